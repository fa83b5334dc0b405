/*
 * Inflates the push-to-talk layout and keeps final references to its ConstraintLayout root and to
 * five children: two plain Views, a FrameLayout and two text views. bind finds the five children
 * by id in a fixed order, reuses the root itself as pushToTalkWidgetRootLayout, then calls the
 * private constructor. The first failed lookup instead throws a NullPointerException naming that
 * id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class PushToTalkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View buttonMidpoint;

  @NonNull
  public final FrameLayout lvMicIcon;

  /**
   * Typed as View, not Button, so only View methods such as click listeners are available without
   * a cast.
   */
  @NonNull
  public final View pushToTalkButton;

  @NonNull
  public final TextView pushToTalkButtonText;

  @NonNull
  public final TextView pushToTalkHelpText;

  /**
   * Not a separate child: bind sets this to the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout pushToTalkWidgetRootLayout;

  private PushToTalkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View buttonMidpoint,
      @NonNull FrameLayout lvMicIcon, @NonNull View pushToTalkButton,
      @NonNull TextView pushToTalkButtonText, @NonNull TextView pushToTalkHelpText,
      @NonNull ConstraintLayout pushToTalkWidgetRootLayout) {
    this.rootView = rootView;
    this.buttonMidpoint = buttonMidpoint;
    this.lvMicIcon = lvMicIcon;
    this.pushToTalkButton = pushToTalkButton;
    this.pushToTalkButtonText = pushToTalkButtonText;
    this.pushToTalkHelpText = pushToTalkHelpText;
    this.pushToTalkWidgetRootLayout = pushToTalkWidgetRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushToTalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushToTalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. Parent, if any, just
    // supplies layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.push_to_talk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushToTalkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_midpoint;
      View buttonMidpoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonMidpoint == null) {
        break missingId;
      }

      id = R.id.lv_mic_icon;
      FrameLayout lvMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvMicIcon == null) {
        break missingId;
      }

      id = R.id.push_to_talk_button;
      View pushToTalkButton = ViewBindings.findChildViewById(rootView, id);
      if (pushToTalkButton == null) {
        break missingId;
      }

      id = R.id.push_to_talk_button_text;
      TextView pushToTalkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (pushToTalkButtonText == null) {
        break missingId;
      }

      id = R.id.push_to_talk_help_text;
      TextView pushToTalkHelpText = ViewBindings.findChildViewById(rootView, id);
      if (pushToTalkHelpText == null) {
        break missingId;
      }

      // Assigned after all five lookups succeed, so a root of the wrong type throws
      // ClassCastException only once every child was found.
      ConstraintLayout pushToTalkWidgetRootLayout = (ConstraintLayout) rootView;

      return new PushToTalkLayoutBinding((ConstraintLayout) rootView, buttonMidpoint, lvMicIcon,
          pushToTalkButton, pushToTalkButtonText, pushToTalkHelpText, pushToTalkWidgetRootLayout);
    }
    // id holds the first failed lookup. For example, if lv_mic_icon is absent, button_midpoint was
    // already found and the name built is for R.id.lv_mic_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
