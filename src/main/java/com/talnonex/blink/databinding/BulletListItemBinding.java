/*
 * Wraps the bullet list item layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. bind does no id lookups and checks only that a root was given.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class BulletListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private BulletListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bullet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletListItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to verify, so a null root is rejected explicitly
    // with the message "rootView" instead of surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new BulletListItemBinding((LinearLayout) rootView);
  }
}
