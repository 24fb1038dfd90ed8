/*
 * Stand-in for Huawei's licence server (POST /v1/license/info at LicenseAgcSetting's serviceUrls): a JDK HTTP server on
 * the loopback address that refuses every request, {"retCode":"2001","retMsg":"license refused"}, with no licence data.
 * start(0) takes a free port; baseUrl() is what a LicenseAgcSetting's serviceUrls should hold.
 */
package com.huawei.hms.videoeditor.license;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public final class LicenseServerStandIn {
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private LicenseServerStandIn(HttpServer server) {
        this.server = server;
    }

    public static LicenseServerStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LicenseServerStandIn standIn = new LicenseServerStandIn(server);
        server.createContext("/v1/license/info", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                body.readAllBytes();
            }
            standIn.requests.incrementAndGet();
            byte[] answer = "{\"retCode\":\"2001\",\"retMsg\":\"license refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many licence requests it has refused. */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
