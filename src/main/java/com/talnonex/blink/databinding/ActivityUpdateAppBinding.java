/*
 * Holds typed references to the views of the activity_update_app layout. inflate builds the view
 * tree, then bind looks up each required child by id. bind either returns a binding rooted at the
 * RelativeLayout or throws, naming the first id it could not find. All fields are final, so each
 * binding stays tied to the one tree it was built from.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. It is private, unlike the child fields.
   */
  private final RelativeLayout rootView;

  public final TextView appRequiredInfo;

  public final TextView blinkMobileAppUpdateText;

  public final TextView serverExplanation;

  public final Button updateLaterButton;

  public final Button updateNowButton;

  private ActivityUpdateAppBinding(RelativeLayout rootView,
      TextView appRequiredInfo, TextView blinkMobileAppUpdateText,
      TextView serverExplanation, Button updateLaterButton,
      Button updateNowButton) {
    this.rootView = rootView;
    this.appRequiredInfo = appRequiredInfo;
    this.blinkMobileAppUpdateText = blinkMobileAppUpdateText;
    this.serverExplanation = serverExplanation;
    this.updateLaterButton = updateLaterButton;
    this.updateNowButton = updateNowButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateAppBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps the returned View as the layout root.
    // With true, inflate would return the parent, and bind would search the wrong view. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateAppBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Ids are checked in a fixed order, and id is set again before each lookup. After a break it
      // therefore still holds the id that failed. For example, if server_explanation is absent,
      // the exception names that resource.
      id = R.id.app_required_info;
      TextView appRequiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (appRequiredInfo == null) {
        break missingId;
      }

      id = R.id.blink_mobile_app_update_text;
      TextView blinkMobileAppUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (blinkMobileAppUpdateText == null) {
        break missingId;
      }

      id = R.id.server_explanation;
      TextView serverExplanation = ViewBindings.findChildViewById(rootView, id);
      if (serverExplanation == null) {
        break missingId;
      }

      id = R.id.update_later_button;
      Button updateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLaterButton == null) {
        break missingId;
      }

      id = R.id.update_now_button;
      Button updateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNowButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityUpdateAppBinding((RelativeLayout) rootView, appRequiredInfo,
          blinkMobileAppUpdateText, serverExplanation, updateLaterButton, updateNowButton);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
