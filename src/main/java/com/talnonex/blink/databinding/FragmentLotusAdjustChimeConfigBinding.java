/*
 * Holds direct references to every view of the adjust chime config screen, so callers reach them
 * without repeated lookups. inflate creates the layout, optionally adds it to a parent, and hands
 * the root to bind. bind finds each of thirteen children by id in a fixed order. If all are
 * present, it builds the immutable holder, whose getRoot returns the ConstraintLayout root. The
 * first id that cannot be found stops the search and becomes a NullPointerException naming that
 * resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentLotusAdjustChimeConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adjustBox;

  @NonNull
  public final Barrier adjustBoxBottomBarrier;

  @NonNull
  public final Barrier adjustBoxTopBarrier;

  @NonNull
  public final TextView adjustConfigBody;

  @NonNull
  public final TextView adjustConfigHeader;

  @NonNull
  public final TextView chimeConfigUnits;

  @NonNull
  public final TextView chimeConfigValue;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageButton decreaseButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton increaseButton;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private FragmentLotusAdjustChimeConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adjustBox, @NonNull Barrier adjustBoxBottomBarrier,
      @NonNull Barrier adjustBoxTopBarrier, @NonNull TextView adjustConfigBody,
      @NonNull TextView adjustConfigHeader, @NonNull TextView chimeConfigUnits,
      @NonNull TextView chimeConfigValue, @NonNull Button continueButton,
      @NonNull ImageButton decreaseButton, @NonNull Guideline guideline,
      @NonNull ImageButton increaseButton, @NonNull ProgressLayout progressLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.adjustBox = adjustBox;
    this.adjustBoxBottomBarrier = adjustBoxBottomBarrier;
    this.adjustBoxTopBarrier = adjustBoxTopBarrier;
    this.adjustConfigBody = adjustConfigBody;
    this.adjustConfigHeader = adjustConfigHeader;
    this.chimeConfigUnits = chimeConfigUnits;
    this.chimeConfigValue = chimeConfigValue;
    this.continueButton = continueButton;
    this.decreaseButton = decreaseButton;
    this.guideline = guideline;
    this.increaseButton = increaseButton;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusAdjustChimeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusAdjustChimeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent, which bind
    // needs. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_lotus_adjust_chime_config, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusAdjustChimeConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when break leaves the block, id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.adjust_box;
      // findChildViewById searches below rootView. A null result for any of these required views
      // ends the search.
      View adjustBox = ViewBindings.findChildViewById(rootView, id);
      if (adjustBox == null) {
        break missingId;
      }

      id = R.id.adjust_box_bottom_barrier;
      Barrier adjustBoxBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adjustBoxBottomBarrier == null) {
        break missingId;
      }

      id = R.id.adjust_box_top_barrier;
      Barrier adjustBoxTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adjustBoxTopBarrier == null) {
        break missingId;
      }

      id = R.id.adjust_config_body;
      TextView adjustConfigBody = ViewBindings.findChildViewById(rootView, id);
      if (adjustConfigBody == null) {
        break missingId;
      }

      id = R.id.adjust_config_header;
      TextView adjustConfigHeader = ViewBindings.findChildViewById(rootView, id);
      if (adjustConfigHeader == null) {
        break missingId;
      }

      id = R.id.chime_config_units;
      TextView chimeConfigUnits = ViewBindings.findChildViewById(rootView, id);
      if (chimeConfigUnits == null) {
        break missingId;
      }

      id = R.id.chime_config_value;
      TextView chimeConfigValue = ViewBindings.findChildViewById(rootView, id);
      if (chimeConfigValue == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.decrease_button;
      ImageButton decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.increase_button;
      ImageButton increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentLotusAdjustChimeConfigBinding((ConstraintLayout) rootView, adjustBox,
          adjustBoxBottomBarrier, adjustBoxTopBarrier, adjustConfigBody, adjustConfigHeader,
          chimeConfigUnits, chimeConfigValue, continueButton, decreaseButton, guideline,
          increaseButton, progressLayout, scrollView);
    }
    // Reached only through break. For example, a missing R.id.guideline skips the remaining
    // checks, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
