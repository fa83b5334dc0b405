/*
 * Hilt entry point, installed in the activity component, with the single method through which a
 * CameraSettingsAudioActivity has its injected fields filled.
 */
package com.talnonex.blink.device.camera.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraSettingsAudioActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraSettingsAudioActivity_GeneratedInjector {
  void injectCameraSettingsAudioActivity(CameraSettingsAudioActivity cameraSettingsAudioActivity);
}
