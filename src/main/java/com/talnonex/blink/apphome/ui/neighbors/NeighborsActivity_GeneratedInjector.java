/*
 * Hilt entry point installed in the activity component; its one method is how that component
 * injects dependencies into a NeighborsActivity instance.
 */
package com.talnonex.blink.apphome.ui.neighbors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NeighborsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NeighborsActivity_GeneratedInjector {
  void injectNeighborsActivity(NeighborsActivity neighborsActivity);
}
