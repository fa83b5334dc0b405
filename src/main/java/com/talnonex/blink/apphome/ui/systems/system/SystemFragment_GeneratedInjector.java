/*
 * Declares the one method that injects dependencies into a SystemFragment.
 */
package com.talnonex.blink.apphome.ui.systems.system;

public interface SystemFragment_GeneratedInjector {
  void injectSystemFragment(SystemFragment systemFragment);
}
