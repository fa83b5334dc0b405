package com.talnonex.blink.inject;

import com.talnonex.blink.settings.account.alexa.AlexaLinkingApi;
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
public final class AuthenticatedNotSharedRestApiModule_ProvideAlexaLinkingApiFactory implements Factory<AlexaLinkingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedNotSharedRestApiModule_ProvideAlexaLinkingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlexaLinkingApi get() {
    return provideAlexaLinkingApi(retrofitProvider.get());
  }

  public static AuthenticatedNotSharedRestApiModule_ProvideAlexaLinkingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedNotSharedRestApiModule_ProvideAlexaLinkingApiFactory(retrofitProvider);
  }

  public static AlexaLinkingApi provideAlexaLinkingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticatedNotSharedRestApiModule.INSTANCE.provideAlexaLinkingApi(retrofit));
  }
}
