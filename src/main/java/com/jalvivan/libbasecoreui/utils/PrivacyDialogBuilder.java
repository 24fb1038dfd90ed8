/*
 * Builds the first-launch privacy dialog step by step: create takes the activity, the setters fill
 * a PrivacyDialogConfig, and build inflates dialog_privacy_first and wires it from that config.
 * The body text is formatted from a string resource with the app name, company name and the two
 * document titles, and then link makes each title clickable. Agreeing stores the
 * privacyDialogIsShow flag through MmkvUtils before closing, while disagreeing only closes. The
 * names must be set before build, since the text is formatted then; the listener and customJump
 * are read each time a click happens.
 */
package com.jalvivan.libbasecoreui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;

/**
 * 首次启动的隐私政策弹窗：正文含《隐私政策》《用户协议》链接，同意/不同意按钮回调监听。
 */
public class PrivacyDialogBuilder {

    private final Activity activity;
    /**
     * Filled by the setters; build reads the names once, and the click handlers read the listener
     * and customJump later.
     */
    private final PrivacyDialogConfig config = new PrivacyDialogConfig();

    private PrivacyDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PrivacyDialogBuilder create(Activity activity) {
        return new PrivacyDialogBuilder(activity);
    }

    public PrivacyDialogBuilder setReplayCompanyName(String companyName) {
        // Null becomes empty text, so the format call never prints "null" for a missing name.
        config.companyName = companyName == null ? "" : companyName;
        return this;
    }

    public PrivacyDialogBuilder setReplayAppName(String appName) {
        config.appName = appName == null ? "" : appName;
        return this;
    }

    public PrivacyDialogBuilder setCustomJump(boolean customJump) {
        config.customJump = customJump;
        return this;
    }

    public PrivacyDialogBuilder setPrivacyDialogListener(PrivacyDialogConfig.PrivacyDialogListener listener) {
        config.listener = listener;
        return this;
    }

    public Dialog build() {
        // A new Dialog on each call; calling build twice gives two dialogs that share one config.
        Dialog dialog = new Dialog(activity, R.style.StyleBaseDialog);
        dialog.setContentView(R.layout.dialog_privacy_first);
        TextView content = dialog.findViewById(R.id.tv_privacy_content);
        String privacy = activity.getString(R.string.privacy_dialog_privacy);
        String agreement = activity.getString(R.string.privacy_dialog_agreement);
        // Fills the app name, company name and the two titles, in that order, into
        // privacy_dialog_content.
        String text = activity.getString(R.string.privacy_dialog_content, config.appName, config.companyName, privacy, agreement);
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        // Notifies the listener first, then opens the built-in privacy page unless customJump is
        // true.
        link(span, text, privacy, () -> {
            if (config.listener != null) config.listener.clickPrivacyText();
            if (!config.customJump) PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.PRIVACY);
        });
        link(span, text, agreement, () -> {
            if (config.listener != null) config.listener.clickAgreementText();
            if (!config.customJump) PrivacyWebActivity.start(activity, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
        });
        content.setText(span);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Nothing is saved here, so privacyDialogIsShow keeps whatever value it had.
        dialog.findViewById(R.id.btn_privacy_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            if (config.listener != null) config.listener.cancel();
        });
        dialog.findViewById(R.id.btn_privacy_agree).setOnClickListener(v -> {
            // Saved before dismiss and before the listener, so confirm can already read the flag
            // as true.
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dialog.dismiss();
            if (config.listener != null) config.listener.confirm();
        });
        return dialog;
    }

    private static void link(SpannableStringBuilder span, String text, String word, Runnable onClick) {
        // Only the first occurrence is linked, e.g. a title appearing twice gets its second copy
        // left plain; a title not found in the text gets no link at all.
        int start = text.indexOf(word);
        if (start < 0) return;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
