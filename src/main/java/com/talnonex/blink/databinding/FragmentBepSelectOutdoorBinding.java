/*
 * Binds the fragment_bep_select_outdoor layout to typed fields for its CoordinatorLayout root, a
 * DescriptionArea, a RadioGroup and a VerticalButtonModule. Callers either call inflate, which
 * creates the view tree and delegates to bind, or call bind on a tree they already have. bind
 * resolves the three children in a fixed order and builds the instance only once all of them are
 * found. The public fields are therefore final and non-null from then on.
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
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.container.RadioGroup;

public final class FragmentBepSelectOutdoorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final VerticalButtonModule verticalButtonModule;

  private FragmentBepSelectOutdoorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DescriptionArea descriptionArea, @NonNull RadioGroup radioGroup,
      @NonNull VerticalButtonModule verticalButtonModule) {
    this.rootView = rootView;
    this.descriptionArea = descriptionArea;
    this.radioGroup = radioGroup;
    this.verticalButtonModule = verticalButtonModule;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBepSelectOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBepSelectOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bep_select_outdoor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBepSelectOutdoorBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if any required view is missing.
    int id;
    // Lookups run in the order description_area, radio_group, vertical_button_module, and only the
    // first missing one is named. For example, a layout lacking both radio_group and
    // vertical_button_module reports radio_group.
    missingId: {
      id = R.id.description_area;
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.vertical_button_module;
      VerticalButtonModule verticalButtonModule = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtonModule == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new FragmentBepSelectOutdoorBinding((CoordinatorLayout) rootView, descriptionArea,
          radioGroup, verticalButtonModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
