// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): the shape of seed.json.
package standin;

import java.util.List;

class Seed {
    List<Account> accounts;
    List<Version> versions;
    List<Adoption> adoptions;
    // monster and card area (MonsterRoutes)

    // team and referral area (TeamRoutes)

    // profile and payout area (ProfileRoutes)
    List<PaySetting> paySettings;

    // adoption and transfer area (AdoptRoutes)

    // wallet area (WalletRoutes)

    // notice and service area (ServiceRoutes)


    static class Version {
        String version;
        String loadUrl;
        String content;
    }
}
