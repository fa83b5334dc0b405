/*
 * Wraps the video storage info layout, whose root is a NestedScrollView, and exposes its six child
 * views as typed final fields. Callers get an instance through inflate, which inflates the layout
 * and hands the root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each child by ID and calls the private constructor only after every lookup succeeds, so
 * no field is ever null once an instance exists.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class VideoStorageInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView getToKnowYourCamera;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView videoStorageTrialInfo;

  @NonNull
  public final TextView videoStorageTrialLength;

  /**
   * Private, so instances come only from bind, after all six lookups have found their views.
   */
  private VideoStorageInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView deviceImage, @NonNull TextView getToKnowYourCamera,
      @NonNull View headerBackground, @NonNull Button okButton,
      @NonNull TextView videoStorageTrialInfo, @NonNull TextView videoStorageTrialLength) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.getToKnowYourCamera = getToKnowYourCamera;
    this.headerBackground = headerBackground;
    this.okButton = okButton;
    this.videoStorageTrialInfo = videoStorageTrialInfo;
    this.videoStorageTrialLength = videoStorageTrialLength;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so bind receives the inflated root
    // rather than the parent that LayoutInflater returns when attaching; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_storage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStorageInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null result breaks out with id
    // holding the ID that was not found, and the remaining lookups are skipped.
    missingId: {
      id = com.talnonex.android.blink.R.id.device_image;
      ImageView deviceImage = rootView.findViewById(id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.get_to_know_your_camera;
      TextView getToKnowYourCamera = rootView.findViewById(id);
      if (getToKnowYourCamera == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = rootView.findViewById(id);
      if (headerBackground == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.video_storage_trial_info;
      TextView videoStorageTrialInfo = rootView.findViewById(id);
      if (videoStorageTrialInfo == null) {
        break missingId;
      }

      id = com.talnonex.android.blink.R.id.video_storage_trial_length;
      TextView videoStorageTrialLength = rootView.findViewById(id);
      if (videoStorageTrialLength == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new VideoStorageInfoBinding((NestedScrollView) rootView, deviceImage,
          getToKnowYourCamera, headerBackground, okButton, videoStorageTrialInfo,
          videoStorageTrialLength);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
