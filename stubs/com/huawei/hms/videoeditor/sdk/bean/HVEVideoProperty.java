/* Stand-in for the HMS video-editor SDK's HVEVideoProperty (Huawei, not served): only its encode types. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    public enum EncodeType { ENCODE_H_264, ENCODE_H_265 }
}
