/*
 * Declares the app-wide Dagger graph, built from five modules, along with the objects it can fill
 * by field injection. Each inject overload takes an instance that already exists and runs the
 * matching generated members injector, such as SystemViewModel_MembersInjector. That injector
 * pulls values from the module bindings and writes them into the object's injected fields.
 * Overloads are chosen at compile time by the argument's static type, so callers must pass the
 * most specific listed type. A class with no overload of its own gets only what a listed supertype
 * declares, or nothing.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.CameraOfflineActivity;
import com.talnonex.blink.activities.LoginActivity;
import com.talnonex.blink.activities.MainActivity;
import com.talnonex.blink.activities.camera.ActivityZonesActivity;
import com.talnonex.blink.activities.camera.ActivityZonesViewModel;
import com.talnonex.blink.activities.debug.flags.DebugMenuViewModel;
import com.talnonex.blink.activities.hamburgermenu.BatteryUsageActivity;
import com.talnonex.blink.activities.hamburgermenu.NotificationSettingsActivity;
import com.talnonex.blink.activities.home.CameraSettingsActivity;
import com.talnonex.blink.activities.home.CameraSettingsViewModel;
import com.talnonex.blink.activities.home.DeleteSyncModuleActivity;
import com.talnonex.blink.activities.home.StatusBoxActivity;
import com.talnonex.blink.activities.home.SyncModuleOptionsActivity;
import com.talnonex.blink.activities.home.TemperatureCameraSettingsActivity;
import com.talnonex.blink.activities.home.localstorage.LocalStorageRepository;
import com.talnonex.blink.activities.home.miniaschime.ui.main.MiniAsChimeViewModel;
import com.talnonex.blink.activities.home.rosiesettings.RosieCalibrateSpinnerViewModel;
import com.talnonex.blink.activities.home.rosiesettings.RosieSettingsViewModel;
import com.talnonex.blink.activities.home.snooze.SnoozeNotificationsViewModel;
import com.talnonex.blink.activities.onboarding.EnterWificredentials;
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity;
import com.talnonex.blink.activities.siren.BlinkSirenInnerActvity;
import com.talnonex.blink.activities.siren.SirenSettingsActivity;
import com.talnonex.blink.activities.ui.liveview.LiveViewActivityViewModel;
import com.talnonex.blink.activities.ui.liveview.LiveViewViewModel;
import com.talnonex.blink.activities.ui.liveview.elvdialog.ExtendedLiveViewUnavailableViewModel;
import com.talnonex.blink.activities.ui.liveview.v2.LiveViewV2ViewModel;
import com.talnonex.blink.activities.ui.main.AmazonLinkingFragment;
import com.talnonex.blink.activities.ui.main.AmazonLinkingViewModel;
import com.talnonex.blink.activities.ui.verifyemailaddress.BaseVerifyFragment;
import com.talnonex.blink.activities.ui.verifyemailaddress.VerifyClientFragment;
import com.talnonex.blink.activities.video.MediaListViewModel;
import com.talnonex.blink.adddevice.AddDeviceOptionsViewModel;
import com.talnonex.blink.adddevice.AddDeviceViewModel;
import com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel;
import com.talnonex.blink.adddevice.lotus.HardwareSetupOptInViewModel;
import com.talnonex.blink.adddevice.lotus.LotusConnectedViewModel;
import com.talnonex.blink.adddevice.lotus.LotusOnboardingViewModel;
import com.talnonex.blink.adddevice.lotus.OnboardingCompleteViewModel;
import com.talnonex.blink.adddevice.lotus.chime.ChimeTypeSelectionViewModel;
import com.talnonex.blink.adddevice.lotus.chime.PowerAnalysisViewModel;
import com.talnonex.blink.adddevice.lotus.chime.TestLotusChimeSoundViewModel;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.EventResponseInfoViewModel;
import com.talnonex.blink.adddevice.lotus.migrate2lfr.MigrateToLFRViewModel;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandler;
import com.talnonex.blink.amazondevicemessaging.BlinkAdmMessagingHandlerJob;
import com.talnonex.blink.api.glide.BlinkGlideModule;
import com.talnonex.blink.api.routing.CameraWebServiceWrapper;
import com.talnonex.blink.apphome.HomeAppViewModel;
import com.talnonex.blink.apphome.ui.account.ManageAccountFragment;
import com.talnonex.blink.apphome.ui.account.ManageAccountViewModel;
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.PlanAttachedSuccessfullyViewModel;
import com.talnonex.blink.apphome.ui.account.attachplans.PlansListViewModel;
import com.talnonex.blink.apphome.ui.account.manageplans.ManagePlansViewModel;
import com.talnonex.blink.apphome.ui.cliplist.ClipListFragment;
import com.talnonex.blink.apphome.ui.cliplist.ClipListViewModel;
import com.talnonex.blink.apphome.ui.popup.HomescreenPopupViewModel;
import com.talnonex.blink.apphome.ui.settings.AccountAndPrivacyViewModel;
import com.talnonex.blink.apphome.ui.settings.HelpViewModel;
import com.talnonex.blink.apphome.ui.settings.NotificationsViewModel;
import com.talnonex.blink.apphome.ui.settings.SettingsViewModel;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsFragment;
import com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel;
import com.talnonex.blink.apphome.ui.systems.NewAccessoryViewModel;
import com.talnonex.blink.apphome.ui.systems.NewDeviceUpdatesViewModel;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.country.dialog.CountryViewModel;
import com.talnonex.blink.createaccount.CreateAccountViewModel;
import com.talnonex.blink.fcm.BlinkFirebaseMessagingService;
import com.talnonex.blink.fcm.BlinkInstanceIDService;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.home.LotusMountingHelpViewModel;
import com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel;
import com.talnonex.blink.home.snooze.SnoozeNotificationsDialogViewModel;
import com.talnonex.blink.home.trial.TrialDialogViewModel;
import com.talnonex.blink.manageclients.ManageClientsFragment;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.phonenumber.ui.EnterPhoneNumberViewModel;
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel;
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryViewModel;
import com.talnonex.blink.privacyzones.PrivacyZonesFragment;
import com.talnonex.blink.scheduling.ProgramManager;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.sync.LiveViewLogsWorker;
import com.talnonex.blink.sync.SyncIntentService;
import com.talnonex.blink.tracking.TrackingSyncWorker;
import com.talnonex.blink.utils.LiveViewWidget;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.MotionNotificationUtil;
import com.talnonex.blink.utils.ShareBroadcastReceiver;
import com.talnonex.blink.utils.SirenWidget;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper;
import com.talnonex.blink.utils.keystore.BlinkKeystoreManager;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.viewmodels.BaseViewModel;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The singleton scope means singleton-scoped bindings are created once per component instance and
 * reused by every inject call on it; building a second component would create a second set of
 * them. ApplicationModule has only a constructor that takes a BlinkApp, so an instance of it must
 * be supplied when the component is built. The DatabaseModule methods are called statically by
 * their factories and need no module instance.
 */
