/* Stand-in for the HMS video-editor SDK's EglException: empty bodies. */
package com.huawei.hms.videoeditor.sdk.render;

public class EglException extends RuntimeException {
    public EglException(String message) { super(message); }
}
