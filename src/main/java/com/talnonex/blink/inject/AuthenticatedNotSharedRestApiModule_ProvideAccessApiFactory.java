package com.talnonex.blink.inject;

import com.talnonex.blink.common.account.AccessApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.talnonex.blink.inject.BlinkAuthenticatedRetrofit")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatedNotSharedRestApiModule_ProvideAccessApiFactory implements Factory<AccessApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedNotSharedRestApiModule_ProvideAccessApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessApi get() {
    return provideAccessApi(retrofitProvider.get());
  }

  public static AuthenticatedNotSharedRestApiModule_ProvideAccessApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedNotSharedRestApiModule_ProvideAccessApiFactory(retrofitProvider);
  }

  public static AccessApi provideAccessApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticatedNotSharedRestApiModule.INSTANCE.provideAccessApi(retrofit));
  }
}
