/*
 * Entry point installed in the fragment component; calling its method makes that component inject
 * the fragment's fields.
 */
package com.talnonex.blink.device.setting.general;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceSettingsGeneralFragment_GeneratedInjector {
  void injectDeviceSettingsGeneralFragment(
      DeviceSettingsGeneralFragment deviceSettingsGeneralFragment);
}
