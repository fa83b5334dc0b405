/*
 * Shows the status of one network's sync module, read from the local sync module table, and offers
 * the actions that follow from it. onCreate binds the views and click handlers. onResume asks the
 * inherited syncManager for an immediate home screen sync and loads the stored row, and the
 * EventBus subscriber loads it again when that sync reports completion. updateSmValuesFromDatabase
 * is the only place that fills syncModule, syncModuleId and serial, which the delete, Wi-Fi change
 * and local storage handlers later read, so they stay null until a row is found. The activity is
 * registered with EventBus only between onStart and onStop.
 */
package com.talnonex.blink.common.device.syncmodule.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity;
import com.talnonex.blink.common.device.syncmodule.delete.DeleteSyncModuleActivity;
import com.talnonex.blink.common.device.syncmodule.localstorage.LocalStorageActivity;
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingEvent;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModule;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.enums.EntitlementName;
import com.talnonex.blink.db.enums.SyncModuleSubType;
import com.talnonex.blink.db.enums.SyncModuleType;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.onboarding.DeviceType;
import com.talnonex.blink.utils.onboarding.OnboardingType;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Its injected fields are package-private so the members injector can assign them directly.
 */
@AndroidEntryPoint
public class SyncModuleOptionsActivity extends Hilt_SyncModuleOptionsActivity {
    private static final String TAG = SyncModuleOptionsActivity.class.getName();

    /**
     * Key for the network id; onCreate, updateSmValuesFromDatabase and openOnboarding each read it
     * from the launching intent, and it is copied onto the delete screen intent.
     */
    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";

    /**
     * Passed when asking for camera permission and matched in onRequestPermissionsResult before
     * the delete screen opens.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 967;
    private static final String SCREEN_VIEW_SYNC_MODULE_STATUS = "sync_module_status";

    private TextView sync_module_status_text_view;
    private TextView connection_wifi_status_text_view;
    private TextView last_status;
    private TextView firmware_text_view;
    private TextView move_sync_module_text_view;
    private TextView move_sync_module_explanation_text_view;
    private ProgressBar progressBar;
    private ImageView wifi_signal_strength_image;
    private View sync_module_change_wifi;
    private View deleteSyncModule;
    /**
     * Stays null when the launching intent has no network id extra; the local storage click
     * refuses to continue while it is null.
     */
    private Long networkId;
    /**
     * syncModuleId, syncModule and serial are set together by updateSmValuesFromDatabase.
     */
    private Long syncModuleId;
    private SyncModule syncModule;
    private View help;
    private String serial;
    private boolean supportsLocalStorage;

    @Inject
    EventTracker eventTracker;
    @Inject
    NetworkRepository networkRepository;
    @Inject
    SyncModuleTableRepository syncModuleRepository;
    @Inject
    EntitlementRepository entitlementRepository;
    @Inject
    SharedPrefsWrapper sharedPrefsWrapper;

