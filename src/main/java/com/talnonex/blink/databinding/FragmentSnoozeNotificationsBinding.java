/*
 * Inflates the snooze-notifications layout and holds typed references to its toolbar, scroll view,
 * description area, radio group, six duration option cells and confirmation button module. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order. It returns the holder only when every lookup succeeds, and
 * otherwise throws with the name of the first missing id. Callers then reach the views through the
 * public final fields and reach the root through getRoot.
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
import com.quarolor.android.safe.button.module.ConfirmationButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

/**
 * Every field is final and non-null, and the constructor is private, so instances come only from
 * bind after all lookups have succeeded.
 */
@SuppressWarnings("all")
public final class FragmentSnoozeNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConfirmationButtonModule buttonModule;

  @NonNull
  public final DescriptionArea snoozeDescriptionArea;

  /**
   * The option cells are stored as separate fields; nothing in this class ties them to the group
   * beyond both being children of the same root.
   */
  @NonNull
  public final RadioGroup snoozeDurationGroup;

  @NonNull
  public final IconValueCell snoozeDurationOption1;

  @NonNull
  public final IconValueCell snoozeDurationOption2;

  @NonNull
  public final IconValueCell snoozeDurationOption3;

  @NonNull
  public final IconValueCell snoozeDurationOption4;

  @NonNull
  public final IconValueCell snoozeDurationOption5;

  @NonNull
  public final IconValueCell snoozeDurationOptionCustom;

  @NonNull
  public final SafeScrollView snoozeNotificationsScrollView;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Only bind calls this, and bind passes no argument until it has checked that argument for null.
   */
  private FragmentSnoozeNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConfirmationButtonModule buttonModule,
      @NonNull DescriptionArea snoozeDescriptionArea, @NonNull RadioGroup snoozeDurationGroup,
      @NonNull IconValueCell snoozeDurationOption1, @NonNull IconValueCell snoozeDurationOption2,
      @NonNull IconValueCell snoozeDurationOption3, @NonNull IconValueCell snoozeDurationOption4,
      @NonNull IconValueCell snoozeDurationOption5,
      @NonNull IconValueCell snoozeDurationOptionCustom,
      @NonNull SafeScrollView snoozeNotificationsScrollView, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.buttonModule = buttonModule;
    this.snoozeDescriptionArea = snoozeDescriptionArea;
    this.snoozeDurationGroup = snoozeDurationGroup;
    this.snoozeDurationOption1 = snoozeDurationOption1;
    this.snoozeDurationOption2 = snoozeDurationOption2;
    this.snoozeDurationOption3 = snoozeDurationOption3;
    this.snoozeDurationOption4 = snoozeDurationOption4;
    this.snoozeDurationOption5 = snoozeDurationOption5;
    this.snoozeDurationOptionCustom = snoozeDurationOptionCustom;
    this.snoozeNotificationsScrollView = snoozeNotificationsScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentSnoozeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnoozeNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand, because LayoutInflater
    // returns the parent instead of the layout root when it attaches. If attachToParent is true
    // while parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_snooze_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all the required ids, not only a view that inflate has
   * just created.
   */
  @NonNull
  public static FragmentSnoozeNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw while id still holds the failing id. For example, if the toolbar is the
    // only missing view, id is R.id.toolbar when the throw runs.
    missingId: {
      id = R.id.buttonModule;
      // The generic return type is inferred from the variable, so a view with the right id but the
      // wrong class fails with ClassCastException here rather than with the missing-view error.
      ConfirmationButtonModule buttonModule = ViewBindings.findChildViewById(rootView, id);
      if (buttonModule == null) {
        break missingId;
      }

      id = R.id.snooze_description_area;
      DescriptionArea snoozeDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDescriptionArea == null) {
        break missingId;
      }

      id = R.id.snooze_duration_group;
      RadioGroup snoozeDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationGroup == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_1;
      IconValueCell snoozeDurationOption1 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOption1 == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_2;
      IconValueCell snoozeDurationOption2 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOption2 == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_3;
      IconValueCell snoozeDurationOption3 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOption3 == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_4;
      IconValueCell snoozeDurationOption4 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOption4 == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_5;
      IconValueCell snoozeDurationOption5 = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOption5 == null) {
        break missingId;
      }

      id = R.id.snooze_duration_option_custom;
      IconValueCell snoozeDurationOptionCustom = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationOptionCustom == null) {
        break missingId;
      }

      id = R.id.snooze_notifications_scroll_view;
      SafeScrollView snoozeNotificationsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (snoozeNotificationsScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout and throws ClassCastException
      // if it is not.
      return new FragmentSnoozeNotificationsBinding((CoordinatorLayout) rootView, buttonModule,
          snoozeDescriptionArea, snoozeDurationGroup, snoozeDurationOption1, snoozeDurationOption2,
          snoozeDurationOption3, snoozeDurationOption4, snoozeDurationOption5,
          snoozeDurationOptionCustom, snoozeNotificationsScrollView, toolbar);
    }
    // Turns the numeric id into its full resource name (package:type/entry) so that the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a holder with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
