// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): monsters, grabs, bookings, rules and adventure cards.
package standin;

final class MonsterRoutes {
    private MonsterRoutes() {
    }

    static void install(Backend b) {
    }
}
