/* Stand-in for the HMS video-editor SDK's BaseInfoGatherEvent (Huawei, not served): an analytics event. */
package com.huawei.hms.videoeditor.sdk.hianalytics.event;

public abstract class BaseInfoGatherEvent {
}
