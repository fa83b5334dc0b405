package com.talnonex.blink.inject;

import com.talnonex.blink.common.navigation.GlobalNavigation;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.network.HeadersInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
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
public final class NetworkModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<GlobalNavigation> globalNavigationProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private NetworkModule_ProvideBaseOkHttpClientFactory(Provider<HeadersInterceptor> headersInterceptorProvider, Provider<TierRepository> tierRepositoryProvider, Provider<GlobalNavigation> globalNavigationProvider, Provider<EventTracker> eventTrackerProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.globalNavigationProvider = globalNavigationProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(headersInterceptorProvider.get(), tierRepositoryProvider.get(), globalNavigationProvider.get(), eventTrackerProvider.get());
  }

  public static NetworkModule_ProvideBaseOkHttpClientFactory create(Provider<HeadersInterceptor> headersInterceptorProvider, Provider<TierRepository> tierRepositoryProvider, Provider<GlobalNavigation> globalNavigationProvider, Provider<EventTracker> eventTrackerProvider) {
    return new NetworkModule_ProvideBaseOkHttpClientFactory(headersInterceptorProvider, tierRepositoryProvider, globalNavigationProvider, eventTrackerProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(HeadersInterceptor headersInterceptor, TierRepository tierRepository, GlobalNavigation globalNavigation, EventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseOkHttpClient(headersInterceptor, tierRepository, globalNavigation, eventTracker));
  }
}
