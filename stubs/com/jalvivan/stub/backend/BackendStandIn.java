/*
 * Stand-in for the app's own backend server (the one behind CommonApiService, UserApiService,
 * HomeApiService and SystemApiService in com.wellemex.libdatarepository.api), which can't be had.
 * A plain JDK HTTP server on the loopback address: accounts, tokens, SMS codes, feedback, stars and
 * orders kept in memory; app config, ads, member levels, categories and resources read from
 * backend-data.json beside this file; resource pictures are small one-colour PNGs it serves itself.
 * Every answer is the envelope {"code", "msg", "data"} (code 0 success, 602 token error, -1 failure).
 * Payments never complete here: an order stays unpaid until a test calls markOrderPaid.
 */
package com.jalvivan.stub.backend;

import com.google.gson.Gson;
import com.jalvivan.stub.ai.Pictures;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** Request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";
    static final int SUCCESS = 0, FAILED = -1, TOKEN_ERROR = 602;
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000;

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private boolean echoSms;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Set<String>> stars = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> aiPictures = new java.util.concurrent.ConcurrentHashMap<>();
    private int nextUserId = 10001, nextOrder = 1;

    private static final class Account {
        String id, account, password, phone, nickName, type, unionInfo;
        int level;
    }

    private static final class Session {
        String userId;
        long expiresAt;
    }

    private static final class Order {
        String orderNo, userId, goodsCode, payerType;
        boolean paid;
    }

    /** A failed request: answered as {"code": code, "msg": msg}. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendStandIn(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendStandIn.class.getResourceAsStream("backend-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        baseUrl = "http://" + host + ":" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in on the loopback address; port 0 picks a free port. */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(port);
        backend.server.start();
        return backend;
    }

    /** The start command: {@code BackendStandIn [port]}; prints the base URL, then serves until killed. */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        backend.echoSms = true;
        System.out.println(backend.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- calls for tests only

    /** The SMS code last sent to this phone (what the user would read on the phone). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = 0;
    }

    /** The splash-ad switch that app-v/check answers ("CSJ" turns the CSJ splash ad on, "" off). */
    public synchronized void setStartAdFlag(String flag) {
        data.getAsJsonObject("app").addProperty("startAdFlag", flag);
    }

    public synchronized void setUserLevel(String account, int level) {
        for (Account a : accounts.values()) if (account.equals(a.account)) a.level = level;
    }

    /** Order numbers of this account, oldest first. */
    public synchronized List<String> orders(String account) {
        List<String> out = new ArrayList<>();
        for (Order o : orders.values()) {
            Account a = accounts.get(o.userId);
            if (a != null && account.equals(a.account)) out.add(o.orderNo);
        }
        return out;
    }

    /** Marks an order paid; its buyer gets the member level of the goods bought. */
    public synchronized void markOrderPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.paid) return;
        o.paid = true;
        Account a = accounts.get(o.userId);
        if (a != null) a.level = Math.max(a.level, Integer.parseInt(o.goodsCode));
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        try {
            if (method.equals("GET") && path.startsWith("img/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                byte[] ai = aiPictures.get(path);
                send(ex, 200, ai != null ? ai : picture(path));
                return;
            }
            JsonObject body = new JsonObject();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            JsonElement result;
            synchronized (this) {
                result = route(method, path, body, ex.getRequestHeaders().getFirst(TOKEN_HEADER));
            }
            reply(ex, SUCCESS, "success", result);
        } catch (Failure f) {
            reply(ex, f.code, f.getMessage(), null);
        } catch (NotFound nf) {
            send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply(ex, FAILED, "bad request: " + e.getMessage(), null);
        }
    }

    private static final class NotFound extends RuntimeException {
    }

    private void reply(HttpExchange ex, int code, String msg, JsonElement result) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", result);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String method, String path, JsonObject body, String token) {
        JsonObject p = body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : new JsonObject();
        String key = method + " " + path;
        switch (key) {
            case "POST user/login": return login(p);
            case "POST user/accountlogin": return tokenFor(checkPassword(str(p, "account"), str(p, "password")));
            case "POST phone-user/login": return phoneLogin(p);
            case "POST user/register": return register(p);
            case "GET user/me/": return userJson(user(token));
            case "PUT user/phone/account/": return bindPhone(user(token), p);
            case "PUT user/phone/pwd/": return resetPassword(p);
            case "PUT user/phone/logout/": return logoff(p);
            case "POST app-v/check": return data.get("app");
            case "POST app-ad/list": return ads();
            case "GET member-level/list": return data.get("members");
            case "POST category/list": return categories(str(p, "parentId"));
            case "POST res-ext/list": return resources(body, str(p, "type"));
            case "POST feedback/": return addFeedback(p, token);
            case "POST order/": return createOrder(user(token), p);
            case "POST alyimg/list": return aiPicture(body.has("param") ? p : body);
            default: break;
        }
        Matcher m;
        if (method.equals("POST") && (m = Pattern.compile("^user/([^/]+)$").matcher(path)).matches()) {
            return sendSms(m.group(1));
        }
        if (method.equals("DELETE") && (m = Pattern.compile("^user/([^/]+)$").matcher(path)).matches()) {
            return deleteUser(user(token), m.group(1));
        }
        if (method.equals("GET") && (m = Pattern.compile("^res-ext/([^/]+)$").matcher(path)).matches()) {
            JsonObject item = findResource(m.group(1));
            if (item == null) throw new Failure(FAILED, "资源不存在");
            return resourceJson(item, item.get("type").getAsString(), false);
        }
        if (method.equals("POST") && (m = Pattern.compile("^res/([^/]+)/(\\d+)/?$").matcher(path)).matches()) {
            return star(user(token), m.group(1), Integer.parseInt(m.group(2)));
        }
        throw new NotFound();
    }

    // ---------------------------------------------------------------- accounts

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonElement login(JsonObject p) {
        String type = str(p, "type");
        if (type.equals("0")) return tokenFor(checkPassword(str(p, "account"), str(p, "password")));
        if (!type.equals("2") && !type.equals("3")) throw new Failure(FAILED, "不支持的登录方式");
        String unionInfo = str(p, "unionInfo");
        if (unionInfo.isEmpty()) throw new Failure(FAILED, "缺少unionInfo");
        for (Account a : accounts.values()) {
            if (type.equals(a.type) && unionInfo.equals(a.unionInfo)) return tokenFor(a);
        }
        Account a = newAccount((type.equals("2") ? "tourist_" : "union_") + nextUserId, "", type);
        a.unionInfo = unionInfo;
        a.nickName = str(p, "nickName");
        return tokenFor(a);
    }

    private JsonElement phoneLogin(JsonObject p) {
        String phone = str(p, "phone");
        checkSms(phone, str(p, "verifyCode"));
        Account a = byPhone(phone);
        if (a == null) throw new Failure(FAILED, "账号不存在");
        return tokenFor(a);
    }

    private JsonElement register(JsonObject p) {
        String account = str(p, "account"), password = str(p, "password");
        if (account.isEmpty() || password.isEmpty()) throw new Failure(FAILED, "账号和密码不能为空");
        if (byAccount(account) != null || byPhone(account) != null) throw new Failure(FAILED, "账号已存在");
        Account a = newAccount(account, password, "0");
        if (PHONE.matcher(account).matches()) a.phone = account;
        a.unionInfo = str(p, "unionInfo");
        return tokenFor(a);
    }

    private Account newAccount(String account, String password, String type) {
        Account a = new Account();
        a.id = String.valueOf(nextUserId++);
        a.account = account;
        a.password = password;
        a.type = type;
        a.phone = "";
        a.nickName = "";
        a.unionInfo = "";
        accounts.put(a.id, a);
        return a;
    }

    private Account checkPassword(String account, String password) {
        Account a = byAccount(account);
        if (a == null) a = byPhone(account);
        if (a == null || a.password.isEmpty() || !a.password.equals(password)) throw new Failure(FAILED, "账号或密码错误");
        return a;
    }

    private Account byAccount(String account) {
        for (Account a : accounts.values()) if (a.account.equals(account)) return a;
        return null;
    }

    private Account byPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (Account a : accounts.values()) if (phone.equals(a.phone)) return a;
        return null;
    }

    private JsonElement tokenFor(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session();
        s.userId = a.id;
        s.expiresAt = System.currentTimeMillis() + TOKEN_TTL_MS;
        sessions.put(token, s);
        return gson.toJsonTree(token);
    }

    private Account user(String token) {
        Session s = token == null ? null : sessions.get(token);
        Account a = s == null ? null : accounts.get(s.userId);
        if (a == null || s.expiresAt < System.currentTimeMillis()) throw new Failure(TOKEN_ERROR, "token无效或已过期");
        return a;
    }

    private JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("account", a.account);
        o.addProperty("phone", a.phone);
        o.addProperty("nickName", a.nickName);
        o.addProperty("type", a.type);
        o.addProperty("unionInfo", a.unionInfo);
        o.addProperty("level", a.level);
        return o;
    }

    private JsonElement sendSms(String phone) {
        if (!PHONE.matcher(phone).matches()) throw new Failure(FAILED, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        if (echoSms) System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkSms(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new Failure(FAILED, "验证码错误");
        smsCodes.remove(phone);
    }

    private JsonElement bindPhone(Account a, JsonObject p) {
        String phone = str(p, "phone");
        checkSms(phone, str(p, "verifyCode"));
        Account owner = byPhone(phone);
        if (owner != null && owner != a) throw new Failure(FAILED, "该手机号已绑定其他账号");
        a.phone = phone;
        return null;
    }

    private JsonElement resetPassword(JsonObject p) {
        String phone = str(p, "phone"), password = str(p, "password");
        if (password.isEmpty()) throw new Failure(FAILED, "密码不能为空");
        checkSms(phone, str(p, "verifyCode"));
        Account a = byPhone(phone);
        if (a == null) throw new Failure(FAILED, "账号不存在");
        a.password = password;
        return null;
    }

    private JsonElement logoff(JsonObject p) {
        String phone = str(p, "phone"), userId = str(p, "userId");
        checkSms(phone, str(p, "verifyCode"));
        Account a = byPhone(phone);
        if (a == null || !a.password.equals(str(p, "password"))) throw new Failure(FAILED, "账号或密码错误");
        if (!userId.isEmpty() && !userId.equals(a.id)) throw new Failure(FAILED, "账号不匹配");
        removeAccount(a);
        return null;
    }

    private JsonElement deleteUser(Account a, String id) {
        if (!a.id.equals(id)) throw new Failure(FAILED, "只能注销自己的账号");
        removeAccount(a);
        return null;
    }

    private void removeAccount(Account a) {
        accounts.remove(a.id);
        sessions.values().removeIf(s -> s.userId.equals(a.id));
        stars.remove(a.id);
    }

    // ---------------------------------------------------------------- content

    private String url(String relative) {
        return relative.isEmpty() || relative.contains("://") ? relative : baseUrl + relative;
    }

    private JsonArray ads() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("bgUrl", url(str(ad, "bgUrl")));
            out.add(ad);
        }
        return out;
    }

    private JsonArray categories(String parentId) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!parentId.equals(str(c, "parentId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("parentId", parentId);
            o.addProperty("name", str(c, "name"));
            o.addProperty("level", 2);
            o.addProperty("orderNo", order++);
            o.addProperty("isVip", 0);
            o.addProperty("coverImgUrl", url("img/category_" + str(c, "id") + ".png"));
            o.addProperty("stDesc", "");
            o.addProperty("leafNodeCount", itemsOf(str(c, "id")).size());
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> itemsOf(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("resources")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** res-ext/list: "type" is a category id; the app appends "3" for the English list of a category. */
    private JsonArray resources(JsonObject body, String type) {
        List<JsonObject> items = itemsOf(type);
        boolean english = false;
        if (items.isEmpty() && type.endsWith("3") && type.length() > 1) {
            items = itemsOf(type.substring(0, type.length() - 1));
            english = !items.isEmpty();
        }
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 0;
        int from = 0, to = items.size();
        if (pageSize > 0) {
            int pageNum = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
            from = Math.min(items.size(), (pageNum - 1) * pageSize);
            to = Math.min(items.size(), from + pageSize);
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : items.subList(from, to)) out.add(resourceJson(item, type, english));
        return out;
    }

    private JsonObject findResource(String id) {
        for (JsonElement e : data.getAsJsonArray("resources")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject resourceJson(JsonObject item, String type, boolean english) {
        String id = str(item, "id");
        String picture = url("img/res_" + id + ".png");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("parentId", str(item, "type"));
        o.addProperty("name", english && item.has("nameEn") ? str(item, "nameEn") : str(item, "name"));
        o.addProperty("coverImgUrl", picture);
        o.addProperty("bgUrl", picture);
        o.addProperty("content", item.has("content") ? str(item, "content") : picture);
        o.addProperty("contentType", item.has("contentType") ? str(item, "contentType") : item.has("content") ? "text" : "image");
        o.addProperty("stDesc", str(item, "stDesc"));
        o.addProperty("tags", str(item, "tags"));
        o.addProperty("isVip", item.has("isVip") ? item.get("isVip").getAsInt() : 0);
        o.addProperty("orderNo", item.has("orderNo") ? item.get("orderNo").getAsInt() : 0);
        o.addProperty("level", 3);
        o.addProperty("viewTimes", item.has("viewTimes") ? item.get("viewTimes").getAsInt() : 0);
        int starTimes = 0;
        for (Set<String> s : stars.values()) if (s.contains(id)) starTimes++;
        o.addProperty("starTimes", starTimes);
        return o;
    }

    private JsonElement star(Account a, String resId, int starType) {
        if (findResource(resId) == null) throw new Failure(FAILED, "资源不存在");
        Set<String> mine = stars.computeIfAbsent(a.id, k -> new HashSet<>());
        if (starType == 1) mine.add(resId);
        else mine.remove(resId);
        return null;
    }

    private JsonElement addFeedback(JsonObject p, String token) {
        if (str(p, "content").trim().isEmpty()) throw new Failure(FAILED, "反馈内容不能为空");
        JsonObject f = p.deepCopy();
        Session s = token == null ? null : sessions.get(token);
        if (s != null) f.addProperty("userId", s.userId);
        feedback.add(f);
        return null;
    }

    // ---------------------------------------------------------------- alyimg/list (AI effects, see stub/ai/Pictures)

    /** {imageUrl, type, its degrees or actionType} -> {"imageUrlto": link of the picture computed from imageUrl}. */
    private JsonElement aiPicture(JsonObject p) {
        Map<String, String> params = new HashMap<>();
        for (String name : p.keySet()) params.put(name, str(p, name));
        byte[] png;
        try {
            png = Pictures.png(Pictures.apply(str(p, "type"), params, Pictures.fetch(str(p, "imageUrl"))));
        } catch (Pictures.BadRequest e) {
            throw new Failure(FAILED, "图片处理失败: " + e.getMessage());
        }
        String path = "img/ai_" + UUID.randomUUID().toString().replace("-", "") + ".png";
        aiPictures.put(path, png);
        JsonObject out = new JsonObject();
        out.addProperty("imageUrl", str(p, "imageUrl"));
        out.addProperty("imageUrlto", baseUrl + path);
        return out;
    }

    // ---------------------------------------------------------------- orders (never paid here)

    private JsonElement createOrder(Account a, JsonObject p) {
        String payerType = null;
        for (JsonElement e : data.getAsJsonObject("app").getAsJsonArray("recAccountList")) {
            if (str(e.getAsJsonObject(), "id").equals(str(p, "recAccount"))) payerType = str(e.getAsJsonObject(), "payerType");
        }
        if (payerType == null) throw new Failure(FAILED, "收款账户不存在");
        JsonArray goodsList = p.has("goodsList") ? p.getAsJsonArray("goodsList") : new JsonArray();
        if (goodsList.size() != 1) throw new Failure(FAILED, "订单商品错误");
        JsonObject wanted = goodsList.get(0).getAsJsonObject();
        JsonObject goods = null;
        for (JsonElement e : data.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "goodId").equals(str(wanted, "id"))) goods = e.getAsJsonObject();
        }
        if (goods == null) throw new Failure(FAILED, "商品不存在");
        int price = goods.get("price").getAsInt();
        if (wanted.get("price").getAsInt() != price || p.get("amount").getAsInt() != price) {
            throw new Failure(FAILED, "订单金额不符");
        }
        Order o = new Order();
        o.orderNo = String.format("SO%08d", nextOrder++);
        o.userId = a.id;
        o.goodsCode = str(goods, "code");
        o.payerType = payerType;
        orders.put(o.orderNo, o);

        JsonObject out = new JsonObject();
        out.addProperty("orderNo", o.orderNo);
        out.addProperty("payerType", payerType);
        if (payerType.equals("ALI")) {
            // The signed order string here is not one Alipay can pay. A real Alipay app order
            // string carries app_id, method and biz_content and is signed with the merchant's RSA
            // key. This one holds only the order number, the amount and the subject, and ends in
            // an unkeyed SHA-256 hex of the order number followed by the price (order SO00000001
            // at price 30 hashes "SO0000000130").
            out.addProperty("signOrder", "out_trade_no=" + o.orderNo + "&total_amount=" + price
                    + "&subject=" + str(p, "subject") + "&sign=" + sign(o.orderNo + price));
        } else {
            long timestamp = System.currentTimeMillis() / 1000;
            String nonce = Long.toHexString(random.nextLong());
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", o.orderNo);
            wx.addProperty("noncestr", nonce);
            wx.addProperty("timestamp", timestamp);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", sign(o.orderNo + nonce + timestamp));
            out.addProperty("newWxSignOrder", gson.toJson(wx));
        }
        return out;
    }

    private static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- pictures

    private static final int[] COLOURS = {0x5B8CFF, 0xFF9F43, 0x2ECC71, 0x9B59B6, 0x1ABC9C, 0xE74C3C, 0xFF6B9A, 0xF1C40F, 0x3F51B5, 0x00BCD4};

    /**
     * A served picture: one solid colour, the resource's own "color" where the data gives one, else one that its
     * number picks (neighbouring resources differ).
     */
    private byte[] picture(String path) {
        String digits = path.replaceAll("\\D", "");
        JsonObject item = digits.isEmpty() ? null : findResource(digits);
        int rgb = item != null && item.has("color") ? Integer.parseInt(str(item, "color").substring(1), 16)
                : COLOURS[(int) Math.floorMod(digits.isEmpty() ? path.hashCode() : Long.parseLong(digits), (long) COLOURS.length)];
        int[] pixels = new int[64 * 64];
        java.util.Arrays.fill(pixels, rgb);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        return Pictures.png(img);
    }
}
