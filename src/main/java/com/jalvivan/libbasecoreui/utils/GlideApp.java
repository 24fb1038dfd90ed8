package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The entry point of the app's generated Glide API (what Glide's annotation processor makes for {@link GlideConfig}):
 * {@link Glide#with} typed as {@link GlideRequests}, which {@code com.bumptech.glide.GeneratedRequestManagerFactory}
 * builds. Written by hand because running the processor would also regenerate GlideRequest/GlideRequests.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
