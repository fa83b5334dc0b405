/*
 * Inflates one region picker row and keeps final references to its ConstraintLayout root, a check
 * ImageView and a name TextView. bind requires both children by id, checked in that order, and
 * reuses the root as rootLayout. A missing child makes it throw a NullPointerException naming the
 * id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class RegionPickerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final TextView regionPickerName;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private RegionPickerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkButton, @NonNull TextView regionPickerName,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.regionPickerName = regionPickerName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this row's root, which bind casts; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.region_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_button;
      ImageView checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.region_picker_name;
      TextView regionPickerName = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RegionPickerItemBinding((ConstraintLayout) rootView, checkButton, regionPickerName,
          rootLayout);
    }
    // With two lookups, the message names check_button if it is missing, and region_picker_name
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
