package com.talnonex.blink.inject;

import com.talnonex.blink.settings.account.managedata.ManageDataApi;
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
public final class AuthenticatedNotSharedRestApiModule_ProvideManageDataApiFactory implements Factory<ManageDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedNotSharedRestApiModule_ProvideManageDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManageDataApi get() {
    return provideManageDataApi(retrofitProvider.get());
  }

  public static AuthenticatedNotSharedRestApiModule_ProvideManageDataApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedNotSharedRestApiModule_ProvideManageDataApiFactory(retrofitProvider);
  }

  public static ManageDataApi provideManageDataApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthenticatedNotSharedRestApiModule.INSTANCE.provideManageDataApi(retrofit));
  }
}
