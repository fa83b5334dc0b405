/*
 * Hilt entry point installed in the activity component; calling injectHomeAppActivity fills the
 * activity's injected fields from that component's bindings.
 */
package com.talnonex.blink.apphome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeAppActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeAppActivity_GeneratedInjector {
  void injectHomeAppActivity(HomeAppActivity homeAppActivity);
}
