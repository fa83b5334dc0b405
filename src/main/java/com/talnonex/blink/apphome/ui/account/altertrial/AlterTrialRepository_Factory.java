package com.talnonex.blink.apphome.ui.account.altertrial;

import com.talnonex.blink.common.subscription.WriteSubscriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlterTrialRepository_Factory implements Factory<AlterTrialRepository> {
  private final Provider<WriteSubscriptionApi> writeSubscriptionApiProvider;

  private AlterTrialRepository_Factory(
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider) {
    this.writeSubscriptionApiProvider = writeSubscriptionApiProvider;
  }

  @Override
  public AlterTrialRepository get() {
    return newInstance(writeSubscriptionApiProvider.get());
  }

  public static AlterTrialRepository_Factory create(
      Provider<WriteSubscriptionApi> writeSubscriptionApiProvider) {
    return new AlterTrialRepository_Factory(writeSubscriptionApiProvider);
  }

  public static AlterTrialRepository newInstance(WriteSubscriptionApi writeSubscriptionApi) {
    return new AlterTrialRepository(writeSubscriptionApi);
  }
}
