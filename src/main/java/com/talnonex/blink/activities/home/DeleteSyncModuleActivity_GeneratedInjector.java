package com.talnonex.blink.activities.home;

public interface DeleteSyncModuleActivity_GeneratedInjector {
  void injectDeleteSyncModuleActivity(DeleteSyncModuleActivity deleteSyncModuleActivity);
}
