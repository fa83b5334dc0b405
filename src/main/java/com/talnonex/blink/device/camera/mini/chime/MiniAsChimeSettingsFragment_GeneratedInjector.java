package com.talnonex.blink.device.camera.mini.chime;

/**
 * Injects the fragment's annotated members, so those members must not be read before this runs.
 */
public interface MiniAsChimeSettingsFragment_GeneratedInjector {
  void injectMiniAsChimeSettingsFragment(MiniAsChimeSettingsFragment miniAsChimeSettingsFragment);
}
