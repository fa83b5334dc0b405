/*
 * Declares an entry point on the application-wide singleton component that fills the injected
 * fields of a ShareBroadcastReceiver when called.
 */
package com.talnonex.blink.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ShareBroadcastReceiver_GeneratedInjector {
  void injectShareBroadcastReceiver(ShareBroadcastReceiver shareBroadcastReceiver);
}
