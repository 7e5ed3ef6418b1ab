// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): monsters, grabs, bookings, rules and adventure cards.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static standin.Backend.fail;
import static standin.Backend.now;
import static standin.Backend.num;
import static standin.Backend.ok;
import static standin.Backend.page;
import static standin.Backend.status;

final class MonsterRoutes {
    /** A monster of the list (fields as F3Bean reads them) and how many grabs it can still grant. */
    static class Monster {
        int id;
        String monsterPic = "";
        String monsterName;
        String startMoeny;
        String endMoney;
        String buyingStartDate;
        String buyingEndDate;
        int appointmentsScores;
        int buyingScores;
        int contractDays;
        String contractProfit;
        /** 0 open to grab, -1 open to book, 1 resting. */
        int state;
        int stock;
    }

    /** A card of the catalogue, as FBean reads it. */
    static class Card {
        int cardId;
        String cardUrl = "";
        String monsterName;
        String cardBalance;
        int validDays;
        String successRate;
        int cardNums;
        String buyingStartDate;
        String buyingEndDate;
        int state;
    }

    /** A booking, as SubscribeBean reads it. */
    static class Booking {
        transient int userId;
        transient int monsterId;
        String monsterName;
        String addDate;
        int appointmentsScores;
    }

    private MonsterRoutes() {
    }

    static void install(Backend b) {
        b.routeAuth("api/monster/getMonsterList", r -> list(r, b.seed.monsters.stream()
                .map(m -> row(b, m, r.user())).collect(Collectors.toList())));
        b.routeAuth("api/monster/addOrder", r -> addOrder(b, r.user(), monster(b, r.p("id"))));
        b.routeAuth("api/monster/getResult", r -> result(b, r.user(), monster(b, r.p("id"))));
        b.routeAuth("api/appointment/add", r -> book(b, r.user(), monster(b, r.p("id"))));
        b.routeAuth("api/appointment/getList", r -> list(r, newestFirst(b.bookings.stream()
                .filter(x -> x.userId == r.user().id).collect(Collectors.toList()))));
        b.route("Trade/use", r -> {
            java.util.Map<String, Object> m = status(1, "成功");
            m.put("data", b.seed.rules);
            return m;
        });
        b.routeAuth("api/userCard/getUserCardList", r -> list(r, b.seed.cards));
        b.routeAuth("api/userCard/buyUserCard", r -> buy(b, r));
        b.routeAuth("api/userCard/getMyUserCardList", r -> list(r, newestFirst(b.userCards.stream()
                .filter(c -> c.ownerId == r.user().id).collect(Collectors.toList()))));
        b.routeAuth("api/userCard/useMyUserCard", r -> {
            UserCard c = owned(b, r);
            if (c == null || c.state != 0) {
                return fail(500, "该卡片不可启用");
            }
            c.state = 1;
            c.openDate = now();
            c.remark = String.valueOf(c.validDays);
            return ok("启用成功", null);
        });
        b.routeAuth("api/userCard/giveOthersMyUserCard", r -> give(b, r));
    }

    /** The page of the rows, as {data: {list}}. */
    private static Object list(Req r, List<?> all) {
        return ok("成功", Collections.singletonMap("list", page(all, r)));
    }

