/*
 * Wraps the dialog_un_snooze_notifications layout, whose root is a ConstraintLayout, in an object
 * holding typed references to six child views: an apply-all check box, body and title text, an
 * action button, a close image button and an image. Callers either inflate the layout with an
 * inflate overload, which hands the new root to bind, or pass an existing root straight to bind.
 * bind looks each child up once and throws if any is absent, so every public field is non-null for
 * the life of the object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DialogUnSnoozeNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox unSnoozeNotificationsApplyAllCheckBox;

  @NonNull
  public final TextView unSnoozeNotificationsBody;

  @NonNull
  public final Button unSnoozeNotificationsButton;

  @NonNull
  public final ImageButton unSnoozeNotificationsCloseButton;

  @NonNull
  public final ImageView unSnoozeNotificationsImage;

  @NonNull
  public final TextView unSnoozeNotificationsTitle;

  private DialogUnSnoozeNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox unSnoozeNotificationsApplyAllCheckBox,
      @NonNull TextView unSnoozeNotificationsBody, @NonNull Button unSnoozeNotificationsButton,
      @NonNull ImageButton unSnoozeNotificationsCloseButton,
      @NonNull ImageView unSnoozeNotificationsImage, @NonNull TextView unSnoozeNotificationsTitle) {
    this.rootView = rootView;
    this.unSnoozeNotificationsApplyAllCheckBox = unSnoozeNotificationsApplyAllCheckBox;
    this.unSnoozeNotificationsBody = unSnoozeNotificationsBody;
    this.unSnoozeNotificationsButton = unSnoozeNotificationsButton;
    this.unSnoozeNotificationsCloseButton = unSnoozeNotificationsCloseButton;
    this.unSnoozeNotificationsImage = unSnoozeNotificationsImage;
    this.unSnoozeNotificationsTitle = unSnoozeNotificationsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnSnoozeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnSnoozeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return parent
    // instead of the new root, and bind needs that root. Passing parent still lets its layout
    // params be applied.
    View root = inflater.inflate(R.layout.dialog_un_snooze_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnSnoozeNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. The
    // checks run in field order, so only the first absent view is reported. For example, if the
    // body text is absent, id holds R.id.un_snooze_notifications_body and the title is never
    // searched.
    missingId: {
      id = R.id.un_snooze_notifications_apply_all_check_box;
      CheckBox unSnoozeNotificationsApplyAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsApplyAllCheckBox == null) {
        break missingId;
      }

      id = R.id.un_snooze_notifications_body;
      TextView unSnoozeNotificationsBody = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsBody == null) {
        break missingId;
      }

      id = R.id.un_snooze_notifications_button;
      Button unSnoozeNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsButton == null) {
        break missingId;
      }

      id = R.id.un_snooze_notifications_close_button;
      ImageButton unSnoozeNotificationsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsCloseButton == null) {
        break missingId;
      }

      id = R.id.un_snooze_notifications_image;
      ImageView unSnoozeNotificationsImage = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsImage == null) {
        break missingId;
      }

      id = R.id.un_snooze_notifications_title;
      TextView unSnoozeNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (unSnoozeNotificationsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogUnSnoozeNotificationsBinding((ConstraintLayout) rootView,
          unSnoozeNotificationsApplyAllCheckBox, unSnoozeNotificationsBody,
          unSnoozeNotificationsButton, unSnoozeNotificationsCloseButton, unSnoozeNotificationsImage,
          unSnoozeNotificationsTitle);
    }
    // The numeric id is turned into its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
