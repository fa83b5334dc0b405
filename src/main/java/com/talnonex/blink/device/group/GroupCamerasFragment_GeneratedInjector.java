/*
 * Declares the injection entry point through which dependencies are supplied to a
 * GroupCamerasFragment instance.
 */
package com.talnonex.blink.device.group;

public interface GroupCamerasFragment_GeneratedInjector {
  void injectGroupCamerasFragment(GroupCamerasFragment groupCamerasFragment);
}
