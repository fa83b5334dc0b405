/*
 * Binds the button module layout, whose root view is also its only exposed view, buttonModule.
 * inflate builds the layout detached and optionally adds it to parent. bind makes no lookups and
 * rejects only a null root, so it succeeds for any non-null view; this is how the rich action
 * sheet binding wraps its included module.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolor.android.safe.actionsheet.R;

public final class ViewRichActionSheetButtonModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View buttonModule;

  private ViewRichActionSheetButtonModuleBinding(@NonNull View rootView,
      @NonNull View buttonModule) {
    this.rootView = rootView;
    this.buttonModule = buttonModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichActionSheetButtonModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichActionSheetButtonModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root is returned; attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rich_action_sheet_button_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichActionSheetButtonModuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonModule is the root itself, so getRoot() and buttonModule return the same view.
    View buttonModule = rootView;

    return new ViewRichActionSheetButtonModuleBinding(rootView, buttonModule);
  }
}
