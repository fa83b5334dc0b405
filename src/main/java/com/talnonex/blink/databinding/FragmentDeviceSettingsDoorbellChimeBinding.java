/*
 * Abstract binding for the doorbell chime settings layout. It holds final references to six
 * IconValueCell rows, the root SafeLinearLayout, the toolbar, and a nullable view model that a
 * concrete subclass sets. The static inflate and bind helpers go through ViewDataBinding for the
 * layout fragment_device_settings_doorbell_chime. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that do.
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

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsDoorbellChimeViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsDoorbellChimeBinding extends ViewDataBinding {
  @NonNull
  public final IconValueCell chimeLengthCell;

  @NonNull
  public final IconValueCell chimePowerCell;

  @NonNull
  public final IconValueCell chimeTypeCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsDoorbellChimeRoot;

  @NonNull
  public final IconValueCell miniAsChimeCell;

  @NonNull
  public final IconValueCell mountWithWiringCell;

  @NonNull
  public final IconValueCell mountWithoutWiringCell;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected DeviceSettingsDoorbellChimeViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed slots that
   * the subclass uses.
   */
  protected FragmentDeviceSettingsDoorbellChimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconValueCell chimeLengthCell, IconValueCell chimePowerCell, IconValueCell chimeTypeCell,
      SafeLinearLayout deviceSettingsDoorbellChimeRoot, IconValueCell miniAsChimeCell,
      IconValueCell mountWithWiringCell, IconValueCell mountWithoutWiringCell, SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chimeLengthCell = chimeLengthCell;
    this.chimePowerCell = chimePowerCell;
    this.chimeTypeCell = chimeTypeCell;
    this.deviceSettingsDoorbellChimeRoot = deviceSettingsDoorbellChimeRoot;
    this.miniAsChimeCell = miniAsChimeCell;
    this.mountWithWiringCell = mountWithWiringCell;
    this.mountWithoutWiringCell = mountWithoutWiringCell;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable DeviceSettingsDoorbellChimeViewModel viewModel);

  @Nullable
  public DeviceSettingsDoorbellChimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsDoorbellChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsDoorbellChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToParent true, the
    // root is added to parent.
    return ViewDataBinding.<FragmentDeviceSettingsDoorbellChimeBinding>inflateInternal(inflater, R.layout.fragment_device_settings_doorbell_chime, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceSettingsDoorbellChimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsDoorbellChimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentDeviceSettingsDoorbellChimeBinding>inflateInternal(inflater, R.layout.fragment_device_settings_doorbell_chime, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsDoorbellChimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsDoorbellChimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for view, which must be the root of this
    // layout.
    return (FragmentDeviceSettingsDoorbellChimeBinding)bind(component, view, R.layout.fragment_device_settings_doorbell_chime);
  }
}
