/*
 * Gives typed access to the views of the layout_toggle_talk layout: two Groups, two background
 * Views, two microphone ImageViews and a TextView, plus the root ConstraintLayout. Both inflate
 * overloads inflate the layout and pass the resulting view to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. The first missing view
 * stops the lookup with a NullPointerException that names the missing resource. The root is
 * exposed twice, through getRoot and through toggleTalkRoot, and both refer to the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class LayoutToggleTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNotTalking;

  @NonNull
  public final Group groupTalking;

  @NonNull
  public final View notTalkingBackground;

  @NonNull
  public final ImageView notTalkingMicrophone;

  @NonNull
  public final TextView talkText;

  @NonNull
  public final View talkingBackground;

  @NonNull
  public final ImageView talkingMicrophone;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout toggleTalkRoot;

  private LayoutToggleTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNotTalking, @NonNull Group groupTalking,
      @NonNull View notTalkingBackground, @NonNull ImageView notTalkingMicrophone,
      @NonNull TextView talkText, @NonNull View talkingBackground,
      @NonNull ImageView talkingMicrophone, @NonNull ConstraintLayout toggleTalkRoot) {
    this.rootView = rootView;
    this.groupNotTalking = groupNotTalking;
    this.groupTalking = groupTalking;
    this.notTalkingBackground = notTalkingBackground;
    this.notTalkingMicrophone = notTalkingMicrophone;
    this.talkText = talkText;
    this.talkingBackground = talkingBackground;
    this.talkingMicrophone = talkingMicrophone;
    this.toggleTalkRoot = toggleTalkRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the call returns the layout's own root
    // rather than the parent. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toggle_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the id that failed, skipping the return and
    // reaching the throw below. For example, if talk_text is absent, the exception names that
    // resource.
    missingId: {
      id = R.id.group_not_talking;
      Group groupNotTalking = ViewBindings.findChildViewById(rootView, id);
      if (groupNotTalking == null) {
        break missingId;
      }

      id = R.id.group_talking;
      Group groupTalking = ViewBindings.findChildViewById(rootView, id);
      if (groupTalking == null) {
        break missingId;
      }

      id = R.id.not_talking_background;
      View notTalkingBackground = ViewBindings.findChildViewById(rootView, id);
      if (notTalkingBackground == null) {
        break missingId;
      }

      id = R.id.not_talking_microphone;
      ImageView notTalkingMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (notTalkingMicrophone == null) {
        break missingId;
      }

      id = R.id.talk_text;
      TextView talkText = ViewBindings.findChildViewById(rootView, id);
      if (talkText == null) {
        break missingId;
      }

      id = R.id.talking_background;
      View talkingBackground = ViewBindings.findChildViewById(rootView, id);
      if (talkingBackground == null) {
        break missingId;
      }

      id = R.id.talking_microphone;
      ImageView talkingMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (talkingMicrophone == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout toggleTalkRoot = (ConstraintLayout) rootView;

      return new LayoutToggleTalkBinding((ConstraintLayout) rootView, groupNotTalking, groupTalking,
          notTalkingBackground, notTalkingMicrophone, talkText, talkingBackground, talkingMicrophone,
          toggleTalkRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
