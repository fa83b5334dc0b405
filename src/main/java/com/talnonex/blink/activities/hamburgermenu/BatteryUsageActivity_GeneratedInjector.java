/*
 * Hilt entry point installed in the activity component; the component calls it to fill the
 * injected fields of a BatteryUsageActivity, including cameraApi.
 */
package com.talnonex.blink.activities.hamburgermenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryUsageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BatteryUsageActivity_GeneratedInjector {
  void injectBatteryUsageActivity(BatteryUsageActivity batteryUsageActivity);
}
