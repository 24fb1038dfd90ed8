/*
 * Wraps AES-CBC encryption and decryption over byte arrays and hex strings, along with key
 * generation and an HMAC-SHA256 based key derivation. Two independent formats exist.
 * encryptBytes/decryptBytes embed at most 128 bytes in a fixed 256-byte frame.
 * encryptToHex/decryptHex go through aesCrypt, which zero-pads the key to 32 bytes. Every encrypt
 * path draws a fresh 16-byte IV and prepends it to the ciphertext, and every decrypt path splits
 * those first 16 bytes back off. The only shared state is seedKey, which deriveKey reads.
 */
package com.huawei.hms.videoeditor.sdk.render;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.component.exception.CryptoException;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.accessor.AccessorUtils;
import com.huawei.hms.videoeditor.common.network.http.ability.util.array.ArrayUtils;
import com.huawei.hms.videoeditor.common.utils.StringUtils;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static-only helper; each method builds its own Cipher or Mac instance per call, so calls share
 * nothing but seedKey.
 */
public final class AesCipher {

    // Never assigned, so deriveKey returns an empty key.
    private static byte[] seedKey;

    /**
     * Generate a key.
     *
     * @return Key bytes.
     */
    public static byte[] generateKey()
    {
        // Delegates entirely to KeyGen; the argument values are passed through as given.
        return KeyGen.generate(1, null, 3, null);
    }

