/*
 * Declares the entry point that fills a ManageAccountFragment's injected fields.
 */
package com.talnonex.blink.apphome.ui.account;

public interface ManageAccountFragment_GeneratedInjector {
  void injectManageAccountFragment(ManageAccountFragment manageAccountFragment);
}
