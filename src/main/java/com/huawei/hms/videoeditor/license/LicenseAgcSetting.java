/*
 * Holds the app identity, API key, SDK version, region and service base URLs used to build license
 * request headers and URLs. Instances can only be built through the nested Factory, whose setters
 * chain and whose create passes the current values into a new setting. All fields except the URL
 * list are final.
 */
package com.huawei.hms.videoeditor.license;

import java.util.ArrayList;
import java.util.List;

public class LicenseAgcSetting {

    private final String appId;
    private final String apiKey;
    private final String packageName;
    private final String certFingerprint;
    private final String sdkVersion;
    private final String region;
    /**
     * Stores the list reference passed in, not a copy, so later changes a caller makes to that
     * list show up here and in the request loop.
     */
    private List<String> serviceUrls;

    public String getApiKey() {
        return apiKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getCertFingerprint() {
        return certFingerprint;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRegion() {
        return region;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public List<String> getServiceUrls() {
        return serviceUrls;
    }

    private LicenseAgcSetting(String appId, String apiKey, String packageName, String certFingerprint,
                              String sdkVersion, String region, List<String> serviceUrls) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.certFingerprint = certFingerprint;
        this.sdkVersion = sdkVersion;
        this.region = region;
        this.serviceUrls = serviceUrls;
    }

    /**
     * Unset fields stay null and reach the request headers as null values. serviceUrls defaults to
     * an empty list, so getServiceUrls on a built setting never returns null.
     */
    public static final class Factory {
        private String appId;
        private String apiKey;
        private String packageName;
        private String certFingerprint;
        private String sdkVersion;
        private String region;
        private List<String> serviceUrls = new ArrayList<>();

        public LicenseAgcSetting create() {
            return new LicenseAgcSetting(appId, apiKey, packageName, certFingerprint, sdkVersion, region, serviceUrls);
        }

        public Factory setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Factory setApplicationId(String applicationId) {
            this.appId = applicationId;
            return this;
        }

        public Factory setCertFingerprint(String certFingerprint) {
            this.certFingerprint = certFingerprint;
            return this;
        }

        public Factory setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Factory setRegion(String region) {
            this.region = region;
            return this;
        }

        public Factory setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Factory setServiceUrls(List<String> serviceUrls) {
            // A null argument is replaced by an empty list, which makes the request loop try no
            // URLs and return an empty result.
            this.serviceUrls = serviceUrls == null ? new ArrayList<>() : serviceUrls;
            return this;
        }
    }
}
