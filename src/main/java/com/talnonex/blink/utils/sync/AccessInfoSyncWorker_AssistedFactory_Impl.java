/*
 * Implements the worker assisted factory by passing Context and WorkerParameters to
 * AccessInfoSyncWorker_Factory, which adds the injected dependencies.
 */
package com.talnonex.blink.utils.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccessInfoSyncWorker_AssistedFactory_Impl implements
        AccessInfoSyncWorker_AssistedFactory {
    private final AccessInfoSyncWorker_Factory delegateFactory;

    AccessInfoSyncWorker_AssistedFactory_Impl(AccessInfoSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AccessInfoSyncWorker create(Context context, WorkerParameters params) {
        return delegateFactory.get(context, params);
    }

    /**
     * The two static methods both wrap a new instance in InstanceFactory. They differ only in
     * whether they return the javax.inject or the dagger.internal Provider type.
     */
    public static Provider<AccessInfoSyncWorker_AssistedFactory> create(
            AccessInfoSyncWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AccessInfoSyncWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<AccessInfoSyncWorker_AssistedFactory> createFactoryProvider(
            AccessInfoSyncWorker_Factory delegateFactory) {
        return InstanceFactory.create(new AccessInfoSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}
