/*
 * Reports user actions to the Umeng analytics SDK through MobclickAgent.onEventObject, using one
 * string key as both the event id and the single attribute name in the attached map. Callers pass
 * a Context and one of the string constants from the nested Path, Key and Function objects. The
 * three-argument overload attaches a value the caller supplies. The two-argument overload looks up
 * a fixed Chinese description for the key and writes a debug log line before reporting. Both
 * overloads return silently when the context is null or the key is null or empty, and the object
 * keeps no state, so calls may come in any order.
 */
package com.jalvivan.libbasecoreui.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * 此工具在一开始设计不够优化,导致后期定制化操作非常频繁,不利于开发效率
 * 为了开发效率,还是直接在需要埋点的位置使用代码
 */
@Deprecated("需求改动频繁,还是直接在功能处直接编辑快捷")
object StatisticsUtil {

    /**
     * 有值的函数
     */
    fun onActionReport(context: Context?, key: String?, value: String?) {
        // A null context ends the call before any map is built, so nothing reaches the SDK.
        context ?: return

        // isNullOrEmpty carries a contract that lets the compiler treat key as a non-null String
        // after this check, which is what allows it to be used as a map key and event id below.
        if (key.isNullOrEmpty())
            return

        // The map's value type is Any, matching the attribute map that onEventObject takes, so no
        // cast is needed here, unlike in the two-argument overload.
        val map = HashMap<String, Any>()
        // A null value is stored as an empty string rather than skipped, so the attribute is
        // always present. Example: key "crop" with value null sends event "crop" with {"crop":
        // ""}, and value "x" sends {"crop": "x"}.
        map[key] = value ?: ""
        // The key serves as both the event id and the attribute name, and the map holds exactly
        // one entry.
        MobclickAgent.onEventObject(context, key, map)
    }

