// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): balances and the
// JLC, JLIC, WF and earnings ledgers.
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static standin.Backend.fail;
import static standin.Backend.now;
import static standin.Backend.ok;
import static standin.Backend.status;

final class WalletRoutes {
    private static final String SERVICE_QR = "service-qr.png";

    private WalletRoutes() {
    }

    static void install(Backend b) {
        b.walletRows.addAll(b.seed.walletRows);
        b.routeAuth("api/wallet/getCapitalFund", r -> capital(b, r.user()));
        b.routeAuth("api/wallet/getJlcNum", r -> {
            Map<String, Object> m = ok("成功", null);
            m.put("jlcBalance", r.user().jlcBalance);
            m.put("jlicBalance", r.user().jlicBalance);
            return m;
        });
        b.routeAuth("api/wallet/getJlcList", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", r.user().jlcBalance);
            data.put("list", page(b, r, "jlc"));
            Map<String, Object> m = ok("成功", data);
            m.put("jlc", String.valueOf(r.user().jlcBalance));
            return m;
        });
        b.routeAuth("api/wallet/transferJlc", r -> {
            Account u = r.user();
            String refusal = refusal(u, r, u.jlcBalance);
            if (refusal != null) {
                return fail(500, refusal);
            }
            double n = num(r);
            u.jlcBalance -= n;
            record(b, u, "jlc", u.mobile, null, -n, u.jlcBalance);
            return fail(200, "提出成功");
        });
        b.routeAuth("api/wallet/getJlciList", r -> {
            Map<String, Object> m = ok("成功", Collections.singletonMap("list", page(b, r, "jlic")));
            m.put("jlic", String.valueOf(r.user().jlicBalance));
            return m;
        });
        // BTCSellActivity reads this one as status/message
        b.routeAuth("api/wallet/transferJlic", r -> {
            Account u = r.user();
            String refusal = refusal(u, r, u.jlicBalance);
            if (refusal != null) {
                return status(0, refusal);
            }
            double n = num(r);
            u.jlicBalance -= n;
            record(b, u, "jlic", u.mobile, null, -n, u.jlicBalance);
            return status(1, "转出成功");
        });
        b.routeAuth("api/wallet/getCumulativeList",
                r -> ok("成功", Collections.singletonMap("list", page(b, r, "earn"))));
        b.routeAuth("api/wallet/getWfList", r -> {
            Map<String, Object> m = ok("成功", Collections.singletonMap("list", page(b, r, "wf")));
            m.put("wf", r.user().adminRechargeBalance);
            return m;
        });
        b.routeAuth("api/wallet/transferWf", r -> {
            Account u = r.user();
            Account to = b.byMobile(r.p("mobile"));
            String refusal = to == null ? "对方账号不存在" : refusal(u, r, u.adminRechargeBalance);
            if (refusal != null) {
                return fail(500, refusal);
            }
            double n = num(r);
            u.adminRechargeBalance -= n;
            to.adminRechargeBalance += n;
            record(b, u, "wf", to.mobile, "转出至" + to.mobile, -n, u.adminRechargeBalance);
            record(b, to, "wf", u.mobile, u.mobile + "转入", n, to.adminRechargeBalance);
            return fail(200, "转出成功");
        });
        // the service QR shown for WF recharge, served from files/ like an upload
        b.routeAuth("api/user/getPicByCustomerScanCode", r -> {
            b.files.computeIfAbsent(SERVICE_QR, k -> png());
            Map<String, Object> m = ok("成功", null);
            m.put("url", "https://api.example/files/" + SERVICE_QR);
            return m;
        });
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

    /** The page (pageNum, from 1) of the user's rows of one ledger, as the list beans read them. */
    private static List<Map<String, Object>> page(Backend b, Req r, String kind) {
        return Backend.page(b.walletRows.stream().filter(w -> w.ownerId == r.user().id && w.kind.equals(kind))
                .collect(Collectors.toList()), r).stream().map(w -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    if (kind.equals("wf")) {
                        m.put("typeStr", w.typeStr);
                        m.put("changeAmout", w.changeAmout);
                    } else {
                        m.put("mobile", w.mobile);
                    }
                    m.put("createDate", w.createDate);
                    m.put("amount", w.amount);
                    return m;
                }).collect(Collectors.toList());
    }

    /** Why a transfer of num out of the balance is refused, or null when it may go. */
    private static String refusal(Account u, Req r, double balance) {
        if (!u.payPwd.equals(r.p("pwd"))) {
            return "二级密码错误";
        }
        double n = num(r);
        if (!(n > 0)) {
            return "请输入正确的数量";
        }
        return n > balance ? "余额不足" : null;
    }

    private static double num(Req r) {
        try {
            return Double.parseDouble(r.p("num"));
        } catch (NullPointerException | NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static void record(Backend b, Account owner, String kind, String mobile, String typeStr, double amount,
            double after) {
        WalletRow w = new WalletRow();
        w.ownerId = owner.id;
        w.kind = kind;
        w.mobile = mobile;
        w.typeStr = typeStr;
        w.createDate = now();
        w.amount = amount;
        w.changeAmout = after;
        b.walletRows.add(0, w);
    }

    /** A plain dark square standing in for the service QR picture. */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
