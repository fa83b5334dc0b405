/*
 * View binding for the view_covered_device layout, whose root is itself the single bound
 * ImageIconCell. bind null-checks the given view and casts it once for both fields, so getRoot and
 * coveredDeviceCell return the same object. The inflate overloads inflate without attaching, add
 * the result to the parent only when asked, and then bind it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.ImageIconCell;

public final class ViewCoveredDeviceBinding implements ViewBinding {
  @NonNull
  private final ImageIconCell rootView;

  /**
   * The same object as rootView; there is no child lookup, because the cell is the whole layout.
   */
  @NonNull
  public final ImageIconCell coveredDeviceCell;

  private ViewCoveredDeviceBinding(@NonNull ImageIconCell rootView,
      @NonNull ImageIconCell coveredDeviceCell) {
    this.rootView = rootView;
    this.coveredDeviceCell = coveredDeviceCell;
  }

  @Override
  @NonNull
  public ImageIconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoveredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoveredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated cell, so bind casts the right view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_covered_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoveredDeviceBinding bind(@NonNull View rootView) {
    // Null gets a NullPointerException with the message rootView, not a later failure inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an ImageIconCell.
    ImageIconCell coveredDeviceCell = (ImageIconCell) rootView;

    return new ViewCoveredDeviceBinding((ImageIconCell) rootView, coveredDeviceCell);
  }
}