    /**
     * 无值的函数
     */
    fun onActionReport(context: Context?, key: String?) {
        // These are the same guards as in the three-argument overload: a null context or a null or
        // empty key returns before anything is logged or reported.
        context ?: return

        if (key.isNullOrEmpty())
            return

        // Holds exactly one entry, the key mapped to the description chosen below. Values are
        // String here, unlike in the other overload.
        val map = HashMap<String, String>()
        // Kotlin compares the key to each branch with case-sensitive string equality and takes the
        // first match. Because matching uses the values, a literal string hits the same branch as
        // its constant. Example: onActionReport(ctx, "crop") matches Key.CLICK_EDIT_CROP and sends
        // event "crop" with the crop-click description.
        map[key] = when (key) {
            Key.TEMPLATE_PAGE -> "记录到达模板页面的用户数"
            Path.REGISTER_PAGE -> "记录到达注册页的用户数"
            Path.LOGIN_PAGE -> "记录到达登录页的用户数"
            Function.FUN_EDIT_WECHAT_REGISTER -> "记录使用微信登录成功的用户数"
            Function.FUN_EDIT_QQ_REGISTER -> "记录使用QQ登录成功的用户数"
            Function.FUN_EDIT_BUTTON_REGISTER -> "记录点击注册并登录按钮注册成功的用户数"
            Path.BEAUTY_PAGE -> "记录到达美容美妆页的用户数"
            Function.FUN_EDIT_FACE -> "记录在人脸美型页使用脸的次数"
            Function.FUN_EDIT_NOSE -> "记录在人脸美型页使用鼻的次数"
            Function.FUN_EDIT_EYE -> "记录在人脸美型页使用眼的次数"
            Function.FUN_EDIT_LIP -> "记录在人脸美型页使用唇的次数"
            Function.FUN_EDIT_MICRODERMABRASION -> "记录在人脸美颜页使用磨皮的次数"
            Function.FUN_EDIT_WHITENING -> "记录在人脸美颜页使用美白的次数"
            Function.FUN_EDIT_SHARPEN_BEAUTY -> "记录在人脸美颜页使用锐化的次数"
            Function.FUN_EDIT_SETTING_REGISTER -> "记录从设置页注册成功的用户数"
            Function.FUN_EDIT_VIPPOPUP_REGISTER -> "记录从VIP弹窗注册成功的用户数"
            Function.FUN_EDIT_VIPPAGE_REGISTER -> "记录从VIP页注册成功的用户数"

            // The grouping and blank lines inside this when are layout only and have no effect on
            // which branch matches.
            Key.CLOSE -> "记录在广告弹窗点击关闭的次数"
            Key.AD -> "记录在广告弹窗点击观看广告的次数"
            Path.SET_UP_PAGE -> "记录到达设置页的用户数"
            Function.FUN_EDIT_FRIEND_SHARE -> "记录在保存页朋友圈分享成功次数"
            Function.FUN_EDIT_MORE_SHARE -> "记录在保存页更多分享成功次数"
            Function.FUN_EDIT_SATURATION -> "记录在调节页面使用饱和度的次数"
            Function.FUN_EDIT_VIPPAGE_SETTING -> "记录从设置页点击VIPbanner到达VIP页面的次数"
            Function.FUN_EDIT_VIPPAGE_SETTING_SUCCESS -> "记录从设置页VIPbanner到达VIP页面并订阅成功次数"
            Function.FUN_EDIT_UPSIDE_DOWN -> "记录在旋转页面使用上下翻转的次数"
            Function.FUN_EDIT_WECHAT_SHARE -> "记录在保存页微信分享成功次数"
            Function.FUN_EDIT_QQ_SHARE -> "记录在保存页QQ分享成功次数"
            Function.FUN_EDIT_SWELL -> "记录在变形页面使用膨胀的次数"
            Function.FUN_EDIT_STRETCH_RECOVERY -> "记录在图像增强页面使用拉伸恢复的次数"
            Function.FUN_EDIT_SHARPEN_ADJUST -> "记录在调节页面使用锐化的次数"
            Function.FUN_EDIT_RIPPLE -> "记录在变形页面使用波纹的次数"
            Function.FUN_EDIT_ROTATE_90_DEGREES -> "记录在旋转页面使用旋转90度的次数"
            Function.FUN_EDIT_VIPPAGE_HOME -> "记录从首页点击VIP按钮到达VIP页面的次数"
            Function.FUN_EDIT_VIPPAGE_HOME_SUCCESS -> "记录从首页VIP按钮到达VIP页面并订阅成功次数"
            Function.FUN_EDIT_FLIP_LEFT_RIGHT -> "记录在旋转页面使用左右翻转的次数"
            Function.FUN_EDIT_BRIGHTNESS -> "记录在调节页面使用亮度的次数"
            Function.FUN_EDIT_COLOR -> "记录在图像增强页面使用色彩的次数"
            Function.FUN_EDIT_LOSSLESS_AMPLIFICATION -> "记录在图像增强页面使用无损放大的次数"
            Function.FUN_EDIT_CONTRAST_ENHANCEMENT -> "记录在图像增强页面使用对比度的次数"
            Function.FUN_EDIT_CLARITY -> "记录在图像增强页面使用清晰度的次数"
            Function.FUN_EDIT_IMAGE_DEFOGGING -> "记录在图像增强页面使用图像去雾的次数"
            Function.FUN_EDIT_CONTRAST_ADJUST -> "记录在调节页面使用对比度的次数"
            Function.FUN_EDIT_VIPPOPUP_COMICS -> "记录从漫画脸页拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_COMICS_SUCCESS -> "记录从漫画脸资源拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_FILTER -> "记录从滤镜页拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_FILTER_SUCCESS -> "记录从滤镜资源拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_GRAFFITI -> "记录从涂鸦拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_GRAFFITI_SUCCESS -> "记录从画笔资源拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_MAKEUP -> "记录从人脸美妆拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_MAKEUP_SUCCESS -> "记录从美妆资源拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_IMAGE_REPAIR -> "记录从图片恢复展示页拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_IMAGE_REPAIR_SUCCESS -> "记录从图片修复功能按钮拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_OILS -> "记录从油画风格页拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_OILS_SUCCESS -> "记录从油画资源拉起VIP弹窗并订阅成功次数"
            Function.FUN_EDIT_VIPPOPUP_STICKER -> "记录从贴纸页拉起VIP弹窗的次数"
            Function.FUN_EDIT_VIPPOPUP_STICKER_SUCCESS -> "记录从贴纸资源拉起VIP弹窗并订阅成功次数"

            // Page-arrival ids from Path are spread across several places in this when; their
            // position does not change matching.
            Path.PHOTOGRAPH_PAGE -> "记录到达拍照页的用户数"
            Path.PIC_SELECT_PAGE -> "记录到达照片选择页的用户数"
            Path.EDIT_PAGE -> "记录到达图片编辑页的用户数"
            Path.SAVE_PAGE -> "记录到达保存页的用户数"
            Path.COMICS_SHOW_PAGE -> "记录到达漫画脸展示页的用户数"
            Path.COMICS_GENERATE_PAGE -> "记录到达漫画脸生成页的用户数"
            Path.OILS_GENERATE_PAGE -> "记录到达油画风格生成页的用户数"
            Path.OILS_SHOW_PAGE -> "记录到达油画风格展示页的用户数"
            Path.IMAGE_REPAIR_SHOW_PAGE -> "记录到达图片修复展示页的用户数"
            Path.IMAGE_REPAIR_GENERATE_PAGE -> "记录到达图片修复生成页的用户数"
            Path.SKETCH_SHOW_PAGE -> "记录到达人像素描展示页的用户数"
            Path.SKETCH_GENERATE_PAGE -> "记录到达素描生成页的用户数"
            Path.VIP_PAGE -> "记录到达VIP页的用户数"
            Path.HOME_PAGE -> "记录到达首页的用户数"
            // The home-page click keys use short values such as "beauty" and "oils". These differ
            // from page values like "beauty_page", so they land on separate branches.
            Key.CLICK_HOME_BEAUTY -> "记录在首页点击美容美妆的用户数"
            Key.CLICK_HOME_PIC_EDIT -> "记录在首页点击图片编辑的用户数"
            Key.CLICK_HOME_OILS -> "记录在首页点击油画风格的用户数"
            Key.CLICK_HOME_COMICS -> "记录在首页点击漫画脸的用户数"
            Key.CLICK_HOME_SKETCH -> "记录在首页点击人像素描的用户数"
            Key.CLICK_HOME_IMAGE_REPAIR -> "记录在首页点击图片修复的用户数"
            Key.CLICK_TEMPLATE -> "记录点击使用模板的次数"
            Key.CLICK_EDIT_FACE_BEAUTY -> "记录在美容美妆页点击人脸美妆的次数"
            Key.CLICK_EDIT_ADJUST -> "记录在图片编辑页点击调节的次数"
            Key.CLICK_EDIT_CROP -> "记录在图片编辑页点击裁剪的次数"
            Key.CLICK_EDIT_FILTER -> "记录在图片编辑页点击滤镜的次数"
            Key.CLICK_EDIT_STICKER -> "记录在图片编辑页点击贴纸的次数"
            Key.CLICK_EDIT_RUBBER -> "记录在涂鸦页面使用橡皮擦的次数"
            Key.CLICK_EDIT_GRAFFITI -> "记录在图片编辑页点击涂鸦的次数"
            Key.CLICK_EDIT_DEFORMATION -> "记录在图片编辑页点击变形的次数"
            Key.CLICK_EDIT_TEXT -> "记录在图片编辑页点击文字的次数"
            Key.CLICK_EDIT_BLUR -> "记录在图片编辑页点击模糊的次数"
            Key.CLICK_EDIT_ROTATE -> "记录在图片编辑页点击旋转的次数"
            Key.CLICK_EDIT_IMAGE_ENHANCEMENT -> "记录在图片编辑页点击图像增强的次数"
            Key.CLICK_EDIT_RETURN_BEAUTY -> "记录在美容美妆页点击人脸美颜的次数"
            Key.CLICK_EDIT_RETURN_EDIT -> "记录在图片编辑页点击返回的次数"
            Key.CLICK_EDIT_SAVE_BEAUTY -> "记录在美容美妆页点击人脸美型的次数"
            Key.CLICK_EDIT_SAVE_EDIT -> "记录在图片编辑页点击保存的次数"
            Key.CLICK_EDIT_ADJUST_CANCEL -> "记录在调节页面点击取消的次数"
            Key.CLICK_EDIT_CROP_CANCEL -> "记录在裁剪页面点击取消的次数"
            Key.CLICK_EDIT_FILTER_CANCEL -> "记录在滤镜页面点击取消的次数"
            Key.CLICK_EDIT_STICKER_CANCEL -> "记录在贴纸页面点击取消的次数"
            Key.CLICK_EDIT_GRAFFITI_CANCEL -> "记录在涂鸦页面点击取消的次数"
            Key.CLICK_EDIT_TEXT__CANCEL -> "记录在文字页面点击取消的次数"
            Key.CLICK_EDIT_DEFORMATION_CANCEL -> "记录在图像增强页面点击取消的次数"
            Key.CLICK_EDIT_BLUR_CANCEL -> "记录在模糊页面点击取消的次数"
            Key.CLICK_EDIT_ROTATE_CANCEL -> "记录在旋转页面点击取消的次数"
            Key.CLICK_EDIT_ENHANCEMENT_CANCEL -> "记录在模糊页面点击取消的次数"
            Key.CLICK_EDIT_ADJUST_CONFIRM -> "记录在调节页面应用成功的次数"
            Key.CLICK_EDIT_CROP_CONFIRM -> "记录在裁剪页面应用成功的次数"
            Key.CLICK_EDIT_FILTER_CONFIRM -> "记录在滤镜页面应用成功的次数"
            Key.CLICK_EDIT_STICKER_CONFIRM -> "记录在贴纸页面应用成功的次数"
            Key.CLICK_EDIT_GRAFFITI_CONFIRM -> "记录在涂鸦页面应用成功的次数"
            Key.CLICK_EDIT_TEXT_CONFIRM -> "记录在文字页面应用成功的次数"
            Key.CLICK_EDIT_DEFORMATION_CONFIRM -> "记录在图像增强页面应用成功的次数"
            Key.CLICK_EDIT_BLUR_CONFIRM -> "记录在模糊页面应用成功的次数"
            Key.CLICK_EDIT_ROTATE_CONFIRM -> "记录在旋转页面应用成功的次数"
            Key.CLICK_EDIT_ENHANCEMENT_CONFIRM -> "记录在模糊页面点击取消的次数"
            Key.CLICK_EDIT_FACE_MAKEUP -> "记录在变形页面点击确认的次数"
            Key.CLICK_EDIT_FACE_SHAPING -> "记录在变形页面点击取消的次数"
            Key.CLICK_EDIT_MAKEUP_CANCEL -> "记录在美容美妆页点击返回的次数"
            Key.CLICK_EDIT_shaping_cancel -> "记录在人脸美型页点击取消的次"
            Key.CLICK_EDIT_MAKEUP_CONFIRM -> "记录在美容美妆页点击保存的次数"
            Key.CLICK_EDIT_shaping_confirm -> "记录在人脸美型页点击确认的次数"
            Key.CLICK_EDIT_beauty_cancel -> "记录在人脸美颜页点击取消的次数"
            Key.CLICK_EDIT_beauty_confirm -> "记录在人脸美颜页点击确认的次数"
            Key.CLICK_EDIT_edit_next -> "记录在保存页点击编辑下一张的次数"
            Key.CLICK_EDIT_back_last_page -> "记录在保存页点击返回上一页的次数"
            Key.CLICK_EDIT_back_home -> "记录在保存页点击返回首页的次数"
            Key.CLICK_EDIT_give_up -> "记录点击放弃的次数"
            Key.CLICK_EDIT_pay_continue -> "记录点击继续支付按钮的次数"
            // Key.MICRODERMABRASION_VIP and Function.MICRODERMABRASION_VIP_SUCCESS hold the same
            // text, and so do the two whitening constants. A report made with either constant of a
            // pair therefore reaches the same branch and gets the same description.
            Key.MICRODERMABRASION_VIP -> "记录从人脸美颜的磨皮拉起vip弹窗次数"
            Key.WHITENING_VIP -> "记录从人脸美颜的美白拉起vip弹窗次数"
            else -> "未知页面"
        }
        // Any key without a branch, such as Key.TIMEMACHINE_PAGE, gets the fallback text from the
        // else branch and is still logged and reported under its own key. The log uses the tag
        // onActionBuried and the form key => description, for example "crop => 记录在图片编辑页点击裁剪的次数".
        LogUtils.d("onActionBuried", key + " => " + map[key])
        // The cast always succeeds because Kotlin's read-only Map is covariant in its value type,
        // so a HashMap<String, String> already is a Map<String, Any>.
        MobclickAgent.onEventObject(context, key, map as Map<String, Any>)
    }

