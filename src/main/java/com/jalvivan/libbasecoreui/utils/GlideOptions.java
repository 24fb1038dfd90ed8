package com.jalvivan.libbasecoreui.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's generated RequestOptions type (as Glide's annotation processor makes it; GlideConfig adds no
 * {@code @GlideExtension}, so it only narrows the return type of what GlideRequests calls).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
