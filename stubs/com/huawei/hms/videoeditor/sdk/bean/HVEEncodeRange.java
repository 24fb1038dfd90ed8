/* Stand-in for the HMS video-editor SDK's HVEEncodeRange: empty bodies. */
package com.huawei.hms.videoeditor.sdk.bean;

import android.util.Range;

public class HVEEncodeRange {
    public void setWidthRange(Range<Integer> widthRange) { }
    public void setHeightRange(Range<Integer> heightRange) { }
}
