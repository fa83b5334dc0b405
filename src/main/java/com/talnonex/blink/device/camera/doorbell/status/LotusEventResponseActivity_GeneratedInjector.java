/*
 * Declares the single method through which a LotusEventResponseActivity instance receives
 * injection.
 */
package com.talnonex.blink.device.camera.doorbell.status;

public interface LotusEventResponseActivity_GeneratedInjector {
  void injectLotusEventResponseActivity(LotusEventResponseActivity lotusEventResponseActivity);
}
