package com.talnonex.blink.inject;

import com.talnonex.blink.account.password.PasswordResetApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class NetworkModule_ProvidePasswordResetApiFactory implements Factory<PasswordResetApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePasswordResetApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordResetApi get() {
    return providePasswordResetApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePasswordResetApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePasswordResetApiFactory(retrofitProvider);
  }

  public static PasswordResetApi providePasswordResetApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePasswordResetApi(retrofit));
  }
}
