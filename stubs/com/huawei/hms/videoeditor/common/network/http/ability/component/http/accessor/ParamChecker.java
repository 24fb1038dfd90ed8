/* Stand-in for the HMS video-editor SDK's ParamChecker: empty bodies. */
package com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor;

public final class ParamChecker {
    public static String checkString(String value) { return null; }
}
