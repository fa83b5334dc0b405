/*
 * Wraps the inflated extended-live-view-unavailable dialog layout and keeps typed references to
 * its five required children, so callers reach them as fields instead of looking them up by id.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * finds every child before any object is built, so a binding never exists with a null field. If
 * the layout lacks any listed id, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DialogExtendedLiveViewUnavailableBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton extendedLiveViewUnavailableCloseButton;

  @NonNull
  public final TextView extendedLiveViewUnavailableDescription;

  @NonNull
  public final Button extendedLiveViewUnavailableLearnMoreButton;

  @NonNull
  public final ImageView extendedLiveViewUnavailableSubscriptionImage;

  @NonNull
  public final TextView extendedLiveViewUnavailableTitle;

  private DialogExtendedLiveViewUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton extendedLiveViewUnavailableCloseButton,
      @NonNull TextView extendedLiveViewUnavailableDescription,
      @NonNull Button extendedLiveViewUnavailableLearnMoreButton,
      @NonNull ImageView extendedLiveViewUnavailableSubscriptionImage,
      @NonNull TextView extendedLiveViewUnavailableTitle) {
    this.rootView = rootView;
    this.extendedLiveViewUnavailableCloseButton = extendedLiveViewUnavailableCloseButton;
    this.extendedLiveViewUnavailableDescription = extendedLiveViewUnavailableDescription;
    this.extendedLiveViewUnavailableLearnMoreButton = extendedLiveViewUnavailableLearnMoreButton;
    this.extendedLiveViewUnavailableSubscriptionImage = extendedLiveViewUnavailableSubscriptionImage;
    this.extendedLiveViewUnavailableTitle = extendedLiveViewUnavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendedLiveViewUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendedLiveViewUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent rather than the inflated view, and bind needs the layout's
    // own root. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.dialog_extended_live_view_unavailable, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendedLiveViewUnavailableBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported when several are missing. With both the
    // description and the title absent, the description's id is named because it is tried first.
    missingId: {
      id = R.id.extended_live_view_unavailable_close_button;
      ImageButton extendedLiveViewUnavailableCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewUnavailableCloseButton == null) {
        break missingId;
      }

      id = R.id.extended_live_view_unavailable_description;
      TextView extendedLiveViewUnavailableDescription = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewUnavailableDescription == null) {
        break missingId;
      }

      id = R.id.extended_live_view_unavailable_learn_more_button;
      Button extendedLiveViewUnavailableLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewUnavailableLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.extended_live_view_unavailable_subscription_image;
      ImageView extendedLiveViewUnavailableSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewUnavailableSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.extended_live_view_unavailable_title;
      TextView extendedLiveViewUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewUnavailableTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose class is not
      // ConstraintLayout.
      return new DialogExtendedLiveViewUnavailableBinding((ConstraintLayout) rootView,
          extendedLiveViewUnavailableCloseButton, extendedLiveViewUnavailableDescription,
          extendedLiveViewUnavailableLearnMoreButton, extendedLiveViewUnavailableSubscriptionImage,
          extendedLiveViewUnavailableTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
