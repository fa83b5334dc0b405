/*
 * Gives typed access to the views of the fragment_select_device layout, whose root is a
 * CoordinatorLayout. The layout holds headers and lists for covered, eligible and ineligible
 * devices, a description area, a toolbar and a save button. The inflate overloads inflate the
 * layout and optionally attach it, then pass the root to bind. bind finds every required child by
 * id and builds the binding only when all nine are present. Otherwise it throws a
 * NullPointerException that names the first missing id. No field names the root, so callers reach
 * it only through getRoot.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HeaderView coveredDevicesHeader;

  @NonNull
  public final RecyclerView coveredDevicesRecyclerView;

  @NonNull
  public final HeaderView eligibleDevicesHeader;

  @NonNull
  public final RadioGroup eligibleDevicesRadioGroup;

  @NonNull
  public final HeaderView ineligibleDevicesHeader;

  @NonNull
  public final RecyclerView ineligibleDevicesRecyclerView;

  @NonNull
  public final DescriptionArea selectDeviceHeader;

  @NonNull
  public final StickyButtonModule selectDeviceSaveButton;

  @NonNull
  public final SafeToolbar toolbar;

  private FragmentSelectDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderView coveredDevicesHeader, @NonNull RecyclerView coveredDevicesRecyclerView,
      @NonNull HeaderView eligibleDevicesHeader, @NonNull RadioGroup eligibleDevicesRadioGroup,
      @NonNull HeaderView ineligibleDevicesHeader,
      @NonNull RecyclerView ineligibleDevicesRecyclerView,
      @NonNull DescriptionArea selectDeviceHeader,
      @NonNull StickyButtonModule selectDeviceSaveButton, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.coveredDevicesHeader = coveredDevicesHeader;
    this.coveredDevicesRecyclerView = coveredDevicesRecyclerView;
    this.eligibleDevicesHeader = eligibleDevicesHeader;
    this.eligibleDevicesRadioGroup = eligibleDevicesRadioGroup;
    this.ineligibleDevicesHeader = ineligibleDevicesHeader;
    this.ineligibleDevicesRecyclerView = ineligibleDevicesRecyclerView;
    this.selectDeviceHeader = selectDeviceHeader;
    this.selectDeviceSaveButton = selectDeviceSaveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes get no parent LayoutParams, so prefer the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only supplies LayoutParams, and
    // the view is added explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because nothing checks for it before
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after the block with id holding the failing id. The
    // order of lookups decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.covered_devices_header;
      HeaderView coveredDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesHeader == null) {
        break missingId;
      }

      id = R.id.covered_devices_recycler_view;
      RecyclerView coveredDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.eligible_devices_header;
      HeaderView eligibleDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (eligibleDevicesHeader == null) {
        break missingId;
      }

      id = R.id.eligible_devices_radio_group;
      RadioGroup eligibleDevicesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (eligibleDevicesRadioGroup == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_header;
      HeaderView ineligibleDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesHeader == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_recycler_view;
      RecyclerView ineligibleDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_device_header;
      DescriptionArea selectDeviceHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceHeader == null) {
        break missingId;
      }

      id = R.id.select_device_save_button;
      StickyButtonModule selectDeviceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceSaveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view exception.
      return new FragmentSelectDeviceBinding((CoordinatorLayout) rootView, coveredDevicesHeader,
          coveredDevicesRecyclerView, eligibleDevicesHeader, eligibleDevicesRadioGroup,
          ineligibleDevicesHeader, ineligibleDevicesRecyclerView, selectDeviceHeader,
          selectDeviceSaveButton, toolbar);
    }
    // Only reached through a break; getResourceName turns the numeric id into its resource name so
    // the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
