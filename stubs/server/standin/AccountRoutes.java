// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): start and account
// paths (version list and download, slide check, login, SMS code, register).
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static standin.Backend.fail;
import static standin.Backend.ok;
import static standin.Backend.status;

final class AccountRoutes {
    private static final int PIECE = 50;

    private AccountRoutes() {
    }

    static void install(Backend b) {
        b.route("api/version/list", r -> ok("成功", b.seed.versions));
        b.route("download/app.apk", r -> new byte[64 * 1024]);
        b.route("api/user/getSlideCode", r -> slide(b, r.p("mobile")));
        b.route("api/user/login", r -> login(b, r));
        b.route("api/notice/getSmsCode", r -> {
            String phone = r.p("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return status(0, "手机号格式不正确");
            }
            b.smsCodes.put(phone, String.format("%06d", b.random.nextInt(1000000)));
            return status(1, "验证码已发送");
        });
        b.route("api/user/register", r -> register(b, r));
        // the logged-in SMS code (payout accounts, password changes): kept per mobile like the register one
        b.routeAuth("api/user/getSmsCode", r -> {
            b.smsCodes.put(r.user().mobile, String.format("%06d", b.random.nextInt(1000000)));
            return fail(200, "验证码已发送");
        });
        // an upload is stored and served back at the URL it answers (ImgBean reads data, or url)
        b.routeAuth("api/user/upload", r -> {
            Req.Upload f = r.files.values().stream().findFirst().orElse(null);
            if (f == null) {
                return fail(500, "请选择图片");
            }
            String name = b.files.size() + 1 + "-" + f.filename.replaceAll("[^A-Za-z0-9._-]", "");
            b.files.put(name, f.bytes);
            Map<String, Object> m = ok("上传成功", "https://api.example/files/" + name);
            m.put("url", m.get("data"));
            return m;
        });
    }

    private static Object slide(Backend b, String mobile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int x = 80 + b.random.nextInt(161);
        int y = b.random.nextInt(150 - PIECE + 1);
        BufferedImage big = new BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        g.setColor(new Color(0x8EC5FC));
        g.fillRect(0, 0, 300, 150);
        g.setColor(new Color(0x2F4F6F));
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage small = new BufferedImage(PIECE, PIECE, BufferedImage.TYPE_INT_RGB);
        g = small.createGraphics();
        g.setColor(new Color(0xF5A623));
        g.fillRect(0, 0, PIECE, PIECE);
        g.dispose();
        b.slides.put(String.valueOf(mobile), x);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bigImage", png(big));
        data.put("smallImage", png(small));
        data.put("yHeight", y);
        return ok("成功", data);
    }

    private static String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Object login(Backend b, Req r) {
        String mobile = r.p("mobile");
        Integer gapX = mobile == null ? null : b.slides.remove(mobile);
        Account a = b.byMobile(mobile);
        if (a == null || !a.pwd.equals(r.p("pwd"))) {
            return fail(500, "账号或密码错误");
        }
        String xPoint = r.p("xPoint");
        if (gapX == null || xPoint == null || !xPoint.matches("-?\\d+")
                || Math.abs(Integer.parseInt(xPoint) - gapX) > 8) {
            return fail(500, "验证失败,请重新滑动");
        }
        a.token = UUID.randomUUID().toString();
        return ok("登录成功", Collections.singletonMap("token", a.token));
    }

    private static Object register(Backend b, Req r) {
        String mobile = r.p("mobile");
        String code = b.smsCode(String.valueOf(mobile));
        String inviteCode = r.p("inviteCode") == null ? "" : r.p("inviteCode");
        if (mobile != null && b.byMobile(mobile) != null) {
            return status(0, "该手机号已注册");
        }
        if (code == null || !code.equals(r.p("validCode"))) {
            return status(0, "验证码错误");
        }
        if (r.p("pwd") == null || !r.p("pwd").equals(r.p("confirmPwd"))) {
            return status(0, "两次登录密码不一致");
        }
        if (r.p("newPayPwd") == null || !r.p("newPayPwd").equals(r.p("confirmPayPwd"))) {
            return status(0, "两次安全密码不一致");
        }
        if (!inviteCode.isEmpty() && b.byInviteCode(inviteCode) == null) {
            return status(0, "推荐人不存在");
        }
        Account a = new Account();
        for (Account o : b.accounts) {
            a.id = Math.max(a.id, o.id);
        }
        a.id++;
        a.mobile = mobile;
        a.pwd = r.p("pwd");
        a.payPwd = r.p("newPayPwd");
        a.referrer = inviteCode;
        do {
            a.inviteCode = "JL" + (100000 + b.random.nextInt(900000));
        } while (b.byInviteCode(a.inviteCode) != null);
        b.accounts.add(a);
        b.smsCodes.remove(mobile);
        return status(1, "注册成功");
    }
}
