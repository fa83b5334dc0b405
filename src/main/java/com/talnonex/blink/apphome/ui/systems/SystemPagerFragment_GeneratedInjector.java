/*
 * Declares the single injection method for SystemPagerFragment's dependencies.
 */
package com.talnonex.blink.apphome.ui.systems;

public interface SystemPagerFragment_GeneratedInjector {
  void injectSystemPagerFragment(SystemPagerFragment systemPagerFragment);
}
