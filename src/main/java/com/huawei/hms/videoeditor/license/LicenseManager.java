/*
 * Decides whether a named feature may run by checking a locally stored, encrypted license and
 * downloading a fresh one when that check fails. A single shared instance is set up per SDK name
 * through init, which records the license id for that name and creates the cloud, file and
 * security helpers on the first call. checkIsAuthorized must come after init, otherwise it returns
 * NOT_INIT. On a failed local check it deletes the stored file and key, fetches license data,
 * verifies its RSA signature against a bundled public key, saves it AES-GCM encrypted, then checks
 * the local copy again.
 */
package com.huawei.hms.videoeditor.license;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.license.bean.ResponseBean;
import com.huawei.hms.videoeditor.license.bean.ResponseData;
import com.huawei.hms.videoeditor.sdk.error.EditorRuntimeException;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.secure.android.common.encrypt.aes.AesGcm;
import com.huawei.secure.android.common.encrypt.rsa.RSASign;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class LicenseManager {
    /**
     * Result codes returned to callers. getErrorCode translates the server codes returned by
     * downloadLicenseFile into these.
     */
    public static final String SUCCESS = "0";
    public static final String UNKNOWN_ERROR = "10101";
    public static final String SYSTEM_ERROR = "10102";
    public static final String AUTH_ERROR = "10103"; // 签名校验失败、license id 校验失败
    public static final String PARAM_ERROR = "10104";
    public static final String NOT_BUY_QUOTA = "10105";
    public static final String QUOTA_USED_UP = "10106";
    public static final String QUOTA_EXPIRED = "10107";
    public static final String DAY_REQUEST_OVER_LIMIT = "10108";
    public static final String NOT_INIT = "10901";
    public static final String LOCAL_LICENSE_NOT_FOND = "10902";
    public static final String LICENSE_EXPIRED = "10903";
    public static final String LICENSE_FEATURE_LIMITED = "10904";

    private Context context;
    private LicenseAgcSetting licenseAgcSetting;

    private CloudManager cloudManager;
    private FileManager fileManager;
    private SecurityManager securityManager;

    /**
     * <feature, licenseId>
     */
    private Map<String, String> featureMap = new HashMap<>();

    private static final String TAG = "LicenseManager";

    /**
     * Returns SUCCESS only when the decrypted license exists, does not restrict the feature,
     * carries the expected license id and has not expired, checked in that order.
     */
    private String checkLocalLicense(String featureName, String localLicenseId) {
        // 读sdk具体license文件
        String licenseData = readLicenseFromFile(localLicenseId);
        // license是否存在
        if (TextUtils.isEmpty(licenseData)) {
            SmartLog.e(TAG, "checkAuthority license not exist");
            return LOCAL_LICENSE_NOT_FOND;
        }
        // json to class
        ResponseData responseData = new Gson().fromJson(licenseData, ResponseData.class);
        // 判断此 feature 类型是否允许使用
        String[] splits = responseData.getLicenseContent().split("\n");
        // Scans each line of the license text. A line containing RestrictedFunctions must split on
        // "=" into exactly two parts, and its value is then split on commas and matched exactly.
        // Example: with "RestrictedFunctions=a,b" and featureName "b", the method returns
        // LICENSE_FEATURE_LIMITED. A line with two equals signs splits into three parts and is
        // skipped.
        for (int i = 0; i < splits.length; i++) {
            String content = splits[i];
            if (null != content && content.contains("RestrictedFunctions")) {
                String[] contents = content.split("=");
                if (contents.length == 2) {
                    String[] featureNames = contents[1].split(",");
                    if (featureNames.length > 0) {
                        for (int j = 0; j < featureNames.length; j++) {
                            String item = featureNames[j];
                            if (featureName.equals(item)) {
                                return LICENSE_FEATURE_LIMITED;
                            }
                        }
                    }
                }
            }
        }

        // license_id 校验
        if (!verificationLicenseId(responseData.getLicenseId(), localLicenseId)) {
            SmartLog.e(TAG, "checkAuthority verification license id failed");
            return AUTH_ERROR;
        }
        // 是否过期
        if (!verificationDate(responseData.getExpiryDate())) {
            SmartLog.e(TAG, "checkAuthority the date has expired");
            return LICENSE_EXPIRED;
        }
        return SUCCESS;
    }

    /**
     * @return 细划分的错误码
     */
    private String downloadLicenseFile(String featureName, String licenseId) {
        SmartLog.i(TAG, "start downloadLicenseFile");

        // Returns raw codes rather than the public constants: "-1" when nothing arrives, when
        // responseData is missing or when saving fails; a listed server retCode as it is; "2001"
        // when the signature check fails; and "0" on success.
        String data = cloudManager.requestLicenseInfo(licenseAgcSetting, featureName, licenseId);
        // 云端请求数据是否异常
        if (TextUtils.isEmpty(data)) {
            SmartLog.e(TAG, "LicenseManager init download license failed");
            return "-1";
        }
        // 数据不为空时，进行数据解析
        ResponseBean responseBean = new Gson().fromJson(data, ResponseBean.class);
        // 返回码异常
        String code = responseBean.getRetCode();
        // Only these six server codes stop here. Any other retCode, such as "1001", goes on to the
        // responseData and signature checks.
        if ("2001".equals(code) || "2002".equals(code) || "4043".equals(code) || "4013".equals(code)
                || "4023".equals(code) || "4033".equals(code)) {
            SmartLog.e(TAG, LogHelper.newBuilder("retCode: ").append(responseBean.getRetCode()).toString());
            SmartLog.e(TAG, "retMsg: " + responseBean.getRetMsg());
            return responseBean.getRetCode();
        }
        // 数据是否为空，异常
        ResponseData responseData = responseBean.getResponseData();
        if (null == responseData) {
            SmartLog.e(TAG, "get responseData failed");
            return "-1";
        }
        // 校验签名
        if (!verifyLicenseSign(responseData)) {
            SmartLog.e(TAG, "LicenseManager init verifyLicenseSign failed");
            return "2001";
        }
        SmartLog.i(TAG, "verifyLicenseSign success");

        // 数据写文件
        if (!saveLicenseToFile(licenseId, new Gson().toJson(responseData))) {
            SmartLog.e(TAG, "LicenseManager init saveLicenseToFile failed");
            return "-1";
        }
        SmartLog.i(TAG, "downloadLicenseFile success");
        return "0";
    }

    /**
     * Maps raw codes from downloadLicenseFile to the public constants. Anything not listed,
     * including "-1", becomes UNKNOWN_ERROR. Example: a signature failure yields "2001", which
     * maps to AUTH_ERROR, "10103".
     */
    private String getErrorCode(String code) {
        switch (code) {
            case "0":
                return SUCCESS;
            case "1001":
            case "2003":
            case "2004":
            case "4003":
            case "4004":
                return SYSTEM_ERROR;
            case "2002":
                return PARAM_ERROR;
            case "2001":
                return AUTH_ERROR;
            case "4043":
                return NOT_BUY_QUOTA;
            case "4033":
                return DAY_REQUEST_OVER_LIMIT;
            case "4023":
                return QUOTA_EXPIRED;
            case "4013":
                return QUOTA_USED_UP;
            default:
                return UNKNOWN_ERROR;
        }
    }

    /**
     * The holder class loads only on the first getInstance call. The instance is therefore created
     * lazily and once, with JVM class initialization guarding against concurrent creation.
     */
    private static final class Holder {
        static LicenseManager instance = new LicenseManager();
    }

    public static LicenseManager getInstance() {
        return Holder.instance;
    }

    /**
     * context and licenseAgcSetting are overwritten on every call. The three helpers are built
     * only once, so the file folder and the security manager use the sdkName of the first init.
     */
    private void initEnvironment(Context context, LicenseAgcSetting licenseAgcSetting, String sdkName, String licenseId) {
        this.context = context;
        this.licenseAgcSetting = licenseAgcSetting;
        // 存储添加的品类，包含 licenseId 和 Feature
        this.featureMap.put(sdkName, licenseId);

        if (cloudManager == null) {
            cloudManager = new CloudManager(context);
        }

        if (fileManager == null) {
            fileManager = new FileManager(context, sdkName);
        }

        if (securityManager == null) {
            securityManager = new SecurityManager(context, sdkName, true);
        }
    }

    /***
     * @return 细划分的错误码
     */
    public String checkIsAuthorized(String featureName, String licenseId) {
        // check integrity
        if (null == fileManager || null == securityManager) {
            SmartLog.e(TAG, "checkIsAuthorized LicenseManager not initialized");
            return NOT_INIT;
        }
        // check param
        // 校验必传参数
        if (TextUtils.isEmpty(featureName)) {
            SmartLog.e(TAG, "checkIsAuthorized param is invalid");
            return PARAM_ERROR;
        }
        // 是否已经初始化 featureName 对应的 licenseId
        String localLicenseId = featureMap.get(featureName);
        if (TextUtils.isEmpty(localLicenseId)) {
            SmartLog.e(TAG, "checkIsAuthorized: " + featureName + " not init");
            return NOT_INIT;
        }

        // 读本地文件校验其正确性
        String checkLocalLicenseCode = checkLocalLicense(licenseId, localLicenseId);
        if (SUCCESS.equals(checkLocalLicenseCode)) {
            SmartLog.i(TAG, "checkLocalLicense success");
            return SUCCESS;
        }
        SmartLog.w(TAG, "checkLocalLicense failed: " + checkLocalLicenseCode);

        // 删除异常license文件
        fileManager.deleteLicenseFile();
        // 密钥对删除
        securityManager.deleteKey();

        // 尝试下载云端数据
        String downloadRes = downloadLicenseFile(featureName, localLicenseId);
        // Any code other than "0" is translated through getErrorCode before it is returned.
        if (!SUCCESS.equals(downloadRes)) {
            SmartLog.w(TAG, "checkIsAuthorized downloadLicenseFile failed");
            return getErrorCode(downloadRes);
        }

        // 再校验本地文件是否正确
        return checkLocalLicense(featureName, localLicenseId);
    }

    public void init(Context context, LicenseAgcSetting licenseAgcSetting, String sdkName, String licenseId) {
        // 校验必要参数
        if (null == context || TextUtils.isEmpty(sdkName) || TextUtils.isEmpty(licenseId)) {
            SmartLog.e(TAG, "LicenseManager init invalid param");
            throw new EditorRuntimeException("invalid param");
        }
        SmartLog.d(TAG, "init: " + sdkName);

        // 品类初始化环境
        initEnvironment(context, licenseAgcSetting, sdkName, licenseId);
    }

    /**
     * 校验license日期是否过期
     *
     * @param expiryDate yyyy-MM-dd
     * @return true表示未过期
     */
    private boolean verificationDate(String expiryDate) {
        if (TextUtils.isEmpty(expiryDate)) {
            return false;
        }
        // Parses with the default time zone. An empty or unparsable expiryDate counts as expired.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // 构造系统当前日期
        Calendar toDayCal = Calendar.getInstance();
        toDayCal.setTime(new Date(System.currentTimeMillis()));
        // 构造过期日期
        Date expiryDateTime;
        try {
            expiryDateTime = formatter.parse(expiryDate);
            // 过期时间为非法日期则，直接为过期
            if (expiryDateTime == null) {
                return false;
            }
        } catch (ParseException e) {
            SmartLog.w("DateUtil", LogHelper.newBuilder("isTodayExpired ParseException： ").append(e.getMessage()).toString());
            return false;
        }
        Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTime(expiryDateTime);
        int endYear = endDateCal.get(Calendar.YEAR);
        int curYear = toDayCal.get(Calendar.YEAR);
        // Compares calendar years first, then day of year when the years match, and requires the
        // expiry day to be strictly later than today. Example: expiry on day 120 with today on day
        // 119 gives diffDay 1, valid; today on day 120 gives 0, expired. Any later year is valid
        // and any earlier year is expired.
        if (endYear == curYear) {
            // 计算今天是否过期，可以根据一年中的第几天进行计算，今年天数 - 当前年天数
            int diffDay = endDateCal.get(Calendar.DAY_OF_YEAR) - toDayCal.get(Calendar.DAY_OF_YEAR);
            return diffDay > 0;
        } else if (endYear > curYear) {
            return true;
        } else {
            return false;
        }
    }

    private String readLicenseFromFile(String licenseId) {
        String encryptLicense = fileManager.readLicenseFile();
        if (TextUtils.isEmpty(encryptLicense)) {
            return "";
        }
        // Decrypts with the key for this licenseId and the shared IV. The text comes back only if
        // the same pair was used in saveLicenseToFile.
        return AesGcm.decrypt(encryptLicense, securityManager.getKey(licenseId), securityManager.getIv());
    }

    private boolean saveLicenseToFile(String licenseId, String license) {
        String encryptLicense = AesGcm.encrypt(license, securityManager.getKey(licenseId), securityManager.getIv());
        if (!fileManager.writeLicenseFile(encryptLicense)) {
            SmartLog.e(TAG, "LicenseManager init save license file failed");
            return false;
        }
        return true;
    }

    /**
     * 校验licenseId是否一致
     */
    private boolean verificationLicenseId(String licenseId, String localLicenseId) {
        if (TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(localLicenseId)) {
            return false;
        }
        return licenseId.equals(localLicenseId);
    }

    /**
     * 签名校验
     */
    private boolean verifyLicenseSign(ResponseData responseData) {
        String plainText = responseData.getLicenseContent();
        // get public key
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;

        String pubKey;
        try {
            // Loads the verification key from the app asset public.key with all lines joined
            // without separators. A read failure leaves an empty key, which is still passed to
            // RSASign.
            inputStreamReader = new InputStreamReader(context.getResources().getAssets().open("public.key"), StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            pubKey = stringBuilder.toString();
        } catch (IOException e) {
            SmartLog.e("FileUtil", "readAssetsFile failed");
            pubKey = "";
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    SmartLog.e("FileUtil", "readAssetsFile failed");
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    SmartLog.e("FileUtil", "readAssetsFile failed");
                }
            }
        }
        // check sign
        return RSASign.newVerifySign(plainText, responseData.getSign(), pubKey);
    }
}
