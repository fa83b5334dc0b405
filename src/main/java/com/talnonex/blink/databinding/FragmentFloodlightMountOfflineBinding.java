/*
 * Binds the inflated floodlight mount offline layout, whose root is a LinearLayout, to typed
 * fields for a delete device cell, a description area and a toolbar. Either inflate path ends in
 * bind. bind checks each required child in turn and throws on the first one absent, so every field
 * of a constructed binding is non-null.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentFloodlightMountOfflineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IconValueCell deleteDeviceCell;

  public final DescriptionArea floodlightDisconnectedDescriptionArea;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  public final LinearLayout floodlightMountOfflineRoot;

  public final SafeToolbar toolbar;

  private FragmentFloodlightMountOfflineBinding(LinearLayout rootView,
      IconValueCell deleteDeviceCell, DescriptionArea floodlightDisconnectedDescriptionArea,
      LinearLayout floodlightMountOfflineRoot, SafeToolbar toolbar) {
    this.rootView = rootView;
    this.deleteDeviceCell = deleteDeviceCell;
    this.floodlightDisconnectedDescriptionArea = floodlightDisconnectedDescriptionArea;
    this.floodlightMountOfflineRoot = floodlightMountOfflineRoot;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFloodlightMountOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFloodlightMountOfflineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_floodlight_mount_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFloodlightMountOfflineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.delete_device_cell;
      IconValueCell deleteDeviceCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceCell == null) {
        break missingId;
      }

      id = R.id.floodlight_disconnected_description_area;
      DescriptionArea floodlightDisconnectedDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (floodlightDisconnectedDescriptionArea == null) {
        break missingId;
      }

      // The root is used directly as floodlightMountOfflineRoot, so no id is checked and id keeps
      // its previous value. A root that is not a LinearLayout throws ClassCastException here,
      // after the first two lookups have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentFloodlightMountOfflineBinding((LinearLayout) rootView, deleteDeviceCell,
          floodlightDisconnectedDescriptionArea, root, toolbar);
    }
    // Turns the last id tried into its resource name for the message; the NullPointerException
    // signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
