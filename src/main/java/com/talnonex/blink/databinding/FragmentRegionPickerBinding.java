/*
 * Holds typed references to the region picker layout's views. The static inflate methods create
 * R.layout.fragment_region_picker without attaching it, add it to the parent only when asked, and
 * hand the view tree to bind. bind looks up four child views by id in a fixed order and builds the
 * binding only when all four are found; otherwise it throws with the resource name of the first
 * missing id. getRoot returns the outer FrameLayout that bind received.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentRegionPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout createAccountRegionPicker;

  @NonNull
  public final TextView regionHelpText;

  @NonNull
  public final Button regionPickerConfirmButton;

  @NonNull
  public final RecyclerView regionPickerRecyclerView;

  private FragmentRegionPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout createAccountRegionPicker, @NonNull TextView regionHelpText,
      @NonNull Button regionPickerConfirmButton, @NonNull RecyclerView regionPickerRecyclerView) {
    this.rootView = rootView;
    this.createAccountRegionPicker = createAccountRegionPicker;
    this.regionHelpText = regionHelpText;
    this.regionPickerConfirmButton = regionPickerConfirmButton;
    this.regionPickerRecyclerView = regionPickerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that bind sees the layout's own root; attaching is then done by
    // hand. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_region_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still set to
    // the missing view, and only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.create_account_region_picker;
      ConstraintLayout createAccountRegionPicker = ViewBindings.findChildViewById(rootView, id);
      if (createAccountRegionPicker == null) {
        break missingId;
      }

      id = R.id.region_help_text;
      TextView regionHelpText = ViewBindings.findChildViewById(rootView, id);
      if (regionHelpText == null) {
        break missingId;
      }

      id = R.id.region_picker_confirm_button;
      Button regionPickerConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerConfirmButton == null) {
        break missingId;
      }

      id = R.id.region_picker_recycler_view;
      RecyclerView regionPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a FrameLayout; a different root type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentRegionPickerBinding((FrameLayout) rootView, createAccountRegionPicker,
          regionHelpText, regionPickerConfirmButton, regionPickerRecyclerView);
    }
    // Example: if region_help_text is absent, id holds that id, getResourceName turns it into its
    // package:type/name form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