    /**
     * Holds the page-arrival event ids. The string values, not the constant names, reach the
     * analytics backend. Renaming a constant keeps reports unchanged, while editing a value
     * produces a new event id.
     */
    object Path {
        /*页面路径*/
        const val HOME_PAGE = "home_page" //首页（到达首页的用户数）
        /**
         * Matching is case-sensitive, so "VIP_page" must be passed with exactly this
         * capitalisation to get its description.
         */
        const val VIP_PAGE = "VIP_page" //vip界面（到达VIP页的用户数）
        const val SKETCH_GENERATE_PAGE = "sketch_generate_page" //素描生成页（到达素描生成页的用户数）
        const val SKETCH_SHOW_PAGE = "sketch_show_page" //素描展示页（到达人像素描展示页的用户数）
        const val IMAGE_REPAIR_GENERATE_PAGE = "image_repair_generate_page" //图片修复生成页（到达图片修复生成页的用户数）
        const val IMAGE_REPAIR_SHOW_PAGE = "image_repair_show_page" //图片修复展示页（到达图片修复展示页的用户数）
        const val OILS_SHOW_PAGE = "oils_show_page" //油画风格展示页（到达油画风格展示页的用户数）
        const val OILS_GENERATE_PAGE = "oils_generate_page" //油画风格生成页（到达油画风格生成页的用户数）
        const val COMICS_GENERATE_PAGE = "comics_generate_page" //漫画脸生成页（到达漫画脸生成页的用户数）
        const val COMICS_SHOW_PAGE = "comics_show_page" //漫画脸展示页（到达漫画脸展示页的用户数）
        const val SAVE_PAGE = "save_page"//保存页（到达保存页的用户数）
        const val EDIT_PAGE = "edit_page" //图片编辑页（到达图片编辑页的用户数）
        const val PHOTOGRAPH_PAGE = "photograph_page" //拍照页（到达拍照页的用户数）
        const val PIC_SELECT_PAGE = "pic_select_page" //照片选择页（到达照片选择页的用户数）
        const val BEAUTY_PAGE = "beauty_page" //美容美妆页（到达美容美妆页的用户数）
        const val REGISTER_PAGE = "register_page" //注册页（到达注册页的用户数）
        const val LOGIN_PAGE = "login_page" //登录页（到达登录页的用户数）
        const val SET_UP_PAGE = "set_up_page" //设置页（到达设置页的用户数）
    }

