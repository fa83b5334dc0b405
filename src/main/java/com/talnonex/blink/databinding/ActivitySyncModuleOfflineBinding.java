/*
 * Builds a typed holder for the sync-module-offline help screen, with its bullet texts, support
 * texts, status button and scroll container. inflate creates activity_sync_module_offline
 * unattached, adds it to a parent only when asked, and then passes the root to bind. bind finds
 * each required child by id in alphabetical order of the id names and throws on the first one
 * missing, naming it. The root also doubles as syncModuleOfflineRootLayout, which comes from the
 * root view itself rather than from a lookup.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

/**
 * Every field is final and non-null after construction, and the private constructor makes bind the
 * only way to get an instance.
 */
public final class ActivitySyncModuleOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletPoint1;

  @NonNull
  public final TextView bulletPoint2;

  @NonNull
  public final TextView bulletPoint3;

  @NonNull
  public final TextView contactCustomerSupport;

  @NonNull
  public final TextView customerSupportLink;

  @NonNull
  public final TextView ifFallsOfflineAgain;

  @NonNull
  public final TextView syncModuleOffline;

  /**
   * This is the same object as rootView, because bind casts the root to it instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout syncModuleOfflineRootLayout;

  /**
   * This is the only Button the holder exposes; the holder sets no click handling, so that is up
   * to the caller.
   */
  @NonNull
  public final Button syncModuleStatusButton;

  @NonNull
  public final ScrollView topContainer;

  @NonNull
  public final TextView verifySyncModuleLights;

  @NonNull
  public final TextView verifyWifiConnection;

  /**
   * The argument order must match the call at the end of bind. Most arguments are TextViews, so
   * swapping two would compile and silently mix up the texts.
   */
  private ActivitySyncModuleOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletPoint1, @NonNull TextView bulletPoint2,
      @NonNull TextView bulletPoint3, @NonNull TextView contactCustomerSupport,
      @NonNull TextView customerSupportLink, @NonNull TextView ifFallsOfflineAgain,
      @NonNull TextView syncModuleOffline,
      @NonNull ConstraintLayout syncModuleOfflineRootLayout, @NonNull Button syncModuleStatusButton,
      @NonNull ScrollView topContainer, @NonNull TextView verifySyncModuleLights,
      @NonNull TextView verifyWifiConnection) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.contactCustomerSupport = contactCustomerSupport;
    this.customerSupportLink = customerSupportLink;
    this.ifFallsOfflineAgain = ifFallsOfflineAgain;
    this.syncModuleOffline = syncModuleOffline;
    this.syncModuleOfflineRootLayout = syncModuleOfflineRootLayout;
    this.syncModuleStatusButton = syncModuleStatusButton;
    this.topContainer = topContainer;
    this.verifySyncModuleLights = verifySyncModuleLights;
    this.verifyWifiConnection = verifyWifiConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncModuleOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must put getRoot() into a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncModuleOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new layout root as the return value. The following addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sync_module_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncModuleOfflineBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labelled block with id still holding its id, and the
    // return inside is reached only when all eleven lookups succeed. Because the lookups are
    // alphabetical, with bullet_point_2 and verify_wifi_connection both absent, bullet_point_2 is
    // the one reported.
    missingId: {
      id = R.id.bullet_point_1;
      // The lookup returns whatever type is assigned, so a view of another class under this id
      // ends in a ClassCastException rather than the missing-view message.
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

      id = R.id.contact_customer_support;
      TextView contactCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupport == null) {
        break missingId;
      }

      id = R.id.customer_support_link;
      TextView customerSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportLink == null) {
        break missingId;
      }

      id = R.id.if_falls_offline_again;
      TextView ifFallsOfflineAgain = ViewBindings.findChildViewById(rootView, id);
      if (ifFallsOfflineAgain == null) {
        break missingId;
      }

      id = R.id.sync_module_offline;
      TextView syncModuleOffline = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleOffline == null) {
        break missingId;
      }

      // No id is set here, because the root cannot be missing. The cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws here even when later views are
      // missing.
      ConstraintLayout syncModuleOfflineRootLayout = (ConstraintLayout) rootView;

      id = R.id.sync_module_status_button;
      Button syncModuleStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleStatusButton == null) {
        break missingId;
      }

      id = R.id.top_container;
      ScrollView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.verify_sync_module_lights;
      TextView verifySyncModuleLights = ViewBindings.findChildViewById(rootView, id);
      if (verifySyncModuleLights == null) {
        break missingId;
      }

      id = R.id.verify_wifi_connection;
      TextView verifyWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (verifyWifiConnection == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and next to
      // syncModuleOfflineRootLayout, so both fields refer to the same view.
      return new ActivitySyncModuleOfflineBinding((ConstraintLayout) rootView, bulletPoint1,
          bulletPoint2, bulletPoint3, contactCustomerSupport, customerSupportLink,
          ifFallsOfflineAgain, syncModuleOffline, syncModuleOfflineRootLayout, syncModuleStatusButton,
          topContainer, verifySyncModuleLights, verifyWifiConnection);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so a missing top_container gives a message ending in
    // id/top_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
