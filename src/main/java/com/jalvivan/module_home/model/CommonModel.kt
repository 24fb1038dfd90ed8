/*
 * Builds request maps for account, payment, resource, ad and image-effect calls and reports each
 * result back to the screen through CommonView callbacks. Most requests wrap their flat parameters
 * under a "param" key with pack or packIndex. They are then sent through call, which binds the
 * subscription to the view's lifecycle and sends failures to showError. Login and register calls
 * store the returned token in UserInfoUtils before the view is told, so the view can read it at
 * once. Image uploads go through OssManager and keep each returned URL in the "OSS" disk cache
 * under an MD5 key. Face-effect requests skip call and report to per-call onResult and onError
 * lambdas.
 */
package com.jalvivan.module_home.model

import android.graphics.Bitmap
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.jalvivan.lib_net.observer.AndroidObservable
import com.jalvivan.lib_net.observer.ErrorObserver
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.jalvivan.libbasecoreui.utils.LanguageUtils
import com.jalvivan.module_home.other.aliyun.OssManager
import com.jalvivan.module_home.utils.OssListener
import com.wellemex.libcore.mvvm.view.BaseMVVMView
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel
import com.wellemex.libdatarepository.bean.AdListBean
import com.wellemex.libdatarepository.bean.AppVersionBean
import com.wellemex.libdatarepository.bean.CommonResBean
import com.wellemex.libdatarepository.bean.FunctionEffectBean
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.GoodsListBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import com.wellemex.libdatarepository.manager.CommonApi
import com.wellemex.libdatarepository.manager.RepositoryManager
import java.io.File

/**
 * The view handed to BaseViewModel is used as mView. Nearly every request reads
 * mView.fragmentActivity for the app id, so the view must stay attached while requests are built.
 */
class CommonModel(view: CommonView) : BaseViewModel<CommonModel.CommonView>(view) {

    /**
     * Every callback has an empty default body, so a screen overrides only the ones it needs.
     * These callbacks fire only on success, because call routes failures to showError instead.
     */
    interface CommonView : BaseMVVMView {

        fun onAppConfigSuccess(appConfig: AppVersionBean) {}
        fun onAdList(adList: List<AdListBean>) {}

        fun onUserInfoSuccess(userInfo: UserInfoBean) {}

        fun onLoginSuccess() {}

        fun onRegisterSuccess() {}

        fun onResetPasswordSuccess() {}

        fun onBindPhoneSuccess() {}

        fun onSendCodeSuccess() {}

        fun onFeedbackSuccess() {}

        fun onResListSuccess(resList: List<CommonResBean>) {}
        /**
         * Two overloads share the name onResListOfIdSuccess. The second also carries the index
         * string that requestCommonResList passes through, so a screen can tell parallel loads of
         * one id apart.
         */
        fun onResListOfIdSuccess(resId: String, resList: List<CommonResBean>) {}
        fun onResListOfIdSuccess(resId: String, index: String, resList: List<CommonResBean>) {}
        fun onResTabListOfIdSuccess(resId: String, resList: List<CommonResBean>) {}
        fun onResSuccess(resList: CommonResBean?) {}

        fun onMemberListSuccess(memberList: List<GoodsBean>) {}

        fun onCreatePayOrderSuccess(orderBean: OrderBean) {}

        fun onPomodoroRecordSuccess(pomodoroHistory: String, pomodoroList: String) {}

        fun onLoginOutSuccess() {}
    }