    /**
     * Holds the action event ids for clicks, cancels, confirms and popup buttons. Most of them
     * have a branch in the two-argument overload's when.
     */
    object Key {
        /*动作埋点 p+f*/
        const val SAMPLE_REELS = "sample_Reels" //点击首页样片按钮次数
        /**
         * This constant, the four after it and SAMPLE_REELS above have no branch in the
         * two-argument overload, so reporting them that way attaches the fallback text. The
         * three-argument overload sends whatever value the caller supplies.
         */
        const val FACIAL_BEAUTY = "facial_Beauty" //点击首页美颜相机按钮次数
        const val ONETOUCH_BEAUTY = "onetouch_Beauty" //点击一键美颜按钮次数
        const val FACE_SLIMMING = "face_Slimming" //点击瘦脸按钮次数
        const val TIME_MACHINE = "time_Machine" //点击时光机按钮次数
        const val TIMEMACHINE_PAGE = "timeMachine_page" //到达时光机页的用户数
        const val CLICK_TEMPLATE = "click_Template" //记录点击使用模板的次数
        const val TEMPLATE_PAGE = "template_page" //记录到达模板页面的用户数

        const val CLICK_HOME_BEAUTY = "beauty"//记录在首页点击美容美妆的用户数
        const val CLICK_HOME_PIC_EDIT = "pic_edit" //记录在首页点击图片编辑的用户数
        const val CLICK_HOME_OILS = "oils" //记录在首页点击油画风格的用户数
        const val CLICK_HOME_COMICS = "comics" //记录在首页点击漫画脸的用户数
        const val CLICK_HOME_SKETCH = "sketch" //记录在首页点击人像素描的用户数
        const val CLICK_HOME_IMAGE_REPAIR = "image_repair" //记录在首页点击图片修复的用户数

