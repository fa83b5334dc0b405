/*
 * Declares the method Hilt calls to inject dependencies into a ManageClientsFragment.
 */
package com.talnonex.blink.settings.client;

public interface ManageClientsFragment_GeneratedInjector {
  void injectManageClientsFragment(ManageClientsFragment manageClientsFragment);
}
