// Stand-in for the school's REST server, which is the maker's and cannot be had here. It answers each
// request from the data files that the run gives, keyed by method and path, and keeps every request
// it received so that a run can read what the app sent. It holds no answers of its own.
//
// A request "GET /rest/staff_app/news_list?page=1" is answered from <data>/GET/rest/staff_app/news_list.json
// with status 200, or from <data>/GET/rest/staff_app/news_list.<code>.json with that status code
// (for example news_list.500.json); a path with no file gets 404.
package com.renrira.ssms.stub;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer extends Dispatcher {

    /** The port that R.string.base_url names. */
    public static final int PORT = 8089;

    private static final String BOUND_KEY = StandInServer.class.getName();

    private static StandInServer running;

    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private volatile Path data;

    private StandInServer() {
    }

    /**
     * Starts the server on 127.0.0.1:PORT, then answers from the given folder. Each Robolectric
     * sandbox loads this class anew, so the server bound to the port is recorded in the system
     * properties: a sandbox that finds another's server there closes it and binds its own.
     */
    public static synchronized StandInServer serve(Path data) {
        Object bound = System.getProperties().get(BOUND_KEY);
        if (running == null || bound != running.server) {
            if (bound instanceof Closeable) {
                try {
                    ((Closeable) bound).close();
                } catch (IOException ignored) {
                    // the port is taken over below either way
                }
            }
            StandInServer s = new StandInServer();
            s.server.setDispatcher(s);
            try {
                s.server.start(InetAddress.getByName("127.0.0.1"), PORT);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.getProperties().put(BOUND_KEY, s.server);
            running = s;
        }
        running.data = data;
        running.requests.clear();
        return running;
    }

    /** Every request received since the last serve(), in arrival order. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request received for the path (without query), or null. */
    public RecordedRequest lastRequest(String method, String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : requests) {
            if (r.getMethod().equals(method) && r.getRequestUrl().encodedPath().equals(path)) found = r;
        }
        return found;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath();
        Path base = data.resolve(request.getMethod() + path);
        try {
            Path ok = base.resolveSibling(base.getFileName() + ".json");
            if (Files.isRegularFile(ok)) return answer(200, ok);
            if (Files.isDirectory(base.getParent())) {
                String glob = base.getFileName() + ".[0-9][0-9][0-9].json";
                try (DirectoryStream<Path> files = Files.newDirectoryStream(base.getParent(), glob)) {
                    for (Path f : files) {
                        String name = f.getFileName().toString();
                        int code = Integer.parseInt(name.substring(name.length() - 8, name.length() - 5));
                        return answer(code, f);
                    }
                }
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse answer(int code, Path file) throws IOException {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }
}