        const val CLICK_EDIT_FACE_BEAUTY = "face_beauty"//记录在美容美妆页点击人脸美妆的次数
        const val CLICK_EDIT_CROP = "crop"//记录在图片编辑页点击裁剪的次数
        const val CLICK_EDIT_ADJUST = "adjust"//记录在图片编辑页点击调节的次数
        const val CLICK_EDIT_FILTER = "filter"//记录在图片编辑页点击滤镜的次数
        const val CLICK_EDIT_STICKER = "sticker"//记录在图片编辑页点击贴纸的次数
        const val CLICK_EDIT_RUBBER = "rubber"//记录在涂鸦页面使用橡皮擦的次数
        const val CLICK_EDIT_GRAFFITI = "graffiti"//记录在图片编辑页点击涂鸦的次数
        const val CLICK_EDIT_DEFORMATION = "deformation"//记录在图片编辑页点击变形的次数
        const val CLICK_EDIT_TEXT = "text" //记录在图片编辑页点击文字的次数
        const val CLICK_EDIT_BLUR = "blur"//记录在图片编辑页点击模糊的次数
        const val CLICK_EDIT_ROTATE = "rotate"//记录在图片编辑页点击旋转的次数
        const val CLICK_EDIT_IMAGE_ENHANCEMENT = "image_enhancement"//记录在图片编辑页点击图像增强的次数
        const val CLICK_EDIT_RETURN_BEAUTY = "return_beauty"//记录在美容美妆页点击人脸美颜的次数
        const val CLICK_EDIT_RETURN_EDIT = "return_edit"//记录在图片编辑页点击返回的次数
        const val CLICK_EDIT_SAVE_BEAUTY = "save_beauty"//记录在美容美妆页点击人脸美型的次数
        const val CLICK_EDIT_SAVE_EDIT = "save_edit"//记录在图片编辑页点击保存的次数

