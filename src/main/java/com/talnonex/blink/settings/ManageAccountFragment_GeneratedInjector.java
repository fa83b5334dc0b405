/*
 * Declares the injection entry point through which a ManageAccountFragment receives its
 * dependencies.
 */
package com.talnonex.blink.settings;

public interface ManageAccountFragment_GeneratedInjector {
  void injectManageAccountFragment(ManageAccountFragment manageAccountFragment);
}
