/*
 * Binds the plan-attached confirmation screen, whose root is a CoordinatorLayout. It holds
 * references to a header view, a description area, an image-icon cell for the covered device, a
 * sticky done button and a toolbar. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks the five ids in order and either builds the binding or throws with the name of
 * the first id it cannot find.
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
import com.quarolor.android.safe.cell.ImageIconCell;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentAttachPlanSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HeaderView attachPlanDeviceCoveredHeader;

  @NonNull
  public final StickyButtonModule attachPlanSuccessDoneButton;

  @NonNull
  public final DescriptionArea attachPlanSuccessHeader;

  @NonNull
  public final ImageIconCell coveredDeviceCell;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five child references and the root already
   * resolved and non-null.
   */
  private FragmentAttachPlanSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderView attachPlanDeviceCoveredHeader,
      @NonNull StickyButtonModule attachPlanSuccessDoneButton,
      @NonNull DescriptionArea attachPlanSuccessHeader, @NonNull ImageIconCell coveredDeviceCell,
      @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.attachPlanDeviceCoveredHeader = attachPlanDeviceCoveredHeader;
    this.attachPlanSuccessDoneButton = attachPlanSuccessDoneButton;
    this.attachPlanSuccessHeader = attachPlanSuccessHeader;
    this.coveredDeviceCell = coveredDeviceCell;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachPlanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachPlanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching stays false so the inflater returns
    // the inflated root, which bind then takes.
    View root = inflater.inflate(R.layout.fragment_attach_plan_success, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated root as the view passed on to bind; a null parent
      // with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachPlanSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.attach_plan_device_covered_header;
      // A null result means no view beneath rootView has this id. A view of an unrelated class
      // under the id throws ClassCastException instead.
      HeaderView attachPlanDeviceCoveredHeader = ViewBindings.findChildViewById(rootView, id);
      if (attachPlanDeviceCoveredHeader == null) {
        break missingId;
      }

      id = R.id.attach_plan_success_done_button;
      StickyButtonModule attachPlanSuccessDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (attachPlanSuccessDoneButton == null) {
        break missingId;
      }

      id = R.id.attach_plan_success_header;
      DescriptionArea attachPlanSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (attachPlanSuccessHeader == null) {
        break missingId;
      }

      id = R.id.covered_device_cell;
      ImageIconCell coveredDeviceCell = ViewBindings.findChildViewById(rootView, id);
      if (coveredDeviceCell == null) {
        break missingId;
      }

      // R.id.toolbar is a short shared id; findChildViewById takes the first match it finds
      // beneath rootView.
      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; any other root class throws ClassCastException at this
      // cast.
      return new FragmentAttachPlanSuccessBinding((CoordinatorLayout) rootView,
          attachPlanDeviceCoveredHeader, attachPlanSuccessDoneButton, attachPlanSuccessHeader,
          coveredDeviceCell, toolbar);
    }
    // Reached only by break, with id left at the failed lookup. If covered_device_cell is absent,
    // the first three lookups pass and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