@Singleton
@Component(modules = {
    ApplicationModule.class,
    DatabaseModule.class,
    GsonModule.class,
    RepositoryModule.class,
    WebServiceModule.class
})
public interface ApplicationComponent {
    // No overload creates its argument; it only fills members. The object must already exist, and
    // the call has to happen before any of its injected fields are read, or those reads see null.
    void inject(BlinkFirebaseMessagingService injectable);

    void inject(LoginManager loginManager);

    void inject(SyncManager syncManager);

    // Fills only the members declared in BaseActivity and its supertypes. A subclass instance
    // passed through a BaseActivity-typed reference gets none of its own fields set, even if it
    // has its own overload below.
    void inject(BaseActivity baseActivity);

    void inject(BlinkInstanceIDService injectable);

    void inject(TimeZonePickerActivity activity);

    void inject(SyncIntentService injectable);

    // If LoginActivity extends BaseActivity, a call whose argument is statically typed
    // LoginActivity resolves to this more specific overload instead of the BaseActivity one, and
    // so also fills LoginActivity's own fields.
    void inject(LoginActivity loginActivity);

    // A worker's injected fields stay unset until this call is made on that worker instance;
    // adding a field to the worker class does nothing without it.
    void inject(TrackingSyncWorker trackingSyncWorker);

