/*
 * Wraps the debug_menu_toolbar layout, whose root view is itself the Toolbar. The binding
 * therefore does no child lookups, and toolbar and getRoot() return the same view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class DebugMenuToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private DebugMenuToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.debug_menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugMenuToolbarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, a null root would produce a binding
    // whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException. This class has no id-based error
    // path.
    Toolbar toolbar = (Toolbar) rootView;

    return new DebugMenuToolbarBinding((Toolbar) rootView, toolbar);
  }
}
