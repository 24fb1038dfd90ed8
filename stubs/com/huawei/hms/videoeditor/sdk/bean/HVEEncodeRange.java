/* Stand-in for the HMS video-editor SDK's HVEEncodeRange (Huawei, not served): the encoder's size ranges. */
package com.huawei.hms.videoeditor.sdk.bean;

import android.util.Range;

public class HVEEncodeRange {
    private Range<Integer> widthRange;
    private Range<Integer> heightRange;

    public void setWidthRange(Range<Integer> widthRange) {
        this.widthRange = widthRange;
    }

    public void setHeightRange(Range<Integer> heightRange) {
        this.heightRange = heightRange;
    }
}
