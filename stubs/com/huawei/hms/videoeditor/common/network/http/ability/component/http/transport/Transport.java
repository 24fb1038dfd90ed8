/* Stand-in for the HMS video-editor SDK's HTTP Transport (Huawei, not served): nothing to prepare before parsing. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport;

public class Transport {
    public void beforeParse() {
    }
}
