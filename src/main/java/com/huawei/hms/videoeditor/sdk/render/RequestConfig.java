/*
 * Holds request settings with fixed defaults: one retry, a UTF-8 charset and a 15-second timeout,
 * exposed through getters.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.ParamChecker;

import java.util.concurrent.TimeUnit;

public class RequestConfig {
    /**
     * 15 seconds, i.e. 15000 ms.
     */
    private static final int DEFAULT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);


    private int retryCount = 1;

    @Deprecated
    private int timeoutMs = DEFAULT_TIMEOUT_MS;

    /**
     * readTimeoutMs
     */
    @Deprecated
    private int readTimeoutMs = timeoutMs;

    private String charset = ParamChecker.checkString("UTF-8");

    private int[] sizes;

    public void setCharset(String charset) {
    }

    public String getCharset() {
        return charset;
    }

    @Deprecated
    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * Returns a copy so callers can't change the stored array, and returns an empty array instead
     * of null.
     */
    public int[] getSizes() {
        if (sizes == null) {
            return new int[0];
        }
        int[] result = new int[sizes.length];

        System.arraycopy(sizes, 0, result, 0, sizes.length);

        return result;
    }

    @Deprecated
    public int getReadTimeoutMs() {
        return readTimeoutMs;
    }

    public int getRetryCount() {
        return retryCount;
    }


}
