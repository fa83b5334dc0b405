/*
 * Declares the one method through which the activity component fills the @Inject fields of a
 * SyncModuleOptionsActivity instance.
 */
package com.talnonex.blink.common.device.syncmodule.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SyncModuleOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SyncModuleOptionsActivity_GeneratedInjector {
  void injectSyncModuleOptionsActivity(SyncModuleOptionsActivity syncModuleOptionsActivity);
}
