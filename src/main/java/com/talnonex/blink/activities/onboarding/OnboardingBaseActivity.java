/*
 * Base class for device onboarding screens: it sets up the toolbar and an optional cancel menu,
 * sets the sync manager's stop flag, and forwards AddDeviceViewModel results into empty hook
 * methods that subclasses override. Requests to the device on the local network (logs, SSID) go
 * through the view model's SyncModuleService with RxJava, doing work on the io scheduler and
 * calling back on the main thread. Firmware needs a fixed order: getFirmwareUpdate downloads the
 * image and signatures into the FirmwareUpdate singleton, then sendFirmwareUpdate posts them to
 * the device from an AsyncTask and reports through onFirmwareUpdate. Cancelling clears onboarding
 * data, restores the previous Wi-Fi, forgets the device network and returns home with a cleared
 * task.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.talnonex.blink.R;
import com.talnonex.blink.adddevice.AddDeviceViewModel;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.api.retrofit.SetSSIDBody;
import com.talnonex.blink.api.retrofit.SyncModuleService;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.device.DeviceApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.core.view.BaseActivity;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.models.AccessPoints;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.models.OnboardingError;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.GetFirmwareEndpointResponse;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.FirmwareUpdate;
import com.talnonex.blink.utils.onboarding.OnboardingType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Holds no result handling of its own: most callbacks land in no-op methods, so a subclass only
 * sees an outcome for the hooks it overrides.
 */
public abstract class OnboardingBaseActivity extends BaseActivity {
    /**
     * Used as the log tag for every LoggingSubscriber created here.
     */
    static final String TAG = "OnboardingBaseActivity";

    /**
     * Keys and values shared with subclasses and intents; apart from TAG, none is read in this
     * class.
     */
    public static final String ENCRYPTION = "Encryption";
    public static final String NONE = "None";
    public static final String SSID = "SSID";
    static final String ACCESS_POINTS = "Access points";
    static final String VERSION_23 = "version";
    public static final String OTHER = "Other";
    public static final String ONBOARDINGTYPE = "onboardingType";
    public static final String EXTRA_OWL_ID = "EXTRA_OWL_ID";
    public static final String RETRY_ONBOARDING = "retry_onboarding";

    /**
     * sharedPrefsWrapper keeps the last known SSID, onboarding flags and fetched logs used by the
     * exit and log methods below.
     */
    @Inject SharedPrefsWrapper sharedPrefsWrapper;
    @Inject SyncModuleApi syncModuleApi;
    @Inject OwlApi owlApi;
    @Inject DoorbellApi doorbellApi;
    @Inject DeviceApi deviceApi;
    @Inject ClearOnboardingDataUseCase clearOnboardingDataUseCase;
    /**
     * Created lazily by addSubscription and replaced once unsubscribed, so it may be null until
     * the first subscription.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Written in the identify step of getFirmwareUpdate and read later in its onNext to decide
     * whether the serial-number prefix is added.
     */
    private DeviceType fwUpdateDeviceType;
    /**
     * Kept so onStop can cancel an upload still in progress.
     */
    private UpdateFirmwareTask updateFirmwareTask;

    /**
     * Scoped to this activity by ViewModelProvider(this), so every hook here reads the same
     * instance.
     */
    protected AddDeviceViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which therefore runs with this flag already true.
        toolbarActivity = true;
        super.onCreate(savedInstanceState);
        // Must exist before setupDeviceConnectionListeners, which observes its LiveData fields.
        viewModel = new ViewModelProvider(this).get(AddDeviceViewModel.class);

