package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import backend.StubServer;

/**
 * The host's part, a stand-in for the device that runs the app: it starts the server stand-in on
 * 127.0.0.1, points the app's setting server.url at it, and launches the manifest's launcher activity
 * in Robolectric (LauncherScreen), which prints the first screen's visible texts and writes its
 * picture to target/start-screen.png. No login, no clicks: what the user does is left to the user.
 */
public class StartHost {

    public static void main(String[] args) {
        StubServer server = StubServer.start();
        System.setProperty("server.url", server.url());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.out.println("server stand-in: " + server.url());
        Result result = JUnitCore.runClasses(LauncherScreen.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
