/* Stand-in for the HMS video-editor SDK's filter marker interface (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

public interface FilterBase {
}
