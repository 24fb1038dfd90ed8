/*
 * Sends image-effect and resource requests on behalf of a FunctionView. Uploads go through
 * OssManager, effect generation through homeRepository.generateComicEffect with a parameter map,
 * oil-painting styles through BaiduAI, and cover and tab lists through commonImgRes and
 * commonTagRes. Results go back either to mView callbacks or to an onResult lambda supplied by the
 * caller, and a null payload marks a failed request. mView is read when each result arrives, so
 * results are dropped if the view is null by then. requestCoverBase and requestCommonImgList
 * dereference mView with !!, so they need a view attached when they are called.
 */
package com.jalvivan.module_home.model

import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.libbasecoreui.utils.LanguageUtils
import com.jalvivan.module_home.other.aliyun.OssManager
import com.jalvivan.module_home.other.baidu.BaiduAI
import com.jalvivan.module_home.utils.FunctionIdType
import com.jalvivan.aliyun.AliFunCore.ComicFaceStyleType as FunctionType
import com.jalvivan.module_home.utils.OssListener
import com.jalvivan.module_home.view.FunctionView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.FunCoverBean
import com.wellemex.libdatarepository.bean.FunctionEffectBean
import com.wellemex.libdatarepository.bean.ResTabBean
import com.wellemex.libdatarepository.manager.RepositoryManager

/**
 * 已废弃，请使用CommonModel
 */
@Deprecated(message = "请使用CommonModel")
class FunctionModel : BaseViewModel<FunctionView>() {

    /**
     * Uploads the file at path and reports the outcome to the view: success passes the returned
     * url and fileName, and failure passes the message. onStart is ignored.
     */
    fun uploadImage(path: String?) {
        OssManager.getInstance().getOssUrl(path, object : OssListener {
            override fun onStart() {}

            override fun onSuccess(url: String?, fileName: String?) {
                mView?.onUploadImageSuccess(url, fileName)
            }

            override fun onFailed(message: String?) {
                mView?.onUploadImageFailure(message)
            }
        })
    }

    /**
     * Works like uploadImage but reports to the caller's lambda: success calls onResult(url, null)
     * and failure calls onResult(null, message).
     */
    fun uploadImageOfStyle(path: String?, onResult: (aliFileUrl: String?, error: String?) -> Unit) {
        OssManager.getInstance().getOssUrl(path, object : OssListener {
            override fun onStart() {}

            override fun onSuccess(url: String?, fileName: String?) {
                onResult(url, null)
            }

            override fun onFailed(message: String?) {
                onResult(null, message)
            }
        })
    }

