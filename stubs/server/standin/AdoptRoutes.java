// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): adoptions and transfers.
package standin;

final class AdoptRoutes {
    private AdoptRoutes() {
    }

    static void install(Backend b) {
    }
}
