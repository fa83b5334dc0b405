/*
 * View binding for one row of the vertical layer selector: a FrameLayout root holding a check box
 * and an indicator image. Both inflate overloads inflate without attaching, add the view to the
 * parent only if asked, then hand it to bind. bind finds the two children by id or throws, naming
 * the missing one.
 */
package com.quarolor.android.safe.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.picker.R;

/**
 * Binding for safe_view_vertical_layer_selector_item.
 */
public final class SafeViewVerticalLayerSelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layer;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView indicator;

  private SafeViewVerticalLayerSelectorItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox, @NonNull ImageView indicator) {
    this.rootView = rootView;
    // The root is also exposed as layer, so both fields name the same FrameLayout.
    this.layer = rootView;
    this.checkBox = checkBox;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewVerticalLayerSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeViewVerticalLayerSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params, and attaching is
    // done separately below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.safe_view_vertical_layer_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeViewVerticalLayerSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new SafeViewVerticalLayerSelectorItemBinding((FrameLayout) rootView, checkBox, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
