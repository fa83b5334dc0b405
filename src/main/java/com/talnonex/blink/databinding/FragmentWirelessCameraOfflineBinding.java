/*
 * Binds the wireless-camera offline layout: a ConstraintLayout root holding ten required
 * descendants, nine TextViews and one ScrollView. inflate inflates the layout detached, optionally
 * adds it to a parent, and delegates to bind. bind resolves each child by id in field order inside
 * a labeled block. It either builds the holder or breaks out to throw a NullPointerException
 * naming the first missing id. The fields are public and final, so callers read the views directly
 * and the set never changes after construction.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentWirelessCameraOfflineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletPoint1;

  @NonNull
  public final TextView bulletPoint2;

  @NonNull
  public final TextView bulletPoint3;

  @NonNull
  public final TextView cameraUnresponsiveText;

  @NonNull
  public final TextView contactCustomerSupport;

  @NonNull
  public final TextView customerSupportLink;

  @NonNull
  public final TextView moveTheCamera;

  @NonNull
  public final TextView powerCycleYourCamera;

  @NonNull
  public final TextView replaceTheBatteries;

  /**
   * A ScrollView found by id below the root, not the root itself; it is required just like the
   * TextViews.
   */
  @NonNull
  public final ScrollView topContainer;

  /**
   * Private: instances exist only through bind, which supplies a non-null view for every
   * parameter.
   */
  private FragmentWirelessCameraOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletPoint1, @NonNull TextView bulletPoint2, @NonNull TextView bulletPoint3,
      @NonNull TextView cameraUnresponsiveText, @NonNull TextView contactCustomerSupport,
      @NonNull TextView customerSupportLink, @NonNull TextView moveTheCamera,
      @NonNull TextView powerCycleYourCamera, @NonNull TextView replaceTheBatteries,
      @NonNull ScrollView topContainer) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.cameraUnresponsiveText = cameraUnresponsiveText;
    this.contactCustomerSupport = contactCustomerSupport;
    this.customerSupportLink = customerSupportLink;
    this.moveTheCamera = moveTheCamera;
    this.powerCycleYourCamera = powerCycleYourCamera;
    this.replaceTheBatteries = replaceTheBatteries;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent, so the root's XML layout params are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentWirelessCameraOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWirelessCameraOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root, and attaching happens
    // separately below. When attachToParent is true, parent must be non-null, because addView is
    // called on it without a check.
    View root = inflater.inflate(R.layout.fragment_wireless_camera_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWirelessCameraOfflineBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so a break leaves the failing id here for the error
    // message.
    int id;
    // Lookup order decides which id is reported: if bullet_point_2 and top_container were both
    // missing, only bullet_point_2 would appear in the exception.
    missingId: {
      id = R.id.bullet_point_1;
      // findChildViewById searches only below rootView; if rootView has no children, every lookup
      // returns null and the first id, bullet_point_1, is the one reported.
      TextView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      TextView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_point_3;
      TextView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }

      id = R.id.camera_unresponsive_text;
      TextView cameraUnresponsiveText = ViewBindings.findChildViewById(rootView, id);
      if (cameraUnresponsiveText == null) {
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

      id = R.id.move_the_camera;
      TextView moveTheCamera = ViewBindings.findChildViewById(rootView, id);
      if (moveTheCamera == null) {
        break missingId;
      }

      id = R.id.power_cycle_your_camera;
      TextView powerCycleYourCamera = ViewBindings.findChildViewById(rootView, id);
      if (powerCycleYourCamera == null) {
        break missingId;
      }

      id = R.id.replace_the_batteries;
      TextView replaceTheBatteries = ViewBindings.findChildViewById(rootView, id);
      if (replaceTheBatteries == null) {
        break missingId;
      }

      id = R.id.top_container;
      ScrollView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the root cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new FragmentWirelessCameraOfflineBinding((ConstraintLayout) rootView, bulletPoint1,
          bulletPoint2, bulletPoint3, cameraUnresponsiveText, contactCustomerSupport,
          customerSupportLink, moveTheCamera, powerCycleYourCamera, replaceTheBatteries,
          topContainer);
    }
    // Reached only through a break; the resource name is used so the message is readable rather
    // than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
