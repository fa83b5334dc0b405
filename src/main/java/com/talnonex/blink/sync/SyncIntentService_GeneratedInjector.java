/*
 * Entry point through which the service-level Hilt component injects the fields of
 * SyncIntentService.
 */
package com.talnonex.blink.sync;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface SyncIntentService_GeneratedInjector {
  void injectSyncIntentService(SyncIntentService syncIntentService);
}
