/*
 * Stand-in for the app's outside AI services, which can't be had: the picture upload (OssManager), Aliyun's vision
 * POP API (SignUtil/HttpUtil: facebody, imageseg, imageenhan) and Baidu's image style transfer (BaiduAI).
 * A plain JDK HTTP server on the loopback address. Uploads are kept in memory and served back by GET; Aliyun
 * requests must carry SignUtil's HMAC-SHA1 signature made with the configured key (else Aliyun's error answer);
 * every result picture is computed from the picture at the request's link (Pictures.apply).
 */
package com.jalvivan.stub.ai;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every Aliyun product shares this one address, and the Action parameter alone picks the effect,
 * so an action is served whatever Version it is sent with; on Aliyun each product has its own
 * endpoint host, and an action that product lacks is answered InvalidAction.NotFound.
 */
public final class AiStandIn {

    private final HttpServer server;
    private final String baseUrl;
    private final String accessKeyId, accessKeySecret, baiduToken;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, BufferedImage> templates = new ConcurrentHashMap<>();

    private AiStandIn(int port, String accessKeyId, String accessKeySecret, String baiduToken) throws IOException {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.baiduToken = baiduToken;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ai-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Starts the stand-in on the loopback address (port 0 picks a free port) with the keys it accepts. */
    public static AiStandIn start(int port, String accessKeyId, String accessKeySecret, String baiduToken) throws IOException {
        AiStandIn ai = new AiStandIn(port, accessKeyId, accessKeySecret, baiduToken);
        ai.server.start();
        return ai;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        try {
            if (method.equals("POST") && path.equals("/upload")) {
                upload(ex);
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
            } else if (method.equals("GET") && path.equals("/")) {
                aliyun(ex);
            } else if (method.equals("POST") && path.equals("/rest/2.0/image-process/v1/style_trans")) {
                baidu(ex);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Keeps a picture and answers the link that serves it. */
    private String keep(byte[] bytes, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + "." + ext;
        files.put(name, bytes);
        return baseUrl + "files/" + name;
    }

    private String result(BufferedImage img) {
        return keep(Pictures.png(img), "png");
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        byte[] file = b < 0 ? null : multipartFile(ex.getRequestBody().readAllBytes(), type.substring(b + 9).replace("\"", ""));
        JsonObject out = new JsonObject();
        if (file == null) {
            out.addProperty("error", "multipart field 'file' missing");
            send(ex, 400, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        boolean png = file.length > 4 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        out.addProperty("url", keep(file, png ? "png" : "jpg"));
        send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes of the form field named "file". */
    private static byte[] multipartFile(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (next < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                byte[] out = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, out, 0, out.length);
                return out;
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- Aliyun POP (RPC style, signature version 1.0)

    private void aliyun(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String signature = q.remove("Signature");
        if (!accessKeyId.equals(q.get("AccessKeyId"))) {
            aliyunError(ex, 404, "InvalidAccessKeyId.NotFound", "Specified access key is not found.");
            return;
        }
        // Only AccessKeyId and the signature are checked: Timestamp, SignatureNonce, Version and
        // SignatureMethod may hold anything, so a stale or repeated request still passes, where
        // Aliyun refuses a timestamp outside its allowed window and a nonce it has already seen.
        if (signature == null || !signature.equals(sign(q))) {
            aliyunError(ex, 400, "SignatureDoesNotMatch", "Specified signature is not matched with our calculation.");
            return;
        }
        JsonObject data = new JsonObject();
        try {
            String action = q.getOrDefault("Action", "");
            BufferedImage in = Pictures.fetch(q.getOrDefault("ImageURL", ""));
            if (action.equals("AddFaceImageTemplate")) {
                String id = "tpl-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                templates.put(id, in);
                data.addProperty("TemplateId", id);
            } else if (action.equals("MergeImageFace")) {
                BufferedImage template = templates.get(q.getOrDefault("TemplateId", ""));
                if (template == null) throw new Pictures.BadRequest("InvalidParameter TemplateId");
                data.addProperty("ImageURL", result(Pictures.merge(template, in)));
            } else {
                data.addProperty("ImageURL", result(Pictures.apply(action, q, in)));
            }
        } catch (Pictures.BadRequest e) {
            aliyunError(ex, 400, "InvalidParameter", e.getMessage());
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("RequestId", UUID.randomUUID().toString().toUpperCase());
        out.add("Data", data);
        send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void aliyunError(HttpExchange ex, int status, String code, String message) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("RequestId", UUID.randomUUID().toString().toUpperCase());
        out.addProperty("HostId", "127.0.0.1");
        out.addProperty("Code", code);
        out.addProperty("Message", message);
        out.addProperty("Recommend", "https://next.api.aliyun.com/troubleshoot?q=" + code);
        send(ex, status, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** HMAC-SHA1 over "GET&%2F&" + the encoded, key-sorted query, keyed with the secret + "&". */
    private String sign(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (query.length() > 0) query.append('&');
            query.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((accessKeySecret + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // The method in the signed text is fixed to GET, which matches the only route to this
            // handler; Aliyun also accepts POST and signs that request with its own method.
            String toSign = "GET&" + encode("/") + "&" + encode(query.toString());
            return Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---------------------------------------------------------------- Baidu image style transfer

    private void baidu(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        out.addProperty("log_id", System.nanoTime());
        // The token is compared as a fixed string and never expires, unlike Baidu's access tokens,
        // which lapse after 30 days and are then refused.
        if (!baiduToken.equals(q.get("access_token"))) {
            out.addProperty("error_code", 110);
            out.addProperty("error_msg", "Access token invalid or no longer valid");
        } else {
            try {
                BufferedImage in = Pictures.fetch(form.getOrDefault("url", ""));
                BufferedImage img = Pictures.apply("style_trans", form, in);
                String link = result(img);
                out.addProperty("image", Base64.getEncoder().encodeToString(files.get(link.substring(link.lastIndexOf('/') + 1))));
            } catch (Pictures.BadRequest e) {
                out.addProperty("error_code", 216100);
                out.addProperty("error_msg", "invalid param: " + e.getMessage());
            }
        }
        send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
