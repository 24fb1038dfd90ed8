/* Stand-in for the HMS video-editor SDK's HVECut: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECut {
}