        const val CLICK_EDIT_FACE_MAKEUP = "face_makeup"//记录在变形页面点击确认的次数
        const val CLICK_EDIT_FACE_SHAPING = "face_shaping"//记录在变形页面点击取消的次数
        const val CLICK_EDIT_MAKEUP_CANCEL = "makeup_cancel"//记录在美容美妆页点击返回的次数
        const val CLICK_EDIT_shaping_cancel = "shaping_cancel"//记录在人脸美型页点击取消的次数
        const val CLICK_EDIT_MAKEUP_CONFIRM = "makeup_confirm"//记录在美容美妆页点击保存的次数
        const val CLICK_EDIT_shaping_confirm = "shaping_confirm"//记录在人脸美型页点击确认的次数

        const val CLICK_EDIT_beauty_cancel = "beauty_cancel"//记录在人脸美颜页点击取消的次数
        const val CLICK_EDIT_beauty_confirm = "beauty_confirm"//记录在人脸美颜页点击确认的次数

        const val CLICK_EDIT_ADJUST_CANCEL = "adjust_cancel"//记录在调节页面点击取消的次数
        const val CLICK_EDIT_CROP_CANCEL = "crop_cancel"//记录在裁剪页面点击取消的次数
        const val CLICK_EDIT_FILTER_CANCEL = "filter_cancel"//记录在滤镜页面点击取消的次数
        const val CLICK_EDIT_STICKER_CANCEL = "sticker_cancel"//记录在贴纸页面点击取消的次数
        const val CLICK_EDIT_GRAFFITI_CANCEL = "graffiti_cancel"//记录在涂鸦页面点击取消的次数
        /**
         * The value contains a double underscore, so a caller passing a literal string must match
         * it exactly to reach its branch.
         */
        const val CLICK_EDIT_TEXT__CANCEL = "text__cancel"//记录在文字页面点击取消的次数
        const val CLICK_EDIT_DEFORMATION_CANCEL = "deformation_cancel"//记录在图像增强页面点击取消的次数
        const val CLICK_EDIT_BLUR_CANCEL = "blur_cancel"//记录在模糊页面点击取消的次数
        const val CLICK_EDIT_ROTATE_CANCEL = "rotate_cancel"//记录在旋转页面点击取消的次数
        /**
         * This constant and CLICK_EDIT_ENHANCEMENT_CONFIRM have no trailing note, so their
         * descriptions exist only in the when of the two-argument overload.
         */
        const val CLICK_EDIT_ENHANCEMENT_CANCEL = "enhancement_cancel"

        const val CLICK_EDIT_ADJUST_CONFIRM = "adjust_confirm"//记录在调节页面应用成功的次数
        const val CLICK_EDIT_CROP_CONFIRM = "crop_confirm"//记录在裁剪页面应用成功的次数
        const val CLICK_EDIT_FILTER_CONFIRM = "filter_confirm"//记录在滤镜页面应用成功的次数
        const val CLICK_EDIT_STICKER_CONFIRM = "sticker_confirm"//记录在贴纸页面应用成功的次数
        const val CLICK_EDIT_GRAFFITI_CONFIRM = "graffiti_confirm"//记录在涂鸦页面应用成功的次数
        const val CLICK_EDIT_TEXT_CONFIRM = "text_confirm"//记录在文字页面应用成功的次数
        const val CLICK_EDIT_DEFORMATION_CONFIRM = "deformation_confirm"//记录在图像增强页面应用成功的次数
        const val CLICK_EDIT_BLUR_CONFIRM = "blur_confirm"//记录在模糊页面应用成功的次数
        const val CLICK_EDIT_ROTATE_CONFIRM = "rotate_confirm"//记录在旋转页面应用成功的次数
        const val CLICK_EDIT_ENHANCEMENT_CONFIRM = "enhancement_confirm"

