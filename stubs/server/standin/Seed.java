// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): the shape of seed.json.
package standin;

import java.util.List;
import java.util.Map;

class Seed {
    List<Account> accounts;
    List<Version> versions;
    List<Adoption> adoptions;
    // monster and card area (MonsterRoutes)
    List<MonsterRoutes.Monster> monsters;
    List<MonsterRoutes.Card> cards;
    /** The activity rules: title and HTML content. */
    Map<String, String> rules;

    // team and referral area (TeamRoutes)
    List<TeamRoutes.Earning> teamEarnings;
    List<TeamRoutes.Earning> shareEarnings;
    /** Earnings one adventure card costs: referral, team. */
    double[] cardCost;

    // profile and payout area (ProfileRoutes)
    List<PaySetting> paySettings;

    // wallet area (WalletRoutes)
    List<WalletRow> walletRows;

    // notice and service area (ServiceRoutes)
    List<ServiceRoutes.Notice> notices;
    List<ServiceRoutes.Ticket> tickets;


    static class Version {
        String version;
        String loadUrl;
        String content;
    }
}
