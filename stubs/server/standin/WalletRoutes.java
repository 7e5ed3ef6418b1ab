// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): balances and the
// JLC, JLIC, WF and earnings ledgers.
package standin;

import java.util.Map;

import static standin.Backend.ok;

final class WalletRoutes {
    private WalletRoutes() {
    }

    static void install(Backend b) {
        b.routeAuth("api/wallet/getCapitalFund", r -> capital(b, r.user()));
    }

    /** CapitalBean is read flat: the balances beside code and msg. */
    private static Object capital(Backend b, Account u) {
        Map<String, Object> m = ok("成功", null);
        m.remove("data");
        m.put("mobile", u.mobile);
        m.put("adminRechargeBalance", u.adminRechargeBalance);
        m.put("sourceProfitBalance", u.sourceProfitBalance);
        m.put("sourceBalance", u.sourceBalance);
        m.put("jlicBalance", u.jlicBalance);
        m.put("jlcBalance", u.jlcBalance);
        m.put("shareBalance", u.shareBalance);
        m.put("adoptWaitNum", b.adoptions.stream().filter(a -> a.buyerId == u.id && a.state <= 2).count());
        m.put("transferWaitNum", b.adoptions.stream().filter(a -> a.buyerId == u.id && a.state == 4).count());
        return m;
    }
}
