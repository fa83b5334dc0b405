/*
 * Declares the data-bound holder for the Wi-Fi security type screen: its scroll container,
 * continue button, list and toolbar binding, plus two bindable variables. One variable is the item
 * binding for the list rows; the other is the add-device view model. The concrete subclass sets
 * these variables and rebinds. Every inflate and bind path goes through the data binding library
 * with activity_select_wifi_security_type, using the default component unless one is passed in.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.AddDeviceViewModel;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.SafeScrollView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The class is abstract: the setters for both variables are implemented by
 * ActivitySelectWifiSecurityTypeBindingImpl, which also updates the list when they change.
 */
public abstract class ActivitySelectWifiSecurityTypeBinding extends ViewDataBinding {
  @NonNull
  public final SafeScrollView contentContainer;

  @NonNull
  public final StickyButtonModule continueWithSecurityType;

  @NonNull
  public final RecyclerView securityTypeList;

  /**
   * This is a binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  /**
   * Holds the last value passed to setTypesBinding, which may be null. It is read when the list
   * adapter is rebuilt.
   */
  @Bindable
  protected ItemBinding<String> mTypesBinding;

  /**
   * Holds the last view model passed to setViewModel, which may be null; its security types supply
   * the list items.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  protected ActivitySelectWifiSecurityTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SafeScrollView contentContainer,
      StickyButtonModule continueWithSecurityType, RecyclerView securityTypeList,
      LeftAlignedToolbarBinding toolbarContainer) {
    // _localFieldCount tells the base class how many observable values this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.continueWithSecurityType = continueWithSecurityType;
    this.securityTypeList = securityTypeList;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setTypesBinding(@Nullable ItemBinding<String> typesBinding);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    // Returns only what was last set, or null before any call to setViewModel.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public ItemBinding<String> getTypesBinding() {
    return mTypesBinding;
  }

  @NonNull
  public static ActivitySelectWifiSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all delegate to their deprecated twins, passing
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWifiSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the matching binding class; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivitySelectWifiSecurityTypeBinding>inflateInternal(inflater, R.layout.activity_select_wifi_security_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWifiSecurityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWifiSecurityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is never attached here, whatever the caller later does with it.
    return ViewDataBinding.<ActivitySelectWifiSecurityTypeBinding>inflateInternal(inflater, R.layout.activity_select_wifi_security_type, null, false, component);
  }

  public static ActivitySelectWifiSecurityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWifiSecurityTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivitySelectWifiSecurityTypeBinding)bind(component, view, R.layout.activity_select_wifi_security_type);
  }
}
