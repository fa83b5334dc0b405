/*
 * Builds ManageDataRepository instances for Dagger. create wraps a ManageDataApi provider, and
 * each get call asks that provider for an API and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.talnonex.blink.settings.account.managedata;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageDataRepository_Factory implements Factory<ManageDataRepository> {
  private final Provider<ManageDataApi> manageDataApiProvider;

  // Private, so instances come only through create.
  private ManageDataRepository_Factory(Provider<ManageDataApi> manageDataApiProvider) {
    this.manageDataApiProvider = manageDataApiProvider;
  }

  @Override
  public ManageDataRepository get() {
    return newInstance(manageDataApiProvider.get());
  }

  public static ManageDataRepository_Factory create(
      Provider<ManageDataApi> manageDataApiProvider) {
    return new ManageDataRepository_Factory(manageDataApiProvider);
  }

  public static ManageDataRepository newInstance(ManageDataApi manageDataApi) {
    return new ManageDataRepository(manageDataApi);
  }
}
