/*
 * Binds the manage plans layout, rooted at a SafeScrollView, to seven typed children: three
 * HeaderView and RecyclerView pairs named for active, inactive and pending plans, plus a
 * DescriptionArea. inflate creates the layout and hands it to bind, which resolves the children by
 * ID and constructs the binding only when all seven exist, throwing a NullPointerException for the
 * first one that is missing.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.header.HeaderView;

public final class FragmentManagePlansBinding implements ViewBinding {
  private final SafeScrollView rootView;

  public final HeaderView activePlansHeader;

  /**
   * The three RecyclerView fields are only located here; this class sets no adapter or layout
   * manager on them.
   */
  public final RecyclerView activePlansRecyclerView;

  public final HeaderView inactivePlansHeader;

  public final RecyclerView inactivePlansRecyclerView;

  public final DescriptionArea managePlansHeader;

  public final HeaderView pendingPlansHeader;

  public final RecyclerView pendingPlansRecyclerView;

  /**
   * Reachable only from bind, so every stored reference has passed its null check.
   */
  private FragmentManagePlansBinding(SafeScrollView rootView,
      HeaderView activePlansHeader, RecyclerView activePlansRecyclerView,
      HeaderView inactivePlansHeader, RecyclerView inactivePlansRecyclerView,
      DescriptionArea managePlansHeader, HeaderView pendingPlansHeader,
      RecyclerView pendingPlansRecyclerView) {
    this.rootView = rootView;
    this.activePlansHeader = activePlansHeader;
    this.activePlansRecyclerView = activePlansRecyclerView;
    this.inactivePlansHeader = inactivePlansHeader;
    this.inactivePlansRecyclerView = inactivePlansRecyclerView;
    this.managePlansHeader = managePlansHeader;
    this.pendingPlansHeader = pendingPlansHeader;
    this.pendingPlansRecyclerView = pendingPlansRecyclerView;
  }

  @Override
  public SafeScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  public static FragmentManagePlansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; adding to parent happens here when requested, so parent
   * must then be non-null, and bind still runs and may throw after the view is already added.
   */
  public static FragmentManagePlansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, so when several children are missing the earliest one in
   * this sequence is the one reported. A wrongly typed view at any ID fails with
   * ClassCastException at its assignment instead.
   */
  public static FragmentManagePlansBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.active_plans_header;
      HeaderView activePlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (activePlansHeader == null) {
        break missingId;
      }

      id = R.id.active_plans_recycler_view;
      RecyclerView activePlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activePlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.inactive_plans_header;
      HeaderView inactivePlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlansHeader == null) {
        break missingId;
      }

      id = R.id.inactive_plans_recycler_view;
      RecyclerView inactivePlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.manage_plans_header;
      DescriptionArea managePlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (managePlansHeader == null) {
        break missingId;
      }

      id = R.id.pending_plans_header;
      HeaderView pendingPlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlansHeader == null) {
        break missingId;
      }

      id = R.id.pending_plans_recycler_view;
      RecyclerView pendingPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingPlansRecyclerView == null) {
        break missingId;
      }

      // Casting rootView here means a layout whose root is not a SafeScrollView fails after all
      // seven children were found.
      return new FragmentManagePlansBinding((SafeScrollView) rootView, activePlansHeader,
          activePlansRecyclerView, inactivePlansHeader, inactivePlansRecyclerView,
          managePlansHeader, pendingPlansHeader, pendingPlansRecyclerView);
    }
    // Example: if only pending_plans_recycler_view is missing, six lookups pass, id holds that ID
    // at the break, and the thrown message names it through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
