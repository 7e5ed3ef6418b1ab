// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): the shape of seed.json.
package standin;

import java.util.List;

class Seed {
    List<Account> accounts;
    List<Version> versions;

    static class Version {
        String version;
        String loadUrl;
        String content;
    }
}
