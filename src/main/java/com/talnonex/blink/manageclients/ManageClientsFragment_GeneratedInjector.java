/*
 * Declares the hook that injects dependencies into a ManageClientsFragment.
 */
package com.talnonex.blink.manageclients;

public interface ManageClientsFragment_GeneratedInjector {
  void injectManageClientsFragment(ManageClientsFragment manageClientsFragment);
}
