/*
 * Writes four dependencies into a DevicesForPlanViewModel that is already constructed, through
 * Dagger's MembersInjector interface. The constructor or the static create factory stores one
 * Provider per dependency. injectMembers then calls get() on each provider and passes the result
 * to a static setter that assigns the view model's field directly. The web service goes through
 * the base view model's own injector, while the three repositories use the setters here, which can
 * also be called alone with a value supplied by hand.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository;

import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicesForPlanViewModel_MembersInjector implements MembersInjector<DevicesForPlanViewModel> {
  // Providers are kept rather than values, so each injectMembers call asks for its dependencies at
  // the moment of injection.
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DevicesForPlanViewModel_MembersInjector(Provider<BlinkWebService> webServiceProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.attachPlansRepositoryProvider = attachPlansRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<DevicesForPlanViewModel> create(
      Provider<BlinkWebService> webServiceProvider,
      Provider<AttachPlansRepository> attachPlansRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DevicesForPlanViewModel_MembersInjector(webServiceProvider, attachPlansRepositoryProvider, amazonLinkingRepositoryProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(DevicesForPlanViewModel instance) {
    // Fields are set in a fixed order, base class first. If any get() throws, the fields after it
    // are left unassigned by this call.
    BaseViewModel_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    injectAmazonLinkingRepository(instance, amazonLinkingRepositoryProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  public static void injectAttachPlansRepository(DevicesForPlanViewModel instance,
      AttachPlansRepository attachPlansRepository) {
    instance.attachPlansRepository = attachPlansRepository;
  }

  // Assigns the field from another class in the same package, so the view model's field must not
  // be private. A null argument is stored as is.
  public static void injectAmazonLinkingRepository(DevicesForPlanViewModel instance,
      AmazonLinkingRepository amazonLinkingRepository) {
    instance.amazonLinkingRepository = amazonLinkingRepository;
  }

  public static void injectTrackingRepository(DevicesForPlanViewModel instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
