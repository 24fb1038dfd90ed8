/* Stand-in for the HMS video-editor SDK's RegisteredComponent: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public interface RegisteredComponent {
}
