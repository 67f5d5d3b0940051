/*
 * Stand-in of the app's hotel-booking backend (the API the app reaches at ConstantURL.baseUrl).
 * A small JDK HTTP server that serves every path the app calls, keeps its data in memory (uploads in a
 * temp directory) and starts from the seed file backend/seed.json. Protocol as the app reads it:
 * {"code":1,"msg":"",...} for success, code 0 with a msg for a refusal, HTTP 401 when a member call
 * comes without a valid "authorization: Bearer <token>" header. SMS and e-mail codes are printed to
 * stdout as a gateway would send them; payments never complete here.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final int TOKEN_LIFETIME_S = 30 * 24 * 3600;
    private static final int PAY_WINDOW_S = 30 * 60;
    private static final int VIP_YEAR_FEE = 99, VIP_MONTH_FEE = 9;
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
    private static final Random RANDOM = new SecureRandom();

    /** Codes as issued, shared by every running server so that tests can read them. */
    private static final Map<String, Code> SMS_CODES = new ConcurrentHashMap<>();
    private static final Map<String, Code> EMAIL_CODES = new ConcurrentHashMap<>();
    private static final Map<String, Code> CAPTCHAS = new ConcurrentHashMap<>();
    private static volatile String lastCaptchaId;

    private record Code(String value, String purpose, long issued) {
        Code(String value, String purpose) {
            this(value, purpose, System.currentTimeMillis());
        }
    }

    private record Session(int memberId, long expires) {
    }

    private record Raw(int status, String type, byte[] bytes) {
    }

    private static final class Stay {
        LocalDate in, out;
        int nights, rooms, adults;
        List<Integer> children = new ArrayList<>();
        String error;
    }

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(boolean member, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path uploadDir;
    private final Map<String, Route> routes = new HashMap<>();
    private final JSONObject seed;
    private final Map<String, Map<Integer, JSONObject>> tables = new HashMap<>();
    private final Map<Integer, JSONObject> hotels = new LinkedHashMap<>();
    private final List<JSONObject> comments = new ArrayList<>();
    final Map<Integer, JSONObject> members = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    final Map<Integer, JSONObject> orders = new LinkedHashMap<>();
    final Map<Integer, JSONObject> vipOrders = new LinkedHashMap<>();
    private final List<JSONObject> passengers = new ArrayList<>();
    private final List<JSONObject> invoiceInfos = new ArrayList<>();
    private final List<JSONObject> takenCoupons = new ArrayList<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Map<Integer, JSONObject> files = new HashMap<>();
    private int seq = 1;
    private int fileSeq = 1_000_000;

    // ------------------------------------------------------------------ life cycle and test hooks

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start on port " + port, e);
        }
    }

    private StubServer(int port) throws IOException {
        seed = loadSeed();
        for (String name : new String[]{"cities", "area_types", "destinations", "brands", "room_categories", "facilities",
                "services", "room_facilities", "special_services", "pois", "coupons", "images"}) {
            Map<Integer, JSONObject> table = new LinkedHashMap<>();
            for (JSONObject o : list(seed, name)) {
                table.put(o.getIntValue("id"), o);
            }
            tables.put(name, table);
        }
        for (JSONObject h : list(seed, "hotels")) {
            hotels.put(h.getIntValue("id"), h);
        }
        comments.addAll(list(seed, "comments"));
        for (JSONObject c : comments) {
            seq = Math.max(seq, c.getIntValue("id") + 1);
        }
        uploadDir = Files.createTempDirectory("stub-backend-uploads");
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (var paths = Files.walk(uploadDir)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub hotel backend at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    /** The last SMS code issued to this mobile number (login or binding), or null. */
    public static String lastSmsCode(String mobile) {
        Code code = SMS_CODES.get(mobile);
        return code == null ? null : code.value();
    }

    /** The last e-mail code issued to this address, or null. */
    public static String lastEmailCode(String email) {
        Code code = EMAIL_CODES.get(email == null ? "" : email.toLowerCase());
        return code == null ? null : code.value();
    }

    /** The answer of the captcha generated last, or null. */
    public static String lastCaptchaAnswer() {
        String id = lastCaptchaId;
        return captchaAnswer(id);
    }

    /** The answer of one captcha by its captcha_id, or null when unknown or already used. */
    public static String captchaAnswer(String captchaId) {
        Code code = captchaId == null ? null : CAPTCHAS.get(captchaId);
        return code == null ? null : code.value();
    }

    // ------------------------------------------------------------------ seed

    private static JSONObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            Path file = Paths.get("stubs/backend/seed.json");
            if (!Files.exists(file)) {
                throw new IOException("seed not found: classpath /backend/seed.json or " + file.toAbsolutePath());
            }
            in = Files.newInputStream(file);
        }
        try (InputStream stream = in) {
            return JSON.parseObject(new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray array = o.getJSONArray(key);
        List<JSONObject> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                result.add(array.getJSONObject(i));
            }
        }
        return result;
    }

    private static List<Integer> ints(JSONObject o, String key) {
        JSONArray array = o.getJSONArray(key);
        return array == null ? new ArrayList<>() : array.toJavaList(Integer.class);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One request: query string, form / JSON / multipart body, headers, the member when logged in. */
    private static final class Req {
        final HttpExchange ex;
        final Map<String, Object> p = new HashMap<>();
        byte[] file;
        String fileName = "";
        int member;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            String header = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String type = header.toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("multipart/form-data") && type.contains("boundary=")) {
                multipart(body, header.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
            } else if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    p.putAll(JSON.parseObject(text));
                }
            } else {
                form(text);
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int contentEnd = next - 2;
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
                String name = attribute(headers, "name");
                String filename = attribute(headers, "filename");
                if (filename != null) {
                    file = content;
                    fileName = filename;
                } else if (name != null) {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf("; " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
                if (i < 0) {
                    return null;
                }
                i -= 1;
            }
            int start = i + key.length() + 4;
            return headers.substring(start, headers.indexOf('"', start));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        String s(String key) {
            Object v = p.get(key);
            return v == null ? "" : v.toString().trim();
        }

        boolean has(String key) {
            return p.containsKey(key) && !s(key).isEmpty();
        }

        int i(String key, int def) {
            try {
                return has(key) ? (int) Double.parseDouble(s(key)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key) {
            try {
                return has(key) ? Double.parseDouble(s(key)) : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean b(String key) {
            String v = s(key);
            return v.equalsIgnoreCase("true") || v.equals("1");
        }

        /** A JSON array, or a form value written as "[1, 2]" or "1,2". */
        List<String> strings(String key) {
            Object v = p.get(key);
            List<String> result = new ArrayList<>();
            if (v instanceof List) {
                for (Object item : (List<?>) v) {
                    result.add(String.valueOf(item).trim());
                }
                return result;
            }
            String text = v == null ? "" : v.toString().trim();
            if (text.startsWith("[")) {
                try {
                    for (Object item : JSON.parseArray(text)) {
                        result.add(String.valueOf(item).trim());
                    }
                    return result;
                } catch (RuntimeException e) {
                    text = text.substring(1, text.endsWith("]") ? text.length() - 1 : text.length());
                }
            }
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    result.add(part.trim());
                }
            }
            return result;
        }

        List<Integer> ints(String key) {
            List<Integer> result = new ArrayList<>();
            for (String item : strings(key)) {
                try {
                    result.add((int) Double.parseDouble(item));
                } catch (NumberFormatException ignored) {
                }
            }
            return result;
        }

        /** The address the client used, for absolute image URLs. */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return host == null ? "http://127.0.0.1:" + ex.getLocalAddress().getPort() : "http://" + host;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(path);
            if (route == null && path.startsWith("/api/captcha/image/")) {
                route = routes.get("/api/captcha/image/");
            } else if (route == null && path.startsWith("/api/app/download/")) {
                route = routes.get("/api/app/download/");
            }
            if (route == null) {
                send(ex, new Raw(404, "application/json;charset=utf-8", fail("接口不存在").toJSONString().getBytes(StandardCharsets.UTF_8)));
                return;
            }
            Req r = new Req(ex, body);
            Object reply;
            synchronized (this) {
                if (route.member()) {
                    Integer member = memberOf(ex);
                    if (member == null) {
                        send(ex, new Raw(401, "application/json;charset=utf-8", fail("请先登录").toJSONString().getBytes(StandardCharsets.UTF_8)));
                        return;
                    }
                    r.member = member;
                }
                reply = route.handler().handle(r);
            }
            if (reply instanceof Raw) {
                send(ex, (Raw) reply);
            } else {
                send(ex, new Raw(200, "application/json;charset=utf-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, new Raw(500, "application/json;charset=utf-8", fail("服务器错误").toJSONString().getBytes(StandardCharsets.UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, Raw raw) throws IOException {
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
        if (raw.bytes().length > 0) {
            ex.getResponseBody().write(raw.bytes());
        }
    }

    private Integer memberOf(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Session session = sessions.get(header.substring(7).trim());
        if (session == null || session.expires() < System.currentTimeMillis() || !members.containsKey(session.memberId())) {
            return null;
        }
        return session.memberId();
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    private static JSONObject ok() {
        return obj("code", 1, "msg", "");
    }

    private static JSONObject ok(Object data) {
        return obj("code", 1, "msg", "", "data", data);
    }

    private static JSONObject fail(String msg) {
        return obj("code", 0, "msg", msg);
    }

    private void route(String path, boolean member, Handler handler) {
        routes.put(path, new Route(member, handler));
    }

    /** Keeps the items whose id is not excluded and returns the next page of them. */
    private static List<JSONObject> page(List<JSONObject> items, Req r, String excludeKey, int defaultCount) {
        Set<Integer> excluded = new HashSet<>(r.ints(excludeKey));
        int count = Math.max(1, r.i("request_count", defaultCount));
        return items.stream().filter(o -> !excluded.contains(o.getIntValue("id"))).limit(count).collect(Collectors.toList());
    }

    private static String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    private static String digits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    private static boolean validMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** True when the code matches the last one issued for this purpose and is still fresh; a match uses it up. */
    private static boolean useCode(Map<String, Code> store, String key, String purpose, String value) {
        Code code = store.get(key);
        if (code == null || !code.purpose().equals(purpose) || !code.value().equals(value)
                || System.currentTimeMillis() - code.issued() > CODE_LIFETIME_MS) {
            return false;
        }
        store.remove(key);
        return true;
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // captcha, SMS, e-mail, login
        route("/api/captcha/generate", false, r -> {
            String id = randomHex(24);
            StringBuilder answer = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                answer.append(CAPTCHA_CHARS.charAt(RANDOM.nextInt(CAPTCHA_CHARS.length())));
            }
            CAPTCHAS.put(id, new Code(answer.toString(), "captcha"));
            lastCaptchaId = id;
            String url = "/api/captcha/image/" + id;
            JSONObject reply = ok(obj("captcha_id", id, "url", url));
            reply.put("captcha_id", id);
            reply.put("url", url);
            return reply;
        });
        route("/api/captcha/image/", false, r -> {
            String path = r.ex.getRequestURI().getPath();
            Code code = CAPTCHAS.get(path.substring(path.lastIndexOf('/') + 1));
            if (code == null || System.currentTimeMillis() - code.issued() > CODE_LIFETIME_MS) {
                return new Raw(404, "application/json;charset=utf-8", fail("验证码已失效").toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            return new Raw(200, "image/png", captchaImage(code.value()));
        });
        route("/api/captcha/verify", false, r -> {
            Code code = CAPTCHAS.get(r.s("captcha_id"));
            if (code == null || System.currentTimeMillis() - code.issued() > CODE_LIFETIME_MS) {
                return fail("图形验证码已失效，请刷新");
            }
            if (!code.value().equalsIgnoreCase(r.s("value"))) {
                return fail("图形验证码错误");
            }
            CAPTCHAS.remove(r.s("captcha_id"));
            return ok();
        });
        route("/api/sms/code", false, r -> sendSms(r.s("mobile_no"), "login"));
        Handler memberSms = r -> {
            String mobile = r.s("mobile_no");
            if (members.values().stream().anyMatch(m -> m.getString("mobile_no").equals(mobile) && m.getIntValue("id") != r.member)) {
                return fail("该手机号已被其他账号绑定");
            }
            return sendSms(mobile, "bind");
        };
        route("/sms/member_code", true, memberSms);
        route("/api/sms/member_code", true, memberSms);
        route("/api/email/member_code", true, r -> {
            String email = r.s("email").toLowerCase();
            if (!validEmail(email)) {
                return fail("请输入正确的邮箱地址");
            }
            String value = digits(6);
            EMAIL_CODES.put(email, new Code(value, "bind"));
            System.out.println("[mail gateway] to " + email + ": 您正在绑定邮箱，验证码 " + value + "，5分钟内有效。");
            return obj("code", 1, "msg", "邮件已发送");
        });
        route("/api/member_token/by_verifycode", false, r -> {
            String mobile = r.s("mobile_no");
            if (!validMobile(mobile)) {
                return fail("请输入正确的手机号");
            }
            if (!useCode(SMS_CODES, mobile, "login", r.s("verify_code"))) {
                return fail("验证码错误或已过期");
            }
            return login(memberByMobile(mobile));
        });
        route("/api/member_token/by_wxapp", false, r -> {
            String mobile = r.s("mobile_no");
            if (r.s("unionid").isEmpty() || r.s("openid").isEmpty()) {
                return fail("微信授权信息缺失，请重新授权");
            }
            if (!validMobile(mobile)) {
                return fail("请输入正确的手机号");
            }
            if (!useCode(SMS_CODES, mobile, "login", r.s("verify_code"))) {
                return fail("验证码错误或已过期");
            }
            JSONObject member = memberByMobile(mobile);
            String bound = member.getString("unionid");
            if (bound != null && !bound.isEmpty() && !bound.equals(r.s("unionid"))) {
                return fail("该手机号已绑定其他微信账号");
            }
            member.put("unionid", r.s("unionid"));
            member.put("openid", r.s("openid"));
            return login(member);
        });
        route("/api/wx/access_token", false, r -> {
            // WeChat's OAuth exchange cannot be reached here: the ids are derived from the auth code.
            String code = r.s("code");
            if (code.isEmpty() || code.equals("0")) {
                return fail("微信授权失败");
            }
            // WeChat accepts an OAuth code only once and only for a few minutes, but this stub has
            // no such check: it accepts any non-empty code other than "0" any number of times, and
            // the same code always hashes to the same openid and unionid.
            String digest = sha256(code);
            JSONObject data = obj("access_token", randomHex(32), "expires_in", 7200, "openid", "o" + digest.substring(0, 27),
                    "unionid", "u" + digest.substring(27, 54), "scope", "snsapi_userinfo");
            JSONObject reply = ok(data);
            reply.putAll(data);
            return reply;
        });

        // membership
        route("/api/membership/get_membership_detail", true, r -> ok(memberView(members.get(r.member))));
        route("/api/membership/modify_property", true, r -> {
            JSONObject member = members.get(r.member);
            String key = r.s("key"), value = r.s("value");
            if (key.equals("nick_name")) {
                if (value.isEmpty() || value.length() > 20) {
                    return fail("昵称需为1到20个字符");
                }
                member.put("nick_name", value);
            } else if (key.equals("gender")) {
                member.put("gender", r.i("value", 0));
            } else {
                return fail("不支持修改该项");
            }
            return obj("code", 1, "msg", "修改成功", "data", memberView(member));
        });
        route("/api/membership/bind_mobile", true, r -> {
            JSONObject member = members.get(r.member);
            String mobile = r.s("new_mobile_no");
            if (!member.getString("mobile_no").equals(r.s("mobile_no"))) {
                return fail("原手机号不正确");
            }
            if (!validMobile(mobile)) {
                return fail("请输入正确的新手机号");
            }
            if (members.values().stream().anyMatch(m -> m.getString("mobile_no").equals(mobile) && m != member)) {
                return fail("该手机号已被其他账号绑定");
            }
            if (!useCode(SMS_CODES, mobile, "bind", r.s("verify_code"))) {
                return fail("验证码错误或已过期");
            }
            member.put("mobile_no", mobile);
            return obj("code", 1, "msg", "手机号已更换");
        });
        route("/api/membership/bind_email", true, r -> {
            JSONObject member = members.get(r.member);
            String old = member.getString("email"), email = r.s("new_email").toLowerCase();
            if (r.has("email") && !r.s("email").equalsIgnoreCase(old)) {
                return fail("原邮箱不正确");
            }
            if (!validEmail(email)) {
                return fail("请输入正确的邮箱地址");
            }
            if (!useCode(EMAIL_CODES, email, "bind", r.s("verify_code"))) {
                return fail("验证码错误或已过期");
            }
            member.put("email", email);
            return obj("code", 1, "msg", "邮箱绑定成功");
        });

        // passengers
        route("/api/passenger/get", true, r -> ok(owned(passengers, r.member)));
        route("/api/passenger/add", true, r -> {
            if (r.s("cert_code").isEmpty()) {
                return fail("请填写证件号码");
            }
            JSONObject passenger = obj("id", seq++, "create_by", r.member, "create_date", LocalDateTime.now().format(TIME));
            fillPassenger(passenger, r);
            passengers.add(passenger);
            return obj("code", 1, "msg", "添加成功", "data", passenger);
        });
        route("/api/passenger/edit", true, r -> {
            JSONObject passenger = find(passengers, r.i("id", 0), r.member);
            if (passenger == null) {
                return fail("出行人不存在");
            }
            fillPassenger(passenger, r);
            return obj("code", 1, "msg", "修改成功", "data", passenger);
        });
        route("/api/passenger/del", true, r -> {
            JSONObject passenger = find(passengers, r.i("id", 0), r.member);
            if (passenger == null) {
                return fail("出行人不存在");
            }
            passengers.remove(passenger);
            return obj("code", 1, "msg", "删除成功");
        });

        // invoice titles
        route("/api/invoice_info/get", true, r -> ok(owned(invoiceInfos, r.member)));
        route("/api/invoice_info/add", true, this::addInvoiceInfo);
        route("/api/invoice_info/edit", true, r -> {
            JSONObject info = find(invoiceInfos, r.i("id", 0), r.member);
            if (info == null) {
                return fail("发票抬头不存在");
            }
            if (r.p.containsKey("name") && r.s("name").isEmpty()) {
                return fail("请填写发票抬头");
            }
            fillInvoice(info, r);
            info.put("update_by", r.member);
            info.put("update_date", LocalDateTime.now().format(TIME));
            return obj("code", 1, "msg", "修改成功", "data", info);
        });
        route("/api/invoice_info/del", true, r -> {
            JSONObject info = find(invoiceInfos, r.i("id", 0), r.member);
            if (info == null) {
                return fail("发票抬头不存在");
            }
            invoiceInfos.remove(info);
            return obj("code", 1, "msg", "删除成功");
        });
        route("/api/invoice_info/search", true, r -> {
            String q = r.s("q");
            List<JSONObject> found = new ArrayList<>();
            Set<String> names = new HashSet<>();
            for (JSONObject info : owned(invoiceInfos, r.member)) {
                if (info.getString("name").contains(q) && names.add(info.getString("name"))) {
                    found.add(info);
                }
            }
            if (r.b("global") && !q.isEmpty()) {
                // Company directory: the seed's companies and titles other members saved, company fields only.
                List<JSONObject> directory = new ArrayList<>(list(seed, "companies"));
                invoiceInfos.stream().filter(o -> o.getIntValue("create_by") != r.member).forEach(directory::add);
                for (JSONObject company : directory) {
                    if (company.getString("name").contains(q) && names.add(company.getString("name"))) {
                        found.add(obj("id", 0, "name", company.getString("name"), "tax_no", company.getString("tax_no"),
                                "address", company.getString("address"), "telephone", company.getString("telephone"),
                                "bank_name", company.getString("bank_name"), "bank_no", company.getString("bank_no"), "email", ""));
                    }
                }
            }
            return ok(found);
        });
        route("/api/invoice/add", true, r -> {
            JSONObject order = orders.get(r.i("order_id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            JSONObject invoice = new JSONObject(true);
            JSONObject picked = r.has("invoice_info_id") ? find(invoiceInfos, r.i("invoice_info_id", 0), r.member) : null;
            if (picked != null) {
                invoice.putAll(picked);
            }
            fillInvoice(invoice, r);
            int type = r.i("invoice_type", 2);
            if (invoice.getString("name") == null || invoice.getString("name").isEmpty()) {
                return fail("请填写发票抬头");
            }
            if (type == 1 && (invoice.getString("tax_no") == null || invoice.getString("tax_no").isEmpty())) {
                return fail("请填写纳税人识别号");
            }
            invoice.put("invoice_type", type);
            order.put("invoice", invoice);
            return obj("code", 1, "msg", "发票申请已提交");
        });

        // coupons
        route("/api/discount/available", true, r -> {
            Set<Integer> taken = takenCoupons.stream().filter(t -> t.getIntValue("member_id") == r.member)
                    .map(t -> t.getIntValue("coupon_id")).collect(Collectors.toSet());
            String today = LocalDate.now().toString();
            List<JSONObject> open = tables.get("coupons").values().stream()
                    .filter(c -> c.getIntValue("avaliable_count") > 0 && c.getString("end_date").compareTo(today) >= 0
                            && !taken.contains(c.getIntValue("id")))
                    .collect(Collectors.toList());
            return ok(page(open, r, "excluded_ids", 15));
        });
        route("/api/discount/take", true, r -> {
            JSONObject coupon = tables.get("coupons").get(r.i("id", 0));
            if (coupon == null || coupon.getString("end_date").compareTo(LocalDate.now().toString()) < 0) {
                return fail("优惠券不存在或已过期");
            }
            if (takenCoupons.stream().anyMatch(t -> t.getIntValue("member_id") == r.member && t.getIntValue("coupon_id") == coupon.getIntValue("id"))) {
                return fail("您已领取过该优惠券");
            }
            if (coupon.getIntValue("avaliable_count") <= 0) {
                return fail("优惠券已领完");
            }
            coupon.put("avaliable_count", coupon.getIntValue("avaliable_count") - 1);
            LocalDate end = LocalDate.now().plusDays(Math.max(1, coupon.getIntValue("valid_days")) - 1);
            if (end.isAfter(LocalDate.parse(coupon.getString("end_date")))) {
                end = LocalDate.parse(coupon.getString("end_date"));
            }
            takenCoupons.add(obj("id", seq++, "coupon_id", coupon.getIntValue("id"), "member_id", r.member, "used", false,
                    "start_date", LocalDate.now().toString(), "end_date", end.toString()));
            return obj("code", 1, "msg", "领取成功");
        });
        route("/api/discount/taken", true, r -> {
            boolean usable = r.b("usable");
            List<JSONObject> mine = new ArrayList<>();
            for (int i = takenCoupons.size() - 1; i >= 0; i--) {
                JSONObject t = takenCoupons.get(i);
                if (t.getIntValue("member_id") == r.member && usable(t) == usable) {
                    JSONObject view = obj();
                    view.putAll(tables.get("coupons").get(t.getIntValue("coupon_id")));
                    view.put("id", t.getIntValue("id"));
                    view.put("start_date", t.getString("start_date"));
                    view.put("end_date", t.getString("end_date"));
                    mine.add(view);
                }
            }
            return ok(page(mine, r, "excluded_ids", 15));
        });

        // feedback and uploads
        route("/api/feedback/send", true, r -> {
            if (r.s("suggestion").isEmpty()) {
                return fail("请填写您的意见或建议");
            }
            feedback.add(obj("id", seq++, "member_id", r.member, "suggestion", r.s("suggestion"), "images", r.ints("images"),
                    "create_date", LocalDateTime.now().format(TIME)));
            System.out.println("[feedback] member " + r.member + ": " + r.s("suggestion") + " images " + r.ints("images"));
            return obj("code", 1, "msg", "提交成功");
        });
        route("/api/file/upload", true, this::upload);
        route("/api/image/by_size", false, r -> image(r, r.i("w", 0), r.i("h", 0)));
        route("/api/image/by_width", false, r -> image(r, r.i("w", 0), 0));

        // app version and update download
        route("/api/app/get_latest_version", false, r -> {
            JSONObject version = seed.getJSONObject("app_version");
            if (r.i("app_type", 2) != version.getIntValue("app_type")) {
                return fail("没有该类型的应用");
            }
            String number = System.getProperty("stub.latestVersion", "1.0.0");
            return ok(obj("id", version.getIntValue("id"), "description", version.getString("description"),
                    "url", r.base() + "/api/app/download/xiata-" + number + ".apk", "version_no", number,
                    "forced", Boolean.getBoolean("stub.forcedUpdate")));
        });
        route("/api/app/download/", false, r -> new Raw(200, "application/vnd.android.package-archive", apk()));

        // cities and destinations
        route("/api/area/hot", false, r -> {
            if (r.i("overseas", 0) == 0) {
                return ok(tables.get("cities").values().stream().filter(c -> c.getBooleanValue("hot"))
                        .map(c -> obj("id", c.getIntValue("id"), "name", c.getString("name"), "pinyin", c.getString("pinyin")))
                        .collect(Collectors.toList()));
            }
            int area = r.i("area_type", 0);
            return ok(tables.get("destinations").values().stream()
                    .filter(d -> d.getBooleanValue("hot") && (area == 0 || country(d).getIntValue("area_type") == area))
                    .map(this::destination).collect(Collectors.toList()));
        });
        route("/api/sys/get_area_types", false, r -> ok(tables.get("area_types").values()));
        route("/api/destination/paged", false, r -> {
            String keyword = r.s("keyword");
            List<JSONObject> found = tables.get("destinations").values().stream()
                    .filter(d -> d.getString("name").contains(keyword)).map(this::destination).collect(Collectors.toList());
            return ok(page(found, r, "exclude_ids", 15));
        });
        route("/api/destination/by_area_type", false, r -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject c : list(seed, "countries")) {
                if (c.getIntValue("area_type") != r.i("area_type", 0)) {
                    continue;
                }
                List<JSONObject> in = tables.get("destinations").values().stream()
                        .filter(d -> d.getString("country_id").equals(c.getString("id"))).map(this::destination).collect(Collectors.toList());
                result.add(obj("country_code", c.getString("code"), "country_id", c.getString("id"), "country_name", c.getString("name"), "destinations", in));
            }
            return ok(result);
        });

        // search helpers and filter tags
        route("/api/sys/get_brands", false, r -> {
            int area = r.i("area_id", 0);
            return ok(tables.get("brands").values().stream()
                    .filter(b -> area == 0 || hotels.values().stream().anyMatch(h -> h.getIntValue("city_id") == area && h.getIntValue("brand_id") == b.getIntValue("id")))
                    .map(b -> obj("id", b.getIntValue("id"), "name", b.getString("name"), "type", b.getIntValue("type"), "value", b.getString("value"),
                            "create_by", 0, "create_date", "2024-01-01 00:00:00", "update_by", 0, "update_date", "2024-01-01 00:00:00"))
                    .collect(Collectors.toList()));
        });
        route("/api/sys/get_room_types", false, r -> ok(tables.get("room_categories").values()));
        route("/api/sys/get_facilities", false, r -> ok(devices("facilities", tables.get("facilities").keySet(), r.base())));
        route("/api/sys/get_services", false, r -> ok(devices("services", tables.get("services").keySet(), r.base())));
        route("/api/poi/by_parent", false, r -> ok(tables.get("pois").values().stream()
                .filter(p -> p.getIntValue("area_id") == r.i("area_id", 0) && p.getIntValue("parent_id") == r.i("parent_id", 0))
                .map(p -> obj("id", p.getIntValue("id"), "name", p.getString("name"), "type_id", p.getIntValue("type_id"),
                        "latitude", p.getDoubleValue("latitude"), "longitude", p.getDoubleValue("longitude")))
                .collect(Collectors.toList())));
        route("/api/poi/grouped", false, r -> {
            List<JSONObject> groups = new ArrayList<>();
            for (JSONObject type : list(seed, "poi_types")) {
                List<JSONObject> in = tables.get("pois").values().stream()
                        .filter(p -> p.getIntValue("area_id") == r.i("area_id", 0) && p.getIntValue("type_id") == type.getIntValue("type_id"))
                        .map(p -> obj("id", p.getIntValue("id"), "name", p.getString("name"))).collect(Collectors.toList());
                if (!in.isEmpty()) {
                    groups.add(obj("type_id", type.getIntValue("type_id"), "type_name", type.getString("type_name"), "icon", type.getString("icon"), "pois", in));
                }
            }
            return ok(groups);
        });
        route("/api/search/hot", false, r -> {
            int area = r.i("area_id", 0);
            List<JSONObject> words = new ArrayList<>();
            for (JSONObject w : list(seed, "hot_words")) {
                if (w.getIntValue("area_id") == area) {
                    words.add(hotWord(0, w.getIntValue("id"), w.getString("name"), 0, ""));
                }
            }
            hotels.values().stream().filter(h -> h.getIntValue("city_id") == area)
                    .sorted(Comparator.comparingDouble((JSONObject h) -> -rating(h.getIntValue("id"))[0])).limit(2)
                    .forEach(h -> words.add(hotelWord(h)));
            tables.get("pois").values().stream().filter(p -> p.getIntValue("area_id") == area).limit(2)
                    .forEach(p -> words.add(hotWord(2, p.getIntValue("id"), p.getString("name"), 0, p.getString("address"))));
            return ok(words);
        });
        route("/api/sys/search", false, r -> {
            String keyword = r.s("keyword");
            int city = r.i("city_id", 0);
            boolean overseas = r.b("over_seas");
            JSONObject current = obj("brands", new JSONArray(), "hotels", new JSONArray(), "pois", new JSONArray());
            JSONObject others = obj("brands", new JSONArray(), "hotels", new JSONArray(), "pois", new JSONArray());
            if (!keyword.isEmpty()) {
                for (JSONObject h : hotels.values()) {
                    if (h.getBooleanValue("over_seas") == overseas && h.getString("name").contains(keyword)) {
                        (h.getIntValue("city_id") == city ? current : others).getJSONArray("hotels").add(hotelWord(h));
                    }
                }
                for (JSONObject p : tables.get("pois").values()) {
                    if (tables.get("destinations").containsKey(p.getIntValue("area_id")) == overseas && p.getString("name").contains(keyword)) {
                        (p.getIntValue("area_id") == city ? current : others).getJSONArray("pois")
                                .add(hotWord(2, p.getIntValue("id"), p.getString("name"), 0, p.getString("address")));
                    }
                }
                for (JSONObject b : tables.get("brands").values()) {
                    if (b.getString("name").contains(keyword)) {
                        boolean here = hotels.values().stream().anyMatch(h -> h.getIntValue("city_id") == city && h.getIntValue("brand_id") == b.getIntValue("id"));
                        (here ? current : others).getJSONArray("brands").add(hotWord(1, b.getIntValue("id"), b.getString("name"), 0, ""));
                    }
                }
            }
            return ok(obj("current", current, "others", others));
        });

        // hotels
        route("/api/hotel/search", false, this::searchHotels);
        route("/api/hotel/detail", false, r -> {
            JSONObject hotel = hotels.get(r.i("id", 0));
            if (hotel == null) {
                return fail("酒店不存在");
            }
            return ok(hotelDetail(hotel, stay(r), r.base()));
        });
        route("/api/hotel/bookable", false, r -> {
            JSONObject hotel = hotels.get(r.i("id", r.i("hotel_id", 0)));
            if (hotel == null) {
                return fail("酒店不存在");
            }
            Stay stay = stay(r);
            if (stay.error != null) {
                return fail(stay.error);
            }
            List<JSONObject> rooms = new ArrayList<>();
            boolean any = false;
            for (JSONObject type : list(hotel, "room_types")) {
                List<JSONObject> rates = new ArrayList<>();
                for (JSONObject rate : list(type, "rates")) {
                    boolean bookable = bookable(rate, stay, 0) == null;
                    any |= bookable;
                    rates.add(obj("room_id", rate.getIntValue("room_id"), "meal_id", rate.getIntValue("meal_id"), "bookable", bookable,
                            "price", total(rate, stay), "remaining", remaining(rate, stay, 0)));
                }
                rooms.add(obj("id", type.getIntValue("id"), "price_items", rates));
            }
            return ok(obj("hotel_id", hotel.getIntValue("id"), "bookable", any, "room_types", rooms));
        });

        // hotel orders and payment
        route("/api/order/create_hotel", true, this::createHotelOrder);
        route("/api/order/confirm_pay_hotel", true, r -> {
            JSONObject order = orders.get(r.i("order_id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            refresh(order);
            if (order.getIntValue("order_status") != 0) {
                return fail(order.getIntValue("order_status") == 7 ? "订单已超时取消" : "订单无需支付");
            }
            int payType = r.i("pay_type", 0);
            if (payType != 1 && payType != 2) {
                return fail("请选择支付方式");
            }
            order.put("pay_type", payType);
            return payReply(order.getIntValue("id"), prepare(payType, order.getIntValue("id"), order.getDoubleValue("fee")));
        });
        route("/api/order/client_pay_success", true, r -> {
            int id = r.i("id", 0);
            JSONObject order = r.i("type", 1) == 0 ? vipOrders.get(id) : orders.get(id);
            if (order == null || order.getIntValue("member_id") != r.member) {
                return fail("订单不存在");
            }
            // The client's word does not make an order paid: only the payment gateway's notice does.
            boolean paid = order.containsKey("paid") ? order.getBooleanValue("paid") : order.getIntValue("order_status") != 0;
            System.out.println("[pay] client reports payment of order " + id + "; paid per gateway: " + paid);
            return ok(obj("order_id", id, "paid", paid));
        });
        route("/api/order/create_vip", true, r -> {
            int year = r.i("year", 0), month = r.i("month", 0), payType = r.i("pay_type", 0);
            if (year < 0 || month < 0 || year * 12 + month <= 0) {
                return fail("请选择开通时长");
            }
            if (payType != 1 && payType != 2) {
                return fail("请选择支付方式");
            }
            int id = seq++;
            double fee = year * VIP_YEAR_FEE + month * VIP_MONTH_FEE;
            vipOrders.put(id, obj("id", id, "member_id", r.member, "year", year, "month", month, "fee", fee, "pay_type", payType,
                    "paid", false, "order_time", LocalDateTime.now().format(TIME)));
            return payReply(id, prepare(payType, id, fee));
        });
        route("/api/order/get_hotel_orders", true, r -> {
            int tab = r.i("status", 0);
            boolean overseas = r.b("overseas");
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject order : orders.values()) {
                refresh(order);
                int status = order.getIntValue("order_status");
                boolean inTab = tab == 0 || (tab == 1 && status == 0) || (tab == 2 && (status == 1 || status == 2))
                        || (tab == 3 && (status == 3 || status == 4)) || (tab == 4 && (status == 5 || status == 6 || status == 8));
                if (order.getIntValue("member_id") == r.member && !order.getBooleanValue("deleted")
                        && order.getBooleanValue("over_seas") == overseas && inTab) {
                    mine.add(0, order);
                }
            }
            return ok(page(mine, r, "exclude_ids", 15).stream().map(o -> obj("id", o.getIntValue("id"), "hotel_id", o.getIntValue("hotel_id"),
                    "hotel_name", o.getString("hotel_name"), "room_type_name", o.getString("room_type_name"),
                    "check_in_date", o.getString("check_in_date"), "check_out_date", o.getString("check_out_date"),
                    "order_time", o.getString("order_time").substring(0, 10), "fee", o.getDoubleValue("fee"),
                    "night_count", o.getIntValue("night_count"), "room_count", o.getIntValue("room_count"),
                    "order_status", o.getIntValue("order_status"), "over_seas", o.getBooleanValue("over_seas"),
                    "remarked", o.getBooleanValue("remarked"))).collect(Collectors.toList()));
        });
        route("/api/order_hotel/detail", true, r -> {
            JSONObject order = orders.get(r.i("id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            refresh(order);
            return ok(orderDetail(order));
        });
        route("/api/order/cancel_hotel", true, r -> {
            JSONObject order = orders.get(r.i("order_id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            refresh(order);
            int status = order.getIntValue("order_status");
            if (status == 0) {
                order.put("order_status", 7);
                order.put("cancel_time", LocalDateTime.now().format(TIME));
                return obj("code", 1, "msg", "订单已取消");
            }
            if (status != 1 && status != 2) {
                return fail("当前订单状态不可取消");
            }
            Integer percentage = cancelPercentage(order);
            if (percentage == null) {
                return fail("该订单不可取消");
            }
            // A paid order is refunded through the payment provider, which never answers here: it stays 退款中.
            order.put("cancel_fee", (int) Math.round(order.getDoubleValue("fee") * percentage / 100.0));
            order.put("order_status", 6);
            order.put("cancel_time", LocalDateTime.now().format(TIME));
            return obj("code", 1, "msg", "取消成功，退款将原路返回");
        });
        route("/api/order_hotel/del", true, r -> {
            JSONObject order = orders.get(r.i("id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            refresh(order);
            int status = order.getIntValue("order_status");
            if (status == 1 || status == 2 || status == 5 || status == 6) {
                return fail("订单进行中，无法删除");
            }
            if (status == 0) {
                order.put("order_status", 7);
                order.put("cancel_time", LocalDateTime.now().format(TIME));
            }
            order.put("deleted", true);
            return obj("code", 1, "msg", "删除成功");
        });

        // comments
        route("/api/remark/list", false, r -> {
            int type = r.i("type", 0);
            // domestic and overseas hotels are looked up apart: over_seas names where hotel_id is
            JSONObject hotel = hotels.get(r.i("hotel_id", 0));
            List<JSONObject> found = comments.stream()
                    .filter(c -> c.getIntValue("hotel_id") == r.i("hotel_id", 0) && hotel.getBooleanValue("over_seas") == r.b("over_seas"))
                    .filter(c -> type == 0 || (type == 1 && c.getIntValue("rate") >= 4) || (type == 2 && c.getIntValue("rate") == 3)
                            || (type == 3 && c.getIntValue("rate") <= 2))
                    .sorted(Comparator.comparing((JSONObject c) -> c.getString("date")).thenComparing(c -> c.getIntValue("id")).reversed())
                    .collect(Collectors.toList());
            return ok(page(found, r, "exclude_ids", 15).stream().map(c -> {
                JSONObject view = obj();
                view.putAll(c);
                view.remove("hotel_id");
                view.put("images", ints(c, "images").stream().map(id -> r.base() + "/api/image/by_size?f=" + id + "&w=0&h=0").collect(Collectors.toList()));
                return view;
            }).collect(Collectors.toList()));
        });
        route("/api/remark/send", true, r -> {
            JSONObject order = orders.get(r.i("order_id", 0));
            if (order == null || order.getIntValue("member_id") != r.member || order.getBooleanValue("deleted")) {
                return fail("订单不存在");
            }
            refresh(order);
            if (order.getBooleanValue("remarked")) {
                return fail("该订单已评价");
            }
            int status = order.getIntValue("order_status");
            if (status != 3 && status != 4) {
                return fail("离店后才能评价");
            }
            int rate = r.i("rate", 0);
            if (rate < 1 || rate > 5) {
                return fail("请为酒店评分");
            }
            JSONObject member = members.get(r.member);
            String nick = member.getString("nick_name");
            String mobile = member.getString("mobile_no");
            comments.add(obj("id", seq++, "hotel_id", order.getIntValue("hotel_id"), "member_id", r.member,
                    "member_name", nick == null || nick.isEmpty() ? mobile.substring(0, 3) + "****" + mobile.substring(7) : nick,
                    "portrait_file_id", member.getIntValue("portrait_file_id"), "rate", rate, "remark", r.s("remark"),
                    "room_type_name", order.getString("room_type_name"), "date", LocalDate.now().toString(), "images", r.ints("images")));
            order.put("remarked", true);
            return obj("code", 1, "msg", "评价成功");
        });

        route("/uploads/privacy.html", false, r -> new Raw(200, "text/html;charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"><title>用户协议和隐私政策</title></head><body><h3>用户协议和隐私政策</h3>"
                        + "<p>我们仅为提供酒店预订服务而收集您的手机号、出行人和发票信息，不会向第三方出售。</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
    }

    // ------------------------------------------------------------------ members

    private JSONObject sendSms(String mobile, String purpose) {
        if (!validMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        String value = digits(6);
        SMS_CODES.put(mobile, new Code(value, purpose));
        System.out.println("[SMS gateway] to " + mobile + ": 【夏塔酒店】您的验证码是" + value + "，5分钟内有效。");
        return obj("code", 1, "msg", "短信已发送");
    }

    private JSONObject memberByMobile(String mobile) {
        for (JSONObject member : members.values()) {
            if (member.getString("mobile_no").equals(mobile)) {
                return member;
            }
        }
        int id = seq++;
        JSONObject member = obj("id", id, "mobile_no", mobile, "name", "", "nick_name", "", "id_code", "", "email", "",
                "svip_date", "", "gender", 0, "portrait_file_id", 0, "unionid", "", "openid", "",
                "create_date", LocalDateTime.now().format(TIME));
        members.put(id, member);
        return member;
    }

    private JSONObject login(JSONObject member) {
        String token = randomHex(40);
        sessions.put(token, new Session(member.getIntValue("id"), System.currentTimeMillis() + TOKEN_LIFETIME_S * 1000L));
        return obj("code", 1, "msg", "登录成功", "token", token, "expire_in", TOKEN_LIFETIME_S, "data", memberView(member));
    }

    private JSONObject memberView(JSONObject m) {
        String svip = m.getString("svip_date");
        boolean vip = svip != null && !svip.isEmpty() && !LocalDate.parse(svip).isBefore(LocalDate.now());
        int id = m.getIntValue("id");
        return obj("id", id, "mobile_no", m.getString("mobile_no"), "name", m.getString("name"), "nick_name", m.getString("nick_name"),
                "id_code", m.getString("id_code"), "email", m.getString("email"), "svip_flag", vip, "svip_date", svip,
                "gender", m.getIntValue("gender"), "portrait_file_id", m.getIntValue("portrait_file_id"), "notice_num", 0,
                "coupon_num", (int) takenCoupons.stream().filter(t -> t.getIntValue("member_id") == id && usable(t)).count(),
                "favorite_num", 0, "footprint_num", 0);
    }

    private static boolean usable(JSONObject taken) {
        return !taken.getBooleanValue("used") && taken.getString("end_date").compareTo(LocalDate.now().toString()) >= 0;
    }

    private static List<JSONObject> owned(List<JSONObject> items, int member) {
        return items.stream().filter(o -> o.getIntValue("create_by") == member).collect(Collectors.toList());
    }

    private static JSONObject find(List<JSONObject> items, int id, int member) {
        return items.stream().filter(o -> o.getIntValue("id") == id && o.getIntValue("create_by") == member).findFirst().orElse(null);
    }

    private static void fillPassenger(JSONObject passenger, Req r) {
        for (String key : new String[]{"first_name", "last_name", "first_name_cn", "last_name_cn", "mobile_no", "cert_code", "expire_date", "cert_name"}) {
            if (r.p.containsKey(key)) {
                passenger.put(key, key.equals("first_name") || key.equals("last_name") ? r.s(key).toUpperCase() : r.s(key));
            } else {
                passenger.putIfAbsent(key, "");
            }
        }
        passenger.put("cert_type", r.i("cert_type", passenger.getIntValue("cert_type") == 0 ? 1 : passenger.getIntValue("cert_type")));
        if (passenger.getString("cert_name").isEmpty()) {
            passenger.put("cert_name", passenger.getIntValue("cert_type") == 1 ? "身份证" : passenger.getIntValue("cert_type") == 2 ? "护照" : "其他证件");
        }
        passenger.put("update_by", passenger.getIntValue("create_by"));
        passenger.put("update_date", LocalDateTime.now().format(TIME));
    }

    private JSONObject addInvoiceInfo(Req r) {
        if (r.s("name").isEmpty()) {
            return fail("请填写发票抬头");
        }
        String now = LocalDateTime.now().format(TIME);
        JSONObject info = obj("id", seq++, "create_by", r.member, "create_date", now, "update_by", r.member, "update_date", now);
        fillInvoice(info, r);
        invoiceInfos.add(info);
        return obj("code", 1, "msg", "添加成功", "data", info);
    }

    private static void fillInvoice(JSONObject info, Req r) {
        for (String key : new String[]{"name", "tax_no", "email", "address", "telephone", "bank_name", "bank_no", "receiver"}) {
            if (r.p.containsKey(key)) {
                info.put(key, r.s(key));
            } else {
                info.putIfAbsent(key, "");
            }
        }
    }

    // ------------------------------------------------------------------ uploads and images

    private Object upload(Req r) throws IOException {
        if (r.file == null) {
            return fail("没有收到文件数据");
        }
        int size = r.i("file_size", 0), start = r.i("start_pos", 0), mediaId = r.i("media_id", 0);
        if (size <= 0 || start < 0 || start + r.file.length > size) {
            return fail("文件分片不正确");
        }
        JSONObject file;
        if (mediaId <= 0) {
            int id = fileSeq++;
            file = obj("id", id, "member_id", r.member, "name", r.fileName, "size", size, "received", 0,
                    "related_type", r.i("related_type", 0), "related_id", r.i("related_id", 0), "type", r.i("type", 1),
                    "path", uploadDir.resolve(id + ".bin").toString());
            files.put(id, file);
        } else {
            file = files.get(mediaId);
            if (file == null || file.getIntValue("member_id") != r.member) {
                return fail("文件不存在");
            }
        }
        try (RandomAccessFile out = new RandomAccessFile(file.getString("path"), "rw")) {
            out.seek(start);
            out.write(r.file);
        }
        file.put("received", Math.max(file.getIntValue("received"), start + r.file.length));
        boolean complete = file.getIntValue("received") >= file.getIntValue("size");
        int id = file.getIntValue("id");
        if (complete && file.getIntValue("related_type") == 0) {
            members.get(r.member).put("portrait_file_id", id);
        }
        return obj("code", 1, "msg", "", "file_id", id, "attachment_id", id, "completed", complete,
                "url", "/api/image/by_width?f=" + id);
    }

    private Raw image(Req r, int width, int height) throws IOException {
        int id;
        try {
            id = Integer.parseInt(r.s("f"));
        } catch (NumberFormatException e) {
            return new Raw(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        }
        JSONObject file = files.get(id);
        if (file != null) {
            byte[] bytes = Files.readAllBytes(Paths.get(file.getString("path")));
            BufferedImage picture = file.getIntValue("received") >= file.getIntValue("size") ? ImageIO.read(new ByteArrayInputStream(bytes)) : null;
            if (picture == null) {
                return new Raw(200, "application/octet-stream", bytes);
            }
            if (width <= 0 && height <= 0) {
                return new Raw(200, "image/" + (bytes.length > 1 && (bytes[0] & 0xff) == 0xff ? "jpeg" : "png"), bytes);
            }
            int w = width > 0 ? width : picture.getWidth() * height / picture.getHeight();
            int h = height > 0 ? height : picture.getHeight() * width / picture.getWidth();
            BufferedImage scaled = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(picture, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
            g.dispose();
            return new Raw(200, "image/png", png(scaled));
        }
        JSONObject art = tables.get("images").get(id);
        if (art == null) {
            return new Raw(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        }
        int w = width > 0 ? Math.min(width, 2000) : 400;
        int h = height > 0 ? Math.min(height, 2000) : (width > 0 ? Math.max(1, w * 3 / 4) : 300);
        BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.decode(art.getString("color")));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, Math.min(w, h) / 8)));
        g.drawString(art.getString("label"), Math.max(2, w / 16), h / 2);
        g.dispose();
        return new Raw(200, "image/png", png(picture));
    }

    private static byte[] captchaImage(String answer) throws IOException {
        BufferedImage picture = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(236, 240, 245));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(160), RANDOM.nextInt(160), RANDOM.nextInt(160)));
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(44), RANDOM.nextInt(120), RANDOM.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < answer.length(); i++) {
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(120)));
            double angle = (RANDOM.nextDouble() - 0.5) * 0.5;
            int x = 10 + i * 26, y = 33;
            g.rotate(angle, x, y);
            g.drawString(String.valueOf(answer.charAt(i)), x, y);
            g.rotate(-angle, x, y);
        }
        g.dispose();
        return png(picture);
    }

    private static byte[] png(BufferedImage picture) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    /** The update package: the file named by -Dstub.apkFile, else a small archive standing in for it. */
    private static byte[] apk() throws IOException {
        String path = System.getProperty("stub.apkFile");
        if (path != null && Files.exists(Paths.get(path))) {
            return Files.readAllBytes(Paths.get(path));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(System.getProperty("stub.latestVersion", "1.0.0").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String sha256(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ hotels

    private JSONObject country(JSONObject destination) {
        for (JSONObject c : list(seed, "countries")) {
            if (c.getString("id").equals(destination.getString("country_id"))) {
                return c;
            }
        }
        return new JSONObject();
    }

    private JSONObject destination(JSONObject d) {
        return obj("id", d.getIntValue("id"), "name", d.getString("name"), "code", d.getString("code"), "country_name", country(d).getString("name"));
    }

    private static JSONObject hotWord(int type, int id, String name, int rating, String address) {
        return obj("type", type, "id", id, "name", name, "rating", rating, "address", address);
    }

    private JSONObject hotelWord(JSONObject h) {
        return hotWord(3, h.getIntValue("id"), h.getString("name"), (int) Math.round(rating(h.getIntValue("id"))[0]), h.getString("address"));
    }

    private List<JSONObject> devices(String table, Iterable<Integer> ids, String base) {
        List<JSONObject> result = new ArrayList<>();
        for (Integer id : ids) {
            JSONObject item = tables.get(table).get(id);
            if (item != null) {
                result.add(obj("id", id, "name", item.getString("name"), "icon_url", base + "/api/image/by_width?f=" + (900 + id) + "&w=48", "service_id", id));
            }
        }
        return result;
    }

    /** rating (0..5, one decimal), number of ratings, number with text, share of good ones in percent. */
    private double[] rating(int hotelId) {
        double sum = 0;
        int count = 0, texts = 0, good = 0;
        for (JSONObject c : comments) {
            if (c.getIntValue("hotel_id") == hotelId) {
                count++;
                sum += c.getIntValue("rate");
                texts += c.getString("remark") == null || c.getString("remark").isEmpty() ? 0 : 1;
                good += c.getIntValue("rate") >= 4 ? 1 : 0;
            }
        }
        return count == 0 ? new double[]{0, 0, 0, 0} : new double[]{Math.round(sum / count * 10) / 10.0, count, texts, Math.round(100.0 * good / count)};
    }

    private Stay stay(Req r) {
        Stay stay = new Stay();
        try {
            stay.in = r.has("check_in_date") ? LocalDate.parse(r.s("check_in_date")) : LocalDate.now();
            stay.out = r.has("check_out_date") ? LocalDate.parse(r.s("check_out_date")) : stay.in.plusDays(1);
        } catch (RuntimeException e) {
            stay.in = LocalDate.now();
            stay.out = stay.in.plusDays(1);
            stay.error = "日期格式不正确";
        }
        stay.nights = (int) ChronoUnit.DAYS.between(stay.in, stay.out);
        if (stay.error == null && stay.nights <= 0) {
            stay.error = "离店日期须晚于入住日期";
        } else if (stay.error == null && stay.in.isBefore(LocalDate.now())) {
            stay.error = "入住日期不能早于今天";
        } else if (stay.error == null && stay.nights > 30) {
            stay.error = "单次最多预订30晚";
        }
        stay.nights = Math.max(1, stay.nights);
        stay.rooms = Math.max(1, r.i("number_of_rooms", r.i("rooms", 1)));
        stay.adults = Math.max(1, r.i("number_of_adults", r.i("adults", 1)));
        stay.children = r.ints("children_ages");
        return stay;
    }

    void refresh(JSONObject order) {
        int status = order.getIntValue("order_status");
        if (status == 0 && LocalDateTime.parse(order.getString("pay_before"), TIME).isBefore(LocalDateTime.now())) {
            order.put("order_status", 7);
            order.put("cancel_time", order.getString("pay_before"));
        } else if ((status == 1 || status == 2) && LocalDate.parse(order.getString("check_out_date")).isBefore(LocalDate.now())) {
            order.put("order_status", 3);
            order.put("finish_time", order.getString("check_out_date") + " 12:00:00");
        }
    }

    /** Rooms of a rate plan still free on every night of the stay. */
    private int remaining(JSONObject rate, Stay stay, int exceptOrder) {
        int free = Integer.MAX_VALUE;
        for (LocalDate night = stay.in; night.isBefore(stay.in.plusDays(stay.nights)); night = night.plusDays(1)) {
            int booked = 0;
            for (JSONObject order : orders.values()) {
                refresh(order);
                int status = order.getIntValue("order_status");
                if (order.getIntValue("id") != exceptOrder && order.getIntValue("room_id") == rate.getIntValue("room_id")
                        && (status == 0 || status == 1 || status == 2)
                        && !night.isBefore(LocalDate.parse(order.getString("check_in_date")))
                        && night.isBefore(LocalDate.parse(order.getString("check_out_date")))) {
                    booked += order.getIntValue("room_count");
                }
            }
            free = Math.min(free, rate.getIntValue("allotment") - booked);
        }
        return Math.max(0, free);
    }

    /** null when the rate plan can be booked for this stay, else the reason. */
    private String bookable(JSONObject rate, Stay stay, int exceptOrder) {
        if (stay.error != null) {
            return stay.error;
        }
        if (stay.adults + stay.children.size() > (rate.getIntValue("beds") + rate.getIntValue("extrabeds")) * stay.rooms) {
            return "入住人数超出房间可住人数";
        }
        return remaining(rate, stay, exceptOrder) < stay.rooms ? "该房型已订满" : null;
    }

    private static double total(JSONObject rate, Stay stay) {
        return rate.getDoubleValue("price") * stay.nights * stay.rooms;
    }

    private JSONObject rateView(JSONObject rate, Stay stay, String base) {
        return obj("room_id", rate.getIntValue("room_id"), "meal_id", rate.getIntValue("meal_id"), "meal_name", rate.getString("meal_name"),
                "rate_code", rate.getString("rate_code"), "price", total(rate, stay), "night_price", rate.getDoubleValue("price"),
                "bookable", bookable(rate, stay, 0) == null, "super_deal", rate.getBooleanValue("super_deal"),
                "best_buy", rate.getBooleanValue("best_buy"), "beds", rate.getIntValue("beds"), "extrabeds", rate.getIntValue("extrabeds"),
                "policies_desc", rate.getString("policies_desc"), "facilities", devices("room_facilities", ints(rate, "facilities"), base),
                "policies", rate.getJSONArray("policies"));
    }

    private JSONObject roomTypeView(JSONObject type, Stay stay, String base, boolean withRates) {
        JSONObject view = obj("id", type.getIntValue("id"), "name", type.getString("name"),
                "image", base + "/api/image/by_size?f=" + type.getIntValue("image") + "&w=0&h=0",
                "bed_type_name", type.getString("bed_type_name"), "bed_width", type.getString("bed_width"),
                "window_type_name", type.getString("window_type_name"), "free_tag", type.getString("free_tag"),
                "facilities", devices("room_facilities", ints(type, "facilities"), base));
        if (withRates) {
            List<JSONObject> rates = list(type, "rates").stream().map(rate -> rateView(rate, stay, base)).collect(Collectors.toList());
            view.put("price_items", rates);
            view.put("roomTypeMinPrice", rates.stream().mapToDouble(rate -> rate.getDoubleValue("price")).filter(p -> p > 0).min().orElse(0));
        }
        return view;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject centre(int cityId) {
        JSONObject place = tables.get("cities").get(cityId);
        return place != null ? place : tables.get("destinations").getOrDefault(cityId, new JSONObject());
    }

    private JSONObject hotelItem(JSONObject h, Stay stay, double[] origin, String base) {
        double km = origin == null ? 0 : distanceKm(origin[0], origin[1], h.getDoubleValue("latitude"), h.getDoubleValue("longitude"));
        JSONObject cheapest = null;
        for (JSONObject type : list(h, "room_types")) {
            for (JSONObject rate : list(type, "rates")) {
                if ((stay == null || bookable(rate, stay, 0) == null) && (cheapest == null || rate.getDoubleValue("price") < cheapest.getDoubleValue("price"))) {
                    cheapest = rate;
                }
            }
        }
        double[] rating = rating(h.getIntValue("id"));
        JSONObject nearest = tables.get("pois").values().stream().filter(p -> p.getIntValue("area_id") == h.getIntValue("city_id"))
                .min(Comparator.comparingDouble(p -> distanceKm(p.getDoubleValue("latitude"), p.getDoubleValue("longitude"),
                        h.getDoubleValue("latitude"), h.getDoubleValue("longitude")))).orElse(null);
        String latest = orders.values().stream().filter(o -> o.getIntValue("hotel_id") == h.getIntValue("id"))
                .map(o -> o.getString("order_time")).max(String::compareTo).orElse("");
        boolean overseas = h.getBooleanValue("over_seas");
        return obj("id", h.getIntValue("id"), "name", h.getString("name"), "address", h.getString("address"),
                "area_id", overseas ? 0 : h.getIntValue("city_id"), "destination_id", overseas ? h.getIntValue("city_id") : 0,
                "classification", h.getIntValue("classification"), "cover_id", h.getIntValue("cover_id"),
                "distance", (int) Math.round(km), "latitude", h.getDoubleValue("latitude"), "longitude", h.getDoubleValue("longitude"),
                "market_price", cheapest == null ? 0 : cheapest.getDoubleValue("market_price"),
                "min_price", cheapest == null ? 0 : cheapest.getDoubleValue("price"), "latest_order_time", latest,
                "poi_name", nearest == null ? "" : nearest.getString("name"), "positive_ratio", (int) rating[3], "rating", rating[0],
                "room_types", list(h, "room_types").stream().map(t -> roomTypeView(t, null, base, false)).collect(Collectors.toList()),
                "supplier", h.getIntValue("supplier"), "total_rate_count", (int) rating[1], "total_remark", (int) rating[2],
                "type", h.getString("type"));
    }

    private Object searchHotels(Req r) {
        boolean overseas = r.b("over_seas");
        int city = r.i("city_id", 0);
        Stay stay = stay(r);
        boolean datesGiven = r.has("check_in_date") && stay.error == null;
        double[] origin = null;
        // without a fix the Baidu SDK reports 4.9E-324 for both, which the app sends as they are
        if (!overseas && Math.abs(r.d("latitude")) > 1e-6 && Math.abs(r.d("longitude")) > 1e-6) {
            origin = new double[]{r.d("latitude"), r.d("longitude")};
        } else if (centre(city).containsKey("latitude")) {
            origin = new double[]{centre(city).getDoubleValue("latitude"), centre(city).getDoubleValue("longitude")};
        }
        JSONObject poi = r.has("poi") ? tables.get("pois").get(r.i("poi", 0)) : null;
        if (poi != null) {
            // near a chosen area: distances (and the distance filter) count from the area
            origin = new double[]{poi.getDoubleValue("latitude"), poi.getDoubleValue("longitude")};
        }
        String keyword = r.s("keyword");
        String classification = r.s("classification");
        int minPrice = r.i("min_price", 0), maxPrice = r.i("max_price", 0), distance = r.i("distance", 0);
        List<Integer> brands = r.ints("brands"), roomTypes = r.ints("room_types");
        List<Integer> facilities = r.ints("hotel_facilities"), services = r.ints("hotel_services");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject h : hotels.values()) {
            if (h.getBooleanValue("over_seas") != overseas || (city != 0 && h.getIntValue("city_id") != city)) {
                continue;
            }
            JSONObject brand = tables.get("brands").getOrDefault(h.getIntValue("brand_id"), new JSONObject());
            if (!keyword.isEmpty() && !h.getString("name").contains(keyword) && !h.getString("address").contains(keyword)
                    && !String.valueOf(brand.getString("name")).contains(keyword)) {
                continue;
            }
            JSONObject item = hotelItem(h, datesGiven ? stay : null, origin, r.base());
            int stars = h.getIntValue("classification");
            double price = item.getDoubleValue("min_price");
            List<JSONObject> types = list(h, "room_types");
            List<JSONObject> rates = types.stream().flatMap(t -> list(t, "rates").stream()).collect(Collectors.toList());
            boolean keep = (price > 0 || !datesGiven)
                    && (classification.isEmpty() || (classification.startsWith("<=") ? stars <= Integer.parseInt(classification.substring(2)) : String.valueOf(stars).equals(classification)))
                    && price >= minPrice && (maxPrice <= 0 || price <= maxPrice)
                    && (distance <= 0 || (origin != null && distanceKm(origin[0], origin[1], h.getDoubleValue("latitude"), h.getDoubleValue("longitude")) <= distance))
                    && (poi == null || distance > 0 || distanceKm(poi.getDoubleValue("latitude"), poi.getDoubleValue("longitude"), h.getDoubleValue("latitude"), h.getDoubleValue("longitude")) <= 5)
                    && (brands.isEmpty() || brands.contains(h.getIntValue("brand_id")))
                    && (roomTypes.isEmpty() || types.stream().anyMatch(t -> roomTypes.contains(t.getIntValue("category"))))
                    && ints(h, "facilities").containsAll(facilities) && ints(h, "services").containsAll(services)
                    && (!r.b("best_buy") || rates.stream().anyMatch(rate -> rate.getBooleanValue("best_buy")))
                    && (!r.b("super_deal") || rates.stream().anyMatch(rate -> rate.getBooleanValue("super_deal")));
            if (keep) {
                found.add(item);
            }
        }
        // 0 综合 (rating weighted by how many rated), 1 评价最好, 2 距离优先, 3 价格最高, 4 价格最低
        Comparator<JSONObject> order;
        switch (r.i("sort_type", 0)) {
            case 1:
                order = Comparator.comparingDouble((JSONObject o) -> -o.getDoubleValue("rating"));
                break;
            case 2:
                order = Comparator.comparingDouble((JSONObject o) -> origin(o, r, city));
                break;
            case 3:
                order = Comparator.comparingDouble((JSONObject o) -> -o.getDoubleValue("min_price"));
                break;
            case 4:
                order = Comparator.comparingDouble((JSONObject o) -> o.getDoubleValue("min_price"));
                break;
            default:
                order = Comparator.comparingDouble((JSONObject o) -> -(o.getDoubleValue("rating") * o.getIntValue("total_rate_count") + 4 * 5)
                        / (o.getIntValue("total_rate_count") + 5));
        }
        found.sort(order.thenComparingInt(o -> o.getIntValue("id")));
        List<JSONObject> data = page(found, r, "exclude_ids", 20);
        String sent = String.join(",", r.strings("exclude_ids"));
        String pageIds = data.stream().map(o -> String.valueOf(o.getIntValue("id"))).collect(Collectors.joining(","));
        JSONObject reply = ok(data);
        reply.put("excludeIDs", sent.isEmpty() ? pageIds : pageIds.isEmpty() ? sent : sent + "," + pageIds);
        reply.put("image_base_url", r.base());
        return reply;
    }

    private double origin(JSONObject item, Req r, int city) {
        JSONObject place = centre(city);
        double lat = Math.abs(r.d("latitude")) > 1e-6 ? r.d("latitude") : place.getDoubleValue("latitude");
        double lon = Math.abs(r.d("longitude")) > 1e-6 ? r.d("longitude") : place.getDoubleValue("longitude");
        return distanceKm(lat, lon, item.getDoubleValue("latitude"), item.getDoubleValue("longitude"));
    }

    private JSONObject hotelDetail(JSONObject h, Stay stay, String base) {
        JSONObject item = hotelItem(h, null, null, base);
        JSONObject place = centre(h.getIntValue("city_id"));
        boolean overseas = h.getBooleanValue("over_seas");
        JSONObject data = obj();
        data.putAll(item);
        data.remove("distance");
        data.remove("poi_name");
        data.remove("latest_order_time");
        data.remove("market_price");
        data.remove("min_price");
        data.remove("cover_id");
        data.putAll(obj("start_date", h.getString("start_date"), "telephone", h.getString("telephone"), "description", h.getString("description"),
                "brand_name", tables.get("brands").getOrDefault(h.getIntValue("brand_id"), new JSONObject()).getString("name"),
                "city_name", overseas ? place.getString("name").split(",")[0] : place.getString("name"),
                "country_name", overseas ? country(place).getString("name") : "中国", "state_name", "",
                "resort_id", 0, "resort_name", "", "zip_code", h.getString("zip_code"), "image_base_url", base, "images", ints(h, "images"),
                "hotel_facilities", devices("facilities", ints(h, "facilities"), base), "hotel_services", devices("services", ints(h, "services"), base),
                "room_facilities", devices("room_facilities", ints(h, "room_facilities"), base),
                "special_services", devices("special_services", ints(h, "special_services"), base),
                "hotel_policies", h.getJSONArray("policies"),
                "nearby_hotels", hotels.values().stream().filter(o -> o != h && o.getIntValue("city_id") == h.getIntValue("city_id"))
                        .sorted(Comparator.comparingDouble(o -> distanceKm(o.getDoubleValue("latitude"), o.getDoubleValue("longitude"),
                                h.getDoubleValue("latitude"), h.getDoubleValue("longitude"))))
                        .limit(5).map(o -> hotelItem(o, stay.error == null ? stay : null,
                                new double[]{h.getDoubleValue("latitude"), h.getDoubleValue("longitude")}, base)).collect(Collectors.toList()),
                "room_types", list(h, "room_types").stream().map(t -> roomTypeView(t, stay, base, true)).collect(Collectors.toList()),
                "check_in_date", stay.in.toString(), "check_out_date", stay.in.plusDays(stay.nights).toString(),
                "night_count", stay.nights, "room_count", stay.rooms));
        return data;
    }

    // ------------------------------------------------------------------ orders

    private Object createHotelOrder(Req r) {
        JSONObject hotel = hotels.get(r.i("hotel_id", 0));
        if (hotel == null) {
            return fail("酒店不存在");
        }
        JSONObject type = list(hotel, "room_types").stream().filter(t -> t.getIntValue("id") == r.i("room_type", 0)).findFirst().orElse(null);
        JSONObject rate = type == null ? null : list(type, "rates").stream()
                .filter(o -> o.getIntValue("room_id") == r.i("room_id", 0) && o.getIntValue("meal_id") == r.i("meal_id", -1)).findFirst().orElse(null);
        if (rate == null || (r.has("rate_code") && !r.s("rate_code").equals(rate.getString("rate_code")))) {
            return fail("该房型价格已变化，请重新选择");
        }
        int payType = r.i("pay_type", 0);
        if (payType != 1 && payType != 2) {
            return fail("请选择支付方式");
        }
        if (r.s("telephone").isEmpty()) {
            return fail("请填写联系电话");
        }
        List<String> firstNames = r.strings("adult_first_names"), lastNames = r.strings("adult_last_names");
        if (firstNames.stream().allMatch(String::isEmpty) && lastNames.stream().allMatch(String::isEmpty)) {
            return fail("请填写入住人姓名");
        }
        Stay stay = stay(r);
        String refusal = bookable(rate, stay, 0);
        if (refusal != null) {
            return fail(refusal);
        }
        JSONObject invoice = null;
        if (!r.s("invoice_info").isEmpty()) {
            try {
                invoice = JSON.parseObject(r.s("invoice_info"));
            } catch (RuntimeException e) {
                return fail("发票信息不正确");
            }
        }
        int id = seq++;
        LocalDateTime now = LocalDateTime.now();
        JSONObject passengersJson = obj("adult_first_names", firstNames, "adult_last_names", lastNames,
                "children_ages", stay.children, "children_first_names", new ArrayList<>(), "children_last_names", new ArrayList<>());
        JSONObject order = obj("id", id, "order_no", "H" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id, "member_id", r.member,
                "hotel_id", hotel.getIntValue("id"), "hotel_name", hotel.getString("name"), "room_type", type.getIntValue("id"),
                "room_type_name", type.getString("name"), "room_id", rate.getIntValue("room_id"), "meal_id", rate.getIntValue("meal_id"),
                "meal_name", rate.getString("meal_name"), "rate_code", rate.getString("rate_code"),
                "check_in_date", stay.in.toString(), "check_out_date", stay.out.toString(), "night_count", stay.nights,
                "room_count", stay.rooms, "adults", stay.adults, "infant", r.b("infant"), "telephone", r.s("telephone"), "email", r.s("email"),
                "fee", total(rate, stay), "night_price", rate.getDoubleValue("price"), "order_time", now.format(TIME),
                "pay_before", now.plusSeconds(PAY_WINDOW_S).format(TIME), "order_status", 0, "over_seas", hotel.getBooleanValue("over_seas"),
                "remarked", false, "deleted", false, "pay_type", payType, "invoice", invoice, "passengers", passengersJson.toJSONString(),
                "policies", rate.getJSONArray("policies"), "cancel_fee", 0, "cancel_time", "", "finish_time", "");
        orders.put(id, order);
        return payReply(id, prepare(payType, id, order.getDoubleValue("fee")));
    }

    private static String prepare(int payType, int orderId, double fee) {
        String prepareId = (payType == 1 ? "wx" : "ali") + randomHex(30);
        System.out.println("[pay gateway] prepay " + prepareId + " for order " + orderId + ", amount " + fee + " (never completes here)");
        return prepareId;
    }

    private static JSONObject payReply(int orderId, String prepareId) {
        JSONObject reply = ok(obj("order_id", orderId, "prepare_id", prepareId));
        reply.put("order_id", orderId);
        reply.put("prepare_id", prepareId);
        return reply;
    }

    /** Percentage of the fee kept when the order is cancelled now; null when the rate plan forbids it. */
    private static Integer cancelPercentage(JSONObject order) {
        double hoursLeft = ChronoUnit.MINUTES.between(LocalDateTime.now(), LocalDate.parse(order.getString("check_in_date")).atTime(14, 0)) / 60.0;
        int percentage = 0;
        for (JSONObject policy : list(order, "policies")) {
            if (policy.getIntValue("deadline") == 0) {
                return null;
            }
            if (hoursLeft < policy.getIntValue("deadline")) {
                percentage = Math.max(percentage, policy.getIntValue("percentage"));
            }
        }
        return percentage;
    }

    private JSONObject orderDetail(JSONObject o) {
        JSONObject hotel = hotels.get(o.getIntValue("hotel_id"));
        int status = o.getIntValue("order_status");
        long left = status == 0 ? Math.max(0, ChronoUnit.SECONDS.between(LocalDateTime.now(), LocalDateTime.parse(o.getString("pay_before"), TIME))) : 0;
        List<JSONObject> nights = new ArrayList<>();
        for (int i = 0; i < o.getIntValue("night_count"); i++) {
            nights.add(obj("date", LocalDate.parse(o.getString("check_in_date")).plusDays(i).toString(),
                    "price", o.getDoubleValue("night_price"), "rooms", o.getIntValue("room_count")));
        }
        String policy = list(o, "policies").stream().map(p -> p.getString("text")).collect(Collectors.joining("；"));
        return obj("id", o.getIntValue("id"), "order_no", o.getString("order_no"), "order_status", status, "expired_in", (int) left,
                "hotel_id", o.getIntValue("hotel_id"), "hotel_name", o.getString("hotel_name"), "hotel_phone", hotel.getString("telephone"),
                "address", hotel.getString("address"), "latitude", hotel.getDoubleValue("latitude"), "longitude", hotel.getDoubleValue("longitude"),
                "check_in_date", o.getString("check_in_date"), "check_out_date", o.getString("check_out_date"),
                "night_count", o.getIntValue("night_count"), "room_count", o.getIntValue("room_count"),
                "room_type_name", o.getString("room_type_name") + " " + o.getString("meal_name"), "telephone", o.getString("telephone"),
                "email", o.getString("email"), "order_time", o.getString("order_time"), "fee", o.getDoubleValue("fee"),
                "fee_detail", JSON.toJSONString(nights), "cancel_fee", o.getIntValue("cancel_fee"), "cancel_time", o.getString("cancel_time"),
                "cancellation_policy", policy, "arrive_time", o.getString("check_in_date") + " 14:00以后", "finish_time", o.getString("finish_time"),
                "over_seas", o.getBooleanValue("over_seas"), "invoice", o.getJSONObject("invoice"), "passengers", o.getString("passengers"));
    }
}
