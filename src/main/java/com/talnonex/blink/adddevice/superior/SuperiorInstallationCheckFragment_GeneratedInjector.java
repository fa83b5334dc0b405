package com.talnonex.blink.adddevice.superior;

/**
 * Declares one method that injects dependencies into a given SuperiorInstallationCheckFragment.
 */
public interface SuperiorInstallationCheckFragment_GeneratedInjector {
  void injectSuperiorInstallationCheckFragment(
      SuperiorInstallationCheckFragment superiorInstallationCheckFragment);
}
