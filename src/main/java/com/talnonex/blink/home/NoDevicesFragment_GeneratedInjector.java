/*
 * Contract with one method that injects dependencies into a given NoDevicesFragment.
 */
package com.talnonex.blink.home;

public interface NoDevicesFragment_GeneratedInjector {
  void injectNoDevicesFragment(NoDevicesFragment noDevicesFragment);
}
