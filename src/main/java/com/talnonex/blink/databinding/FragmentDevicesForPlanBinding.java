/*
 * Gives typed access to the views of the fragment_devices_for_plan layout, whose root is a
 * ProgressLayout holding covered, eligible and ineligible device lists, their headers and help
 * buttons, a description block and an action button. The inflate overloads create the view tree
 * and pass it to bind, which looks up every required child by id and hands them to the private
 * constructor. A binding is only returned once all lookups succeed. If any child is missing, bind
 * throws instead, naming the resource id that was not found.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life and never sees later changes to the tree.
 */
public final class FragmentDevicesForPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as devicesForPlanProgressLayout, because bind
   * passes the one rootView cast to both constructor slots.
   */
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final LinearLayout coveredDevicesHeader;

  @NonNull
  public final Button coveredDevicesHelpButton;

  @NonNull
  public final RecyclerView coveredDevicesRecyclerView;

  @NonNull
  public final TextView coveredDevicesTitle;

  @NonNull
  public final Button devicesForPlanButton;

  /**
   * Not found by id like the other fields: it is the root view itself, exposed under a
   * layout-specific name.
   */
  @NonNull
  public final ProgressLayout devicesForPlanProgressLayout;

  @NonNull
  public final NestedScrollView devicesForPlanScrollView;

  @NonNull
  public final TextView devicesListDescription;

  @NonNull
  public final ImageView devicesListIcon;

  @NonNull
  public final TextView devicesListTitle;

  @NonNull
  public final RecyclerView eligibleDevicesRecyclerView;

  @NonNull
  public final TextView eligibleDevicesTitle;

  @NonNull
  public final LinearLayout ineligibleDevicesHeader;

  @NonNull
  public final Button ineligibleDevicesHelpButton;

  @NonNull
  public final RecyclerView ineligibleDevicesRecyclerView;

  @NonNull
  public final TextView ineligibleDevicesTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind having already rejected nulls.
   */
  private FragmentDevicesForPlanBinding(@NonNull ProgressLayout rootView,
      @NonNull LinearLayout coveredDevicesHeader, @NonNull Button coveredDevicesHelpButton,
      @NonNull RecyclerView coveredDevicesRecyclerView, @NonNull TextView coveredDevicesTitle,
      @NonNull Button devicesForPlanButton, @NonNull ProgressLayout devicesForPlanProgressLayout,
      @NonNull NestedScrollView devicesForPlanScrollView, @NonNull TextView devicesListDescription,
      @NonNull ImageView devicesListIcon, @NonNull TextView devicesListTitle,
      @NonNull RecyclerView eligibleDevicesRecyclerView, @NonNull TextView eligibleDevicesTitle,
      @NonNull LinearLayout ineligibleDevicesHeader, @NonNull Button ineligibleDevicesHelpButton,
      @NonNull RecyclerView ineligibleDevicesRecyclerView,
      @NonNull TextView ineligibleDevicesTitle) {
    this.rootView = rootView;
    this.coveredDevicesHeader = coveredDevicesHeader;
    this.coveredDevicesHelpButton = coveredDevicesHelpButton;
    this.coveredDevicesRecyclerView = coveredDevicesRecyclerView;
    this.coveredDevicesTitle = coveredDevicesTitle;
    this.devicesForPlanButton = devicesForPlanButton;
    this.devicesForPlanProgressLayout = devicesForPlanProgressLayout;
    this.devicesForPlanScrollView = devicesForPlanScrollView;
    this.devicesListDescription = devicesListDescription;
    this.devicesListIcon = devicesListIcon;
    this.devicesListTitle = devicesListTitle;
    this.eligibleDevicesRecyclerView = eligibleDevicesRecyclerView;
    this.eligibleDevicesTitle = eligibleDevicesTitle;
    this.ineligibleDevicesHeader = ineligibleDevicesHeader;
    this.ineligibleDevicesHelpButton = ineligibleDevicesHelpButton;
    this.ineligibleDevicesRecyclerView = ineligibleDevicesRecyclerView;
    this.ineligibleDevicesTitle = ineligibleDevicesTitle;
  }

  /**
   * Declared to return ProgressLayout rather than View, so callers can use the root's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from XML are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentDevicesForPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesForPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the inflated root rather than the
    // parent. The parent still supplies layout parameters, and attaching is done separately below.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_devices_for_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesForPlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was absent.
    int id;
    // A break from this labeled block skips the return and lands on the exception code. The block
    // only ends normally through its return.
    missingId: {
      id = R.id.covered_devices_header;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // sends control out of the block.
      LinearLayout coveredDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesHeader == null) {
        break missingId;
      }

      id = R.id.covered_devices_help_button;
      Button coveredDevicesHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesHelpButton == null) {
        break missingId;
      }

      id = R.id.covered_devices_recycler_view;
      RecyclerView coveredDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.covered_devices_title;
      TextView coveredDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (coveredDevicesTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. If devices_list_icon and
      // eligible_devices_title were both missing, the message would name only devices_list_icon.
      id = R.id.devices_for_plan_button;
      Button devicesForPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (devicesForPlanButton == null) {
        break missingId;
      }

      // No lookup and no null check here. A root that is not a ProgressLayout fails with
      // ClassCastException rather than the missing-view exception.
      ProgressLayout devicesForPlanProgressLayout = (ProgressLayout) rootView;

      id = R.id.devices_for_plan_scroll_view;
      NestedScrollView devicesForPlanScrollView = ViewBindings.findChildViewById(rootView, id);
      if (devicesForPlanScrollView == null) {
        break missingId;
      }

      id = R.id.devices_list_description;
      TextView devicesListDescription = ViewBindings.findChildViewById(rootView, id);
      if (devicesListDescription == null) {
        break missingId;
      }

      id = R.id.devices_list_icon;
      ImageView devicesListIcon = ViewBindings.findChildViewById(rootView, id);
      if (devicesListIcon == null) {
        break missingId;
      }

      id = R.id.devices_list_title;
      TextView devicesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (devicesListTitle == null) {
        break missingId;
      }

      id = R.id.eligible_devices_recycler_view;
      RecyclerView eligibleDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.eligible_devices_title;
      TextView eligibleDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (eligibleDevicesTitle == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_header;
      LinearLayout ineligibleDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesHeader == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_help_button;
      Button ineligibleDevicesHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesHelpButton == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_recycler_view;
      RecyclerView ineligibleDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ineligible_devices_title;
      TextView ineligibleDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleDevicesTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every @NonNull field receives a
      // real reference.
      return new FragmentDevicesForPlanBinding((ProgressLayout) rootView, coveredDevicesHeader,
          coveredDevicesHelpButton, coveredDevicesRecyclerView, coveredDevicesTitle,
          devicesForPlanButton, devicesForPlanProgressLayout, devicesForPlanScrollView,
          devicesListDescription, devicesListIcon, devicesListTitle, eligibleDevicesRecyclerView,
          eligibleDevicesTitle, ineligibleDevicesHeader, ineligibleDevicesHelpButton,
          ineligibleDevicesRecyclerView, ineligibleDevicesTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.talnonex.blink:id/devices_list_icon". The message therefore names both the package
    // and the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it. A
    // layout missing a required id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
