/* Stand-in for the HMS video-editor SDK's EditorRuntimeException. */
package com.huawei.hms.videoeditor.sdk.error;

public class EditorRuntimeException extends RuntimeException {
    public EditorRuntimeException(String message) { super(message); }
}
