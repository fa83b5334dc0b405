/*
 * Gives typed access to the twelve views of the fragment_select_coverage layout, whose root is a
 * SafeLinearLayout. The views include an app bar, a callout, a radio group with three value cells,
 * a header, a description area, an image, a toolbar and a save button. The inflate overloads
 * produce the root and optionally attach it, then hand it to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.image.ImageView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentSelectCoverageBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CalloutCard coverageCallout;

  @NonNull
  public final RadioGroup coverageGroup;

  @NonNull
  public final HeaderView coverageHeader;

  @NonNull
  public final IconValueCell extendedCell;

  @NonNull
  public final IconValueCell extendedPlusCell;

  @NonNull
  public final DescriptionArea rangeDescriptionArea;

  @NonNull
  public final StickyButtonModule saveButton;

  /**
   * Holds the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final SafeLinearLayout selectCoverageRoot;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell wifiCell;

  private FragmentSelectCoverageBinding(@NonNull SafeLinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CalloutCard coverageCallout,
      @NonNull RadioGroup coverageGroup, @NonNull HeaderView coverageHeader,
      @NonNull IconValueCell extendedCell, @NonNull IconValueCell extendedPlusCell,
      @NonNull DescriptionArea rangeDescriptionArea, @NonNull StickyButtonModule saveButton,
      @NonNull SafeLinearLayout selectCoverageRoot, @NonNull ImageView stepImage,
      @NonNull SafeToolbar toolbar, @NonNull IconValueCell wifiCell) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coverageCallout = coverageCallout;
    this.coverageGroup = coverageGroup;
    this.coverageHeader = coverageHeader;
    this.extendedCell = extendedCell;
    this.extendedPlusCell = extendedPlusCell;
    this.rangeDescriptionArea = rangeDescriptionArea;
    this.saveButton = saveButton;
    this.selectCoverageRoot = selectCoverageRoot;
    this.stepImage = stepImage;
    this.toolbar = toolbar;
    this.wifiCell = wifiCell;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams, so prefer the three-argument
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies LayoutParams; when attachToParent
    // is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_select_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCoverageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw after this block with id set to the failing id. Because
    // lookups run in the order written, only the first absent view is reported, even when several
    // are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coverage_callout;
      CalloutCard coverageCallout = ViewBindings.findChildViewById(rootView, id);
      if (coverageCallout == null) {
        break missingId;
      }

      id = R.id.coverage_group;
      RadioGroup coverageGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverageGroup == null) {
        break missingId;
      }

      id = R.id.coverage_header;
      HeaderView coverageHeader = ViewBindings.findChildViewById(rootView, id);
      if (coverageHeader == null) {
        break missingId;
      }

      id = R.id.extended_cell;
      IconValueCell extendedCell = ViewBindings.findChildViewById(rootView, id);
      if (extendedCell == null) {
        break missingId;
      }

      id = R.id.extended_plus_cell;
      IconValueCell extendedPlusCell = ViewBindings.findChildViewById(rootView, id);
      if (extendedPlusCell == null) {
        break missingId;
      }

      id = R.id.range_description_area;
      DescriptionArea rangeDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (rangeDescriptionArea == null) {
        break missingId;
      }

      id = R.id.save_button;
      StickyButtonModule saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup; a root of another type throws
      // ClassCastException here, after the first eight lookups have passed.
      SafeLinearLayout selectCoverageRoot = (SafeLinearLayout) rootView;

      id = R.id.step_image;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_cell;
      IconValueCell wifiCell = ViewBindings.findChildViewById(rootView, id);
      if (wifiCell == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as selectCoverageRoot, so both fields refer to
      // one view.
      return new FragmentSelectCoverageBinding((SafeLinearLayout) rootView, appbar, coverageCallout,
          coverageGroup, coverageHeader, extendedCell, extendedPlusCell, rangeDescriptionArea,
          saveButton, selectCoverageRoot, stepImage, toolbar, wifiCell);
    }
    // Runs only after a break; getResourceName converts the failing numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