        // Set each time an onboarding screen is created.
        syncManager.setStopSync(true);
        setupDeviceConnectionListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Done in onStart, after the subclass's onCreate has set its layout; layouts without
        // toolbar_container skip the toolbar setup.
        Toolbar toolbar = findViewById(R.id.toolbar_container);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getToolbarTitle());
                getSupportActionBar().setDisplayHomeAsUpEnabled(canNavigateBack());
            }
        }
    }

    protected String getToolbarTitle() {
        // The Wi-Fi change flow takes precedence over the device type, so its title is the same
        // for every device.
        if (OnboardingUtils.getInstance().onboardingType == OnboardingType.CONNECT) {
            return getString(R.string.change_wifi);
        }

        // Example: OWL gives add_mini_camera; a type matching no branch falls through to adding_x
        // filled with the device string.
        DeviceType currentOnboardDeviceType = OnboardingUtils.getInstance().currentOnboardDeviceType;
        if (currentOnboardDeviceType == DeviceType.SyncModule) {
            return getString(R.string.add_sync_module);
        } else if (currentOnboardDeviceType == DeviceType.OWL) {
            return getString(R.string.add_mini_camera);
        } else if (currentOnboardDeviceType == DeviceType.HAWK) {
            return getString(R.string.add_device);
        } else if (currentOnboardDeviceType.isDoorbell()) {
            return getString(R.string.doorbell_setup);
        }
        return getString(R.string.adding_x, getString(R.string.device));
    }

    /**
     * Whether or not we can navigate backwards in the onboarding flow by pressing the
     * navigate up button in the toolbar
     */
    protected Boolean canNavigateBack() {
        // Default keeps the Up arrow hidden; a subclass returning true gets finish() from
        // onOptionsItemSelected.
        return false;
    }

    /**
     * Gates both menu inflation and cancel handling, so a subclass overriding it turns on both
     * together.
     */
    protected Boolean hasCancelButton() { return false; }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (hasCancelButton()) {
            getMenuInflater().inflate(R.menu.onboarding_menu, menu);
            // The lambda keeps this menu and toggles the cancel item whenever the LiveData changes
            // while the activity is active.
            viewModel.getCancelButtonVisibility().observe(this, b -> menu.findItem(R.id.cancel).setVisible(b));
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only finishes this screen, unlike cancel, which leaves the whole flow.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // hasCancelButton is checked again so the item is handled only when this class inflated
        // the cancel menu.
        if (item.getItemId() == R.id.cancel && hasCancelButton()) {
            onCancel();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        // cancel(true) can interrupt the upload; a cancelled AsyncTask skips onPostExecute, so
        // onFirmwareUpdate is not called.
        if (updateFirmwareTask != null && !updateFirmwareTask.isCancelled()) {
            updateFirmwareTask.cancel(true);
        }
        super.onStop();
    }

    /**
     * Handles the cancel event; by default returns to the home screen
     */
    void cancelAddSyncModuleRequest() {
        // Subclasses may override to change where cancel leads.
        goToHomeScreen();
    }

    private void goToHomeScreen() {
        Intent startHomeViewIntent = new Intent(getApplicationContext(), HomeAppActivity.class);
        // NEW_TASK with CLEAR_TASK removes the onboarding screens, so Back from home does not
        // return into the flow.
        startHomeViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(startHomeViewIntent);
        finish();
    }

    /**
     * The Cancel button can be pressed at different stages of the onboarding flow.
     * On confirmation a reason is passed to the server as to why
     * onboarding has been cancelled.
     *
     * @param cancelledReason - the reason for cancellation of onboarding
     */
    void onCancelPressedWithAlertDialogBox(final String cancelledReason) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.cancel_conformation)
                .setPositiveButton(R.string.yes, (DialogInterface dialog, int which) -> {
                    // The server is told the reason before the local exit steps run.
                    OnboardingUtils.getInstance().updateServerAboutUserCanceled(cancelledReason, sharedPrefsWrapper, this);
                    safelyExitFromOnboarding();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    void safelyExitFromOnboarding() {
        // The contact flag is stored before the network is switched.
        sharedPrefsWrapper.setOnboardingContactBlink(true);
        String connectedNetworkName = Connectivity.connectedNetworkName(getApplicationContext());
        // The Wi-Fi is switched back only when the current network name differs from the stored
        // last known SSID; when they match the connection is left alone.
        if (!connectedNetworkName.equals(sharedPrefsWrapper.getLastKnownSsid())) {
            Connectivity.connectToDefaultNetwork(sharedPrefsWrapper, getApplicationContext());
        }
        // The device network is forgotten in every case, then cancel runs.
        Connectivity.forgetBlinkNetwork(getApplicationContext());
        cancelAddSyncModuleRequest();
    }

    /**
     * Get the SyncModule logs
     */
    void getSyncModuleLogs() {
        // When the service is null no request is sent and neither hook runs.
        SyncModuleService syncModuleService = viewModel.getSyncModuleService(this);
        try {
            Observable<ResponseBody> observable = null;
            if (syncModuleService != null) {
                observable = syncModuleService.getLogs();
            }
            Subscriber<ResponseBody> rxSubscriber = new Subscriber<ResponseBody>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResponseBody logs) {
                    // string() reads the whole body; on IOException the error is logged and
                    // nothing is stored.
                    try {
                        sharedPrefsWrapper.setOnboardingSyncModuleLogs(logs.string());
                    } catch (IOException e) {
                        Timber.d(e);
                    }

                }
            };

            if (observable != null) {
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rxSubscriber);
            }

        } catch (NullPointerException npe) {
            Timber.e(npe, "NPE exception while sending getting SSID request");
            OnboardingError ssidRequestError = new OnboardingError(npe);
            ssidRequestOnError(new BlinkError(ssidRequestError));
        }
    }

    /**
     * Stub to be implemented by subclasses. Triggered on successful completion of request
     * to get SSID from camera
     */
    void ssidRequestOnResult(AccessPoints accessPoints) { }

    /**
     * Stub to be implemented by subclasses. Triggered on error of request
     * to get SSID from camera.
     **/
    void ssidRequestOnError(BlinkError blinkError) {
    }


    /**
     * Set the SSID that the user has connected the camera to.
     */
    void setSSidRequest(final SetSSIDBody setSSIDRequest) {
        SyncModuleService syncModuleService = viewModel.getSyncModuleService(this);
        try {
            Observable<BlinkData> observable = null;
            if (syncModuleService != null) {
                // An empty HashMap is passed as the first argument together with the body.
                observable = syncModuleService.setSSid(new HashMap<>(), setSSIDRequest);
            }
            LoggingSubscriber<Object> rxSubscriber = new LoggingSubscriber<Object>(TAG, false, this) {
                @Override
                public void onNext(Object response) {
                    setSSIDRequestSuccessful();
                }

                @Override
                public void onError(Throwable e) {
                    OnboardingError setSSIDRequestError = new OnboardingError(e);
                    // EOFException and SocketTimeoutException are passed to onNext(null), so
                    // setSSIDRequestSuccessful runs for them; any other error reaches
                    // setSSIDRequestFailed.
                    final boolean errorIgnoredAsExpected = e instanceof EOFException || e instanceof SocketTimeoutException;
                    if (errorIgnoredAsExpected) {
                        onNext(null);
                    } else {
                        BlinkError blinkError = new BlinkError(setSSIDRequestError);
                        setSSIDRequestFailed(blinkError);
                    }
                }

            };

            if (observable != null) {
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rxSubscriber);
            }

        } catch (NullPointerException npe) {
            // A NullPointerException here goes to ssidRequestOnError, not setSSIDRequestFailed.
            Timber.e(npe, "NPE exception while sending SSID request");
            OnboardingError setSSIDRequestError = new OnboardingError(npe);
            ssidRequestOnError(new BlinkError(setSSIDRequestError));
        }
    }

    /**
     * Stub to be implemented by subclasses. Triggered on successful completion of request
     * sending SSID to the sync module
     */
    void setSSIDRequestSuccessful() {
    }

    /**
     * Stub to be implemented by subclasses. Triggered on failure of request sending SSID to the
     * sync module
     */
    void setSSIDRequestFailed(BlinkError blinkError) {
    }


    /**
     * update sync module firmware
     */
    void sendFirmwareUpdate() {
        // A new task each time, since an AsyncTask runs once; getFirmwareUpdate must have stored
        // the image first, or the upload ends as failed.
        updateFirmwareTask = new UpdateFirmwareTask();
        updateFirmwareTask.execute(true);
    }

    /**
     * stub to be implemented by subclasses. Triggered on result of firmware update
     */
    void onFirmwareUpdate(boolean result) {
    }


    void openWifiSettings() {
        // Opens the system Wi-Fi panel with request code 0; no result handling is shown here.
        Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
        startActivityForResult(intent, 0);
    }


    @Override
    public void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has been unsubscribed unsubscribes anything added later at
        // once, so a new one is made.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed())
            compositeSubscription = new CompositeSubscription();

        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes from all subscriptions added through addSubscription.
     */
    protected void shutdown() {
        // After this, the next addSubscription creates a fresh composite.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Update is downloaded from Blink servers whereas sync module lives on
     * local wifi
     */
    protected void getFirmwareUpdate(final String smSerialNumber) {
        // Dashes are stripped only for identification, e.g. "AB-12" becomes "AB12"; the download
        // calls keep the serial as given.
        addSubscription(deviceApi.identifyDevice(smSerialNumber.replace("-", ""))
                .flatMapObservable(old -> {
                    // Stored for the later onNext, which runs after this step.
                    fwUpdateDeviceType = DeviceType.fromIdentifyResponse(old);
                    if (fwUpdateDeviceType == DeviceType.SyncModule) {
                        return syncModuleApi.downloadFirmwareUpdate(smSerialNumber).subscribeOn(Schedulers.io());
                    } else if (fwUpdateDeviceType.isMini()) {
                        return owlApi.downloadOwlFirmwareUpdate(smSerialNumber.replace("-", "-")).subscribeOn(Schedulers.io());
                    } else if (fwUpdateDeviceType.isDoorbell()) {
                        return doorbellApi.downloadLotusFirmwareUpdate(smSerialNumber.replace("-", "-")).subscribeOn(Schedulers.io());
                    } else {
                        // Other device types produce an empty stream, so no success or failure
                        // hook runs.
                        return Observable.empty();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Result<ResponseBody>>(TAG, false, getApplicationContext()) {
                    @Override
                    public void onNext(Result<ResponseBody> response) {
                        byte[] byteResponse, bytesMerged;
                        byte[] byteZeroPrepend;

                        // Example: serial AB-12 gives the line {"serial_number":AB-12} plus a
                        // newline, with the value inserted as is.
                        final String appendString = "{\"serial_number\":"+ smSerialNumber+ "}\n";
                        Timber.d(appendString);
                        // Sync module firmware is sent with the serial number prepended
                        try {
                            byteZeroPrepend = appendString.getBytes("UTF-8");
                            // The whole body is read into memory at once.
                            byteResponse = response.response().body().source().readByteArray();
                            // Both signature headers are stored for the upload; a missing header
                            // leaves null.
                            FirmwareUpdate.getInstance().x_blink_fw_signature = response.response().headers().get("x-blink-fw-signature");
                            FirmwareUpdate.getInstance().x_v2_blink_fw_signature = response.response().headers().get("x-blink-fw-signature-v2");
                            Timber.d("Header value returned is : %s", FirmwareUpdate.getInstance().x_blink_fw_signature);

                            // Allocated for every type but used only for SyncModule.
                            bytesMerged = new byte[byteZeroPrepend.length + byteResponse.length];
                            // Example: a 24-byte prefix and a 1000-byte body give 1024 bytes, with
                            // the body copied at offset 24.
                            if (fwUpdateDeviceType == DeviceType.SyncModule) {
                                System.arraycopy(byteZeroPrepend, 0, bytesMerged, 0, byteZeroPrepend.length);
                                System.arraycopy(byteResponse, 0, bytesMerged, byteZeroPrepend.length, byteResponse.length);
                                FirmwareUpdate.getInstance().firmwareUpdate = bytesMerged;
                            } else {
                                FirmwareUpdate.getInstance().firmwareUpdate = byteResponse;
                            }
                            // Reached only after firmwareUpdate is stored. An IOException above is
                            // logged and then reported through getFirmwareUpdateFailed.
                            getFirmwareUpdateSuccessful();
                        } catch (IOException e) {
                            Timber.d(e);
                            getFirmwareUpdateFailed();
                        }
                    }

                    // Any error in the chain, identify or download, reports failure the same way.
                    @Override
                    public void onError(Throwable e) {
                        getFirmwareUpdateFailed();
                    }
                }));
    }

    /**
     * No-op hook; runs after FirmwareUpdate holds the image and signatures.
     */
    protected void getFirmwareUpdateSuccessful() {
    }

    /**
     * No-op hook for download or read failures.
     */
    protected void getFirmwareUpdateFailed() {
    }

    void openManualOnboarding() {
        // finish() removes this screen from the back stack after starting the manual connection
        // screen.
        startActivity(new Intent(this, ConnectToBlinkNetworkActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    void openAutomaticOnboarding() {
        // Same as the manual path but starts the automatic connection screen.
        startActivity(new Intent(this, AutomaticConnectionToWifiDeviceActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        finish();
    }

    public void startSyncService() {
        // Home sync is requested only when the phone is not on the device network.
        if (!Connectivity.isConnectedToBlink(this)) {
            syncManager.requestImmediateHomeScreenSync();
        }
    }

    void onCancel() {
        // Onboarding data is cleared before the exit steps run.
        clearOnboardingDataUseCase.invoke();
        safelyExitFromOnboarding();
    }

    /**
     * The Boolean parameter is not read; the upload takes its data from the FirmwareUpdate
     * singleton.
     */
    private class UpdateFirmwareTask extends AsyncTask<Boolean, Void, String> {
        @Override
        protected String doInBackground(Boolean... urls) {
            HttpURLConnection connection = null;

            try {
                Timber.d("Sending http request");
                // The URL is passed through ServerOverride before the connection is opened.
                URL url = com.talnonex.blink.network.ServerOverride.INSTANCE.apply(new URL("http://172.16.97.199/api/set/app_fw_update"));
                connection = (HttpURLConnection) url.openConnection();

                // Set Request Method
                connection.setRequestMethod("POST");

                // Set Header
                connection.setRequestProperty("Content-Type", "application/json");

                // Set Signature Header
                connection.setRequestProperty("X-Blink-FW-Signature", FirmwareUpdate.getInstance().x_blink_fw_signature);
                connection.setRequestProperty("X-V2-Blink-FW-Signature", FirmwareUpdate.getInstance().x_v2_blink_fw_signature);

                // Set Content-Length Header
                connection.setRequestProperty("Content-Length", Integer.toString(FirmwareUpdate.getInstance().firmwareUpdate.length));

                connection.setUseCaches(false);
                // Needed so getOutputStream can send the POST body.
                connection.setDoOutput(true);

                //Firmware Update byte[]
                OutputStream wr = connection.getOutputStream();
                wr.write(FirmwareUpdate.getInstance().firmwareUpdate);
                wr.close();
                //Get Response
                InputStream is = connection.getInputStream();
                BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = rd.readLine()) != null) {
                    response.append(line);
                    // Lines are joined with carriage returns only for the debug log.
                    response.append('\r');
                }
                rd.close();
                Timber.d(response.toString());
                Timber.d("Firmware Update successful");

                return "success";
            } catch (Exception e) {
                // Any exception, whatever its cause, collapses to the same "failed" result.
                return "failed";
            } finally {
                if (connection != null) {
                    // Runs on both success and failure paths.
                    connection.disconnect();
                }
            }
        }


        @Override
        protected void onPostExecute(String result) {
            // Only "failed" maps to false; the only other value returned is "success".
            if (result.compareToIgnoreCase("failed") == 0) {
                onFirmwareUpdate(false);
            } else {
                onFirmwareUpdate(true);
            }
        }
    }



    /*
     ****************************
     ** Device Onboarding Flow **
     ****************************
     *
     * The following listeners route device events from the ViewModel to the stubs below,
     * which subclasses override to define the behavior.
     */

    /**
     * Error when getting the firmware version of the device
     */
    void getFirmwareVersionOnError(RetrofitError error) {};

    /**
     * Successful response when getting the firmware version of the device
     */
    void getFirmwareVersionOnResult(GetFirmwareEndpointResponse versionResponse) {};

    /**
     * Successful response after sending the key to the device
     */
    void sendKeyToSmOnResult() {};

    /**
     * Error when sending the key to the device
     */
    void sendKeyToSmOnError(BlinkError blinkError) {};

    /**
     * Observers are bound to this activity's lifecycle, so hooks run on the main thread only while
     * it is active.
     */
    private void setupDeviceConnectionListeners() {
        viewModel.getGetFirmwareResponse().observe(this, this::getFirmwareVersionOnResult);
        viewModel.getGetFirmwareError().observe(this, this::getFirmwareVersionOnError);
        // The emitted value is ignored; only the event triggers the hook.
        viewModel.getKeyToSmResponse().observe(this, conn ->sendKeyToSmOnResult());
        viewModel.getKeyToSmError().observe(this, this::sendKeyToSmOnError);
        viewModel.getSsidListResponse().observe(this, this::ssidRequestOnResult);
        viewModel.getSsidListError().observe(this, this::ssidRequestOnError);
    }


}
