/*
 * Binds a code entry layout, exposing a CodeEditText and a TextInputLayout found under the root.
 * As with the other ViewBinding classes here, inflate attaches the layout to the given parent and
 * binds that parent, while bind alone can wrap an existing hierarchy. The @NonNull marks on the
 * fields hold because bind refuses to construct an instance unless both children are found.
 */
package com.quarolor.android.safe.textfield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quarolor.android.safe.textfield.CodeEditText;
import com.quarolor.android.safe.textfield.R;

public final class ViewCodeTextFieldBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewCodeTextFieldBinding(@NonNull View rootView, @NonNull CodeEditText codeEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_code_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCodeTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // codeEditText is checked before textInputLayout, so if both are absent, only codeEditText is
    // named in the exception.
    missingId: {
      CodeEditText codeEditText = ViewBindings.findChildViewById(rootView, R.id.codeEditText);
      if (codeEditText == null) {
        id = R.id.codeEditText;
        break missingId;
      }

      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      return new ViewCodeTextFieldBinding(rootView, codeEditText, textInputLayout);
    }
    // Reports the failure as a NullPointerException carrying the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
