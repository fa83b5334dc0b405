package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.device.network.command.CommandApi;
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
public final class CommonModule_ProvideCommandApiFactory implements Factory<CommandApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CommonModule_ProvideCommandApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommandApi get() {
    return provideCommandApi(retrofitProvider.get());
  }

  public static CommonModule_ProvideCommandApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideCommandApiFactory(retrofitProvider);
  }

  public static CommandApi provideCommandApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommandApi(retrofit));
  }
}