    /**
     * Stores the id as a primitive long extra, which is what hasExtra and getLongExtra read back
     * in this class.
     */
    public static Intent newIntent(Context context, long networkId) {
        Intent intent = new Intent(context, SyncModuleOptionsActivity.class);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_module_options);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressBar = findViewById(R.id.progressBar_sync_module_status);
        sync_module_status_text_view = findViewById(R.id.sync_module_status_text_view);
        connection_wifi_status_text_view = findViewById(R.id.connection_wifi_status_text_view);
        last_status = findViewById(R.id.last_status);
        firmware_text_view = findViewById(R.id.firmware_text_view);
        move_sync_module_text_view = findViewById(R.id.move_sync_module_text_view);
        move_sync_module_explanation_text_view = findViewById(R.id.move_sync_module_explanation_text_view);
        wifi_signal_strength_image = findViewById(R.id.wifi_signal_strength_image);
        sync_module_change_wifi = findViewById(R.id.sync_module_change_wifi);
        // Hidden only once updateSmValuesFromDatabase finds a sync module row.
        progressBar.setVisibility(View.VISIBLE);
        deleteSyncModule = findViewById(R.id.sync_module_delete);
        // Deleting needs confirmation first; on OK the camera permission may be requested before
        // the delete screen opens, and Cancel only closes the dialog.
        deleteSyncModule.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_sm_popup))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Asks only when the permission is missing and no earlier refusal is recorded;
                    // after a recorded refusal the delete screen opens without asking again.
                    if (PermissionChecker.checkSelfPermission(this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !sharedPrefsWrapper.hasDeniedCameraPermission()) {
                        String[] permissions = {Manifest.permission.CAMERA};
                        requestPermissions(permissions, REQUEST_CODE_PERMISSION_REQUEST);
                    } else {
                        goToDeleteSyncModuleScreen();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show());

        // Without the extra the field keeps null rather than taking the default 0.
        if (getIntent().hasExtra(EXTRA_NETWORK_ID)) {
            networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, 0);
        }

        help = findViewById(R.id.sync_module_help);
        help.setOnClickListener(v -> startActivity(SystemOfflineHelpActivity.newIntent(
                this, true, networkId)));

        sync_module_change_wifi.setOnClickListener(v -> changeWiFi());
        eventTracker.track(new TrackingEvent.ScreenView(SCREEN_VIEW_SYNC_MODULE_STATUS));
    }

    /**
     * Uses the loaded serial, which is null if no row has been loaded yet.
     */
    private void goToDeleteSyncModuleScreen() {
        Intent intent = DeleteSyncModuleActivity.newIntent(this, serial);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
    }

    @Override
    protected void onResume() {
        // Shows the stored values at once; syncComplete refreshes them again when the requested
        // sync finishes.
        syncManager.requestImmediateHomeScreenSync();
        updateSmValuesFromDatabase();
        super.onResume();
    }

    /**
     * Receives String events from the default EventBus; only the home screen sync completion
     * action triggers a reload, and any other string is ignored.
     */
    @Subscribe
    public void syncComplete(String action) {
        switch (action) {
            case "actionSyncHomescreenComplete":
                updateSmValuesFromDatabase();
                break;
        }
    }

    public void updateSmValuesFromDatabase() {
        // Reads the extra again, with -1 when it is absent, into a local that shadows the
        // networkId field.
        long networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);
        syncModule = syncModuleRepository.getSyncModuleForNetwork(networkId);
        // With no row the views keep whatever they showed before.
        if (syncModule == null) return;
        syncModuleId = syncModule.getId();
        serial = syncModule.getSerial();
        progressBar.setVisibility(View.INVISIBLE);
        // Only a status equal to online, ignoring case, counts as online; a null or any other
        // status takes the offline branch.
        if (syncModule.getStatus() != null && syncModule.getStatus().compareToIgnoreCase("online") == 0) {
            sync_module_status_text_view.setTextColor(ContextCompat.getColor(this, R.color.primary_text));
            sync_module_status_text_view.setText(getString(R.string.sync_module_is_online));
            move_sync_module_text_view.setText(R.string.what_does_the_sync_module_do);
            move_sync_module_explanation_text_view.setText(R.string.sync_module_explanation);
            // The strength is capped at 5, so a reported 5 is shown as level 5 ("excellent").
            int wifiStrength = Math.min(5, syncModule.getWifiStrength());
            updateSyncModuleConnectionToWifiStatus(wifiStrength);
            wifi_signal_strength_image.setImageLevel(wifiStrength);
        } else {
            sync_module_status_text_view.setTextColor(ContextCompat.getColor(this, R.color.red));
            sync_module_status_text_view.setText(getString(R.string.sync_module_is_offline));
            move_sync_module_text_view.setText(R.string.move_sync_module);
            move_sync_module_explanation_text_view.setText(R.string.move_sync_module_explanation);
            // An offline module always shows strength 0, which gives the not connected text and
            // image level 0, whatever strength the row holds.
            int wifiStrength = 0;
            updateSyncModuleConnectionToWifiStatus(wifiStrength);
            wifi_signal_strength_image.setImageLevel(wifiStrength);
        }
        updateLastStatustime(syncModule.getUpdatedAt());
        updateFirmwareVersion(syncModule.getFwVersion());

        updateLocalStorageBar();
    }

    /**
     * Shows the local storage row when the loaded module holds either local storage entitlement.
     */
    private void updateLocalStorageBar() {
        if (syncModule == null) {
            return;
        }
        if (entitlementRepository.syncModuleHasActiveEntitlementBlocking(syncModule.getId(),
                EntitlementName.LS_SM_BACKUP) ||
                entitlementRepository.syncModuleHasActiveEntitlementBlocking(syncModule.getId(),
                        EntitlementName.LS_CAM2SM)) {
            ConstraintLayout localStorageLayout = findViewById(R.id.sync_module_local_storage);
            localStorageLayout.setVisibility(View.VISIBLE);
            localStorageLayout.setOnClickListener(view -> {
                // Checked at click time against whichever syncModule the latest refresh loaded; an
                // offline module or a missing id shows a non-cancelable error dialog whose OK only
                // closes it.
                if (!syncModule.isOnline() || networkId == null || syncModuleId == null) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(SyncModuleOptionsActivity.this)
                            .setMessage(getString(R.string.sync_module_2_offline_error))
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                            })
                            .setCancelable(false);
                    alert.show();
                    return;
                }
                startActivity(LocalStorageActivity.newIntent(
                        SyncModuleOptionsActivity.this, networkId, syncModuleId));
            });
        }
    }

    @Override
    protected void onStart() {
        // Keeps syncComplete from running while the screen is stopped.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void finish() {
        // The up button also goes through here, so it gets the same slide-down exit animation.
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.exit_down);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps 0 to not connected, 1 or 2 to poor, 3 to fair, 4 to good and 5 to excellent; any other
     * value, which after the cap can only be negative, shows good. For example, a stored 7 is
     * capped to 5 and reads excellent.
     */
    private void updateSyncModuleConnectionToWifiStatus(int wifiStrength) {
        switch (wifiStrength) {
            case 0:
                connection_wifi_status_text_view.setText(getString(R.string.not_connected));
                break;
            case 1:
            case 2:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_poor));
                break;
            case 3:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_fair));
                break;
            case 4:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_good));
                break;
            case 5:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_excellent));
                break;
            default:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_good));
                break;
        }
    }

    /**
     * Swaps the T separator for a space so the text fits the yyyy-MM-dd HH:mm:ssZ pattern, where Z
     * expects a numeric offset such as +0000, then shows month, day and 12-hour time in the
     * default locale.
     */
    private void updateLastStatustime(String laststatus) {
        String dateString = laststatus.replace('T', ' ');
        SimpleDateFormat date_parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        DateFormat formatter = new SimpleDateFormat("MMM dd h:mm:ss a", Locale.getDefault());
        try {
            Date date = date_parser.parse(dateString);

            String formattedTime = formatter.format(date);
            last_status.setText(getString(R.string.last_status_colon_x, formattedTime));
        } catch (ParseException e) {
            Timber.tag(TAG).w(e, "Failed to parse date string");
        }

    }

    private void updateFirmwareVersion(String firmwareVersion) {
        firmware_text_view.setText(getString(R.string.firmware_x, firmwareVersion));
    }

    /**
     * Runs only when OnClick.ok() returns true; with no loaded module the type falls back to SM2.
     */
    private void changeWiFi() {
        if (OnClick.ok()) {
            SyncModuleType smType;
            if (syncModule == null) {
                smType = SyncModuleType.SM2;
            } else {
                // An SM2 with the BILLY subtype is passed on as SM2_BILLY; every other module
                // keeps the type looked up from its stored type.
                if (SyncModuleType.get(syncModule.getType()) == SyncModuleType.SM2 && syncModule.getSubtype() == SyncModuleSubType.BILLY) {
                    smType = SyncModuleType.SM2_BILLY;
                } else {
                    smType = SyncModuleType.get(syncModule.getType());
                }
            }
            // The type travels through the shared OnboardingUtils instance, not the intent, so it
            // must be set before openOnboarding starts the next screen.
            OnboardingUtils.getInstance().smType = smType;
            openOnboarding();
        }
    }

    /**
     * Starts the connect onboarding for this sync module and closes this screen, so going back
     * does not return here.
     */
    private void openOnboarding() {
        // Records the intent's network id as the last network, or -1 when the extra is absent.
        networkRepository.setLastNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, -1));

        String serial = "";
        if (syncModule != null) {
            serial = syncModule.getSerial();
        }

        Intent intent = new Intent(this, OnboardingWaitingForBlueLightActivity.class);
        intent.putExtra("onboarding_type", OnboardingType.CONNECT.toString());
        intent.putExtra("onboarding_device_type", DeviceType.SyncModule.toString());
        intent.putExtra("onboarding_serial_number", serial);
        intent.putExtra("onboarding_network_id", networkId);

        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, leaves the refusal flag
        // unchanged; otherwise the flag records whether the first result was a denial.
        if (grantResults.length != 0) {
            sharedPrefsWrapper.setHasDeniedCameraPermission(grantResults[0] != PackageManager.PERMISSION_GRANTED);
        }

        // The delete screen opens for this request code whether or not the permission was granted.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_REQUEST:
                goToDeleteSyncModuleScreen();
                break;
        }
    }
}
