package com.jalvivan.libbasecoreui.constants;

public class ConfigConstants {

    /** Keys of settings kept in MMKV, by their names. */
    public enum MMKVKEY {
        /** Whether the user has agreed to the privacy dialog on first launch. */
        privacyDialogIsShow
    }
}
