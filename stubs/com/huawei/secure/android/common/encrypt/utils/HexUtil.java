// Stand-in for HexUtil of Huawei's security library (com.huawei.secure.android.common.encrypt, not served by
// any registry): bytes to a lower-case hex string and back.
package com.huawei.secure.android.common.encrypt.utils;

public final class HexUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    /** Hex string of the bytes; "" for null or empty. */
    public static String byteArray2HexStr(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }

    /** Bytes of a hex string; an empty array for null, odd length or a non-hex character. */
    public static byte[] hexStr2ByteArray(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
