/* Stand-in for the HMS video-editor SDK's log-event configuration (Huawei, not served): nothing configured. */
package com.huawei.hms.videoeditor.sdk.render;

public class EventConfig {
}
