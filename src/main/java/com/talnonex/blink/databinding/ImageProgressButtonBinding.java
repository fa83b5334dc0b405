/*
 * Binds an image and a progress bar that are inflated directly into a caller's container. There is
 * no inflate without a parent, and no attach flag. The parent itself becomes the binding's root,
 * and bind finds both children inside it or throws, naming the missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ImageProgressButtonBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the caller passed, not a type
   * fixed by the layout.
   */
  private final View rootView;

  public final ImageView image;

  public final ProgressBar progress;

  private ImageProgressButtonBinding(View rootView, ImageView image,
      ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageProgressButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is inflated into it. The explicit check gives a
    // NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then searches parent, so
    // getRoot returns the caller's container rather than a view created here.
    inflater.inflate(R.layout.image_progress_button, parent);
    return bind(parent);
  }

  public static ImageProgressButtonBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No cast is needed, since rootView is stored as a plain View.
      return new ImageProgressButtonBinding(rootView, image, progress);
    }
    // Only a break reaches this point. id is either image or progress, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
