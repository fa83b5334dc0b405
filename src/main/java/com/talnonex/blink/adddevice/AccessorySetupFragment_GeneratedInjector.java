/*
 * Hook through which a Hilt component injects fields into the accessory setup fragment.
 */
package com.talnonex.blink.adddevice;

public interface AccessorySetupFragment_GeneratedInjector {
  void injectAccessorySetupFragment(AccessorySetupFragment accessorySetupFragment);
}
