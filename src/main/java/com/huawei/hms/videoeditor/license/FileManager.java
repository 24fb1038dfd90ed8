/*
 * Manages one encrypted license file stored at filesDir/licenseFolderName/sdkFolderName/license in
 * the app's private files directory. Writing goes through getOrCreateLicenseFile, which builds any
 * missing folders and an empty file. Reading and deleting compute the same path directly and
 * create nothing. Failures are logged and reported as null, false or an empty string rather than
 * thrown.
 */
package com.huawei.hms.videoeditor.license;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.videoeditor.common.agc.HVEApplication;
import com.huawei.hms.videoeditor.sdk.render.IoUtil;
import com.huawei.hms.videoeditor.sdk.render.LogHelper;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

import java.io.File;
import java.io.IOException;

public class FileManager {
	private static final String TAG = "FileManager";
	/**
	 * Evaluated once when the class is first loaded, so the application instance must already
	 * return its tag by then. Every FileManager shares this folder name.
	 */
	private static final String licenseFolderName = HVEApplication.getInstance().getTag() + "HuaweiLic";

	private Context context;
	private String sdkFolderName;

	public FileManager(Context context, String sdkFolderName) {
		this.context = context;
		this.sdkFolderName = sdkFolderName;
	}

	/**
	 * Returns null if any folder or the file cannot be created. It also returns null when
	 * createNewFile returns false, which happens if the file appears between the exists check and
	 * the call.
	 */
	private File getOrCreateLicenseFile() {
		String licenseFolderPath = context.getFilesDir() + File.separator + licenseFolderName;
		File licenseFolder = new File(licenseFolderPath);
		if (!licenseFolder.exists()) {
			boolean mkRes = licenseFolder.mkdirs();
			if (!mkRes) {
				SmartLog.e(TAG, "mkdir licenseFolder failed");
				return null;
			}
		}
		File sdkFolder = new File(LogHelper.newBuilder(licenseFolderPath).append(File.separator).append(this.sdkFolderName).toString());
		if (!sdkFolder.exists()) {
			boolean mkRes = sdkFolder.mkdirs();
			if (!mkRes) {
				SmartLog.e(TAG, "mkdir sdkFolder failed");
				return null;
			}
		}
		File licenseFile = new File(LogHelper.concat(new StringBuilder().append(sdkFolder), File.separator, "license"));
		if (!licenseFile.exists()) {
			try {
				boolean createRes = licenseFile.createNewFile();
				if (!createRes) {
					SmartLog.i(TAG, "createLicenseFile createNewFile failed");
					return null;
				}
			} catch (IOException e) {
				LogHelper.logException(e, LogHelper.newBuilder("createLicenseFile createNewFile failed: "), TAG);
				return null;
			}
		}
		return licenseFile;
	}

	public boolean writeLicenseFile(String content) {
		File licenseFile = getOrCreateLicenseFile();
		if (null == licenseFile) {
			return false;
		}
		return IoUtil.writeFile(licenseFile, content);
	}

	public void deleteLicenseFile() {
		String sdkFolderPath = context.getFilesDir() + File.separator + licenseFolderName + File.separator + this.sdkFolderName;
		File licenseFile = new File(LogHelper.concat(LogHelper.newBuilder(sdkFolderPath), File.separator, "license"));
		if (licenseFile.exists()) {
			boolean deleteRes = licenseFile.delete();
			if (!deleteRes) {
				Log.w(TAG, "tryDeleteLicenseFile failed");
			}
		}
	}

	public String readLicenseFile() {
		String sdkFolderPath = context.getFilesDir() + File.separator + licenseFolderName + File.separator + this.sdkFolderName;
		String licenseFilePath = LogHelper.concat(LogHelper.newBuilder(sdkFolderPath), File.separator, "license");
		File licenseFile = new File(licenseFilePath);
		// The existence check comes first so that reading never creates an empty file. The later
		// getOrCreateLicenseFile call only resolves the same path.
		if (!licenseFile.exists()) {
			SmartLog.e(TAG, "readLicenseFromFile license is not exist");
			return "";
		}
		licenseFile = getOrCreateLicenseFile();
		if (null == licenseFile) {
			SmartLog.e(TAG, "readLicenseFromFile createOrGetLicenseFile");
			return "";
		}
		return IoUtil.readFile(licenseFile);
	}
}
