/*
 * Collects the Wi-Fi name and password for a device being onboarded, sends them in a set-SSID
 * body, then follows the device until its onboarding command finishes. onCreate wires the fields
 * and the primary button, sendWifiInfoToSyncModule builds the body, and setSSIDRequestSuccessful
 * locks back navigation, reconnects the phone to its default network and starts polling through
 * the CheckIfSyncModuleConnected handler. The handler polls the command once a second and updates
 * the loading text until the command completes or the numberOfRetries budget runs out. Completion
 * with status 0 leads through updateTimeZone to showSuccessScreen; any other outcome shows the
 * failure panel, whose button restarts onboarding. The activity and the handler share state such
 * as enableBackButton, onboardingfailed and startedPolling, and onStop/onResume drop and re-post
 * the pending poll.
 */
package com.talnonex.blink.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.AddDeviceFlowActivity;
import com.talnonex.blink.adddevice.lotus.AddLotusActivity;
import com.talnonex.blink.adddevice.lotus.LotusScreenFlow;
import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.data.JoinedApDataBody;
import com.talnonex.blink.api.retrofit.SetSSIDBody;
import com.talnonex.blink.api.retrofit.UpdateTimezoneBody;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.log.event.ScreenViewEvent;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingEvent;
import com.talnonex.blink.common.view.SafeUtilsKt;
import com.talnonex.blink.databinding.ActivityEnterWifiCredentialsBinding;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.BlinkError;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.utils.NetworkInfo;
import com.talnonex.blink.utils.SMEncryptionData;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.feedback.dialog.Button;
import com.quarolor.android.safe.feedback.dialog.DialogFragment;
import com.quarolor.android.safe.feedback.dialog.OnDismissListener;
import com.quarolor.android.safe.textfield.SecureTextField;
import com.quarolor.android.safe.textfield.TextField;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements OnDismissListener so the dismissal of either dialog shown here comes back through
 * onDismiss, keyed by dialog id.
 */
@AndroidEntryPoint
public class EnterWifiCredentialsActivity extends Hilt_EnterWifiCredentialsActivity implements OnDismissListener {

    /**
     * Screen name sent to both trackers when an ASSOCIATE onboarding succeeds for a device that is
     * not a doorbell.
     */
    private static final String SCREEN_NAME_ONBOARDING_SUCCESS = "device_onboarding_success";

    /**
     * Five-second tick interval for a countdown.
     */
    private static final int AUTOMATIC_COUNTDOWN_INTERVAL = 5 * 1000;

    /**
     * Countdown length of 5 × 5 × 1000 = 25,000 ms, which is five ticks of the interval above.
     */
    private static final int AUTOMATIC_COUNTDOWN_TIMER = 5 * 5 * 1000;

    /**
     * Static, so it outlives a single activity instance. When it is true at onStart, one fresh
     * send runs and the flag is cleared first so the send fires once. showSuccessScreen also
     * clears it.
     */
    private static boolean attemptSSIDRequest;

    private ActivityEnterWifiCredentialsBinding binding;

    /**
     * Set by showFailedOnboardingView. It switches the primary button from sending credentials to
     * restarting onboarding, and it makes back exit onboarding instead of only closing this
     * screen.
     */
    private boolean onboardingfailed = false;

    /**
     * False for open networks (encryption "None" or "0"). That lets an empty password pass the
     * Done-key and button checks.
     */
    private boolean passwordRequired = true;

    /**
     * Raw encryption string from the launching intent, copied into both the joined-AP report and
     * the set-SSID entry.
     */
    private String encryption;

    @Inject NetworkApi networkApi;

    @Inject SharedPrefsWrapper sharedPrefsWrapper;

    @Inject TierRepository tierRepository;

    @Inject NetworkRepository networkRepository;

    @Inject GetTimeZoneUseCase getTimeZoneUseCase;

    @Inject CommandApi commandApi;

    @Inject EventTracker eventTracker;

    @Inject MessageRepository messageRepository;

    @Inject ClearOnboardingDataUseCase clearOnboardingDataUseCase;

    // UI Elements
    private TextField ssidTextBox;

    private SecureTextField password;

    private StickyButtonModule primaryButton;

    private TextView onboardingFinalStatusView;

    private View onboardingFailureView;

    private View onboardingWifiPasswordView;

    private TextField usernameViewStatus;

    private TextField passwordViewStatus;

    /**
     * Poll budget, decremented before every command poll whatever its result. From 60, the poll
     * that drives it to -1 (the 61st) is the first whose error ends onboarding. A command that
     * completes with a failure resets it to 60.
     */
    private int numberOfRetries = 60;

    /**
     * Read by navigateBack and canNavigateBack. It is cleared while the device joins the network
     * and set again when onboarding fails.
     */
    private boolean enableBackButton = true;

