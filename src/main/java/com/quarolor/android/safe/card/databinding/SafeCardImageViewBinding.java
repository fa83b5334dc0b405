/*
 * Attaches a layout with a close button, an icon, an overlay and a tag area to a caller's parent,
 * and keeps typed references to those five views. inflate adds the layout to parent and calls bind
 * on that same parent, which then serves as the root. bind resolves the ids in the order close
 * button, icon, overlay, tag container, tag flow, and throws naming the first one absent.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;

public final class SafeCardImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as plain View, so any view class under overlayView is accepted and only a missing id
   * fails.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout tagContainer;

  /**
   * Flow is a ConstraintLayout helper; it is looked up like any other child, so it must be present
   * below the root.
   */
  @NonNull
  public final Flow tagFlow;

  private SafeCardImageViewBinding(@NonNull View rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView iconView, @NonNull View overlayView,
      @NonNull ConstraintLayout tagContainer, @NonNull Flow tagFlow) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.iconView = iconView;
    this.overlayView = overlayView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent receives the layout's views and is then the view bind searches from.
    inflater.inflate(R.layout.safe_card_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCardImageViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed; the statements after the block turn it into the
    // exception message.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root stays the parent passed to inflate or
      // the view given to bind.
      return new SafeCardImageViewBinding(rootView, btnClose, iconView, overlayView, tagContainer,
          tagFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
