/*
 * Injects a PlansListViewModel's dependencies after construction through Dagger's MembersInjector:
 * the web service, an attach-plans repository and a tracking repository. create and the
 * constructor only store the three providers. injectMembers resolves each provider with get() and
 * writes the value into the instance. It delegates the web service to the base view model's
 * injector and uses the two static setters here for the repositories.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansListViewModel_MembersInjector implements MembersInjector<PlansListViewModel> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PlansListViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<PlansListViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PlansListViewModel_MembersInjector(webServiceProvider, attachPlansRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(PlansListViewModel instance) {
    // Calling injectMembers again resolves the providers again and replaces all three fields.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  // Writes the field directly from this same package, so the view model's field must stay
  // non-private. It can be called alone to set just this field without touching the other
  // provider-backed fields.
  public static void injectAttachPlansRepository(PlansListViewModel instance,
      AttachPlansRepository attachPlansRepository) {
    instance.attachPlansRepository = attachPlansRepository;
  }

  public static void injectTrackingRepository(PlansListViewModel instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
