/*
 * Entry point through which the service-level Hilt component injects the tokenRepo field of a
 * BlinkInstanceIDService.
 */
package com.talnonex.blink.support.firebase.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BlinkInstanceIDService_GeneratedInjector {
  void injectBlinkInstanceIDService(BlinkInstanceIDService blinkInstanceIDService);
}
