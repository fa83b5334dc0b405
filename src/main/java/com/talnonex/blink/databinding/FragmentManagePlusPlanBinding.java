/*
 * Holds typed references to the views of the plus-plan management screen, rooted in a scroll view:
 * two headers, a description area, a details cell and a recycler view for covered devices. inflate
 * builds the view tree and passes it to bind. bind looks up each required child in a fixed order
 * and returns a binding only when all five are present; otherwise it throws on the first missing
 * one.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.header.HeaderView;

public final class FragmentManagePlusPlanBinding implements ViewBinding {
  @NonNull
  private final SafeScrollView rootView;

  @NonNull
  public final HeaderView coveredDevicesHeader;

  @NonNull
  public final RecyclerView coveredDevicesRecyclerView;

  @NonNull
  public final HeaderView managePlanHeader;

  @NonNull
  public final DescriptionArea managePlusPlanHeader;

  @NonNull
  public final IconValueCell planDetailsCell;

  private FragmentManagePlusPlanBinding(@NonNull SafeScrollView rootView,
      @NonNull HeaderView coveredDevicesHeader,
      @NonNull RecyclerView coveredDevicesRecyclerView, @NonNull HeaderView managePlanHeader,
      @NonNull DescriptionArea managePlusPlanHeader, @NonNull IconValueCell planDetailsCell) {
    this.rootView = rootView;
    this.coveredDevicesHeader = coveredDevicesHeader;
    this.coveredDevicesRecyclerView = coveredDevicesRecyclerView;
    this.managePlanHeader = managePlanHeader;
    this.managePlusPlanHeader = managePlusPlanHeader;
    this.planDetailsCell = planDetailsCell;
  }

  @Override
  @NonNull
  public SafeScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagePlusPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagePlusPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the parent only provides layout parameters for the root.
    // Attaching is done by the explicit addView below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_plus_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagePlusPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: covered devices header, recycler view, manage plan header,
    // description area, details cell. id is updated before each lookup, so after a break it
    // identifies the failing view. For example, if the first two are found but the manage plan
    // header is missing, the error names that header's ID and the last two views are never
    // searched.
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

      id = R.id.manage_plan_header;
      HeaderView managePlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (managePlanHeader == null) {
        break missingId;
      }

      id = R.id.manage_plus_plan_header;
      DescriptionArea managePlusPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (managePlusPlanHeader == null) {
        break missingId;
      }

      id = R.id.plan_details_cell;
      IconValueCell planDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCell == null) {
        break missingId;
      }

      // The cast assumes the root view of the layout is the scroll view type. A root of any other
      // type throws ClassCastException here, even when all children were found.
      return new FragmentManagePlusPlanBinding((SafeScrollView) rootView, coveredDevicesHeader,
          coveredDevicesRecyclerView, managePlanHeader, managePlusPlanHeader, planDetailsCell);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
