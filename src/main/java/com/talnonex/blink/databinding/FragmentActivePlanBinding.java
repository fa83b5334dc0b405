/*
 * Binds the active plan layout, rooted at a SafeScrollView, to eight typed child references: a
 * DescriptionArea, two HeaderViews and five IconValueCells. inflate creates the layout and bind
 * resolves each child by ID in a fixed order, building the object only when all eight are found
 * and otherwise throwing a NullPointerException for the first missing ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.header.HeaderView;

public final class FragmentActivePlanBinding implements ViewBinding {
  /**
   * Private, read through getRoot, which returns it as a SafeScrollView rather than a plain View.
   */
  private final SafeScrollView rootView;

  /**
   * Typed as DescriptionArea, not HeaderView, so the lookup for active_plan_header fails with a
   * ClassCastException if the layout uses a different class there.
   */
  public final DescriptionArea activePlanHeader;

  public final IconValueCell autoRenewDateCell;

  public final IconValueCell billingCycleCell;

  public final HeaderView managePlanHeader;

  public final IconValueCell movePlanCell;

  public final IconValueCell planCell;

  public final HeaderView planDetailsHeader;

  public final IconValueCell planStatusCell;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentActivePlanBinding(SafeScrollView rootView,
      DescriptionArea activePlanHeader, IconValueCell autoRenewDateCell,
      IconValueCell billingCycleCell, HeaderView managePlanHeader,
      IconValueCell movePlanCell, IconValueCell planCell,
      HeaderView planDetailsHeader, IconValueCell planStatusCell) {
    this.rootView = rootView;
    this.activePlanHeader = activePlanHeader;
    this.autoRenewDateCell = autoRenewDateCell;
    this.billingCycleCell = billingCycleCell;
    this.managePlanHeader = managePlanHeader;
    this.movePlanCell = movePlanCell;
    this.planCell = planCell;
    this.planDetailsHeader = planDetailsHeader;
    this.planStatusCell = planStatusCell;
  }

  @Override
  public SafeScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the root without a parent and unattached.
   */
  public static FragmentActivePlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached, added
   * afterwards, then bound, so a failed bind leaves it already inside parent.
   */
  public static FragmentActivePlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID in id first, so a break leaves id pointing at the child that came
   * back null; the search covers descendants of rootView, not rootView itself.
   */
  public static FragmentActivePlanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.active_plan_header;
      DescriptionArea activePlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (activePlanHeader == null) {
        break missingId;
      }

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

      id = R.id.manage_plan_header;
      HeaderView managePlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (managePlanHeader == null) {
        break missingId;
      }

      id = R.id.move_plan_cell;
      IconValueCell movePlanCell = ViewBindings.findChildViewById(rootView, id);
      if (movePlanCell == null) {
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

      // The root cast requires the top element of the layout to be a SafeScrollView.
      return new FragmentActivePlanBinding((SafeScrollView) rootView, activePlanHeader,
          autoRenewDateCell, billingCycleCell, managePlanHeader, movePlanCell, planCell,
          planDetailsHeader, planStatusCell);
    }
    // Example: if every view through billing_cycle_cell is found but manage_plan_header is not, id
    // holds R.id.manage_plan_header and the message carries its resource name; the later cells are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
