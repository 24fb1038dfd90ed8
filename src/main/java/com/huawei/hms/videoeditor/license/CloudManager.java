/*
 * Fetches license data from a remote service. requestLicenseInfo turns the license id and feature
 * into a JSON body, hands it to a CloudRequestTask running on a new thread, and blocks the caller
 * until that task finishes or five seconds pass. The task posts the body to each configured base
 * URL in turn and keeps the first successful reply. An empty string comes back on timeout, on
 * interruption, or when no URL answers with status 200 and a body.
 */
package com.huawei.hms.videoeditor.license;

import android.content.Context;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.HttpClientFactory;
import com.huawei.hms.videoeditor.license.bean.RequestBean;
import com.huawei.hms.videoeditor.sdk.render.IoUtil;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class CloudManager {
    private static final String TAG = "CloudManager";
    private Context context;

    public CloudManager(Context context) {
        this.context = context;
    }

    /**
     * 从服务端请求license数据
     */
    public String requestLicenseInfo(LicenseAgcSetting agcSetting, String feature, String licenseId) {
        RequestBean request = new RequestBean();
        request.setLicenseId(licenseId);
        request.setFeature(feature);
        // body
        String requestBody = new Gson().toJson(request);
        SmartLog.d(TAG, "requestBody: " + requestBody);
        // 请求结果
        CloudRequestTask cptl = new CloudRequestTask(context, agcSetting, requestBody);
        new Thread(cptl).start();
        // Blocks the calling thread for up to 5000 ms. A reply that arrives later is dropped,
        // because the caller has already returned an empty string.
        return cptl.awaitResult();
    }

    /**
     * The latch is counted down once in run. It passes result from the worker thread to the thread
     * waiting in awaitResult and makes the write to result visible to that reader.
     */
    private static class CloudRequestTask implements Runnable {
        private Context context;
        private LicenseAgcSetting setting;
        private String requestBody;

        private final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Stays empty unless some URL answers with status 200 and a body, so callers read an empty
         * string as failure.
         */
        private String result = "";

        public CloudRequestTask(Context context, LicenseAgcSetting setting, String requestBody) {
            this.context = context;
            this.setting = setting;
            this.requestBody = requestBody;
        }

        public String awaitResult() {
            try {
                // False means run had not reached its finally block within 5000 ms.
                boolean getRes = latch.await(5000, TimeUnit.MILLISECONDS);
                if (!getRes) {
                    SmartLog.e(TAG, "MyRunAble getResult failed");
                    return "";
                }
            } catch (InterruptedException e) {
                SmartLog.e(TAG, "MyRunAble getResult failed");
                return "";
            }
            return result;
        }

        @Override
        public void run() {
            // 请求头
            LicenseAgcSetting setting = this.setting;
            Map<String, String> requestHeader = new HashMap<>();
            UUID uuid = UUID.randomUUID();
            requestHeader.put("Content-Type", "application/json");
            requestHeader.put("X-User-Agent", "X-User-Agent");
            requestHeader.put("Accept", "application/json");
            requestHeader.put("X-Request-ID", String.valueOf(uuid));
            requestHeader.put("appId", setting.getAppId());
            requestHeader.put("HMS-APPLICATION-ID", setting.getAppId());
            requestHeader.put("X-Package-Name", setting.getPackageName());
            requestHeader.put("X-Country-Code", setting.getRegion());
            requestHeader.put("certFingerprint", setting.getCertFingerprint());
            requestHeader.put("Authorization", "Bearer " + setting.getApiKey());
            requestHeader.put("X-SDK-Version", setting.getSdkVersion());

            // 请求地址
            List<String> serviceUrls = this.setting.getServiceUrls();
            try {
                // URLs are tried in list order. A non-200 reply falls through to the next one,
                // while an IOException leaves the loop at once and skips the remaining URLs. An
                // empty list leaves the result empty.
                for (String baseUrl : serviceUrls) {
                    // 云端请求数据
                    String requestUrl = baseUrl + "/v1/license/info";
                    Response response = IoUtil.post(
                            HttpClientFactory.getClient(context), requestUrl, requestHeader, requestBody);
                    if (response.code() == 200 && response.body() != null) {
                        result = response.body().string();
                        SmartLog.d(TAG, "result: " + result);
                        return;
                    }
                    SmartLog.e(TAG, "retCode: " + response.code() + " msg: " + response.message());
                }
            } catch (IOException e) {
                SmartLog.e(TAG, "post failed: " + e.getMessage());
            } finally {
                // Runs on every exit path, including the early return, so awaitResult wakes as
                // soon as run ends.
                latch.countDown();
            }
        }
    }
}
