/*
 * Binds the overlay message layout's button, icon, two texts and two containers to typed fields.
 * inflate adds the layout into the caller's parent and binds that parent, so getRoot returns the
 * parent rather than a new view. bind performs six lookups in a fixed order, and the private
 * constructor is reached only after every lookup has found a view. If any lookup fails, bind
 * throws a NullPointerException whose message carries the resource name of the first missing id.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.SmallDefaultAlternateButton;
import com.quarolor.android.safe.feedback.R;

public final class SafeFeedbackOverlayMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The button's class lives in the separate com.quarolor.android.safe.button package, so the
   * layout must use that class under this id.
   */
  @NonNull
  public final SmallDefaultAlternateButton overlayButton;

  @NonNull
  public final ConstraintLayout overlayContent;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final TextView overlaySubText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final LinearLayout overlayTextContainer;

  /**
   * Private, so a binding exists only when bind has found all six views; no field is ever left
   * null.
   */
  private SafeFeedbackOverlayMessageBinding(@NonNull View rootView,
      @NonNull SmallDefaultAlternateButton overlayButton,
      @NonNull ConstraintLayout overlayContent, @NonNull ImageView overlayIcon,
      @NonNull TextView overlaySubText, @NonNull TextView overlayText,
      @NonNull LinearLayout overlayTextContainer) {
    this.rootView = rootView;
    this.overlayButton = overlayButton;
    this.overlayContent = overlayContent;
    this.overlayIcon = overlayIcon;
    this.overlaySubText = overlaySubText;
    this.overlayText = overlayText;
    this.overlayTextContainer = overlayTextContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeFeedbackOverlayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent; the parent is then bound, so the lookups search the
    // parent's children.
    inflater.inflate(R.layout.safe_feedback_overlay_message, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeFeedbackOverlayMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order; if the first five succeed and only overlayTextContainer is
      // missing, five views have been found but the exception names overlayTextContainer.
      id = R.id.overlayButton;
      SmallDefaultAlternateButton overlayButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlayContent;
      ConstraintLayout overlayContent = ViewBindings.findChildViewById(rootView, id);
      if (overlayContent == null) {
        break missingId;
      }

      id = R.id.overlayIcon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.overlaySubText;
      TextView overlaySubText = ViewBindings.findChildViewById(rootView, id);
      if (overlaySubText == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.overlayTextContainer;
      LinearLayout overlayTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextContainer == null) {
        break missingId;
      }

      return new SafeFeedbackOverlayMessageBinding(rootView, overlayButton, overlayContent,
          overlayIcon, overlaySubText, overlayText, overlayTextContainer);
    }
    // Only the first missing id is reported; any later missing views show up only after this one
    // is added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
