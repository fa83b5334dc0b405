/*
 * Abstract data binding for the fragment_update_firmware layout. It exposes the title, body,
 * progress bar and coordinator layout as final fields and declares no bindable variables. The
 * static inflate and bind factories pass this layout id to ViewDataBinding, which builds the
 * concrete subclass that locates these views.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

public abstract class FragmentUpdateFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * The views are located by the subclass and stored here. _localFieldCount gives the number of
   * observable slots, which the subclass passes as 0.
   */
  protected FragmentUpdateFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, CoordinatorLayout coordinatorLayout,
      ProgressBar progressBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_update_firmware; root and attachToRoot follow the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentUpdateFirmwareBinding>inflateInternal(inflater, R.layout.fragment_update_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default {@code DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentUpdateFirmwareBinding>inflateInternal(inflater, R.layout.fragment_update_firmware, null, false, component);
  }

  /**
   * For a view already inflated from fragment_update_firmware.
   */
  public static FragmentUpdateFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@code DataBindingComponent}.
   */
  @Deprecated
  public static FragmentUpdateFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic lookup is keyed by this layout id, and its result is cast to this type.
    return (FragmentUpdateFirmwareBinding)bind(component, view, R.layout.fragment_update_firmware);
  }
}
