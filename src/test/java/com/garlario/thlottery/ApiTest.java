package com.garlario.thlottery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;

/**
 * Base of the tests that run with the stand-in API server answering the app's requests.
 */
public abstract class ApiTest {

    protected ApiServer server;

    @Before
    public void startServer() {
        // The server is started with port 0, and the tests read the port it took from getPort().
        server = ApiServer.start(0);
        System.setProperty("api.host", server.getUrl());
        // The standard JVM proxy properties send the app's plain HTTP requests to this server,
        // whatever host they name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        // runs what a tap left waiting, e.g. ButterKnife's re-enabling of clicks, which is shared by all tests
        idle();
        // The properties are cleared so a later test does not reach a server that has stopped.
        System.clearProperty("api.host");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /** Runs what is waiting on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds (answers come on OkHttp's threads); fails after 30 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time. Each round idles, checks, then sleeps 20 ms, so the
        // condition is checked at most about 1500 times.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in 30 s");
    }
}
