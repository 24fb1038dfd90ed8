/* Stand-in for the HMS video-editor SDK's EventConfig: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class EventConfig {
}