    // 3 second back off before retrying to set SSID
    private static final int ONBOARDING_SSID_REQUEST_REFRESH_RATE = 3000;

    /**
     * Value stored under the bundle key of the same name to mark a delayed set-SSID retry.
     * handleMessage tells a retry from a poll by this bundle entry, because empty poll messages
     * read back 0.
     */
    private static final int CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER = 1;

    /**
     * The what-code of poll messages. onStop and the polling branch remove pending ones so stale
     * polls are dropped.
     */
    private static final int handlerBlinkNetworkRequestNumber = 0;

    /**
     * True from a successful set-SSID request until the command completes or the budget runs out.
     * onResume uses it to restart polling after onStop emptied the queue.
     */
    private boolean startedPolling = false;

    /**
     * Created in onCreate on the main thread, so its messages are handled on the main looper.
     */
    private CheckIfSyncModuleConnected handler;

    /**
     * Values from the last send, kept so the failure panel can show what was submitted.
     */
    private String usernameEntered;

    private String passwordEntered;

    /**
     * Delay in milliseconds between command polls, and before the first poll after onResume.
     */
    private static final long ONBOARD_POLLING_INTERVAL = 1000;

    /**
     * Cancelled when the set-SSID request succeeds, if one was set.
     */
    private CountDownTimer countDownTimer;

    /**
     * Chooses the "connecting your device" spinner text. On a failed request it also makes the
     * code retry after 3 s instead of showing an error dialog.
     */
    private boolean automaticOnboardingInProgress = false;
    /**
     * Dialog id matched in onDismiss; dismissing the success dialog clears onboarding and goes
     * home.
     */
    private int SUCCESS_DIALOG_ID = 1;
    /**
     * Dialog id matched in onDismiss; dismissing the failed-request dialog exits onboarding.
     */
    private int DEVICE_CONNECTION_FAILED_DIALOG_ID = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterWifiCredentialsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Resets the poll budget for this instance.
        numberOfRetries = 60;

        ssidTextBox = binding.enterWifiName;

        password = binding.enterWifiPassword;

        primaryButton = binding.primaryButton;

        onboardingFinalStatusView = binding.onboardingFailureMessage;

        onboardingFailureView = binding.onboardingFailureView;
        // The screen starts in entry mode, with the failure panel hidden and the password panel
        // shown.
        onboardingFailureView.setVisibility(View.GONE);

