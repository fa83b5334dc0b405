/*
 * Declares the assisted factory through which Hilt creates LiveViewLogsWorker instances.
 */
package com.talnonex.blink.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LiveViewLogsWorker_AssistedFactory extends WorkerAssistedFactory<LiveViewLogsWorker> {
}
