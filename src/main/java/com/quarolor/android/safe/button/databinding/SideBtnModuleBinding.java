/*
 * Gives typed access to the two children of the side_btn_module layout, a LinearLayout and a
 * TextView. inflate attaches the layout under the caller's parent and binds that parent, which
 * becomes the root that getRoot returns. bind looks up buttonsContainer first and tvPagination
 * second, and a missing view ends binding with a NullPointerException that names it.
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

public final class SideBtnModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView tvPagination;

  private SideBtnModuleBinding(@NonNull View rootView, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView tvPagination) {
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
  public static SideBtnModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.side_btn_module, parent);
    return bind(parent);
  }

  @NonNull
  public static SideBtnModuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If buttonsContainer is missing, tvPagination is never looked up, so the message names
    // buttonsContainer even when both views are absent.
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

      return new SideBtnModuleBinding(rootView, buttonsContainer, tvPagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
