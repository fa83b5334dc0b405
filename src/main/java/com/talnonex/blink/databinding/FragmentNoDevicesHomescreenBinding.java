/*
 * Gives typed access to the views of the home screen shown when there are no devices, rooted at a
 * ScrollView. inflate builds the layout and calls bind. bind finds thirteen children by ID in a
 * fixed order, wraps the advertisement banner in its own ViewAdvertisementBannerBinding, and hands
 * everything to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming the missing ID. So a binding either has every field set or is not
 * created at all.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.BannerView;
import com.quarolor.android.safe.card.IconOutlineCard;

public final class FragmentNoDevicesHomescreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An included layout held as its binding object; its own child views are reached through this
   * field, not looked up here.
   */
  @NonNull
  public final ViewAdvertisementBannerBinding advertisementBanner;

  @NonNull
  public final TextView affordableSmartHomeSecurityCamerasText;

  @NonNull
  public final ImageView blinkLogo;

  @NonNull
  public final IconOutlineCard homeScreenBanner;

  /**
   * Guidelines are positioning helpers inside a ConstraintLayout; they are found and kept here
   * like any other view with an ID.
   */
  @NonNull
  public final Guideline houseLowerGuideline;

  @NonNull
  public final Guideline houseUpperGuideline;

  /**
   * A BannerView from this app's views package, stored with its own type rather than as a plain
   * View.
   */
  @NonNull
  public final BannerView noDevicesBanner;

  @NonNull
  public final ConstraintLayout noDevicesContent;

  @NonNull
  public final ImageView noDevicesHomeImage;

  @NonNull
  public final ImageView noDevicesImage;

  @NonNull
  public final LinearLayout noDevicesSystemLayout;

  @NonNull
  public final TextView protectWhatMattersMostText;

  @NonNull
  public final Button shopBlink;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNoDevicesHomescreenBinding(@NonNull ScrollView rootView,
      @NonNull ViewAdvertisementBannerBinding advertisementBanner,
      @NonNull TextView affordableSmartHomeSecurityCamerasText, @NonNull ImageView blinkLogo,
      @NonNull IconOutlineCard homeScreenBanner, @NonNull Guideline houseLowerGuideline,
      @NonNull Guideline houseUpperGuideline, @NonNull BannerView noDevicesBanner,
      @NonNull ConstraintLayout noDevicesContent, @NonNull ImageView noDevicesHomeImage,
      @NonNull ImageView noDevicesImage, @NonNull LinearLayout noDevicesSystemLayout,
      @NonNull TextView protectWhatMattersMostText, @NonNull Button shopBlink) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.affordableSmartHomeSecurityCamerasText = affordableSmartHomeSecurityCamerasText;
    this.blinkLogo = blinkLogo;
    this.homeScreenBanner = homeScreenBanner;
    this.houseLowerGuideline = houseLowerGuideline;
    this.houseUpperGuideline = houseUpperGuideline;
    this.noDevicesBanner = noDevicesBanner;
    this.noDevicesContent = noDevicesContent;
    this.noDevicesHomeImage = noDevicesHomeImage;
    this.noDevicesImage = noDevicesImage;
    this.noDevicesSystemLayout = noDevicesSystemLayout;
    this.protectWhatMattersMostText = protectWhatMattersMostText;
    this.shopBlink = shopBlink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDevicesHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDevicesHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root itself; with attachToParent true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_no_devices_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDevicesHomescreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.advertisement_banner;
      View advertisementBanner = ViewBindings.findChildViewById(rootView, id);
      if (advertisementBanner == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups;
      // a later missing view still makes bind throw, and this nested binding is then dropped.
      ViewAdvertisementBannerBinding binding_advertisementBanner = ViewAdvertisementBannerBinding.bind(advertisementBanner);

      id = R.id.affordable_smart_home_security_cameras_text;
      TextView affordableSmartHomeSecurityCamerasText = ViewBindings.findChildViewById(rootView, id);
      if (affordableSmartHomeSecurityCamerasText == null) {
        break missingId;
      }

      id = R.id.blink_logo;
      ImageView blinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (blinkLogo == null) {
        break missingId;
      }

      id = R.id.home_screen_banner;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another type with this ID would fail with a ClassCastException here rather than at
      // the null check.
      IconOutlineCard homeScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBanner == null) {
        break missingId;
      }

      id = R.id.house_lower_guideline;
      Guideline houseLowerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (houseLowerGuideline == null) {
        break missingId;
      }

      id = R.id.house_upper_guideline;
      Guideline houseUpperGuideline = ViewBindings.findChildViewById(rootView, id);
      if (houseUpperGuideline == null) {
        break missingId;
      }

      id = R.id.no_devices_banner;
      BannerView noDevicesBanner = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesBanner == null) {
        break missingId;
      }

      id = R.id.no_devices_content;
      // noDevicesContent is itself a child found by ID, separate from the ScrollView root passed
      // in as rootView.
      ConstraintLayout noDevicesContent = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesContent == null) {
        break missingId;
      }

      id = R.id.no_devices_home_image;
      ImageView noDevicesHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesHomeImage == null) {
        break missingId;
      }

      id = R.id.no_devices_image;
      ImageView noDevicesImage = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesImage == null) {
        break missingId;
      }

      id = R.id.no_devices_system_layout;
      LinearLayout noDevicesSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesSystemLayout == null) {
        break missingId;
      }

      id = R.id.protect_what_matters_most_text;
      TextView protectWhatMattersMostText = ViewBindings.findChildViewById(rootView, id);
      if (protectWhatMattersMostText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirteen children were found.
      id = R.id.shop_blink;
      Button shopBlink = ViewBindings.findChildViewById(rootView, id);
      if (shopBlink == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ScrollView; the other arguments follow
      // the constructor's parameter order.
      return new FragmentNoDevicesHomescreenBinding((ScrollView) rootView,
          binding_advertisementBanner, affordableSmartHomeSecurityCamerasText, blinkLogo,
          homeScreenBanner, houseLowerGuideline, houseUpperGuideline, noDevicesBanner,
          noDevicesContent, noDevicesHomeImage, noDevicesImage, noDevicesSystemLayout,
          protectWhatMattersMostText, shopBlink);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message,
    // so the failing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
