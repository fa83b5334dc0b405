/*
 * Holds typed references to the views of the fragment_lotus_wifi_change_test_chime layout, so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID in a fixed order and casts the root to ProgressLayout.
 * Only then does it call the private constructor. The root is kept twice, as rootView for getRoot
 * and as the public progressLayout field, so both refer to the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentLotusWifiChangeTestChimeBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ImageView chimeSoundImage;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final DescriptionArea testChimeArea;

  @NonNull
  public final StickyButtonModule testChimeButton;

  private FragmentLotusWifiChangeTestChimeBinding(@NonNull ProgressLayout rootView,
      @NonNull ImageView chimeSoundImage, @NonNull ProgressLayout progressLayout,
      @NonNull DescriptionArea testChimeArea, @NonNull StickyButtonModule testChimeButton) {
    this.rootView = rootView;
    this.chimeSoundImage = chimeSoundImage;
    this.progressLayout = progressLayout;
    this.testChimeArea = testChimeArea;
    this.testChimeButton = testChimeButton;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusWifiChangeTestChimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusWifiChangeTestChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is left
    // to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lotus_wifi_change_test_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusWifiChangeTestChimeBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.chime_sound_image;
      ImageView chimeSoundImage = ViewBindings.findChildViewById(rootView, id);
      if (chimeSoundImage == null) {
        break missingId;
      }

      // The root itself is the progress layout, so it is cast rather than looked up, and id is not
      // updated. A root of another type fails here with a ClassCastException, not with the
      // missing-ID message.
      ProgressLayout progressLayout = (ProgressLayout) rootView;

      id = R.id.test_chime_area;
      DescriptionArea testChimeArea = ViewBindings.findChildViewById(rootView, id);
      if (testChimeArea == null) {
        break missingId;
      }

      id = R.id.test_chime_button;
      StickyButtonModule testChimeButton = ViewBindings.findChildViewById(rootView, id);
      if (testChimeButton == null) {
        break missingId;
      }

      return new FragmentLotusWifiChangeTestChimeBinding((ProgressLayout) rootView, chimeSoundImage,
          progressLayout, testChimeArea, testChimeButton);
    }
    // id still holds the last ID tried. For example, if only test_chime_button is absent, the
    // message ends with that name in package:id/test_chime_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
