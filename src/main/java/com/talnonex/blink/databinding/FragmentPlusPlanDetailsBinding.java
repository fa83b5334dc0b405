/*
 * Holds typed references to the plan-details layout: a scroll-view root, a header and four value
 * cells. inflate builds the layout without attaching it, adds it to the parent itself when asked,
 * and then passes the root to bind. bind looks the five child views up by id in a fixed order and
 * returns a binding only when every one is found; otherwise it throws with the first missing
 * view's resource name.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.header.HeaderView;

public final class FragmentPlusPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final SafeScrollView rootView;

  @NonNull
  public final IconValueCell autoRenewDateCell;

  @NonNull
  public final IconValueCell billingCycleCell;

  @NonNull
  public final IconValueCell planCell;

  @NonNull
  public final HeaderView planDetailsHeader;

  @NonNull
  public final IconValueCell planStatusCell;

  private FragmentPlusPlanDetailsBinding(@NonNull SafeScrollView rootView,
      @NonNull IconValueCell autoRenewDateCell, @NonNull IconValueCell billingCycleCell,
      @NonNull IconValueCell planCell, @NonNull HeaderView planDetailsHeader,
      @NonNull IconValueCell planStatusCell) {
    this.rootView = rootView;
    this.autoRenewDateCell = autoRenewDateCell;
    this.billingCycleCell = billingCycleCell;
    this.planCell = planCell;
    this.planDetailsHeader = planDetailsHeader;
    this.planStatusCell = planStatusCell;
  }

  @Override
  @NonNull
  public SafeScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params, and
    // attaching is done below by addView instead. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_plus_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusPlanDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw with id still naming that view.
    missingId: {
      id = R.id.auto_renew_date_cell;
      IconValueCell autoRenewDateCell = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewDateCell == null) {
        break missingId;
      }

      id = R.id.billing_cycle_cell;
      IconValueCell billingCycleCell = ViewBindings.findChildViewById(rootView, id);
      if (billingCycleCell == null) {
        break missingId;
      }

      id = R.id.plan_cell;
      IconValueCell planCell = ViewBindings.findChildViewById(rootView, id);
      if (planCell == null) {
        break missingId;
      }

      id = R.id.plan_details_header;
      HeaderView planDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsHeader == null) {
        break missingId;
      }

      id = R.id.plan_status_cell;
      IconValueCell planStatusCell = ViewBindings.findChildViewById(rootView, id);
      if (planStatusCell == null) {
        break missingId;
      }

      // The root must be a SafeScrollView, otherwise this cast throws ClassCastException.
      return new FragmentPlusPlanDetailsBinding((SafeScrollView) rootView, autoRenewDateCell,
          billingCycleCell, planCell, planDetailsHeader, planStatusCell);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
