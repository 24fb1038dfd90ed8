/*
 * Builds a Glide URL whose cache key drops the query string whenever that query contains
 * "auth_key=".
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 有时候 url 相同，但是里面的auth_key参数却不一样。带 auth_key 参数时，? 后面的内容不再参与生成 缓存key，避免命中不了缓存问题。
 */
public class MyGlideUrl extends GlideUrl {
	private static final String TAG = "MyGlideUrl";

	private String mUrl;

	public MyGlideUrl(String url) {
		super(url);
		mUrl = url;
	}

	@Override
	public String getCacheKey() {
		// Empty or null URLs fall back to the default key.
		if (TextUtils.isEmpty(mUrl)) {
			return super.getCacheKey();
		}

		int index = mUrl.indexOf("?");
		if (index < 0) {
			return super.getCacheKey();
		}

		try {
			String temp = mUrl.substring(index + 1);
			if (temp.contains("auth_key=")) {
				return mUrl.substring(0, index);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return super.getCacheKey();
	}
}
