/*
 * Static helpers that build strings with StringBuilder or concatenation and send them to SmartLog
 * at debug or error level. One helper also reports a materials error to a listener and posts an
 * analytics event. Several methods append to a caller-supplied StringBuilder, so reusing one
 * builder across calls accumulates text. No method keeps state.
 */
package com.huawei.hms.videoeditor.sdk.render;

import com.huawei.hms.videoeditor.sdk.hianalytics.imp.HianalyticsEvent10000;
import com.huawei.hms.videoeditor.sdk.materials.network.MaterialsCallBackListener;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.IOException;

/**
 * 日志打印辅助类，统一处理日志
 */
public class LogHelper {
    /**
     * Java string concatenation turns a null argument into "null".
     */
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * Delegates to appendTwo, so sb is modified as well as read.
     */
    public static String concat(StringBuilder sb, String s1, String s2) {
        return appendTwo(sb, s1, s2);
    }

    public static String appendTwo(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    /**
     * Logs at error level through logErrorPair. For example ("w=", 3, " h=", 4, tag) logs "w=3
     * h=4".
     */
    public static void logWithInts(String prefix, int a, String mid, int b, String tag) {
        logErrorPair(prefix, a, mid, b, tag);
    }

    /**
     * Debug level through logDebugInt; sb keeps the appended number.
     */
    public static void logWithInt(StringBuilder sb, int i, String tag) {
        logDebugInt(sb, i, tag);
    }

    public static StringBuilder buildLongString(String s1, long val, String s2) {
        return new StringBuilder().append(s1).append(val).append(s2);
    }

    public static StringBuilder appendWithChar(StringBuilder sb, String s1, char c, String s2) {
        sb.append(s1);
        sb.append(c);
        sb.append(s2);
        return sb;
    }

    /**
     * A null message is appended as the text "null" by StringBuilder.append(String).
     */
    public static void logIoException(IOException e, StringBuilder sb, String tag) {
        String msg = e.getMessage();
        sb.append(msg);
        SmartLog.e(tag, sb.toString());
    }

    /**
     * Appends the message, then errorId, with no separator between them.
     */
    public static void logIoExceptionTagged(IOException e, StringBuilder sb, String errorId, String tag) {
        sb.append(e.getMessage());
        sb.append(errorId);
        SmartLog.e(tag, sb.toString());
    }

    public static void logException(Exception e, StringBuilder sb, String tag) {
        String msg = e.getMessage();
        sb.append(msg);
        SmartLog.e(tag, sb.toString());
    }

    /**
     * The listener is notified before the event id is posted as a string, so a null listener
     * throws before posting.
     */
    public static void reportMaterialsError(String eventType, int resultCode, MaterialsCallBackListener callBackListener, int eventId) {
        callBackListener.onError(new MaterialsException(eventType, resultCode));
        HianalyticsEvent10000.postEvent(String.valueOf(eventId));
    }

    public static void logErrorCode(String prefix, int value, String tag) {
        String msg = prefix + value;
        SmartLog.e(tag, msg);
    }

    public static void logErrorPair(String prefix, int a, String mid, int b, String tag) {
        String msg = prefix + a + mid + b;
        SmartLog.e(tag, msg);
    }

    public static void logErrorObject(String prefix, Object obj, String tag) {
        String msg = prefix + obj;
        SmartLog.e(tag, msg);
    }

    public static void logErrorText(String prefix, String text, String tag) {
        String msg = prefix + text;
        SmartLog.e(tag, msg);
    }

    public static void logDebugFloat(StringBuilder sb, float f, String tag) {
        sb.append(f);
        SmartLog.d(tag, sb.toString());
    }

    public static void logDebugInt(StringBuilder sb, int i, String tag) {
        sb.append(i);
        SmartLog.d(tag, sb.toString());
    }

    /**
     * EglCore.checkEglError uses this to start its error text.
     */
    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void appendAndLogError(StringBuilder sb, String str, String tag) {
        sb.append(str);
        SmartLog.e(tag, sb.toString());
    }
}
