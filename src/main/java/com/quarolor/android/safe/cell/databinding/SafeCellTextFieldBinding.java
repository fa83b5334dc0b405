/*
 * Binds the text field cell layout: inflate adds the layout's views to the given parent, then bind
 * looks up an anchor View and a TextField beneath that parent. The binding's root is the parent
 * itself. Construction fails with an exception if either child id is absent.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.textfield.TextField;

public final class SafeCellTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextField safeTextField;

  private SafeCellTextFieldBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull TextField safeTextField) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.safeTextField = safeTextField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCellTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so the inflated views become the parent's descendants and the parent
    // serves as the binding root.
    inflater.inflate(R.layout.safe_cell_text_field, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCellTextFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      // Reached only after anchorView was found, so a missing safeTextField produces the error for
      // this id.
      id = R.id.safeTextField;
      TextField safeTextField = ViewBindings.findChildViewById(rootView, id);
      if (safeTextField == null) {
        break missingId;
      }

      return new SafeCellTextFieldBinding(rootView, anchorView, safeTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
