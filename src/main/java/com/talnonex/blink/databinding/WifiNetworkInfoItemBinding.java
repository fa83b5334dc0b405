/*
 * Gives typed access to the three required child views of the wifi_network_info_item layout: a
 * TextView and two ImageViews under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order, then either
 * returns the binding or throws, naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class WifiNetworkInfoItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wifiApName;

  @NonNull
  public final ImageView wifiLockedImage;

  @NonNull
  public final ImageView wifiSignalStrengthImage;

  private WifiNetworkInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wifiApName, @NonNull ImageView wifiLockedImage,
      @NonNull ImageView wifiSignalStrengthImage) {
    this.rootView = rootView;
    this.wifiApName = wifiApName;
    this.wifiLockedImage = wifiLockedImage;
    this.wifiSignalStrengthImage = wifiSignalStrengthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNetworkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNetworkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent, while a non-null parent
    // still supplies its layout params. Attaching happens explicitly afterward, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_network_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNetworkInfoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Breaking out leaves id holding the id of the view that was not found and skips the
    // constructor. For example, if wifi_locked_image is absent after wifi_ap_name is found, id is
    // R.id.wifi_locked_image and the message names that entry.
    missingId: {
      id = R.id.wifi_ap_name;
      TextView wifiApName = ViewBindings.findChildViewById(rootView, id);
      if (wifiApName == null) {
        break missingId;
      }

      id = R.id.wifi_locked_image;
      ImageView wifiLockedImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiLockedImage == null) {
        break missingId;
      }

      id = R.id.wifi_signal_strength_image;
      ImageView wifiSignalStrengthImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalStrengthImage == null) {
        break missingId;
      }

      return new WifiNetworkInfoItemBinding((ConstraintLayout) rootView, wifiApName, wifiLockedImage,
          wifiSignalStrengthImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
