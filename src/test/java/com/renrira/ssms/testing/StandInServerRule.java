package com.renrira.ssms.testing;

import com.renrira.ssms.stub.StandInServer;

import org.junit.rules.ExternalResource;

import java.nio.file.Paths;

/** Serves the stand-in server from src/test/resources/server/NAME for one test, in a fresh app process. */
public class StandInServerRule extends ExternalResource {

    private final String name;
    private StandInServer server;

    public StandInServerRule(String name) {
        this.name = name;
    }

    @Override
    protected void before() {
        FreshProcess.clearInMemoryCache();
        server = StandInServer.serve(Paths.get("src/test/resources/server", name));
    }

    /**
     * Waits until no request has come for 100 ms (2 s at most): the replies to this test's requests
     * are then queued on the main looper, which Robolectric empties, instead of running in the next test.
     */
    @Override
    protected void after() {
        long end = System.currentTimeMillis() + 2_000;
        long quietSince = System.currentTimeMillis();
        int seen = server.requests().size();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (server.requests().size() != seen) {
                seen = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    public StandInServer server() {
        return server;
    }
}
