/* Stand-in for the HMS video-editor SDK's IoUtil: whole-file text I/O and a JSON POST through OkHttp. */
package com.huawei.hms.videoeditor.sdk.render;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class IoUtil {
    public static Response post(OkHttpClient client, String url, Map<String, String> headers, String body)
            throws IOException {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8")));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return client.newCall(builder.build()).execute();
    }

    public static boolean writeFile(File file, String content) {
        try {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
