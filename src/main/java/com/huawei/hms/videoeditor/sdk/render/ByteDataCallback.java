package com.huawei.hms.videoeditor.sdk.render;

/**
 *
 * ByteData callback
 *
 */
public interface ByteDataCallback {
    /**
     * on data
     *
     * @param timeStamp timestamp of the data
     * @param rgba byte data
     */
    public void onData(long timeStamp, byte[] rgba);
}
