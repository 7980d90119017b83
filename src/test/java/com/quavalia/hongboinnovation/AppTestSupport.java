package com.quavalia.hongboinnovation;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavalia.hongboinnovation.mine.entity.StudentRecord;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.StubServer;

/** Starts the server stand-in for the tests, logs a student in, and runs the paused main looper. */
public final class AppTestSupport {

    /**
     * These must match the first student in the seed, which login posts to student/login.
     */
    public static final String PHONE = "13800000001", PASSWORD = "123456";

    /**
     * Shared by every test in the JVM until stopServer clears it.
     */
    private static StubServer server;

    /** The stand-in, started once (again after stopServer), with the app's server setting pointed at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start();
            // Set after start because the port is only known once the server is running.
            System.setProperty("server.url", server.url());
        }
        return server;
    }

    /** Restarts the stand-in on a copy of its seed that the test changes (the copy has no pictures). */
    public static synchronized StubServer server(Consumer<JSONObject> change) {
        // The running server must go first, so that the server() call below starts a fresh one
        // that reads the new seed property.
        stopServer();
        try {
            JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF_8));
            change.accept(seed);
            Path copy = Files.createTempFile("seed", ".json");
            Files.write(copy, seed.toJSONString().getBytes(UTF_8));
            System.setProperty("stubserver.seed", copy.toString());
            server();
            Files.delete(copy); // read once, at the start
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            // Cleared even on failure, so later server() calls start from the default seed.
            System.clearProperty("stubserver.seed");
        }
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Logs the seed's first student in through student/login and sets BaseApplication.memberInfo. */
    public static StudentRecord login() {
        try {
            Request request = new Request.Builder().url(server().url() + "/rest/api/student/login")
                    .post(new FormEncodingBuilder().add("phone", PHONE).add("password", PASSWORD).build()).build();
            JSONObject reply = JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
            BaseApplication.memberInfo = JSON.parseObject(reply.getString("data"), StudentRecord.class);
            return BaseApplication.memberInfo;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what is queued on the main looper. The sleep below gives the HTTP threads time
            // to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a result that lands just in time
            // still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
