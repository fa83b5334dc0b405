/*
 * Binds the flexible bottom sheet layout and exposes nine child views: close button, fragment
 * content container, down icon, drag view, MotionLayout header, space, sub text, title and a frame
 * view container. inflate merges the layout into a required parent and binds that parent, so the
 * parent becomes the root. bind looks up each child in a fixed order and stops at the first one
 * missing. It then throws a NullPointerException that names that child's resource.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.actionsheet.MotionableTextView;
import com.quarolor.android.safe.actionsheet.R;

public final class SafeViewFlexibleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final ImageView downIconView;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final MotionLayout header;

  @NonNull
  public final Space space;

  @NonNull
  public final MotionableTextView subText;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewContainer;

  private SafeViewFlexibleBottomSheetBinding(@NonNull View rootView,
      @NonNull ImageButton closeButton, @NonNull FragmentContainerView contentContainer,
      @NonNull ImageView downIconView, @NonNull ImageView dragView, @NonNull MotionLayout header,
      @NonNull Space space, @NonNull MotionableTextView subText, @NonNull TextView title,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.downIconView = downIconView;
    this.dragView = dragView;
    this.header = header;
    this.space = space;
    this.subText = subText;
    this.title = title;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewFlexibleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated directly into it; a null parent gets a
    // NullPointerException with the message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent and
    // returns parent. That is why bind is given parent, and why getRoot returns the caller's
    // ViewGroup.
    inflater.inflate(R.layout.safe_view_flexible_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeViewFlexibleBottomSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; the last id tried names the missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if closeButton and contentContainer are
      // found but downIconView is not, the error names downIconView and the later views are never
      // searched.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.downIconView;
      ImageView downIconView = ViewBindings.findChildViewById(rootView, id);
      if (downIconView == null) {
        break missingId;
      }

      id = R.id.dragView;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.header;
      // findChildViewById returns the match typed by the assignment, so a view with this id but of
      // another class fails here with a ClassCastException, not the missing-view error.
      MotionLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subText;
      MotionableTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed; the constructor just stores the
      // references it is given.
      return new SafeViewFlexibleBottomSheetBinding(rootView, closeButton, contentContainer,
          downIconView, dragView, header, space, subText, title, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
