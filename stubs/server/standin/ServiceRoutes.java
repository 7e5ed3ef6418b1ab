// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): notices, service tickets, password changes.
package standin;

final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void install(Backend b) {
    }
}
