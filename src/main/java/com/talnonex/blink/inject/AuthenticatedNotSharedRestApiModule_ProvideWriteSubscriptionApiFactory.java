package com.talnonex.blink.inject;

import com.talnonex.blink.common.subscription.WriteSubscriptionApi;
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
public final class AuthenticatedNotSharedRestApiModule_ProvideWriteSubscriptionApiFactory implements Factory<WriteSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedNotSharedRestApiModule_ProvideWriteSubscriptionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WriteSubscriptionApi get() {
    return provideWriteSubscriptionApi(retrofitProvider.get());
  }

  public static AuthenticatedNotSharedRestApiModule_ProvideWriteSubscriptionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedNotSharedRestApiModule_ProvideWriteSubscriptionApiFactory(retrofitProvider);
  }

  public static WriteSubscriptionApi provideWriteSubscriptionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticatedNotSharedRestApiModule.INSTANCE.provideWriteSubscriptionApi(retrofit));
  }
}
