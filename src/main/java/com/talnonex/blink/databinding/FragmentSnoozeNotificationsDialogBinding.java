/*
 * Holds typed references to the four views of the fragment_snooze_notifications_dialog layout,
 * rooted at a LinearLayout. inflate builds the tree unattached, adds it to the parent only when
 * asked, then calls bind. bind looks up the description, button, image and title in that order. It
 * returns the binding once all four are found, and throws otherwise, naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentSnoozeNotificationsDialogBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final TextView snoozeNotificationsDialogDescription;

  public final Button snoozeNotificationsDialogGotItButton;

  public final ImageView snoozeNotificationsDialogImage;

  public final TextView snoozeNotificationsDialogTitle;

  private FragmentSnoozeNotificationsDialogBinding(LinearLayout rootView,
      TextView snoozeNotificationsDialogDescription,
      Button snoozeNotificationsDialogGotItButton,
      ImageView snoozeNotificationsDialogImage,
      TextView snoozeNotificationsDialogTitle) {
    this.rootView = rootView;
    this.snoozeNotificationsDialogDescription = snoozeNotificationsDialogDescription;
    this.snoozeNotificationsDialogGotItButton = snoozeNotificationsDialogGotItButton;
    this.snoozeNotificationsDialogImage = snoozeNotificationsDialogImage;
    this.snoozeNotificationsDialogTitle = snoozeNotificationsDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSnoozeNotificationsDialogBinding inflate(LayoutInflater inflater) {
    // This overload neither attaches the view nor resolves layout params against a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentSnoozeNotificationsDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the value returned is the layout's own
    // root and bind searches the right tree. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_snooze_notifications_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSnoozeNotificationsDialogBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing.
      // Only the first absent one is named, because id is set again before each lookup.
      id = R.id.snooze_notifications_dialog_description;
      TextView snoozeNotificationsDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (snoozeNotificationsDialogDescription == null) {
        break missingId;
      }

      id = R.id.snooze_notifications_dialog_got_it_button;
      Button snoozeNotificationsDialogGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeNotificationsDialogGotItButton == null) {
        break missingId;
      }

      id = R.id.snooze_notifications_dialog_image;
      ImageView snoozeNotificationsDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (snoozeNotificationsDialogImage == null) {
        break missingId;
      }

      id = R.id.snooze_notifications_dialog_title;
      TextView snoozeNotificationsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (snoozeNotificationsDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSnoozeNotificationsDialogBinding((LinearLayout) rootView,
          snoozeNotificationsDialogDescription, snoozeNotificationsDialogGotItButton,
          snoozeNotificationsDialogImage, snoozeNotificationsDialogTitle);
    }
    // Only a break reaches this point, and id still holds the failed lookup. For example, a
    // missing title gives a message ending in snooze_notifications_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
