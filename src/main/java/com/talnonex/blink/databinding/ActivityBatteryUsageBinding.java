/*
 * Binds the battery usage screen layout to typed view fields. inflate builds the view tree from
 * activity_battery_usage and passes its root to bind. bind looks up the details TextView and the
 * RecyclerView by id and wraps them, with the root, in a new binding. If either child is missing,
 * bind throws with the resource name of the absent id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityBatteryUsageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView batteryUsageDetails;

  public final RecyclerView batteryUsageRecyclerview;

  private ActivityBatteryUsageBinding(ConstraintLayout rootView,
      TextView batteryUsageDetails, RecyclerView batteryUsageRecyclerview) {
    this.rootView = rootView;
    this.batteryUsageDetails = batteryUsageDetails;
    this.batteryUsageRecyclerview = batteryUsageRecyclerview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBatteryUsageBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and is never added to any view.
    return inflate(inflater, null, false);
  }

  public static ActivityBatteryUsageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root, then attaches it
    // by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_battery_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBatteryUsageBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.battery_usage_details;
      TextView batteryUsageDetails = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageDetails == null) {
        break missingId;
      }

      id = R.id.battery_usage_recyclerview;
      RecyclerView batteryUsageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (batteryUsageRecyclerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBatteryUsageBinding((ConstraintLayout) rootView, batteryUsageDetails,
          batteryUsageRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
