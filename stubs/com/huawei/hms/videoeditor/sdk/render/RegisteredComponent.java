/* Stand-in for the HMS video-editor SDK's registered-component marker interface (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

public interface RegisteredComponent {
}
