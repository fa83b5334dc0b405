/*
 * Wraps the LinearLayout and TextView children of the vertical_btn_module layout in a binding.
 * inflate places the layout under the given parent and binds the parent, so getRoot returns the
 * parent rather than an inflated view. bind checks buttonsContainer before tvPagination and throws
 * a NullPointerException naming the first id whose lookup returns null.
 */
package com.quarolor.android.safe.button.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.R;

public final class VerticalBtnModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView tvPagination;

  private VerticalBtnModuleBinding(@NonNull View rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull TextView tvPagination) {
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
  public static VerticalBtnModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard for the @NonNull parent, since the annotation alone does not prevent a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new children to parent, which is why the next line can bind parent itself.
    inflater.inflate(R.layout.vertical_btn_module, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalBtnModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // When both views are missing, only buttonsContainer is reported, because the first null
    // lookup ends the block.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.tvPagination;
      TextView tvPagination = ViewBindings.findChildViewById(rootView, id);
      if (tvPagination == null) {
        break missingId;
      }

      return new VerticalBtnModuleBinding(rootView, buttonsContainer, tvPagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
