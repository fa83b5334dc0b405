/*
 * Binds the fragment_read_qr_code layout: two FrameLayouts, a RelativeLayout and a vertical button
 * module inside a ConstraintLayout root. The inflate overloads inflate the layout detached, add it
 * to the parent when asked, and call bind. bind looks up the four children by id, in order, and
 * builds the binding only when every one is found. The first missing child stops the lookups and
 * causes a NullPointerException that names its resource, so a binding that is returned never holds
 * a null view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

public final class FragmentReadQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentScanningContainer;

  @NonNull
  public final VerticalButtonModule qrCodeButtons;

  @NonNull
  public final RelativeLayout qrScanningSection;

  @NonNull
  public final FrameLayout topTextSection;

  private FragmentReadQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentScanningContainer,
      @NonNull VerticalButtonModule qrCodeButtons,
      @NonNull RelativeLayout qrScanningSection,
      @NonNull FrameLayout topTextSection) {
    this.rootView = rootView;
    this.fragmentScanningContainer = fragmentScanningContainer;
    this.qrCodeButtons = qrCodeButtons;
    this.qrScanningSection = qrScanningSection;
    this.topTextSection = topTextSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the inflated root; attaching, if wanted, is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_read_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first failure: if qr_scanning_section is absent, the two earlier views
    // have been found, id holds its id, and top_text_section is never looked up.
    missingId: {
      id = R.id.fragment_scanning_container;
      FrameLayout fragmentScanningContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanningContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_buttons;
      VerticalButtonModule qrCodeButtons = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButtons == null) {
        break missingId;
      }

      id = R.id.qr_scanning_section;
      RelativeLayout qrScanningSection = ViewBindings.findChildViewById(rootView, id);
      if (qrScanningSection == null) {
        break missingId;
      }

      id = R.id.top_text_section;
      FrameLayout topTextSection = ViewBindings.findChildViewById(rootView, id);
      if (topTextSection == null) {
        break missingId;
      }

      return new FragmentReadQrCodeBinding((ConstraintLayout) rootView, fragmentScanningContainer,
          qrCodeButtons, qrScanningSection, topTextSection);
    }
    // Reached only through a break; id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
