/*
 * Holds typed references to the views of the activity_hud layout, whose root is a SafeCardView
 * containing an image and a message text. inflate creates the layout and, if asked, adds it to a
 * parent. bind then looks up each child by ID and throws a NullPointerException naming the first
 * required ID it cannot find.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.SafeCardView;
import com.quarolor.android.safe.feedback.R;

// viewBinding
public final class ActivityHudBinding implements ViewBinding {
  @NonNull
  private final SafeCardView rootView;

  @NonNull
  public final ImageView activityHudImage;

  @NonNull
  public final TextView messageText;

  private ActivityHudBinding(@NonNull SafeCardView rootView,
      @NonNull ImageView activityHudImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.activityHudImage = activityHudImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public SafeCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_hud, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHudBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the ID that failed, which the
    // error message then names.
    missingId: {
      id = R.id.activityHudImage;
      ImageView activityHudImage = ViewBindings.findChildViewById(rootView, id);
      if (activityHudImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a SafeCardView.
      return new ActivityHudBinding((SafeCardView) rootView, activityHudImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
