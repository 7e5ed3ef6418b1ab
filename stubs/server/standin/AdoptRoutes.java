// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): adoptions and transfers.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.Backend.fail;
import static standin.Backend.ok;
import static standin.Backend.time;

final class AdoptRoutes {
    private AdoptRoutes() {
    }

    static void install(Backend b) {
        // seed.json cannot hold a deadline relative to the start: seeded unpaid adoptions get two hours
        if (b.seed.adoptions != null) {
            for (Adoption a : b.seed.adoptions) {
                if (a.state == 1 && a.payDeadline == 0) {
                    a.payDeadline = System.currentTimeMillis() + 2 * 3600_000L;
                }
            }
        }
        // the buyer's side: paying (1, 2), then received (3 held, 4 waiting to be transferred, 5 transferred)
        b.routeAuth("api/adopt/gethavingList", r -> page(b, r, a -> a.buyerId == r.user().id && a.state <= 2, 0));
        b.routeAuth("api/adopt/getFinishAdoptList", r -> page(b, r, a -> a.buyerId == r.user().id && a.state >= 3, 2));
        b.routeAuth("api/transfer/waitingTransferList", r -> page(b, r, a -> a.buyerId == r.user().id && a.state == 4, 0));
        // state 1: done transfers (the owner's transferred ones and the seller's received sales); else the
        // seller's sales in progress
        b.routeAuth("api/transfer/havingTransferList", r -> {
            int me = r.user().id;
            return "1".equals(r.p("state"))
                    ? page(b, r, a -> a.buyerId == me && a.state == 5 || a.sellerId == me && a.state >= 3, 0)
                    : page(b, r, a -> a.sellerId == me && a.state <= 2, 0);
        });
        b.routeAuth("api/adopt/getDetail", r -> {
            Adoption a = find(b, r.p("id"));
            if (a == null || !party(a, r.user())) {
                return fail(500, "区块不存在");
            }
            Map<String, Object> d = row(a, 0);
            Account seller = byId(b, a.sellerId);
            Account buyer = byId(b, a.buyerId);
            d.put("transferName", seller == null ? "平台" : seller.name);
            d.put("transferMobile", seller == null ? "" : seller.mobile);
            d.put("adoptName", buyer.name);
            d.put("adoptMobile", buyer.mobile);
            d.put("payUrl", a.payUrl);
            // the seller's payout accounts (ProfileRoutes); the house's are seeded under owner 0
            for (PaySetting p : b.paySettings) {
                if (p.ownerId == a.sellerId) {
                    String[] keys = p.type == 2 ? new String[]{"payName", "payAccount", "payCode"}
                            : p.type == 3 ? new String[]{"paywxName", "paywxAccount", "paywxCode"}
                            : new String[]{"bankName", "payBankAccount", "bankBranch"};
                    d.put(keys[0], p.name);
                    d.put(keys[1], p.account);
                    d.put(keys[2], p.type == 1 ? p.bankBranch : p.paymentCode);
                }
            }
            return ok("成功", d);
        });
        b.routeAuth("api/adopt/confirmPayment", r -> {
            Adoption a = find(b, r.p("id"));
            if (a == null || a.buyerId != r.user().id || a.state != 1) {
                return fail(500, "订单状态已变更");
            }
            if (r.p("payUrl") == null || r.p("payUrl").isEmpty()) {
                return fail(500, "请上传付款截图");
            }
            a.payUrl = r.p("payUrl");
            a.state = 2;
            return ok("付款成功，等待卖家确认", null);
        });
        b.routeAuth("api/adopt/confirmNoGetMoney", r -> {
            Adoption a = null;
            for (Adoption x : b.adoptions) {
                if (x.adoptNo.equals(r.p("adoptNo")) && party(x, r.user())) {
                    a = x;
                }
            }
            if (a == null || a.state > 2) {
                return fail(500, "该订单不可申诉");
            }
            if (a.appeal) {
                return fail(500, "已申诉，请等待处理");
            }
            a.appeal = true;
            return ok("申诉成功", null);
        });
        b.routeAuth("api/adopt/confirmGetMoney", r -> {
            Adoption a = find(b, r.p("id"));
            if (a == null || a.sellerId != r.user().id || a.state != 2) {
                return fail(500, "订单状态已变更");
            }
            long now = System.currentTimeMillis();
            a.state = 3;
            a.completeTime = time(now);
            a.profitEndTime = time(now + a.appointmentDays * 86_400_000L);
            return ok("确认收款成功", null);
        });
        b.routeAuth("Trade/lock", r -> {
            Adoption a = find(b, r.p("id"));
            if (a == null || a.buyerId != r.user().id || a.state != 3 || a.locked) {
                return fail(500, "该区块不可锁定");
            }
            a.locked = true;
            return ok("锁定成功", null);
        });
        b.routeAuth("api/transfer/confirmBack", r -> {
            Adoption a = find(b, r.p("id"));
            if (a == null || a.buyerId != r.user().id || a.state != 4) {
                return fail(500, "该区块不可撤回");
            }
            a.state = 3;
            return ok("撤回成功", null);
        });
    }

    /** One page of the matching adoptions, newest first; monsterState is the state less stateBase. */
    private static Object page(Backend b, Req r, Predicate<Adoption> which, int stateBase) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Adoption> all = new ArrayList<>(b.adoptions);
        all.removeIf(which.negate());
        all.sort((x, y) -> y.id - x.id);
        Backend.page(all, r).forEach(a -> list.add(row(a, stateBase)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return ok("成功", data);
    }

    private static Map<String, Object> row(Adoption a, int stateBase) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("adoptNo", a.adoptNo);
        m.put("monsterNo", a.adoptNo);
        m.put("monsterName", a.monsterName);
        m.put("amount", a.amount);
        m.put("appointmentDays", a.appointmentDays);
        m.put("appointmentProfit", a.appointmentProfit);
        m.put("monsterState", a.state - stateBase);
        m.put("complain", a.appeal ? 1 : 0);
        // seconds left to pay (the lists count it down once a second)
        m.put("needPayMinsAfterMatchOrder", a.state == 1 ? Math.max(0, (a.payDeadline - System.currentTimeMillis()) / 1000) : 0);
        m.put("isDel", a.locked ? 1 : 0);
        m.put("createTime", a.createTime);
        m.put("remark", a.remark);
        m.put("completeTime", a.completeTime);
        m.put("profitEndTime", a.profitEndTime);
        return m;
    }

    private static Adoption find(Backend b, String id) {
        for (Adoption a : b.adoptions) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static boolean party(Adoption a, Account u) {
        return a.buyerId == u.id || a.sellerId == u.id;
    }

    private static Account byId(Backend b, int id) {
        for (Account a : b.accounts) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }
}
