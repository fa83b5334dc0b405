/*
 * Binds the content area of a tile: two constraint barriers, a title and error text, a header
 * badge, four image views and two round status buttons. The inflate path adds the layout's views
 * to the supplied parent and binds the parent itself, while bind accepts any view whose
 * descendants carry all eleven ids. bind looks the children up in a fixed order and throws on the
 * first absent one. A returned binding therefore always has every field set, including the two
 * Barrier fields that carry no @NonNull mark.
 */
package com.quarolor.android.safe.tile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.badge.RoundBadge;
import com.quarolor.android.safe.button.round.RoundButton;
import com.quarolor.android.safe.tile.R;

public final class SafeTileViewBaseContentTileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
   * created from the layout.
   */
  private final View rootView;

  public final Barrier deviceIconVerticalBarrier;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RoundBadge headerBadge;

  public final Barrier headerBarrier;

  @NonNull
  public final ImageView imageDeviceIcon;

  @NonNull
  public final ImageView imageHeaderActionIcon;

  @NonNull
  public final ImageView imageLoadingProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundButton leftStatusBtn;

  @NonNull
  public final RoundButton rightStatusBtn;

  @NonNull
  public final TextView tileTitle;

  private SafeTileViewBaseContentTileBinding(@NonNull View rootView,
      Barrier deviceIconVerticalBarrier, @NonNull TextView errorText,
      @NonNull RoundBadge headerBadge, Barrier headerBarrier, @NonNull ImageView imageDeviceIcon,
      @NonNull ImageView imageHeaderActionIcon, @NonNull ImageView imageLoadingProgress,
      @NonNull ImageView imageView, @NonNull RoundButton leftStatusBtn,
      @NonNull RoundButton rightStatusBtn, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.deviceIconVerticalBarrier = deviceIconVerticalBarrier;
    this.errorText = errorText;
    this.headerBadge = headerBadge;
    this.headerBarrier = headerBarrier;
    this.imageDeviceIcon = imageDeviceIcon;
    this.imageHeaderActionIcon = imageHeaderActionIcon;
    this.imageLoadingProgress = imageLoadingProgress;
    this.imageView = imageView;
    this.leftStatusBtn = leftStatusBtn;
    this.rightStatusBtn = rightStatusBtn;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeTileViewBaseContentTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is not enforced at runtime, and a null parent
    // would leave inflate nothing to attach to and bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.safe_tile_view_base_content_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeTileViewBaseContentTileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of the block, skipping all later lookups.
    // For example, if errorText and headerBadge exist but headerBarrier does not, id ends as
    // R.id.headerBarrier and the message names that view, even if later views such as tileTitle
    // are also absent.
    missingId: {
      Barrier deviceIconVerticalBarrier = ViewBindings.findChildViewById(rootView, R.id.deviceIconVerticalBarrier);
      if (deviceIconVerticalBarrier == null) {
        id = R.id.deviceIconVerticalBarrier;
        break missingId;
      }

      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.errorText);
      if (errorText == null) {
        id = R.id.errorText;
        break missingId;
      }

      RoundBadge headerBadge = ViewBindings.findChildViewById(rootView, R.id.headerBadge);
      if (headerBadge == null) {
        id = R.id.headerBadge;
        break missingId;
      }

      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, R.id.headerBarrier);
      if (headerBarrier == null) {
        id = R.id.headerBarrier;
        break missingId;
      }

      ImageView imageDeviceIcon = ViewBindings.findChildViewById(rootView, R.id.imageDeviceIcon);
      if (imageDeviceIcon == null) {
        id = R.id.imageDeviceIcon;
        break missingId;
      }

      ImageView imageHeaderActionIcon = ViewBindings.findChildViewById(rootView, R.id.imageHeaderActionIcon);
      if (imageHeaderActionIcon == null) {
        id = R.id.imageHeaderActionIcon;
        break missingId;
      }

      ImageView imageLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.imageLoadingProgress);
      if (imageLoadingProgress == null) {
        id = R.id.imageLoadingProgress;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      RoundButton leftStatusBtn = ViewBindings.findChildViewById(rootView, R.id.leftStatusBtn);
      if (leftStatusBtn == null) {
        id = R.id.leftStatusBtn;
        break missingId;
      }

      RoundButton rightStatusBtn = ViewBindings.findChildViewById(rootView, R.id.rightStatusBtn);
      if (rightStatusBtn == null) {
        id = R.id.rightStatusBtn;
        break missingId;
      }

      TextView tileTitle = ViewBindings.findChildViewById(rootView, R.id.tileTitle);
      if (tileTitle == null) {
        id = R.id.tileTitle;
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded. The argument order must match the
      // constructor's parameter order, and four neighbours share the ImageView type
      // (imageDeviceIcon, imageHeaderActionIcon, imageLoadingProgress, imageView), so a swap among
      // them would still compile.
      return new SafeTileViewBaseContentTileBinding(rootView, deviceIconVerticalBarrier, errorText,
          headerBadge, headerBarrier, imageDeviceIcon, imageHeaderActionIcon, imageLoadingProgress,
          imageView, leftStatusBtn, rightStatusBtn, tileTitle);
    }
    // Resolves the stored id to its resource name for a readable message; the failure surfaces as
    // a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
