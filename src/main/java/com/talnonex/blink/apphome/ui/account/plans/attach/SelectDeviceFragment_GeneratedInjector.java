/*
 * Declares the method through which dependency injection fills a SelectDeviceFragment.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

public interface SelectDeviceFragment_GeneratedInjector {
  void injectSelectDeviceFragment(SelectDeviceFragment selectDeviceFragment);
}
