/* Stand-in for the HMS video-editor SDK's MaterialsException (Huawei, not served). */
package com.huawei.hms.videoeditor.sdk.materials.network.exception;

public class MaterialsException extends Exception {
    private final int errorCode;

    public MaterialsException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
