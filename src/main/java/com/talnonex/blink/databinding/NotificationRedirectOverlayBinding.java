/*
 * Binds the notification-redirect overlay layout. Its ConstraintLayout root holds an
 * AppCompatImageView icon, a redirectText TextView, an OutlinePillButton, a PillButton and a
 * ComposeView named redirectProgressBar. inflate creates the tree and forwards its root to bind,
 * which casts the root and resolves the five children in order. bind then either returns a binding
 * or throws naming the first missing child.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.pill.OutlinePillButton;
import com.quarolor.android.safe.button.pill.PillButton;

public final class NotificationRedirectOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationRedirectOverlay;

  @NonNull
  public final AppCompatImageView redirectActionIcon;

  @NonNull
  public final OutlinePillButton redirectLiveViewButton;

  /**
   * This binding only holds the ComposeView reference; a ComposeView draws nothing until content
   * is set on it by its users.
   */
  @NonNull
  public final ComposeView redirectProgressBar;

  @NonNull
  public final PillButton redirectRefreshButton;

  @NonNull
  public final TextView redirectText;

  private NotificationRedirectOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationRedirectOverlay,
      @NonNull AppCompatImageView redirectActionIcon,
      @NonNull OutlinePillButton redirectLiveViewButton, @NonNull ComposeView redirectProgressBar,
      @NonNull PillButton redirectRefreshButton, @NonNull TextView redirectText) {
    this.rootView = rootView;
    this.notificationRedirectOverlay = notificationRedirectOverlay;
    this.redirectActionIcon = redirectActionIcon;
    this.redirectLiveViewButton = redirectLiveViewButton;
    this.redirectProgressBar = redirectProgressBar;
    this.redirectRefreshButton = redirectRefreshButton;
    this.redirectText = redirectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRedirectOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View the overlay root rather than the parent, so
    // bind gets the expected ConstraintLayout. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_redirect_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRedirectOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The overlay field is the root itself. findChildViewById searches only the root's
      // descendants, so a cast is used instead, and it fails with ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout notificationRedirectOverlay = (ConstraintLayout) rootView;

      id = R.id.redirect_action_icon;
      AppCompatImageView redirectActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (redirectActionIcon == null) {
        break missingId;
      }

      id = R.id.redirect_live_view_button;
      OutlinePillButton redirectLiveViewButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectLiveViewButton == null) {
        break missingId;
      }

      id = R.id.redirect_progress_bar;
      ComposeView redirectProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (redirectProgressBar == null) {
        break missingId;
      }

      id = R.id.redirect_refresh_button;
      PillButton redirectRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectRefreshButton == null) {
        break missingId;
      }

      id = R.id.redirect_text;
      TextView redirectText = ViewBindings.findChildViewById(rootView, id);
      if (redirectText == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded, so every field of the new binding is
      // non-null, as the @NonNull annotations declare.
      return new NotificationRedirectOverlayBinding((ConstraintLayout) rootView,
          notificationRedirectOverlay, redirectActionIcon, redirectLiveViewButton,
          redirectProgressBar, redirectRefreshButton, redirectText);
    }
    // For example, a missing redirect_refresh_button gives a message ending in
    // id/redirect_refresh_button. By then the three earlier children were found, and redirect_text
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
