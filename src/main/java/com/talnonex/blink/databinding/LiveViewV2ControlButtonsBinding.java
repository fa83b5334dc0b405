/*
 * Wraps the control buttons layout in an object holding its ConstraintLayout root and five
 * required child views: three of the project's ToggleButton type and two plain Views. Both inflate
 * methods end in bind. bind looks up each child by ID and reaches the private constructor only
 * when all five exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton;

public final class LiveViewV2ControlButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View disabledMicrophoneTapView;

  @NonNull
  public final ToggleButton liveViewMicrophone;

  @NonNull
  public final ToggleButton liveViewMore;

  @NonNull
  public final ToggleButton liveViewSaveDiscard;

  @NonNull
  public final View liveViewSaveLocked;

  private LiveViewV2ControlButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabledMicrophoneTapView, @NonNull ToggleButton liveViewMicrophone,
      @NonNull ToggleButton liveViewMore, @NonNull ToggleButton liveViewSaveDiscard,
      @NonNull View liveViewSaveLocked) {
    this.rootView = rootView;
    this.disabledMicrophoneTapView = disabledMicrophoneTapView;
    this.liveViewMicrophone = liveViewMicrophone;
    this.liveViewMore = liveViewMore;
    this.liveViewSaveDiscard = liveViewSaveDiscard;
    this.liveViewSaveLocked = liveViewSaveLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2ControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2ControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; parent, if given,
    // only shapes its layout params, and attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_view_v2_control_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2ControlButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent ID in this sequence is the one reported.
      id = R.id.disabled_microphone_tap_view;
      View disabledMicrophoneTapView = ViewBindings.findChildViewById(rootView, id);
      if (disabledMicrophoneTapView == null) {
        break missingId;
      }

      id = R.id.live_view_microphone;
      ToggleButton liveViewMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (liveViewMicrophone == null) {
        break missingId;
      }

      id = R.id.live_view_more;
      ToggleButton liveViewMore = ViewBindings.findChildViewById(rootView, id);
      if (liveViewMore == null) {
        break missingId;
      }

      id = R.id.live_view_save_discard;
      ToggleButton liveViewSaveDiscard = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSaveDiscard == null) {
        break missingId;
      }

      id = R.id.live_view_save_locked;
      View liveViewSaveLocked = ViewBindings.findChildViewById(rootView, id);
      if (liveViewSaveLocked == null) {
        break missingId;
      }

      // The root is cast here, so bind fails with a ClassCastException when given a view that is
      // not a ConstraintLayout.
      return new LiveViewV2ControlButtonsBinding((ConstraintLayout) rootView,
          disabledMicrophoneTapView, liveViewMicrophone, liveViewMore, liveViewSaveDiscard,
          liveViewSaveLocked);
    }
    // id holds the ID of the failed lookup, and its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
