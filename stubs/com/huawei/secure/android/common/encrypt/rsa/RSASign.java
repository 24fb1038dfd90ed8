// Stand-in for RSASign of Huawei's security library (com.huawei.secure.android.common.encrypt, not served by
// any registry): checks an RSA-PSS signature (SHA-256, MGF1 SHA-256, 32-byte salt) in Base64 over the UTF-8
// text with a Base64 X.509 RSA public key, through java.security. Anything that does not verify answers false.
package com.huawei.secure.android.common.encrypt.rsa;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public final class RSASign {

    private RSASign() {
    }

    /** True when sign (Base64) is a SHA256withRSA/PSS signature of content by the key pubKey (Base64 X.509). */
    public static boolean newVerifySign(String content, String sign, String pubKey) {
        if (content == null || content.isEmpty() || sign == null || sign.isEmpty()
                || pubKey == null || pubKey.isEmpty()) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(pubKey)));
            Signature signature = Signature.getInstance("RSASSA-PSS");
            signature.setParameter(new PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1));
            signature.initVerify(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
