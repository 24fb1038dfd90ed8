/* Stand-in for the HMS video-editor SDK's FilterBase: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public interface FilterBase {
}
