/* Stand-in for the HMS video-editor SDK's licence data: read from and saved as JSON through Gson. */
package com.huawei.hms.videoeditor.license.bean;

public class ResponseData {
    private String licenseId;
    private String licenseContent;
    private String expiryDate;
    private String sign;

    public String getLicenseId() {
        return licenseId;
    }

    public String getLicenseContent() {
        return licenseContent;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSign() {
        return sign;
    }
}