        onboardingWifiPasswordView = binding.enterPasswordView;
        onboardingWifiPasswordView.setVisibility(View.VISIBLE);

        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);

        usernameViewStatus = binding.onboardingFailureWifiName;

        passwordViewStatus = binding.onboardingFailurePassword;

        // System back goes through navigateBack, which ignores the press while enableBackButton is
        // false.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(),
                this,
                true,
                callback -> {
                    navigateBack();
                    return Unit.INSTANCE;
                }
        );

        // Both extras are dereferenced below without null checks, so the launching intent must
        // supply "SSID" and "Encryption". An SSID of "Other" means the user types the network
        // name.
        final String ssid = getIntent().getStringExtra("SSID");
        encryption = getIntent().getStringExtra("Encryption");
        // Class text plus the password variation masks the typed characters on the inner edit
        // text; the earlier call set only the variation on the wrapper.
        password.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        password.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with the known SSID "Home", any non-empty password enables Join. With
                // "Other", the typed network name must also be non-empty. This watcher checks
                // lengths only, not passwordRequired.
                primaryButton.setEnabled(s.toString().length() > 0 && (ssidTextBox.getText().length() > 0 || !ssid.equals("Other")));
            }
        });

        password.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Handles both a hardware Enter key and the keyboard's Done action. Returning true
            // consumes the event.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                // enter pressed
                if (TextUtils.isEmpty(password.getText()) && passwordRequired) {
                    // An empty password is refused only when the network needs one.
                    new AlertDialog.Builder(EnterWifiCredentialsActivity.this)
                            .setMessage(R.string.password_cannot_be_empty_exclamation)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show();
                } else {
                    sendWifiInfoToSyncModule();
                }
                return true;
            }
            return false;
        });

        // "None" or "0", ignoring case, marks an open network.
        if (encryption.equalsIgnoreCase("None") || encryption.equalsIgnoreCase("0")) {
            //no password required for open networks
            passwordRequired = false;
        }

        // A typed network shows an empty name field. A known network hides the field but still
        // stores the SSID in it, because sendWifiInfoToSyncModule reads the name from this field
        // in both cases.
        if (ssid.equals("Other")) {
            ssidTextBox.setVisibility(View.VISIBLE);
            ssidTextBox.setText("");

        } else {
            binding.descriptionArea.setText(getString(R.string.enter_password_for_x, ssid));
            ssidTextBox.setText(ssid);
            ssidTextBox.setVisibility(View.GONE);
        }

        primaryButton.setVisibility(View.VISIBLE);
        // Stays disabled until a watcher sees enough input, or until an open known network sends
        // on its own.
        primaryButton.setEnabled(false);
        primaryButton.setText(getString(R.string.join));
        primaryButton.setOnClickListener(v -> {
            // After a failure the same button restarts onboarding. Doorbells return to the
            // add-device flow, and other devices go to the waiting screen.
            if (onboardingfailed) {
                if(viewModel.getDeviceType().isDoorbell()){
                    goToRedLightScreen();
                }else {
                    goToBlueLightVisibleScreen();
                }
            } else {
                // Same empty-password rule as the Done key.
                if (TextUtils.isEmpty(password.getText()) && passwordRequired) {
                    new AlertDialog.Builder(EnterWifiCredentialsActivity.this)
                            .setMessage(R.string.password_cannot_be_empty_exclamation)
                            .setPositiveButton(R.string.ok, null)
                            .create()
                            .show();
                } else {
                    sendWifiInfoToSyncModule();
                }
            }
        });

        // Only a prefilled name from a known SSID passes this check. "Other" leaves the field
        // empty, so focus stays where it is.
        if (ssidTextBox.getEditText().length() > 1) {
            // move focus from the ssid text box to the password box
            ssidTextBox.clearFocus();
            password.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(password,
                    InputMethodManager.SHOW_IMPLICIT);
            // move the cursor to the end of the line
            password.getEditText().setSelection(password.getEditText().getText().length());
        }

        // Must exist before the open-network branch below, because a successful request posts to
        // it.
        handler = new CheckIfSyncModuleConnected(EnterWifiCredentialsActivity.this);

        // An open network with a known SSID needs no input, so the send starts straight from
        // onCreate.
        if (encryption.equalsIgnoreCase("None") || encryption.equalsIgnoreCase("0")) {
            if (!ssid.equals("Other")) {
                //don't require password, supposed to have ssid
                passwordRequired = false;
                sendWifiInfoToSyncModule();
            }
        }
        if (ssid.equals("Other")) {
            // for a manually entered network, wait for an ssid before enabling the button
            ssidTextBox.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For an open typed network the name alone enables Join. Otherwise both the
                    // name and the password must be non-empty.
                    boolean enableButton = s.toString().length() > 0;
                    if (!passwordRequired) {
                        // don't required pass and need name of network
                        primaryButton.setEnabled(enableButton);
                    } else {
                        // need to enter the pass and the name of the network
                        primaryButton.setEnabled(enableButton && password.getEditText().length() > 0);
                    }
                }
            });
        }
    }

    /**
     * Posts a message that arrives 3000 ms later. handleMessage recognises it by its bundle entry
     * and sends the Wi-Fi details again. It is used after a failed request during automatic
     * onboarding.
     */
    private void askHandlerToRetrySetSsidRequest() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER", CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
        message.setData(bundle);
        handler.sendMessageDelayed(message, ONBOARDING_SSID_REQUEST_REFRESH_RATE);
    }

    /**
     * Hides the keyboard and shows the loading indicator with text naming the current device type.
     * Automatic onboarding uses the "connecting" wording; manual entry uses the "sending Wi-Fi
     * info" wording.
     */
    private void displaySpinnerView() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(password.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        String sendingWifiInfo;
        if(automaticOnboardingInProgress) {
            sendingWifiInfo = getString(R.string.connecting_your_device_to_x,
                    OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this));

        } else {
            sendingWifiInfo = getString(R.string.send_wifi_info_to_device,
                    OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this));
        }
        SafeUtilsKt.showLoadingIndicator(getSupportFragmentManager(), sendingWifiInfo);
    }

    private void hideProgressIndicator() {
        SafeUtilsKt.hideLoadingIndicator(getSupportFragmentManager());
    }

    /**
     * Clears the pending-attempt flag and reports success to the view model, then branches.
     * Doorbells get the in-layout success panel, whose button opens the post-Wi-Fi Lotus flow.
     * Other devices get a dialog naming the network.
     */
    private void showSuccessScreen() {
        attemptSSIDRequest = false;
        viewModel.deviceOnboardingSuccess();

        if(viewModel.getDeviceType().isDoorbell()) {
            OnboardingType onboardingType = OnboardingUtils.getInstance().onboardingType;
            // ASSOCIATE also adds the cancel button and stores a mounting-help message for the
            // network. CONNECT only relabels the header for a changed Wi-Fi network. Any other
            // type shows the panel with its layout defaults.
            if (onboardingType == OnboardingType.ASSOCIATE) {
                binding.lotusSuccessLayout.lotusOnboardingSuccessBody.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessSecondaryButton.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setText(R.string.continue_);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setOnClickListener(
                        v -> navigateToPostOnboardingLotusFlow(LotusScreenFlow.POST_WIFI_ONBOARDING_WIRING_PROMPT)
                );
                addCancelButton();

                messageRepository.addBlocking(
                        com.talnonex.blink.db.Message.Priority.LOTUS_MOUNTING_HELP,
                        viewModel.getNetworkId(),
                        getString(R.string.lotus_mounting_help_banner)
                );
            } else if (onboardingType == OnboardingType.CONNECT) {
                binding.lotusSuccessLayout.lotusOnboardingSuccessHeader.setText(R.string.change_wifi_network_success);
                binding.lotusSuccessLayout.lotusOnboardingSuccessBody.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessSecondaryButton.setVisibility(View.GONE);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setText(R.string.continue_);
                binding.lotusSuccessLayout.lotusOnboardingSuccessPrimaryButton.setOnClickListener(
                        v -> navigateToPostOnboardingLotusFlow(LotusScreenFlow.POST_WIFI_CHANGE)
                );
            }

            // Shows the success panel and hides every other panel and the Join button.
            binding.lotusSuccessLayout.getRoot().setVisibility(View.VISIBLE);
            onboardingWifiPasswordView.setVisibility(View.GONE);
            primaryButton.setVisibility(View.GONE);
            onboardingFailureView.setVisibility(View.GONE);
        } else {
            SafeUtilsKt.hideLoadingIndicator(getSupportFragmentManager());
            // Falls back to an empty name when the view model has no network id or no matching
            // network.
            String networkName = "";
            if (viewModel.getNetworkId() != null) {
                NetworkInfo network = viewModel.getNetwork(viewModel.getNetworkId());
                if (network != null) {
                    networkName = network.name;
                }
            }

            showSuccessDialog(networkName);
        }
    }

    /**
     * Captures the device id and short name before clearOnboardingDataUseCase runs, so home
     * receives them as they stood. It then starts home in a cleared task and finishes this
     * activity.
     */
    private void clearOnboardingAndGoHome() {
        Timber.d("Clearing onboarding data from done button in EnterWificredentials");
        Long lastDeviceId = SMEncryptionData.getInstance().device_id;
        String deviceShortName = OnboardingUtils.getInstance().currentOnboardDeviceType.getShortName(EnterWifiCredentialsActivity.this);
        clearOnboardingDataUseCase.invoke();
        Intent intent = new Intent(getApplicationContext(), HomeAppActivity.class);
        // Clearing the task keeps back from the home screen from returning to the onboarding
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_DEVICE_ID_ADDED", lastDeviceId);
        intent.putExtra("EXTRA_DEVICE_NAME", deviceShortName);
        startActivity(intent);
        finish();
    }

    /**
     * The dialog's device label comes from the current device type. For sync modules smType
     * refines it: SM1 and SM3_LITE use the plain label, SM2 and SM2_BILLY the "2" label, and SM3
     * the XR label. A null smType keeps the long name.
     */
    private void showSuccessDialog(String networkName) {
        OnboardingType onboardingType = OnboardingUtils.getInstance().onboardingType;
        String device = OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(this);
        if(OnboardingUtils.getInstance().currentOnboardDeviceType == DeviceType.SyncModule) {
            if(OnboardingUtils.getInstance().smType != null) {
                switch (OnboardingUtils.getInstance().smType) {
                    case SM1:
                        device = getString(R.string.sync_module);
                        break;
                    case SM2:
                        device = getString(R.string.sync_module_2);
                        break;
                    case SM2_BILLY:
                        device = getString(R.string.sync_module_2);
                        break;
                    case SM3_LITE:
                        device = getString(R.string.sync_module);
                        break;
                    case SM3:
                        device = getString(R.string.sync_module_xr);
                        break;
                }
            }
        }
        // Stays empty for onboarding types other than ASSOCIATE and CONNECT. Only ASSOCIATE is
        // tracked as a screen view.
        String dialogDescription = "";
        if (onboardingType == OnboardingType.ASSOCIATE){
            dialogDescription = getString(R.string.onboard_succcess, device, networkName);
            eventTracker.track(new TrackingEvent.ScreenView(SCREEN_NAME_ONBOARDING_SUCCESS));
            eventTracker.invoke(new ScreenViewEvent(SCREEN_NAME_ONBOARDING_SUCCESS));
        }else if (onboardingType == OnboardingType.CONNECT){
            dialogDescription = getString(R.string.x_wifi_changed_exclamation, device);
        }
        DialogFragment dialog = DialogFragment.newBuilder()
                .dialogId(SUCCESS_DIALOG_ID)
                .description(dialogDescription)
                .icon(R.drawable.check, R.color.blink_positive_base)
                .addPrimaryButton(new Button(R.string.done))
                .build();
        // The dismissal is handled in onDismiss, which takes SUCCESS_DIALOG_ID home.
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void onDismiss(int dialogId, @Nullable Serializable serializable) {
        if(dialogId == SUCCESS_DIALOG_ID) {
            clearOnboardingAndGoHome();
        } else if (dialogId == DEVICE_CONNECTION_FAILED_DIALOG_ID) {
            safelyExitFromOnboarding();
        }
    }

    /**
     * Shows the spinner and reports the joined SSID and encryption to the server. It then builds a
     * one-entry set-SSID body from the name field, the password, the stored auth, the tier domain
     * and the last network id, and hands it to setSSidRequest.
     */
    private void sendWifiInfoToSyncModule() {
        displaySpinnerView();

        // Read at send time and kept for the failure panel.
        usernameEntered = ssidTextBox.getText().toString();
        passwordEntered = password.getText().toString();

        JoinedApDataBody joinedApData = new JoinedApDataBody();
        joinedApData.setEncryption(encryption);
        joinedApData.setSsid(usernameEntered);

        OnboardingUtils.getInstance().updateServerAboutJoinedSSid(joinedApData, sharedPrefsWrapper, this);

        SetSSIDBody setSSIDBody = new SetSSIDBody();
        setSSIDBody.dns = "name";
        setSSIDBody.auth = SMEncryptionData.getInstance().auth;
        setSSIDBody.domain = tierRepository.getTierBlocking();
        // Exactly one SSID entry is sent.
        setSSIDBody.ssids = new SetSSIDBody.SSId[1];
        setSSIDBody.ssids[0] = new SetSSIDBody.SSId();
        setSSIDBody.ssids[0].ssid = usernameEntered;
        setSSIDBody.ssids[0].password = passwordEntered;
        setSSIDBody.ssids[0].network_id = networkRepository.getLastNetworkId();

        DeviceType deviceType = OnboardingUtils.getInstance().currentOnboardDeviceType;
        // Only these six device types carry the device id in the entry; for other types device_id
        // is left unset.
        List<DeviceType> idNeedIds = CollectionsKt.listOf(DeviceType.OWL, DeviceType.HAWK, DeviceType.LotusDoorbell,
                DeviceType.Superior, DeviceType.VICEROY, DeviceType.CRANE);
        if (idNeedIds.contains(deviceType)) {
            setSSIDBody.ssids[0].device_id = SMEncryptionData.getInstance().device_id;
        }

        setSSIDBody.ssids[0].encryption = encryption;

        setSSidRequest(setSSIDBody);
    }

    @Override
    protected void setSSIDRequestSuccessful() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeMessages(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
        displaySpinnerView();
        OnboardingUtils.getInstance().updateServerAboutReturnFromSm(true, sharedPrefsWrapper, this);

        // Back stays disabled unless the attempt fails, so the user cannot leave while the device
        // is joining the network.
        disableBackAndUpButtons();
        Connectivity.forgetBlinkNetwork(this);

        // Try to connect back to the default wifi network before polling.
        Connectivity.connectToDefaultNetwork(sharedPrefsWrapper, getApplicationContext());

        startedPolling = true;
        // The first poll runs immediately; later polls are spaced by ONBOARD_POLLING_INTERVAL.
        handler.sendEmptyMessage(handlerBlinkNetworkRequestNumber);
    }

    @Override
    protected void setSSIDRequestFailed(BlinkError blinkError) {
        Timber.d("setSSIDRequest request failed");

        if(automaticOnboardingInProgress) {
            askHandlerToRetrySetSsidRequest();
        } else {
            Timber.tag(TAG).d(blinkError, "error + %s", blinkError.getErrorMessage());
            // Skips the dialog when the activity is finishing or destroyed.
            if (!(isFinishing() || isDestroyed())) {
                hideProgressIndicator();

                DialogFragment dialog = DialogFragment.newBuilder()
                        .dialogId(DEVICE_CONNECTION_FAILED_DIALOG_ID)
                        .description(getString(R.string.app_failed_to_connect_to_device))
                        .icon(R.drawable.warning, R.color.blink_negative_base)
                        .addPrimaryButton(new Button(R.string.ok))
                        .build();
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * Also hides the action bar's up arrow. canNavigateBack reports the same flag.
     */
    private void disableBackAndUpButtons() {
        enableBackButton = false;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Delegates cancel-button visibility to the view model.
     */
    private void addCancelButton() {
        viewModel.setCancelButtonVisibility(true);
    }

    /**
     * Does nothing unless both the serial number and the network id are known. Otherwise it opens
     * the Lotus flow at the given step with the current device id and revision.
     */
    private void navigateToPostOnboardingLotusFlow(LotusScreenFlow lotusScreenFlow) {
        if (viewModel.getSerialNumber() != null && viewModel.getNetworkId() != null) {
            startActivity(AddLotusActivity.newIntent(
                    this,
                    lotusScreenFlow,
                    viewModel.getSerialNumber(),
                    viewModel.getNetworkId(),
                    SMEncryptionData.getInstance().device_id,
                    OnboardingUtils.getInstance().currentRevision
            ));
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    /**
     * Restarts onboarding at the waiting screen in a fresh task. It passes the revision, the
     * network id and, when non-zero, the device id.
     */
    void goToBlueLightVisibleScreen() {
        // Do another attempt at onboarding
        final Intent intent = new Intent(getApplicationContext(), OnboardingWaitingForBlueLightActivity.class);
        intent.putExtra("retry_onboarding", true);
        intent.putExtra("onboarding_revision", sharedPrefsWrapper.getOnboardingRevision());
        intent.putExtra("onboarding_network_id", networkRepository.getLastNetworkId());

        if(SMEncryptionData.getInstance().device_id != 0) {
            intent.putExtra("onboarding_device_id", SMEncryptionData.getInstance().device_id);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Restarts onboarding in the add-device flow. It passes the onboarding and device types in
     * string form, plus the revision and the network id.
     */
    void goToRedLightScreen() {
        // Do another attempt at onboarding
        final Intent intent = new Intent(getApplicationContext(), AddDeviceFlowActivity.class);

        String onboardingType = OnboardingUtils.getInstance().onboardingType.toString();
        String deviceType = OnboardingUtils.getInstance().currentOnboardDeviceType.toString();
        intent.putExtra("onboarding_type", onboardingType);
        intent.putExtra("onboarding_device_type", deviceType);
        intent.putExtra("onboarding_revision", sharedPrefsWrapper.getOnboardingRevision());
        intent.putExtra("onboarding_network_id", networkRepository.getLastNetworkId());

        intent.putExtra("retry_onboarding", true);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStop() {
        if (handler != null) {
            try {
                handler.removeMessages(handlerBlinkNetworkRequestNumber);
                handler.removeMessages(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER);
            } catch (Throwable throwable) {
                Timber.tag("EnterWifiCredentialsActivity").e(throwable.getMessage());
            }
        }
        super.onStop();
    }

    /**
     * While back is locked the press does nothing. After a failure it exits onboarding; otherwise
     * it just closes this screen.
     */
    private void navigateBack() {
        if (enableBackButton) {
            if (onboardingfailed) {
                safelyExitFromOnboarding();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        if(attemptSSIDRequest) {
            attemptSSIDRequest = false;
            Timber.tag(TAG).d("Attempting slingshot");
            displaySpinnerView();
            sendWifiInfoToSyncModule();
        }
        super.onStart();
    }

    /**
     * Sends the phone's time zone for the last network. Success leads to the success screen.
     * Failure sends the user to the time-zone picker and closes this screen.
     */
    private void updateTimeZone() {
        TimeZone currentTimezone = getTimeZoneUseCase.invoke();

        UpdateTimezoneBody timeZoneBody = new UpdateTimezoneBody();
        timeZoneBody.time_zone = currentTimezone.getID();

        // DST is true if the zone ever observes daylight time or is in it now; for example, a zone
        // without daylight time sends false.
        timeZoneBody.dst = currentTimezone.useDaylightTime() || currentTimezone.inDaylightTime(new Date());

        addSubscription(networkApi.updateTimezone(timeZoneBody, networkRepository.getLastNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, this) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        hideProgressIndicator();
                        showSuccessScreen();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Intent i = new Intent(EnterWifiCredentialsActivity.this, TimeZonePickerActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                        finish();
                    }
                })
        );
    }

    @Override
    protected void onResume() {
        if (startedPolling && handler != null) {
            handler.sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
        }
        super.onResume();
    }

    @Override
    @NonNull
    protected Boolean canNavigateBack() {
        return enableBackButton;
    }

    @Override
    @NonNull
    protected Boolean hasCancelButton() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // After the menu is built, refreshes the cancel button from the view model.
        boolean result = super.onCreateOptionsMenu(menu);
        viewModel.setCancelButtonVisibility(viewModel.shouldCancelButtonBeVisible());
        return result;
    }

    @Override
    void onCancel() {
        final String presentScreenName = "Wifi onboard success screen or failure screen";
        super.onCancelPressedWithAlertDialogBox(presentScreenName);
    }

    /**
     * Drives both the delayed set-SSID retry and the command polling loop. It reaches the activity
     * through a weak reference and also through the context field. It keeps its own statusMessage
     * and a once-only flag for the phone coming back online.
     */
    private class CheckIfSyncModuleConnected extends Handler {
        private final WeakReference<EnterWifiCredentialsActivity> enterWificredentialsWeakReference;
        final EnterWifiCredentialsActivity context;

        /**
         * Ensures the log upload and the "connecting to servers" text happen only once per
         * handler.
         */
        private boolean sentReturnFromSyncModuleRequest = false;

        /**
         * Last loading text shown. It is checked so the firmware text is not rebuilt on every
         * poll.
         */
        private String statusMessage = "";


        private CheckIfSyncModuleConnected(EnterWifiCredentialsActivity joinWifiActivity) {
            this.enterWificredentialsWeakReference = new WeakReference<>(joinWifiActivity);
            this.context = enterWificredentialsWeakReference.get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A missing bundle entry reads as 0, so empty poll messages fall through to the
            // polling branch.
            final int requestNumber = msg.getData().getInt("CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER");
            if(CHECK_IF_CONNECTED_TO_BLINK_REQUEST_NUMBER == requestNumber) {
                // Retry ssid request
                enterWificredentialsWeakReference.get().sendWifiInfoToSyncModule();
                statusMessage = context.getString(R.string.connecting_your_device_to_x,
                        OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(context));
                enterWificredentialsWeakReference.get().onboardingFinalStatusView.setText(statusMessage);
                SafeUtilsKt.showLoadingIndicator(context.getSupportFragmentManager(), statusMessage);

            } else {
                // Clears any queued poll message before issuing this one, so stale polls do not
                // stack up.
                removeMessages(handlerBlinkNetworkRequestNumber);

                // Decremented before the request, so every poll spends budget whatever its
                // outcome.
                enterWificredentialsWeakReference.get().numberOfRetries--;
                // Polls the onboarding command by the stored network and command ids on an IO
                // thread and handles the results on the main thread.
                enterWificredentialsWeakReference.get().addSubscription(enterWificredentialsWeakReference.get().commandApi.commandPolling(sharedPrefsWrapper.getOnboardingNetworkId(), sharedPrefsWrapper.getOnboardingCommandId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<Commands>(TAG, false, this.context) {
                            @Override
                            public void onNext(Commands commands) {
                                // Once the phone is back online, report it a single time
                                if (!sentReturnFromSyncModuleRequest && Connectivity.isConnected(context)
                                        && Connectivity.isNetworkAvailable(context)) {
                                    // Upload device logs upon making the internet connection
                                    enterWificredentialsWeakReference.get().syncManager.sendBlinkHardwareDeviceLogs(false);
                                    // Phone-side onboarding logs start syncing as soon as the
                                    // phone is back online.
                                    OnboardingUtils.getInstance().startOnboardingPhoneLogsSync(context);

                                    statusMessage = context.getString(R.string.connecting_to_blink_servers_ellipsis);
                                    SafeUtilsKt.showLoadingIndicator(context.getSupportFragmentManager(), statusMessage);
                                    sentReturnFromSyncModuleRequest = true;
                                }

                                // A completed command ends polling: the return below skips posting
                                // the next poll.
                                if (commands != null && commands.isComplete()) {
                                    // Status 0 is success. It reports done, resumes sync and
                                    // updates the time zone, which leads to the success screen.
                                    if (commands.getStatus() == 0) {
                                        OnboardingUtils.getInstance().updateServerAboutOnboardingDone(commands, sharedPrefsWrapper, context);
                                        enterWificredentialsWeakReference.get().syncManager.setStopSync(false);

                                        enterWificredentialsWeakReference.get().syncManager.requestImmediateHomeScreenSync();

                                        context.updateTimeZone();

                                    } else {
                                        enterWificredentialsWeakReference.get().syncManager.setStopSync(false);
                                        enterWificredentialsWeakReference.get().syncManager.requestImmediateHomeScreenSync();

                                        OnboardingUtils.getInstance().updateServerAboutOnboardingFailed(commands, sharedPrefsWrapper, context);
                                        // A failed command resets the budget and shows the failure
                                        // panel. The message depends on whether status_type equals
                                        // "contact_customer_service", ignoring case.
                                        context.numberOfRetries = 60;
                                        showFailedOnboardingView();

                                        String onboardedDeviceLongName = OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(context);
                                        if (commands.status_type != null && commands.status_type.compareToIgnoreCase("contact_customer_service") == 0) {
                                            // Show Contact Customer Service (CS) Status Type Failure message
                                            context.onboardingFinalStatusView.setText(context.getResources()
                                                    .getString(R.string.device_failed_contact_cs_status_type, onboardedDeviceLongName));
                                        } else {
                                            // Show default "failed to connect" message on onboarding screen
                                            context.onboardingFinalStatusView.setText(context.getResources()
                                                    .getString(R.string.device_failed_to_connect, onboardedDeviceLongName));
                                        }

                                    }
                                    enterWificredentialsWeakReference.get().startedPolling = false;

                                    // Back stays locked after success so the user waits for the
                                    // time-zone step. On failure, showFailedOnboardingView has
                                    // already unlocked it.
                                    if (!context.onboardingfailed) {
                                        context.disableBackAndUpButtons();
                                    }

                                    context.startSyncService();
                                    return;
                                }

                                // While the command is still running, any recorded command update
                                // triggers another phone log sync.
                                if(OnboardingUtils.getInstance().numberOfCommandUpdates(context) > 0) {
                                    // upload firmware update log
                                    OnboardingUtils.getInstance().startOnboardingPhoneLogsSync(context);
                                }
                                // Runs only when the status is not already the firmware text and
                                // more than one command is listed. Any command other than the
                                // onboarding command with type fw_update switches the text, and
                                // doorbells use their own wording.
                                if(statusMessage.compareToIgnoreCase(context.getString(R.string.updating_device_firmware)) != 0 && commands != null && commands.getCommands() != null && commands.getCommands().length > 1){
                                    for(Command command: commands.getCommands()) {
                                        if(command.id != sharedPrefsWrapper.getOnboardingCommandId()){
                                            if(command.getCommand() == Command.COMMAND_TYPE.fw_update){
                                                // DEVICE_FIRMWARE UPDATE TEXT
                                                if(OnboardingUtils.getInstance().currentOnboardDeviceType.isDoorbell()) {
                                                    statusMessage = context.getString(R.string.updating_lotus_firmware);
                                                } else {
                                                    statusMessage = context.getString(R.string.updating_device_firmware,
                                                            OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(context));
                                                }

                                                SafeUtilsKt.showLoadingIndicator(context.getSupportFragmentManager(), statusMessage);
                                            }
                                        }
                                    }
                                }

                                // Schedules the next poll 1 s later.
                                sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
                            }

                            public void onError(Throwable e) {
                                // A null throwable returns without posting another poll.
                                if (e == null) {
                                    return;
                                }

                                // While budget remains, polling continues with a status text.
                                // Example: the first error sees 59, which is at least 55, so the
                                // "disconnecting from device" text shows. From the sixth poll (54)
                                // on, "connecting to internet" shows.
                                if (enterWificredentialsWeakReference.get().numberOfRetries >= 0) {
                                    if (context.numberOfRetries < 55) {
                                        statusMessage = context.getString(R.string.connecting_to_internet);
                                    }  else {
                                        statusMessage = context.getString(R.string.disconnecting_from_device,
                                                OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(context));
                                    }
                                    SafeUtilsKt.showLoadingIndicator(context.getSupportFragmentManager(), statusMessage);
                                    sendEmptyMessageDelayed(handlerBlinkNetworkRequestNumber, ONBOARD_POLLING_INTERVAL);
                                } else {
                                    // Once the budget is spent (the 61st poll if all fail), back
                                    // is unlocked and the spinner dropped. If the activity is
                                    // still live, the failure panel shows and polling stops; a
                                    // cleared weak reference gets a toast instead.
                                    context.enableBackButton = true;
                                    SafeUtilsKt.hideLoadingIndicator(context.getSupportFragmentManager());
                                    if (enterWificredentialsWeakReference.get() != null) {
                                        if (!enterWificredentialsWeakReference.get().isFinishing() && !enterWificredentialsWeakReference.get().isDestroyed()) {
                                            context.onboardingFinalStatusView.setText(context.getResources()
                                                    .getString(R.string.device_failed_to_connect, OnboardingUtils.getInstance().currentOnboardDeviceType.getLongName(context)));
                                            showFailedOnboardingView();
                                            enterWificredentialsWeakReference.get().startedPolling = false;
                                        }
                                    } else {
                                        Toast.makeText(context, R.string.please_connect_to_internet, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }));
            }
            super.handleMessage(msg);
        }

        /**
         * Switches to the failure panel. The spinner goes, the password panel is hidden, the
         * button is relabelled OK, back is unlocked, cancel is shown and onboardingfailed is set,
         * so the next button press restarts onboarding. The submitted name and password appear in
         * disabled fields.
         */
        private void showFailedOnboardingView() {
            SafeUtilsKt.hideLoadingIndicator(context.getSupportFragmentManager());
            context.onboardingWifiPasswordView.setVisibility(View.GONE);
            context.primaryButton.setVisibility(View.VISIBLE);
            context.primaryButton.setText(context.getString(R.string.ok));
            context.onboardingFailureView.setVisibility(View.VISIBLE);
            context.onboardingFinalStatusView.setVisibility(View.VISIBLE);
            context.enableBackButton = true;
            context.addCancelButton();
            context.onboardingfailed = true;
            context.usernameViewStatus.setText(usernameEntered);
            context.usernameViewStatus.setEnabled(false);
            context.passwordViewStatus.setText(passwordEntered);
            context.passwordViewStatus.setEnabled(false);
        }
    }
}
