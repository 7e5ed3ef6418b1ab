// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): user info, real-name verification, payout accounts.
package standin;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void install(Backend b) {
    }
}
