/*
 * Binds the serial-number-location layout: a description area, a sticky button module and an image
 * view below a CoordinatorLayout root. inflate builds the layout and passes its root to bind,
 * which finds the three views by id in a fixed order. If one is absent, bind fails with an
 * exception naming the first missing view. Only when all three are found does the private
 * constructor build the holder.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentSerialNumberLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DescriptionArea deviceQrCodeDescription;

  @NonNull
  public final StickyButtonModule okButton;

  @NonNull
  public final ImageView qrLocationImage;

  /**
   * Reached only from bind, which has already checked that each view is non-null.
   */
  private FragmentSerialNumberLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DescriptionArea deviceQrCodeDescription, @NonNull StickyButtonModule okButton,
      @NonNull ImageView qrLocationImage) {
    this.rootView = rootView;
    this.deviceQrCodeDescription = deviceQrCodeDescription;
    this.okButton = okButton;
    this.qrLocationImage = qrLocationImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSerialNumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSerialNumberLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from parent while
    // keeping the layout's own root as the result. Attaching happens below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_serial_number_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSerialNumberLocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failed view, which skips the
    // return. For instance, a missing ok_button leaves id at R.id.ok_button, and qr_location_image
    // is never searched.
    missingId: {
      id = R.id.device_qr_code_description;
      DescriptionArea deviceQrCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceQrCodeDescription == null) {
        break missingId;
      }

      id = R.id.ok_button;
      StickyButtonModule okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.qr_location_image;
      ImageView qrLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (qrLocationImage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root view is not a CoordinatorLayout.
      return new FragmentSerialNumberLocationBinding((CoordinatorLayout) rootView,
          deviceQrCodeDescription, okButton, qrLocationImage);
    }
    // The resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
