/*
 * Binds the fragment_rosie_calibrate layout, whose root is a LinearLayout. Besides five child
 * views, it exposes that same root under a second field. The inflate overloads inflate the layout
 * detached, attach it to the parent when asked, and call bind. bind looks up the children by id in
 * a fixed order and stops at the first one that is absent. That failure becomes a
 * NullPointerException naming the missing resource; otherwise every field is non-null.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentRosieCalibrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyButtonModule calibrateButtonModule;

  @NonNull
  public final DescriptionArea calibratedDescriptionArea;

  @NonNull
  public final SafeScrollView calibratedSection;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout rosieCalibrateFragmentRoot;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final DescriptionArea uncalibratedDescriptionArea;

  private FragmentRosieCalibrateBinding(@NonNull LinearLayout rootView,
      @NonNull StickyButtonModule calibrateButtonModule,
      @NonNull DescriptionArea calibratedDescriptionArea,
      @NonNull SafeScrollView calibratedSection,
      @NonNull LinearLayout rosieCalibrateFragmentRoot, @NonNull SafeToolbar toolbar,
      @NonNull DescriptionArea uncalibratedDescriptionArea) {
    this.rootView = rootView;
    this.calibrateButtonModule = calibrateButtonModule;
    this.calibratedDescriptionArea = calibratedDescriptionArea;
    this.calibratedSection = calibratedSection;
    this.rosieCalibrateFragmentRoot = rosieCalibrateFragmentRoot;
    this.toolbar = toolbar;
    this.uncalibratedDescriptionArea = uncalibratedDescriptionArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRosieCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosieCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the root rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_rosie_calibrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosieCalibrateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id. For example, if
    // calibrated_section is missing, the first two views have been found, and toolbar and
    // uncalibrated_description_area are never looked up.
    missingId: {
      id = R.id.calibrate_button_module;
      StickyButtonModule calibrateButtonModule = ViewBindings.findChildViewById(rootView, id);
      if (calibrateButtonModule == null) {
        break missingId;
      }

      id = R.id.calibrated_description_area;
      DescriptionArea calibratedDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (calibratedDescriptionArea == null) {
        break missingId;
      }

      id = R.id.calibrated_section;
      SafeScrollView calibratedSection = ViewBindings.findChildViewById(rootView, id);
      if (calibratedSection == null) {
        break missingId;
      }

      // The root is this view itself, so it is taken by a cast and not by an id lookup. It cannot
      // fail by being null, and id is left unchanged; a root that is not a LinearLayout throws a
      // ClassCastException here.
      LinearLayout rosieCalibrateFragmentRoot = (LinearLayout) rootView;

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uncalibrated_description_area;
      DescriptionArea uncalibratedDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (uncalibratedDescriptionArea == null) {
        break missingId;
      }

      return new FragmentRosieCalibrateBinding((LinearLayout) rootView, calibrateButtonModule,
          calibratedDescriptionArea, calibratedSection, rosieCalibrateFragmentRoot, toolbar,
          uncalibratedDescriptionArea);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
