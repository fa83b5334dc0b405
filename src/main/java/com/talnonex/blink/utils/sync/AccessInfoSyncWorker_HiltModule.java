/*
 * Puts the worker's assisted factory into Hilt's worker factory map. The key is the worker's fully
 * qualified class name, which is how WorkManager identifies the worker when it asks for one to be
 * built.
 */
package com.talnonex.blink.utils.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AccessInfoSyncWorker_HiltModule {

    @Binds
    @IntoMap
    @StringKey("com.talnonex.blink.utils.sync.AccessInfoSyncWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(AccessInfoSyncWorker_AssistedFactory factory);
}
