/* Stand-in for the HMS video-editor SDK's MaterialsException: empty bodies. */
package com.huawei.hms.videoeditor.sdk.materials.network.exception;

public class MaterialsException extends Exception {
    public MaterialsException(String message, int errorCode) { super(message); }
}
