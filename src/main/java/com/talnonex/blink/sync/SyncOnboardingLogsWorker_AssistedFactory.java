/*
 * Declares the assisted factory through which Hilt creates SyncOnboardingLogsWorker instances with
 * run-time worker arguments.
 */
package com.talnonex.blink.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncOnboardingLogsWorker_AssistedFactory extends WorkerAssistedFactory<SyncOnboardingLogsWorker> {
}
