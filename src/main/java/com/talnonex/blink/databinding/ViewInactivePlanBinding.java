/*
 * View binding for the view_inactive_plan layout, whose root is an IconValueCell and also its only
 * bound view. bind checks for null and casts the root, so rootView and inactivePlanCell are one
 * object. The inflate overloads inflate without attaching, add the view to the parent when
 * attachToParent is true, and then pass it to bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;

public final class ViewInactivePlanBinding implements ViewBinding {
  @NonNull
  private final IconValueCell rootView;

  /**
   * The same reference as rootView; a different cell type from the active-plan binding's
   * ImageIconCell.
   */
  @NonNull
  public final IconValueCell inactivePlanCell;

  private ViewInactivePlanBinding(@NonNull IconValueCell rootView,
      @NonNull IconValueCell inactivePlanCell) {
    this.rootView = rootView;
    this.inactivePlanCell = inactivePlanCell;
  }

  @Override
  @NonNull
  public IconValueCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInactivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInactivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and the optional addView below does the attaching, so bind always
    // gets the cell, not the parent.
    View root = inflater.inflate(R.layout.view_inactive_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInactivePlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root has to be an IconValueCell, otherwise this cast throws ClassCastException.
    IconValueCell inactivePlanCell = (IconValueCell) rootView;

    return new ViewInactivePlanBinding((IconValueCell) rootView, inactivePlanCell);
  }
}
