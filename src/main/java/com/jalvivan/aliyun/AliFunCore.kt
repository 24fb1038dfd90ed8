/*
 * Calls Alibaba Cloud image-processing endpoints in the Shanghai region for cutout, cartoon and
 * sketch faces, face restoration, makeup, beauty, face fusion, colorizing, color enhancement and
 * upscaling, and every public method follows the same path. It builds a parameter map and looks it
 * up in a disk cache keyed by the MD5 of those parameters. A hit goes straight to the callback. On
 * a miss, SignUtil produces a request URL and HttpUtil sends it; the result is cached when no
 * error comes back, and then the callback runs. The only shared state is the process-wide
 * CacheDiskUtils instance. Face fusion needs two calls in order: faceFusionTemplate supplies the
 * template ID that faceFusionResult takes.
 */
package com.jalvivan.aliyun

import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.EncryptUtils

object AliFunCore {

    /**
     * aiCutout
     * 通过阿里ai，抠图
     *
     * @param imgUrl 待抠图的链接
     * @param action 抠图接口的Action
     * @param onRequestRes 返回处理后的图片链接
     */
    fun aiCutout(imgUrl: String, action: String, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        // Every entry put in this map is also part of the cache key, including the caller-supplied
        // Action, so the same image URL sent with two different actions gets two separate cache
        // entries.
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = action
        val url = "https://imageseg.cn-shanghai.aliyuncs.com"
        // On a hit the callback runs at once on the calling thread, before aiCutout returns, with
        // a null error, and nothing is signed or sent.
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            // If signing returns null, an empty string is handed to HttpUtil in place of a signed
            // URL, and the base url is passed alongside it.
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    // Only results that came with a null error are stored, so a failed call is
                    // sent again next time rather than replayed from the cache.
                    putCache(params, resURL)
                }
                // The callback runs after the cache write, so a call with the same parameters made
                // from inside it already finds the stored value.
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 漫画脸
     * 通过阿里ai，漫画脸
     *
     * @param imgUrl 待处理图片的链接
     * @param styleType 风格
     * @param onRequestRes 返回处理后的图片链接
     */
    fun comicFace(imgUrl: String, styleType: ComicFaceStyleType, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "GenerateHumanAnimeStyle"
        // The enum's string is sent as AlgoType; for example, STYLE_3D puts "3d" both in the
        // request and in the cache key.
        params["AlgoType"] = styleType.type
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * GenerateHumanSketchStyle
     * 通过阿里ai，素描脸
     *
     * @param imgUrl 待处理图片的链接
     * @param type 风格
     * @param onRequestRes 返回处理后的图片链接
     */
    fun generateHumanSketchStyle(imgUrl: String, type: SketchStyle, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "GenerateHumanSketchStyle"
        // ReturnType takes the SketchStyle string, either "full" or "head".
        params["ReturnType"] = type.type
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 通过阿里ai,照片修复
     *
     * @param imgUrl 待处理图片的链接
     * @param onRequestRes 返回处理后的图片链接
     */
    fun photoRestoration(imgUrl: String?, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        // A null imgUrl becomes an empty ImageURL, and the request is still signed and sent. Its
        // result is cached under that key if no error comes back.
        params["ImageURL"] = imgUrl ?: ""
        params["Action"] = "EnhanceFace"
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 美妆
     * 通过阿里ai，美妆
     *
     * @param imgUrl 待处理图片的链接
     * @param makeupType 美妆风格
     * @param strength 美妆程度
     * @param onRequestRes 返回处理后的图片链接
     */
    fun faceMakeup(imgUrl: String, makeupType: MakeupType, strength: Float, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "FaceMakeup"
        // MakeupType is always "whole" here, and the chosen MakeupType enum value goes into
        // ResourceType instead.
        params["MakeupType"] = "whole"
        // Strength is sent as the Float's string form: 0.5f gives "0.5" and 1f gives "1.0". Each
        // distinct string is a separate cache entry.
        params["Strength"] = "$strength"
        params["ResourceType"] = makeupType.type
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 美颜
     * 通过阿里ai，美颜
     *
     * @param imgUrl 待处理图片的链接
     * @param sharpValue 锐化强度
     * @param smoothValue 磨皮强度
     * @param whiteValue 美白强度
     * @param onRequestRes 返回处理后的图片链接
     */
    fun faceBeauty(imgUrl: String, sharpValue: Float, smoothValue: Float, whiteValue: Float, onRequestRes: (resURL: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "FaceBeauty"
        params["MakeupType"] = "whole"
        // Sharp, Smooth and White use the same Float formatting; for example, sharpValue 0.3f is
        // sent as "0.3".
        params["Sharp"] = "$sharpValue"
        params["Smooth"] = "$smoothValue"
        params["White"] = "$whiteValue"
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 在线人脸融合
     * AddFaceImageTemplate
     *
     * @param imgUrl 阿里云图库链接
     * @param onRequestRes 录入人脸数据
     */
    fun faceFusionTemplate(imgUrl: String, onRequestRes: (templateID: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "AddFaceImageTemplate"
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        // What is cached here is the template ID, so adding the same image URL again returns the
        // earlier ID without contacting the service.
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 在线人脸融合
     * MergeImageFace
     *
     * @param imgUrl 阿里云图库链接
     * @param templateID 录入人脸返回的ID
     * @param onRequestRes 融合后的照片链接
     */
    fun faceFusionResult(imgUrl: String, templateID: String, onRequestRes: (reqUrl: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl
        params["Action"] = "MergeImageFace"
        // The template ID is part of the cache key, so merging one image with different templates
        // caches each result separately.
        params["TemplateId"] = templateID
        val url = "https://facebody.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 照片上色
     * ColorizeImage
     *
     * @param imgUrl 阿里云图库链接
     * @param onRequestRes 上色后的照片链接
     */
    fun coloringThePicture(imgUrl: String?, onRequestRes: (reqUrl: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl ?: ""
        params["Action"] = "ColorizeImage"
        val url = "https://imageenhan.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 照片调色
     * EnhanceImageColor
     *
     * @param imgUrl 阿里云图库链接
     * @param onRequestRes 调色后的照片链接
     */
    fun colorEnhancement(imgUrl: String?, onRequestRes: (reqUrl: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl ?: ""
        params["Action"] = "EnhanceImageColor"
        // OutputFormat, Mode and Version are fixed values that still feed the cache key, so
        // changing any of them leaves earlier entries unreachable.
        params["OutputFormat"] = "png"
        params["Mode"] = "Rec709"
        params["Version"] = "2019-09-30"
        val url = "https://imageenhan.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    /**
     * 图片放大
     * MakeSuperResolutionImage
     *
     * @param imgUrl 阿里云图库链接
     * @param onRequestRes 放大后的照片链接
     */
    fun imageEnlargement(imgUrl: String?, onRequestRes: (reqUrl: String?, error: String?) -> Unit) {
        val params = HashMap<String, String>()
        params["ImageURL"] = imgUrl ?: ""
        params["Action"] = "MakeSuperResolutionImage"
        // The upscale factor is fixed at "4" rather than taken from the caller.
        params["UpscaleFactor"] = "4"
        params["Mode"] = "enhancement"
        params["Version"] = "2019-09-30"
        val url = "https://imageenhan.cn-shanghai.aliyuncs.com"
        val hasCache = hasCache(params)
        if (hasCache != null) {
            onRequestRes.invoke(hasCache, null)
        } else {
            val reqUrl = SignUtil.getRequestUrlToSign(url, params)
            HttpUtil.actionOfNet(url, reqUrl ?: "") { resURL, error ->
                if (error == null) {
                    putCache(params, resURL)
                }
                onRequestRes.invoke(resURL, error)
            }
        }
    }

    // Cache key is the MD5 of all request parameters concatenated
    private fun hasCache(params: Map<String, String>): String? {
        val buffer = StringBuffer()
        params.entries.forEach {
            buffer.append(it.key)
            buffer.append(it.value)
        }
        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(buffer.toString())
        return CacheDiskUtils.getInstance().getString(encryptMD5ToString)
    }

    /**
     * Must build the key exactly as hasCache does; if one changes without the other, stored
     * entries are never found again. The put call passes no lifetime, so an entry stays until the
     * disk cache removes it.
     */
    private fun putCache(params: Map<String, String>, resStr: String) {
        val buffer = StringBuffer()
        params.entries.forEach {
            buffer.append(it.key)
            buffer.append(it.value)
        }
        val encryptMD5ToString = EncryptUtils.encryptMD5ToString(buffer.toString())
        CacheDiskUtils.getInstance().put(encryptMD5ToString, resStr)
    }

    /**
     * Each constant's string is sent as ResourceType by faceMakeup. Because type is a var,
     * reassigning it changes the value sent, and the cache key, for every later call.
     */
    enum class MakeupType(var type: String) {
        BASIC_MAKEUP("1"),
        GIRL_MAKEUP("2"),
        VITALITY_MAKEUP("3"),
        ELEGANT_MAKEUP("4"),
        CHARM_MAKEUP("5"),
        PLUM_MAKEUP("6")
    }

    /**
     * Each constant's string becomes AlgoType in comicFace and is part of that call's cache key.
     */
    enum class ComicFaceStyleType(var type: String) {
        ANIME("anime"),
        STYLE_3D("3d"),
        HAND_DRAWN("handdrawn"),
        SKETCH("sketch"),
        ART_STYLE("artstyle")
    }

    /**
     * Each constant's string becomes ReturnType in generateHumanSketchStyle, so FULL and HEAD
     * results are cached apart.
     */
    enum class SketchStyle(var type: String) {
        FULL("full"),
        HEAD("head")
    }

}
