/*
 * Binds the views of the activity_firmware_update layout, a ConstraintLayout root, into final
 * fields. inflate builds the tree and delegates to bind, which finds nine required children by id
 * in field order. bind also wraps the included toolbar in LeftAlignedToolbarBinding and treats the
 * root itself as firmwareUpdateRootLayout. The first id that cannot be found ends the search and
 * is reported in a NullPointerException, so a partly filled binding is never returned.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deviceSerialNumberView;

  @NonNull
  public final TextView firmwareTextView2;

  @NonNull
  public final FragmentContainerView firmwareUpdateNavHostFragment;

  /**
   * The root view itself, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout firmwareUpdateRootLayout;

  @NonNull
  public final Button getFirmwareButton;

  @NonNull
  public final ImageView rescan;

  @NonNull
  public final TextView syncModuleNumberTextField;

  /**
   * Nested binding for the included toolbar rather than a raw view.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final Button updateSyncModuleButton;

  private ActivityFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceSerialNumberView, @NonNull TextView firmwareTextView2,
      @NonNull FragmentContainerView firmwareUpdateNavHostFragment,
      @NonNull ConstraintLayout firmwareUpdateRootLayout, @NonNull Button getFirmwareButton,
      @NonNull ImageView rescan, @NonNull TextView syncModuleNumberTextField,
      @NonNull LeftAlignedToolbarBinding toolbarContainer,
      @NonNull ConstraintLayout updateLayout, @NonNull Button updateSyncModuleButton) {
    this.rootView = rootView;
    this.deviceSerialNumberView = deviceSerialNumberView;
    this.firmwareTextView2 = firmwareTextView2;
    this.firmwareUpdateNavHostFragment = firmwareUpdateNavHostFragment;
    this.firmwareUpdateRootLayout = firmwareUpdateRootLayout;
    this.getFirmwareButton = getFirmwareButton;
    this.rescan = rescan;
    this.syncModuleNumberTextField = syncModuleNumberTextField;
    this.toolbarContainer = toolbarContainer;
    this.updateLayout = updateLayout;
    this.updateSyncModuleButton = updateSyncModuleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout parameters; attachToParent true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so a break
      // reports exactly that view. With device_serial_number_view present but firmware_text_view_2
      // absent, the message names firmware_text_view_2.
      id = R.id.device_serial_number_view;
      ConstraintLayout deviceSerialNumberView = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumberView == null) {
        break missingId;
      }

      id = R.id.firmware_text_view_2;
      TextView firmwareTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTextView2 == null) {
        break missingId;
      }

      id = R.id.firmware_update_nav_host_fragment;
      // The nav host container is found like any other child; this binding only holds it and does
      // not create or attach its fragment.
      FragmentContainerView firmwareUpdateNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateNavHostFragment == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only the children of rootView, so the root is
      // obtained by cast, which throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout firmwareUpdateRootLayout = (ConstraintLayout) rootView;

      id = R.id.get_firmware_button;
      Button getFirmwareButton = ViewBindings.findChildViewById(rootView, id);
      if (getFirmwareButton == null) {
        break missingId;
      }

      id = R.id.rescan;
      ImageView rescan = ViewBindings.findChildViewById(rootView, id);
      if (rescan == null) {
        break missingId;
      }

      id = R.id.sync_module_number_text_field;
      TextView syncModuleNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleNumberTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Anything thrown by LeftAlignedToolbarBinding.bind propagates directly and bypasses the
      // missing-id message.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      id = R.id.update_layout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_sync_module_button;
      Button updateSyncModuleButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSyncModuleButton == null) {
        break missingId;
      }

      // rootView appears here as the root and again, through firmwareUpdateRootLayout, as a named
      // field.
      return new ActivityFirmwareUpdateBinding((ConstraintLayout) rootView, deviceSerialNumberView,
          firmwareTextView2, firmwareUpdateNavHostFragment, firmwareUpdateRootLayout,
          getFirmwareButton, rescan, syncModuleNumberTextField, binding_toolbarContainer,
          updateLayout, updateSyncModuleButton);
    }
    // Reached only by break; getResourceName converts the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
