/*
 * Binds the view_image_view layout to typed fields; the layout's views are inflated straight into
 * a parent the caller supplies. inflate attaches the layout to that parent and then binds the
 * parent itself, so the binding's root is the parent. bind resolves five children by id in field
 * order and throws, naming the first one that is missing.
 */
package com.quarolor.android.safe.image.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.image.R;

public final class ViewImageViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the parent that was passed in, not a view
   * of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space imageFrame;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout reloadGroup;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final TextView urlLocator;

  private ViewImageViewBinding(@NonNull View rootView, @NonNull Space imageFrame,
      @NonNull ShapeableImageView imageView, @NonNull FrameLayout reloadGroup,
      @NonNull ImageView reloadIcon, @NonNull TextView urlLocator) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.imageView = imageView;
    this.reloadGroup = reloadGroup;
    this.reloadIcon = reloadIcon;
    this.urlLocator = urlLocator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the layout is always inflated into it and bound
    // through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot flag, inflate adds the layout's views to parent at
    // once. That is why parent, not the return value, is bound next.
    inflater.inflate(R.layout.view_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imageFrame;
      Space imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reloadGroup;
      FrameLayout reloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (reloadGroup == null) {
        break missingId;
      }

      id = R.id.reloadIcon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.urlLocator;
      TextView urlLocator = ViewBindings.findChildViewById(rootView, id);
      if (urlLocator == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new ViewImageViewBinding(rootView, imageFrame, imageView, reloadGroup, reloadIcon,
          urlLocator);
    }
    // Example: a parent holding imageView but no imageFrame fails on the first check, and the
    // message carries imageFrame's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
