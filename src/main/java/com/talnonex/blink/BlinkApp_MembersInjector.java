/*
 * Fills four fields of a BlinkApp from Dagger providers. create stores the providers, and
 * injectMembers asks each provider once, in a fixed order (event stream starter, crash reporting,
 * popup data source, worker factory), passing each value to a static setter for that field. The
 * static setters can also be called alone to set a single field.
 */
package com.talnonex.blink;

import androidx.hilt.work.HiltWorkerFactory;

import com.talnonex.blink.common.log.CrashReportingRepository;
import com.talnonex.blink.home.popup.BrazePopupDataSource;
import com.quarolor.android.eventstream.EventStream;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BlinkApp_MembersInjector implements MembersInjector<BlinkApp> {
    private final Provider<BrazePopupDataSource> brazePopupDataSourceProvider;
    private final Provider<CrashReportingRepository> crashReportingRepositoryProvider;
    private final Provider<EventStream.Starter> eventStreamStarterProvider;
    private final Provider<HiltWorkerFactory> workerFactoryProvider;

    /**
     * Private, so create is the only entry point; note that its parameter order differs from the
     * field order, and providers must be passed in the order create lists.
     */
    private BlinkApp_MembersInjector(Provider<EventStream.Starter> eventStreamStarterProvider, Provider<CrashReportingRepository> crashReportingRepositoryProvider, Provider<BrazePopupDataSource> brazePopupDataSourceProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        this.eventStreamStarterProvider = eventStreamStarterProvider;
        this.crashReportingRepositoryProvider = crashReportingRepositoryProvider;
        this.brazePopupDataSourceProvider = brazePopupDataSourceProvider;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    public static MembersInjector<BlinkApp> create(Provider<EventStream.Starter> eventStreamStarterProvider, Provider<CrashReportingRepository> crashReportingRepositoryProvider, Provider<BrazePopupDataSource> brazePopupDataSourceProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
        return new BlinkApp_MembersInjector(eventStreamStarterProvider, crashReportingRepositoryProvider, brazePopupDataSourceProvider, workerFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BlinkApp instance) {
        // Values are taken from the providers at injection time, one get per provider per call, so
        // whatever a provider returns then is what lands in the field.
        injectEventStreamStarter(instance, this.eventStreamStarterProvider.get());
        injectCrashReportingRepository(instance, this.crashReportingRepositoryProvider.get());
        injectBrazePopupDataSource(instance, this.brazePopupDataSourceProvider.get());
        injectWorkerFactory(instance, this.workerFactoryProvider.get());
    }

    /**
     * Writes the field directly, so BlinkApp must keep these fields visible to this package.
     */
    public static void injectEventStreamStarter(BlinkApp instance, EventStream.Starter eventStreamStarter) {
        instance.eventStreamStarter = eventStreamStarter;
    }

    public static void injectCrashReportingRepository(BlinkApp instance, CrashReportingRepository crashReportingRepository) {
        instance.crashReportingRepository = crashReportingRepository;
    }

    public static void injectBrazePopupDataSource(BlinkApp instance, BrazePopupDataSource brazePopupDataSource) {
        instance.brazePopupDataSource = brazePopupDataSource;
    }

    public static void injectWorkerFactory(BlinkApp instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