    /**
     * Builds one effect request. pageType selects the "type" label, which is an empty string for
     * an unknown page. typeId, resolved through FunctionIdType.from, selects the sub-option for
     * sketch and comic-face pages. funType is handed back with the result so the view can tell
     * which option produced it.
     */
    fun requestFunctionByType(typeId: String, pageType: String, picPath: String) {
        val funType = FunctionIdType.from(typeId)
        val map: MutableMap<String, Any> = HashMap()
        map["imageUrl"] = picPath
        map["type"] = when (pageType) {
            "TYPE_COMIC_FACE" -> "人物动漫化"
            "TYPE_SKETCH" -> "人像素描风格化"
            "TYPE_PAINTING_STYLE" -> "油画风格"
            "TYPE_PHOTO_REPAIR" -> "人脸修复增强"
            else -> ""
        }
        // On sketch pages returnType becomes "head" or "full". Any other funType still sends the
        // key, with an empty string as its value.
        if (pageType == "TYPE_SKETCH") {
            var returnType = ""
            when (funType) {
                FunctionIdType.SKETCH_HEAD -> returnType = "head"
                FunctionIdType.SKETCH_FULL -> returnType = "full"
                else -> {}
            }
            map["returnType"] = returnType
        } else if (pageType == "TYPE_COMIC_FACE") {
            // On comic-face pages algoType is the type value of the matching ComicFaceStyleType.
            // An id that matches none of the five options sends "".
            var algoType = ""
            when (funType) {
                FunctionIdType.T3D -> algoType = FunctionType.STYLE_3D.type
                FunctionIdType.ANIME -> algoType = FunctionType.ANIME.type
                FunctionIdType.SKETCH -> algoType = FunctionType.SKETCH.type
                FunctionIdType.ART_STYLE -> algoType = FunctionType.ART_STYLE.type
                FunctionIdType.HAND_DRAWN -> algoType = FunctionType.HAND_DRAWN.type
                else -> {}
            }
            map["algoType"] = algoType
        }
        // Both outcomes go through onFunctionOfSuccess. A null bean signals failure, and the error
        // message and code are not passed on.
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, map)
                .subscribe(object : ProgressObserver<FunctionEffectBean>(mView?.fragmentActivity, false) {
                    override fun _onNext(t: FunctionEffectBean) {
                        mView?.onFunctionOfSuccess(funType, t)
                    }

                    override fun _onError(errorMessage: String?, errorCode: Int) {
                        mView?.onFunctionOfSuccess(funType, null)
                    }
                })
    }

    /**
     * The request carries the type in a nested "param" map. Outside Chinese locales "3" is
     * appended, so "816" is sent as "8163", but the result is always reported under the unsuffixed
     * type.
     */
    private fun requestCoverBase(type: String) {
        val map = HashMap<String, Any>()
        val param = HashMap<String, Any>()
        if (LanguageUtils.isCHN(mView!!.fragmentActivity)) {
            param["type"] = type
        } else {
            param["type"] = type + "3"
        }
        map["param"] = param
        RepositoryManager.getInstance().homeRepository.commonImgRes(mView?.lifecycleOwner, map)
                .subscribe(object : ProgressObserver<List<FunCoverBean>>(mView?.fragmentActivity, false) {
                    override fun _onNext(t: List<FunCoverBean>) {
                        mView?.onCommonResSuccess(type, t)
                    }

                    override fun _onError(errorMessage: String?, errorCode: Int) {
                        mView?.onCommonResSuccess(type, null)
                    }
                })
    }

    /**
     * Requests whole-face makeup, sending makeupType as resourceType together with strength.
     * Success passes t.imageUrlto and failure passes a message built from the error message and
     * code.
     */
    fun requestFaceMakeup(makeupType: String, strength: Float, picPath: String, onResult: (aliFileUrl: String?, error: String?) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        map["imageUrl"] = picPath
        map["type"] = "人脸美妆"
        map["makeupType"] = "whole"
        map["resourceType"] = makeupType
        map["strength"] = strength
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, map)
                .subscribe(object : ProgressObserver<FunctionEffectBean>(mView?.fragmentActivity, false) {
                    override fun _onNext(t: FunctionEffectBean) {
                        onResult(t.imageUrlto, null)
                    }

                    override fun _onError(errorMessage: String?, errorCode: Int) {
                        onResult(null, "程序异常[$errorMessage($errorCode)]")
                    }
                })
    }

    /**
     * A type of "0", "1" or "2" puts strength under sharp, smooth or white respectively. Any other
     * type sends only imageUrl and type, with no strength key.
     */
    fun requestFaceBeauty(type: String, strength: Float, picPath: String, onResult: (aliFileUrl: String?, error: String?) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        map["imageUrl"] = picPath
        map["type"] = "人脸美颜"
        when(type) {
            "0" -> map["sharp"] = strength
            "1" -> map["smooth"] = strength
            "2" -> map["white"] = strength
            else -> {}
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<FunctionEffectBean>(mView?.fragmentActivity, false) {
                override fun _onNext(t: FunctionEffectBean) {
                    onResult(t.imageUrlto, null)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    onResult(null, "程序异常[$errorMessage($errorCode)]")
                }
            })
    }

    /**
     * The type argument is sent unchanged as shapeType, alongside strength.
     */
    fun requestFaceShaping(type: String, strength: Float, picPath: String, onResult: (aliFileUrl: String?, error: String?) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        map["imageUrl"] = picPath
        map["type"] = "人脸美型"
        map["shapeType"] = type
        map["strength"] = strength
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<FunctionEffectBean>(mView?.fragmentActivity, false) {
                override fun _onNext(t: FunctionEffectBean) {
                    onResult(t.imageUrlto, null)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    onResult(null, "程序异常[$errorMessage($errorCode)]")
                }
            })
    }

    /**
     * Sends "wave" when typeId matches none of the five listed options. The resolved
     * FunctionIdType is passed back together with BaiduAI's result, and the callback's first two
     * arguments are ignored.
     */
    fun requestFunctionOfOilPaintingStyle(typeId: String, aliFileUrl: String) {
        val type = FunctionIdType.from(typeId)
        var style = "wave"
        when (type) {
            FunctionIdType.OPTIONS_SCREAM -> style = "scream"
            FunctionIdType.OPTIONS_MONONOKE -> style = "mononoke"
            FunctionIdType.OPTIONS_GOTHIC -> style = "gothic"
            FunctionIdType.OPTIONS_WARM -> style = "warm"
            FunctionIdType.OPTIONS_LAVENDER -> style = "lavender"
            else -> {}
        }
        BaiduAI.actionToStyle(aliFileUrl, style) { _, _, result ->
            mView?.onFunctionOilPaintingOfSuccess(type, result)
        }
    }

    /**
     * Maps a page type to its cover resource id. An unknown type makes no request and produces no
     * callback.
     */
    fun requestFunctionCoverByType(type: String) {
        when (type) {
            "TYPE_COMIC_FACE" -> requestCoverBase("815")
            "TYPE_SKETCH" -> requestCoverBase("816")
            "TYPE_PAINTING_STYLE" -> requestCoverBase("817")
            "TYPE_PHOTO_REPAIR" -> requestCoverBase("818")
            else -> {}
        }
    }

    /**
     * Works like requestCoverBase but reports through both the (type, list) and (index, type,
     * list) view callbacks, in that order. index defaults to 0 and is only echoed back to the
     * view.
     */
    fun requestCommonImgList(typeId: String, index: Int = 0) {
        val map = HashMap<String, Any>()
        val param = HashMap<String, Any>()
        if (LanguageUtils.isCHN(mView!!.fragmentActivity)) {
            param["type"] = typeId
        } else {
            param["type"] = typeId + "3"
        }
        map["param"] = param
        RepositoryManager.getInstance().homeRepository.commonImgRes(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<List<FunCoverBean>>(mView?.fragmentActivity, false) {
                override fun _onNext(t: List<FunCoverBean>) {
                    mView?.onCommonResSuccess(typeId, t)
                    mView?.onCommonResSuccess(index, typeId, t)
                }

                override fun _onError(errorMessage: String?, errorCode: Int) {
                    mView?.onCommonResSuccess(typeId, null)
                    mView?.onCommonResSuccess(index, typeId, null)
                }
            })
    }

    // 获取更多通用tab
    fun requestCommonTabList(tagId: String?) {
        val map = HashMap<String, Any>()
        val param = HashMap<String, Any>()
        // A null tagId is sent as an empty parentId rather than omitted.
        param["parentId"] = tagId ?: ""
        map["param"] = param
        RepositoryManager.getInstance().homeRepository.commonTagRes(mView?.lifecycleOwner, map)
            .subscribe(object : ProgressObserver<List<ResTabBean>>(mView?.fragmentActivity, false) {
                override fun _onNext(t: List<ResTabBean>) {
                    mView?.onCommonTagResListSuccess(t)
                }

                // Failure is reported as a null list through the same callback used for success.
                override fun _onError(errorMessage: String?, errorCode: Int) {
                    mView?.onCommonTagResListSuccess(null)
                }
            })
    }

}
