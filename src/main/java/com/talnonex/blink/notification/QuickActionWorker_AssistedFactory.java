/*
 * Declares the factory type that creates a QuickActionWorker from a Context and WorkerParameters
 * supplied at run time.
 */
package com.talnonex.blink.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface QuickActionWorker_AssistedFactory extends WorkerAssistedFactory<QuickActionWorker> {
}
