/*
 * Binds the three children of the confirmation_btn_module layout, a CheckBox, a DefaultMainButton
 * and a TextView, into final fields. inflate attaches the layout to the given parent and binds
 * that parent, so getRoot returns the parent. bind resolves the ids in the order checkbox,
 * primaryButton, tvPagination and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.quarolor.android.safe.button.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.DefaultMainButton;
import com.quarolor.android.safe.button.R;

public final class ConfirmationBtnModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final DefaultMainButton primaryButton;

  @NonNull
  public final TextView tvPagination;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ConfirmationBtnModuleBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @NonNull DefaultMainButton primaryButton, @NonNull TextView tvPagination) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.primaryButton = primaryButton;
    this.tvPagination = tvPagination;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationBtnModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time, so this explicit check fails before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.confirmation_btn_module, parent);
    // The layout's children now sit under parent, so binding parent finds them there.
    return bind(parent);
  }

  @NonNull
  public static ConfirmationBtnModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if only tvPagination is absent, two lookups succeed, id is R.id.tvPagination at the
    // break, and the message ends with that id's resource name.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      DefaultMainButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tvPagination;
      TextView tvPagination = ViewBindings.findChildViewById(rootView, id);
      if (tvPagination == null) {
        break missingId;
      }

      return new ConfirmationBtnModuleBinding(rootView, checkbox, primaryButton, tvPagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
