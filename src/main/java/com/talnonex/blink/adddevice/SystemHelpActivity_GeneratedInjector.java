/*
 * Declares one method that takes a SystemHelpActivity and injects its dependencies into it.
 */
package com.talnonex.blink.adddevice;

public interface SystemHelpActivity_GeneratedInjector {
  void injectSystemHelpActivity(SystemHelpActivity systemHelpActivity);
}
