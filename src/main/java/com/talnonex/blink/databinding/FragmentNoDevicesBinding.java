/*
 * Abstract data-binding base for the no-devices layout, holding its text view and toolbar as final
 * fields set by the constructor. Every static inflate and bind method ends in a ViewDataBinding
 * helper with R.layout.fragment_no_devices. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those taking a component are marked deprecated.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentNoDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDevicesText;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; this class keeps only the two view
   * references.
   */
  protected FragmentNoDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDevicesText, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDevicesText = noDevicesText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload is the non-deprecated path for
    // inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDevicesBinding>inflateInternal(inflater, R.layout.fragment_no_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<FragmentNoDevicesBinding>inflateInternal(inflater, R.layout.fragment_no_devices, null, false, component);
  }

  public static FragmentNoDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the cast holds only for a
    // view inflated from fragment_no_devices.
    return (FragmentNoDevicesBinding)bind(component, view, R.layout.fragment_no_devices);
  }
}
