/*
 * Binds a layout whose root is a FlexibleBottomSheetShadowLayout holding a
 * FlexibleBottomSheetView. inflate builds the layout detached and adds it to the parent only when
 * asked. bind finds the sheet view, casts the root, and throws a NullPointerException naming the
 * resource if the sheet view is missing.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.actionsheet.FlexibleBottomSheetShadowLayout;
import com.quarolor.android.safe.actionsheet.FlexibleBottomSheetView;
import com.quarolor.android.safe.actionsheet.R;

public final class SafeViewFlexibleBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final FlexibleBottomSheetShadowLayout rootView;

  @NonNull
  public final FlexibleBottomSheetView flexibleBottomSheetView;

  @NonNull
  public final FlexibleBottomSheetShadowLayout root;

  private SafeViewFlexibleBottomSheetContentBinding(
      @NonNull FlexibleBottomSheetShadowLayout rootView,
      @NonNull FlexibleBottomSheetView flexibleBottomSheetView,
      @NonNull FlexibleBottomSheetShadowLayout root) {
    this.rootView = rootView;
    this.flexibleBottomSheetView = flexibleBottomSheetView;
    this.root = root;
  }

  @Override
  @NonNull
  public FlexibleBottomSheetShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewFlexibleBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent with false, so it never needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeViewFlexibleBottomSheetContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, but returns the
    // layout's own root rather than parent, so bind receives that root.
    View root = inflater.inflate(R.layout.safe_view_flexible_bottom_sheet_content, parent, false);
    // A true flag requires a non-null parent, since the new root is added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeViewFlexibleBottomSheetContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.flexibleBottomSheetView;
      FlexibleBottomSheetView flexibleBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (flexibleBottomSheetView == null) {
        break missingId;
      }

      // The root is exposed twice, as rootView and root. A rootView that is not a
      // FlexibleBottomSheetShadowLayout fails here with a ClassCastException instead of the
      // missing-view error.
      FlexibleBottomSheetShadowLayout root = (FlexibleBottomSheetShadowLayout) rootView;

      return new SafeViewFlexibleBottomSheetContentBinding((FlexibleBottomSheetShadowLayout) rootView, flexibleBottomSheetView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
