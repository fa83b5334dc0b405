/*
 * Decides where a launch goes, and hands off every screen it starts in another activity by
 * finishing itself. Each resume first asks the status API whether an app update is available. It
 * then reads the login state: logged-out users go to the login screen, and users without a token
 * are routed at once. Users with a token first pass through a one-time home screen sync, a client
 * options fetch and an account options and feature flag fetch, with control returning through the
 * listener callbacks this activity implements. They may then see the Amazon linking screen before
 * routing. Routing runs only while the processing-requests flag set in `onCreate` is on, and it
 * either follows a notification or shortcut deep link or opens the home screen.
 */
package com.talnonex.blink.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.app.TaskStackBuilder;
import androidx.core.splashscreen.SplashScreen;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.talnonex.blink.BuildConfig;
import com.talnonex.blink.MainNavGraphDirections;
import com.talnonex.blink.R;
import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.activities.home.UpdateAppActivity;
import com.talnonex.blink.activities.ui.main.AmazonLinkingFragmentArgs;
import com.talnonex.blink.api.retrofit.UpdateStatusBody;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.device.syncmodule.localstorage.LocalStorageActivity;
import com.talnonex.blink.common.flag.FeatureFlagRepository;
import com.talnonex.blink.common.status.StatusApi;
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.network.tier.TierRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.utils.NotificationUtil;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.AppState;
import com.talnonex.blink.utils.CommandPollManager;
import com.talnonex.blink.utils.CurrentCommandPoll;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.NavigationExtensionsKt;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.clientoption.ClientOptionsWrapper;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Entry activity of the app.
 *  It determines which screen to show to the user.
 */
