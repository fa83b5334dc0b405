package com.talnonex.blink.update;

/**
 * Hilt calls this to set the fragment's injected fields.
 */
public interface AppUpdateFragment_GeneratedInjector {
  void injectAppUpdateFragment(AppUpdateFragment appUpdateFragment);
}
