/* Stand-in for the HMS video-editor SDK's ParamChecker (Huawei, not served): a string parameter, never null. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

public final class ParamChecker {
    private ParamChecker() {
    }

    public static String checkString(String value) {
        if (value == null) {
            throw new IllegalArgumentException("value must not be null");
        }
        return value;
    }
}
