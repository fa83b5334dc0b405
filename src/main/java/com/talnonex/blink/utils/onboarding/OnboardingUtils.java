/*
 * Records each onboarding step as a JSON row in a local database and schedules a background job to
 * sync those rows. Each public updateServerAbout method wraps its argument in a stage-specific
 * request body and stage object, then hands it to one of two private helpers. Each helper
 * serializes the stage with Gson, inserts an Onboarding row keyed by command id and network id,
 * and enqueues a unique WorkManager request for SyncOnboardingLogsWorker. The ids come either from
 * SharedPrefsWrapper or from explicit Long parameters. The singleton also carries public, mutable
 * onboarding state that other code reads and writes between screens, and it reaches the DAO
 * through a Hilt entry point resolved from the application context on every call.
 */
package com.talnonex.blink.utils.onboarding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.FirmwareUpdateDataBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.JoinedApDataBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.StartDataBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AddSMFailed;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AddSMSucceeded;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AdvancedWifiSettings;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticOnboardingStarted;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticSyncModuleConnectFailed;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidAutomaticSyncModuleConnectSuccess;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.AndroidManualOnboardingStarted;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.BecameActive;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.CellularData;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.EnteredBackground;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.JoinedAp;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.NoBlueLightButton;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.RefreshApListButton;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.ReturnFromSm;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.ScannedQRCode;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.Selected_ssid;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.Stages;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.StartStage;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.SyncModuleApList;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.UpdateFirmware;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage.UserCanceled;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AddSmFailedRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AddSmSucceededRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AdvancedWifiSettingsRequestbody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticOnboardingStartedRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticSyncModuleConnectFailedRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidAutomaticSyncModuleConnectSuccessRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.AndroidManualOnboardingStartedRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.BecameActiveRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.CellularDataRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.EnteredBackgroundRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.JoinedApRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.NoBlueLightButtonRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.RefreshApListButtonRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.ReturnFromSmRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.ScannedQRCodeRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.SelectedSSIDRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.StartRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.SyncModuleApListRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.UpdateFirmwareRequestBody;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.UserCanceledRequestBody;
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode;
import com.talnonex.blink.db.CameraRevision;
import com.talnonex.blink.db.Onboarding;
import com.talnonex.blink.db.OnboardingDao;
import com.talnonex.blink.db.enums.SyncModuleType;
import com.talnonex.blink.device.network.command.SupervisorKommand;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.sync.SyncOnboardingLogsWorker;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class OnboardingUtils {
    /**
     * Created eagerly when the class is initialized and handed out by getInstance, so every caller
     * shares one set of the public state fields below; nothing here synchronizes access to them.
     */
    private static final OnboardingUtils ourInstance = new OnboardingUtils();
    /**
     * Sent as logs_version in the start stage so the receiver can tell which layout of stage
     * payloads it is reading.
     */
    private static final int LOGS_VERSION = 1;
    private CompositeSubscription compositeSubscription;
    /**
     * Reset to null by clearOnboardingData, so readers must handle null between onboarding
     * sessions.
     */
    public ArrayList<Map<String, String>> security_types;
    public ConnectivityManager.NetworkCallback networkCallback;
    public Network networkObject;
    private static final String TAG = "OnboardingLogs";
    /**
     * These defaults apply only once, at class initialization; clearOnboardingData does not
     * restore them, so a device type, revision, sync module type, onboarding type or lotus mode
     * set in one session stays until something reassigns it.
     */
    public DeviceType currentOnboardDeviceType = DeviceType.SyncModule;
    public CameraRevision currentRevision = CameraRevision.UNKNOWN;
    /**
     * Cleared back to false by clearOnboardingData; no method in this class sets it to true.
     */
    public boolean connected_to_device = false;
    public SyncModuleType smType = null;
    public OnboardingType onboardingType = OnboardingType.ASSOCIATE;
    public LotusDoorbellMode initialLotusMode = null;


    /**
     * Always returns the same instance; class initialization runs once, so no extra locking is
     * needed to create it.
     */
    public static OnboardingUtils getInstance() {
        return ourInstance;
    }

    /**
     * Private so that no second instance with separate state can be created.
     */
    private OnboardingUtils() {
    }

    /**
     * Resets only the connection flag and the security types; networkCallback, networkObject, the
     * device type and the other session fields keep their values.
     */
    public void clearOnboardingData() {
        connected_to_device = false;
        security_types = null;
    }

    /**
     * Any exception from Gson is logged and swallowed, and the method returns an empty string. The
     * caller still inserts a row, so a stage that cannot be serialized is stored with an empty
     * payload instead of being dropped.
     */
    private static String convertObjectToJson(Stages updateCommandRequest) {
        String gsonStr = "";
        try {
            Gson gson = new Gson();
            gsonStr = gson.toJson(updateCommandRequest);
        } catch (Exception e) {
            Timber.e(e,"Failed to convert to json");
        }
        return gsonStr;
    }

    /**
     * Reads both ids from preferences at call time, so a stage recorded before the ids are saved
     * sees whatever preferences hold then. The sync is enqueued even when insertInDatabase skips
     * the row because of a zero id.
     */
    private void updateStageInfoToServerAndAddPersistStage (final Stages stage, String stage_name, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        String jsonReq = convertObjectToJson(stage);
        insertInDatabase(sharedPrefsWrapper.getOnboardingCommandId(), sharedPrefsWrapper.getOnboardingNetworkId(), jsonReq, stage_name, context);
        startOnboardingPhoneLogsSync(context.getApplicationContext());
    }

    /**
     * For callers that hold the ids directly. The Long arguments are unboxed to long when passed
     * to insertInDatabase, so a null id throws NullPointerException before anything is stored or
     * scheduled.
     */
    private void updateStageInfoToServerAndAddPersistStage (final Stages stage, String stage_name, Long onboardingCommandId, Long onboardingNetworkId, Context context) {
        String jsonReq = convertObjectToJson(stage);
        insertInDatabase(onboardingCommandId, onboardingNetworkId, jsonReq, stage_name, context);
        startOnboardingPhoneLogsSync(context.getApplicationContext());
    }

    /**
     * Schedules one sync request that WorkManager runs only while some network is connected; the
     * worker itself decides what to upload.
     */
    public void startOnboardingPhoneLogsSync(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest syncOnboardingProfileLogsWorker =
                new OneTimeWorkRequest.Builder(SyncOnboardingLogsWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                        .build();

        // REPLACE under a fixed unique name cancels any pending or running request of that name
        // and queues this one. A burst of stages therefore leaves a single sync queued, and it
        // starts after the latest insert.
        WorkManager.getInstance(context).enqueueUniqueWork("sync_onboarding_logs", ExistingWorkPolicy.REPLACE, syncOnboardingProfileLogsWorker);
    }

    /**
     * Resolves the DAO through the Hilt entry point on every call; the application context is used
     * so the lookup does not depend on which screen's context was passed in.
     */
    private void insertInDatabase(long commandId, long networkId, String jsonReq, String stage_name, Context context) {
        OnboardingUtilsEntryPoint onboardingEntryPoint =
                EntryPointAccessors.fromApplication(context.getApplicationContext(),
                        OnboardingUtilsEntryPoint.class);

        // Zero in either id means no row is written, only an error log. For example, command id 0
        // with network id 5 logs both values and returns without inserting.
        if (commandId == 0 || networkId == 0) {
            Timber.e("Trying to add onboarding stage with command id = %d, network id = %d", commandId, networkId);
            return;
        }

        // The stage name is stored beside the JSON, so rows can be told apart without parsing the
        // payload.
        final Onboarding onboarding = new Onboarding(commandId, networkId, jsonReq, stage_name);
        onboardingEntryPoint.getOnboardingDao().add(onboarding);
    }

    /**
     * Returns the DAO's getCount result, using the same per-call entry point lookup as
     * insertInDatabase.
     */
    public int numberOfCommandUpdates(Context context) {
        OnboardingUtilsEntryPoint onboardingEntryPoint =
                EntryPointAccessors.fromApplication(context.getApplicationContext(),
                        OnboardingUtilsEntryPoint.class);
        return onboardingEntryPoint.getOnboardingDao().getCount();
    }

    /**
     * Builds the first stage of a session from device facts: Build.MODEL becomes the device name,
     * SDK_INT as a string the device version, RELEASE the version and Build.DEVICE the build, plus
     * the app version literal, the logs version and the sync module serial and model from
     * preferences.
     */
    public void updateServerAboutStartRequest(SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        String android_version = Build.MODEL;
        String deviceVersion = Integer.toString(android.os.Build.VERSION.SDK_INT);
        String androidVersion = android.os.Build.VERSION.RELEASE;

        String Version_app = "48.1";
        String build = android.os.Build.DEVICE;

        StartStage stage = new StartStage();
        StartRequestBody startRequestBody = new StartRequestBody();
        StartDataBody startDataBody = new StartDataBody();
        startDataBody.setDeviceName(android_version);
        startDataBody.setBuild(build);
        startDataBody.setVersion(androidVersion);
        startDataBody.setDeviceVersion(deviceVersion);
        startDataBody.setAppVersion(Version_app);
        startDataBody.setLogs_version(LOGS_VERSION);
        // Can be null; the serial is then sent as null and findSyncModuleModel returns an empty
        // model.
        String sm_serial_number = sharedPrefsWrapper.getOnboardingSyncModuleNumber();
        startDataBody.setSm_serial(sm_serial_number);
        String sm_model = findSyncModuleModel(sharedPrefsWrapper);
        startDataBody.setSm_model(sm_model);

        startRequestBody.setData(startDataBody);
        stage.setStart(startRequestBody);
        updateStageInfoToServerAndAddPersistStage(stage, "StartStage", sharedPrefsWrapper, context);
    }

    /**
     * Reads the serial from preferences again instead of taking it as a parameter. Null, and any
     * serial of four or fewer characters, gives an empty string; note that an exactly
     * four-character serial also returns empty even though it has a fourth character.
     */
    private String findSyncModuleModel(SharedPrefsWrapper sharedPrefsWrapper) {
        String serialNumber = sharedPrefsWrapper.getOnboardingSyncModuleNumber();
        if (serialNumber == null || serialNumber.length() <= 4) {
            return "";
        }
        // The fourth character of the serial number tells the sync module model
        char v3Indicator = serialNumber.charAt(3);
        // Only '0' and '1' give "1501"; every other character, digits or letters, gives "1502".
        // For example, "ABC1XYZ" gives "1501" and "ABC7XYZ" gives "1502".
        return v3Indicator == '0' || v3Indicator == '1' ? "1501" : "1502";
    }

    /**
     * Stores the access point list exactly as passed; whatever Gson produces for AccessPoints
     * becomes the payload.
     */
    public void updateServerAboutListOfSsids(AccessPoints aplist, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        SyncModuleApListRequestBody syncModuleApListRequestBody = new SyncModuleApListRequestBody();
        SyncModuleApList syncModuleApList = new SyncModuleApList();
        syncModuleApListRequestBody.setData(aplist);
        syncModuleApList.setSync_module_ap_list(syncModuleApListRequestBody);
        updateStageInfoToServerAndAddPersistStage(syncModuleApList, "SyncModuleApList", sharedPrefsWrapper, context);
    }

    /**
     * Recorded as the going_to_wifi_settings field even though the stage name is
     * EnteredBackground; the boolean is stored unchanged.
     */
    public void updateServerAboutEnteredBackgroundAction(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        EnteredBackground enteredBackgroundStage = new EnteredBackground();
        EnteredBackgroundRequestBody enteredBackgroundRequestBody = new EnteredBackgroundRequestBody();
        enteredBackgroundRequestBody.setData(params);
        enteredBackgroundStage.setGoing_to_wifi_settings(enteredBackgroundRequestBody);
        updateStageInfoToServerAndAddPersistStage(enteredBackgroundStage, "EnteredBackground", sharedPrefsWrapper, context);
    }

    /**
     * Stores the boolean under no_blue_light_button with the stage name NoBlueLightButton.
     */
    public void updateServerAboutNoBlueLightButtonClicked(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        NoBlueLightButtonRequestBody noBlueLightButtonRequestBody = new NoBlueLightButtonRequestBody();
        NoBlueLightButton noBlueLightButton = new NoBlueLightButton();
        noBlueLightButtonRequestBody.setData(params);
        noBlueLightButton.setNo_blue_light_button(noBlueLightButtonRequestBody);
        updateStageInfoToServerAndAddPersistStage(noBlueLightButton, "NoBlueLightButton", sharedPrefsWrapper, context);
    }

    /**
     * Stores the boolean under scanned_qr_code; the stage name ScannedQRCode is what goes into the
     * row's name column.
     */
    public void updateServerAboutQRscanning(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        ScannedQRCodeRequestBody scannedQRCodeRequestBody = new ScannedQRCodeRequestBody();
        ScannedQRCode scannedQRCodeStage = new ScannedQRCode();
        scannedQRCodeRequestBody.setData(params);
        scannedQRCodeStage.setScanned_qr_code(scannedQRCodeRequestBody);
        updateStageInfoToServerAndAddPersistStage(scannedQRCodeStage, "ScannedQRCode", sharedPrefsWrapper, context);
    }

    /**
     * Success stage for callers that already hold a Commands object; it is attached as data
     * without copying any of its fields.
     */
    public void updateServerAboutOnboardingDone(Commands commands, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AddSmSucceededRequestBody addSmSucceededRequestBody = new AddSmSucceededRequestBody();
        AddSMSucceeded addSmSucceeded = new AddSMSucceeded();
        addSmSucceededRequestBody.setData(commands);
        addSmSucceeded.setAdd_sm_succeeded(addSmSucceededRequestBody);
        updateStageInfoToServerAndAddPersistStage(addSmSucceeded, "AddSMSucceeded", sharedPrefsWrapper, context);
    }

    /**
     * Converts a SupervisorKommand into a new Commands by copying status, completion flag, status
     * message and status type. Any other Commands field stays at its default, and the ids come
     * from the parameters instead of preferences.
     */
    public void updateServerAboutOnboardingDone(SupervisorKommand commands, Long onboardingCommandId, Long onboardingNetworkId, Context context) {
        AddSmSucceededRequestBody addSmSucceededRequestBody = new AddSmSucceededRequestBody();
        AddSMSucceeded addSmSucceeded = new AddSMSucceeded();
        Commands c = new Commands();
        c.status = commands.getStatus();
        c.setComplete(commands.getComplete());
        c.setStatus_msg(commands.getStatusMessage());
        c.setStatus(commands.getStatus());
        c.status_type = commands.getStatusType();
        addSmSucceededRequestBody.setData(c);
        addSmSucceeded.setAdd_sm_succeeded(addSmSucceededRequestBody);
        updateStageInfoToServerAndAddPersistStage(addSmSucceeded, "AddSMSucceeded", onboardingCommandId, onboardingNetworkId, context);
    }

    /**
     * Failure counterpart of the Commands-based success method; only the stage class and the name
     * AddSMFailed differ.
     */
    public void updateServerAboutOnboardingFailed(Commands commands, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AddSmFailedRequestBody addSmFailedRequestBody = new AddSmFailedRequestBody();
        AddSMFailed addSmFailed = new AddSMFailed();
        addSmFailedRequestBody.setData(commands);
        addSmFailed.setAdd_sm_failed(addSmFailedRequestBody);
        updateStageInfoToServerAndAddPersistStage(addSmFailed, "AddSMFailed", sharedPrefsWrapper, context);
    }

    /**
     * Same field copy as the SupervisorKommand success method, but wrapped as AddSMFailed; a null
     * id throws during unboxing before the row is written.
     */
    public void updateServerAboutOnboardingFailed(SupervisorKommand commands, Long onboardingCommandId, Long onboardingNetworkId, Context context) {
        AddSmFailedRequestBody addSmFailedRequestBody = new AddSmFailedRequestBody();
        AddSMFailed addSmFailed = new AddSMFailed();
        Commands c = new Commands();
        c.status = commands.getStatus();
        c.setComplete(commands.getComplete());
        c.setStatus_msg(commands.getStatusMessage());
        c.setStatus(commands.getStatus());
        c.status_type = commands.getStatusType();
        addSmFailedRequestBody.setData(c);
        addSmFailed.setAdd_sm_failed(addSmFailedRequestBody);
        updateStageInfoToServerAndAddPersistStage(addSmFailed, "AddSMFailed", onboardingCommandId, onboardingNetworkId, context);
    }

    /**
     * Preference-based variant; the explicit-id overload below builds the identical stage.
     */
    public void updateServerAboutReturnFromSm(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        ReturnFromSmRequestBody returnFromSmRequestBody = new ReturnFromSmRequestBody();
        ReturnFromSm returnFromSm = new ReturnFromSm();
        returnFromSmRequestBody.setData(params);
        returnFromSm.setReturn_from_sm(returnFromSmRequestBody);
        updateStageInfoToServerAndAddPersistStage(returnFromSm, "ReturnFromSm", sharedPrefsWrapper, context);
    }

    /**
     * Uses the given ids instead of preferences, so it works where SharedPrefsWrapper is not at
     * hand.
     */
    public void updateServerAboutReturnFromSm(boolean params, Long onboardingCommandId, Long onboardingNetworkId, Context context) {
        ReturnFromSmRequestBody returnFromSmRequestBody = new ReturnFromSmRequestBody();
        ReturnFromSm returnFromSm = new ReturnFromSm();
        returnFromSmRequestBody.setData(params);
        returnFromSm.setReturn_from_sm(returnFromSmRequestBody);
        updateStageInfoToServerAndAddPersistStage(returnFromSm, "ReturnFromSm", onboardingCommandId, onboardingNetworkId, context);
    }

    /**
     * The int is stored as given; this class does not count button presses itself.
     */
    public void updateServerAboutRefreshApListButton(int params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        RefreshApListButtonRequestBody refreshApListButtonRequestBody = new RefreshApListButtonRequestBody();
        RefreshApListButton refreshApListButton = new RefreshApListButton();
        refreshApListButtonRequestBody.setData(params);
        refreshApListButton.setRefresh_ap_list_button(refreshApListButtonRequestBody);
        updateStageInfoToServerAndAddPersistStage(refreshApListButton, "RefreshApListButton", sharedPrefsWrapper, context);
    }

    /**
     * Stores the selected network name string as given, null included.
     */
    public void updateServerAboutNetworkSelected(String params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        SelectedSSIDRequestBody selectedSSIDRequestBody = new SelectedSSIDRequestBody();
        Selected_ssid selectedSsidStage = new Selected_ssid();
        selectedSSIDRequestBody.setData(params);
        selectedSsidStage.setSelected_ssid(selectedSSIDRequestBody);
        updateStageInfoToServerAndAddPersistStage(selectedSsidStage, "Selected_ssid", sharedPrefsWrapper, context);
    }

    /**
     * The JoinedApDataBody is attached as is and serialized under sm_joined_ap.
     */
    public void updateServerAboutJoinedSSid(JoinedApDataBody params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        JoinedApRequestBody joinedApRequestBody = new JoinedApRequestBody();
        JoinedAp joinedAp = new JoinedAp();
        joinedApRequestBody.setData(params);
        joinedAp.setSm_joined_ap(joinedApRequestBody);
        updateStageInfoToServerAndAddPersistStage(joinedAp, "JoinedAp", sharedPrefsWrapper, context);
    }

    /**
     * Recorded as coming_back_from_wifi_settings, the counterpart of the EnteredBackground stage
     * above.
     */
    public void updateServerAboutBecameActive(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        BecameActiveRequestBody becameActiveRequestBody = new BecameActiveRequestBody();
        BecameActive becameActive = new BecameActive();
        becameActiveRequestBody.setData(params);
        becameActive.setComing_back_from_wifi_settings(becameActiveRequestBody);
        updateStageInfoToServerAndAddPersistStage(becameActive, "BecameActive", sharedPrefsWrapper, context);
    }

    /**
     * The cancel reason string is stored unchanged under user_canceled.
     */
    public void updateServerAboutUserCanceled(String params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        UserCanceledRequestBody userCanceledRequestBody = new UserCanceledRequestBody();
        UserCanceled userCanceled = new UserCanceled();
        userCanceledRequestBody.setData(params);
        userCanceled.setUser_canceled(userCanceledRequestBody);
        updateStageInfoToServerAndAddPersistStage(userCanceled, "UserCanceled", sharedPrefsWrapper, context);
    }

    /**
     * The string goes into the body through setData, and the body is attached with
     * setCellularDataRequestBody.
     */
    public void updateServerAboutCellularData(String params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        CellularDataRequestBody cellularDataRequestBody = new CellularDataRequestBody();
        CellularData cellularData = new CellularData();
        cellularDataRequestBody.setData(params);
        cellularData.setCellularDataRequestBody(cellularDataRequestBody);
        updateStageInfoToServerAndAddPersistStage(cellularData, "CellularData", sharedPrefsWrapper, context);
    }

    /**
     * Stores whether the advanced Wi-Fi settings toggle is on, under advance_wifi_settings_on.
     */
    public void updateServerAboutAdvancedWifiSettings(boolean params, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AdvancedWifiSettingsRequestbody advancedWifiSettingsRequestbody = new AdvancedWifiSettingsRequestbody();
        AdvancedWifiSettings ad = new AdvancedWifiSettings();
        advancedWifiSettingsRequestbody.setData(params);
        ad.setAdvance_wifi_settings_on(advancedWifiSettingsRequestbody);
        updateStageInfoToServerAndAddPersistStage(ad, "AdvancedWifiSettings", sharedPrefsWrapper, context);
    }

    /**
     * The data is always true, so this stage carries no detail; only its name
     * AndroidAutomaticSyncModuleConnectSuccess tells it apart.
     */
    public void updateServerAboutAutomaticOnboardingSuccess(SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AndroidAutomaticSyncModuleConnectSuccessRequestBody androidAutomaticSyncModuleConnectSuccessRequestBody = new AndroidAutomaticSyncModuleConnectSuccessRequestBody();
        AndroidAutomaticSyncModuleConnectSuccess androidAutomaticSyncModuleConnectSuccess = new AndroidAutomaticSyncModuleConnectSuccess();
        androidAutomaticSyncModuleConnectSuccessRequestBody.setData(true);
        androidAutomaticSyncModuleConnectSuccess.setAndroid_automatic_sync_module_connect_success(androidAutomaticSyncModuleConnectSuccessRequestBody);
        updateStageInfoToServerAndAddPersistStage(androidAutomaticSyncModuleConnectSuccess, "AndroidAutomaticSyncModuleConnectSuccess", sharedPrefsWrapper, context);
    }

    /**
     * Like the success stage, its data is the constant true, and only the stage name marks the
     * failure.
     */
    public void updateServerAboutAutomaticOnboardingFailed(SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AndroidAutomaticSyncModuleConnectFailedRequestBody androidAutomaticSyncModuleConnectFailedRequestBody = new AndroidAutomaticSyncModuleConnectFailedRequestBody();
        AndroidAutomaticSyncModuleConnectFailed androidAutomaticSyncModuleConnectFailed = new AndroidAutomaticSyncModuleConnectFailed();
        androidAutomaticSyncModuleConnectFailedRequestBody.setData(true);
        androidAutomaticSyncModuleConnectFailed.setAndroid_automatic_sync_module_connect_failed(androidAutomaticSyncModuleConnectFailedRequestBody);
        updateStageInfoToServerAndAddPersistStage(androidAutomaticSyncModuleConnectFailed, "AndroidAutomaticSyncModuleConnectFailed", sharedPrefsWrapper, context);
    }

    /**
     * Records that the automatic path was chosen; the data is the constant true.
     */
    public void updateServerAboutAutomaticOnboardingStarted(SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AndroidAutomaticOnboardingStartedRequestBody androidAutomaticOnboardingStartedRequestBody = new AndroidAutomaticOnboardingStartedRequestBody();
        AndroidAutomaticOnboardingStarted nd = new AndroidAutomaticOnboardingStarted();
        androidAutomaticOnboardingStartedRequestBody.setData(true);
        nd.setAndroid_automatic_onboarding_started(androidAutomaticOnboardingStartedRequestBody);
        updateStageInfoToServerAndAddPersistStage(nd, "AndroidAutomaticOnboardingStarted", sharedPrefsWrapper, context);
    }

    /**
     * Manual-path counterpart of the automatic start stage, with the same constant true data.
     */
    public void updateServerAboutManualOnboardingStarted(SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        AndroidManualOnboardingStartedRequestBody androidManualOnboardingStartedRequestBody = new AndroidManualOnboardingStartedRequestBody();
        AndroidManualOnboardingStarted nd = new AndroidManualOnboardingStarted();
        androidManualOnboardingStartedRequestBody.setData(true);
        nd.setAndroid_manual_onboarding_started(androidManualOnboardingStartedRequestBody);
        updateStageInfoToServerAndAddPersistStage(nd, "AndroidManualOnboardingStarted", sharedPrefsWrapper, context);
    }

    /**
     * Fills the public fields directly instead of through setters. The firmware data is whatever
     * FirmwareUpdate's updateCheckBody holds at call time, so calling this before that value is
     * set records its current contents, or a null that Gson's default settings leave out of the
     * JSON.
     */
    public void updateServerAboutFirmwareUpdate(boolean success, SharedPrefsWrapper sharedPrefsWrapper, Context context) {
        UpdateFirmwareRequestBody updateFirmwareRequestBody = new UpdateFirmwareRequestBody();
        UpdateFirmware updateFirmware = new UpdateFirmware();

        updateFirmwareRequestBody.data = new FirmwareUpdateDataBody();
        updateFirmwareRequestBody.data.firmware = FirmwareUpdate.getInstance().updateCheckBody;
        updateFirmwareRequestBody.data.succeeded = success;

        updateFirmware.firmware_update = updateFirmwareRequestBody;
        updateStageInfoToServerAndAddPersistStage(updateFirmware, "UpdateFirmware", sharedPrefsWrapper, context);
    }

    /**
     * Lets this non-injected singleton fetch the OnboardingDao from the application-wide
     * SingletonComponent through EntryPointAccessors.fromApplication.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface OnboardingUtilsEntryPoint {
        OnboardingDao getOnboardingDao();
    }
}
