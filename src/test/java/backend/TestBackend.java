package backend;

/**
 * The backend stand-in that every test talks to: one server a test run, on 127.0.0.1, which the app
 * finds through the system property it reads before ConstantURL loads. The package is kept out of
 * Robolectric's sandboxes (AppTestRunner), so all tests share this one server and its data.
 */
public final class TestBackend {

    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("hotel.baseUrl", server.baseUrl());
        }
        return server;
    }
}
