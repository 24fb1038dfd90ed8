/*
 * Binds the view_edit_templates layout: a LinearLayout root holding an EditTemplateView and an
 * EditTitleBarView. inflate builds the view tree and hands it to bind. bind looks up both children
 * by id and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null child.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.pictureEdit.EditTemplateView;
import com.jalvivan.pictureEdit.EditTitleBarView;

public final class ViewEditTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTemplateView editTemplate;

  @NonNull
  public final EditTitleBarView titleBar;

  private ViewEditTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull EditTemplateView editTemplate,
      @NonNull EditTitleBarView titleBar) {
    this.rootView = rootView;
    this.editTemplate = editTemplate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params for that parent; with
    // attachToParent true it is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_edit_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTemplatesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are looked up in this order, so when both are missing the error names
      // edit_template.
      id = R.id.edit_template;
      EditTemplateView editTemplate = rootView.findViewById(id);
      if (editTemplate == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EditTitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ViewEditTemplatesBinding((LinearLayout) rootView, editTemplate, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
