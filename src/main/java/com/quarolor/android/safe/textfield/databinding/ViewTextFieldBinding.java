/*
 * Binds a text field layout made of a caption, a helper text, a SafeTextInputEditText and a
 * SafeTextInputLayout, giving callers typed access to each. inflate attaches the layout's views
 * under the given parent and then binds that parent, so getRoot returns the caller's own
 * container. bind can also be called on any view that already contains the four ids. An instance
 * is constructed only when all four children are found, so every public field is non-null on a
 * returned binding.
 */
package com.quarolor.android.safe.textfield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.SafeTextInputLayout;
import com.quarolor.android.safe.textfield.R;
import com.quarolor.android.safe.textfield.SafeTextInputEditText;

public final class ViewTextFieldBinding implements ViewBinding {
  private final View rootView;

  public final TextView safeTextfieldCaption;

  public final TextView safeTextfieldHelperText;

  public final SafeTextInputEditText textInputEditText;

  public final SafeTextInputLayout textInputLayout;

  private ViewTextFieldBinding(View rootView, TextView safeTextfieldCaption,
      TextView safeTextfieldHelperText, SafeTextInputEditText textInputEditText,
      SafeTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.safeTextfieldCaption = safeTextfieldCaption;
    this.safeTextfieldHelperText = safeTextfieldHelperText;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument inflate, which attaches to parent. Calling this twice on the same parent
   * adds the views again, leaving duplicate ids under one root.
   */
  public static ViewTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_text_field, parent);
    return bind(parent);
  }

  public static ViewTextFieldBinding bind(View rootView) {
    int id;
    // Lookups run in the order caption, helper text, edit text, layout. For example, with the
    // caption present but the helper text missing, id becomes R.id.safeTextfieldHelperText and the
    // last two lookups never run.
    missingId: {
      TextView safeTextfieldCaption = ViewBindings.findChildViewById(rootView, R.id.safeTextfieldCaption);
      if (safeTextfieldCaption == null) {
        id = R.id.safeTextfieldCaption;
        break missingId;
      }

      TextView safeTextfieldHelperText = ViewBindings.findChildViewById(rootView, R.id.safeTextfieldHelperText);
      if (safeTextfieldHelperText == null) {
        id = R.id.safeTextfieldHelperText;
        break missingId;
      }

      SafeTextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, R.id.textInputEditText);
      if (textInputEditText == null) {
        id = R.id.textInputEditText;
        break missingId;
      }

      SafeTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      return new ViewTextFieldBinding(rootView, safeTextfieldCaption, safeTextfieldHelperText, textInputEditText, textInputLayout);
    }
    // getResourceName turns the stored id into a readable name so the exception message identifies
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
