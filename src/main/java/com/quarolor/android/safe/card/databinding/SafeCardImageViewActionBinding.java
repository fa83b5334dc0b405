/*
 * Binds a layout with a single text view, action. inflate attaches the layout to the given parent
 * and binds from that parent. bind returns the binding, or throws naming the action id when no
 * such view lies below the root.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;

public final class SafeCardImageViewActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView action;

  private SafeCardImageViewActionBinding(@NonNull View rootView, @NonNull TextView action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardImageViewActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent, not a view from this layout, becomes the root, so getRoot returns the container
    // the caller passed in.
    inflater.inflate(R.layout.safe_card_image_view_action, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCardImageViewActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Built only after the one lookup succeeds; otherwise control falls to the exception below.
      return new SafeCardImageViewActionBinding(rootView, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
