/*
 * Entry-point interface through which the service-level Hilt component injects the fields of a
 * BlinkFirebaseMessagingService instance with one method call.
 */
package com.talnonex.blink.support.firebase.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface BlinkFirebaseMessagingService_GeneratedInjector {
  void injectBlinkFirebaseMessagingService(BlinkFirebaseMessagingService blinkFirebaseMessagingService);
}
