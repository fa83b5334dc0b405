/*
 * Holds typed references to the three views of the add_camera_footer_view layout and offers static
 * factories that either inflate that layout or attach to a view that already exists. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding, and the concrete binding it
 * returns is handed back as this type.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class AddCameraFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCameraView;

  @NonNull
  public final TextView tapPromptLabel;

  @NonNull
  public final ImageView tapToAddCameraBtn;

  /**
   * The subclass looks the views up and passes them in, and the final fields keep those references
   * for the life of the binding.
   */
  protected AddCameraFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCameraView, TextView tapPromptLabel, ImageView tapToAddCameraBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCameraView = addCameraView;
    this.tapPromptLabel = tapPromptLabel;
    this.tapToAddCameraBtn = tapToAddCameraBtn;
  }

  @NonNull
  public static AddCameraFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCameraFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<AddCameraFooterViewBinding>inflateInternal(inflater, R.layout.add_camera_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddCameraFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCameraFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view with no parent layout parameters, which
    // suits callers that add it to a container themselves.
    return ViewDataBinding.<AddCameraFooterViewBinding>inflateInternal(inflater, R.layout.add_camera_footer_view, null, false, component);
  }

  public static AddCameraFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCameraFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the add_camera_footer_view layout on this view and casts it
    // to the abstract type.
    return (AddCameraFooterViewBinding)bind(component, view, R.layout.add_camera_footer_view);
  }
}
