/*
 * Declares the assisted factory that creates TrackingSyncWorker instances for the worker
 * framework.
 */
package com.talnonex.blink.tracking;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrackingSyncWorker_AssistedFactory extends WorkerAssistedFactory<TrackingSyncWorker> {
}
