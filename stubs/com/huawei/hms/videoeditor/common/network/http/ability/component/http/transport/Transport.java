/* Stand-in for the HMS video-editor SDK's Transport: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport;

public class Transport {
    public void beforeParse() { }
}
