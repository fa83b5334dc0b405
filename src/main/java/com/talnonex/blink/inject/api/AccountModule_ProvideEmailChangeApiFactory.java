package com.talnonex.blink.inject.api;

import com.talnonex.blink.account.email.EmailChangeApi;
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
public final class AccountModule_ProvideEmailChangeApiFactory implements Factory<EmailChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvideEmailChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailChangeApi get() {
    return provideEmailChangeApi(retrofitProvider.get());
  }

  public static AccountModule_ProvideEmailChangeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideEmailChangeApiFactory(retrofitProvider);
  }

  public static EmailChangeApi provideEmailChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideEmailChangeApi(retrofit));
  }
}