    /**
     * Encrypt some bytes. If input is empty or more than 128 bytes, an empty array is returned.
     *
     * @param toEncrypt  Bytes to be encrypted.
     * @param aesCeyBytes AES Key.
     * @return Return encrypted bytes.
     */
    public static byte[] encryptBytes(byte[] toEncrypt, byte[] aesCeyBytes) {
        // Missing or empty data or key is not an error here: callers get an empty array rather
        // than an exception.
        if (toEncrypt == null || toEncrypt.length == 0 || aesCeyBytes == null
                || aesCeyBytes.length == 0) {
            return new byte[0];
        }

        // The frame below reserves bytes 128..255 for the payload, so anything longer than 128
        // bytes cannot fit.
        if (toEncrypt.length > 128) {
            return new byte[0];
        }

        // Frame layout: byte 0 is zero, byte 1 holds the payload length, and the payload starts at
        // offset 128; decryptBytes reads it back with the same offsets. Example: 5 input bytes
        // give paramBytes[1] = 5 and data in 128..132, with the rest zero.
        byte[] paramBytes = new byte[256];
        System.arraycopy(toEncrypt, 0, paramBytes, 128, toEncrypt.length);
        paramBytes[0] = (byte) 0;
        // A length of 128 is stored as (byte) -128; decryptBytes masks with 0xFF, so it reads back
        // as 128.
        paramBytes[1] = (byte) toEncrypt.length;

        // A new random IV per call means identical inputs produce different ciphertexts; the IV
        // travels in front of the output so the decryptor can recover it.
        byte[] bytesIv = RandomBytes.create(16);
        IvParameterSpec spec = new IvParameterSpec(bytesIv);

        SecretKeySpec secKeySpec = new SecretKeySpec(aesCeyBytes, "AES");

        Cipher cipher;
        try {
            // The 256-byte frame is a multiple of the 16-byte block, so PKCS7 adds a full padding
            // block: 272 cipher bytes, 288 bytes after the IV is prepended.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            cipher.init(Cipher.ENCRYPT_MODE, secKeySpec, spec);

            return concat(bytesIv, cipher.doFinal(paramBytes));
        } catch (NoSuchAlgorithmException e) {
            SmartLog.e("KeyGen", "NoSuchAlgorithmException", e);
        } catch (NoSuchPaddingException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (InvalidKeyException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (IllegalBlockSizeException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (BadPaddingException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (InvalidAlgorithmParameterException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (Exception e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        }

        // Reached only when a catch block logged a failure; the empty array is the single failure
        // signal to callers.
        return new byte[0];
    }

    /**
     * Produces IV followed by ciphertext, the order decryptBytes expects when it takes the first
     * 16 bytes as the IV.
     */
    private static byte[] concat(byte[] bytesIv, byte[] bytes) {
        byte[] tempBuffer = new byte[bytesIv.length + bytes.length];

        System.arraycopy(bytesIv, 0, tempBuffer, 0, bytesIv.length);
        System.arraycopy(bytes, 0, tempBuffer, bytesIv.length, bytes.length);

        return tempBuffer;
    }

    /**
     * Decrypt a hex string produced by encryptToHex.
     *
     * @param stData   String data to be decrypted.
     * @param aesKey AES Key.
     * @return Return decrypt string.
     */
    public static String decryptHex(String stData, byte[] aesKey)
    {
        // Empty input or a null key returns the input unchanged rather than null, which differs
        // from the null returned for malformed hex.
        if (StringUtils.isEmpty(stData) || aesKey == null)
        {
            SmartLog.d("AES128EncrypterImpl", "Decrypt content or key is empty.");
            return stData;
        }

        byte[] contentCipher;
        // The labelled block lets each validation failure leave contentCipher empty and jump
        // straight to the emptiness check, which then returns null.
        decode:
        {
            if (stData == null)
            {
                SmartLog.w("AES128EncrypterImpl", "decode error,stData is null.");
                contentCipher = new byte[0];
                break decode;
            }
            int length = stData.length();
            // Every byte needs two hex digits, so an odd length can't be decoded.
            if (length % 2 != 0)
            {
                SmartLog.w("AES128EncrypterImpl", "decode error,stData.length % 2 != 0.");
                contentCipher = new byte[0];
                break decode;
            }
            String upperData = StringUtils.str2UpperCase(stData);
            for (int i = 0; i < length; i++)
            {
                char ch = upperData.charAt(i);
                // Upper-casing first means lower-case hex is accepted; any character outside 0-9
                // and A-F rejects the whole string.
                if (('0' > ch || ch > '9') && ('A' > ch || ch > 'F'))
                {
                    SmartLog.w("AES128EncrypterImpl", "decode error,stData is not HEX number.");
                    contentCipher = new byte[0];
                    break decode;
                }
            }
            int byteCount = length / 2;
            contentCipher = new byte[byteCount];
            byte[] digits = new byte[2];
            int pos = 0;
            for (int i = 0; i < byteCount; i++)
            {
                digits[0] = (byte) upperData.charAt(pos++);
                digits[1] = (byte) upperData.charAt(pos++);
                for (int j = 0; j < 2; j++)
                {
                    // 'A'..'F' map to 10..15, '0'..'9' to 0..9
                    digits[j] -= (65 <= digits[j] && digits[j] <= 70) ? 55 : 48;
                }
                // High nibble from the first digit, low nibble from the second. Example: "1F"
                // gives 1 << 4 | 15 = 31.
                contentCipher[i] = (byte) (digits[0] << 4 | digits[1]);
            }
        }

        if (ArrayUtils.isEmpty(contentCipher))
        {
            return null;
        }
        byte[] token;
        try
        {
            // Flag 1 selects decryption; keyLen 0 makes aesCrypt use the whole key.
            token = aesCrypt(contentCipher, aesKey, 0, 1);
            if (token != null)
            {
                try
                {
                    // Decrypted bytes are read as UTF-8; a decryption failure is logged and turned
                    // into a null return instead of propagating.
                    return new String(token, "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    SmartLog.e("CharsetUtils", "bytesAsString:", e);
                }
            }
        }
        catch (Exception e)
        {
            SmartLog.e("AES128EncrypterImpl", "Failed to decrypt [{0}].", e);
        }
        return null;
    }

    /**
     * Encrypt a string and then hex it.
     *
     * @param stData   String data to be encrypted.
     * @param aesKey AES Key.
     * @return Return encrypted string.
     */
    public static String encryptToHex(String stData, byte[] aesKey)
    {
        byte[] stDataBytes;
        // A null or whitespace-only string is handed back unchanged, so callers cannot tell from
        // the result alone whether encryption happened.
        if (stData == null || aesKey == null || TextUtils.isEmpty(stData.trim()))
        {
            SmartLog.d("AES128EncrypterImpl", "Encrypt data or key is null or content is ' '..");
            return stData;
        }

        stDataBytes = AccessorUtils.toBytes(stData);
        if (ArrayUtils.isEmpty(stDataBytes))
        {
            SmartLog.w("AES128EncrypterImpl", "Encrypt data is empty.");
            return null;
        }
        try
        {
            // Flag 0 selects encryption; the result is the 16-byte IV followed by the ciphertext,
            // all hex-encoded next.
            byte[] cipherToken = aesCrypt(stDataBytes, aesKey, 0, 0);
            // Passing 0 as the length makes toHexString encode every byte, giving two upper-case
            // characters per byte.
            return toHexString(cipherToken, 0);
        }
        catch (Exception e)
        {
            SmartLog.e("AES128EncrypterImpl", "Failed to encode content [{0}].", e);
        }
        return null;
    }

    /**
     * Encrypt or decrypt byte[]
     * @param content
     *            data to process
     * @param key
     *            key bytes, zero-padded or cut to 32 bytes
     * @param keyLen
     *            number of key bytes to use; 0 or out of range uses the whole key
     * @param flag
     *            : 		0(encrypt); any other value(decrypt)
     * @return encrypted bytes prefixed with the random IV, or the decrypted bytes
     * @throws CryptoException on invalid input or cipher failure
     */
    public static byte[] aesCrypt(byte[] content, byte[] key, int keyLen, int flag)
            throws CryptoException
    {
        byte[] aesKey;
        byte[] result = null;

        // keyLen 0, negative or larger than the key falls back to the whole key, so callers can
        // pass 0 to mean "use all".
        if (keyLen <= 0 || keyLen > key.length)
        {
            keyLen = key.length;
        }
        // Bytes beyond 32 are ignored, because AES-256 takes a 32-byte key.
        if (keyLen > 32)
        {
            keyLen = 32;
        }
        // Shorter keys are zero-filled up to 32 bytes, so the cipher key is always 256 bits.
        // Example: a 16-byte key becomes those 16 bytes followed by 16 zeros.
        aesKey = new byte[32];
        for (int i = 0; i < 32; i++)
        {
            aesKey[i] = (byte) 0;
        }

        for (int j = 0; j < keyLen; j++)
        {
            aesKey[j] = key[j];
        }

        // Encrypt(flag = 0), Decrypt(otherwise)
        if (flag == 0)
        {
            // Empty plaintext is rejected with an exception here, unlike the empty-array return
            // used by encryptBytes.
            if (content == null || content.length == 0)
            {
                throw new CryptoException("Illegal Argument Exception");
            }
            try
            {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                SecretKeySpec secKeySpec = new SecretKeySpec(aesKey, 0, 32, "AES");
                // Fresh IV for each encryption; it is stored in the first 16 bytes of the result
                // so the decrypt branch can reuse it.
                byte[] iv = RandomBytes.create(16);
                IvParameterSpec algorithmParam = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, secKeySpec, algorithmParam);
                byte[] reslutTemp = cipher.doFinal(content);
                // Output size is 16 plus the padded ciphertext. Example: 20 plaintext bytes pad to
                // 32, giving 48 bytes.
                result = new byte[iv.length + reslutTemp.length];
                System.arraycopy(iv, 0, result, 0, iv.length);
                System.arraycopy(reslutTemp, 0, result, iv.length, reslutTemp.length);
            }
            catch (NoSuchAlgorithmException e)
            {
                throw new CryptoException(e);
            }
            catch (NoSuchPaddingException e)
            {
                throw new CryptoException(e);
            }
            catch (InvalidKeyException e)
            {
                throw new CryptoException(e);
            }
            catch (IllegalBlockSizeException e)
            {
                throw new CryptoException(e);
            }
            catch (BadPaddingException e)
            {
                throw new CryptoException(e);
            }
            catch (InvalidAlgorithmParameterException e)
            {
                throw new CryptoException(e);
            }
        }
        else
        {
            if (content == null || content.length == 0)
            {
                throw new CryptoException("Illegal Argument Exception");
            }
            // Input must hold the 16-byte IV plus at least one cipher block, so 16 bytes or fewer
            // cannot be valid.
            if (content.length <= 16)
            {
                throw new CryptoException("Encrypt bytes must contains random IV!");
            }
            byte[] iv = new byte[16];
            byte[] bizContent = new byte[content.length - 16];
            System.arraycopy(content, 0, iv, 0, 16);
            System.arraycopy(content, 16, bizContent, 0, bizContent.length);
            try
            {
                // Every JCE failure is rethrown as CryptoException, so callers handle a single
                // checked type.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                SecretKeySpec secKeySpec = new SecretKeySpec(aesKey, 0, 32, "AES");
                IvParameterSpec algorithmParam = new IvParameterSpec(iv);
                cipher.init(Cipher.DECRYPT_MODE, secKeySpec, algorithmParam);
                result = cipher.doFinal(bizContent);
            }
            catch (NoSuchAlgorithmException e)
            {
                throw new CryptoException(e);
            }
            catch (NoSuchPaddingException e)
            {
                throw new CryptoException(e);
            }
            catch (InvalidKeyException e)
            {
                throw new CryptoException(e);
            }
            catch (InvalidAlgorithmParameterException e)
            {
                throw new CryptoException(e);
            }
            catch (IllegalBlockSizeException e)
            {
                throw new CryptoException(e);
            }
            catch (BadPaddingException e)
            {
                throw new CryptoException(e);
            }
        }
        return result;
    }

    /**
     * Zero-pads single-digit values and upper-cases each pair, giving exactly two characters per
     * byte.
     */
    private static String toHexString(byte[] btData, int byteLen) {
        int i, tempInt;
        String tempStr;
        StringBuffer temp = new StringBuffer("");

        if (btData == null) {
            SmartLog.w("AES128EncrypterImpl", "encrypt error,btData is null.");
            return null;
        }
        // A length of 0, a negative length or one past the end means encode the whole array.
        if (byteLen <= 0 || byteLen > btData.length) {
            byteLen = btData.length;
        }
        for (i = 0; i < byteLen; i++) {
            // Masking with 0xFF turns a signed byte into 0..255. Example: -1 becomes 255, which
            // prints as "FF", while 10 prints as "a" and becomes "0A".
            tempInt = btData[i] & 0xFF;
            tempStr = Integer.toHexString(tempInt);
            if (tempStr.length() == 1) {
                tempStr = "0" + tempStr;
            }
            tempStr = StringUtils.str2UpperCase(tempStr);
            temp.append(tempStr);
        }
        return temp.toString();
    }

    /**
     * Reverses encryptBytes: it expects a 16-byte IV followed by the ciphertext of a 256-byte
     * frame, and returns the payload recorded in that frame.
     */
    public static byte[] decryptBytes(byte[] dataBytes, byte[] bSliceKey) {
        if (dataBytes == null || dataBytes.length == 0 || bSliceKey == null
                || bSliceKey.length == 0) {
            // Empty or null data or key yields an empty array, matching the failure result of the
            // other byte methods.
            return new byte[0];
        }

        // The first 16 bytes are the IV written by concat; everything after them is the
        // ciphertext.
        byte[] iv = new byte[16];
        byte[] mi = new byte[dataBytes.length - 16];

        System.arraycopy(dataBytes, 0, iv, 0, 16);
        System.arraycopy(dataBytes, 16, mi, 0, dataBytes.length - 16);

        IvParameterSpec spec = new IvParameterSpec(iv);
        SecretKeySpec secKeySpec = new SecretKeySpec(bSliceKey, "AES");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secKeySpec, spec);

            byte[] tempData = cipher.doFinal(mi);
            // Byte 1 of the decrypted frame holds the payload length, read unsigned so it can be
            // as large as 128.
            int sl = tempData[1] & 0xFF;
            byte[] result = new byte[sl];
            // The payload sits at offset 128, as encryptBytes placed it. Example: a stored length
            // of 5 copies bytes 128..132.
            System.arraycopy(tempData, 128, result, 0, sl);

            return result;
        } catch (NoSuchAlgorithmException e) {
            SmartLog.e("KeyGen", "NoSuchAlgorithmException", e);
        } catch (NoSuchPaddingException e) {
            SmartLog.e("KeyGen", "NoSuchPaddingException", e);
        } catch (InvalidKeyException e) {
            SmartLog.e("KeyGen", "InvalidKeyException", e);
        } catch (IllegalBlockSizeException e) {
            SmartLog.e("KeyGen", "IllegalBlockSizeException", e);
        } catch (BadPaddingException e) {
            SmartLog.e("KeyGen", "BadPaddingException", e);
        } catch (InvalidAlgorithmParameterException e) {
            SmartLog.e("KeyGen", "InvalidAlgorithmParameterException", e);
        } catch (Exception e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        }
        // Any decryption failure is logged and reported as an empty array rather than thrown.
        return new byte[0];
    }

    /**
     * Derive a 16-byte key from some bytes array.
     *
     * @param iv salt bytes
     * @param iterations number of HMAC rounds
     */
    public static byte[] deriveKey(byte[] iv, int iterations)
    {
        // Any HMAC setup failure leaves this empty array as the result.
        byte[] key = new byte[0];
        try {
            // Takes the key from up to 512 bytes of seedKey and the salt from 16 bytes of iv, and
            // asks for 16 output bytes.
            key = pbkdf2Hmac(16, seedKey, 512, iv, 16, iterations);
        } catch (InvalidKeyException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        } catch (NoSuchAlgorithmException e) {
            SmartLog.e("KeyGen", "KeyGen", e);
        }
        return key;
    }



    /**
     * Builds a key in PBKDF2 style: for each block it computes HMAC(key, salt || counter), chains
     * further HMAC rounds and XORs their first 20 bytes together, then copies the block into the
     * output.
     */
    private static byte[] pbkdf2Hmac(int outLen, byte[] byHost, int macLen,
                                     byte[] byGuest, int guLen, int turn) throws InvalidKeyException,
            NoSuchAlgorithmException {
        byte[] guestSlice;
        int len = 0;
        int offSet;
        int i, j, k, l;
        byte[] pbkdf2 = null;
        byte[] key;
        int remain;
        byte[] u;
        byte[] temp;

        // Null key material or salt gives an empty result rather than an exception.
        if (byHost == null || byGuest == null) {
            return new byte[0];
        }

        // Lengths are clamped to the arrays, so oversized requests such as 512 just use all
        // available bytes.
        if (macLen > byHost.length) {
            macLen = byHost.length;
        }

        if (guLen > byGuest.length) {
            guLen = byGuest.length;
        }

        pbkdf2 = new byte[outLen];

        // Block count and the size of the final block. Example: outLen 16 gives len = 1 and remain
        // = 16, so one block is made and 16 of its bytes are copied.
        len = outLen / 20 + 1;
        remain = outLen % 20;

        key = new byte[macLen];

        System.arraycopy(byHost, 0, key, 0, macLen);

        SecretKeySpec secKeySpec = new SecretKeySpec(key, 0, macLen,
                "HMACSHA256");
        Mac mac = Mac.getInstance("HMACSHA256");
        mac.init(secKeySpec);

        // Mac.doFinal resets the Mac, so each block starts a fresh HMAC with the same key before
        // the salt is fed in again.
        for (l = 1; l <= len; ++l) {
            mac.update(byGuest, 0, guLen);

            // big-endian block counter
            int counter = l;
            // Four-byte big-endian counter: for b = 0 the shift is 24. Example: l = 1 encodes as
            // {0, 0, 0, 1}.
            guestSlice = new byte[4];

            // int -> byte[]
            for (int b = 0; b < 4; b++) {
                int offset = (guestSlice.length - 1 - b) * 8;
                guestSlice[b] = (byte) ((counter >> offset) & 0xFF);
            }

            u = mac.doFinal(guestSlice);

            temp = u;

            // When turn is 1 or less, no extra rounds run and u is the first HMAC output alone.
            // Otherwise each round hashes the previous output and XORs it into u.
            for (j = 1; j < turn; j++) {
                temp = mac.doFinal(temp);

                for (k = 0; k < 20; k++) {
                    u[k] = (byte) (u[k] ^ temp[k]);
                }
            }

            // Only the last block is cut to remain bytes; earlier blocks contribute 20.
            offSet = (l == len) ? remain : 20;

            for (i = 0, k = 0; i < offSet; i++) {
                pbkdf2[k++] = u[i];
            }

            mac.reset();
        }

        return pbkdf2;
    }
}
