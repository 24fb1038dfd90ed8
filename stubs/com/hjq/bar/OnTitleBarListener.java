// Stand-in for TitleBar's listener (com.github.getActivity:TitleBar, served only by JitPack): the
// TitleBar 8.x interface, with the three callbacks this app implements.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
