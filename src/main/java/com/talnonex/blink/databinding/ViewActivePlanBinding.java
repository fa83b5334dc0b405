/*
 * View binding for the view_active_plan layout, whose root view is also its only bound view, an
 * ImageIconCell. bind null-checks the root and then casts it, so rootView and activePlanCell refer
 * to the same object. The inflate overloads inflate without attaching, add the view to the parent
 * only on request, and then call bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.ImageIconCell;

public final class ViewActivePlanBinding implements ViewBinding {
  @NonNull
  private final ImageIconCell rootView;

  /**
   * The same object as rootView, exposed under the cell's own name.
   */
  @NonNull
  public final ImageIconCell activePlanCell;

  private ViewActivePlanBinding(@NonNull ImageIconCell rootView,
      @NonNull ImageIconCell activePlanCell) {
    this.rootView = rootView;
    this.activePlanCell = activePlanCell;
  }

  @Override
  @NonNull
  public ImageIconCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root stays the cell itself, not the parent.
    View root = inflater.inflate(R.layout.view_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivePlanBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an ImageIconCell, otherwise the cast throws ClassCastException.
    ImageIconCell activePlanCell = (ImageIconCell) rootView;

    return new ViewActivePlanBinding((ImageIconCell) rootView, activePlanCell);
  }
}
