package com.talnonex.blink.inject;

import com.talnonex.blink.common.log.LogApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class AuthenticatedNotSharedRestApiModule_ProvideLogsApiFactory implements Factory<LogApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedNotSharedRestApiModule_ProvideLogsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogApi get() {
    return provideLogsApi(retrofitProvider.get());
  }

  public static AuthenticatedNotSharedRestApiModule_ProvideLogsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedNotSharedRestApiModule_ProvideLogsApiFactory(retrofitProvider);
  }

  public static LogApi provideLogsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticatedNotSharedRestApiModule.INSTANCE.provideLogsApi(retrofit));
  }
}
