// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): team figures, ranking, team and referral earnings, buy-outs, invite.
package standin;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void install(Backend b) {
    }
}
