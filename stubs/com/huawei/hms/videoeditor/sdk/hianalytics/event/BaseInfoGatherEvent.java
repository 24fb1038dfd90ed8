/* Stand-in for the HMS video-editor SDK's BaseInfoGatherEvent: empty bodies. */
package com.huawei.hms.videoeditor.sdk.hianalytics.event;

public abstract class BaseInfoGatherEvent {
}
