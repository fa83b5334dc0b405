/*
 * Declares the member-injection entry point that fills a DigitalChimeSoundRightFragment's
 * dependencies.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

public interface DigitalChimeSoundRightFragment_GeneratedInjector {
  void injectDigitalChimeSoundRightFragment(DigitalChimeSoundRightFragment fragment);
}
