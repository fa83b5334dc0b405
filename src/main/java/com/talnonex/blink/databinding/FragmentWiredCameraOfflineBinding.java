/*
 * Binds the wired-camera offline layout, whose root is a ScrollView, to four required TextView
 * children. inflate inflates the layout detached and hands its root to bind. bind resolves the
 * children in a fixed order and either returns a holder with all of them or throws a
 * NullPointerException naming the first id not found. A caller therefore never sees a partly
 * filled binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentWiredCameraOfflineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cameraConnectionDropped;

  @NonNull
  public final TextView contactCustomerSupport;

  @NonNull
  public final TextView customerSupportLink;

  @NonNull
  public final TextView damageUsbPowerCord;

  /**
   * Reachable only from bind, which calls it only after all four lookups have succeeded.
   */
  private FragmentWiredCameraOfflineBinding(@NonNull ScrollView rootView,
      @NonNull TextView cameraConnectionDropped, @NonNull TextView contactCustomerSupport,
      @NonNull TextView customerSupportLink, @NonNull TextView damageUsbPowerCord) {
    this.rootView = rootView;
    this.cameraConnectionDropped = cameraConnectionDropped;
    this.contactCustomerSupport = contactCustomerSupport;
    this.customerSupportLink = customerSupportLink;
    this.damageUsbPowerCord = damageUsbPowerCord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWiredCameraOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWiredCameraOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; the optional addView
    // then attaches it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_wired_camera_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWiredCameraOfflineBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it holds the id of the view that was null.
    int id;
    missingId: {
      id = R.id.camera_connection_dropped;
      TextView cameraConnectionDropped = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectionDropped == null) {
        break missingId;
      }

      id = R.id.contact_customer_support;
      TextView contactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.customer_support_link;
      TextView customerSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportLink == null) {
        break missingId;
      }

      id = R.id.damage_usb_power_cord;
      TextView damageUsbPowerCord = ViewBindings.findChildViewById(rootView, id);
      if (damageUsbPowerCord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, for
      // example a view inflated from another layout.
      return new FragmentWiredCameraOfflineBinding((ScrollView) rootView, cameraConnectionDropped,
          contactCustomerSupport, customerSupportLink, damageUsbPowerCord);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
