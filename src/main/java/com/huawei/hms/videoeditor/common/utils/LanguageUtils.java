/*
 * Derives language, country and locale tag strings from two sources: the JVM default Locale
 * (getCountry, getLanguage and the is* checks) and the locale of the resource Configuration
 * reached through ResUtils (getI18N, getLanguageScript, getWholeI18N, getLocale). Country codes
 * come from GrsApp's issue country code. getLanguageI18N turns that code into a lowercase
 * language-region tag, through a fixed table or, for CN, through the UI language. Every method is
 * static and keeps no state between calls, so calls can come in any order. The two locale sources
 * are read separately and can disagree.
 */
package com.huawei.hms.videoeditor.common.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.videoeditor.common.agc.HVEApplication;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Language Utils
 *
 */
public final class LanguageUtils {
    private static final String TAG = "LanguageUtils";

    /**
     * Upper bound on the length of the language and country parts built for getI18N; longer values
     * are passed to StringUtils.cutString with bounds 0 and this number.
     */
    private static final int CUT_STRING_NUMBER = 2;

    /**
     * Separator that getLanguageScript and getWholeI18N put between tag parts, giving hyphenated
     * output such as zh-Hans-CN.
     */
    private static final char JOINT_CENTER_LINE = '-';

    private static final char JOINT_UNDERLINE = '_';

    /**
     * Chinese language
     */
    private static final String CHINESE_LANGUAGE = "zh";

    /**
     * English language
     */
    private static final String EN_LANGUAGE = "en";

    /**
     * Arabic language
     */
    private static final String ARABIC_LANGUAGE = "ar";

    /**
     * Urdu language
     */
    private static final String URDU_LANGUAGE = "ur";

    /**
     * iw language
     */
    private static final String IW_LANGUAGE = "iw";

    /**
     * Farsi language
     */
    private static final String FARSI_LANGUAGE = "fa";

    /**
     * ug language
     */
    private static final String UG_LANGUAGE = "ug";

    /**
     * mai language
     */
    private static final String MAI_LANGUAGE = "mai";

    /**
     * Static-only holder; the private constructor keeps it from being instantiated.
     */
    private LanguageUtils() {
    }

