/*
 * Exposes the FrameLayout and TextView children of the sticky_btn_module layout as final fields.
 * inflate attaches that layout to a caller-supplied parent and then binds the parent, so the
 * parent is the root. bind resolves buttonsContainer and then tvPagination, and fails with a
 * NullPointerException carrying the resource name of the first view it cannot find.
 */
package com.quarolor.android.safe.button.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.R;

public final class StickyBtnModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final TextView tvPagination;

  private StickyBtnModuleBinding(@NonNull View rootView,
      @NonNull FrameLayout buttonsContainer, @NonNull TextView tvPagination) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.tvPagination = tvPagination;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyBtnModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is only a hint, so a null parent is rejected explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's returned view is ignored because bind searches parent directly once the
    // children are attached.
    inflater.inflate(R.layout.sticky_btn_module, parent);
    return bind(parent);
  }

  @NonNull
  public static StickyBtnModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: with buttonsContainer present but tvPagination missing, the second lookup breaks
    // out with id still set to R.id.tvPagination, and that id's name goes into the message.
    missingId: {
      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.tvPagination;
      TextView tvPagination = ViewBindings.findChildViewById(rootView, id);
      if (tvPagination == null) {
        break missingId;
      }

      return new StickyBtnModuleBinding(rootView, buttonsContainer, tvPagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
