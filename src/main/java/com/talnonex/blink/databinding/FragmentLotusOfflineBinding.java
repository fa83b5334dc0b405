/*
 * Inflates or adopts the fragment_lotus_offline layout and hands back direct references to its
 * twenty required child views plus the ScrollView root. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and only then calls the private constructor, so
 * every public field of a returned instance is non-null. The children are seventeen TextViews and
 * three ConstraintLayout sections named with the lfr, standalone and wired prefixes. An instance
 * holds no state beyond these final references, and getRoot exposes the root for the caller to
 * place on screen.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

/**
 * Instances only come from bind, so holding one means the layout contained every id listed below
 * with a view type compatible with its field.
 */
public final class FragmentLotusOfflineBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed from View to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bulletPoint1;

  @NonNull
  public final TextView bulletPoint2;

  @NonNull
  public final TextView bulletPoint3;

  @NonNull
  public final TextView bulletPoint4;

  @NonNull
  public final TextView customerSupportLink;

  @NonNull
  public final TextView lfrContactCustomerSupport;

  @NonNull
  public final TextView lfrDoorbellUnresponsive;

  @NonNull
  public final TextView lfrMoveSm;

  @NonNull
  public final TextView lfrPowerCycle;

  @NonNull
  public final TextView lfrReplaceTheBatteries;

  /**
   * lfrSection, standaloneSection and wiredSection are the only fields typed ConstraintLayout;
   * bind assigns each lookup to that type, so a view of another class under one of these ids fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout lfrSection;

  @NonNull
  public final TextView lfrUnmountDoorbell;

  @NonNull
  public final TextView standaloneConnectionDropped;

  @NonNull
  public final TextView standaloneContactCustomerSupport;

  @NonNull
  public final ConstraintLayout standaloneSection;

  @NonNull
  public final TextView wiredCheckAttachments;

  @NonNull
  public final TextView wiredConnectionDropped;

  @NonNull
  public final TextView wiredContactCustomerSupport;

  @NonNull
  public final TextView wiredDeleteAndAdd;

  @NonNull
  public final ConstraintLayout wiredSection;

  private FragmentLotusOfflineBinding(@NonNull ScrollView rootView, @NonNull TextView bulletPoint1,
      @NonNull TextView bulletPoint2, @NonNull TextView bulletPoint3,
      @NonNull TextView bulletPoint4, @NonNull TextView customerSupportLink,
      @NonNull TextView lfrContactCustomerSupport, @NonNull TextView lfrDoorbellUnresponsive,
      @NonNull TextView lfrMoveSm, @NonNull TextView lfrPowerCycle,
      @NonNull TextView lfrReplaceTheBatteries, @NonNull ConstraintLayout lfrSection,
      @NonNull TextView lfrUnmountDoorbell, @NonNull TextView standaloneConnectionDropped,
      @NonNull TextView standaloneContactCustomerSupport,
      @NonNull ConstraintLayout standaloneSection, @NonNull TextView wiredCheckAttachments,
      @NonNull TextView wiredConnectionDropped, @NonNull TextView wiredContactCustomerSupport,
      @NonNull TextView wiredDeleteAndAdd, @NonNull ConstraintLayout wiredSection) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.bulletPoint4 = bulletPoint4;
    this.customerSupportLink = customerSupportLink;
    this.lfrContactCustomerSupport = lfrContactCustomerSupport;
    this.lfrDoorbellUnresponsive = lfrDoorbellUnresponsive;
    this.lfrMoveSm = lfrMoveSm;
    this.lfrPowerCycle = lfrPowerCycle;
    this.lfrReplaceTheBatteries = lfrReplaceTheBatteries;
    this.lfrSection = lfrSection;
    this.lfrUnmountDoorbell = lfrUnmountDoorbell;
    this.standaloneConnectionDropped = standaloneConnectionDropped;
    this.standaloneContactCustomerSupport = standaloneContactCustomerSupport;
    this.standaloneSection = standaloneSection;
    this.wiredCheckAttachments = wiredCheckAttachments;
    this.wiredConnectionDropped = wiredConnectionDropped;
    this.wiredContactCustomerSupport = wiredContactCustomerSupport;
    this.wiredDeleteAndAdd = wiredDeleteAndAdd;
    this.wiredSection = wiredSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach; without a parent the inflater has nothing to
   * build the root's layout params from its XML layout attributes, so the caller supplies them
   * when adding the view.
   */
  @NonNull
  public static FragmentLotusOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_lotus_offline, parent, false);
    // Attaching by hand keeps the returned value the layout root; passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the root already sits inside parent.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere from this layout; rootView must be the layout's root,
   * since lookups search only its descendants and the root itself is cast to ScrollView.
   */
  @NonNull
  public static FragmentLotusOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first failure: if both bullet_point_2 and
    // wired_section were absent, the message would name bullet_point_2 only.
    missingId: {
      id = R.id.bullet_point_1;
      TextView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      TextView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_point_3;
      TextView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }

      id = R.id.bullet_point_4;
      TextView bulletPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint4 == null) {
        break missingId;
      }

      id = R.id.customer_support_link;
      TextView customerSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportLink == null) {
        break missingId;
      }

      id = R.id.lfr_contact_customer_support;
      TextView lfrContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (lfrContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.lfr_doorbell_unresponsive;
      TextView lfrDoorbellUnresponsive = ViewBindings.findChildViewById(rootView, id);
      if (lfrDoorbellUnresponsive == null) {
        break missingId;
      }

      id = R.id.lfr_move_sm;
      TextView lfrMoveSm = ViewBindings.findChildViewById(rootView, id);
      if (lfrMoveSm == null) {
        break missingId;
      }

      id = R.id.lfr_power_cycle;
      TextView lfrPowerCycle = ViewBindings.findChildViewById(rootView, id);
      if (lfrPowerCycle == null) {
        break missingId;
      }

      id = R.id.lfr_replace_the_batteries;
      TextView lfrReplaceTheBatteries = ViewBindings.findChildViewById(rootView, id);
      if (lfrReplaceTheBatteries == null) {
        break missingId;
      }

      id = R.id.lfr_section;
      ConstraintLayout lfrSection = ViewBindings.findChildViewById(rootView, id);
      if (lfrSection == null) {
        break missingId;
      }

      id = R.id.lfr_unmount_doorbell;
      TextView lfrUnmountDoorbell = ViewBindings.findChildViewById(rootView, id);
      if (lfrUnmountDoorbell == null) {
        break missingId;
      }

      id = R.id.standalone_connection_dropped;
      TextView standaloneConnectionDropped = ViewBindings.findChildViewById(rootView, id);
      if (standaloneConnectionDropped == null) {
        break missingId;
      }

      id = R.id.standalone_contact_customer_support;
      TextView standaloneContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (standaloneContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.standalone_section;
      ConstraintLayout standaloneSection = ViewBindings.findChildViewById(rootView, id);
      if (standaloneSection == null) {
        break missingId;
      }

      id = R.id.wired_check_attachments;
      TextView wiredCheckAttachments = ViewBindings.findChildViewById(rootView, id);
      if (wiredCheckAttachments == null) {
        break missingId;
      }

      id = R.id.wired_connection_dropped;
      TextView wiredConnectionDropped = ViewBindings.findChildViewById(rootView, id);
      if (wiredConnectionDropped == null) {
        break missingId;
      }

      id = R.id.wired_contact_customer_support;
      TextView wiredContactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (wiredContactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.wired_delete_and_add;
      TextView wiredDeleteAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (wiredDeleteAndAdd == null) {
        break missingId;
      }

      id = R.id.wired_section;
      ConstraintLayout wiredSection = ViewBindings.findChildViewById(rootView, id);
      if (wiredSection == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups pass; a root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentLotusOfflineBinding((ScrollView) rootView, bulletPoint1, bulletPoint2,
          bulletPoint3, bulletPoint4, customerSupportLink, lfrContactCustomerSupport,
          lfrDoorbellUnresponsive, lfrMoveSm, lfrPowerCycle, lfrReplaceTheBatteries, lfrSection,
          lfrUnmountDoorbell, standaloneConnectionDropped, standaloneContactCustomerSupport,
          standaloneSection, wiredCheckAttachments, wiredConnectionDropped,
          wiredContactCustomerSupport, wiredDeleteAndAdd, wiredSection);
    }
    // Turns the numeric id of the failed lookup into its full resource name, of the form
    // package:id/entry, so the message ends with something like id/lfr_move_sm rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null return, so a caller never
    // receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
