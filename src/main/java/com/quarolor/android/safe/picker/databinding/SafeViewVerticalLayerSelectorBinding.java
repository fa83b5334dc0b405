/*
 * View binding for a layout whose views go straight into a caller's container rather than under a
 * root of their own. inflate adds them to the given parent and then binds from that parent, so
 * getRoot returns the parent. bind looks up the list and the four scroll buttons and indicators by
 * id in a fixed order. It either returns a binding holding all five or throws, naming the first id
 * it could not find.
 */
package com.quarolor.android.safe.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.picker.R;

/**
 * Binding for safe_view_vertical_layer_selector, whose views are placed in the caller's container. The root is the
 * parent passed to inflate.
 */
public final class SafeViewVerticalLayerSelectorBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView downBtnIndicator;

  @NonNull
  public final ImageButton scrollDownBtn;

  @NonNull
  public final ImageButton scrollUpBtn;

  @NonNull
  public final ImageView upBtnIndicator;

  private SafeViewVerticalLayerSelectorBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView downBtnIndicator, @NonNull ImageButton scrollDownBtn, @NonNull ImageButton scrollUpBtn, @NonNull ImageView upBtnIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.downBtnIndicator = downBtnIndicator;
    this.scrollDownBtn = scrollDownBtn;
    this.scrollUpBtn = scrollUpBtn;
    this.upBtnIndicator = upBtnIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewVerticalLayerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's views become parent's
    // children.
    inflater.inflate(R.layout.safe_view_vertical_layer_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeViewVerticalLayerSelectorBinding bind(@NonNull View rootView) {
    // id holds the id tried last; after a break out of the labeled block it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches below rootView, not rootView itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.downBtnIndicator;
      ImageView downBtnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downBtnIndicator == null) {
        break missingId;
      }

      id = R.id.scrollDownBtn;
      ImageButton scrollDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownBtn == null) {
        break missingId;
      }

      id = R.id.scrollUpBtn;
      ImageButton scrollUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpBtn == null) {
        break missingId;
      }

      id = R.id.upBtnIndicator;
      ImageView upBtnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upBtnIndicator == null) {
        break missingId;
      }

      return new SafeViewVerticalLayerSelectorBinding(rootView, recyclerView, downBtnIndicator, scrollDownBtn, scrollUpBtn, upBtnIndicator);
    }
    // getResourceName gives the full package:type/name form; a missing scroll up button, for
    // example, yields a message ending in :id/scrollUpBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
