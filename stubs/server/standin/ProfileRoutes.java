// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): user info, real-name verification, payout accounts.
package standin;

import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.Backend.fail;
import static standin.Backend.ok;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void install(Backend b) {
        if (b.seed.paySettings != null) {
            b.paySettings.addAll(b.seed.paySettings);
        }
        // User is read flat: name, mobile and isAuth (a String) beside code and msg
        b.routeAuth("api/user/getUserInfo", r -> {
            Account u = r.user();
            Map<String, Object> m = fail(200, "成功");
            m.put("name", u.name);
            m.put("mobile", u.mobile);
            m.put("isAuth", String.valueOf(u.isAuth));
            return m;
        });
        b.routeAuth("api/user/identityAuth", r -> {
            Account u = r.user();
            u.name = r.p("name");
            u.idCard = r.p("idCard");
            u.frontUrl = r.p("frontUrl");
            u.backUrl = r.p("backUrl");
            u.isAuth = 1;
            return fail(200, "提交成功,请等待审核");
        });
        b.routeAuth("api/user/getPaySettingList", r -> ok("成功", Collections.singletonMap("list",
                b.paySettings.stream().filter(p -> p.ownerId == r.user().id).collect(Collectors.toList()))));
        b.routeAuth("api/user/addZfb", r -> save(b, r, new PaySetting(), 2));
        b.routeAuth("api/user/addWeiXin", r -> save(b, r, new PaySetting(), 3));
        b.routeAuth("api/user/addBank", r -> save(b, r, new PaySetting(), 1));
        b.routeAuth("api/user/editZfb", r -> save(b, r, own(b, r), 2));
        b.routeAuth("api/user/editWeiXin", r -> save(b, r, own(b, r), 3));
        b.routeAuth("api/user/editBank", r -> save(b, r, own(b, r), 1));
        b.routeAuth("api/user/delPaySetting", r -> {
            PaySetting p = own(b, r);
            if (p == null) {
                return fail(500, "账户不存在");
            }
            b.paySettings.remove(p);
            return fail(200, "删除成功");
        });
    }

    /** The user's payout account named by the id field, or null. */
    private static PaySetting own(Backend b, Req r) {
        for (PaySetting p : b.paySettings) {
            if (String.valueOf(p.id).equals(r.p("id")) && p.ownerId == r.user().id) {
                return p;
            }
        }
        return null;
    }

    /** Adds (id 0) or changes the account of the given type after the SMS code check; a change is reviewed again. */
    private static Object save(Backend b, Req r, PaySetting p, int type) {
        Account u = r.user();
        String code = b.smsCode(u.mobile);
        if (code == null || !code.equals(r.p("validCode"))) {
            return fail(500, "验证码错误");
        }
        if (p == null || p.id != 0 && p.type != type) {
            return fail(500, "账户不存在");
        }
        p.type = type;
        p.state = 1;
        p.name = r.p("name");
        p.account = r.p("account");
        if (type == 1) {
            p.bankName = r.p("bankName");
            p.bankBranch = r.p("bankBranch");
        } else {
            p.paymentCode = r.p("paymentCode");
        }
        b.smsCodes.remove(u.mobile);
        if (p.id == 0) {
            p.ownerId = u.id;
            p.id = b.paySettings.stream().mapToInt(o -> o.id).max().orElse(0) + 1;
            b.paySettings.add(p);
            return fail(200, "添加成功");
        }
        return fail(200, "修改成功");
    }
}
