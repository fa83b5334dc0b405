package com.talnonex.blink.inject;

import android.app.Application;
import com.google.gson.Gson;
import com.quarolor.android.eventstream.EventStream;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.common.log.event.SessionRepository;
import com.talnonex.blink.common.log.event.SessionTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LibraryModule_ProvideEventStreamStarterFactory implements Factory<EventStream.Starter> {
  private final Provider<Application> applicationProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionTracker> sessionTrackerProvider;

  private final Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private LibraryModule_ProvideEventStreamStarterFactory(Provider<Application> applicationProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.getDeviceUniqueIdUseCaseProvider = getDeviceUniqueIdUseCaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public EventStream.Starter get() {
    return provideEventStreamStarter(applicationProvider.get(), sessionRepositoryProvider.get(), sessionTrackerProvider.get(), getDeviceUniqueIdUseCaseProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), accountRepositoryProvider.get());
  }

  public static LibraryModule_ProvideEventStreamStarterFactory create(Provider<Application> applicationProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionTracker> sessionTrackerProvider, Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdUseCaseProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new LibraryModule_ProvideEventStreamStarterFactory(applicationProvider, sessionRepositoryProvider, sessionTrackerProvider, getDeviceUniqueIdUseCaseProvider, okHttpClientProvider, gsonProvider, accountRepositoryProvider);
  }

  public static EventStream.Starter provideEventStreamStarter(Application application, SessionRepository sessionRepository, SessionTracker sessionTracker, GetDeviceUniqueIdUseCase getDeviceUniqueIdUseCase, OkHttpClient okHttpClient, Gson gson, AccountRepository accountRepository) {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideEventStreamStarter(application, sessionRepository, sessionTracker, getDeviceUniqueIdUseCase, okHttpClient, gson, accountRepository));
  }
}
