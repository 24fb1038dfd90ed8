package com.jalvivan.libbasecoreui.constants;

/** ARouter paths of the screens opened by path. */
public class AppRouter {
    public static final String HOME_PICTURE_PREVIEW = "/home/picturePreview";
}
