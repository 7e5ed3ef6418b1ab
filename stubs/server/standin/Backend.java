// Stand-in for the app's backend server (a test/launcher stand-in, not the real server): an in-process
// HTTP server on 127.0.0.1 answering the app's paths from in-memory state seeded from seed.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Backend {
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final Seed seed;
    final List<Account> accounts = new CopyOnWriteArrayList<>();
    public final List<Adoption> adoptions = new CopyOnWriteArrayList<>();
    public final List<UserCard> userCards = new CopyOnWriteArrayList<>();
    /** Uploaded files by the name they are served under (files/NAME). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Slide gap x per mobile, kept from getSlideCode until the next login try. */
    final Map<String, Integer> slides = new ConcurrentHashMap<>();
    /** SMS code per phone. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    // monster and card area state (MonsterRoutes)
    final List<MonsterRoutes.Booking> bookings = new CopyOnWriteArrayList<>();
    /** Grabs waiting for their result, as "userId/monsterId". */
    final java.util.Set<String> grabs = ConcurrentHashMap.newKeySet();

    // team and referral area state (TeamRoutes)
    /** Sales of referral or team earnings, newest last. */
    final List<TeamRoutes.BuyOut> buyOuts = new CopyOnWriteArrayList<>();

    // profile and payout area state (ProfileRoutes)
    public final List<PaySetting> paySettings = new CopyOnWriteArrayList<>();

    /** The review of the user's real-name check: passed (isAuth 2) or rejected (3). */
    public void reviewAuth(String mobile, boolean passed) {
        byMobile(mobile).isAuth = passed ? 2 : 3;
    }

    // wallet area state (WalletRoutes)
    /** Ledger rows of all users, newest first. */
    final List<WalletRow> walletRows = new CopyOnWriteArrayList<>();

    // notice and service area state (ServiceRoutes)
    /** Service tickets, newest first. */
    final List<ServiceRoutes.Ticket> tickets = new CopyOnWriteArrayList<>();

    /** Paths without the leading "/", e.g. "api/user/login". */
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;

    private Backend() {
        seed = gson.fromJson(new InputStreamReader(Backend.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), Seed.class);
        accounts.addAll(seed.accounts);
        AccountRoutes.install(this);
        MonsterRoutes.install(this);
        TeamRoutes.install(this);
        ProfileRoutes.install(this);
        AdoptRoutes.install(this);
        WalletRoutes.install(this);
        ServiceRoutes.install(this);
        if (seed.adoptions != null) {
            adoptions.addAll(seed.adoptions);
        }
    }

    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route answering the path, or null. */
    public Route route(String path) {
        return routes.get(path);
    }

    /** A route that answers code 5001 unless the token header names a logged-in account. */
    public void routeAuth(String path, Route route) {
        routes.put(path, r -> r.user() == null ? fail(5001, "登录失效") : route.handle(r));
    }

    public Account byMobile(String mobile) {
        for (Account a : accounts) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    public Account byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account a : accounts) {
            if (token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    public Account byInviteCode(String code) {
        for (Account a : accounts) {
            if (a.inviteCode.equals(code)) {
                return a;
            }
        }
        return null;
    }

    /** Logs the account in without the slide check, for tests that begin behind the login: its token. */
    public String tokenFor(String mobile) {
        Account a = byMobile(mobile);
        if (a.token == null || a.token.isEmpty()) {
            a.token = java.util.UUID.randomUUID().toString();
        }
        return a.token;
    }

    /** The version the stand-in offers (first entry of the version list). */
    public void setVersion(String version) {
        seed.versions.get(0).version = version;
    }

    /** The gap x of the last slide image made for the mobile, or -1. */
    public int slideX(String mobile) {
        return slides.getOrDefault(mobile, -1);
    }

    /** The last SMS code made for the phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** Old-style reply read with getStatus()/getMessage(): status 1 success, 0 refused. */
    public static Map<String, Object> status(int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        return m;
    }

    /** A time as the app shows it. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** The page pageNum (from 1) of pageSize rows, 10 when the request gives none. */
    static <T> List<T> page(List<T> rows, Req r) {
        int size = num(r.p("pageSize"), 10);
        int from = Math.min(Math.max(num(r.p("pageNum"), 1) - 1, 0) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    /** The whole number s, or otherwise when s is none. */
    static int num(String s, int otherwise) {
        return s != null && s.matches("\\d{1,9}") ? Integer.parseInt(s) : otherwise;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Route route = path.startsWith("files/") && files.containsKey(path.substring(6))
                    ? r -> files.get(path.substring(6)) : routes.get(path);
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Req req = new Req(this, ex.getRequestHeaders().getFirst("token"), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            Object answer = route.handle(req);
            byte[] out;
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (ex.getResponseCode() == -1) {
                ex.sendResponseHeaders(500, -1);
            }
        } finally {
            ex.close();
        }
    }
}
