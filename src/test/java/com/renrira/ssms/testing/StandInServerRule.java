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

    public StandInServer server() {
        return server;
    }
}