    /**
     * CommonUtils.getAppId is forced with !!, so a null app id throws NullPointerException here
     * before any request is sent.
     */
    fun requestAppConfig() {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            put("currentV", AppConfigInfo.VERSION_NAME)
            put("channel", ChannelUtils.getChannel())
        }
        call(CommonApi.instance().getAppConfig(requestParam.pack())) {
            mView.onAppConfigSuccess(it)
        }
    }

    /**
     * 获取用户资料
     */
    fun requestUserInfo() {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            put("currentV", AppConfigInfo.VERSION_NAME)
            put("channel", ChannelUtils.getChannel())
        }
        // The user info is set in memory, then written to local storage, and only then is the view
        // told. A screen handling onUserInfoSuccess therefore sees the new data in UserInfoUtils.
        call(CommonApi.instance().userInfo) {
            UserInfoUtils.getInstance().setUserInfo(it)
            UserInfoUtils.getInstance().saveUserInfoToLocal(it)
            mView.onUserInfoSuccess(it)
        }
    }

    /**
     * 账号登录
     */
    fun requestLoginOfPhone(phone: String, password: String) {
        // Phone login uses type 0 with account and password, sent under "param" by pack.
        val requestParam = HashMap<String, Any>().apply {
            put("account", phone)
            put("password", password)
            put("type", 0)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
        }
        call(CommonApi.instance().getUserLogin(requestParam.pack())) {
            // The password is kept as a temporary value even when the token is null or empty. In
            // that case the view gets no success callback and no error either.
            UserInfoUtils.getInstance().setTempPwd(password)
            if (!it.isNullOrEmpty()) {
                UserInfoUtils.getInstance().setToken(it)
                mView.onLoginSuccess()
            }
        }
    }

    /**
     * 账号登录 v2
     */
    fun requestLoginOfPhoneV2(phone: String, password: String) {
        // Same parameters and token handling as requestLoginOfPhone, but sent to the
        // getAccountLogin endpoint instead of getUserLogin.
        val requestParam = HashMap<String, Any>().apply {
            put("account", phone)
            put("password", password)
            put("type", 0)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
        }
        call(CommonApi.instance().getAccountLogin(requestParam.pack())) {
            UserInfoUtils.getInstance().setTempPwd(password)
            if (!it.isNullOrEmpty()) {
                UserInfoUtils.getInstance().setToken(it)
                mView.onLoginSuccess()
            }
        }
    }

    /**
     * 第三方授权登录
     */
    fun requestLoginOfWechat(
        unionInfo: String, nickName: String? = null, headImgUrl: String? = null
    ) {
        // Third-party login uses type 3. nickName and headImgUrl are added only when non-null, so
        // the keys are left out rather than sent as null.
        val requestParam = HashMap<String, Any>().apply {
            put("unionInfo", unionInfo)
            put("unionId", AppConfigInfo.UNIQUE_ID)
            put("type", 3)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            nickName?.let { put("nickName", it) }
            headImgUrl?.let { put("headImgUrl", it) }
        }
        call(CommonApi.instance().getUserLogin(requestParam.pack())) {
            // Unlike phone login, the token is stored and the view is notified without checking
            // the token for emptiness.
            UserInfoUtils.getInstance().setToken(it)
            mView.onLoginSuccess()
        }
    }

    /**
     * 手机号注册
     */
    fun requestRegister(
        phone: String,
        password: String,
    ) {
        // Registration sends UNIQUE_ID as both unionId and unionInfo. It takes the channel from
        // ChannelUtils.getLoginChannel, not from the private getChannel mapping used for payment.
        val requestParam = HashMap<String, Any>().apply {
            put("account", phone)
            put("password", password)
            put("type", 0)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            put("unionId", AppConfigInfo.UNIQUE_ID)
            put("unionInfo", AppConfigInfo.UNIQUE_ID)
            put("channel", ChannelUtils.getLoginChannel())
        }
        call(CommonApi.instance().userRegister(requestParam.pack())) {
            // The result is cast to String before it is stored as the token. A result of another
            // type throws ClassCastException inside the success handler.
            UserInfoUtils.getInstance().setToken(it as String)
            mView.onRegisterSuccess()
        }
    }

    /**
     * 设置密码
     */
    fun requestResetPassword(
        phone: String,
        password: String,
        code: String
    ) {
        // The server checks the SMS code sent by requestSendCode as verifyCode. On success only
        // the view is told, and no token or user info changes.
        val requestParam = HashMap<String, Any>().apply {
            put("phone", phone)
            put("password", password)
            put("verifyCode", code)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
        }
        call(CommonApi.instance().resetPassword(requestParam.pack())) {
            mView.onResetPasswordSuccess()
        }
    }

    /**
     * 绑定手机号
     */
    fun requestBindPhone(
        phone: String,
        code: String
    ) {
        val requestParam = HashMap<String, Any>().apply {
            put("phone", phone)
            // The user id comes from the user info held in UserInfoUtils, so that info must be
            // loaded before binding a phone.
            put("userId", UserInfoUtils.getInstance().userInfo.id)
            put("verifyCode", code)
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
        }
        call(CommonApi.instance().bindPhone(requestParam.pack())) {
            mView.onBindPhoneSuccess()
        }
    }

    /**
     * 请求验证码
     */
    fun requestSendCode(phone: String) {
        // The phone number goes straight to getSMSCode, with no map and no pack wrapper.
        call(CommonApi.instance().getSMSCode(phone)) {
            mView.onSendCodeSuccess()
        }
    }

    /**
     * 游客登录
     */
    fun requestLoginOutOrTourist() {
        // Tourist login sends type as the string "2", while the phone logins send the integer 0.
        // It reuses the login success callback, so the view cannot tell a tourist login from an
        // account login.
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            put("type", "2")
            put("unionInfo", AppConfigInfo.UNIQUE_ID)
            put("channel", ChannelUtils.getLoginChannel())
            put("unionId", AppConfigInfo.UNIQUE_ID)
            put("unionInfo", AppConfigInfo.UNIQUE_ID)
        }
        call(CommonApi.instance().getUserLogin(requestParam.pack())) {
            UserInfoUtils.getInstance().setToken(it)
            mView.onLoginSuccess()
        }
    }

    /**
     * 注销账号
     */
    fun requestLogOut() {
        // A missing user id becomes an empty string, and the cancel request is still sent with it.
        val uid = UserInfoUtils.getInstance().userInfo.id ?: ""

        call(CommonApi.instance().cancelAccount(uid)) {
            mView.onLoginOutSuccess()
        }
    }

    /**
     * 反馈
     */
    fun requestSubmitFeedback(content: String, contact: String) {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            put("contact", contact)
            put("content", content)
        }
        call(CommonApi.instance().submitFeedback(requestParam.pack())) {
            mView.onFeedbackSuccess()
        }
    }

    /**
     * 会员价格列表
     */
    fun requestMemberList() {
        call(CommonApi.instance().memberList) {
            mView.onMemberListSuccess(it)
        }
    }

    /**
     * 创建支付订单
     */
    fun requestPayOrder(recAccount: String, goodsBean: GoodsBean) {

        // Amount comes from the goods price, and the store channel goes through getChannel. body
        // and subject join APP_NAME and the goods name with a hyphen.
        val requestParam = HashMap<String, Any>().apply {
            put("amount", goodsBean.price)
            put("channel", getChannel())
            put("currencyType", "CNY")
            put("recAccount", recAccount)
            put("body", "${AppConfigInfo.APP_NAME}-${goodsBean.name}")
            put("subject", "${AppConfigInfo.APP_NAME}-${goodsBean.name}")

        }
        // A one-item goods list is added after the map is built. Because pack wraps the whole map,
        // goodsList ends up under "param" next to the other fields.
        val goodsList = ArrayList<GoodsListBean>()
        val newGoods = GoodsListBean().apply {
            id = goodsBean.goodId
            price = goodsBean.price
        }
        goodsList.add(newGoods)
        requestParam["goodsList"] = goodsList
        call(CommonApi.instance().actionPay(requestParam.pack())) {
            mView.onCreatePayOrderSuccess(it)
        }
    }


    /**
     * For non-Chinese languages the literal 3 is appended to the id, so id "12" is sent as type
     * "123". Chinese sends "12" unchanged. One response reaches three callbacks, the indexed one
     * with index "0".
     */
    fun requestCommonResList(id: String) {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            if (LanguageUtils.isCHN(mView.fragmentActivity)) {
                put("type", id)
            } else {
                put("type", "$id${3}")
            }
        }
        call(CommonApi.instance().getCommonResList(requestParam.pack())) {
            mView.onResListSuccess(it)
            mView.onResListOfIdSuccess(id, "0", it)
            mView.onResListOfIdSuccess(id, it)
        }
    }
    /**
     * The response is passed on as a nullable CommonResBean, so screens must handle null.
     */
    fun requestCommonResById(id: String) {
        call(CommonApi.instance().getCommonResById(id)) {
            mView.onResSuccess(it)
        }
    }

    /**
     * This query differs from the other list requests. It sends pageNum 0 and pageSize 0 with the
     * type nested under "param", and it adds no appId and no language suffix.
     */
    fun getRandomVideoList(type: String) {
        call(CommonApi.instance().getCommonResList(mapOf("pageNum" to 0, "pageSize" to 0, "param" to mapOf("type" to type)))) {
            mView.onResListOfIdSuccess(type, it)
        }
    }
    /**
     * Builds the same language-dependent type as requestCommonResList but hands the list only to
     * onSuccess. The view callbacks are not called, and the default lambda drops the result.
     */
    fun requestCommonResListInternal(id: String, onSuccess: (List<CommonResBean>) -> Unit = {}) {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            if (LanguageUtils.isCHN(mView.fragmentActivity)) {
                put("type", id)
            } else {
                put("type", "$id${3}")
            }
        }
        call(CommonApi.instance().getCommonResList(requestParam.pack())) {
            onSuccess(it)
        }
    }

    /**
     * Paged variant: packIndex sends index as pageNum with a fixed pageSize of 8, and only
     * onResListSuccess gets the page.
     */
    fun requestCommonResListInternal(id: String, index: Int) {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            if (LanguageUtils.isCHN(mView.fragmentActivity)) {
                put("type", id)
            } else {
                put("type", "$id${3}")
            }
        }

        call(CommonApi.instance().getCommonResList(requestParam.packIndex(index))) {
            mView.onResListSuccess(it)
        }
    }

    /**
     * Same request as the one-argument version, but the caller's index is passed to the indexed
     * callback instead of "0".
     */
    fun requestCommonResList(id: String, index: String) {
        val requestParam = HashMap<String, Any>().apply {
            put("appId", CommonUtils.getAppId(mView.fragmentActivity)!!)
            if (LanguageUtils.isCHN(mView.fragmentActivity)) {
                put("type", id)
            } else {
                put("type", "$id${3}")
            }
        }

        call(CommonApi.instance().getCommonResList(requestParam.pack())) {
            mView.onResListSuccess(it)
            mView.onResListOfIdSuccess(id, it)
            mView.onResListOfIdSuccess(id, index, it)
        }
    }

    /**
     * Tab lists are asked for by parentId alone, with no appId or language suffix.
     */
    fun requestCommonTabList(tagId: String) {
        val requestParam = HashMap<String, Any>().apply {
            put("parentId", tagId)
        }
        call(CommonApi.instance().getCommonTabList(requestParam.pack())) {
            mView.onResTabListOfIdSuccess(tagId, it)
        }
    }

    //----------- 广告 ----------//

    /**
     * 获取广告信息
     */
    fun requestAdList() {
        // The ad list has no parameters, and the response goes straight to onAdList.
        call(CommonApi.instance().adList) {
            mView.onAdList(it)
        }
    }


    /**
     * Maps AppConfigInfo.CHANNEL to the payment channel code, for example "oppo" to "OPPO". Any
     * value not listed, including an empty one, falls back to "HW".
     */
    private fun getChannel(): String {
        return when (AppConfigInfo.CHANNEL) {
            "huawei" -> "HW"
            "yingyongbao" -> "YYB"
            "oppo" -> "OPPO"
            "vivo" -> "VIVO"
            "meizu" -> "MZ"
            "xiami" -> "XM"
            "sanxing" -> "SX"
            else -> "HW"
        }
    }

    /**
     * 上传图片到阿里存储服务
     */
    fun upIMGFileToAliOSS(
        imgBitmap: Bitmap,
        onResult: (String?, String?) -> Unit
    ) {
        // Every call writes to the same lampImg.png in the cache folder (external first).
        // createFileByDeleteOldFile removes the previous file, so each upload replaces the last
        // bitmap on disk.
        val imgFile = File("${PathUtils.getCachePathExternalFirst()}/lampImg.png")
        FileUtils.createFileByDeleteOldFile(imgFile)

        ImageUtils.save(imgBitmap, imgFile, Bitmap.CompressFormat.PNG)
        // The MD5 is taken from the path string, not from the file bytes. It is passed on only so
        // the uploaded URL gets cached under it.
        val md5Str = EncryptUtils.encryptMD5ToString(imgFile.path)
        upLocalFileToAliOSS(imgFile.path, md5Str, onResult)
    }

    /**
     * 上传图片到阿里存储服务
     */
    fun upIMGFileToAliOSS(
        imgBitmap: Bitmap,
        imgUrl: String,
        onResult: (String?, String?) -> Unit
    ) {
        // The cache key is the MD5 of imgUrl. On a hit the cached OSS URL is returned with a null
        // error, and the bitmap is neither written nor uploaded.
        val md5Str = EncryptUtils.encryptMD5ToString(imgUrl)
        val oldPath = CacheDiskUtils.getInstance("OSS").getString(md5Str, "")
        if (oldPath.isEmpty()) {
            val imgFile = File("${PathUtils.getCachePathExternalFirst()}/lampImg.png")
            FileUtils.createFileByDeleteOldFile(imgFile)

            ImageUtils.save(imgBitmap, imgFile, Bitmap.CompressFormat.PNG)
            upLocalFileToAliOSS(imgFile.path, md5Str, onResult)
        } else {
            onResult.invoke(oldPath, null)
        }

    }

    /**
     * 上传图片到阿里存储服务
     */
    fun upIMGFileToAliOSS(
        filePath: String,
        onResult: (String?, String?) -> Unit
    ) {
        // Same cache lookup keyed by the MD5 of filePath. On a miss the file at that path is
        // uploaded as it stands.
        val md5Str = EncryptUtils.encryptMD5ToString(filePath)
        val oldPath = CacheDiskUtils.getInstance("OSS").getString(md5Str, "")
        if (oldPath.isEmpty()) {
            upLocalFileToAliOSS(filePath, md5Str, onResult)
        } else {
            onResult.invoke(oldPath, null)
        }

    }

    /**
     * 上传本地文件OSS
     */
    fun upLocalFileToAliOSS(
        filePath: String,
        md5Str: String? = null,
        onResult: (String?, String?) -> Unit
    ) {
        // onResult gets (url, null) on success, ("", "") when OSS reports success with an empty
        // URL, and (null, message) on failure. Callers can tell these cases apart by which
        // argument is null.
        OssManager.getInstance().getOssUrl(filePath, object : OssListener {
            override fun onStart() {
            }

            override fun onSuccess(ossUrl: String?, fileName: String?) {
                if (ossUrl.isNullOrEmpty()) {
                    onResult.invoke("", "")
                } else {
                    if (!md5Str.isNullOrEmpty()) {
                        // The URL is cached only when a key was given. The lifetime 30*60*60*24 is
                        // 2,592,000 seconds, which is 30 days.
                        CacheDiskUtils.getInstance("OSS").put(md5Str, ossUrl, 30 * 60 * 60 * 24)
                    }
                    onResult.invoke(ossUrl, null)
                }

            }

            override fun onFailed(msg: String?) {
                onResult.invoke(null, msg)
            }

        }
        )
    }
    //----------- 功能请求 ----------//

    /**
     * 一键美颜
     */
    fun requestOneTouchBeauty(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> },
        retouchDegree: Double = 1.0,
        whiteningDegree: Double = 1.0
    ) {
        // The feature is chosen by the type string. Both degrees default to 1.0 and are sent as
        // doubles.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "智能美肤")
            put("retouchDegree", retouchDegree)
            put("whiteningDegree", whiteningDegree)
        }
        // This request goes through the home repository, not call, so there is no lifecycleOwner
        // null check. Results go to the lambdas instead of CommonView.
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    // A null payload makes !! throw NullPointerException before onResult runs.
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    // The base ErrorObserver failure handling runs first, then the caller's
                    // onError gets the message and code.
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * 一键瘦脸
     */
    fun requestOneTouchThin(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> },
        slimDegree: Double = 1.0
    ) {
        // Same flow as requestOneTouchBeauty with a different type string and a single slimDegree,
        // defaulting to 1.0.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "智能瘦脸")
            put("slimDegree", slimDegree)
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * 返老还童 人脸属性编辑
     */
    fun requestToYoung(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> }
    ) {
        // Face-attribute edit with actionType TO_KID. requestToOld, requestToMan and
        // requestToWoman differ from it only in actionType.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "人脸属性编辑")
            put("actionType", "TO_KID")
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * 变老 人脸属性编辑
     */
    fun requestToOld(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> }
    ) {
        // actionType TO_OLD, otherwise the same as requestToYoung.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "人脸属性编辑")
            put("actionType", "TO_OLD")
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * 男 人脸性别编辑
     */
    fun requestToMan(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> }
    ) {
        // actionType TO_MALE, otherwise the same as requestToYoung.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "人脸属性编辑")
            put("actionType", "TO_MALE")
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * 女 人脸性别编辑
     */
    fun requestToWoman(
        picPath: String,
        onResult: (FunctionEffectBean) -> Unit = {},
        onError: (String?, Int?) -> Unit = { _, _ -> }
    ) {
        // actionType TO_FEMALE, otherwise the same as requestToYoung.
        val requestParam = HashMap<String, Any>().apply {
            put("imageUrl", picPath)
            put("type", "人脸属性编辑")
            put("actionType", "TO_FEMALE")
        }
        RepositoryManager.getInstance().homeRepository.generateComicEffect(mView?.lifecycleOwner, requestParam).subscribe(
            object : ErrorObserver<FunctionEffectBean>(mView?.fragmentActivity) {
                override fun onSuccess(data: FunctionEffectBean?) {
                    onResult.invoke(data!!)
                }

                override fun onFail(message: String?, code: Int) {
                    super.onFail(message, code)
                    onError.invoke(message, code)
                }
            }
        )
    }

    /**
     * With no lifecycleOwner the call returns before subscribing, so the view gets neither a
     * success callback nor an error. Otherwise with binds the request to that owner.
     */
    private fun <T> call(observable: AndroidObservable<T>, onNext: (T) -> Unit) {
        if (mView.lifecycleOwner == null) return
        observable.with(mView.lifecycleOwner).subscribe(object : ErrorObserver<T>(mView.fragmentActivity) {
            override fun onSuccess(data: T?) {
                // The nullable payload is cast to T without a check. A null response reaches
                // onNext as null even when T is declared non-null.
                @Suppress("UNCHECKED_CAST")
                onNext(data as T)
            }

            // Failures show the error on the view only. No per-request callback runs, so screens
            // react to failure only through showError.
            override fun onFail(message: String?, code: Int) {
                mView.showError(message, code)
            }
        })
    }

    /**
     * Wraps the map under a single key, so {"appId": "a", "type": "12"} becomes {"param":
     * {"appId": "a", "type": "12"}}. The original map is placed inside as is.
     */
    private fun <T> HashMap<String, T>.pack(): HashMap<String, *> {
        val child: HashMap<String, T> = this
        return HashMap<String, Any>().apply {
            put("param", child)
        }
    }

    /**
     * Adds paging beside the wrapped map, so index 2 gives {"pageNum": 2, "pageSize": 8, "param":
     * {...}}.
     */
    private fun <T> HashMap<String, T>.packIndex(index: Int): HashMap<String, *> {
        val child: HashMap<String, T> = this
        return HashMap<String, Any>().apply {
            put("pageNum", index)
            put("pageSize", 8)
            put("param", child)
        }
    }


}