    // The SystemViewModel and CreateAccountViewModel injectors show that the base part sets the
    // web service. Calling this overload on one of those subclasses sets only such base members
    // and leaves their repositories null.
    void inject(BaseViewModel baseViewModel);

    // A fragment whose class declares its own injected fields needs its own overload, as
    // PrivacyZonesFragment and ClipListFragment have further down. Passing one here fills only the
    // members from BaseFragment and above.
    void inject(BaseFragment baseFragment);

    void inject(EnterWificredentials enterWificredentials);

    void inject(StatusBoxActivity statusBoxActivity);

    void inject(CommandPolling commandPolling);

    void inject(LiveViewLogsWorker workerInject);

    // Helper classes such as this wrapper are filled the same way, so whoever holds the instance
    // must pass it in here before using its injected fields.
    void inject(CameraWebServiceWrapper webServiceWrapper);

    void inject(ClientOptionsWrapper injectable);

    void inject(AddDeviceFlowActivity activity);

    void inject(TrialDialogViewModel viewModel);

    void inject(AlterTrialViewModel alterTrialViewModel);

    void inject(LotusOnboardingViewModel viewModel);

    void inject(ProgramManager programManager);

    void inject(SnoozeNotificationsViewModel viewModel);

    void inject(SnoozeNotificationsDialogViewModel dialogViewModel);

    void inject(PlansListViewModel plansListViewModel);

    void inject(ManagePlansViewModel manageTrialAndSupportPlansViewModel);

    void inject(AdditionalTrialViewModel additionalTrialViewModel);

    void inject(LiveViewActivityViewModel liveViewActivityViewModel);

    // Both fragments nest a class named ViewModel. The outer class in the parameter type is what
    // keeps these two overloads apart, so each nested type needs its own line.
    void inject(VerifyClientFragment.ViewModel model);

    void inject(ManageClientsFragment.ViewModel model);

    void inject(BlinkKeystoreManager blinkKeystoreManager);

    void inject(OnboardingUtils onboardingUtils);

    void inject(DebugMenuViewModel debugMenuViewModel);

    void inject(SirenWidget sirenWidget);

    // Its generated injector writes only countryRepository, so this overload sets that single
    // field and nothing from any supertype.
    void inject(CountryViewModel countryViewModel);

    // Sets the web service, then the account repository, then the tier selector, in that order,
    // through CreateAccountViewModel_MembersInjector.
    void inject(CreateAccountViewModel createAccountViewModel);

    void inject(ActivityZonesViewModel activityZonesViewModel);

    void inject(BlinkAdmMessagingHandlerJob systemJobService);

    void inject(MainActivity mainActivity);

    void inject(BatteryUsageActivity batteryUsageActivity);

    void inject(CameraSettingsViewModel cameraSettingsViewModel);

    void inject(LiveViewViewModel liveViewViewModel);

    void inject(AddDeviceViewModel addDeviceViewModel);

    void inject(MediaListViewModel mediaListViewModel);

    void inject(LiveViewV2ViewModel injectable);

    void inject(BlinkGlideModule injectable);

    void inject(BlinkAdmMessagingHandler injectable);

    void inject(PrivacyZonesFragment fragment);

    void inject(MigrateToLFRViewModel migrateToLFRViewModel);

    void inject(EventResponseInfoViewModel eventResponseInfoViewModel);

    void inject(AmazonLinkingViewModel amazonLinkingViewModel);

    void inject(HardwareSetupOptInViewModel hardwareSetupOptInViewModel);

