/* Stand-in for the HMS video-editor SDK's licence request body: sent as JSON through Gson. */
package com.huawei.hms.videoeditor.license.bean;

public class RequestBean {
    private String licenseId;
    private String feature;

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
