/*
 * Binds the fragment_rosie_calibrate_spinner layout: a LinearLayout root, a second field that
 * holds that same root, and three children found by id. The inflate overloads inflate the layout
 * detached, add it to the parent when asked, and pass the root to bind. bind takes the root field
 * by cast first, then looks up the three children in order. The first missing child ends in a
 * NullPointerException that names its resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentRosieCalibrateSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout rosieCalibrateFragmentRoot;

  /**
   * A separate child found by its own id, distinct from the root stored in the field above.
   */
  @NonNull
  public final SafeLinearLayout rosieCalibratingFragmentRoot;

  @NonNull
  public final ImageView spinner;

  @NonNull
  public final SafeToolbar toolbar;

  private FragmentRosieCalibrateSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rosieCalibrateFragmentRoot,
      @NonNull SafeLinearLayout rosieCalibratingFragmentRoot, @NonNull ImageView spinner,
      @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.rosieCalibrateFragmentRoot = rosieCalibrateFragmentRoot;
    this.rosieCalibratingFragmentRoot = rosieCalibratingFragmentRoot;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRosieCalibrateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosieCalibrateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the root; the parent, if given, supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rosie_calibrate_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosieCalibrateSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a LinearLayout throws a
      // ClassCastException here, not the NullPointerException below. This step cannot break out of
      // the block.
      LinearLayout rosieCalibrateFragmentRoot = (LinearLayout) rootView;

      // If this lookup fails, id already holds this id, so the message names
      // rosie_calibrating_fragment_root, and the spinner and toolbar lookups never run.
      id = R.id.rosie_calibrating_fragment_root;
      SafeLinearLayout rosieCalibratingFragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (rosieCalibratingFragmentRoot == null) {
        break missingId;
      }

      id = R.id.spinner;
      ImageView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRosieCalibrateSpinnerBinding((LinearLayout) rootView,
          rosieCalibrateFragmentRoot, rosieCalibratingFragmentRoot, spinner, toolbar);
    }
    // Reached only through a break from one of the three lookups, with id naming the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
