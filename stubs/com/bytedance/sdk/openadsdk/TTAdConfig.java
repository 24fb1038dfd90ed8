/*
 * Stand-in for the Pangle (CSJ) ad SDK, package com.bytedance.sdk.openadsdk, which no registry serves.
 * It reaches no ad network: every ad is a blank View, and its callbacks are posted on the main Looper.
 */
package com.bytedance.sdk.openadsdk;

/** Stands for TTAdConfig and its Builder: the SDK settings an app passes to init. */
public class TTAdConfig {
    /**
     * Only the network types are ever read back; Pangle applies all of these settings on init.
     */
    private String appId;
    private boolean useTextureView;
    private boolean allowShowNotify;
    private boolean allowShowPageWhenScreenLock;
    private boolean debug;
    private boolean supportMultiProcess;
    private TTCustomController customController;
    private int[] directDownloadNetworkType = new int[0];

    private TTAdConfig() {
    }

    public void setDirectDownloadNetworkType(int... networkTypes) {
        directDownloadNetworkType = networkTypes == null ? new int[0] : networkTypes.clone();
    }

    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType.clone();
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            config.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            config.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            config.setDirectDownloadNetworkType(networkTypes);
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
