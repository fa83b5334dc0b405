/*
 * Audio settings screen for one camera: it reads the camera's config from the server, shows the
 * speaker, alert-tone and chime volumes and the record-audio switch, and posts changes when the
 * user leaves. onCreate looks up the stored camera and its DeviceType, whose flags decide which
 * volume rows appear and which fields constructUpdate sends. onStart then fetches the config, and
 * updateSettings fills the controls and stores that state in the view model as a baseline. Leaving
 * by back or the up button runs saveCameraSettings, which finishes at once when nothing differs
 * from the baseline; otherwise it posts an update and, if the returned command is not done yet,
 * polls it until it completes.
 */
package com.talnonex.blink.device.camera.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.common.device.camera.CameraExtensionsKt;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.UpdateCameraBody;
import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.activities.home.DetectionGridView;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.databinding.ActivityCameraSettingsAudioBinding;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity;
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment;
import com.talnonex.blink.models.CameraConfig;
import com.talnonex.blink.models.CameraConfigInfo;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.onboarding.DeviceType;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class CameraSettingsAudioActivity extends Hilt_CameraSettingsAudioActivity implements DetectionGridView.OnChangeDetectionMaskListener {
    private static final String TAG = "CameraSettingsAudioActivity";

    /**
     * Intent extra keys written by newIntent and read in onCreate; a missing extra reads as 0.
     */
    private static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    private static final String EXTRA_CAMERA_ID = "EXTRA_CAMERA_ID";
    /**
     * Section name passed with every save result to trackDeviceSettingsSave.
     */
    private static final String AUDIO = "audio";

    /**
     * Device volumes run from 1 to 8 while the sliders run from 0 to 7, so the conversions below
     * shift by SPEAKER_MIN.
     */
    private static final int SPEAKER_MIN = 1;
    private static final int SPEAKER_MAX = 8;

    private Switch mAudioEnable;
    private Camera camera;
    private long mCamId;
    /**
     * First camera entry of the last fetched config; it stays null until a fetch delivers one, and
     * saveCameraSettings checks for that before saving.
     */
    private CameraConfigInfo mCamera;
    private CameraSettingsViewModel viewModel;
    /**
     * Command returned by the save post; its id is what the polling follows.
     */
    private Command mCommandResponse;
    /**
     * Held apart from addSubscription so that a new poll can cancel the previous one and onDestroy
     * can stop it.
     */
    private Subscription mPollSubscription;

    @Inject
    CameraWebServiceProvider cameraWebServiceProvider;
    @Inject
    CameraRepository cameraRepository;
    @Inject
    TrackingRepository trackingRepository;
    ActivityCameraSettingsAudioBinding binding;

    @Inject
    CommandApi commandApi;

    /**
     * Set from the stored camera's type in onCreate; its flags gate the speaker and alert-tone
     * rows and request fields.
     */
    DeviceType currentCameraType = DeviceType.Unknown;


    /**
     * Both ids are read back in onCreate: the camera id to look up the stored camera, the network
     * id for the view model used by every request.
     */
    public static Intent newIntent(Context context, long cameraId, long networkId) {
        Intent intent = new Intent(context, CameraSettingsAudioActivity.class);
        intent.putExtra(EXTRA_CAMERA_ID, cameraId);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toolbarActivity = true;
        super.onCreate(savedInstanceState);

        // Registered enabled with this activity as lifecycle owner, so system back takes the same
        // path as the up button: pop the settings navigation, or save and leave.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, callback -> {
            cameraSettingsAudioActivityNavigateBack();
            return Unit.INSTANCE;
        });

        viewModel = new ViewModelProvider(this).get(CameraSettingsViewModel.class);
        // The network id kept in the view model is the one used for the config fetch, the save
        // post and the command poll.
        viewModel.setNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, 0));

        binding = ActivityCameraSettingsAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set up the action bar.
        setSupportActionBar(binding.cameraSettingsToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // mutate() gives the icon its own drawable state, so the tint does not carry over to other
        // users of the same drawable.
        binding.cameraSettingsToolbar.toolbar.getNavigationIcon().mutate().setTint(getColor(R.color.blink_primary));

        mCamId = getIntent().getLongExtra(EXTRA_CAMERA_ID, 0);
        // The type is read from this camera straight away, so the camera has to be in the local
        // repository for this id.
        camera = cameraRepository.getCameraById(mCamId);
        currentCameraType = DeviceType.fromCameraTypeString(camera.getType());

        updateToolbarTitle();

        // Each slider spans 0 to 7 (8 minus 1); slider position p stands for volume p + 1.
        binding.speakerSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);
        binding.alertToneSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);
        binding.owlChimeVolumeSlider.setMax(SPEAKER_MAX - SPEAKER_MIN);

        mAudioEnable = findViewById(R.id.enable_audio_switch);
    }

    @Override
    protected void onStart() {
        // Clearing the baseline first lets updateSettings refill the controls from the fresh
        // server config every time the screen starts.
        viewModel.setServerSettings(null);
        loadSettings();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The polling subscription is not added through addSubscription, so it is stopped here to
        // keep its callbacks from reaching a destroyed activity.
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();

        // Applies the slide-out animation on every finish, including those from the save paths;
        // showLotusStandaloneModeButtonPushScreen replaces it afterwards.
        this.overridePendingTransition(R.anim.enter_activity, R.anim.exit_to_right);
    }

    private void loadSettings() {
        // Rows are only made visible here, for types whose flags allow them.
        if (currentCameraType.getSupportsSpeakerVolume()) {
            binding.speakerVolume.setVisibility(View.VISIBLE);
        }
        if (currentCameraType.getSupportsAlertToneVolume()) {
            binding.alertToneVolume.setVisibility(View.VISIBLE);
        }

        // The request runs on the IO scheduler and results come back on the main thread because
        // they touch views.
        addSubscription(cameraWebServiceProvider.getCameraConfigRx(viewModel.getNetworkId(), mCamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<CameraConfig>(TAG, true, this) {
                    @Override
                    public void onNext(CameraConfig configs) {
                        // An empty camera array leaves mCamera and the controls untouched; only
                        // the first entry is ever used.
                        if (configs.getCamera().length > 0) {
                            mCamera = configs.getCamera()[0];
                            updateSettings();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "Error getting camera config");
                    }
                }));
    }

    /**
     * Requests a home-screen sync and reloads the config with the baseline cleared, so the
     * controls show server state again.
     */
    private void syncAndClear() {
        syncManager.requestImmediateHomeScreenSync();
        viewModel.setServerSettings(null);
        loadSettings();
    }

    private void updateSettings() {
        // Once a baseline exists the controls are not overwritten, so a later config delivery
        // cannot undo the user's edits; onStart and syncAndClear clear it to allow a refresh.
        if (viewModel.getServerSettings() != null) return;

        // Example: a server volume of 5 gives slider position 4; out-of-range values clamp, 0 to
        // position 0 and 12 to position 7.
        int speaker_volume = convertUserSettingToSliderPosition(mCamera.getSpeakerVolume(), SPEAKER_MIN, SPEAKER_MAX);
        binding.speakerSlider.setProgress(speaker_volume);

        int alertToneVolume = convertUserSettingToSliderPosition(mCamera.getAlertToneVolume(), SPEAKER_MIN, SPEAKER_MAX);
        binding.alertToneSlider.setProgress(alertToneVolume);

        // The chime row shows only when the camera reports chime compatibility and the view model
        // allows it as a chime; constructUpdate applies the same test, so the chime volume is sent
        // only when its row is shown.
        if (mCamera.getOwlChimeCompatible() && viewModel.isCameraAvailableAsChime(mCamId)) {
            int owlChimeVolume = convertUserSettingToSliderPosition(mCamera.getOwlChimeVolume(), SPEAKER_MIN, SPEAKER_MAX);
            binding.owlChimeVolumeSlider.setProgress(owlChimeVolume);
            binding.owlChimeVolume.setVisibility(View.VISIBLE);
            binding.owlChimeDivider.setVisibility(View.VISIBLE);
            binding.owlChimeHelpButton.setOnClickListener(view -> {
                showSettingHelp(R.string.camera_settings_chime_volume_help_title, R.string.camera_settings_chime_volume_help_msg);
            });
        } else {
            binding.owlChimeVolume.setVisibility(View.GONE);
            binding.owlChimeDivider.setVisibility(View.GONE);
        }

        mAudioEnable.setChecked(mCamera.getRecord_audio_enable());

        // The baseline is built from the controls just set, not from the raw server values, so a
        // server value that was clamped does not count as a user change when saving.
        viewModel.setServerSettings(constructUpdate());
    }

    private void showSettingHelp(int title, int msg) {
        CameraSettingHelpBottomDialogFragment bottomDialog =
                CameraSettingHelpBottomDialogFragment.newInstance(title, msg);

        bottomDialog.show(getSupportFragmentManager(), null);
    }



    /**
     * Required by the listener interface; mask changes have no effect on this screen.
     */
    @Override
    public void didChangeDetectionMask(DetectionGridView.DetectionMaskState detectionMask) {
    }

    /**
     * When the nested navigation is showing, back pops it, and once its back stack is empty the
     * toolbar returns and the settings reload; otherwise back means leave, which saves first.
     */
    private void cameraSettingsAudioActivityNavigateBack() {
        if (binding.cameraSettingsNavHostFragment.getVisibility() == View.VISIBLE) {
            NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.camera_settings_nav_host_fragment);
            NavController navController = hostFragment.getNavController();
            navController.popBackStack();
            if (navController.getCurrentBackStackEntry() == null) {
                // Show the toolbar, hide the fragment container view
                binding.cameraSettingsNavHostFragment.setVisibility(View.GONE);
                binding.cameraSettingsToolbar.toolbar.setVisibility(View.VISIBLE);
                updateToolbarTitle();
                syncAndClear();
            }
        } else {
            saveCameraSettings();
        }
    }

    private void updateToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.audio_settings);
        }
    }

    /**
     * Builds the request from the current controls; the camera id fills both the camera and id
     * fields and the sequence is always 0.
     */
    private UpdateCameraBody constructUpdate() {
        UpdateCameraBody newCamera = new UpdateCameraBody();
        newCamera.setCamera(mCamId);
        newCamera.setId(mCamId);
        newCamera.setNetwork(viewModel.getNetworkId());
        newCamera.setCamera_sequence(0);

        // Speaker and alert-tone volumes are set only for types that support them; otherwise the
        // body keeps whatever UpdateCameraBody starts with.
        if (currentCameraType.getSupportsSpeakerVolume()) {
            // Example: slider position 4 becomes volume 5; results are clamped to 1..8.
            newCamera.setSpeakerVolume(convertSliderPositionToUserSetting(binding.speakerSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        if (currentCameraType.getSupportsAlertToneVolume()) {
            newCamera.setAlertToneVolume(convertSliderPositionToUserSetting(binding.alertToneSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        // mCamera is dereferenced here; updateSettings calls this only after assigning it, and
        // saveCameraSettings checks it for null first.
        if (mCamera.getOwlChimeCompatible() && viewModel.isCameraAvailableAsChime(mCamId)) {
            newCamera.setOwlChimeVolume(convertSliderPositionToUserSetting(binding.owlChimeVolumeSlider.getProgress(), SPEAKER_MIN, SPEAKER_MAX));
        }

        newCamera.setRecord_audio_enable(mAudioEnable.isChecked());
        return newCamera;
    }

    private void saveCameraSettings() {
        // Without a loaded config there is no baseline to compare with, so the user sees an error
        // and the screen closes without posting.
        if (mCamera == null) {
            Snackbar.make(findViewById(android.R.id.content), R.string.camera_save_error_message, Snackbar.LENGTH_LONG).show();
            finish();
            return;
        }

        UpdateCameraBody newCamera = constructUpdate();
        // Compared with equals against the baseline stored by updateSettings; if they match,
        // nothing is posted and the screen just closes.
        if (newCamera.equals(viewModel.getServerSettings())) {
            finish();
            return;
        }

        binding.progressLayout.showProgressIndicator();

        addSubscription(cameraWebServiceProvider.postCameraConfigRx(viewModel.getNetworkId(), mCamId, newCamera)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG, true, this) {
                    @Override
                    public void onNext(Command data) {
                        mCommandResponse = data;

                        // A command already done needs no polling; anything else is followed by id
                        // until it completes.
                        if (mCommandResponse.getState_condition() == Command.CONDITION_TYPE.done) {
                            onSuccessfulSave();
                        } else {
                            startCommandPollForSaveSettings();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed post the progress is hidden and the screen stays open, so
                        // leaving again retries the save.
                        binding.progressLayout.hideProgressIndicator();
                        trackSettingsSave(false);
                    }
                }));
    }

    private void onSuccessfulSave() {
        // Asks for a home-screen sync so other screens pick up the new settings.
        syncManager.requestImmediateHomeScreenSync();

        trackSettingsSave(true);

        Camera liveCamera = cameraRepository.getCameraById(mCamId);

        // The camera is read again from the repository; a standalone camera leads to a
        // button-press screen instead of simply closing.
        if (liveCamera != null && CameraExtensionsKt.getStandalone(liveCamera)) {
            showLotusStandaloneModeButtonPushScreen();
        } else {
            finish();
        }
    }

    private void trackSettingsSave(boolean success) {
        trackingRepository.trackDeviceSettingsSave(currentCameraType, mCamId, AUDIO, success);
    }

    private void showLotusStandaloneModeButtonPushScreen() {
        startActivity(
                LotusEventResponseActivity.newIntent(
                        this, LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                )
        );
        finish();
        // Called after finish so this enter-up animation replaces the one finish just set.
        overridePendingTransition(R.anim.enter_up, R.anim.exit_to_right);
    }

    private void startCommandPollForSaveSettings() {
        // Any earlier poll is cancelled so only one poll drives the result.
        CommandPolling polling = new CommandPolling( mCommandResponse.getId(), viewModel.getNetworkId());
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
        }
        mPollSubscription = polling.startCommandPollingWithoutEventBus(commandApi).subscribe(
                (new LoggingSubscriber<Commands>(TAG) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);

                        // Updates before completion are ignored and the progress stays shown.
                        if (commands.isComplete()) {
                            if (commands.isSuccessful()) {
                                onSuccessfulSave();
                            } else {
                                // A failed command hides the progress layout and shows the status
                                // message; the dialog's OK button then closes the screen.
                                binding.progressLayout.setVisibility(View.GONE);
                                showSaveSettingsErrorDialog(commands.getStatus_msg());
                                trackSettingsSave(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        trackSettingsSave(false);
                        final String str = retrofitError.message;
                        // The toast uses the application context, and the screen closes only when
                        // the app instance is present.
                        runOnUiThread(() -> {
                            if (BlinkApp.getApp() != null) {
                                Toast.makeText(BlinkApp.getApp(), str, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                })
        );
    }

    private void showSaveSettingsErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> finish())
                .create()
                .show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The up button takes the same pop-or-save path as system back.
        if (id == android.R.id.home) {
            cameraSettingsAudioActivityNavigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds min and clamps to [min, max]; for example position 0 gives 1 and position 7 gives 8.
     */
    private int convertSliderPositionToUserSetting(int sliderPos, int min, int max) {
        return Math.max(Math.min(sliderPos + min, max), min);
    }

    /**
     * Inverse of the above: subtracts min and clamps to [0, max - min]; for example 8 gives 7, 1
     * gives 0 and 0 also gives 0.
     */
    private int convertUserSettingToSliderPosition(int value, int min, int max) {
        return Math.min(Math.max((value - min), 0), max - min);
    }
}
