/* Stand-in for the HMS video-editor SDK's EglException (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.render;

public class EglException extends RuntimeException {
    public EglException(String message) {
        super(message);
    }
}
