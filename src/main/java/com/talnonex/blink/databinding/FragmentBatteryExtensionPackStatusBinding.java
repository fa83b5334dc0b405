/*
 * Binds the battery extension pack status screen, whose root is a SafeLinearLayout. It holds the
 * description area, a toolbar and four icon-value cells: clip length, live view, video quality,
 * and a delete row. The root is exposed twice, privately for getRoot and publicly as a named
 * field. inflate produces the view tree and bind resolves the ids in order, throwing with the
 * first id it cannot find.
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
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentBatteryExtensionPackStatusBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  /**
   * This is the same object as the private root returned by getRoot, exposed under a name; bind
   * assigns both from rootView.
   */
  @NonNull
  public final SafeLinearLayout batteryExtensionPackStatusRoot;

  @NonNull
  public final IconValueCell deleteBepDevice;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final IconValueCell statusClipLength;

  @NonNull
  public final IconValueCell statusLiveView;

  @NonNull
  public final IconValueCell statusVideoQuality;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Only bind calls this, passing rootView for both root parameters and a non-null view for every
   * other one.
   */
  private FragmentBatteryExtensionPackStatusBinding(@NonNull SafeLinearLayout rootView,
      @NonNull SafeLinearLayout batteryExtensionPackStatusRoot,
      @NonNull IconValueCell deleteBepDevice, @NonNull DescriptionArea descriptionArea,
      @NonNull IconValueCell statusClipLength, @NonNull IconValueCell statusLiveView,
      @NonNull IconValueCell statusVideoQuality, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.batteryExtensionPackStatusRoot = batteryExtensionPackStatusRoot;
    this.deleteBepDevice = deleteBepDevice;
    this.descriptionArea = descriptionArea;
    this.statusClipLength = statusClipLength;
    this.statusLiveView = statusLiveView;
    this.statusVideoQuality = statusVideoQuality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryExtensionPackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryExtensionPackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by hand below so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_battery_extension_pack_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryExtensionPackStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a SafeLinearLayout throws
      // ClassCastException before any missing-view check runs.
      SafeLinearLayout batteryExtensionPackStatusRoot = (SafeLinearLayout) rootView;
      id = R.id.delete_bep_device;
      // findChildViewById looks beneath rootView and returns null if the id is absent, sending
      // control to the exception below.
      IconValueCell deleteBepDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteBepDevice == null) {
        break missingId;
      }

      id = R.id.description_area;
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.status_clip_length;
      IconValueCell statusClipLength = ViewBindings.findChildViewById(rootView, id);
      if (statusClipLength == null) {
        break missingId;
      }

      id = R.id.status_live_view;
      IconValueCell statusLiveView = ViewBindings.findChildViewById(rootView, id);
      if (statusLiveView == null) {
        break missingId;
      }

      id = R.id.status_video_quality;
      IconValueCell statusVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (statusVideoQuality == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts, but the search covers only this root's subtree.
      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, because the same cast on the same object already
      // succeeded at the top of the block.
      return new FragmentBatteryExtensionPackStatusBinding((SafeLinearLayout) rootView,
          batteryExtensionPackStatusRoot, deleteBepDevice, descriptionArea, statusClipLength,
          statusLiveView, statusVideoQuality, toolbar);
    }
    // Reached only through a break; id is the failed lookup. If status_live_view is missing,
    // delete_bep_device, description_area and status_clip_length have already passed, and the
    // message names status_live_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
