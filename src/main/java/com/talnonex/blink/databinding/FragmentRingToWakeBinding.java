/*
 * Binds the fragment_ring_to_wake layout: a sticky button module, a description area and an image
 * inside a ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to
 * the parent when asked, and pass the root to bind. bind finds the three children by id and builds
 * the binding only if all exist. Otherwise it throws a NullPointerException naming the missing id.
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
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentRingToWakeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyButtonModule ringToWakeButton;

  @NonNull
  public final DescriptionArea ringToWakeStepArea;

  /**
   * The type is the ImageView imported above, not android.widget.ImageView, so the view with this
   * id must be of that class.
   */
  @NonNull
  public final ImageView ringToWakeStepImage;

  private FragmentRingToWakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyButtonModule ringToWakeButton,
      @NonNull DescriptionArea ringToWakeStepArea, @NonNull ImageView ringToWakeStepImage) {
    this.rootView = rootView;
    this.ringToWakeButton = ringToWakeButton;
    this.ringToWakeStepArea = ringToWakeStepArea;
    this.ringToWakeStepImage = ringToWakeStepImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingToWakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingToWakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the root; the parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ring_to_wake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingToWakeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id; only a
    // full set of three views reaches the constructor.
    missingId: {
      id = R.id.ring_to_wake_button;
      StickyButtonModule ringToWakeButton = ViewBindings.findChildViewById(rootView, id);
      if (ringToWakeButton == null) {
        break missingId;
      }

      id = R.id.ring_to_wake_step_area;
      DescriptionArea ringToWakeStepArea = ViewBindings.findChildViewById(rootView, id);
      if (ringToWakeStepArea == null) {
        break missingId;
      }

      id = R.id.ring_to_wake_step_image;
      ImageView ringToWakeStepImage = ViewBindings.findChildViewById(rootView, id);
      if (ringToWakeStepImage == null) {
        break missingId;
      }

      return new FragmentRingToWakeBinding((ConstraintLayout) rootView, ringToWakeButton,
          ringToWakeStepArea, ringToWakeStepImage);
    }
    // getResourceName turns the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
