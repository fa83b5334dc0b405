/*
 * Wires the app's object graph. One component object holds a provider for each shared service,
 * builds those services lazily, and copies them into fields of the activities, fragments, view
 * models, services, workers and widgets passed to its inject overloads. Construction only runs
 * initialize, which links providers into chains, such as six interceptors plus an authenticator
 * into the HTTP client, and that client plus Gson into the web service. No real object exists
 * until the first get(). Most providers cache their first result, so every target filled by one
 * component shares one web service, one database and one of each repository. Callers obtain the
 * component through Builder by supplying the application module, then call the matching inject
 * overload on each object after constructing it.
 */
package com.talnonex.blink.dagger;

import com.google.gson.Gson;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.CommandPolling_MembersInjector;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.activities.AddDeviceFlowActivity_MembersInjector;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.BaseActivity_MembersInjector;
import com.talnonex.blink.activities.CameraOfflineActivity;
import com.talnonex.blink.activities.LoginActivity;
import com.talnonex.blink.activities.MainActivity;
import com.talnonex.blink.activities.MainActivity_MembersInjector;
import com.talnonex.blink.activities.camera.ActivityZonesActivity;
import com.talnonex.blink.activities.camera.ActivityZonesViewModel;
import com.talnonex.blink.activities.camera.ActivityZonesViewModel_MembersInjector;
import com.talnonex.blink.activities.debug.flags.DebugMenuViewModel;
import com.talnonex.blink.activities.debug.flags.DebugMenuViewModel_MembersInjector;
import com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity;
import com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity_MembersInjector;
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity;
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity_MembersInjector;
import com.talnonex.blink.activities.home.CameraSettingsActivity;
import com.talnonex.blink.activities.home.CameraSettingsActivity_MembersInjector;
import com.talnonex.blink.activities.home.CameraSettingsViewModel;
import com.talnonex.blink.activities.home.CameraSettingsViewModel_MembersInjector;
import com.talnonex.blink.activities.home.DeleteSyncModuleActivity;
import com.talnonex.blink.activities.home.DeleteSyncModuleActivity_MembersInjector;
import com.talnonex.blink.activities.home.StatusBoxActivity;
import com.talnonex.blink.activities.home.SyncModuleOptionsActivity;
import com.talnonex.blink.activities.home.SyncModuleOptionsActivity_MembersInjector;
import com.talnonex.blink.activities.home.TemperatureCameraSettingsActivity;
import com.talnonex.blink.activities.home.localstorage.LocalStorageRepository;
import com.talnonex.blink.activities.home.localstorage.LocalStorageRepository_MembersInjector;
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeRepository;
import com.talnonex.blink.activities.home.miniaschime.MiniAsChimeRepository_Factory;
import com.talnonex.blink.activities.home.miniaschime.ui.main.MiniAsChimeViewModel;
import com.talnonex.blink.activities.home.miniaschime.ui.main.MiniAsChimeViewModel_MembersInjector;
import com.talnonex.blink.activities.home.rosiesettings.RosieCalibrateSpinnerViewModel;
import com.talnonex.blink.activities.home.rosiesettings.RosieCalibrateSpinnerViewModel_MembersInjector;
import com.talnonex.blink.activities.home.rosiesettings.RosieSettingsViewModel;
import com.talnonex.blink.activities.home.snooze.SnoozeNotificationsRepository;
import com.talnonex.blink.activities.home.snooze.SnoozeNotificationsRepository_Factory;
import com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel;
import com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel_MembersInjector;
import com.talnonex.blink.activities.onboarding.EnterWificredentials;
import com.talnonex.blink.activities.onboarding.EnterWificredentials_MembersInjector;
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity;
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity_MembersInjector;
import com.talnonex.blink.activities.siren.BlinkSirenInnerActvity;
import com.talnonex.blink.activities.siren.SirenSettingsActivity;
import com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel;
import com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel_MembersInjector;
import com.talnonex.blink.activities.ui.liveview.LiveViewViewModel;
import com.talnonex.blink.activities.ui.liveview.LiveViewViewModel_MembersInjector;
import com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel;
import com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel_MembersInjector;
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2Repository;
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2Repository_Factory;
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel;
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel_MembersInjector;
import com.talnonex.blink.activities.ui.main.AmazonLinkingFragment;
import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository;
import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository_Factory;
import com.talnonex.blink.activities.ui.main.AmazonLinkingViewModel;
import com.talnonex.blink.activities.ui.main.AmazonLinkingViewModel_MembersInjector;
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment;
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment_MembersInjector;
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyClientFragment;
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyClientFragment_ViewModel_MembersInjector;
import com.talnonex.blink.activities.video.MediaListViewModel;
import com.talnonex.blink.activities.video.MediaListViewModel_MembersInjector;
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel;
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel_MembersInjector;
import com.talnonex.blink.adddevice.AddDeviceRepository;
import com.talnonex.blink.adddevice.AddDeviceRepository_Factory;
import com.talnonex.blink.adddevice.AddDeviceViewModel;
import com.talnonex.blink.adddevice.AddDeviceViewModel_MembersInjector;
import com.talnonex.blink.adddevice.disarm.DisarmSystemRepository;
import com.talnonex.blink.adddevice.disarm.DisarmSystemRepository_Factory;
import com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel;
import com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.HardwareSetupOptInViewModel;
import com.talnonex.blink.adddevice.lotus.HardwareSetupOptInViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.LotusConnectedViewModel;
import com.talnonex.blink.adddevice.lotus.LotusConnectedViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.LotusOnboardingRepository;
import com.talnonex.blink.adddevice.lotus.LotusOnboardingRepository_Factory;
import com.talnonex.blink.adddevice.lotus.LotusOnboardingViewModel;
import com.talnonex.blink.adddevice.lotus.LotusOnboardingViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.OnboardingCompleteViewModel;
import com.talnonex.blink.adddevice.lotus.OnboardingCompleteViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository;
import com.talnonex.blink.adddevice.lotus.chime.ChimeConfigRepository_Factory;
import com.talnonex.blink.adddevice.lotus.chime.ChimeTypeSelectionViewModel;
import com.talnonex.blink.adddevice.lotus.chime.ChimeTypeSelectionViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisViewModel;
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundViewModel;
import com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.EventResponseInfoViewModel;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.EventResponseInfoViewModel_MembersInjector;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.MigrateToLFRViewModel;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.MigrateToLFRViewModel_MembersInjector;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandler;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandlerJob;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandlerJob_MembersInjector;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandler_MembersInjector;
import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.analytics.AnalyticsLogger_Factory;
import com.talnonex.blink.api.glide.BlinkGlideModule;
import com.talnonex.blink.api.glide.BlinkGlideModule_MembersInjector;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.routing.CameraWebServiceWrapper;
import com.talnonex.blink.api.routing.CameraWebServiceWrapper_MembersInjector;
import com.talnonex.blink.apphome.HomeAppViewModel;
import com.talnonex.blink.apphome.HomeAppViewModel_MembersInjector;
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository;
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository_Factory;
import com.talnonex.blink.apphome.ui.account.ManageAccountFragment;
import com.talnonex.blink.apphome.ui.account.ManageAccountViewModel;
import com.talnonex.blink.apphome.ui.account.ManageAccountViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialRepository;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialRepository_Factory;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialViewModel;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository;
import com.talnonex.blink.apphome.ui.account.attachplans.AttachPlansRepository_Factory;
import com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.account.attachplans.PlanAttachedSuccessfullyViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.PlanAttachedSuccessfullyViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.account.attachplans.PlansListViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.PlansListViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.account.manageplans.ManagePlansViewModel;
import com.talnonex.blink.apphome.ui.account.manageplans.ManagePlansViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.cliplist.ClipListFragment;
import com.talnonex.blink.apphome.ui.cliplist.ClipListFragment_MembersInjector;
import com.talnonex.blink.apphome.ui.cliplist.ClipListViewModel;
import com.talnonex.blink.apphome.ui.cliplist.ClipListViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel;
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.AccountAndPrivacyViewModel;
import com.talnonex.blink.apphome.ui.settings.AccountAndPrivacyViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.HelpViewModel;
import com.talnonex.blink.apphome.ui.settings.HelpViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.NotificationsViewModel;
import com.talnonex.blink.apphome.ui.settings.NotificationsViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.SettingsViewModel;
import com.talnonex.blink.apphome.ui.settings.SettingsViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsFragment;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsFragment_MembersInjector;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.systems.NewAccessoryViewModel;
import com.talnonex.blink.apphome.ui.systems.NewAccessoryViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdatesViewModel;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdatesViewModel_MembersInjector;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel_MembersInjector;
import com.talnonex.blink.country.dialog.CountryRepository;
import com.talnonex.blink.country.dialog.CountryRepository_Factory;
import com.talnonex.blink.country.dialog.CountryViewModel;
import com.talnonex.blink.country.dialog.CountryViewModel_MembersInjector;
import com.talnonex.blink.createaccount.CreateAccountRepository;
import com.talnonex.blink.createaccount.CreateAccountRepository_Factory;
import com.talnonex.blink.createaccount.CreateAccountViewModel;
import com.talnonex.blink.createaccount.CreateAccountViewModel_MembersInjector;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.EntitlementDao;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.EntitlementRepository_Factory;
import com.talnonex.blink.db.MessageDao;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.RoomAccountRepository;
import com.talnonex.blink.db.RoomAccountRepository_Factory;
import com.talnonex.blink.db.RoomCameraRepository;
import com.talnonex.blink.db.RoomCameraRepository_Factory;
import com.talnonex.blink.db.RoomKeyValuePairRepository;
import com.talnonex.blink.db.RoomKeyValuePairRepository_Factory;
import com.talnonex.blink.db.RoomMediaRepository;
import com.talnonex.blink.db.RoomMediaRepository_Factory;
import com.talnonex.blink.db.RoomNetworkRepository;
import com.talnonex.blink.db.RoomNetworkRepository_Factory;
import com.talnonex.blink.db.RoomSyncModuleTableRepository;
import com.talnonex.blink.db.RoomSyncModuleTableRepository_Factory;
import com.talnonex.blink.db.SubscriptionDao;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.db.SubscriptionRepository_Factory;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository_Factory;
import com.talnonex.blink.db.accessories.RosieDao;
import com.talnonex.blink.db.accessories.StormDao;
import com.talnonex.blink.fcm.BlinkFirebaseMessagingService;
import com.talnonex.blink.fcm.BlinkFirebaseMessagingService_MembersInjector;
import com.talnonex.blink.fcm.BlinkInstanceIDService;
import com.talnonex.blink.fcm.BlinkInstanceIDService_MembersInjector;
import com.talnonex.blink.featureflag.FeatureFlagRepository;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.fragments.BaseFragment_MembersInjector;
import com.talnonex.blink.home.LotusMountingHelpViewModel;
import com.talnonex.blink.home.LotusMountingHelpViewModel_MembersInjector;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel_MembersInjector;
import com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel;
import com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel_MembersInjector;
import com.talnonex.blink.home.trial.TrialDialogViewModel;
import com.talnonex.blink.home.trial.TrialDialogViewModel_MembersInjector;
import com.talnonex.blink.manageclients.ClientRepository;
import com.talnonex.blink.manageclients.ClientRepository_Factory;
import com.talnonex.blink.manageclients.ManageClientsFragment;
import com.talnonex.blink.manageclients.ManageClientsFragment_ViewModel_MembersInjector;
import com.talnonex.blink.network.AuthenticationRequiredInterceptor;
import com.talnonex.blink.network.AuthenticationRequiredInterceptor_Factory;
import com.talnonex.blink.network.BlinkAuthenticator;
import com.talnonex.blink.network.BlinkAuthenticator_Factory;
import com.talnonex.blink.network.ErrorResponseInterceptor;
import com.talnonex.blink.network.ErrorResponseInterceptor_Factory;
import com.talnonex.blink.network.HeadersInterceptor;
import com.talnonex.blink.network.HeadersInterceptor_Factory;
import com.talnonex.blink.network.PathSubstitutionInterceptor;
import com.talnonex.blink.network.PathSubstitutionInterceptor_Factory;
import com.talnonex.blink.network.PreemptiveAuthenticationInterceptor;
import com.talnonex.blink.network.PreemptiveAuthenticationInterceptor_Factory;
import com.talnonex.blink.notification.NotificationTokenRepository;
import com.talnonex.blink.notification.NotificationTokenRepository_Factory;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.notification.ProcessNotification_MembersInjector;
import com.talnonex.blink.phonenumber.PhoneNumberRepository;
import com.talnonex.blink.phonenumber.PhoneNumberRepository_Factory;
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberViewModel;
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberViewModel_MembersInjector;
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel;
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel_MembersInjector;
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryRepository;
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryRepository_Factory;
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryViewModel;
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryViewModel_MembersInjector;
import com.talnonex.blink.privacyzones.PrivacyZonesFragment;
import com.talnonex.blink.scheduling.ProgramManager;
import com.talnonex.blink.scheduling.ProgramManager_MembersInjector;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.sync.LiveViewLogsWorker;
import com.talnonex.blink.sync.LiveViewLogsWorker_MembersInjector;
import com.talnonex.blink.sync.SyncIntentService;
import com.talnonex.blink.sync.SyncIntentService_MembersInjector;
import com.talnonex.blink.tracking.TrackingRepository;
import com.talnonex.blink.tracking.TrackingRepository_Factory;
import com.talnonex.blink.tracking.TrackingSyncWorker;
import com.talnonex.blink.tracking.TrackingSyncWorker_MembersInjector;
import com.talnonex.blink.utils.BiometricLockUtil;
import com.talnonex.blink.utils.BiometricLockUtil_Factory;
import com.talnonex.blink.utils.LiveViewWidget;
import com.talnonex.blink.utils.LiveViewWidget_MembersInjector;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.LoginManager_MembersInjector;
import com.talnonex.blink.utils.MotionNotificationUtil;
import com.talnonex.blink.utils.MotionNotificationUtil_NotificationActionService_MembersInjector;
import com.talnonex.blink.utils.ShareBroadcastReceiver;
import com.talnonex.blink.utils.ShareBroadcastReceiver_MembersInjector;
import com.talnonex.blink.utils.SirenWidget;
import com.talnonex.blink.utils.SirenWidget_MembersInjector;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.SyncManager_MembersInjector;
import com.talnonex.blink.utils.TierSelector;
import com.talnonex.blink.utils.appratings.AppRatingsManager;
import com.talnonex.blink.utils.appratings.AppRatingsManager_Factory;
import com.talnonex.blink.utils.appratings.AppRatingsRepository;
import com.talnonex.blink.utils.appratings.AppRatingsRepository_Factory;
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper;
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper_MembersInjector;
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager;
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager_MembersInjector;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.utils.onboarding.OnboardingUtils_MembersInjector;
import com.talnonex.blink.viewmodels.BaseViewModel;
import com.talnonex.blink.viewmodels.BaseViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * All state lives in the provider fields below. They are written once by initialize during
 * construction and only read afterwards, so their cached objects last exactly as long as this
 * component object. A second component from another build() call creates its own web service,
 * database and repositories rather than sharing these.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This is the one provider not wrapped in DoubleCheck, so the component keeps no cached copy and
   * each get() goes back to the factory built over the constructor's module. Its only consumer
   * here is the cached app ratings manager provider.
   */
  private Provider<BlinkApp> provideApplicationProvider;

  /**
   * Cached tier selector. The path substitution interceptor inside the HTTP client, MainActivity,
   * CreateAccountViewModel and LiveViewV2ViewModel all receive this very same object from get().
   */
  private Provider<TierSelector> providesTierSelectorProvider;

  /**
   * Cached logging interceptor, one of the seven inputs to the HTTP client provider. It takes no
   * dependencies of its own.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * Cached, dependency-free interceptor. Its only consumer in this component is the HTTP client
   * provider; no inject helper reads it directly.
   */
  private Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * Cached interceptor whose only consumer is the HTTP client provider. It is created at most
   * once, during the first build of that client.
   */
  private Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthenticationInterceptorProvider;

  /**
   * Depends on the tier selector provider, so that field must already hold its provider when this
   * one is created in initialize.
   */
  private Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider;

  /**
   * Cached Gson. The error response interceptor, the web service and AddDeviceViewModel all get
   * this one instance.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached interceptor built over the Gson provider. That is why Gson is set up immediately before
   * it in initialize.
   */
  private Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider;

  /**
   * Cached authenticator. It reaches the HTTP client provider through a raw Provider cast, as the
   * last of that factory's seven inputs.
   */
  private Provider<BlinkAuthenticator> blinkAuthenticatorProvider;

  /**
   * Cached HTTP client combining the six interceptors above with the authenticator. Besides
   * backing the web service, it is injected directly into ProcessNotification and the Glide
   * module, so those two hold this same client instance rather than a separate one.
   */
  private Provider<OkHttpClient> providesOkHttpProvider;

  /**
   * The dependency nearly every inject helper reads. Because it is cached, all targets of this
   * component share one web service built from the shared Gson and HTTP client. The first get()
   * anywhere pays for building that whole chain; later calls return the stored object.
   */
  private Provider<BlinkWebService> providesWebServiceProvider;

  /**
   * Cached database. The message, entitlement, subscription, storm and rosie DAO providers each
   * draw on it, so all five DAOs come from one database object.
   */
  private Provider<AppDatabase> providesRoomDbProvider;

  /**
   * Cached DAO whose only consumer is messageRepository(). That method wraps it in a new
   * MessageRepository per call, so the repositories differ while the DAO beneath them is shared.
   */
  private Provider<MessageDao> providesMessageDaoProvider;

  /**
   * Cached and backed by the web service. It is shared by LoginManager, both phone number view
   * models, BaseVerifyFragment, ManageAccountViewModel, AccountAndPrivacyViewModel and the client
   * verification view model.
   */
  private Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  /**
   * Cached, with no dependencies, and read three ways. It is injected directly into several view
   * models, passed to the sync module table repository provider, and handed to every
   * FeatureFlagRepository that featureFlagRepository() constructs.
   */
  private Provider<RoomKeyValuePairRepository> roomKeyValuePairRepositoryProvider;

  /**
   * Cached. Every BaseActivity target handled here receives it alongside the web service, and
   * VerifyPhoneNumberViewModel receives it as well.
   */
  private Provider<BiometricLockUtil> biometricLockUtilProvider;

  /**
   * Cached DAO whose only consumer is the entitlement repository provider.
   */
  private Provider<EntitlementDao> providesEntitlementDaoProvider;

  /**
   * Cached repository over the entitlement DAO. Activities, fragments and view models that take
   * entitlement data all receive this single instance.
   */
  private Provider<EntitlementRepository> entitlementRepositoryProvider;

  /**
   * Cached. It reaches every BaseFragment target through the base fragment injector, and also the
   * share receiver and the keystore manager, which take no web service.
   */
  private Provider<AnalyticsLogger> analyticsLoggerProvider;

  /**
   * Cached, dependency-free network repository. It is shared by CameraSettingsActivity and several
   * view models, including the clip list, system settings, home and live view ones.
   */
  private Provider<RoomNetworkRepository> roomNetworkRepositoryProvider;

  /**
   * Cached DAO with two consumers, the subscription repository and the attach plans repository, so
   * both read through one DAO object.
   */
  private Provider<SubscriptionDao> providesSubscriptionDaoProvider;

  /**
   * Cached. It combines the subscription DAO with the web service and is shared by SyncManager,
   * ClipListFragment and the subscription-aware view models.
   */
  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Cached, dependency-free tracking repository. MainActivity, the notification action service and
   * many settings, plan and account view models all get this object.
   */
  private Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Cached account repository. It is also passed into the accessory repository provider, so the
   * accessory repository and the view models that take the account repository directly hold the
   * same object.
   */
  private Provider<RoomAccountRepository> roomAccountRepositoryProvider;

  /**
   * Cached linking repository over the web service. It is shared by its own view model and by
   * DevicesForPlanViewModel.
   */
  private Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  /**
   * Cached DAO whose only consumer is the accessory repository provider.
   */
  private Provider<StormDao> providesStormDaoProvider;

  /**
   * Like the storm DAO, its only consumer is the accessory repository, to which it is passed
   * through a raw cast.
   */
  private Provider<RosieDao> providesRosieDaoProvider;

  /**
   * Cached repository built from four inputs: the storm and rosie DAOs, the web service and the
   * account repository. Its first get() can therefore trigger creation of the database, both DAOs
   * and the web service chain if nothing has built them yet.
   */
  private Provider<AccessoryRepository> accessoryRepositoryProvider;

  /**
   * Cached camera repository with no dependencies. The app ratings repository is built over it,
   * and many view models receive it directly.
   */
  private Provider<RoomCameraRepository> roomCameraRepositoryProvider;

  /**
   * Cached and built over the camera repository. The view models that take both this repository
   * and the app ratings manager receive the same repository object that the manager was built
   * with.
   */
  private Provider<AppRatingsRepository> appRatingsRepositoryProvider;

  /**
   * Cached manager built from the uncached application provider and the app ratings repository.
   * Because of the cache it is constructed at most once per component.
   */
  private Provider<AppRatingsManager> appRatingsManagerProvider;

  /**
   * Cached. It uses the same subscription DAO as the subscription repository, together with the
   * web service.
   */
  private Provider<AttachPlansRepository> attachPlansRepositoryProvider;

  /**
   * Cached, dependency-free. It is shared by ManageAccountViewModel and HomeAppViewModel.
   */
  private Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  /**
   * Cached client repository over the web service. It is shared by ManageAccountViewModel,
   * AccountAndPrivacyViewModel and the manage clients view model.
   */
  private Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Cached. The instance ID service, the Adm messaging handler and its job class all receive this
   * one token repository.
   */
  private Provider<NotificationTokenRepository> notificationTokenRepositoryProvider;

  /**
   * Cached. The chime type selection, chime sound test and power analysis view models share it.
   */
  private Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private Provider<AlterTrialRepository> alterTrialRepositoryProvider;

  private Provider<CountryRepository> countryRepositoryProvider;

  private Provider<PhoneCountryRepository> phoneCountryRepositoryProvider;

  private Provider<CreateAccountRepository> createAccountRepositoryProvider;

  private Provider<AddDeviceRepository> addDeviceRepositoryProvider;

  /**
   * Cached, and built over the key-value repository through a raw cast. Its only consumer here is
   * SystemViewModel.
   */
  private Provider<RoomSyncModuleTableRepository> roomSyncModuleTableRepositoryProvider;

  private Provider<LotusOnboardingRepository> lotusOnboardingRepositoryProvider;

  private Provider<DisarmSystemRepository> disarmSystemRepositoryProvider;

  private Provider<MiniAsChimeRepository> miniAsChimeRepositoryProvider;

  private Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  /**
   * Cached, web service backed repository. Its only consumer is LiveViewV2ViewModel.
   */
  private Provider<LiveViewV2Repository> liveViewV2RepositoryProvider;

  /**
   * Cached, dependency-free media repository. It is also read only by LiveViewV2ViewModel.
   */
  private Provider<RoomMediaRepository> roomMediaRepositoryProvider;

  /**
   * Private, so build() is the only way to create a component. By the time it runs, build() has
   * already rejected a missing application module.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    // Must run inside the constructor: every inject helper dereferences provider fields that are
    // still null until initialize assigns them.
    initialize(applicationModuleParam);
  }

  /**
   * Each call returns a separate Builder, and each of its build() calls yields a component with
   * its own caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached. Each call constructs a new FeatureFlagRepository from the cached web service and
   * the cached key-value repository. MainActivity and LiveViewV2ViewModel, for example, end up
   * holding different FeatureFlagRepository objects over the same two backing objects, so any
   * state a FeatureFlagRepository keeps belongs to one target only.
   */
  private FeatureFlagRepository featureFlagRepository() {
    return new FeatureFlagRepository(
        providesWebServiceProvider.get(), roomKeyValuePairRepositoryProvider.get());
  }

  /**
   * Also not cached: every call wraps the shared message DAO in a new MessageRepository.
   * EnterWificredentials and the four onboarding and mounting view models each get their own
   * repository object.
   */
  private MessageRepository messageRepository() {
    return new MessageRepository(providesMessageDaoProvider.get());
  }

  /**
   * Assignment order matters because each factory captures a provider field's current value. Any
   * field that a later factory reads must already be assigned; if the web service were set up
   * before the HTTP client, its factory would capture null and fail on the first get(). Nothing
   * real is built here, only the provider chain. The raw (Provider) casts pass a provider where
   * the factory's declared parameter type does not match exactly, and the annotation suppresses
   * the unchecked warnings those casts raise.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Deliberately left unwrapped, so each get() re-enters the factory instead of returning a
    // stored value.
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam);
    // Assigned first among the cached providers because the path substitution interceptor needs it
    // a few steps later.
    this.providesTierSelectorProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvidesTierSelectorFactory.create());
    // DoubleCheck.provider returns a provider that calls the wrapped factory on the first get()
    // and returns that stored object on every later call, locking around the first creation.
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvidesHttpLoggingInterceptorFactory.create());
    this.authenticationRequiredInterceptorProvider =
        DoubleCheck.provider(
            AuthenticationRequiredInterceptor_Factory.create());
    this.headersInterceptorProvider =
        DoubleCheck.provider(HeadersInterceptor_Factory.create());
    this.preemptiveAuthenticationInterceptorProvider =
        DoubleCheck.provider(
            PreemptiveAuthenticationInterceptor_Factory.create());
    // The first ordering dependency in the chain: it reads providesTierSelectorProvider, which
    // must already be assigned above.
    this.pathSubstitutionInterceptorProvider =
        DoubleCheck.provider(
            PathSubstitutionInterceptor_Factory.create(providesTierSelectorProvider));
    // Gson is set before both of its consumers, the error response interceptor just below and the
    // web service further down.
    this.provideGsonProvider =
        DoubleCheck.provider(GsonModule_ProvideGsonFactory.create());
    this.errorResponseInterceptorProvider =
        DoubleCheck.provider(ErrorResponseInterceptor_Factory.create(provideGsonProvider));
    // Dependency-free, and placed before the HTTP client provider that consumes it.
    this.blinkAuthenticatorProvider =
        DoubleCheck.provider(BlinkAuthenticator_Factory.create());
    // All seven input providers are assigned above, as this factory requires. For example, the
    // first web service get() asks this provider once, which in turn asks each of the seven once.
    // The path substitution interceptor pulls the tier selector, and the error interceptor pulls
    // the same Gson the web service will use. Later get() calls on the web service return the
    // stored result without touching this chain.
    this.providesOkHttpProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvidesOkHttpFactory.create(
                authenticationRequiredInterceptorProvider,
                headersInterceptorProvider,
                preemptiveAuthenticationInterceptorProvider,
                pathSubstitutionInterceptorProvider,
                errorResponseInterceptorProvider,
                providesHttpLoggingInterceptorProvider,
                (Provider) blinkAuthenticatorProvider));
    // Needs both Gson and the HTTP client, so it must come after them. Every web service backed
    // repository below must come after this line.
    this.providesWebServiceProvider =
        DoubleCheck.provider(
            WebServiceModule_ProvidesWebServiceFactory.create(
                provideGsonProvider, (Provider) providesOkHttpProvider));
    // The first of many repositories over the web service. Like the rest, it is only wired here
    // and constructed on its first get().
    this.phoneNumberRepositoryProvider =
        DoubleCheck.provider(PhoneNumberRepository_Factory.create(providesWebServiceProvider));
    // Has no dependencies but must precede the sync module table repository provider, which reads
    // this field.
    this.roomKeyValuePairRepositoryProvider =
        DoubleCheck.provider(RoomKeyValuePairRepository_Factory.create());
    this.biometricLockUtilProvider =
        DoubleCheck.provider(BiometricLockUtil_Factory.create());
    // The database provider must be assigned before the five DAO providers that take it.
    this.providesRoomDbProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesRoomDbFactory.create());
    this.providesMessageDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesMessageDaoFactory.create(providesRoomDbProvider));
    this.providesEntitlementDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesEntitlementDaoFactory.create(providesRoomDbProvider));
    // Placed after its DAO. Entitlement data therefore flows database, then DAO, then repository,
    // with each level cached.
    this.entitlementRepositoryProvider =
        DoubleCheck.provider(EntitlementRepository_Factory.create(providesEntitlementDaoProvider));
    this.analyticsLoggerProvider =
        DoubleCheck.provider(AnalyticsLogger_Factory.create());
    this.roomNetworkRepositoryProvider =
        DoubleCheck.provider(RoomNetworkRepository_Factory.create());
    this.providesSubscriptionDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesSubscriptionDaoFactory.create(providesRoomDbProvider));
    // Needs the subscription DAO assigned just above and the web service assigned earlier.
    this.subscriptionRepositoryProvider =
        DoubleCheck.provider(
            SubscriptionRepository_Factory.create(
                providesSubscriptionDaoProvider, providesWebServiceProvider));
    this.trackingRepositoryProvider =
        DoubleCheck.provider(TrackingRepository_Factory.create());
    // Assigned before the accessory repository provider, which takes it as its fourth input.
    this.roomAccountRepositoryProvider =
        DoubleCheck.provider(RoomAccountRepository_Factory.create());
    this.amazonLinkingRepositoryProvider =
        DoubleCheck.provider(AmazonLinkingRepository_Factory.create(providesWebServiceProvider));
    this.providesStormDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesStormDaoFactory.create(providesRoomDbProvider));
    this.providesRosieDaoProvider =
        DoubleCheck.provider(DatabaseModule_ProvidesRosieDaoFactory.create(providesRoomDbProvider));
    // All four inputs are already assigned above. The rosie DAO and account repository providers
    // go through raw casts.
    this.accessoryRepositoryProvider =
        DoubleCheck.provider(
            AccessoryRepository_Factory.create(
                providesStormDaoProvider,
                (Provider) providesRosieDaoProvider,
                providesWebServiceProvider,
                (Provider) roomAccountRepositoryProvider));
    // Assigned before the app ratings repository, which is built over it.
    this.roomCameraRepositoryProvider =
        DoubleCheck.provider(RoomCameraRepository_Factory.create());
    this.appRatingsRepositoryProvider =
        DoubleCheck.provider(AppRatingsRepository_Factory.create(roomCameraRepositoryProvider));
    // Mixes the uncached application provider with the cached ratings repository. The manager
    // itself is cached, so it is built only once.
    this.appRatingsManagerProvider =
        DoubleCheck.provider(
            AppRatingsManager_Factory.create(
                provideApplicationProvider, appRatingsRepositoryProvider));
    // Reuses the subscription DAO provider rather than a new one, so the attach plans and
    // subscription repositories sit on one DAO.
    this.attachPlansRepositoryProvider =
        DoubleCheck.provider(
            AttachPlansRepository_Factory.create(
                providesSubscriptionDaoProvider, providesWebServiceProvider));
    this.breadcrumbRepositoryProvider =
        DoubleCheck.provider(BreadcrumbRepository_Factory.create());
    this.clientRepositoryProvider =
        DoubleCheck.provider(ClientRepository_Factory.create(providesWebServiceProvider));
    this.notificationTokenRepositoryProvider =
        DoubleCheck.provider(
            NotificationTokenRepository_Factory.create(providesWebServiceProvider));
    this.chimeConfigRepositoryProvider =
        DoubleCheck.provider(ChimeConfigRepository_Factory.create(providesWebServiceProvider));
    this.alterTrialRepositoryProvider =
        DoubleCheck.provider(AlterTrialRepository_Factory.create(providesWebServiceProvider));
    this.countryRepositoryProvider =
        DoubleCheck.provider(CountryRepository_Factory.create(providesWebServiceProvider));
    this.phoneCountryRepositoryProvider =
        DoubleCheck.provider(PhoneCountryRepository_Factory.create());
    this.createAccountRepositoryProvider =
        DoubleCheck.provider(CreateAccountRepository_Factory.create(providesWebServiceProvider));
    this.addDeviceRepositoryProvider =
        DoubleCheck.provider(AddDeviceRepository_Factory.create(providesWebServiceProvider));
    // The key-value repository provider it casts and passes was assigned long before, as this line
    // requires.
    this.roomSyncModuleTableRepositoryProvider =
        DoubleCheck.provider(RoomSyncModuleTableRepository_Factory.create((Provider) roomKeyValuePairRepositoryProvider));
    this.lotusOnboardingRepositoryProvider =
        DoubleCheck.provider(LotusOnboardingRepository_Factory.create(providesWebServiceProvider));
    this.disarmSystemRepositoryProvider =
        DoubleCheck.provider(DisarmSystemRepository_Factory.create(providesWebServiceProvider));
    this.miniAsChimeRepositoryProvider =
        DoubleCheck.provider(MiniAsChimeRepository_Factory.create(providesWebServiceProvider));
    this.snoozeNotificationsRepositoryProvider =
        DoubleCheck.provider(
            SnoozeNotificationsRepository_Factory.create(providesWebServiceProvider));
    this.liveViewV2RepositoryProvider =
        DoubleCheck.provider(LiveViewV2Repository_Factory.create(providesWebServiceProvider));
    // The last assignment. It has no dependencies, and nothing reads this field until
    // LiveViewV2ViewModel is injected.
    this.roomMediaRepositoryProvider =
        DoubleCheck.provider(RoomMediaRepository_Factory.create());
  }

  /**
   * Every public inject overload forwards to a private helper and drops the instance that helper
   * returns. The helper writes fields on the object passed in, so the caller keeps its own
   * reference and should call this only after the object exists and before it uses the injected
   * fields.
   */
  @Override
  public void inject(SyncIntentService syncIntentService) {
    injectSyncIntentService(syncIntentService);
  }

  @Override
  public void inject(LoginManager loginManager) {
    injectLoginManager(loginManager);
  }

  @Override
  public void inject(BlinkFirebaseMessagingService blinkFirebaseMessagingService) {
    injectBlinkFirebaseMessagingService(blinkFirebaseMessagingService);
  }

  @Override
  public void inject(ProgramManager programManager) {
    injectProgramManager(programManager);
  }

  @Override
  public void inject(EnterWificredentials enterWificredentials) {
    injectEnterWificredentials(enterWificredentials);
  }

  @Override
  public void inject(OnboardingBaseActivity onboardingBaseActivity) {
    injectOnboardingBaseActivity(onboardingBaseActivity);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(OnboardingUtils onboardingUtils) {
    injectOnboardingUtils(onboardingUtils);
  }

  @Override
  public void inject(SyncModuleOptionsActivity syncModuleOptionsActivity) {
    injectSyncModuleOptionsActivity(syncModuleOptionsActivity);
  }

  @Override
  public void inject(DeleteSyncModuleActivity deleteSyncModuleActivity) {
    injectDeleteSyncModuleActivity(deleteSyncModuleActivity);
  }

  @Override
  public void inject(TemperatureCameraSettingsActivity temperatureCameraSettingsActivity) {
    injectTemperatureCameraSettingsActivity(temperatureCameraSettingsActivity);
  }

  @Override
  public void inject(CommandPolling commandPolling) {
    injectCommandPolling(commandPolling);
  }

  @Override
  public void inject(CameraOfflineActivity cameraOfflineActivity) {
    injectCameraOfflineActivity(cameraOfflineActivity);
  }

  @Override
  public void inject(ManageAccountFragment manageAccountFragment) {
    injectManageAccountFragment(manageAccountFragment);
  }

  @Override
  public void inject(CameraSettingsActivity cameraSettingsActivity) {
    injectCameraSettingsActivity(cameraSettingsActivity);
  }

  @Override
  public void inject(TimeZonePickerActivity timeZonePickerActivity) {
    injectTimeZonePickerActivity(timeZonePickerActivity);
  }

  @Override
  public void inject(ClipListFragment clipListFragment) {
    injectClipListFragment(clipListFragment);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(StatusBoxActivity statusBoxActivity) {
    injectStatusBoxActivity(statusBoxActivity);
  }

  @Override
  public void inject(BatteryUsageActivity batteryUsageActivity) {
    injectBatteryUsageActivity(batteryUsageActivity);
  }

  @Override
  public void inject(SirenWidget sirenWidget) {
    injectSirenWidget(sirenWidget);
  }

  @Override
  public void inject(SirenSettingsActivity sirenSettingsActivity) {
    injectSirenSettingsActivity(sirenSettingsActivity);
  }

  @Override
  public void inject(BlinkSirenInnerActvity blinkSirenInnerActvity) {
    injectBlinkSirenInnerActvity(blinkSirenInnerActvity);
  }

  @Override
  public void inject(ActivityZonesActivity activityZonesActivity) {
    injectActivityZonesActivity(activityZonesActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ClientOptionsWrapper clientOptionsWrapper) {
    injectClientOptionsWrapper(clientOptionsWrapper);
  }

  @Override
  public void inject(SyncManager syncManager) {
    injectSyncManager(syncManager);
  }

  @Override
  public void inject(ProcessNotification processNotification) {
    injectProcessNotification(processNotification);
  }

  @Override
  public void inject(BaseViewModel baseViewModel) {
    injectBaseViewModel(baseViewModel);
  }

  @Override
  public void inject(LiveViewWidget liveViewWidget) {
    injectLiveViewWidget(liveViewWidget);
  }

  @Override
  public void inject(LiveViewLogsWorker liveViewLogsWorker) {
    injectLiveViewLogsWorker(liveViewLogsWorker);
  }

  @Override
  public void inject(CameraWebServiceWrapper cameraWebServiceWrapper) {
    injectCameraWebServiceWrapper(cameraWebServiceWrapper);
  }

  @Override
  public void inject(PrivacyZonesFragment privacyZonesFragment) {
    injectPrivacyZonesFragment(privacyZonesFragment);
  }

  @Override
  public void inject(ShareBroadcastReceiver shareBroadcastReceiver) {
    injectShareBroadcastReceiver(shareBroadcastReceiver);
  }

  @Override
  public void inject(BlinkKeystoreManager blinkKeystoreManager) {
    injectBlinkKeystoreManager(blinkKeystoreManager);
  }

  @Override
  public void inject(AmazonLinkingFragment amazonLinkingFragment) {
    injectAmazonLinkingFragment(amazonLinkingFragment);
  }

  @Override
  public void inject(AmazonLinkingViewModel amazonLinkingViewModel) {
    injectAmazonLinkingViewModel(amazonLinkingViewModel);
  }

  @Override
  public void inject(ClipListViewModel clipListViewModel) {
    injectClipListViewModel(clipListViewModel);
  }

  @Override
  public void inject(LiveViewViewModel liveViewViewModel) {
    injectLiveViewViewModel(liveViewViewModel);
  }

  @Override
  public void inject(LocalStorageRepository localStorageRepository) {
    injectLocalStorageRepository(localStorageRepository);
  }

  @Override
  public void inject(SystemSettingsFragment systemSettingsFragment) {
    injectSystemSettingsFragment(systemSettingsFragment);
  }

  @Override
  public void inject(VerifyPhoneNumberViewModel verifyPhoneNumberViewModel) {
    injectVerifyPhoneNumberViewModel(verifyPhoneNumberViewModel);
  }

  @Override
  public void inject(EnterPhoneNumberViewModel enterPhoneNumberViewModel) {
    injectEnterPhoneNumberViewModel(enterPhoneNumberViewModel);
  }

  @Override
  public void inject(ManageAccountViewModel manageAccountViewModel) {
    injectManageAccountViewModel(manageAccountViewModel);
  }

  @Override
  public void inject(BaseVerifyFragment baseVerifyFragment) {
    injectBaseVerifyFragment(baseVerifyFragment);
  }

  @Override
  public void inject(BlinkInstanceIDService blinkInstanceIDService) {
    injectBlinkInstanceIDService(blinkInstanceIDService);
  }

  @Override
  public void inject(BlinkAdmMessagingHandler blinkAdmMessagingHandler) {
    injectBlinkAdmMessagingHandler(blinkAdmMessagingHandler);
  }

  @Override
  public void inject(BlinkAdmMessagingHandlerJob blinkAdmMessagingHandlerJob) {
    injectBlinkAdmMessagingHandlerJob(blinkAdmMessagingHandlerJob);
  }

  @Override
  public void inject(ChimeTypeSelectionViewModel chimeTypeSelectionViewModel) {
    injectChimeTypeSelectionViewModel(chimeTypeSelectionViewModel);
  }

  @Override
  public void inject(TestLotusChimeSoundViewModel testLotusChimeSoundViewModel) {
    injectTestLotusChimeSoundViewModel(testLotusChimeSoundViewModel);
  }

  @Override
  public void inject(PowerAnalysisViewModel powerAnalysisViewModel) {
    injectPowerAnalysisViewModel(powerAnalysisViewModel);
  }

  @Override
  public void inject(AddDeviceOptionsViewModel addDeviceOptionsViewModel) {
    injectAddDeviceOptionsViewModel(addDeviceOptionsViewModel);
  }

  @Override
  public void inject(MediaListViewModel mediaListViewModel) {
    injectMediaListViewModel(mediaListViewModel);
  }

  @Override
  public void inject(AlterTrialViewModel alterTrialViewModel) {
    injectAlterTrialViewModel(alterTrialViewModel);
  }

  @Override
  public void inject(CountryViewModel countryViewModel) {
    injectCountryViewModel(countryViewModel);
  }

  @Override
  public void inject(PhoneCountryViewModel phoneCountryViewModel) {
    injectPhoneCountryViewModel(phoneCountryViewModel);
  }

  @Override
  public void inject(CreateAccountViewModel createAccountViewModel) {
    injectCreateAccountViewModel(createAccountViewModel);
  }

  @Override
  public void inject(NewAccessoryViewModel newAccessoryViewModel) {
    injectNewAccessoryViewModel(newAccessoryViewModel);
  }

  @Override
  public void inject(AddDeviceViewModel addDeviceViewModel) {
    injectAddDeviceViewModel(addDeviceViewModel);
  }

  @Override
  public void inject(SystemViewModel systemViewModel) {
    injectSystemViewModel(systemViewModel);
  }

  @Override
  public void inject(CameraSettingsViewModel cameraSettingsViewModel) {
    injectCameraSettingsViewModel(cameraSettingsViewModel);
  }

  @Override
  public void inject(HomeAppViewModel homeAppViewModel) {
    injectHomeAppViewModel(homeAppViewModel);
  }

  @Override
  public void inject(LotusOnboardingViewModel lotusOnboardingViewModel) {
    injectLotusOnboardingViewModel(lotusOnboardingViewModel);
  }

  @Override
  public void inject(ActivityZonesViewModel activityZonesViewModel) {
    injectActivityZonesViewModel(activityZonesViewModel);
  }

  @Override
  public void inject(SystemSettingsViewModel systemSettingsViewModel) {
    injectSystemSettingsViewModel(systemSettingsViewModel);
  }

  @Override
  public void inject(DisarmSystemViewModel disarmSystemViewModel) {
    injectDisarmSystemViewModel(disarmSystemViewModel);
  }

  /**
   * Takes the nested NotificationActionService type of MotionNotificationUtil; the helper's name
   * drops the outer class.
   */
  @Override
  public void inject(MotionNotificationUtil.NotificationActionService notificationActionService) {
    injectNotificationActionService(notificationActionService);
  }

  @Override
  public void inject(TrackingSyncWorker trackingSyncWorker) {
    injectTrackingSyncWorker(trackingSyncWorker);
  }

  @Override
  public void inject(PlansListViewModel plansListViewModel) {
    injectPlansListViewModel(plansListViewModel);
  }

  @Override
  public void inject(DevicesForPlanViewModel devicesForPlanViewModel) {
    injectDevicesForPlanViewModel(devicesForPlanViewModel);
  }

  @Override
  public void inject(PlanAttachedSuccessfullyViewModel planAttachedSuccessfullyViewModel) {
    injectPlanAttachedSuccessfullyViewModel(planAttachedSuccessfullyViewModel);
  }

  @Override
  public void inject(AddDeviceFlowActivity addDeviceFlowActivity) {
    injectAddDeviceFlowActivity(addDeviceFlowActivity);
  }

  @Override
  public void inject(NotificationSettingsActivity notificationSettingsActivity) {
    injectNotificationSettingsActivity(notificationSettingsActivity);
  }

  @Override
  public void inject(EventResponseInfoViewModel eventResponseInfoViewModel) {
    injectEventResponseInfoViewModel(eventResponseInfoViewModel);
  }

  @Override
  public void inject(MigrateToLFRViewModel migrateToLFRViewModel) {
    injectMigrateToLFRViewModel(migrateToLFRViewModel);
  }

  /**
   * Two nested classes named ViewModel exist, so the helpers are called injectViewModel and
   * injectViewModel2. This one handles the manage clients version.
   */
  @Override
  public void inject(ManageClientsFragment.ViewModel viewModel) {
    injectViewModel(viewModel);
  }

  /**
   * Handles the client verification version. It forwards to injectViewModel2, which takes the
   * phone number repository instead of the client repository.
   */
  @Override
  public void inject(VerifyClientFragment.ViewModel viewModel) {
    injectViewModel2(viewModel);
  }

  @Override
  public void inject(OnboardingCompleteViewModel onboardingCompleteViewModel) {
    injectOnboardingCompleteViewModel(onboardingCompleteViewModel);
  }

  @Override
  public void inject(LotusConnectedViewModel lotusConnectedViewModel) {
    injectLotusConnectedViewModel(lotusConnectedViewModel);
  }

  @Override
  public void inject(HardwareSetupOptInViewModel hardwareSetupOptInViewModel) {
    injectHardwareSetupOptInViewModel(hardwareSetupOptInViewModel);
  }

  @Override
  public void inject(LotusMountingHelpViewModel lotusMountingHelpViewModel) {
    injectLotusMountingHelpViewModel(lotusMountingHelpViewModel);
  }

  @Override
  public void inject(BlinkGlideModule blinkGlideModule) {
    injectBlinkGlideModule(blinkGlideModule);
  }

  @Override
  public void inject(MiniAsChimeViewModel miniAsChimeViewModel) {
    injectMiniAsChimeViewModel(miniAsChimeViewModel);
  }

  @Override
  public void inject(NewDeviceUpdatesViewModel newDeviceUpdatesViewModel) {
    injectNewDeviceUpdatesViewModel(newDeviceUpdatesViewModel);
  }

  @Override
  public void inject(TrialDialogViewModel trialDialogViewModel) {
    injectTrialDialogViewModel(trialDialogViewModel);
  }

  @Override
  public void inject(LiveViewActivityViewModel liveViewActivityViewModel) {
    injectLiveViewActivityViewModel(liveViewActivityViewModel);
  }

  @Override
  public void inject(SnoozeNotificationsViewModel snoozeNotificationsViewModel) {
    injectSnoozeNotificationsViewModel(snoozeNotificationsViewModel);
  }

  @Override
  public void inject(LiveViewV2ViewModel liveViewV2ViewModel) {
    injectLiveViewV2ViewModel(liveViewV2ViewModel);
  }

  @Override
  public void inject(SnoozeNotificationsDialogViewModel snoozeNotificationsDialogViewModel) {
    injectSnoozeNotificationsDialogViewModel(snoozeNotificationsDialogViewModel);
  }

  @Override
  public void inject(HomescreenPopupViewModel homescreenPopupViewModel) {
    injectHomescreenPopupViewModel(homescreenPopupViewModel);
  }

  @Override
  public void inject(DebugMenuViewModel debugMenuViewModel) {
    injectDebugMenuViewModel(debugMenuViewModel);
  }

  @Override
  public void inject(AdditionalTrialViewModel additionalTrialViewModel) {
    injectAdditionalTrialViewModel(additionalTrialViewModel);
  }

  @Override
  public void inject(ExtendedLiveViewUnavailableViewModel extendedLiveViewUnavailableViewModel) {
    injectExtendedLiveViewUnavailableViewModel(extendedLiveViewUnavailableViewModel);
  }

  @Override
  public void inject(SettingsViewModel settingsViewModel) {
    injectSettingsViewModel(settingsViewModel);
  }

  @Override
  public void inject(AccountAndPrivacyViewModel accountAndPrivacyViewModel) {
    injectAccountAndPrivacyViewModel(accountAndPrivacyViewModel);
  }

  @Override
  public void inject(RosieSettingsViewModel rosieSettingsViewModel) {
    injectRosieSettingsViewModel(rosieSettingsViewModel);
  }

  @Override
  public void inject(RosieCalibrateSpinnerViewModel rosieCalibrateSpinnerViewModel) {
    injectRosieCalibrateSpinnerViewModel(rosieCalibrateSpinnerViewModel);
  }

  @Override
  public void inject(ManagePlansViewModel managePlansViewModel) {
    injectManagePlansViewModel(managePlansViewModel);
  }

  @Override
  public void inject(HelpViewModel helpViewModel) {
    injectHelpViewModel(helpViewModel);
  }

  @Override
  public void inject(NotificationsViewModel notificationsViewModel) {
    injectNotificationsViewModel(notificationsViewModel);
  }

  /**
   * The simplest pattern: the cached web service is written into the service's field and the same
   * instance is returned.
   */
  private SyncIntentService injectSyncIntentService(SyncIntentService instance) {
    SyncIntentService_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * LoginManager receives the shared web service and phone number repository, but
   * featureFlagRepository() builds a new FeatureFlagRepository for this target alone.
   */
  private LoginManager injectLoginManager(LoginManager instance) {
    LoginManager_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LoginManager_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    LoginManager_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Only the web service is set. Token handling for push messages goes through the other messaging
   * classes, which receive the token repository.
   */
  private BlinkFirebaseMessagingService injectBlinkFirebaseMessagingService(
      BlinkFirebaseMessagingService instance) {
    BlinkFirebaseMessagingService_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private ProgramManager injectProgramManager(ProgramManager instance) {
    ProgramManager_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Fields are set base class first: BaseActivity's two fields, then OnboardingBaseActivity's web
   * service, then this class's message repository. Both web service fields receive the same cached
   * object, while the message repository is freshly built for this activity over the shared
   * message DAO.
   */
  private EnterWificredentials injectEnterWificredentials(EnterWificredentials instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    OnboardingBaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    EnterWificredentials_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  /**
   * Repeats the first three steps used for EnterWificredentials, stopping before the message
   * repository, which only the subclass takes.
   */
  private OnboardingBaseActivity injectOnboardingBaseActivity(OnboardingBaseActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    OnboardingBaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Sets the two BaseActivity fields that every activity helper here starts with. Subclass helpers
   * repeat these two calls themselves rather than calling this method.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * Only the web service is written; this utility takes no repositories.
   */
  private OnboardingUtils injectOnboardingUtils(OnboardingUtils instance) {
    OnboardingUtils_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * After the BaseActivity pair, adds the shared entitlement repository, the same object the
   * camera settings activity and many view models receive.
   */
  private SyncModuleOptionsActivity injectSyncModuleOptionsActivity(
      SyncModuleOptionsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    SyncModuleOptionsActivity_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * The web service goes into both the BaseActivity field and this class's own field, and both get
   * the identical cached instance.
   */
  private DeleteSyncModuleActivity injectDeleteSyncModuleActivity(
      DeleteSyncModuleActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    DeleteSyncModuleActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Receives only the BaseActivity pair.
   */
  private TemperatureCameraSettingsActivity injectTemperatureCameraSettingsActivity(
      TemperatureCameraSettingsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * The polling object gets only the cached web service, the same instance the activities use.
   */
  private CommandPolling injectCommandPolling(CommandPolling instance) {
    CommandPolling_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private CameraOfflineActivity injectCameraOfflineActivity(CameraOfflineActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * Receives only the BaseFragment pair: the web service and the analytics logger.
   */
  private ManageAccountFragment injectManageAccountFragment(ManageAccountFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Five fields. The entitlement and network repositories are shared, while the
   * FeatureFlagRepository is built new for this activity.
   */
  private CameraSettingsActivity injectCameraSettingsActivity(CameraSettingsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    CameraSettingsActivity_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    CameraSettingsActivity_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    CameraSettingsActivity_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  private TimeZonePickerActivity injectTimeZonePickerActivity(TimeZonePickerActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * Starts with the BaseFragment pair, then adds the shared subscription repository, the same
   * object SyncManager and several view models hold.
   */
  private ClipListFragment injectClipListFragment(ClipListFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    ClipListFragment_MembersInjector.injectSubscriptionRepo(instance, subscriptionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the BaseFragment pair that every fragment helper here writes first.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  private StatusBoxActivity injectStatusBoxActivity(StatusBoxActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * Like DeleteSyncModuleActivity, this activity's own web service field receives the same
   * instance as its BaseActivity field.
   */
  private BatteryUsageActivity injectBatteryUsageActivity(BatteryUsageActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    BatteryUsageActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * The widget is filled with the web service only.
   */
  private SirenWidget injectSirenWidget(SirenWidget instance) {
    SirenWidget_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private SirenSettingsActivity injectSirenSettingsActivity(SirenSettingsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  private BlinkSirenInnerActvity injectBlinkSirenInnerActvity(BlinkSirenInnerActvity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  private ActivityZonesActivity injectActivityZonesActivity(ActivityZonesActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  /**
   * Six fields. The web service goes into both the BaseActivity and MainActivity fields as the
   * same object, and the tier selector here is the one the path substitution interceptor also
   * holds. The FeatureFlagRepository is a new instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    MainActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    MainActivity_MembersInjector.injectTierSelector(instance, providesTierSelectorProvider.get());
    MainActivity_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    MainActivity_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Only the web service is written.
   */
  private ClientOptionsWrapper injectClientOptionsWrapper(ClientOptionsWrapper instance) {
    ClientOptionsWrapper_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Gets the shared web service and the shared subscription repository, the same instance
   * ClipListFragment receives.
   */
  private SyncManager injectSyncManager(SyncManager instance) {
    SyncManager_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    SyncManager_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives both the web service and the HTTP client that web service was built on; both come
   * from the caches, so the client is the same object.
   */
  private ProcessNotification injectProcessNotification(ProcessNotification instance) {
    ProcessNotification_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ProcessNotification_MembersInjector.injectOkHttpClient(instance, providesOkHttpProvider.get());
    return instance;
  }

  /**
   * Writes the single BaseViewModel field. Every view model helper here that calls this injector
   * calls it first, before its own fields.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private LiveViewWidget injectLiveViewWidget(LiveViewWidget instance) {
    LiveViewWidget_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private LiveViewLogsWorker injectLiveViewLogsWorker(LiveViewLogsWorker instance) {
    LiveViewLogsWorker_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private CameraWebServiceWrapper injectCameraWebServiceWrapper(CameraWebServiceWrapper instance) {
    CameraWebServiceWrapper_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  private PrivacyZonesFragment injectPrivacyZonesFragment(PrivacyZonesFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Unlike the fragments, this receiver gets only the analytics logger and no web service.
   */
  private ShareBroadcastReceiver injectShareBroadcastReceiver(ShareBroadcastReceiver instance) {
    ShareBroadcastReceiver_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  /**
   * The keystore manager likewise gets only the analytics logger.
   */
  private BlinkKeystoreManager injectBlinkKeystoreManager(BlinkKeystoreManager instance) {
    BlinkKeystoreManager_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  private AmazonLinkingFragment injectAmazonLinkingFragment(AmazonLinkingFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    return instance;
  }

  /**
   * The account repository written here is the same object the accessory repository was built
   * with.
   */
  private AmazonLinkingViewModel injectAmazonLinkingViewModel(AmazonLinkingViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    AmazonLinkingViewModel_MembersInjector.injectAccountRepository(instance, roomAccountRepositoryProvider.get());
    AmazonLinkingViewModel_MembersInjector.injectAmazonLinkingRepository(instance, amazonLinkingRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes two shared repositories, both dependency-free apart from the entitlement DAO behind the
   * first one.
   */
  private ClipListViewModel injectClipListViewModel(ClipListViewModel instance) {
    ClipListViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    ClipListViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    return instance;
  }

  /**
   * Seven fields. The first get() on the accessory repository may build the database, both
   * accessory DAOs and the web service chain. The app ratings manager and repository share one
   * repository object. The FeatureFlagRepository is new for this view model.
   */
  private LiveViewViewModel injectLiveViewViewModel(LiveViewViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LiveViewViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    LiveViewViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    LiveViewViewModel_MembersInjector.injectCameraRepo(instance, roomCameraRepositoryProvider.get());
    LiveViewViewModel_MembersInjector.injectAppRatingsRepository(instance, appRatingsRepositoryProvider.get());
    LiveViewViewModel_MembersInjector.injectAppRatingsManager(instance, appRatingsManagerProvider.get());
    LiveViewViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Goes through the BaseViewModel injector, so it receives the web service field like the view
   * models, and then the shared entitlement repository.
   */
  private LocalStorageRepository injectLocalStorageRepository(LocalStorageRepository instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LocalStorageRepository_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * After the BaseFragment pair, adds the entitlement repository shared with the matching settings
   * activities.
   */
  private SystemSettingsFragment injectSystemSettingsFragment(SystemSettingsFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    SystemSettingsFragment_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the phone number repository and the biometric lock util; both are the same objects
   * LoginManager and the activities receive.
   */
  private VerifyPhoneNumberViewModel injectVerifyPhoneNumberViewModel(
      VerifyPhoneNumberViewModel instance) {
    VerifyPhoneNumberViewModel_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    VerifyPhoneNumberViewModel_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    return instance;
  }

  private EnterPhoneNumberViewModel injectEnterPhoneNumberViewModel(
      EnterPhoneNumberViewModel instance) {
    EnterPhoneNumberViewModel_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    return instance;
  }

  /**
   * Ten fields. The attach plans and subscription repositories share one DAO. The key-value
   * repository written here is also the one inside every FeatureFlagRepository, including the new
   * one passed last.
   */
  private ManageAccountViewModel injectManageAccountViewModel(ManageAccountViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ManageAccountViewModel_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectBreadcrumbRepository(instance, breadcrumbRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectAppRatingsRepository(instance, appRatingsRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    ManageAccountViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Adds the phone number repository after the BaseFragment pair, the same instance
   * VerifyPhoneNumberViewModel receives.
   */
  private BaseVerifyFragment injectBaseVerifyFragment(BaseVerifyFragment instance) {
    BaseFragment_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    BaseVerifyFragment_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes only the token repository, which is shared with both Adm handler classes.
   */
  private BlinkInstanceIDService injectBlinkInstanceIDService(BlinkInstanceIDService instance) {
    BlinkInstanceIDService_MembersInjector.injectTokenRepo(instance, notificationTokenRepositoryProvider.get());
    return instance;
  }

  /**
   * Same token repository object as the instance ID service and the job class.
   */
  private BlinkAdmMessagingHandler injectBlinkAdmMessagingHandler(
      BlinkAdmMessagingHandler instance) {
    BlinkAdmMessagingHandler_MembersInjector.injectTokenRepo(instance, notificationTokenRepositoryProvider.get());
    return instance;
  }

  /**
   * The job class and the handler above receive one shared token repository.
   */
  private BlinkAdmMessagingHandlerJob injectBlinkAdmMessagingHandlerJob(
      BlinkAdmMessagingHandlerJob instance) {
    BlinkAdmMessagingHandlerJob_MembersInjector.injectTokenRepo(instance, notificationTokenRepositoryProvider.get());
    return instance;
  }

  /**
   * The chime config repository is shared with the sound test and power analysis view models.
   */
  private ChimeTypeSelectionViewModel injectChimeTypeSelectionViewModel(
      ChimeTypeSelectionViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ChimeTypeSelectionViewModel_MembersInjector.injectChimeConfigRepository(instance, chimeConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds the shared camera repository on top of the chime config repository.
   */
  private TestLotusChimeSoundViewModel injectTestLotusChimeSoundViewModel(
      TestLotusChimeSoundViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    TestLotusChimeSoundViewModel_MembersInjector.injectChimeConfigRepository(instance, chimeConfigRepositoryProvider.get());
    TestLotusChimeSoundViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the same fields as the sound test view model: web service, chime config and camera
   * repository.
   */
  private PowerAnalysisViewModel injectPowerAnalysisViewModel(PowerAnalysisViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    PowerAnalysisViewModel_MembersInjector.injectChimeConfigRepository(instance, chimeConfigRepositoryProvider.get());
    PowerAnalysisViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes no web service. It gets the shared entitlement repository and a new
   * FeatureFlagRepository.
   */
  private AddDeviceOptionsViewModel injectAddDeviceOptionsViewModel(
      AddDeviceOptionsViewModel instance) {
    AddDeviceOptionsViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    AddDeviceOptionsViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Web service first, then the shared entitlement repository.
   */
  private MediaListViewModel injectMediaListViewModel(MediaListViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    MediaListViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * The alter trial repository is wired only to the web service, and this is its only consumer.
   */
  private AlterTrialViewModel injectAlterTrialViewModel(AlterTrialViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    AlterTrialViewModel_MembersInjector.injectAlterTrialRepository(instance, alterTrialRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the country repository, which is backed by the web service.
   */
  private CountryViewModel injectCountryViewModel(CountryViewModel instance) {
    CountryViewModel_MembersInjector.injectCountryRepository(instance, countryRepositoryProvider.get());
    return instance;
  }

  /**
   * The phone country repository has no dependencies and is read only here.
   */
  private PhoneCountryViewModel injectPhoneCountryViewModel(PhoneCountryViewModel instance) {
    PhoneCountryViewModel_MembersInjector.injectPhoneCountryRepository(instance, phoneCountryRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the same tier selector as MainActivity and the path substitution interceptor, plus the
   * account creation repository.
   */
  private CreateAccountViewModel injectCreateAccountViewModel(CreateAccountViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    CreateAccountViewModel_MembersInjector.injectCreateAccountRepository(instance, createAccountRepositoryProvider.get());
    CreateAccountViewModel_MembersInjector.injectTierSelector(instance, providesTierSelectorProvider.get());
    return instance;
  }

  /**
   * Only the accessory repository. Its first get() may build the database and DAOs behind it.
   */
  private NewAccessoryViewModel injectNewAccessoryViewModel(NewAccessoryViewModel instance) {
    NewAccessoryViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    return instance;
  }

  /**
   * The Gson written here is the instance the web service and the error response interceptor also
   * use.
   */
  private AddDeviceViewModel injectAddDeviceViewModel(AddDeviceViewModel instance) {
    AddDeviceViewModel_MembersInjector.injectAddDeviceRepository(instance, addDeviceRepositoryProvider.get());
    AddDeviceViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    AddDeviceViewModel_MembersInjector.injectKvPairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    AddDeviceViewModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * The sync module repository was built over the key-value repository, so its first get() may
   * also create that repository if no one has yet.
   */
  private SystemViewModel injectSystemViewModel(SystemViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    SystemViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    SystemViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    SystemViewModel_MembersInjector.injectSyncModuleRepo(instance, roomSyncModuleTableRepositoryProvider.get());
    SystemViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Mixes cached repositories with a new FeatureFlagRepository; the call order does not change
   * which objects each field gets.
   */
  private CameraSettingsViewModel injectCameraSettingsViewModel(CameraSettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    CameraSettingsViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    CameraSettingsViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    CameraSettingsViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * Eleven fields, the most of any helper here. Each get() is independent, so the call order only
   * affects which cached object is first constructed. The FeatureFlagRepository is the one new
   * object; all others are shared with other targets.
   */
  private HomeAppViewModel injectHomeAppViewModel(HomeAppViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    HomeAppViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectBreadcrumbRepository(instance, breadcrumbRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectAppRatingsRepository(instance, appRatingsRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectAppRatingsManager(instance, appRatingsManagerProvider.get());
    HomeAppViewModel_MembersInjector.injectKvPairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    HomeAppViewModel_MembersInjector.injectSubscriptionsRepository(instance, subscriptionRepositoryProvider.get());
    HomeAppViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Adds the onboarding repository and the shared camera repository after the web service.
   */
  private LotusOnboardingViewModel injectLotusOnboardingViewModel(
      LotusOnboardingViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LotusOnboardingViewModel_MembersInjector.injectLotusOnboardingRepository(instance, lotusOnboardingRepositoryProvider.get());
    LotusOnboardingViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * Camera and entitlement repositories, both shared.
   */
  private ActivityZonesViewModel injectActivityZonesViewModel(ActivityZonesViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ActivityZonesViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    ActivityZonesViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * Network and camera repositories, both dependency-free and shared.
   */
  private SystemSettingsViewModel injectSystemSettingsViewModel(SystemSettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    SystemSettingsViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    SystemSettingsViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * The disarm repository is wired only to the web service, and this is its only consumer.
   */
  private DisarmSystemViewModel injectDisarmSystemViewModel(DisarmSystemViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    DisarmSystemViewModel_MembersInjector.injectDisarmSystemRepository(instance, disarmSystemRepositoryProvider.get());
    return instance;
  }

  /**
   * The nested service receives only the shared tracking repository.
   */
  private MotionNotificationUtil.NotificationActionService injectNotificationActionService(
      MotionNotificationUtil.NotificationActionService instance) {
    MotionNotificationUtil_NotificationActionService_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * The worker gets only the web service.
   */
  private TrackingSyncWorker injectTrackingSyncWorker(TrackingSyncWorker instance) {
    TrackingSyncWorker_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * The attach plans repository here is shared with the other two plan view models.
   */
  private PlansListViewModel injectPlansListViewModel(PlansListViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    PlansListViewModel_MembersInjector.injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    PlansListViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Pulls both the attach plans and linking repositories, each built over the same web service.
   */
  private DevicesForPlanViewModel injectDevicesForPlanViewModel(DevicesForPlanViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    DevicesForPlanViewModel_MembersInjector.injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    DevicesForPlanViewModel_MembersInjector.injectAmazonLinkingRepository(instance, amazonLinkingRepositoryProvider.get());
    DevicesForPlanViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Camera, attach plans and tracking repositories, all shared.
   */
  private PlanAttachedSuccessfullyViewModel injectPlanAttachedSuccessfullyViewModel(
      PlanAttachedSuccessfullyViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    PlanAttachedSuccessfullyViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    PlanAttachedSuccessfullyViewModel_MembersInjector.injectAttachPlansRepository(instance, attachPlansRepositoryProvider.get());
    PlanAttachedSuccessfullyViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * After the BaseActivity pair, adds the shared camera repository.
   */
  private AddDeviceFlowActivity injectAddDeviceFlowActivity(AddDeviceFlowActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    AddDeviceFlowActivity_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * After the BaseActivity pair, adds the entitlement repository shared with the camera and sync
   * module activities.
   */
  private NotificationSettingsActivity injectNotificationSettingsActivity(
      NotificationSettingsActivity instance) {
    BaseActivity_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    BaseActivity_MembersInjector.injectBiometricLockUtil(instance, biometricLockUtilProvider.get());
    NotificationSettingsActivity_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    return instance;
  }

  /**
   * Writes the web service last rather than first; since each get() is independent, the resulting
   * fields are the same either way.
   */
  private EventResponseInfoViewModel injectEventResponseInfoViewModel(
      EventResponseInfoViewModel instance) {
    EventResponseInfoViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    EventResponseInfoViewModel_MembersInjector.injectKvPairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    EventResponseInfoViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Web service first, then the shared camera repository.
   */
  private MigrateToLFRViewModel injectMigrateToLFRViewModel(MigrateToLFRViewModel instance) {
    MigrateToLFRViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    MigrateToLFRViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * The manage clients view model gets the client repository, shared with ManageAccountViewModel
   * and AccountAndPrivacyViewModel.
   */
  private ManageClientsFragment.ViewModel injectViewModel(ManageClientsFragment.ViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ManageClientsFragment_ViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * The verification view model gets the phone number repository instead, shared with the login
   * and phone flows.
   */
  private VerifyClientFragment.ViewModel injectViewModel2(VerifyClientFragment.ViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    VerifyClientFragment_ViewModel_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    return instance;
  }

  /**
   * Each of the four message-taking view models that start here receives its own new
   * MessageRepository over the one shared DAO.
   */
  private OnboardingCompleteViewModel injectOnboardingCompleteViewModel(
      OnboardingCompleteViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    OnboardingCompleteViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  private LotusConnectedViewModel injectLotusConnectedViewModel(LotusConnectedViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LotusConnectedViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  private HardwareSetupOptInViewModel injectHardwareSetupOptInViewModel(
      HardwareSetupOptInViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    HardwareSetupOptInViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    return instance;
  }

  /**
   * Besides a fresh message repository, it gets the shared network repository.
   */
  private LotusMountingHelpViewModel injectLotusMountingHelpViewModel(
      LotusMountingHelpViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LotusMountingHelpViewModel_MembersInjector.injectMessageRepository(instance, messageRepository());
    LotusMountingHelpViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    return instance;
  }

  /**
   * The Glide module gets the cached HTTP client, so image loading goes through the same
   * interceptors as the web service.
   */
  private BlinkGlideModule injectBlinkGlideModule(BlinkGlideModule instance) {
    BlinkGlideModule_MembersInjector.injectOkHttpClient(instance, providesOkHttpProvider.get());
    return instance;
  }

  /**
   * The mini-as-chime repository is used only here.
   */
  private MiniAsChimeViewModel injectMiniAsChimeViewModel(MiniAsChimeViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    MiniAsChimeViewModel_MembersInjector.injectMiniAsChimeRepository(instance, miniAsChimeRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the key-value repository is written.
   */
  private NewDeviceUpdatesViewModel injectNewDeviceUpdatesViewModel(
      NewDeviceUpdatesViewModel instance) {
    NewDeviceUpdatesViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    return instance;
  }

  /**
   * No web service here; subscription and camera repositories are shared and the
   * FeatureFlagRepository is new.
   */
  private TrialDialogViewModel injectTrialDialogViewModel(TrialDialogViewModel instance) {
    TrialDialogViewModel_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    TrialDialogViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    TrialDialogViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    return instance;
  }

  /**
   * Web service plus a new FeatureFlagRepository.
   */
  private LiveViewActivityViewModel injectLiveViewActivityViewModel(
      LiveViewActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LiveViewActivityViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * The camera repository provider is read twice, so both camera fields receive the identical
   * cached object.
   */
  private SnoozeNotificationsViewModel injectSnoozeNotificationsViewModel(
      SnoozeNotificationsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    SnoozeNotificationsViewModel_MembersInjector.injectSnoozeNotificationsRepository(instance, snoozeNotificationsRepositoryProvider.get());
    SnoozeNotificationsViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    SnoozeNotificationsViewModel_MembersInjector.injectRoomCameraRepository(instance, roomCameraRepositoryProvider.get());
    SnoozeNotificationsViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Twelve fields. The tier selector is the one MainActivity also holds, the app ratings manager
   * and repository share one repository object, and only the FeatureFlagRepository is newly built.
   */
  private LiveViewV2ViewModel injectLiveViewV2ViewModel(LiveViewV2ViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectAccessoryRepository(instance, accessoryRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectLiveViewV2Repository(instance, liveViewV2RepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectMediaRepository(instance, roomMediaRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectAppRatingsRepository(instance, appRatingsRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectAppRatingsManager(instance, appRatingsManagerProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectTierSelector(instance, providesTierSelectorProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectAccountRepository(instance, roomAccountRepositoryProvider.get());
    LiveViewV2ViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * Only the key-value repository is written.
   */
  private SnoozeNotificationsDialogViewModel injectSnoozeNotificationsDialogViewModel(
      SnoozeNotificationsDialogViewModel instance) {
    SnoozeNotificationsDialogViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    return instance;
  }

  /**
   * Six shared objects plus a new FeatureFlagRepository; the subscription repository is the same
   * one HomeAppViewModel receives.
   */
  private HomescreenPopupViewModel injectHomescreenPopupViewModel(
      HomescreenPopupViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    HomescreenPopupViewModel_MembersInjector.injectAccessoryRepository(instance, accessoryRepositoryProvider.get());
    HomescreenPopupViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    HomescreenPopupViewModel_MembersInjector.injectNetworkRepository(instance, roomNetworkRepositoryProvider.get());
    HomescreenPopupViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    HomescreenPopupViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    HomescreenPopupViewModel_MembersInjector.injectSubscriptionsRepository(instance, subscriptionRepositoryProvider.get());
    return instance;
  }

  /**
   * The debug menu gets a new FeatureFlagRepository, not the instance held by any other target.
   */
  private DebugMenuViewModel injectDebugMenuViewModel(DebugMenuViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    DebugMenuViewModel_MembersInjector.injectFeatureFlagRepository(instance, featureFlagRepository());
    return instance;
  }

  /**
   * No web service; subscription and key-value repositories are both shared.
   */
  private AdditionalTrialViewModel injectAdditionalTrialViewModel(AdditionalTrialViewModel instance) {
    AdditionalTrialViewModel_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    AdditionalTrialViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    return instance;
  }

  private ExtendedLiveViewUnavailableViewModel injectExtendedLiveViewUnavailableViewModel(
      ExtendedLiveViewUnavailableViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ExtendedLiveViewUnavailableViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    SettingsViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  private AccountAndPrivacyViewModel injectAccountAndPrivacyViewModel(
      AccountAndPrivacyViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    AccountAndPrivacyViewModel_MembersInjector.injectRoomAccountRepository(instance, roomAccountRepositoryProvider.get());
    AccountAndPrivacyViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    AccountAndPrivacyViewModel_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    AccountAndPrivacyViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives only the BaseViewModel web service field.
   */
  private RosieSettingsViewModel injectRosieSettingsViewModel(RosieSettingsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    return instance;
  }

  /**
   * Adds the accessory repository, the object built over the rosie DAO among its four inputs.
   */
  private RosieCalibrateSpinnerViewModel injectRosieCalibrateSpinnerViewModel(
      RosieCalibrateSpinnerViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    RosieCalibrateSpinnerViewModel_MembersInjector.injectAccessoryRepo(instance, accessoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Subscription, camera and key-value repositories, each shared with other targets.
   */
  private ManagePlansViewModel injectManagePlansViewModel(ManagePlansViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    ManagePlansViewModel_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    ManagePlansViewModel_MembersInjector.injectCameraRepository(instance, roomCameraRepositoryProvider.get());
    ManagePlansViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    return instance;
  }

  private HelpViewModel injectHelpViewModel(HelpViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    HelpViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * Key-value and tracking repositories after the web service.
   */
  private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
    BaseViewModel_MembersInjector.injectWebService(instance, providesWebServiceProvider.get());
    NotificationsViewModel_MembersInjector.injectKeyValuePairRepository(instance, roomKeyValuePairRepositoryProvider.get());
    NotificationsViewModel_MembersInjector.injectTrackingRepository(instance, trackingRepositoryProvider.get());
    return instance;
  }

  /**
   * The only way to create a component. Only the application module must be set; the other three
   * module setters are accepted but their arguments are not kept.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule() is called, and build() checks for that.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than later in build(). Calling the setter again replaces the earlier module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is checked for null and then discarded; the database providers in initialize
      // are created without any module instance. Passing one changes nothing except throwing on
      // null.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // Like the database setter, it only rejects null. Gson is provided by a factory created with
      // no module argument.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder webServiceModule(WebServiceModule webServiceModule) {
      // Also only rejects null. The tier selector, logging, HTTP client and web service factories
      // take no module instance.
      Preconditions.checkNotNull(webServiceModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule if applicationModule() was never
      // called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each build() returns a new component with its own caches, so building twice yields two
      // independent web services and databases.
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
