/*
 * Declares the assisted factory type that Hilt uses to build AccessInfoSyncWorker.
 */
package com.talnonex.blink.utils.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AccessInfoSyncWorker_AssistedFactory
        extends WorkerAssistedFactory<AccessInfoSyncWorker> {
}
