/*
 * Collects a Wi-Fi network name and password while a device is being onboarded, sends them to the
 * device through setSSidRequest, and then polls the server until the onboarding command completes.
 * The Join button, the keyboard's Done key, a known open network chosen at start-up, and handler
 * retry messages all go through sendWifiInfoToSyncModule. A failed send first triggers a single
 * 25-second automatic retry window that resends every 3 seconds, and after that an error dialog. A
 * successful send moves the phone back to its default network and starts a one-second command poll
 * on the CheckIfSyncModuleConnected handler. The poll ends in either the timezone update and
 * success screen or the failure view. The flags automaticOnboardingInProgress, slingshotAttempted,
 * startedPolling and numberOfRetries, together with the handler's two message kinds, carry the
 * state between these steps; onStop clears both message kinds and onResume restarts only the poll.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.adddevice.lotus.AddLotusActivity;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.JoinedApDataBody;
import com.talnonex.blink.api.retrofit.SetSSIDBody;
import com.talnonex.blink.api.retrofit.UpdateTimezoneBody;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.databinding.ActivityEnterWificredentialsBinding;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.utils.BlinkTextUtils;
import com.talnonex.blink.utils.SMEncryptionData;
import com.talnonex.blink.utils.TierSelector;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.utils.url.BlinkUrlEntry;
import com.talnonex.blink.utils.url.UrlManager;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class EnterWificredentials extends Hilt_EnterWificredentials {

    /**
     * Total length (25000 ms) and tick interval (5000 ms) of the automatic retry window; the ticks
     * only re-assert the in-progress flag, and the real work happens in onFinish.
     */
    private static final int AUTOMATIC_COUNTDOWN_TIMER = 25000;
    private static final int AUTOMATIC_COUNTDOWN_INTERVAL = 5000;
    /**
     * Delay in milliseconds before each queued resend of the Wi-Fi credentials during the
     * automatic retry window.
     */
    private static final int ONBOARDING_SSID_REQUEST_REFRESH_RATE = 3000;
    /**
     * Gap between one finished command poll and the next one.
     */
    private static final long ONBOARD_POLLING_INTERVAL = 1000; // 1 second in milliSeconds
    /**
     * Static, so it outlives this instance; set when a socket timeout sends the user to Wi-Fi
     * settings, and read and cleared in onStart so the credentials are resent on return.
     */
    private static boolean attemptSSIDRequest;

    /**
     * The "what" value of polling messages. handleMessage tells a retry message apart by its bundle
     * entry.
     */
    private final static int handlerBlinkNetworkRequestNumber = 0;
    /**
     * Stored in the retry message's bundle under a key of the same name, and also used as its "what".
     */
    private final static int CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER = 1;
    @Inject
    MessageRepository messageRepository;
    private Button joinButton;
    private EditText password;
    private EditText ssidTextBox;
    private ActivityEnterWificredentialsBinding binding;
    private View credentialsView;
    private View statusView;
    private TextView status;
    private ContentLoadingProgressBar progressBar;
    private Button doneButton;
    private View onboardingFailureView;
    private View password_layout;
    private TextView usernameViewStatus;
    private TextView passwordViewStatus;
    private TextView onboardingFinalStatusView;
    private Button retry;
    private TextView help;
    private CheckBox hidePassword;
    /**
     * Set only by the poll's failure branch; once true, onBackPressed leaves through
     * safelyExitFromOnboarding instead of a plain finish.
     */
    private boolean onboardingfailed = false;
    // Becomes false when the selected network has no encryption
    private boolean passwordRequired = true;
    private String encryption;
    /**
     * Decremented once per poll message, whether or not the poll succeeds. onError keeps polling
     * while it is still 0 or more, so starting at 60 allows at most 61 polls before the give-up
     * dialog. The values 59 down to 55 show the disconnecting text and lower values show the
     * connecting-to-internet text.
     */
    private int numberOfRetries = 60;
    private String usernameEntered;
    private String passwordEntered;
    /**
     * Cleared when the credentials are accepted or onboarding fails; set again only when the poll
     * runs out of retries; onBackPressed ignores presses while it is false.
     */
    private boolean enableBackButton = true;
    private CheckIfSyncModuleConnected handler;
    /**
     * Set once the device accepts the credentials so that onResume can restart the poll chain that
     * onStop cut off.
     */
    private boolean startedPolling = false;
    private View onboardingWifiPasswordView;
    private CountDownTimer countDownTimer;
    /**
     * True while the automatic countdown runs; makes setSSIDRequestFailed queue another resend
     * instead of escalating, and picks the spinner's status text.
     */
    private boolean automaticOnboardingInProgress = false;
    /**
     * Lets attemptSlingShot run only once; it is set even when the API level check returns early,
     * so the next failure goes straight to the error dialogs.
     */
    private boolean slingshotAttempted = false;

    @Inject
    TierSelector tierSelector;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterWificredentialsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Resets the poll budget for every new instance of the screen.
        numberOfRetries = 60;
        ssidTextBox = findViewById(R.id.enter_wifi_name);
        password = findViewById(R.id.enter_wifi_password);
        hidePassword = findViewById(R.id.show_password);
        joinButton = findViewById(R.id.join_button);
        doneButton = findViewById(R.id.done_button);
        onboardingFinalStatusView = findViewById(R.id.onboarding_failure_message);
        help = findViewById(R.id.onboarding_help);
        retry = findViewById(R.id.onboarding_retry);
        onboardingFailureView = findViewById(R.id.onboarding_failure_view);
        onboardingFailureView.setVisibility(View.INVISIBLE);

        onboardingWifiPasswordView = findViewById(R.id.enter_password_view);
        onboardingWifiPasswordView.setVisibility(View.VISIBLE);

        status = findViewById(R.id.enter_wifi_activity_status_text);
        progressBar = findViewById(R.id.enter_wifi_activity_progress_bar);

        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);

        statusView = findViewById(R.id.enterwificredentials_status_view);
        credentialsView = findViewById(R.id.enterwificredentials_username_password_view);
        statusView.setVisibility(View.GONE);

        password_layout = findViewById(R.id.edit_password_layout);
        usernameViewStatus = findViewById(R.id.onboarding_failure_username);
        passwordViewStatus = findViewById(R.id.onboarding_failure_password);

        // Toggles between visible and masked password text, then moves the cursor back to the end
        // of the entered text.
        hidePassword.setOnClickListener((view) -> {
            if (hidePassword.isChecked()) {
                password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            password.setSelection(password.getText().length());
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // The Join button is shown only while the password has text; for open networks
            // askForEncryptionType shows it directly instead.
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    //password has text, show join button
                    joinButton.setVisibility(View.VISIBLE);
                } else {
                    //hide the join button
                    joinButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The hardware Enter key or the IME Done action behaves like Join; returning true consumes
        // the event, and any other action is left to the default handling.
        password.setOnEditorActionListener((v, actionId, keyEvent) -> {
            // If the event is a key-down event on the "enter" button
            if (((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // An empty password is rejected only while passwordRequired is true, so open
                // networks are sent with a blank password.
                if (TextUtils.isEmpty(password.getText()) && passwordRequired) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.password_cannot_be_empty)
                            .setPositiveButton(R.string.ok_button, null)
                            .create()
                            .show();
                } else {
                    sendWifiInfoToSyncModule();
                }
                return true;
            }
            return false;
        });

        // The caller passes the chosen network name and its encryption; the name "Other" means the
        // user must type the name and pick a security type, otherwise the name is made read-only
        // by removing its key listener.
        String ssid = getIntent().getStringExtra("SSID");
        encryption = getIntent().getStringExtra("Encryption");
        if (ssid.equals("Other")) {
            ssidTextBox.setText("");
            askForEncryptionType();
        } else {
            ssidTextBox.setText(ssid);
            ssidTextBox.setKeyListener(null);
        }

        joinButton.setVisibility(View.INVISIBLE);
        joinButton.setText(R.string.join);
        joinButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(password.getText()) && passwordRequired) {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.password_cannot_be_empty)
                        .setPositiveButton(R.string.ok_button, null)
                        .create()
                        .show();
            } else {
                sendWifiInfoToSyncModule();
            }
        });

        // Reads the device id and short name before clearOnboardingData is called, then opens the
        // home screen as a fresh task carrying both values and closes this screen.
        doneButton.setOnClickListener((v -> {
            Timber.d("Clearing onboarding data from done button in EnterWificredentials");
            final Long deviceId = SMEncryptionData.getInstance().device_id;
            final String deviceName = OnboardingUtils.getInstance().currentOnboardDeviceType.getShortName();
            clearOnboardingData();
            final Intent intent = new Intent(getApplicationContext(), HomeAppActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("EXTRA_DEVICE_ID_ADDED", deviceId);
            intent.putExtra("EXTRA_DEVICE_NAME", deviceName);
            startActivity(intent);
            finish();
        }));

        // When a network name is already filled in (more than one character), focus jumps to the
        // password field and the soft keyboard is requested.
        if (ssidTextBox.length() > 1) {
            ssidTextBox.clearFocus();
            password.requestFocus();
            InputMethodManager imgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imgr.showSoftInput(password, InputMethodManager.SHOW_IMPLICIT);
            password.setSelection(password.getText().length());
        }

        help.setOnClickListener(v -> UrlManager.getUrl(BlinkUrlEntry.ADD_SM_FAILED).open(this));

        // A retry restarts the whole flow: Lotus doorbells go back through AddDeviceFlowActivity
        // and every other type goes through the blue-light waiting screen.
        retry.setOnClickListener(v -> {
            // Retry Lotus add device flow
            if (viewModel.getDeviceType() == DeviceType.LotusDoorbell) {
                goToRedLightScreen();
            } else {
                // Retry current flow
                goToBlueLightVisibleScreen();
            }
        });
        // Created before the open-network send below, because the retry and polling paths reached
        // from that send post messages to this handler.
        handler = new CheckIfSyncModuleConnected(this);

        // A known network whose encryption is "none" (ignoring case) needs no input, so the
        // password is made optional and the credentials are sent immediately.
        if (encryption.compareToIgnoreCase("none") == 0 && !ssid.equals("Other")) {
            passwordRequired = false;
            sendWifiInfoToSyncModule();
        }
    }


    /**
     * Starts the automatic retry window once. On API 29 or lower it shows progress, starts the
     * 25-second countdown if none exists yet, and queues the first resend. On newer API levels it
     * returns after only marking the attempt, so the next failure shows an error dialog.
     */
    private void attemptSlingShot() {
        this.slingshotAttempted = true;
        int version = Build.VERSION.SDK_INT;
        // Slingshot is only attempted up to api 29
        if (version > 29) {
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.show();
        // The null check keeps a second failure from starting a second timer; only the first
        // timer's onFinish performs the final send.
        if (countDownTimer == null) {
            this.automaticOnboardingInProgress = true;
            countDownTimer = new CountDownTimer(AUTOMATIC_COUNTDOWN_TIMER, AUTOMATIC_COUNTDOWN_INTERVAL) {
                public void onTick(long millisUntilFinished) {
                    automaticOnboardingInProgress = true;
                }

                // When the window ends without success, the flag is cleared so that further
                // failures escalate, the pending resend is dropped, and one last send is made. If
                // that send also fails, slingshotAttempted is already true, so
                // setSSIDRequestFailed shows a dialog.
                public void onFinish() {
                    automaticOnboardingInProgress = false;
                    hideProgressIndicator();
                    handler.removeMessages(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
                    displaySpinnerView();
                    sendWifiInfoToSyncModule();
                }
            };
            // Start the Automatic Onboarding process with the time interval
            countDownTimer.start();
        }
        // Queued even when a timer is already running, so each failure inside the window schedules
        // the next resend.
        askHandlerToRetrySetSsidRequest();
    }

    /**
     * Reconnects to the device's network and then posts a delayed message whose what and bundle
     * entry are both 1. handleMessage recognises the bundle entry and calls
     * sendWifiInfoToSyncModule. Together with setSSIDRequestFailed this forms a loop of one send
     * about every 3 seconds until success or the end of the timer.
     */
    private void askHandlerToRetrySetSsidRequest() {
        disconnectAndConnectToBlink();
        Message msg = new Message();
        msg.what = CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER;
        Bundle b = new Bundle();
        b.putInt("CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER", CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
        msg.setData(b);

        // The message carries the bundle entry because handleMessage looks for it in the bundle
        // rather than checking what.
        handler.sendMessageDelayed(msg, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
    }

    // Display Spinner View with the status type
    private void displaySpinnerView() {
        // Hides the keyboard first, since the password field is about to be hidden.
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(password.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // While the automatic window runs the text says the app is connecting to the device;
        // otherwise it says the Wi-Fi information is being sent.
        if (this.automaticOnboardingInProgress) {
            status.setText(getString(R.string.connecting_to_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
        } else {
            status.setText(getString(R.string.send_wifi_info_to_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
        }
        status.setGravity(Gravity.CENTER);
        // Lotus doorbells show their own adding animation in place of the progress bar;
        // hideProgressIndicator later hides both.
        if (viewModel.getDeviceType() == DeviceType.LotusDoorbell) {
            progressBar.setVisibility(View.GONE);
            binding.enterWifiActivityAddingLotusAnimation.setVisibility(View.VISIBLE);
        } else {
            progressBar.show();
        }

        // Swaps the credential inputs for the status view; nothing restores them on this screen,
        // so a retry goes through a new activity.
        credentialsView.setVisibility(View.INVISIBLE);
        joinButton.setVisibility(View.GONE);
        hidePassword.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void hideProgressIndicator() {
        progressBar.hide();
        binding.enterWifiActivityAddingLotusAnimation.setVisibility(View.GONE);
    }

    /**
     * Records success on the view model, then picks the success UI. For Lotus with ASSOCIATE,
     * Continue leads to the wiring prompt, the cancel button is shown and a mounting-help message
     * is stored for the network. For Lotus with CONNECT, the header changes and Continue leads to
     * the post-Wi-Fi-change flow. Other device types get the Done button.
     */
    private void showSuccessScreen() {
        viewModel.deviceOnboardingSuccess();
        if (viewModel.getDeviceType() == DeviceType.LotusDoorbell) {
            binding.enterWifiCredentialsLayout.setPadding(0, 0,0, 0);
            final OnboardingType onboardingType = OnboardingUtils.getInstance().onboardingType;
            if (onboardingType == OnboardingType.ASSOCIATE) {
                binding.lotusSuccessLayout.lotusOnboardingSuccessBody.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessSecondaryButton.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setText(R.string.continue_button);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setOnClickListener(v -> {
                    navigateToPostOnboardingLotusFlow(LotusScreenFlow.POST_WIFI_ONBOARDING_WIRING_PROMPT);
                });
                addCancelButton();
                messageRepository.addBlocking(
                        com.talnonex.blink.db.Message.Priority.LOTUS_MOUNTING_HELP,
                        viewModel.getNetworkId(), getString(R.string.lotus_mounting_help_banner));
            } else if (onboardingType == OnboardingType.CONNECT) {
                binding.lotusSuccessLayout.lotusOnboardingSuccessHeader.setText(R.string.change_wifi_network_success);
                binding.lotusSuccessLayout.lotusOnboardingSuccessBody.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessSecondaryButton.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setText(R.string.continue_action);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setOnClickListener(v -> {
                    navigateToPostOnboardingLotusFlow(LotusScreenFlow.POST_WIFI_CHANGE);
                });
            }
            // Shown for every Lotus onboarding type, including types matched by neither branch
            // above, which keep the layout's default text and buttons.
            binding.lotusSuccessLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds two requests from the current inputs: a report of the joined name and encryption,
     * sent through OnboardingUtils, and a SetSSIDBody that is passed to setSSidRequest. The result
     * arrives in setSSIDRequestSuccessful or setSSIDRequestFailed.
     */
    private void sendWifiInfoToSyncModule() {
        // Display the spinner view after user enters the password info
        displaySpinnerView();

        // Stored in fields so the failure view can show exactly what was sent.
        usernameEntered = ssidTextBox.getText().toString();
        passwordEntered = password.getText().toString();

        JoinedApDataBody body = new JoinedApDataBody();
        body.setEncryption(encryption);
        body.setSsid(usernameEntered);
        OnboardingUtils.getInstance().updateServerAboutJoinedSSid(body);

        // SetSSIDBody carries one network entry plus the auth value and tier domain for the
        // device.
        SetSSIDBody body2 = new SetSSIDBody();

        body2.dns = "name";

        DeviceType type = OnboardingUtils.getInstance().currentOnboardDeviceType;
        // OWL and Lotus devices get the auth value from SMEncryptionData and also need its device
        // id in the network entry; every other type uses the app's auth token.
        if (type == DeviceType.OWL || type == DeviceType.LotusDoorbell) {
            body2.auth = SMEncryptionData.getInstance().auth;
        } else {
            //for regular sync module
            body2.auth = BlinkApp.getApp().getAuthToken();
        }
        // The domain comes from the injected TierSelector.
        body2.domain = tierSelector.selectTier();
        SetSSIDBody.SSId[] ssIds = new SetSSIDBody.SSId[1];
        ssIds[0] = new SetSSIDBody.SSId();
        ssIds[0].ssid = usernameEntered;
        ssIds[0].password = passwordEntered;
        ssIds[0].network_id = BlinkApp.getApp().getLastNetworkId();
        // Owl and Lotus also need the device id
        if (type == DeviceType.OWL || type == DeviceType.LotusDoorbell) {
           ssIds[0].device_id = SMEncryptionData.getInstance().device_id;
        }

        ssIds[0].encryption = encryption;
        body2.ssids = ssIds;
        // Every resend, whether manual, automatic or triggered from onStart, rebuilds this body
        // from the current field values.
        setSSidRequest(body2);
    }

    /**
     * Ordering matters here. The countdown and queued resends are stopped first so no further send
     * overlaps the success. Back navigation is then locked, and the phone forgets the device
     * network and rejoins its default network so it can reach the server. Only then does polling
     * start.
     */
    @Override
    protected void setSSIDRequestSuccessful() {
        // Cancel the Automatic Timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Remove pending retry messages
        handler.removeMessages(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
        // Redrawn so the status view stays visible with the current text.
        displaySpinnerView();

        OnboardingUtils.getInstance().updateServerAboutReturnFromSm(true);
        // disable back to onboard again
        disableBackAndUpButtons();
        // Set device back to default connection
        Connectivity.forgetBlinkNetwork(this, BlinkTextUtils.getBlinkDeviceBroadcastedSsidName());
        // Without this switch back, the command polls would keep failing and use up
        // numberOfRetries.
        Connectivity.connectToDefaultNetwork(getApplicationContext());

        // Start polling
        startedPolling = true;
        // An empty message has no bundle entry, so handleMessage reads 0 and takes the polling
        // path.
        handler.sendEmptyMessage(handlerBlinkNetworkRequestNumber);
    }

    /**
     * Escalates in three steps. While the automatic window runs, it queues another resend. On the
     * first failure outside that window, it starts the window. After that, it shows a dialog. For
     * example, a failed first Join starts the window, resends every 3 seconds for 25 seconds,
     * makes one final send, and only a failure of that final send reaches the dialogs.
     */
    @Override
    protected void setSSIDRequestFailed(BlinkError error) {
        Timber.d("setSSIDRequest request failed");
        if (automaticOnboardingInProgress) {
            askHandlerToRetrySetSsidRequest();
        }
        else if (this.slingshotAttempted == false) {
            attemptSlingShot();
        } else {
            Timber.tag(TAG).d(error, "error + %s", error.getErrorMessage());
            // Dialogs are not shown when the activity is finishing or already destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            } else if (error.getCause() != null
                    && error.getCause().getCause() != null
                    && error.getCause().getCause() instanceof SocketTimeoutException) {
                // A socket timeout two causes deep sends the user to Wi-Fi settings. The static
                // flag makes onStart resend the credentials when the user comes back.
                attemptSSIDRequest = true;
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.general_sync_module_connection_message,
                                BlinkTextUtils.getLastFourChars(SharedPrefsWrapper.getOnboardingSyncModuleNumber())))
                        .setCancelable(false)
                        .setPositiveButton(R.string.go_to_settings,
                                (dialog, which) -> openWifiSettings()).create().show();
                Timber.tag(TAG).d(error, "Trying to connect to sync module before even though sync module is not connected, attempting slingshot");
            } else {
                // Any other error ends in a dialog whose OK button leaves onboarding.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.error)
                        .setMessage(getString(R.string.app_failed_to_connect_to_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()))
                        .setPositiveButton(R.string.ok_button,
                                (dialog, which) -> safelyExitFromOnboarding()).create().show();
            }
        }
    }

    /**
     * Stops back presses and hides the action bar's Up arrow; the poll's out-of-retries path
     * re-enables the back button but not the Up arrow.
     */
    private void disableBackAndUpButtons(){
        enableBackButton = false;
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void addCancelButton() {
        viewModel.setCancelButtonVisibility(true);
    }

    /**
     * Opens the Lotus post-onboarding screens for the given flow, sliding in from the right.
     */
    private void navigateToPostOnboardingLotusFlow(LotusScreenFlow flow) {
        final String serialNumber = viewModel.getSerialNumber();
        final Long networkId = viewModel.getNetworkId();
        // Without a serial number and network id from the view model, the Continue button does
        // nothing.
        if (serialNumber == null || networkId == null)  return;
        startActivity(
                AddLotusActivity.newIntent(
                        this,
                        flow,
                        serialNumber,
                        networkId,
                        SMEncryptionData.getInstance().device_id,
                        OnboardingUtils.getInstance().currentRevision));
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * Restarts onboarding at the blue-light screen with the retry flag and the stored revision and
     * network id; clearing the task removes this screen and everything below it.
     */
    void goToBlueLightVisibleScreen() {
        Intent intent = new Intent(getApplicationContext(),
                OnboardingWaitingForBlueLightActivity.class);
        intent.putExtra("retry_onboarding", true);
        intent.putExtra("onboarding_revision", SharedPrefsWrapper.getOnboardingRevision());
        intent.putExtra("onboarding_network_id", SharedPrefsWrapper.getOnboardingNetworkId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The Lotus counterpart of goToBlueLightVisibleScreen, restarting at AddDeviceFlowActivity
     * with the same extras and flags.
     */
    void goToRedLightScreen() {
        Intent intent = new Intent(getApplicationContext(),
                AddDeviceFlowActivity.class);
        intent.putExtra("retry_onboarding", true);
        intent.putExtra("onboarding_revision", SharedPrefsWrapper.getOnboardingRevision());
        intent.putExtra("onboarding_network_id", SharedPrefsWrapper.getOnboardingNetworkId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on the thread that created it in onCreate and handles two message kinds. Messages
     * carrying bundle entry 1 resend the credentials. All others poll the onboarding command once
     * and then either reschedule themselves or finish the flow.
     */
    private static class CheckIfSyncModuleConnected extends Handler {

        /**
         * Activity members reached through this reference are read with get() on every call.
         */
        private final WeakReference<EnterWificredentials> enterWificredentialsWeakReference;
        final EnterWificredentials context;
        /**
         * Makes the device and phone log upload happen only once per handler, even though onNext
         * runs on every poll.
         */
        private boolean sentReturnFromSyncModuleRequest = false;

        private CheckIfSyncModuleConnected(EnterWificredentials service) {
            enterWificredentialsWeakReference = new WeakReference<>(service);
            context = enterWificredentialsWeakReference.get();
        }

        /**
         * getInt returns 0 for a missing key, so poll messages (what 0, empty bundle) skip the
         * resend branch.
         */
        @Override
        public void handleMessage(Message msg) {
            // Retry sending the wifi credentials to the device
            if (CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER == msg.getData().getInt("CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER")) {
                enterWificredentialsWeakReference.get().sendWifiInfoToSyncModule();
                enterWificredentialsWeakReference.get().status.setText(context.getString(R.string.connecting_to_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                return;
            }

            // Removes any other queued poll so only one poll chain runs, for example when onResume
            // queues a poll while one is already pending.
            removeMessages(handlerBlinkNetworkRequestNumber);

            // Counted before the request, so successful polls also use up the budget.
            enterWificredentialsWeakReference.get().numberOfRetries--; // Reduce the count on how many times to retry that we are connected to the internet

            // Polls the command stored for this onboarding, using the stored network and command
            // ids; the request runs on the IO scheduler and its callbacks run on the main thread.
            enterWificredentialsWeakReference.get()
                    .addSubscription(enterWificredentialsWeakReference.get().webService.commandPolling(
                            SharedPrefsWrapper.getOnboardingNetworkId(),
                            SharedPrefsWrapper.getOnboardingCommandId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<Commands>(OnboardingBaseActivity.TAG)
                            {

                                @Override
                                public void onNext(Commands data) {
                                    // Once back online, upload the device and phone onboarding logs
                                    if (!sentReturnFromSyncModuleRequest &&
                                            Connectivity.isConnected(context) &&
                                            Connectivity.isNetworkAvailable(context)) {
                                        // The first poll that succeeds while the phone reports a
                                        // connected, available network uploads the device and
                                        // phone logs and shows the server-connection text.
                                        enterWificredentialsWeakReference.get().syncManager.sendBlinkHardwareDeviceLogs(false);
                                        OnboardingUtils.getInstance().startOnboardingPhoneLogsSync();

                                        context.status.setText(R.string.connecting_to_blink_servers);
                                        sentReturnFromSyncModuleRequest = true;
                                    }

                                    // A complete command ends polling: status 0 is success and any
                                    // other status is failure. The sync service is restarted in
                                    // both cases, and no next poll is scheduled.
                                    if (data != null && data.isComplete()) {
                                        // On success, the firmware-update flag is cleared, the
                                        // server is told, sync is resumed with an immediate home
                                        // screen refresh, and updateTimeZone then shows either the
                                        // success screen or the timezone picker.
                                        if (data.getStatus() == 0) {
                                            SharedPrefsWrapper.clearFirmwareUpdateRequired();
                                            OnboardingUtils.getInstance().updateServerAboutOnboardingDone(data);

                                            // Resume sync and request an immediate home screen sync
                                            enterWificredentialsWeakReference.get().syncManager.setStopSync(false);
                                            enterWificredentialsWeakReference.get().syncManager.requestImmediateHomeScreenSync();

                                            // Ask the server to update the network's timezone
                                            context.updateTimeZone();
                                        } else {
                                            // On failure, the password view is replaced by the
                                            // failure view, back navigation is locked, the cancel
                                            // button is shown, and the entered network name and
                                            // password are displayed.
                                            OnboardingUtils.getInstance().updateServerAboutOnboardingFailed(data);
                                            context.onboardingWifiPasswordView.setVisibility(View.INVISIBLE);
                                            context.onboardingFailureView.setVisibility(View.VISIBLE);
                                            context.onboardingFinalStatusView.setVisibility(View.VISIBLE);

                                            // The status_type "contact_customer_service" (ignoring
                                            // case) selects the customer-service message; any
                                            // other or missing value gets the generic message.
                                            if (data.status_type != null && data.status_type.compareToIgnoreCase("contact_customer_service") == 0) {
                                                context.onboardingFinalStatusView.setText(context.getResources().getString(R.string.device_failed_contact_cs_status_type, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                                            } else {
                                                context.onboardingFinalStatusView.setText(context.getResources().getString(R.string.device_failed_to_connect, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                                            }
                                            context.disableBackAndUpButtons();
                                            context.addCancelButton();
                                            context.onboardingfailed = true;

                                            context.usernameViewStatus.setText(context.usernameEntered);
                                            context.passwordViewStatus.setText(context.passwordEntered);
                                        }
                                        // Restart the sync service
                                        context.startSyncService();
                                    } else {
                                        // Keep polling; show the firmware update status if an fw_update command is pending
                                        if (OnboardingUtils.getInstance().numberOfCommandUpdates() > 0) {
                                            // When OnboardingUtils reports pending command
                                            // updates, another phone log sync is started.
                                            OnboardingUtils.getInstance().startOnboardingPhoneLogsSync();
                                        }
                                        // The command list is scanned only while the status does
                                        // not already equal the firmware-update text.
                                        if (context.status.getText().toString().compareToIgnoreCase(context.getString(R.string.updating_device_firmware)) != 0) {
                                            if (data != null) {
                                                Command[] array = data.getCommands();
                                                // Only lists with more than one command are scanned;
                                                // a fw_update command whose id differs from the
                                                // onboarding command switches the status text, with
                                                // a separate message for Lotus doorbells.
                                                if (array != null && array.length > 1) {
                                                    for (Command command : array) {
                                                        if ((command.id != SharedPrefsWrapper.getOnboardingCommandId()) && (command.getCommand() == Command.COMMAND_TYPE.fw_update)) {
                                                            if (OnboardingUtils.getInstance().currentOnboardDeviceType == DeviceType.LotusDoorbell) {
                                                                context.status.setText(R.string.updating_lotus_firmware);
                                                            } else {
                                                                context.status.setText(context.getString(R.string.updating_device_firmware, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The next poll is scheduled only from this callback or
                                        // from onError, so a new poll starts only after the
                                        // previous one has answered.
                                        sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failed polls are retried every second while the budget
                                    // lasts, so the chain keeps going while the phone is still
                                    // switching networks.
                                    if (e != null) {
                                        if (enterWificredentialsWeakReference.get().numberOfRetries >= 0) {
                                            // With the budget starting at 60, the first five
                                            // failures (59 to 55) show the disconnecting text and
                                            // later ones show the connecting-to-internet text.
                                            if (context.numberOfRetries < 55) {
                                                context.status.setText(R.string.connecting_to_internet);
                                            } else {
                                                context.status.setText(context.getString(R.string.disconnecting_from_device, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                                            }
                                            sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
                                        } else {
                                            // Out of retries: re-enable back and alert the user
                                            context.enableBackButton = true;
                                            // Out of retries: a toast appears if the activity
                                            // reference was cleared, otherwise a dialog whose OK
                                            // cancels the add-device request, provided the
                                            // activity is not finishing or destroyed.
                                            if (enterWificredentialsWeakReference.get() == null) {
                                                Toast.makeText(context, R.string.try_to_connect_to_internet, Toast.LENGTH_SHORT).show();
                                            } else if (enterWificredentialsWeakReference.get() != null && !enterWificredentialsWeakReference.get().isFinishing() && !enterWificredentialsWeakReference.get().isDestroyed()) {
                                                new AlertDialog.Builder(enterWificredentialsWeakReference.get())
                                                        .setMessage(R.string.try_to_connect_to_internet)
                                                        .setPositiveButton(R.string.ok_button, (dialog, which) -> context.cancelAddSyncModuleRequest())
                                                        .create()
                                                        .show();
                                            }
                                        }
                                    }
                                }
                            }));
            super.handleMessage(msg);
        }

    }

    /**
     * Does nothing while the back button is disabled. After a failure it leaves through
     * safelyExitFromOnboarding; otherwise it finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if (enableBackButton) {
            if (onboardingfailed) {
                safelyExitFromOnboarding();
            } else {
                finish();
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onStop() {
        // Drops queued polls and resends so neither runs while the screen is stopped. onResume
        // restarts only the poll; a dropped resend is not queued again.
        if (handler != null) {
            try {
                handler.removeMessages(handlerBlinkNetworkRequestNumber);
                handler.removeMessages(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
            } catch (Throwable e) {
                Timber.tag("EnterWificredentials").e(e.getMessage());
            }
        }

        super.onStop();
    }

    @Override
    protected void onStart() {
        // The flag is cleared before resending so that a later onStart does not send again.
        if (attemptSSIDRequest) {
            attemptSSIDRequest = false;
            Timber.tag(TAG).d("Attempting slingshot");
            displaySpinnerView();
            sendWifiInfoToSyncModule();
        }
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps its onFinish from spinner updates and a resend after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Gets system timezone id, then asks the server to update the network's timezone
     */
    private void updateTimeZone() {
        final TimeZone localTimeZone = TimeZone.getTimeZone(BlinkApp.getApp().getSystemTimeZoneID());

        final UpdateTimezoneBody body = new UpdateTimezoneBody();
        body.time_zone = localTimeZone.getID();
        // dst is true when the zone observes daylight time at all or is in it right now; for
        // example, a zone with summer time reports true even in winter.
        body.dst = localTimeZone.useDaylightTime() || localTimeZone.inDaylightTime(new Date());

        addSubscription(webService.updateTimezone(body, BlinkApp.getApp().getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                               @Override
                               public void onNext(BlinkData data) {
                                   // Only a successful timezone update leads to the success screen
                                   // and the success status text.
                                   hideProgressIndicator();
                                   showSuccessScreen();
                                   status.setText(getResources().getString(R.string.device_successfully_connected, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName()));
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // If the update fails, the user sets the timezone by hand in
                                   // TimeZonePickerActivity, and this screen is finished.
                                   super.onError(e);
                                   Intent intent = new Intent(EnterWificredentials.this, TimeZonePickerActivity.class);
                                   startActivity(intent);
                                   overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                                   EnterWificredentials.this.finish();
                               }
                           })
        );
    }

    /**
     * Offers the security types as a single-choice dialog. Device-reported types in
     * OnboardingUtils are used when present, otherwise the bundled resource array. The choice sets
     * encryption and may make the password optional.
     */
    private void askForEncryptionType() {
        ssidTextBox.setText("");
        CharSequence[] security_types = getResources().getStringArray(R.array.manual_ssid_security_types);
        final ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);

        // Each reported entry is a map whose keys are the labels shown and whose values are the
        // encryption strings to send.
        if (OnboardingUtils.getInstance().security_types != null) {
            for (Map<String, String> type : OnboardingUtils.getInstance().security_types) {
                for (Map.Entry<String, String> entry : type.entrySet()) {
                    names.add(entry.getKey());
                }
            }
        } else {
            for (CharSequence n : security_types) {
                names.add(n.toString());
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_security_type);

        // Dismissing the dialog without a choice leaves encryption as the value passed in the
        // intent.
        builder.setAdapter(names, (dialog, position) -> {
            // Use the device-reported security types when available
            if (OnboardingUtils.getInstance().security_types != null) {

                // With reported types, the first map containing the chosen label supplies the
                // encryption value; the label "none" (ignoring case) also hides the password and
                // shows Join.
                String selected = names.getItem(position);
                for (Map<String, String> type : OnboardingUtils.getInstance().security_types) {
                    if (type.containsKey(selected)) {
                        String security_type_selected = selected;
                        if (security_type_selected != null && security_type_selected.compareToIgnoreCase("none") == 0) {
                            passwordRequired = false;
                            joinButton.setVisibility(View.VISIBLE);
                            password_layout.setVisibility(View.GONE);
                            hidePassword.setVisibility(View.GONE);
                        }
                        encryption = type.get(security_type_selected);
                        break;
                    }
                }
                Timber.d("Final encryption type selected is %s", encryption);
            } else {
                // Without reported types, the label itself becomes the encryption value, and the
                // array entry at index 3 marks a network with no password.
                encryption = names.getItem(position);
                if (encryption != null && encryption.compareToIgnoreCase(security_types[3].toString()) == 0) {
                    passwordRequired = false;
                    joinButton.setVisibility(View.VISIBLE);
                    password_layout.setVisibility(View.GONE);
                    hidePassword.setVisibility(View.GONE);
                }
                Timber.d("Final encryption type selected is %s", encryption);
            }
        });
        builder.show();
    }

    @Override
    protected void onResume() {
        // Restarts the poll chain one second after returning, because onStop removed any pending
        // poll.
        if (startedPolling) {
            if (handler != null)
                handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
        }

        super.onResume();
    }

    @Override
    protected Boolean canNavigateBack() {
        return true;
    }

    @Override
    protected Boolean hasCancelButton() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final boolean superResult = super.onCreateOptionsMenu(menu);
        // The cancel button starts hidden each time the menu is built; addCancelButton shows it on
        // the Lotus ASSOCIATE success screen and on failure.
        viewModel.setCancelButtonVisibility(false);
        return superResult;
    }

    @Override
    void onCancel() {
        // Hands the cancel action to the base class's confirmation dialog, passing a label for
        // this screen's state.
        super.onCancelPressedWithAlertDialogBox("Wifi onboard success screen or failure screen");
    }
}
