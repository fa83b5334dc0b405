/*
 * Declares the assisted factory type through which Hilt's worker factory creates
 * TrackingSyncWorker instances.
 */
package com.talnonex.blink.common.track.event;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrackingSyncWorker_AssistedFactory extends WorkerAssistedFactory<TrackingSyncWorker> {
}
