/*
 * Gives typed access to the views of the fragment_rosie_delete layout, whose root is a
 * LinearLayout holding a description area, a scroll section, a sticky delete button and a toolbar.
 * Both inflate overloads inflate the layout, optionally add it to a parent, then pass the root to
 * bind. bind looks up each required child by id and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that was not found. The
 * private constructor makes bind the only way to get an instance.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentRosieDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DescriptionArea calibratedDescriptionArea;

  @NonNull
  public final SafeScrollView calibratedSection;

  @NonNull
  public final StickyButtonModule deleteButton;

  /**
   * Holds the same object as rootView, the layout's root cast to LinearLayout, rather than a child
   * found by id.
   */
  @NonNull
  public final LinearLayout rosieSettingsFragment;

  @NonNull
  public final SafeToolbar toolbar;

  private FragmentRosieDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull DescriptionArea calibratedDescriptionArea,
      @NonNull SafeScrollView calibratedSection, @NonNull StickyButtonModule deleteButton,
      @NonNull LinearLayout rosieSettingsFragment, @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.calibratedDescriptionArea = calibratedDescriptionArea;
    this.calibratedSection = calibratedSection;
    this.deleteButton = deleteButton;
    this.rosieSettingsFragment = rosieSettingsFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRosieDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes get no parent LayoutParams, so use the
    // three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRosieDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, so the parent's
    // LayoutParams still apply and the view is added explicitly below; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_rosie_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRosieDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below with id still
    // holding the failing id, so only a full set of views reaches the return.
    missingId: {
      id = R.id.calibrated_description_area;
      DescriptionArea calibratedDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (calibratedDescriptionArea == null) {
        break missingId;
      }

      id = R.id.calibrated_section;
      SafeScrollView calibratedSection = ViewBindings.findChildViewById(rootView, id);
      if (calibratedSection == null) {
        break missingId;
      }

      id = R.id.delete_button;
      StickyButtonModule deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast needs no lookup, but a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view exception.
      LinearLayout rosieSettingsFragment = (LinearLayout) rootView;

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRosieDeleteBinding((LinearLayout) rootView, calibratedDescriptionArea,
          calibratedSection, deleteButton, rosieSettingsFragment, toolbar);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent; it is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
