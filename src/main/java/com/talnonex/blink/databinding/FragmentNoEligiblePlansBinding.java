/*
 * Holds typed references to the no-eligible-plans layout, rooted in a CoordinatorLayout, with a
 * description header and a sticky setup button. inflate creates the view tree and delegates to
 * bind, which requires both children and throws naming the first one it cannot find.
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
import com.quarolor.android.safe.button.module.StickyButtonModule;

public final class FragmentNoEligiblePlansBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DescriptionArea noEligiblePlansHeader;

  @NonNull
  public final StickyButtonModule noEligiblePlansSetupButton;

  private FragmentNoEligiblePlansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DescriptionArea noEligiblePlansHeader,
      @NonNull StickyButtonModule noEligiblePlansSetupButton) {
    this.rootView = rootView;
    this.noEligiblePlansHeader = noEligiblePlansHeader;
    this.noEligiblePlansSetupButton = noEligiblePlansSetupButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoEligiblePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoEligiblePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; parent, if given, only shapes its layout parameters.
    // With attachToParent true and a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.fragment_no_eligible_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoEligiblePlansBinding bind(@NonNull View rootView) {
    int id;
    // The header is searched before the button. If both are missing, only the header's ID appears
    // in the error, because the block exits at the first null.
    missingId: {
      id = R.id.no_eligible_plans_header;
      DescriptionArea noEligiblePlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (noEligiblePlansHeader == null) {
        break missingId;
      }

      id = R.id.no_eligible_plans_setup_button;
      StickyButtonModule noEligiblePlansSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (noEligiblePlansSetupButton == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; the child lookups never
      // check the root's own type.
      return new FragmentNoEligiblePlansBinding((CoordinatorLayout) rootView, noEligiblePlansHeader,
          noEligiblePlansSetupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
