// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): team figures, ranking, team and referral earnings, buy-outs, invite.
package standin;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static standin.Backend.fail;
import static standin.Backend.now;
import static standin.Backend.num;
import static standin.Backend.ok;
import static standin.Backend.page;
import static standin.Backend.status;

final class TeamRoutes {
    /** One team or referral earning of the owner (mobile), from a member at level "type". */
    static class Earning {
        String owner;
        String mobile;
        double amount;
        int type;
        String createDate;
    }

    /** One sale of earnings as SellListActivity reads it. */
    static class BuyOut {
        transient int userId;
        /** 1 referral earnings, 2 team earnings. */
        int sourceType;
        double amount;
        /** 0 under review. */
        int monsterState;
        String createTime = now();
    }

    private TeamRoutes() {
    }

    static void install(Backend b) {
        b.routeAuth("api/teamBalance/getDetailInformation",
                r -> ok("成功", Collections.singletonMap("allProfitBalance", r.user().teamBalance)));
        b.routeAuth("api/teamBalance/getTeamProfit", r -> profit(levels(b, r.user())));
        b.routeAuth("Team/level_list", r -> {
            List<List<Account>> levels = levels(b, r.user());
            int type = num(r.p("type"), 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Account a : type >= 1 && type <= levels.size() ? levels.get(type - 1) : Collections.<Account>emptyList()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("phone", a.mobile);
                row.put("activation_time", a.createTime);
                rows.add(row);
            }
            Map<String, Object> m = status(1, "成功");
            m.put("data", rows);
            return m;
        });
        b.routeAuth("api/teamBalance/getTopTenList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Account a : b.accounts) {
                double amounts = sum(flat(levels(b, a), 0), x -> x.sourceBalance);
                if (amounts > 0) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("amounts", amounts);
                    row.put("mobile", a.mobile);
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingDouble(row -> -(double) row.get("amounts")));
            return ok("成功", page(rows, r));
        });
        b.routeAuth("api/teamBalance/getList", r -> ok("成功",
                Collections.singletonMap("list", page(earnings(b.seed.teamEarnings, r), r))));
        b.routeAuth("api/wallet/getShareList", r -> {
            Account u = r.user();
            Map<String, Object> m = ok("成功", Collections.singletonMap("list", page(earnings(b.seed.shareEarnings, r), r)));
            m.put("shareBalance", u.shareBalance);
            m.put("sourceProfitBalance", u.sourceProfitBalance);
            m.put("outShareBalance", sum(b.buyOuts.stream().filter(o -> o.userId == u.id && o.sourceType == 1)
                    .collect(Collectors.toList()), o -> o.amount));
            return m;
        });
        b.routeAuth("api/transfer/getShareAndTeamNumOfAllSource", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("share", "可出售推荐收益：" + r.user().shareBalance);
            d.put("team", "可出售团队收益：" + r.user().teamBalance);
            return ok("成功", d);
        });
        b.routeAuth("api/transfer/buyOutByShareBalance", r -> {
            Account u = r.user();
            int state = num(r.p("state"), 1);
            double money = r.p("money") != null && r.p("money").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.p("money")) : 0;
            Object refused = refuse(u, r.p("payPwd"), money, state);
            if (refused != null) {
                return refused;
            }
            spend(u, state, money);
            BuyOut o = new BuyOut();
            o.userId = u.id;
            o.sourceType = state;
            o.amount = money;
            b.buyOuts.add(o);
            return fail(200, "出售成功");
        });
        b.routeAuth("api/transfer/buyOutGetCostMoneyByMonster", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("shareMoney", String.valueOf(b.seed.cardCost[0]));
            d.put("teamMoney", String.valueOf(b.seed.cardCost[1]));
            return ok("成功", d);
        });
        b.routeAuth("api/transfer/buyOutChangeCardByShareBalance", r -> {
            Account u = r.user();
            int type = num(r.p("type"), 1);
            int nums = num(r.p("nums"), 0);
            MonsterRoutes.Monster monster = MonsterRoutes.monster(b, r.p("monsterId"));
            if (monster == null) {
                return fail(500, "请选择冒险卡");
            }
            Object refused = refuse(u, r.p("payPwd"), nums * b.seed.cardCost[type == 1 ? 0 : 1], type);
            if (refused != null) {
                return refused;
            }
            spend(u, type, nums * b.seed.cardCost[type == 1 ? 0 : 1]);
            for (int i = 0; i < nums; i++) {
                UserCard c = b.gson.fromJson(b.gson.toJson(monster), UserCard.class);
                c.id = b.userCards.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                c.ownerId = u.id;
                c.state = 0;
                c.createDate = now();
                b.userCards.add(c);
            }
            return fail(200, "换购成功");
        });
        b.routeAuth("api/transfer/getBuyOutList", r -> {
            List<BuyOut> rows = b.buyOuts.stream().filter(o -> o.userId == r.user().id).collect(Collectors.toList());
            Collections.reverse(rows);
            return ok("成功", Collections.singletonMap("list", page(rows, r)));
        });
        b.routeAuth("api/user/extension", r -> {
            Account u = r.user();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("inviteCode", u.inviteCode);
            d.put("link", "https://api.example/register?inviteCode=" + u.inviteCode);
            d.put("dtaaccount", u.isAuth == 2 ? 1 : 2);
            d.put("account", "好友注册时填写您的邀请码" + u.inviteCode + "，其收益按一级、二级推荐计入您的推荐收益。");
            return ok("成功", d);
        });
    }

    /** The team by level: accounts invited with the user's code, then their invitees, and so on. */
    private static List<List<Account>> levels(Backend b, Account u) {
        List<List<Account>> levels = new ArrayList<>();
        Set<String> codes = Collections.singleton(u.inviteCode);
        Set<String> seen = new HashSet<>(codes);
        while (true) {
            List<Account> level = new ArrayList<>();
            for (Account a : b.accounts) {
                if (codes.contains(a.referrer) && seen.add(a.inviteCode)) {
                    level.add(a);
                }
            }
            if (level.isEmpty()) {
                return levels;
            }
            levels.add(level);
            codes = level.stream().map(a -> a.inviteCode).collect(Collectors.toSet());
        }
    }

    /** The members at levels from+1 and deeper. */
    private static List<Account> flat(List<List<Account>> levels, int from) {
        return levels.stream().skip(from).flatMap(List::stream).collect(Collectors.toList());
    }

    /** Head counts, WF, earnings and assets of the team, of levels one to three and of the rest. */
    private static Object profit(List<List<Account>> levels) {
        String[] names = {"team", "1", "2", "3", "other"};
        Map<String, Object> d = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            List<Account> g = i == 0 ? flat(levels, 0) : i == 4 ? flat(levels, 3)
                    : i <= levels.size() ? levels.get(i - 1) : Collections.emptyList();
            d.put(i == 0 ? "team_num" : i == 4 ? "other_num" : "num" + i, g.size());
            d.put("diff_" + names[i], String.format("%.2f", sum(g, a -> a.adminRechargeBalance)));
            d.put("total_" + names[i], String.format("%.2f", sum(g, a -> a.sourceProfitBalance)));
            d.put("price_" + names[i], String.format("%.2f", sum(g, a -> a.sourceBalance)));
        }
        Map<String, Object> m = status(1, "成功");
        m.put("data", d);
        return m;
    }

    /** The user's earnings of the requested type, newest first. */
    private static List<Earning> earnings(List<Earning> all, Req r) {
        return all.stream().filter(e -> e.owner.equals(r.user().mobile) && e.type == num(r.p("type"), 1))
                .sorted(Comparator.comparing((Earning e) -> e.createDate).reversed()).collect(Collectors.toList());
    }

    /** The refusal of a sale or exchange of that much of the earnings kind (1 referral, 2 team), or null. */
    private static Object refuse(Account u, String payPwd, double amount, int kind) {
        if (!u.payPwd.equals(payPwd)) {
            return fail(500, "支付密码错误");
        }
        if (amount <= 0) {
            return fail(500, "请输入正确的数量");
        }
        return amount > (kind == 1 ? u.shareBalance : u.teamBalance) ? fail(500, "余额不足") : null;
    }

    private static void spend(Account u, int kind, double amount) {
        if (kind == 1) {
            u.shareBalance = Math.round((u.shareBalance - amount) * 100) / 100.0;
        } else {
            u.teamBalance = Math.round((u.teamBalance - amount) * 100) / 100.0;
        }
    }

    private static <T> double sum(List<T> rows, ToDoubleFunction<T> f) {
        return Math.round(rows.stream().mapToDouble(f).sum() * 100) / 100.0;
    }
}
