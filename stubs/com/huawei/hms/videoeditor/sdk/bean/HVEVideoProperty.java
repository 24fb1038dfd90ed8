/* Stand-in for the HMS video-editor SDK's HVEVideoProperty: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    public enum EncodeType { ENCODE_H_264 }
}
