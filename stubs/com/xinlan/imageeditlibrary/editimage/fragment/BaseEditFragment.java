// Stand-in for BaseEditFragment of the vendored xinlan image-edit library (com.xinlan.imageeditlibrary; the first
// commit doesn't hold it and no registry serves it): the base of the editor's edit panels. It keeps the
// EditImageActivity it is attached to as `activity`; each panel says what it shows (onShow) and how it goes back
// to the main view (backToMain).
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

public abstract class BaseEditFragment extends Fragment {

    protected EditImageActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (EditImageActivity) context;
    }

    public abstract void onShow();

    public abstract void backToMain();
}