    private static <T> List<T> newestFirst(List<T> rows) {
        List<T> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** The monster's row for the user: state 2 once the user has booked it. */
    private static JsonObject row(Backend b, Monster m, Account u) {
        JsonObject o = b.gson.toJsonTree(m).getAsJsonObject();
        o.remove("stock");
        if (b.bookings.stream().anyMatch(x -> x.userId == u.id && x.monsterId == m.id)) {
            o.addProperty("state", 2);
        }
        return o;
    }

    static Monster monster(Backend b, String id) {
        return b.seed.monsters.stream().filter(m -> String.valueOf(m.id).equals(id)).findFirst().orElse(null);
    }

    /** A grab costs the monster's buying WF (refunded when it fails); its result waits for getResult. */
    private static Object addOrder(Backend b, Account u, Monster m) {
        if (m == null || m.state != 0) {
            return fail(500, "当前不可抢购");
        }
        if (u.adminRechargeBalance < m.buyingScores) {
            return fail(500, "微分不足");
        }
        if (!b.grabs.add(u.id + "/" + m.id)) {
            return fail(500, "正在抢购中");
        }
        u.adminRechargeBalance -= m.buyingScores;
        return ok("下单成功", null);
    }

    /** Decided by the monster's stock: a unit left wins it (an adoption waiting for payment). */
    private static Object result(Backend b, Account u, Monster m) {
        if (m == null || !b.grabs.remove(u.id + "/" + m.id)) {
            return fail(500, "没有抢购记录");
        }
        if (m.stock <= 0) {
            u.adminRechargeBalance += m.buyingScores;
            return fail(501, "很遗憾，未抢到");
        }
        m.stock--;
        Adoption a = new Adoption();
        a.id = b.adoptions.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        a.adoptNo = "LY" + System.currentTimeMillis() + a.id;
        a.buyerId = u.id;
        a.monsterName = m.monsterName;
        a.amount = Double.parseDouble(m.startMoeny);
        a.appointmentDays = m.contractDays;
        a.appointmentProfit = m.contractProfit;
        a.state = 1;
        a.payDeadline = System.currentTimeMillis() + 2 * 3600 * 1000L;
        a.createTime = now();
        b.adoptions.add(a);
        return ok("抢购成功", null);
    }

    private static Object book(Backend b, Account u, Monster m) {
        if (m == null || m.state != -1) {
            return fail(500, "当前不可预约");
        }
        if (b.bookings.stream().anyMatch(x -> x.userId == u.id && x.monsterId == m.id)) {
            return fail(500, "您已预约");
        }
        if (u.adminRechargeBalance < m.appointmentsScores) {
            return fail(500, "微分不足");
        }
        u.adminRechargeBalance -= m.appointmentsScores;
        Booking x = new Booking();
        x.userId = u.id;
        x.monsterId = m.id;
        x.monsterName = m.monsterName;
        x.addDate = now();
        x.appointmentsScores = m.appointmentsScores;
        b.bookings.add(x);
        return ok("预约成功，开抢时请及时抢购", null);
    }

    /** Buys nums cards of the catalogue with WF at the card's value. */
    private static Object buy(Backend b, Req r) {
        Account u = r.user();
        Card card = b.seed.cards.stream().filter(c -> String.valueOf(c.cardId).equals(r.p("id")))
                .findFirst().orElse(null);
        int nums = num(r.p("nums"), 0);
        if (nums < 1) {
            return fail(500, "请输入正确的购买数量");
        }
        if (!u.payPwd.equals(r.p("payPwd"))) {
            return fail(500, "安全密码错误");
        }
        if (card == null || card.cardNums < nums) {
            return fail(500, "库存不足");
        }
        double cost = Double.parseDouble(card.cardBalance) * nums;
        if (u.adminRechargeBalance < cost) {
            return fail(500, "微分不足");
        }
        u.adminRechargeBalance -= cost;
        card.cardNums -= nums;
        for (int i = 0; i < nums; i++) {
            UserCard c = new UserCard();
            c.id = b.userCards.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            c.ownerId = u.id;
            c.cardUrl = card.cardUrl;
            c.monsterName = card.monsterName;
            c.validDays = card.validDays;
            c.successRate = card.successRate;
            c.buyingStartDate = card.buyingStartDate;
            c.buyingEndDate = card.buyingEndDate;
            c.createDate = now();
            b.userCards.add(c);
        }
        return ok("购买成功", null);
    }

    private static UserCard owned(Backend b, Req r) {
        return b.userCards.stream().filter(c -> c.ownerId == r.user().id && String.valueOf(c.id).equals(r.p("id")))
                .findFirst().orElse(null);
    }

    /** Moves an unused card to the registered user of the mobile, behind the pay password. */
    private static Object give(Backend b, Req r) {
        Account to = b.byMobile(r.p("mobile"));
        UserCard c = owned(b, r);
        if (!r.user().payPwd.equals(r.p("payPwd"))) {
            return fail(500, "安全密码错误");
        }
        if (to == null || to == r.user()) {
            return fail(500, "请填写其他已注册用户的手机号");
        }
        if (c == null || c.state != 0) {
            return fail(500, "该卡片不可转赠");
        }
        c.ownerId = to.id;
        return ok("转赠成功", null);
    }
}
