/*
 * Wraps a row layout whose root view is itself a TextView, so the binding holds only that view and
 * returns it as the root.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class ListItemManageClientsHeadingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemManageClientsHeadingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManageClientsHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManageClientsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so only attachToParent decides
    // attachment; passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_manage_clients_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManageClientsHeadingBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation; a root that is not a TextView fails with a
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemManageClientsHeadingBinding((TextView) rootView);
  }
}
