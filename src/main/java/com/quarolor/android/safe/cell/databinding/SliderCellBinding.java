/*
 * Binds the thirteen named child views of the slider_cell layout to typed public fields, among
 * them a Slider, a SliderLabelsLayout, text views, icons, spacers and a Barrier. inflate attaches
 * the layout's views to the caller's parent and binds against that parent, so getRoot returns the
 * parent rather than a fresh view. bind checks each ID in turn and throws at the first one it
 * cannot find. An instance therefore exists only when all thirteen were found, each held with its
 * declared type.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.cell.SliderLabelsLayout;
import com.quarolor.android.safe.slider.Slider;

public final class SliderCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space anchorView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView labelIconView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView maxTextView;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final TextView sliderEndTextView;

  @NonNull
  public final ImageView sliderIconEndView;

  @NonNull
  public final ImageView sliderIconStartView;

  /**
   * Found under R.id.sliderView and required to be a Slider; bind fails if the layout holds
   * another class there.
   */
  @NonNull
  public final Slider sliderView;

  /**
   * Found like the other children and must be a SliderLabelsLayout.
   */
  @NonNull
  public final SliderLabelsLayout subLevelGroup;

  @NonNull
  public final TextView subTextView;

  private SliderCellBinding(@NonNull View rootView, @NonNull Space anchorView,
      @NonNull Barrier barrier, @NonNull Space bottomSpace, @NonNull ImageView labelIconView,
      @NonNull TextView labelTextView, @NonNull TextView maxTextView, @NonNull TextView minTextView,
      @NonNull TextView sliderEndTextView, @NonNull ImageView sliderIconEndView,
      @NonNull ImageView sliderIconStartView, @NonNull Slider sliderView,
      @NonNull SliderLabelsLayout subLevelGroup, @NonNull TextView subTextView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.labelIconView = labelIconView;
    this.labelTextView = labelTextView;
    this.maxTextView = maxTextView;
    this.minTextView = minTextView;
    this.sliderEndTextView = sliderEndTextView;
    this.sliderIconEndView = sliderIconEndView;
    this.sliderIconStartView = sliderIconStartView;
    this.sliderView = sliderView;
    this.subLevelGroup = subLevelGroup;
    this.subTextView = subTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before the layout is inflated;
    // the annotation alone does not check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this inflate call attach the new views to it, so there is no
    // separate root view to keep.
    inflater.inflate(R.layout.slider_cell, parent);
    // Binding against parent works because the inflated children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static SliderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID and
    // skips every later lookup. For example, if sliderView is absent, the ten lookups before it
    // succeed, id is R.id.sliderView, and subLevelGroup and subTextView are never searched for.
    missingId: {
      id = R.id.anchorView;
      // Each lookup returns a generic view type that is checked against the declared local type,
      // so a view of another class under the right ID raises ClassCastException here instead of
      // the missing-view exception.
      Space anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.labelIconView;
      ImageView labelIconView = ViewBindings.findChildViewById(rootView, id);
      if (labelIconView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.maxTextView;
      TextView maxTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTextView == null) {
        break missingId;
      }

      id = R.id.minTextView;
      TextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.sliderEndTextView;
      TextView sliderEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (sliderEndTextView == null) {
        break missingId;
      }

      id = R.id.sliderIconEndView;
      ImageView sliderIconEndView = ViewBindings.findChildViewById(rootView, id);
      if (sliderIconEndView == null) {
        break missingId;
      }

      id = R.id.sliderIconStartView;
      ImageView sliderIconStartView = ViewBindings.findChildViewById(rootView, id);
      if (sliderIconStartView == null) {
        break missingId;
      }

      id = R.id.sliderView;
      Slider sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.subLevelGroup;
      SliderLabelsLayout subLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (subLevelGroup == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The arguments must follow the
      // constructor's parameter order: several share a type, such as maxTextView and minTextView,
      // so a swap would still compile but bind the wrong views.
      return new SliderCellBinding(rootView, anchorView, barrier, bottomSpace, labelIconView,
          labelTextView, maxTextView, minTextView, sliderEndTextView, sliderIconEndView,
          sliderIconStartView, sliderView, subLevelGroup, subTextView);
    }
    // The numeric ID is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
