/*
 * Declares one method that a dependency-injection component implements to fill a
 * ManageAccessFragment's injected members.
 */
package com.talnonex.blink.settings.access;

public interface ManageAccessFragment_GeneratedInjector {
  void injectManageAccessFragment(ManageAccessFragment manageAccessFragment);
}
