/*
 * Declares one method that injects dependencies into a SuperiorInstallFragment.
 */
package com.talnonex.blink.adddevice.superior;

public interface SuperiorInstallFragment_GeneratedInjector {
  void injectSuperiorInstallFragment(SuperiorInstallFragment superiorInstallFragment);
}
