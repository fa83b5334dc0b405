/*
 * Hilt entry point installed in the activity component; its single method injects the @Inject
 * fields of CameraSettingsFloodlightActivity.
 */
package com.talnonex.blink.device.camera.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraSettingsFloodlightActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraSettingsFloodlightActivity_GeneratedInjector {
  void injectCameraSettingsFloodlightActivity(
      CameraSettingsFloodlightActivity cameraSettingsFloodlightActivity);
}
