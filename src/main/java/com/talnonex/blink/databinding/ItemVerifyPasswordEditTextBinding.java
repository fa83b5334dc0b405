/*
 * Binds the password-entry item layout, a LinearLayout root holding an EditText and its
 * TextInputLayout, both required. inflate inflates the layout detached, optionally attaches it to
 * a parent, and calls bind. bind looks up the two ids in order and throws a NullPointerException
 * naming the first one absent.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talnonex.blink.R;

public final class ItemVerifyPasswordEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  /**
   * Private; reached only after bind has found both views.
   */
  private ItemVerifyPasswordEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPassword, @NonNull TextInputLayout editPasswordLayout) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifyPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyPasswordEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_verify_password_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyPasswordEditTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can name it after a break.
    int id;
    missingId: {
      id = R.id.edit_password;
      // edit_password is checked before edit_password_layout, so if both are missing only
      // edit_password is reported.
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      TextInputLayout editPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemVerifyPasswordEditTextBinding((LinearLayout) rootView, editPassword,
          editPasswordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
