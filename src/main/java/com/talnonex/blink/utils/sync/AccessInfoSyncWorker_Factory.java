/*
 * Builds AccessInfoSyncWorker by combining the two values that WorkManager supplies at run time,
 * Context and WorkerParameters, with three dependencies taken from Dagger providers. create stores
 * the providers, get asks each one for a value when a worker is made, and newInstance calls the
 * constructor with all five arguments. The parameter order in newInstance must match the worker's
 * constructor.
 */
package com.talnonex.blink.utils.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.settings.access.AddPendingInvitationsBreadcrumbsUseCase;
import com.talnonex.blink.settings.access.InvitationExpiringBannerUseCase;

import dagger.internal.Provider;

public final class AccessInfoSyncWorker_Factory {
    private final Provider<AccessRepository> accessRepositoryProvider;

    private final Provider<InvitationExpiringBannerUseCase> inviteExpiringBannerUseCaseProvider;

    private final Provider<AddPendingInvitationsBreadcrumbsUseCase> addPendingInvitationsBreadcrumbsUseCaseProvider;

    private AccessInfoSyncWorker_Factory(Provider<AccessRepository> accessRepositoryProvider,
                                         Provider<InvitationExpiringBannerUseCase> inviteExpiringBannerUseCaseProvider,
                                         Provider<AddPendingInvitationsBreadcrumbsUseCase> addPendingInvitationsBreadcrumbsUseCaseProvider) {
        this.accessRepositoryProvider = accessRepositoryProvider;
        this.inviteExpiringBannerUseCaseProvider = inviteExpiringBannerUseCaseProvider;
        this.addPendingInvitationsBreadcrumbsUseCaseProvider = addPendingInvitationsBreadcrumbsUseCaseProvider;
    }

    /**
     * Each call asks all three providers for a value, so whether a worker shares a dependency with
     * earlier ones depends on how that provider is scoped.
     */
    public AccessInfoSyncWorker get(Context context, WorkerParameters params) {
        return newInstance(context, params, accessRepositoryProvider.get(), inviteExpiringBannerUseCaseProvider.get(), addPendingInvitationsBreadcrumbsUseCaseProvider.get());
    }

    /**
     * The constructor is private, so create is the only way to get a factory instance.
     */
    public static AccessInfoSyncWorker_Factory create(
            Provider<AccessRepository> accessRepositoryProvider,
            Provider<InvitationExpiringBannerUseCase> inviteExpiringBannerUseCaseProvider,
            Provider<AddPendingInvitationsBreadcrumbsUseCase> addPendingInvitationsBreadcrumbsUseCaseProvider) {
        return new AccessInfoSyncWorker_Factory(accessRepositoryProvider,
                inviteExpiringBannerUseCaseProvider,
                addPendingInvitationsBreadcrumbsUseCaseProvider);
    }


    public static AccessInfoSyncWorker newInstance(Context context, WorkerParameters params,
                                                   AccessRepository accessRepository, InvitationExpiringBannerUseCase inviteExpiringBannerUseCase,
                                                   AddPendingInvitationsBreadcrumbsUseCase addPendingInvitationsBreadcrumbsUseCase) {
        return new AccessInfoSyncWorker(context, params, accessRepository, inviteExpiringBannerUseCase, addPendingInvitationsBreadcrumbsUseCase);
    }
}