    /**
     * 获取国家码
     *
     * @return getCountry
     */
    public static String getCountry() {
        // Reads the JVM default locale, not the resource configuration that getI18N uses; Locale
        // gives an empty string when the default locale has no region.
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取GRS的发布国家码
     */
    public static String getGrsCountry(Context context) {
        // A null context is tolerated: it is logged and replaced by the application context held
        // by HVEApplication, so callers without a context still get the GRS issue country code.
        if (null == context) {
            SmartLog.e(TAG, "context is null");
            return GrsApp.getInstance().getIssueCountryCode(HVEApplication.getInstance().getAppContext());
        }
        return GrsApp.getInstance().getIssueCountryCode(context);
    }

    /**
     * 获取语言与国家组合的标志
     *
     * @return getI18N
     */
    public static String getI18N() {
        // Uses the resource configuration locale and joins the trimmed language and country parts
        // with an underscore, e.g. a locale of en with region US gives en_US, while a locale with
        // no region keeps the trailing underscore.
        Locale locale = ResUtils.getResources().getConfiguration().locale;
        return getLocaleLanguage(locale) + "_" + getLocaleCountry(locale);
    }

    /**
     * getLanguage
     *
     * @return getLanguage
     */
    public static String getLanguage() {
        // JVM default language as Locale reports it; the is* checks below compare against this
        // value, so they see older codes such as iw that Locale may report.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取region与language组合的标志
     *
     * @return getLanguageI18N
     */
    public static String getLanguageI18N() {
        // The GRS issue country, not the device locale, chooses the branch; the UI language is
        // consulted only when that country is CN.
        String country = GrsApp.getInstance().getIssueCountryCode(HVEApplication.getInstance().getAppContext());
        String res;
        if ("CN".equals(country)) {
            // toLanguageTag yields a hyphenated tag such as zh-Hant-TW or en-US, and the prefix
            // tests below run in order with the first match winning.
            String language = ResUtils.getResources().getConfiguration().locale.toLanguageTag();
            if (language.startsWith("zh-Hant")) {
                // 无论是zh-Hant-HK，还是zh-Hant-TW都走zh-hk
                res = "zh-hk";
            } else if (language.equals("zh-Hant-TW")) {
                res = "zh-tw";
            } else if (language.startsWith("bo")) {
                // bo and ug tags keep the cn region, while any tag starting with en maps to en-us
                // whatever its own region, so en-GB also gives en-us.
                res = "bo-cn";
            } else if (language.startsWith("ug")) {
                res = "ug-cn";
            } else if (language.startsWith("en")) {
                res = "en-us";
            } else {
                // Any language not matched above, including Simplified Chinese tags such as
                // zh-Hans-CN, maps to zh-cn.
                res = "zh-cn";
            }
        } else {
            // Outside CN the UI language is ignored and the issue country alone selects a fixed
            // tag; the table is rebuilt on every call, and several countries share one tag, e.g.
            // EG and SA both give ar-eg, and MX and AR both give es-us.
            Map<String, String> countryLanguageI18n = new HashMap<>();
            countryLanguageI18n.put("AO", "pt-pt");
            countryLanguageI18n.put("BH", "ar-eg");
            countryLanguageI18n.put("BJ", "fr-fr");
            countryLanguageI18n.put("BW", "en-gb");
            countryLanguageI18n.put("BI", "fr-fr");
            countryLanguageI18n.put("CM", "fr-fr");
            countryLanguageI18n.put("CF", "fr-fr");
            countryLanguageI18n.put("TD", "fr-fr");
            countryLanguageI18n.put("CI", "fr-fr");
            countryLanguageI18n.put("EG", "ar-eg");
            countryLanguageI18n.put("ET", "am-et");
            countryLanguageI18n.put("GA", "pt-pt");
            countryLanguageI18n.put("GH", "en-us");
            countryLanguageI18n.put("IQ", "ar-eg");
            countryLanguageI18n.put("JO", "ar-eg");
            countryLanguageI18n.put("KE", "sw-tz");
            countryLanguageI18n.put("KW", "ar-eg");
            countryLanguageI18n.put("LB", "ar-eg");
            countryLanguageI18n.put("LY", "ar-eg");
            countryLanguageI18n.put("MG", "fr-fr");
            countryLanguageI18n.put("MW", "sw-tz");
            countryLanguageI18n.put("ML", "fr-fr");
            countryLanguageI18n.put("MA", "ar-eg");
            countryLanguageI18n.put("MZ", "fr-fr");
            countryLanguageI18n.put("NA", "de-de");
            countryLanguageI18n.put("OM", "ar-eg");
            countryLanguageI18n.put("PK", "ur-pk");
            countryLanguageI18n.put("QA", "ar-eg");
            countryLanguageI18n.put("RE", "fr-fr");
            countryLanguageI18n.put("RW", "fr-fr");
            countryLanguageI18n.put("SA", "ar-eg");
            countryLanguageI18n.put("SN", "fr-fr");
            countryLanguageI18n.put("SS", "ar-eg");
            countryLanguageI18n.put("CD", "fr-fr");
            countryLanguageI18n.put("CG", "fr-fr");
            countryLanguageI18n.put("AE", "ar-eg");
            countryLanguageI18n.put("TN", "ar-eg");
            countryLanguageI18n.put("IN", "hi-in");
            countryLanguageI18n.put("BD", "bn-bd");
            countryLanguageI18n.put("BN", "ms-my");
            countryLanguageI18n.put("KH", "km-kh");
            countryLanguageI18n.put("CK", "en-us");
            countryLanguageI18n.put("FJ", "en-us");
            countryLanguageI18n.put("PF", "fr-fr");
            countryLanguageI18n.put("HK", "zh-hk");
            countryLanguageI18n.put("ID", "in-id");
            countryLanguageI18n.put("JP", "ja-jp");
            countryLanguageI18n.put("LA", "lo-la");
            countryLanguageI18n.put("MO", "zh-hk");
            countryLanguageI18n.put("MM", "my-mm");
            countryLanguageI18n.put("NP", "ne-np");
            countryLanguageI18n.put("PG", "en-gb");
            countryLanguageI18n.put("PH", "tl-ph");
            countryLanguageI18n.put("SG", "en-gb");
            countryLanguageI18n.put("SB", "en-gb");
            countryLanguageI18n.put("KR", "ko-kr");
            countryLanguageI18n.put("LK", "si-lk");
            countryLanguageI18n.put("TW", "zh-tw");
            countryLanguageI18n.put("TH", "th-th");
            countryLanguageI18n.put("VN", "vi-vn");
            countryLanguageI18n.put("AR", "es-us");
            countryLanguageI18n.put("BO", "es-us");
            countryLanguageI18n.put("BR", "pt-br");
            countryLanguageI18n.put("CL", "es-us");
            countryLanguageI18n.put("CO", "es-us");
            countryLanguageI18n.put("CR", "es-us");
            countryLanguageI18n.put("DO", "es-us");
            countryLanguageI18n.put("EC", "es-us");
            countryLanguageI18n.put("SV", "es-us");
            countryLanguageI18n.put("GT", "es-us");
            countryLanguageI18n.put("HN", "es-us");
            countryLanguageI18n.put("MX", "es-us");
            countryLanguageI18n.put("NI", "es-us");
            countryLanguageI18n.put("PA", "es-us");
            countryLanguageI18n.put("PY", "es-us");
            countryLanguageI18n.put("PE", "es-us");
            countryLanguageI18n.put("UY", "es-us");
            countryLanguageI18n.put("AM", "ru-ru");
            countryLanguageI18n.put("AZ", "az-az");
            countryLanguageI18n.put("BY", "be-by");
            countryLanguageI18n.put("GE", "ka-ge");
            countryLanguageI18n.put("KZ", "kk-kz");
            countryLanguageI18n.put("KG", "ru-ru");
            countryLanguageI18n.put("MN", "mn-mn");
            countryLanguageI18n.put("TJ", "ru-ru");
            countryLanguageI18n.put("UZ", "uz-uz");
            countryLanguageI18n.put("RU", "ru-ru");
            countryLanguageI18n.put("AL", "el-gr");
            countryLanguageI18n.put("AU", "en-gb");
            countryLanguageI18n.put("AT", "de-de");
            countryLanguageI18n.put("BE", "fr-fr");
            countryLanguageI18n.put("BA", "hr-hr");
            countryLanguageI18n.put("BG", "bg-bg");
            countryLanguageI18n.put("CA", "en-us");
            countryLanguageI18n.put("HR", "hr-hr");
            countryLanguageI18n.put("CY", "el-gr");
            countryLanguageI18n.put("CZ", "cs-cz");
            countryLanguageI18n.put("DK", "da-dk");
            countryLanguageI18n.put("EE", "et-ee");
            countryLanguageI18n.put("FI", "fi-fi");
            countryLanguageI18n.put("FR", "fr-fr");
            countryLanguageI18n.put("DE", "de-de");
            countryLanguageI18n.put("GR", "el-gr");
            countryLanguageI18n.put("HU", "hu-hu");
            countryLanguageI18n.put("IE", "en-gb");
            countryLanguageI18n.put("IL", "iw-il");
            countryLanguageI18n.put("IT", "it-it");
            countryLanguageI18n.put("LV", "lv-lv");
            countryLanguageI18n.put("LT", "lt-lt");
            countryLanguageI18n.put("LU", "de-de");
            countryLanguageI18n.put("MD", "ro-ro");
            countryLanguageI18n.put("ME", "sr-rs");
            countryLanguageI18n.put("NL", "nl-nl");
            countryLanguageI18n.put("NZ", "en-gb");
            countryLanguageI18n.put("MK", "mk-mk");
            countryLanguageI18n.put("NO", "nb-no");
            countryLanguageI18n.put("PL", "pl-pl");
            countryLanguageI18n.put("PT", "pt-pt");
            countryLanguageI18n.put("RO", "ro-ro");
            countryLanguageI18n.put("RS", "sr-rs");
            countryLanguageI18n.put("SK", "sk-sk");
            countryLanguageI18n.put("SI", "sl-si");
            countryLanguageI18n.put("ES", "es-es");
            countryLanguageI18n.put("SE", "sv-se");
            countryLanguageI18n.put("CH", "fr-fr");
            countryLanguageI18n.put("TR", "tr-tr");
            countryLanguageI18n.put("UA", "uk-ua");
            countryLanguageI18n.put("GB", "en-gb");
            countryLanguageI18n.put("US", "en-us");
            // An unlisted or null country makes HashMap.get return null, so an issue country such
            // as XX ends in a null result that callers must handle; PK, by contrast, gives ur-pk.
            res = countryLanguageI18n.get(country);
            if (!StringUtils.isEmpty(res)) {
                return res;
            }
            // Normalizes an empty value to null, so the non-CN branch yields either a non-empty
            // tag or null.
            res = null;
        }
        return res;
    }

    /**
     * 获取语言文字标识
     *
     * @return languageScript
     */
    public static String getLanguageScript() {
        // Builds language-script from the resource locale: zh with script Hant gives zh-Hant, a
        // locale with no script such as en-US gives en- with the separator kept, and a locale with
        // only a script gives just the script.
        Locale locale = ResUtils.getResources().getConfiguration().locale;
        String language = StringUtils.emptyIfBlank(locale.getLanguage());
        String script = StringUtils.emptyIfBlank(locale.getScript());
        StringBuilder buffer = new StringBuilder();
        if (!StringUtils.isEmpty(language)) {
            buffer.append(language).append(JOINT_CENTER_LINE);
        }
        if (!StringUtils.isEmpty(script)) {
            buffer.append(script);
        }
        return buffer.toString();
    }

    /**
     * getLocale
     *
     * @return getLocale
     */
    public static Locale getLocale() {
        // Returns the resource configuration locale, which is read separately from the
        // Locale.getDefault value used by getLanguage and the is* checks.
        Configuration conf = ResUtils.getResources().getConfiguration();
        return conf.locale;
    }

    private static String getLocaleCountry(Locale locale) {
        String country = locale.getCountry();
        String res = country;
        // The null check guards the length test; codes of up to two characters skip cutString and
        // go straight to emptyIfBlank, so US is passed on as it is.
        if (res != null && res.length() > CUT_STRING_NUMBER) {
            res = StringUtils.cutString(res, 0, CUT_STRING_NUMBER);
        }
        return StringUtils.emptyIfBlank(res);
    }

    private static String getLocaleLanguage(Locale locale) {
        String language = locale.getLanguage();
        String res = language;
        // Same rule as getLocaleCountry: a three-letter code such as mai is handed to cutString
        // with bounds 0 and CUT_STRING_NUMBER, while en is kept as it is.
        if (res != null && res.length() > CUT_STRING_NUMBER) {
            res = StringUtils.cutString(res, 0, CUT_STRING_NUMBER);
        }
        return StringUtils.emptyIfBlank(res);
    }

    /**
     * languageScript的补充，包含语言、文字与国家
     *
     * @return getWholeI18N
     */
    public static String getWholeI18N() {
        // Like getLanguageScript, but it also appends the country, producing tags such as
        // zh-Hans-CN or en-US.
        Locale locale = ResUtils.getResources().getConfiguration().locale;
        String language = StringUtils.emptyIfBlank(locale.getLanguage());
        String script = StringUtils.emptyIfBlank(locale.getScript());
        String country = StringUtils.emptyIfBlank(locale.getCountry());
        // 部分国家 特殊语言码 特殊处理
        if (language.contains(IW_LANGUAGE)) {
            language = "he";
        }
        if (language.contains("ji")) {
            language = "yi";
        } if (language.contains("in")) {
            // This test is a separate if rather than an else-if; because he and yi contain neither
            // ji nor in, a rewritten value is never rewritten again, e.g. in becomes id once.
            language = "id";
        }
        StringBuilder buffer = new StringBuilder();
        if (!StringUtils.isEmpty(language)) {
            buffer.append(language).append(JOINT_CENTER_LINE);
        }
        if (!StringUtils.isEmpty(script)) {
            // Each present part is followed by the separator, so a missing country leaves a
            // trailing '-', e.g. en with no region gives en-.
            buffer.append(script).append(JOINT_CENTER_LINE);
        }
        // For mai the country is dropped, so a mai locale with region IN and no script gives mai-.
        if (!MAI_LANGUAGE.equals(language) && !StringUtils.isEmpty(country)) {
            buffer.append(country);
        }
        // The built tag is logged at info level on every call before it is returned.
        SmartLog.i(TAG, buffer.toString());
        return buffer.toString();
    }

    /**
     * is Arabic
     *
     * @return boolean
     */
    public static boolean isArabic() {
        // Compares against the JVM default language, not the resource configuration locale.
        return ARABIC_LANGUAGE.equals(getLanguage());
    }

    /**
     * is En
     *
     * @return boolean
     */
    public static boolean isEn() {
        return EN_LANGUAGE.equals(getLanguage());
    }

    /**
     * from right to left
     *
     * @return boolean
     */
    public static boolean isRTL() {
        String lang = getLanguage();
        // The right-to-left set is ar, fa, iw, ur and ug; Hebrew is tested as iw, and he is not in
        // the set.
        return ARABIC_LANGUAGE.equals(lang) || FARSI_LANGUAGE.equals(lang) || IW_LANGUAGE.equals(lang)
                || URDU_LANGUAGE.equals(lang) || UG_LANGUAGE.equals(lang);
    }

    /**
     * true if current language is Urdu
     *
     * @return boolean
     */
    public static boolean isUrdu() {
        return URDU_LANGUAGE.equals(getLanguage());
    }

    /**
     * whether it is zh
     *
     * @return boolean
     */
    public static boolean isZh() {
        return CHINESE_LANGUAGE.equals(getLanguage());
    }
}
