/*
 * Binds one list-item layout with a ConstraintLayout root. It exposes five TextViews (contactCs,
 * miniName, offline, offlinePowerCaret, requiresFirmwareUpdateView), the selected and notSelected
 * ImageViews, two FrameLayouts and the miniOffline ConstraintLayout. bind resolves these ten
 * children by ID and takes the root itself as miniAsChimeView; inflate only creates the tree and
 * forwards to bind. All fields are final, so callers change what the item shows by mutating these
 * views rather than by reassigning fields.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MiniAsChimeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactCs;

  @NonNull
  public final FrameLayout miniAsChimeFrameLayout;

  /**
   * The same object as rootView; bind assigns it by cast rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout miniAsChimeView;

  @NonNull
  public final TextView miniName;

  @NonNull
  public final ConstraintLayout miniOffline;

  @NonNull
  public final ImageView notSelected;

  @NonNull
  public final TextView offline;

  @NonNull
  public final TextView offlinePowerCaret;

  @NonNull
  public final TextView requiresFirmwareUpdateView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FrameLayout selectedLayout;

  private MiniAsChimeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactCs, @NonNull FrameLayout miniAsChimeFrameLayout,
      @NonNull ConstraintLayout miniAsChimeView, @NonNull TextView miniName,
      @NonNull ConstraintLayout miniOffline, @NonNull ImageView notSelected,
      @NonNull TextView offline, @NonNull TextView offlinePowerCaret,
      @NonNull TextView requiresFirmwareUpdateView, @NonNull ImageView selected,
      @NonNull FrameLayout selectedLayout) {
    this.rootView = rootView;
    this.contactCs = contactCs;
    this.miniAsChimeFrameLayout = miniAsChimeFrameLayout;
    this.miniAsChimeView = miniAsChimeView;
    this.miniName = miniName;
    this.miniOffline = miniOffline;
    this.notSelected = notSelected;
    this.offline = offline;
    this.offlinePowerCaret = offlinePowerCaret;
    this.requiresFirmwareUpdateView = requiresFirmwareUpdateView;
    this.selected = selected;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniAsChimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniAsChimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the returned View the item root. When the flag is true,
    // parent must be non-null, because the root is added to it afterwards with addView.
    View root = inflater.inflate(R.layout.mini_as_chime_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniAsChimeItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Ten lookups and one cast run in field order. The first null lookup leaves the block with id
    // set to that view's ID, and later views are not looked up.
    missingId: {
      id = R.id.contact_cs;
      TextView contactCs = ViewBindings.findChildViewById(rootView, id);
      if (contactCs == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_frame_layout;
      FrameLayout miniAsChimeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimeFrameLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root-level miniAsChimeView is
      // obtained by casting. The cast sits between the two lookups to keep field order.
      ConstraintLayout miniAsChimeView = (ConstraintLayout) rootView;

      id = R.id.mini_name;
      TextView miniName = ViewBindings.findChildViewById(rootView, id);
      if (miniName == null) {
        break missingId;
      }

      id = R.id.mini_offline;
      ConstraintLayout miniOffline = ViewBindings.findChildViewById(rootView, id);
      if (miniOffline == null) {
        break missingId;
      }

      id = R.id.not_selected;
      ImageView notSelected = ViewBindings.findChildViewById(rootView, id);
      if (notSelected == null) {
        break missingId;
      }

      id = R.id.offline;
      TextView offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.offline_power_caret;
      TextView offlinePowerCaret = ViewBindings.findChildViewById(rootView, id);
      if (offlinePowerCaret == null) {
        break missingId;
      }

      id = R.id.requires_firmware_update_view;
      TextView requiresFirmwareUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (requiresFirmwareUpdateView == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      FrameLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      // Twelve references reach the constructor: rootView as the private root, the same view cast
      // as miniAsChimeView, and the ten looked-up children.
      return new MiniAsChimeItemViewBinding((ConstraintLayout) rootView, contactCs,
          miniAsChimeFrameLayout, miniAsChimeView, miniName, miniOffline, notSelected, offline,
          offlinePowerCaret, requiresFirmwareUpdateView, selected, selectedLayout);
    }
    // If, say, offline is missing, the exception message ends in id/offline, and the views from
    // offlinePowerCaret through selectedLayout stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
