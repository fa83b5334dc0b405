/*
 * Wraps a layout whose root is a FrameLayout and keeps no child views, so the binding carries only
 * that root.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class FragmentSerialNumberScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSerialNumberScanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerialNumberScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerialNumberScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its LayoutParams and attaches afterwards when asked;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_serial_number_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerialNumberScanBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once, with the argument's name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no views to look up, so the only remaining failure is a ClassCastException when
    // the root is not a FrameLayout.
    return new FragmentSerialNumberScanBinding((FrameLayout) rootView);
  }
}
