/*
 * Declares a single method that takes a SyncModuleClipListFragment to inject its dependencies
 * into.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist;

public interface SyncModuleClipListFragment_GeneratedInjector {
  void injectSyncModuleClipListFragment(
      SyncModuleClipListFragment syncModuleClipListFragment);
}
