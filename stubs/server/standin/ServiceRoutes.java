// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): notices, service tickets, password changes.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.Backend.fail;
import static standin.Backend.ok;
import static standin.Backend.page;

final class ServiceRoutes {

    static class Notice {
        int id;
        String topic;
        String createDate;
        String content;
    }

    /** Written out as the ticket list's rows; replyState is "未回复" or the reply itself. */
    static class Ticket {
        int type;
        String title;
        String content;
        String mobile;
        String picUrl;
        String replyState;
    }

    private ServiceRoutes() {
    }

    static void install(Backend b) {
        b.tickets.addAll(b.seed.tickets);
        b.routeAuth("api/notice/list", r -> {
            List<Notice> all = new ArrayList<>(b.seed.notices);
            all.sort(Comparator.comparingInt((Notice n) -> n.id).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice n : page(all, r)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("topic", n.topic);
                row.put("createDate", n.createDate);
                row.put("detailUrl", "https://api.example/notice/detail?id=" + n.id);
                rows.add(row);
            }
            Map<String, Object> m = ok("成功", rows);
            m.put("newestId", all.isEmpty() ? 0 : all.get(0).id);
            return m;
        });
        b.route("notice/detail", r -> {
            for (Notice n : b.seed.notices) {
                if (String.valueOf(n.id).equals(r.p("id"))) {
                    return "<html><body><h3>" + n.topic + "</h3><p>" + n.createDate + "</p><p>" + n.content
                            + "</p></body></html>";
                }
            }
            return fail(404, "公告不存在");
        });
        b.routeAuth("api/user/feedback", r -> {
            Ticket t = new Ticket();
            t.type = Integer.parseInt(r.p("type"));
            t.title = r.p("title");
            t.content = r.p("content");
            t.mobile = r.user().mobile;
            t.picUrl = r.p("picUrl");
            t.replyState = "未回复";
            b.tickets.add(0, t);
            return ok("提交成功", null);
        });
        // type 0 is every kind; title narrows to tickets whose title holds it
        b.routeAuth("api/user/getFeedBackList", r -> {
            String type = r.p("type") == null ? "0" : r.p("type");
            String title = r.p("title") == null ? "" : r.p("title");
            List<Ticket> mine = b.tickets.stream()
                    .filter(t -> t.mobile.equals(r.user().mobile) && t.title.contains(title)
                            && ("0".equals(type) || String.valueOf(t.type).equals(type)))
                    .collect(Collectors.toList());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(mine, r));
            return ok("成功", data);
        });
        // type 1 the login password, 2 the pay password; the code comes from api/user/getSmsCode
        b.routeAuth("api/user/editPwd", r -> {
            Account a = r.user();
            String code = b.smsCode(a.mobile);
            if (code == null || !code.equals(r.p("validCode"))) {
                return fail(500, "验证码错误");
            }
            if (r.p("pwd") == null || !r.p("pwd").equals(r.p("confirmPwd"))) {
                return fail(500, "两次密码不一致");
            }
            if ("2".equals(r.p("type"))) {
                a.payPwd = r.p("pwd");
            } else {
                a.pwd = r.p("pwd");
            }
            b.smsCodes.remove(a.mobile);
            return ok("修改成功", null);
        });
    }
}
