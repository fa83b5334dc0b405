/*
 * Wraps a layout whose root is a single TextView, so the binding holds only that view and getRoot
 * returns it typed as TextView. Both inflate overloads create a new view from
 * slider_cell_level_text_view and pass it to bind.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarolor.android.safe.cell.R;

public final class SliderCellLevelTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SliderCellLevelTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCellLevelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the new view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCellLevelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view. attachToParent alone then decides whether addView runs, and it
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.slider_cell_level_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCellLevelTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast throws ClassCastException if rootView is not a
    // TextView.
    return new SliderCellLevelTextViewBinding((TextView) rootView);
  }
}
