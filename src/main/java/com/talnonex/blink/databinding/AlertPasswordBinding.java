/*
 * Wraps the password prompt layout, a LinearLayout holding one EditText, so callers get the text
 * field without looking it up by id. Inflation goes through bind, which fails at once if the field
 * is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class AlertPasswordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText password;

  private AlertPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText password) {
    this.rootView = rootView;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent. When
    // attachment is requested it follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPasswordBinding bind(@NonNull View rootView) {
    // With only one required view there is nothing to chain, so the missing case throws directly
    // instead of breaking out of a labeled block.
    int id = R.id.password;
    EditText password = ViewBindings.findChildViewById(rootView, id);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AlertPasswordBinding((LinearLayout) rootView, password);
  }
}
