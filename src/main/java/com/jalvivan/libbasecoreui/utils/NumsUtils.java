/*
 * Static helpers that round numbers to fixed decimals with BigDecimal and pull digit or non-digit
 * runs out of text with regular expressions.
 */
package com.jalvivan.libbasecoreui.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumsUtils {

    /**
     * double类型  保留两位小数（向下取值  2.36480 --> 2.36）
     */
    public static double formatTwoDecimal(double value) {
        // BigDecimal.valueOf uses the shortest decimal string for the double, so 2.36 stays 2.36
        // rather than a longer binary expansion; DOWN truncates toward zero, for example -2.369
        // becomes -2.36.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }
    /**
     * float类型  保留三位小数（向下取值  2.36480 --> 2.364）
     */
    public static float formatThreeDecimal(float value) {
        // Going through String.valueOf keeps the float's short decimal form before truncating, for
        // example 2.3648f gives 2.364.
        return new BigDecimal(String.valueOf(value)).setScale(3, RoundingMode.DOWN).floatValue();
    }
    /**
     * float类型  保留两位小数（向下取值  2.36480 --> 2.36）
     */
    public static float formatTwoDecimal(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.DOWN).floatValue();
    }

    /**
     * double类型  保留一位小数（远离零方向进位：2.45-->2.5，2.41-->2.5）
     */
    public static double formatOneDecimal(double value) {
        // UP rounds away from zero, so 2.41 becomes 2.5 and -2.41 becomes -2.5.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.UP).doubleValue();
    }

    /**
     * 获取字符串中的数字
     */
    public static List<String> getNumbers(String content) {
        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(content);
        // Collects each run of consecutive digits, for example "a12b3" gives ["12", "3"]; text
        // with no digits gives an empty list.
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * 获取字符串中的非数字
     */
    public static String splitNotNumber(String content) {
        Pattern pattern = Pattern.compile("\\D+");
        Matcher matcher = pattern.matcher(content);
        // Returns only the first run of non-digits, for example "12ab3cd" gives "ab".
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * Instance method, unlike the others; it is true when the pattern matches the whole content,
     * for example "ab3c".
     */
    public boolean HasDigit(String content) {
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches()) flag = true;
        return flag;
    }
}