        const val CLICK_EDIT_edit_next = "edit_next"//记录在保存页点击编辑下一张的次数
        const val CLICK_EDIT_back_last_page = "back_last_page"//记录在保存页点击返回上一页的次数
        const val CLICK_EDIT_back_home = "back_home"//记录在保存页点击返回首页的次数

        const val CLICK_EDIT_give_up = "give_up"//记录点击放弃的次数
        const val CLICK_EDIT_pay_continue = "pay_continue"//记录点击继续支付按钮的次数

        const val CLOSE = "close"//记录在广告弹窗点击关闭的次数
        /**
         * This value is identical to Function.MICRODERMABRASION_VIP_SUCCESS, and WHITENING_VIP is
         * identical to Function.WHITENING_VIP_SUCCESS. The backend receives one event id for each
         * such pair.
         */
        const val MICRODERMABRASION_VIP = "microdermabrasion_vip" // 磨皮
        const val WHITENING_VIP = "whitening_vip" // 美白功能按钮

        const val AD = "ad" //记录在广告弹窗点击观看广告的次数
    }

    /**
     * Holds the event ids for feature use, registration, sharing and VIP funnels. Where both X and
     * X_SUCCESS exist, they are separate ids: one for reaching a step and one for subscribing from
     * it.
     */
    object Function {
        /*动作埋点按钮事件*/
        const val MICRODERMABRASION_VIP_SUCCESS = "microdermabrasion_vip" // 磨皮
        const val WHITENING_VIP_SUCCESS = "whitening_vip" // 美白功能按钮

        /*注册*/
        const val FUN_EDIT_WECHAT_REGISTER = "wechat_register"//记录使用微信登录成功的用户数
        /**
         * Capitalisation differs between "QQ_register" here and "qq_share" below. Each must be
         * passed exactly as written to match its branch.
         */
        const val FUN_EDIT_QQ_REGISTER = "QQ_register"//记录使用QQ登录成功的用户数
        const val FUN_EDIT_BUTTON_REGISTER = "button_register"//记录点击注册并登录按钮注册成功的用户数

        const val FUN_EDIT_SETTING_REGISTER = "setting_register"//记录从设置页注册成功的用户数
        const val FUN_EDIT_VIPPOPUP_REGISTER = "VIPpopup_register"//记录从VIP弹窗注册成功的用户数
        const val FUN_EDIT_VIPPAGE_REGISTER = "VIPpage_register"//记录从VIP页注册成功的用户数
        const val FUN_EDIT_FRIEND_SHARE = "friend_share"//记录在保存页朋友圈分享成功次数
        const val FUN_EDIT_MORE_SHARE = "more_share"//记录在保存页更多分享成功次数
        const val FUN_EDIT_SATURATION = "saturation"//记录在调节页面使用饱和度的次数
        const val FUN_EDIT_VIPPAGE_SETTING = "VIPpage_setting"//记录从设置页点击VIPbanner到达VIP页面的次数

