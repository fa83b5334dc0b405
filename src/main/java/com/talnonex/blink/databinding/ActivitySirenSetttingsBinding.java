/*
 * Binds the layout activity_siren_setttings to typed fields for two TextViews, a RecyclerView and
 * a SeekBar under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * fetches each child by id in a fixed order and returns a binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivitySirenSetttingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sirenDevicesTextview;

  @NonNull
  public final TextView sirenDurationTextView;

  @NonNull
  public final RecyclerView sirenList;

  /**
   * bind attaches no listener and sets no range on the slider.
   */
  @NonNull
  public final SeekBar sirenSlider;

  private ActivitySirenSetttingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sirenDevicesTextview, @NonNull TextView sirenDurationTextView,
      @NonNull RecyclerView sirenList, @NonNull SeekBar sirenSlider) {
    this.rootView = rootView;
    this.sirenDevicesTextview = sirenDevicesTextview;
    this.sirenDurationTextView = sirenDurationTextView;
    this.sirenList = sirenList;
    this.sirenSlider = sirenSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySirenSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySirenSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the root is returned directly
    // and, if requested, added once by addView; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_siren_setttings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySirenSetttingsBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so breaking out leaves the failed id in place
      // for the message below.
      id = R.id.siren_devices_textview;
      TextView sirenDevicesTextview = ViewBindings.findChildViewById(rootView, id);
      if (sirenDevicesTextview == null) {
        break missingId;
      }

      id = R.id.siren_duration_textView;
      TextView sirenDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sirenDurationTextView == null) {
        break missingId;
      }

      id = R.id.siren_list;
      RecyclerView sirenList = ViewBindings.findChildViewById(rootView, id);
      if (sirenList == null) {
        break missingId;
      }

      id = R.id.siren_slider;
      SeekBar sirenSlider = ViewBindings.findChildViewById(rootView, id);
      if (sirenSlider == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivitySirenSetttingsBinding((ConstraintLayout) rootView, sirenDevicesTextview,
          sirenDurationTextView, sirenList, sirenSlider);
    }
    // The message uses the full resource name, which includes package, type and entry name, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
