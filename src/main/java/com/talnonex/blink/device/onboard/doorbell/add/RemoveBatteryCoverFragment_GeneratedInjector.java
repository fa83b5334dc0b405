/*
 * Declares the hook through which a RemoveBatteryCoverFragment receives its injected fields.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

public interface RemoveBatteryCoverFragment_GeneratedInjector {
  void injectRemoveBatteryCoverFragment(RemoveBatteryCoverFragment removeBatteryCoverFragment);
}