        const val FUN_EDIT_VIPPAGE_SETTING_SUCCESS = "VIPpage_setting_success"//记录从设置页VIPbanner到达VIP页面并订阅成功次数
        const val FUN_EDIT_UPSIDE_DOWN = "upside_down" //记录在旋转页面使用上下翻转的次数
        const val FUN_EDIT_WECHAT_SHARE = "wechat_share"//记录在保存页微信分享成功次数
        const val FUN_EDIT_QQ_SHARE = "qq_share" //记录在保存页QQ分享成功次数
        const val FUN_EDIT_SWELL = "swell" //记录在变形页面使用膨胀的次数
        const val FUN_EDIT_STRETCH_RECOVERY = "stretch_recovery" //记录在图像增强页面使用拉伸恢复的次数
        const val FUN_EDIT_SHARPEN_ADJUST = "sharpen_adjust" //记录在调节页面使用锐化的次数
        const val FUN_EDIT_RIPPLE = "ripple" //记录在变形页面使用波纹的次数
        /**
         * "Rotate_90_degrees" and "Flip_left_right" begin with a capital letter, and the
         * case-sensitive match requires exactly these values.
         */
        const val FUN_EDIT_ROTATE_90_DEGREES = "Rotate_90_degrees"//记录在旋转页面使用旋转90度的次数
        const val FUN_EDIT_VIPPAGE_HOME = "VIPpage_home"//记录从首页点击VIP按钮到达VIP页面的次数
        const val FUN_EDIT_VIPPAGE_HOME_SUCCESS = "VIPpage_home_success"//记录从首页VIP按钮到达VIP页面并订阅成功次数
        const val FUN_EDIT_FLIP_LEFT_RIGHT = "Flip_left_right"//记录在旋转页面使用左右翻转的次数
        const val FUN_EDIT_BRIGHTNESS = "brightness"//记录在调节页面使用亮度的次数
        const val FUN_EDIT_COLOR = "color" //记录在图像增强页面使用色彩的次数
        const val FUN_EDIT_LOSSLESS_AMPLIFICATION = "lossless_amplification" // 记录在图像增强页面使用无损放大的次数
        const val FUN_EDIT_CONTRAST_ENHANCEMENT = "contrast_enhancement"//记录在图像增强页面使用对比度的次数
        const val FUN_EDIT_CLARITY = "clarity"//记录在图像增强页面使用清晰度的次数
        const val FUN_EDIT_IMAGE_DEFOGGING = "image_defogging" //记录在图像增强页面使用图像去雾的次数
        const val FUN_EDIT_CONTRAST_ADJUST = "contrast_adjust" //记录在调节页面使用对比度的次数
        const val FUN_EDIT_NOSE = "nose" //记录在人脸美型页使用鼻的次数
        const val FUN_EDIT_EYE = "eye" //记录在人脸美型页使用眼的次数
        const val FUN_EDIT_LIP = "lip" //记录在人脸美型页使用唇的次数
        const val FUN_EDIT_FACE = "face" //记录在人脸美型页使用脸的次数
        const val FUN_EDIT_MICRODERMABRASION = "microdermabrasion" //记录在人脸美颜页使用磨皮的次数
        const val FUN_EDIT_WHITENING = "whitening" //记录在人脸美颜页使用美白的次数
        const val FUN_EDIT_SHARPEN_BEAUTY = "sharpen_beauty" //记录在人脸美颜页使用锐化的次数

        /*动作埋点 页面*/
        const val FUN_EDIT_VIPPOPUP_COMICS = "VIPpopup_comics"//记录从漫画脸页拉起VIP弹窗的次数
        const val FUN_EDIT_VIPPOPUP_COMICS_SUCCESS = "VIPpopup_comics_success"//记录从漫画脸资源拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_FILTER = "VIPpopup_filter"//记录从滤镜页拉起VIP弹窗的次数
        const val FUN_EDIT_VIPPOPUP_FILTER_SUCCESS = "VIPpopup_filter_success"//记录从滤镜资源拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_GRAFFITI = "VIPpopup_graffiti"//记录从涂鸦拉起VIP弹窗的次数
        const val FUN_EDIT_VIPPOPUP_GRAFFITI_SUCCESS = "VIPpopup_graffiti_success"//记录从画笔资源拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_MAKEUP = "VIPpopup_makeup"//记录从人脸美妆拉起VIP弹窗的次数
        const val FUN_EDIT_VIPPOPUP_MAKEUP_SUCCESS = "VIPpopup_makeup_success"//记录从美妆资源拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_IMAGE_REPAIR = "VIPpopup_image_repair"//记录从图片恢复展示页拉起VIP弹窗的次数
        /**
         * The value is wrapped to the next line only for length. It is still a compile-time
         * constant and is matched in the when like the others.
         */
        const val FUN_EDIT_VIPPOPUP_IMAGE_REPAIR_SUCCESS =
            "VIPpopup_image_repair_success" //记录从图片修复功能按钮拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_OILS = "VIPpopup_oils"//记录从油画风格页拉起VIP弹窗的次数
        const val FUN_EDIT_VIPPOPUP_OILS_SUCCESS = "VIPpopup_oils_success"//记录从油画资源拉起VIP弹窗并订阅成功次数
        const val FUN_EDIT_VIPPOPUP_STICKER = "VIPpopup_sticker"//记录从贴纸页拉起VIP弹窗的次数
        /**
         * Like every constant in these three objects, this value is sent as the event id and
         * attribute name, so changing its text splits its history from earlier reports.
         */
        const val FUN_EDIT_VIPPOPUP_STICKER_SUCCESS = "VIPpopup_sticker_success"//记录从贴纸资源拉起VIP弹窗并订阅成功次数
    }
}
