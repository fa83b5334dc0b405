/*
 * Declares one method through which the injector receives a DoorbellWedgeAngleFragment to inject.
 */
package com.talnonex.blink.adddevice.lotus;

public interface DoorbellWedgeAngleFragment_GeneratedInjector {
  void injectDoorbellWedgeAngleFragment(DoorbellWedgeAngleFragment doorbellWedgeAngleFragment);
}
