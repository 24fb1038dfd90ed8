package com.jalvivan.aliyun

import com.jalvivan.module_home.common.ServiceConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SignUtilTest {

    @After
    fun clear() {
        System.clearProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET)
        System.clearProperty(ServiceConfig.ALIYUN_ENDPOINT)
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    @Test
    fun signsCanonicalQueryWithHmacSha1AndUsesEndpointSetting() {
        System.setProperty(ServiceConfig.ALIYUN_ACCESS_KEY_SECRET, "testsecret")
        System.setProperty(ServiceConfig.ALIYUN_ENDPOINT, "http://127.0.0.1:8123/")
        val url = SignUtil.getRequestUrlToSign(
            "https://facebody.cn-shanghai.aliyuncs.com",
            mapOf("Action" to "GenerateHumanAnimeStyle", "ImageURL" to "http://a.b/c d.png", "AlgoType" to "anime")
        )!!
        assertTrue(url, url.startsWith("http://127.0.0.1:8123/?Signature="))

        // Recompute the signature independently from the query the request carries
        val query = url.substringAfter("?")
        val pairs = query.split("&").map { it.substringBefore("=") to it.substringAfter("=") }
        val signature = URLDecoder.decode(pairs.first { it.first == "Signature" }.second, "UTF-8")
        val rest = pairs.filter { it.first != "Signature" }.map { URLDecoder.decode(it.first, "UTF-8") to URLDecoder.decode(it.second, "UTF-8") }
        val canonical = rest.sortedBy { it.first }.joinToString("&") { enc(it.first) + "=" + enc(it.second) }
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec("testsecret&".toByteArray(), "HmacSHA1")) }
        val expected = Base64.getEncoder().encodeToString(mac.doFinal(("GET&%2F&" + enc(canonical)).toByteArray()))
        assertEquals(expected, signature)
        val params = rest.toMap()
        assertEquals("GenerateHumanAnimeStyle", params["Action"])
        assertEquals("http://a.b/c d.png", params["ImageURL"])
        assertEquals("HMAC-SHA1", params["SignatureMethod"])
        assertEquals("2019-12-30", params["Version"])
    }
}