@AndroidEntryPoint
@SuppressWarnings("PMD.GodClass")
public class MainActivity extends Hilt_MainActivity
    implements
        SyncManager.Companion.HomeScreenUpdateListener,
        ClientOptionsWrapper.Companion.ClientOptionsUpdateListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Divides `System.currentTimeMillis()` into epoch seconds so it can be compared with
     * `toEpochSecond()`.
     */
    private static final int ONE_SECOND_IN_MILLIS = 1000;

    // Extra seconds allowed for a motion clip to become available after its estimated length
    private static final int CLIP_PROCESSING_TIME_SECONDS = 5;
    /**
     * Extra keys. Having `DEEPLINK_FROM_NOTIFICATION` is what sends `processRequest` into deep
     * link routing rather than the home screen, while `DEEPLINK_FROM_SHORTCUT` only changes which
     * tap is tracked for a live view link.
     */
    public static final String DEEPLINK_FROM_NOTIFICATION = "deeplink_from_notification";
    public static final String DEEPLINK_FROM_SHORTCUT = "deeplink_from_shortcut";
    public static final String OPEN_MANAGE_PLANS = "open_manage_plans";
    public static final String OPEN_HOMESCREEN = "open_homescreen";
    /**
     * Set true on the target intent of each deep link branch except `OPEN_HOMESCREEN`, which goes
     * through `openHomeScreen` without it.
     */
    public static final String IS_SECURE_DEEPLINK = "is_secure_deeplink";
    /**
     * Only the presence of this extra is checked, and its value is never read.
     */
    public static final String EXTRA_SKIP_APP_UPDATE = "EXTRA_SKIP_APP_UPDATE";
    /**
     * Put on the live view intent that is launched for an early motion notification.
     */
    public static final String EARLY_MOTION_NOTIFICATION_INTENT = "pir_deeplink";

    /**
     * Filled by Hilt through the generated base class, so these fields can be used only once
     * `super.onCreate` has run.
     */
    @Inject FeatureFlagRepository featureFlagRepository;
    @Inject LoginManager loginManager;
    @Inject AuthApi authApi;
    @Inject StatusApi statusApi;
    @Inject AccountRepository accountRepository;
    @Inject SharedPrefsWrapper sharedPrefsWrapper;
    @Inject KeyValuePairRepository keyValuePairRepository;
    @Inject TrackingRepository trackingRepository;
    @Inject NetworkRepository networkRepository;
    @Inject TierRepository tierRepository;
    /**
     * Null until the first home screen sync completes, then replaced by a new instance on each
     * sync, so `clientOptionsUpdated` depends on `homeScreenUpdated` having run first.
     */
    ClientOptionsWrapper clientOptionsWrapper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen library requires this call before `super.onCreate`.
        SplashScreen.installSplashScreen(this);

        // Set before `super.onCreate` so the base class already sees it during its own `onCreate`.
        doNotChangeTheme = true;

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        NavigationExtensionsKt.disableBackButton(this);

        //here app has just opened
        syncManager.setAppColdStart(true);
        //this changes the processing requests state to true here
        sharedPrefsWrapper.setIsProcessingRequests(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the update check and all routing repeat
        // each time this activity comes back to the foreground.
        initialize();
    }

    protected void initialize() {
        // Notification channels are registered right after the update check starts, without
        // waiting for its asynchronous result.
        checkForAppUpdate();
        setupNotificationChannels();
    }

    private void updateAppState() {
        // Only three states are handled. Any other state, such as `LOGGED_IN_UNVERIFIED`, takes no
        // action here.
        AppState appState = loginManager.updateAuthorizationState();

        switch (appState) {

            case HAS_AUTH_TOKEN:
                checkForRequiredHomeScreenOrClientOptionsSync();
                break;
            case LOGGED_IN_NO_AUTH_TOKEN:
                processRequest();
                break;
            case LOGGED_OUT:
                goToLoginScreen();
                break;
        }
    }

    /**
     * if there's no deeplink of any kind indicated, we will go to the home screen. otherwise
     * we will parse the extras and deeplink accordingly
     */
    private void processRequest() {
        // The flag is set true in `onCreate`. While it is false this method does nothing and
        // leaves this activity on screen.
        if (sharedPrefsWrapper.isProcessingRequests()) {

            // Only the `DEEPLINK_FROM_NOTIFICATION` key decides the branch. Shortcut intents need
            // to carry it as well to be routed.
            if (getIntent() != null && getIntent().hasExtra(DEEPLINK_FROM_NOTIFICATION)) {
                // fresh deeplink requests from notifications or shortcuts
                reRouteNotificationDeepLink();

            } else {
                openHomeScreen();
            }
        }
    }

    /**
     * If the user hasn't performed a sync yet, it will perform one in the main activity so that
     *  the home activity can open up - without sync, the home activity will be empty
     */
    private void checkForRequiredHomeScreenOrClientOptionsSync() {
        // Only a missing key counts as no sync. Any stored value, even 0, lets routing go ahead
        // straight away.
        if (keyValuePairRepository.getLong("homescreensync") == null) {
            Timber.d("No home screen done yet, performing sync befor moving forwards");
            // The listener is attached before the request so that `homeScreenUpdated` is received
            // when the sync finishes.
            syncManager.setListener(this);
            syncManager.requestImmediateHomeScreenSync();
        } else {
            processRequest();
        }
    }

    @Override
    public void homeScreenUpdated() {
        // Sync complete, remove listener
        syncManager.setListener(null);
        // Starts the second step of the chain. `clientOptionsUpdated` takes over once the fetch
        // reports back.
        clientOptionsWrapper = new ClientOptionsWrapper(this);
        clientOptionsWrapper.setListener(this);
        clientOptionsWrapper.fetchClientOptions();
    }

    @Override
    public void clientOptionsUpdated() {
        clientOptionsWrapper.setListener(null);
        // `checkForAmazonAccountLinking` runs as the callback once the account options and feature
        // flags have been fetched, so it sees their latest values.
        loginManager.fetchAccountOptionsAndFeatureFlags(this::checkForAmazonAccountLinking);
    }

    public void checkForAmazonAccountLinking() {
        // Needs both linking to be available and the create-account flow flag. The flag is cleared
        // before navigating, so the linking screen is offered only once per create-account flow.
        if (accountRepository.isAmazonAccountLinkingAvailable() && sharedPrefsWrapper.isCreateAccountFlow()) {
            sharedPrefsWrapper.setIsCreateAccountFlow(false);

            Bundle bundle = new AmazonLinkingFragmentArgs.Builder().setCreateAccountFlow(true)
                .build().toBundle();

            // Navigates inside this activity's nav host and does not finish it, unlike every other
            // route.
            Navigation.findNavController(this, R.id.main_nav_host_fragment)
                    .navigate(MainNavGraphDirections.navigateToAmazonLinkingFragment()
                            .getActionId(), bundle);
        } else  {
            processRequest();
        }
    }

    @Override
    public void onLoginSuccess() {
        // A login callback from the base class. Only `HAS_AUTH_TOKEN` continues into the sync
        // chain, and other states stop here.
        super.onLoginSuccess();

        AppState appState = loginManager.getAppState();
        Timber.d("Get auth token called by main activity with state %s ", appState);
        if (appState == AppState.HAS_AUTH_TOKEN) {
            checkForRequiredHomeScreenOrClientOptionsSync();
        }
    }

    @Override
    public void onLoginFailure(Throwable t) {
        super.onLoginFailure(t);
        // `LOGGED_IN_NO_AUTH_TOKEN` still routes the user onward despite the failure.
        // `LOGGED_IN_UNVERIFIED` shows a non-cancelable dialog whose retry calls
        // `loginManager.refresh()`, and other states do nothing.
        switch (loginManager.getAppState()) {
            case LOGGED_IN_NO_AUTH_TOKEN:
                processRequest();
                break;
            case LOGGED_IN_UNVERIFIED:
                // Allow user to attempt to retry
                new MaterialAlertDialogBuilder(this)
                        .setMessage(R.string.unable_to_connect_to_blink_cloud_check_internet)
                        .setPositiveButton(R.string.retry, (dialog, which) -> loginManager.refresh())
                        .setCancelable(false)
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public void openHomeScreen() {
        biometricLockUtil.setSplashScreenStart();

        Intent intent = new Intent(this, HomeAppActivity.class);
        // `NEW_TASK | CLEAR_TASK` replaces the whole task, so back from the home screen cannot
        // return here. `NO_ANIMATION` together with `overridePendingTransition(0, 0)` suppresses
        // the transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_COLD_BOOT", true);

        // Forwards the create-account marker as true whenever the extra is present, whatever its
        // value.
        if (getIntent().hasExtra("CreateAccountFlow")) {
            intent.putExtra("CreateAccountFlow", true);
        }

        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private void goToLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Forwards the lockout extras unchanged. A missing flag becomes false and a missing email
        // becomes null.
        intent.putExtra("EXTRA_SHOW_CREDENTIAL_STUFFING_LOCKOUT",
            getIntent().getBooleanExtra("EXTRA_SHOW_CREDENTIAL_STUFFING_LOCKOUT", false));
        intent.putExtra("EXTRA_CREDENTIAL_STUFFING_LOCKOUT_EMAIL",
            getIntent().getStringExtra("EXTRA_CREDENTIAL_STUFFING_LOCKOUT_EMAIL"));
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * This checks for an app update and processes the request accordingly
     */
    private void checkForAppUpdate() {
        // Stores the current instant in ISO-8601 text on every check, including when the check is
        // skipped.
        sharedPrefsWrapper.setLastUpdateTime(Instant.now().toString());

        // Skip the update check for development builds or when the caller asks to
        if (BuildConfig.DEV_BUILD || getIntent().hasExtra(EXTRA_SKIP_APP_UPDATE)) {
            updateAppState();
            return;
        }

        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // starting activities is allowed.
        addSubscription(statusApi.appUpdateStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<UpdateStatusBody>(TAG, false, this) {
            @Override
            public void onNext(UpdateStatusBody body) {
                // If an update available or update required, go to update screen
                if (body.isUpdate_available() || body.isUpdate_required()) {
                    Intent intent = new Intent(MainActivity.this, UpdateAppActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("update_available", body.isUpdate_available());
                    intent.putExtra("update_required", body.isUpdate_required());
                    intent.putExtra("update_message", body.getMessage());
                    startActivity(intent);
                    finish();
                } else {
                    // Routing continues only when neither flag is set.
                    updateAppState();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed status call still continues routing, so launch is never blocked by it.
                // Routing starts before the error is handed to the base subscriber.
                updateAppState();
                super.onError(e);
            }
        }));
    }

    private void setupNotificationChannels() {
        // Notification channels exist only from Android O (API 26), so older versions skip
        // registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtil.registerChannel("channel_schedule", R.string.schedule_notification, this);
            NotificationUtil.registerChannel("channel_health", R.string.health_notification, this);
            NotificationUtil.registerChannel("channel_general", R.string.general_notification, this);
            NotificationUtil.registerChannel("channel_motion", R.string.motion_notification, this,
                    R.raw.motion_notification);
            NotificationUtil.registerChannel("channel_system_offline", R.string.system_offline, this);
            NotificationUtil.registerChannel("channel_local_storage", R.string.local_storage, this);
            NotificationUtil.registerChannel("channel_ding", R.string.doorbell_press, this, R.raw.ding_notification);
        }
    }

    // Routes a notification or shortcut deep link to its destination screen
    private void reRouteNotificationDeepLink() {
        if (getIntent() == null) {
            return;
        }

        // Checks for `"early_motion_notification_intent"`, which is a different string from the
        // value of `EARLY_MOTION_NOTIFICATION_INTENT`.
        if (getIntent().hasExtra("early_motion_notification_intent")) {
            // Early motion notification, delivered as soon as motion is detected

            // extract all of the necessary info to handle this request
            Long earlyCameraId = getIntent().getLongExtra("target_id", 0L);
            // The network id arrives as a string extra, unlike the long camera and command ids.
            Long earlyNetworkId = Long.parseLong(getIntent().getStringExtra("network_id"));
            Long earlyCommandId = getIntent().getLongExtra("early_command_id", 0L);
            String createdAt = getIntent().getStringExtra("created_at");
            int estimatedClipLength = 0;
            try {
                estimatedClipLength = Integer.parseInt(getIntent().getStringExtra("estimated_clip_length"));
            } catch (Exception e) {
                // a missing or malformed clip length counts as zero
            }
            String deviceName = getIntent().getStringExtra("device");
            String targetId = getIntent().getStringExtra("server_target_id");

            // Get the Instant for now and the instant that the clip would be available
            long currentTime = System.currentTimeMillis() / ONE_SECOND_IN_MILLIS;
            // The clip counts as available after its creation time plus the estimated length plus
            // 5 seconds. For example, a clip created at T with length 10 is available after T+15,
            // so a tap at T+12 opens live view and a tap at T+20 opens the clip list.
            long availableTime = OffsetDateTime.parse(createdAt)
                    .plusSeconds(estimatedClipLength)
                    .plusSeconds(CLIP_PROCESSING_TIME_SECONDS).toEpochSecond();

            //did the user tap the notification before the clip was even available?
            boolean clipIsAvailable = currentTime > availableTime;

            // Tracking happens only when both the device name and the target id are present, but
            // navigation below happens either way.
            if (deviceName != null && targetId != null) {
                if (clipIsAvailable) {
                    trackingRepository.trackCloudMotionNotificationTap(deviceName, targetId, null);
                } else {
                    trackingRepository.trackLiveViewMotionNotificationTap(deviceName, targetId);
                }
            }

            // check if we can bail early or not
            CurrentCommandPoll ccp = CommandPollManager.getCurrentCommandPoll(networkRepository.getLastNetworkId());
            if (ccp != null) {
                // If that command is already being polled, the activity finishes without starting
                // anything.
                if (ccp.getCommandId() == earlyCommandId) {
                    // this command is already being polled, nothing more to do
                    finish();
                    return;
                }
                // else there's a different command id and we really shouldn't bail early
            }

            if (!clipIsAvailable) {
                // launch live view
                Intent liveViewIntent = new Intent(this, LiveViewActivity.class)
                    .putExtra(IS_SECURE_DEEPLINK, true)
                    .putExtra("liveViewCameraId", earlyCameraId)
                    .putExtra("liveViewNetworkId", earlyNetworkId)
                    .putExtra("liveViewCommandId", earlyCommandId)
                    .putExtra("created_at", createdAt)
                    .putExtra(EARLY_MOTION_NOTIFICATION_INTENT, true)
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Live view opens on top of a fresh home screen, so back returns to home.
                deeplinkToNestedActivity(liveViewIntent);
            } else {
                // launch cloud clip list - there is no clipId here to deeplink directly to the clip
                startActivity(HomeAppActivity.newClipListDeeplink(this, null)
                        .putExtra(IS_SECURE_DEEPLINK, true));
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (getIntent().hasExtra("clip_list_deeplink") && getIntent().hasExtra("media_id_from_notification")) {
            // Both keys were checked above. The 0 default applies only if the media id extra is
            // not stored as a long.
            long mediaId = getIntent().getLongExtra("media_id_from_notification", 0L);
            String deviceName = getIntent().getStringExtra("device");
            String targetId = getIntent().getStringExtra("server_target_id");
            if (deviceName != null && targetId != null) {
                trackingRepository.trackCloudMotionNotificationTap(deviceName, targetId, mediaId);
            }

            startActivity(HomeAppActivity.newClipListDeeplink(this, mediaId).putExtra(IS_SECURE_DEEPLINK, true));
            finish();
            overridePendingTransition(0, 0);

        } else if (getIntent().hasExtra("live_view_deeplink")) {
            // A missing target id becomes 0, while `network_id` is parsed from a string as in the
            // early motion branch.
            Long targetId = getIntent().getLongExtra("target_id", 0L);
            Long networkId = Long.parseLong(getIntent().getStringExtra("network_id"));
            String createdAt = getIntent().getStringExtra("created_at");
            String deviceName = getIntent().getStringExtra("device");
            String serverTargetId = getIntent().getStringExtra("server_target_id");

            if (deviceName != null && serverTargetId != null) {
                // The same live view link is tracked as a shortcut tap or as a notification tap
                // depending on this extra.
                if (getIntent().hasExtra(MainActivity.DEEPLINK_FROM_SHORTCUT)) {
                    trackingRepository.trackShortcutTap(deviceName, serverTargetId);
                } else {
                    trackingRepository.trackLiveViewMotionNotificationTap(deviceName, serverTargetId);
                }
            }

            Intent intent = new Intent(this, LiveViewActivity.class);
            intent.putExtra(IS_SECURE_DEEPLINK, true)
                    .putExtra("liveViewCameraId", targetId)
                    .putExtra("liveViewNetworkId", networkId)
                    .putExtra("created_at", createdAt);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            deeplinkToNestedActivity(intent);
        } else if (getIntent().hasExtra("system_offline_intent") && getIntent().hasExtra("network")) {
            // The secure flag is put on this activity's own intent as well as on the new intent
            // built in `openSystemOfflineActivity`.
            getIntent().putExtra(IS_SECURE_DEEPLINK, true);
            openSystemOfflineActivity(getIntent().getLongExtra("network", 0L));
        } else if (getIntent().hasExtra("local_storage_intent")) {
            long networkId = getIntent().getLongExtra("network", 0L);
            long syncModuleId = getIntent().getLongExtra("sync_module_id", 0L);
            // Both ids must be non-zero to open local storage. Otherwise the activity finishes
            // with nothing started.
            if (networkId != 0 && syncModuleId != 0) {
                Intent intent = LocalStorageActivity.newIntent(this, networkId, syncModuleId);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IS_SECURE_DEEPLINK, true);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
            finish();
        } else if (getIntent().hasExtra(OPEN_MANAGE_PLANS)) {
            // Like the other branches, this one finishes this activity.
            Intent intent = new Intent(this, HomeAppActivity.class);
            // `SINGLE_TOP | CLEAR_TOP` reuse an existing home activity in the task and clear
            // anything above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(IS_SECURE_DEEPLINK, true);
            intent.putExtra(OPEN_MANAGE_PLANS, true);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        } else if (getIntent().hasExtra(OPEN_HOMESCREEN)) {
            // When no branch matches, the method returns with nothing started and this activity
            // still open.
            openHomeScreen();
        }
    }

    /**
     * This handles opening a new activity, even if the application has no task listed(restarts correctly from notification)
     * @param intent Intent to be deeplinked to
     */
    private void deeplinkToNestedActivity(Intent intent) {
        // `NEW_TASK | CLEAR_TASK` on the first intent replaces any existing task. The home screen
        // sits at the bottom and the target on top, so back from the target lands on home even
        // after a cold start from a notification.
        Intent homeIntent = new Intent(this, HomeAppActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this)
                .addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(intent);
        // Starts both intents as one back stack, and only the top one is shown.
        taskStackBuilder.startActivities();
        finish();
        overridePendingTransition(0, 0);
    }

    private void openSystemOfflineActivity(long networkId) {
        // Opens on a new, cleared task like the home and login routes, and finishes this activity.
        Intent intent = SystemOfflineHelpActivity.newIntent(this, false, networkId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(IS_SECURE_DEEPLINK, true);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

}
