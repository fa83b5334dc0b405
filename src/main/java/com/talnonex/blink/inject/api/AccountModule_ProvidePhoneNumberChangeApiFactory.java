package com.talnonex.blink.inject.api;

import com.talnonex.blink.account.phone.PhoneNumberChangeApi;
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
public final class AccountModule_ProvidePhoneNumberChangeApiFactory implements Factory<PhoneNumberChangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountModule_ProvidePhoneNumberChangeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberChangeApi get() {
    return providePhoneNumberChangeApi(retrofitProvider.get());
  }

  public static AccountModule_ProvidePhoneNumberChangeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvidePhoneNumberChangeApiFactory(retrofitProvider);
  }

  public static PhoneNumberChangeApi providePhoneNumberChangeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.providePhoneNumberChangeApi(retrofit));
  }
}
