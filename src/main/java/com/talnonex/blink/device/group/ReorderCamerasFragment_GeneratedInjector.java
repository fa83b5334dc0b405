/*
 * Declares the injection entry point through which dependencies are supplied to a
 * ReorderCamerasFragment instance.
 */
package com.talnonex.blink.device.group;

public interface ReorderCamerasFragment_GeneratedInjector {
  void injectReorderCamerasFragment(ReorderCamerasFragment reorderCamerasFragment);
}
