/* Stand-in for the HMS video-editor SDK's licence server answer: read from JSON through Gson. */
package com.huawei.hms.videoeditor.license.bean;

public class ResponseBean {
    private String retCode;
    private String retMsg;
    private ResponseData responseData;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public ResponseData getResponseData() {
        return responseData;
    }
}
