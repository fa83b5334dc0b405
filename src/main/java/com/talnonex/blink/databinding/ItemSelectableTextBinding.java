/*
 * Binds the selectable-text item layout, a ConstraintLayout root with one required TextView,
 * either by inflating it or by wrapping an existing view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ItemSelectableTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLabel;

  /**
   * Private; bind is the only caller and has already checked itemLabel for null.
   */
  private ItemSelectableTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so the binding always wraps the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selectable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableTextBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the check and throw sit inline, and a missing
    // item_label throws NullPointerException with its resource name.
    int id = R.id.item_label;
    TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
    if (itemLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound view is not a ConstraintLayout.
    return new ItemSelectableTextBinding((ConstraintLayout) rootView, itemLabel);
  }
}
