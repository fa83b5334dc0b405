/*
 * Base type for the country-picker layout binding: it holds the named views as final fields and
 * the bindable view model, while setViewModel and the rebinding logic are left to a subclass. The
 * static inflate and bind methods create or attach an instance for the country-picker layout,
 * using the default binding component unless one is given.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.talnonex.blink.country.CountryPickerViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public abstract class FragmentCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final DescriptionArea countryPickerArea;

  @NonNull
  public final MaterialButton countryPickerButton;

  @NonNull
  public final ImageView countryPickerImage;

  @NonNull
  public final CoordinatorLayout countryPickerRootLayout;

  @NonNull
  public final StickyButtonModule countrySelectedButton;

  /**
   * Written only through the subclass setViewModel; getViewModel returns it as is, null before a
   * model is set.
   */
  @Bindable
  protected CountryPickerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses; the view
   * arguments come in the order the subclass reads them from its bindings array.
   */
  protected FragmentCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DescriptionArea countryPickerArea, MaterialButton countryPickerButton,
      ImageView countryPickerImage, CoordinatorLayout countryPickerRootLayout,
      StickyButtonModule countrySelectedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPickerArea = countryPickerArea;
    this.countryPickerButton = countryPickerButton;
    this.countryPickerImage = countryPickerImage;
    this.countryPickerRootLayout = countryPickerRootLayout;
    this.countrySelectedButton = countrySelectedButton;
  }

  public abstract void setViewModel(@Nullable CountryPickerViewModel viewModel);

  @Nullable
  public CountryPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryPickerBinding>inflateInternal(inflater, R.layout.fragment_country_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryPickerBinding>inflateInternal(inflater, R.layout.fragment_country_picker, null, false, component);
  }

  /**
   * The view must be the root of the country-picker layout; binding another view does not give
   * this type.
   */
  public static FragmentCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountryPickerBinding)bind(component, view, R.layout.fragment_country_picker);
  }
}