    void inject(ChimeTypeSelectionViewModel chimeTypeSelectionViewModel);

    void inject(AccountAndPrivacyViewModel accountAndPrivacyViewModel);

    void inject(HomeAppViewModel homeAppViewModel);

    void inject(OnboardingBaseActivity onboardingBaseActivity);

    void inject(TemperatureCameraSettingsActivity temperatureCameraSettingsActivity);

    void inject(HomescreenPopupViewModel injectable);

    // Runs SystemViewModel_MembersInjector, which sets the web service and then the entitlement,
    // accessory, sync module and feature flag repositories. Each of those five types must be bound
    // by the listed modules, or the component does not compile.
    void inject(SystemViewModel systemViewModel);

    void inject(PowerAnalysisViewModel powerAnalysisViewModel);

    void inject(DisarmSystemViewModel disarmSystemViewModel);

    void inject(BaseVerifyFragment baseVerifyFragment);

    void inject(DeleteSyncModuleActivity injectable);

    void inject(ManageAccountViewModel manageAccountViewModel);

    void inject(LotusConnectedViewModel lotusModuleDetailViewModel);

    void inject(NotificationSettingsActivity notificationSettingsActivity);

    void inject(AmazonLinkingFragment amazonLinkingFragment);

    void inject(SirenSettingsActivity injectable);

    void inject(SyncModuleOptionsActivity injectable);

    void inject(EnterPhoneNumberViewModel enterPhoneNumberViewModel);

    void inject(ManageAccountFragment manageAccountFragment);

    void inject(PlanAttachedSuccessfullyViewModel planAttachedSuccessfullyViewModel);

    void inject(TestLotusChimeSoundViewModel testLotusChimeSoundViewModel);

    void inject(ProcessNotification injectable);

    void inject(CameraOfflineActivity injectable);

    void inject(ClipListViewModel injectable);

    void inject(BlinkSirenInnerActvity injectable);

    void inject(CameraSettingsActivity cameraSettingsActivity);

    void inject(LiveViewWidget liveViewWidget);

    void inject(ExtendedLiveViewUnavailableViewModel extendedLiveViewUnavailableViewModel);

    void inject(SystemSettingsViewModel systemSettingsViewModel);

    // Injected fields of this repository stay unset until an instance is passed here; no module
    // shown here creates it with them filled.
    void inject(LocalStorageRepository localStorageRepository);

    void inject(PhoneCountryViewModel phoneCountryViewModel);

    void inject(HelpViewModel helpViewModel);

    void inject(NewDeviceUpdatesViewModel injectable);

    void inject(LotusMountingHelpViewModel lotusMountingHelpViewModel);

    void inject(SystemSettingsFragment systemSettingsFragment);

    void inject(NewAccessoryViewModel systemViewModel);

    void inject(DevicesForPlanViewModel devicesForPlanViewModel);

    void inject(VerifyPhoneNumberViewModel verifyPhoneNumberViewModel);

    void inject(NotificationsViewModel notificationsViewModel);

    void inject(MiniAsChimeViewModel miniAsChimeViewModel);

    void inject(ActivityZonesActivity activityZonesActivity);

    void inject(RosieSettingsViewModel rosieSettingsViewModel);

    void inject(RosieCalibrateSpinnerViewModel injectable);

    void inject(ClipListFragment injectable);

    void inject(SettingsViewModel settingsViewModel);

    // The parameter is a nested type, so moving or renaming the nested service class means
    // changing this signature too.
    void inject(MotionNotificationUtil.NotificationActionService injectable);

    void inject(AddDeviceOptionsViewModel addDeviceOptionsViewModel);

    void inject(ShareBroadcastReceiver injectable);

    // A new class with injected fields needs an overload like this. Without one, a call falls back
    // to a fitting supertype overload, which fills only inherited members, or fails to compile if
    // none fits.
    void inject(OnboardingCompleteViewModel injectable);
}
