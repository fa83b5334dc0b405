/*
 * Declares the hook a component calls to fill the injected fields of an existing
 * CameraTileMoreActionSheet.
 */
package com.talnonex.blink.home.system;

public interface CameraTileMoreActionSheet_GeneratedInjector {
  void injectCameraTileMoreActionSheet(CameraTileMoreActionSheet cameraTileMoreActionSheet);
}
