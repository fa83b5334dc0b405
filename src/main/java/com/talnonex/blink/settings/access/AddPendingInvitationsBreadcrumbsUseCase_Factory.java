/*
 * Builds AddPendingInvitationsBreadcrumbsUseCase instances for Dagger: create wraps a
 * BreadcrumbRepository provider, and each get call asks that provider for a repository and hands
 * it to newInstance, which calls the use case's constructor.
 */
package com.talnonex.blink.settings.access;

import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPendingInvitationsBreadcrumbsUseCase_Factory implements Factory<AddPendingInvitationsBreadcrumbsUseCase> {
  // Held instead of a repository so the lookup happens only when get runs; whether repeated calls
  // share one repository depends on the provider's scoping.
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private AddPendingInvitationsBreadcrumbsUseCase_Factory(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
  }

  @Override
  public AddPendingInvitationsBreadcrumbsUseCase get() {
    return newInstance(breadcrumbRepositoryProvider.get());
  }

  public static AddPendingInvitationsBreadcrumbsUseCase_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider) {
    return new AddPendingInvitationsBreadcrumbsUseCase_Factory(breadcrumbRepositoryProvider);
  }

  public static AddPendingInvitationsBreadcrumbsUseCase newInstance(
      BreadcrumbRepository breadcrumbRepository) {
    return new AddPendingInvitationsBreadcrumbsUseCase(breadcrumbRepository);
  }
}
