/*
 * Shows the status of the sync module that belongs to one network and offers actions on it:
 * delete, help, Wi-Fi change and local storage. onCreate wires the views and click listeners.
 * onResume asks the sync manager for a home-screen sync and at once fills the views from the
 * database row; the EventBus callback refreshes them again when the sync reports completion. The
 * network id travels in the launching intent and is read from it on every refresh. The loaded
 * SyncModule, its id and its serial are cached in fields that the delete, local-storage and Wi-Fi
 * actions read, and each action hands off to another screen by intent.
 */
package com.talnonex.blink.activities.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.home.localstorage.LocalStorageActivity;
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity;
import com.talnonex.blink.core.view.BaseActivity;
import com.talnonex.blink.db.EntitlementRepository;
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

@AndroidEntryPoint
public class SyncModuleOptionsActivity extends Hilt_SyncModuleOptionsActivity {

    /**
     * Key for the network id, a long, in intents; the delete screen is also given the id under
     * this same key.
     */
    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";
    /**
     * Log tag passed to Timber when a timestamp fails to parse.
     */
    private static final String TAG = SyncModuleOptionsActivity.class.getCanonicalName();
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches it before
     * continuing to the delete screen.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 967;
    private TextView sync_module_status_text_view;
    private TextView last_status;
    private TextView connection_wifi_status_text_view;
    private TextView firmware_text_view;
    private ProgressBar progressBar;
    private ImageView wifi_signal_strength_image;
    /**
     * Boxed so it stays null when the launching intent lacks the extra; the local-storage click
     * checks for null before using it.
     */
    private Long networkId;
    /**
     * Id of the last loaded sync module, null until the database first returns a row.
     */
    private Long id;
    private boolean isDelete;
    private boolean supportsLocalStorage;
    @Inject
    SyncModuleTableRepository syncModuleRepository;
    @Inject
    EntitlementRepository entitlementRepository;
    private View deleteSyncModule;
    private View help;
    /**
     * Serial of the last loaded module, handed to the delete screen; null if no row has loaded
     * yet.
     */
    private String serial;
    private TextView move_sync_module_text_view;
    private TextView move_sync_module_explanation_text_view;
    /**
     * Last row read by updateSmValuesFromDatabase; the local-storage and Wi-Fi actions read it,
     * and it can be null before any row exists.
     */
    private SyncModule syncModule;
    private View sync_module_change_wifi;

    /**
     * Builds the launch intent; the network id is the only input, since everything else is looked
     * up from it.
     */
    public static Intent newIntent(Context context, long networkId) {
        Intent intent = new Intent(context, SyncModuleOptionsActivity.class);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_module_options);

        // The action bar can be absent, so the up arrow is enabled only when one exists; its tap
        // arrives as android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar_sync_module_status);
        sync_module_status_text_view = (TextView) findViewById(R.id.sync_module_status_text_view);
        connection_wifi_status_text_view = (TextView) findViewById(R.id.connection_wifi_status_text_view);
        last_status = findViewById(R.id.last_status);
        firmware_text_view = findViewById(R.id.firmware_text_view);
        move_sync_module_text_view = findViewById(R.id.move_sync_module_text_view);
        move_sync_module_explanation_text_view = findViewById(R.id.move_sync_module_explanation_text_view);
        wifi_signal_strength_image = findViewById(R.id.wifi_signal_strength_image);
        sync_module_change_wifi = findViewById(R.id.sync_module_change_wifi);

        // The spinner stays until updateSmValuesFromDatabase finds a row; if none exists it keeps
        // showing.
        progressBar.setVisibility(View.VISIBLE);

        deleteSyncModule = findViewById(R.id.sync_module_delete);
        help = findViewById(R.id.sync_module_help);
        // Delete asks for confirmation first. After OK, the camera permission is requested only
        // when it is not granted and no earlier denial is stored; otherwise the delete screen
        // opens directly, granted or not.
        deleteSyncModule.setOnClickListener((View.OnClickListener) v -> {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.delete_sm_popup))
                    .setPositiveButton(R.string.ok_button, (DialogInterface.OnClickListener) (dialog, which) -> {
                        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                                !SharedPrefsWrapper.hasDeniedCameraPermission()) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_REQUEST);
                        } else {
                            goToDeleteSyncModuleScreen();
                        }
                    })
                    .setNegativeButton(R.string.cancel_button, null)
                    .show();
        });

        // Read only when present, so the field stays null otherwise and the 0 default is never
        // used.
        if (getIntent().hasExtra(EXTRA_NETWORK_ID)) {
            networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, 0L);
        }

        // The help screen receives the network id, which can be null.
        help.setOnClickListener((View.OnClickListener) v -> startActivity(SystemOfflineHelpActivity.newIntent(SyncModuleOptionsActivity.this, true, networkId)));
        sync_module_change_wifi.setOnClickListener((View.OnClickListener) v -> changeWiFi());
    }

    /**
     * Opens the delete screen with the cached serial and forwards the network id under the same
     * key.
     */
    private void goToDeleteSyncModuleScreen() {
        Intent intent = DeleteSyncModuleActivity.newIntent(this, serial);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
    }

    /**
     * syncManager comes from the base activity. The sync is only requested; the read that follows
     * shows what is already stored, and syncComplete repaints once the sync reports back.
     */
    @Override
    protected void onResume() {
        syncManager.requestImmediateHomeScreenSync();
        updateSmValuesFromDatabase();
        super.onResume();
    }

    /**
     * Delivered by EventBus only between onStart and onStop; events are plain strings, and only
     * the home-screen completion string triggers a refresh.
     */
    @Subscribe
    public void syncComplete(String complete) {
        switch (complete) {
            case "actionSyncHomescreenComplete":
                updateSmValuesFromDatabase();
                break;
        }
    }

    /**
     * Reloads the module for the intent's network id (-1 when the extra is absent) and paints
     * status, Wi-Fi, last update, firmware and local storage from it. A null row returns early,
     * leaving the spinner visible and the fields from any earlier load unchanged.
     */
    public void updateSmValuesFromDatabase() {

        long networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);
        syncModule = syncModuleRepository.getSyncModuleForNetwork(networkId);


        if (syncModule == null) {
            return;
        }

        id = syncModule.getId();
        serial = syncModule.getSerial();

        progressBar.setVisibility(View.INVISIBLE);

        // Only a status equal to online, ignoring case, counts as online: "ONLINE" passes, while
        // null or any other text takes the offline branch.
        if (syncModule.getStatus() != null && syncModule.getStatus().compareToIgnoreCase("online") == 0) {
            sync_module_status_text_view.setTextColor(ContextCompat.getColor(this, R.color.primary_text));
            sync_module_status_text_view.setText(getString(R.string.sync_module_is_online));
            move_sync_module_text_view.setText(R.string.what_does_the_sync_module_do);
            move_sync_module_explanation_text_view.setText(R.string.sync_module_explanation);
            // Capped at 5, so the text and the image level never exceed 5. A reported 5 shows as
            // excellent.
            int wifiStrength = Math.min(5, syncModule.getWifiStrength());
            updateSyncModuleConnectionToWifiStatus(wifiStrength);
            wifi_signal_strength_image.setImageLevel(wifiStrength);
        } else {
            sync_module_status_text_view.setTextColor(ContextCompat.getColor(this, R.color.red));
            sync_module_status_text_view.setText(getString(R.string.sync_module_is_offline));
            move_sync_module_text_view.setText(R.string.move_sync_module);
            move_sync_module_explanation_text_view.setText(R.string.move_sync_module_explanation);
            updateSyncModuleConnectionToWifiStatus(0);
            wifi_signal_strength_image.setImageLevel(0);
        }

        // Takes the row's timestamp as is; see updateLastStatustime for the format it must have.
        updateLastStatustime(syncModule.getUpdatedAt());

        updateFirmwareVersion(syncModule.getFwVersion());

        // Runs after the row is cached in syncModule, which the entitlement check reads.
        updateLocalStorageBar();
    }

    /**
     * Shows the local-storage row when the module has either the LS_SM_BACKUP or the LS_CAM2SM
     * entitlement active, checked with blocking repository calls on this thread. It runs on every
     * refresh, so the click listener is replaced each time, and nothing here hides the row again
     * once shown.
     */
    private void updateLocalStorageBar() {
        if (syncModule != null && (
                entitlementRepository.syncModuleHasActiveEntitlementBlocking(
                        syncModule.getId(),
                        EntitlementName.LS_SM_BACKUP) ||
                        entitlementRepository.syncModuleHasActiveEntitlementBlocking(
                                syncModule.getId(),
                                EntitlementName.LS_CAM2SM))) {
            ConstraintLayout localStorage = findViewById(R.id.sync_module_local_storage);
            localStorage.setVisibility(View.VISIBLE);
            localStorage.setOnClickListener((View.OnClickListener) v -> {
                // Reads the syncModule field at click time, so a later refresh changes the
                // outcome. The screen opens only for an online module with both ids known;
                // otherwise an OK-only dialog that cannot be cancelled explains that the module is
                // offline.
                if (syncModule.isOnline() && networkId != null && id != null) {
                    startActivity(
                            LocalStorageActivity.newIntent(
                                    this,
                                    networkId,
                                    id
                            )
                    );
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.sync_module_2_offline_error))
                            .setPositiveButton(R.string.ok_button, (DialogInterface.OnClickListener) (dialog, which) -> {
                            })
                            .setCancelable(false)
                            .show();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        // Pairs with the unregister in onStop so syncComplete only fires while the screen is
        // visible; the two calls must stay paired because EventBus keeps its registered
        // subscribers.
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
        // Every close, including the up arrow, uses the stay/exit-down animation.
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.exit_down);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps strength to text: 0 not connected, 1 and 2 poor, 3 fair, 4 good, 5 excellent. Callers
     * cap the value at 5, so only a negative value reaches the default, which shows good.
     */
    private void updateSyncModuleConnectionToWifiStatus(int wifiStrength) {
        switch (wifiStrength) {
            case 0:
                connection_wifi_status_text_view.setText(getString(R.string.not_connected));
                break;
            case 1:
                connection_wifi_status_text_view.setText(getString(R.string.connection_to_wifi_is_poor));
                break;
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
     * The 'T' between date and time becomes a space to match the pattern, and the zone must parse
     * under Z, for example +0000. The parsed time is reformatted as month, day and 12-hour time in
     * the device locale. On a parse failure only a warning is logged and the line keeps its
     * previous text.
     */
    private void updateLastStatustime(String laststatus) {
        String dateString = laststatus.replace('T', ' ');
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        DateFormat formatter = new SimpleDateFormat("MMM dd h:mm:ss a", Locale.getDefault());

        try {
            Date date = sdf.parse(dateString);
            dateString = formatter.format(date);

            last_status.setText(getString(R.string.last_status, dateString));
        } catch (ParseException e) {
            Timber.tag(TAG).w(e, "Failed to parse date string");
        }
    }

    private void updateFirmwareVersion(String fwVersion) {
        firmware_text_view.setText(getString(R.string.firmware_version, fwVersion));
    }

    /**
     * Acts only when OnClick.ok() returns true. The onboarding type is SM2 when no row is loaded,
     * SM2_BILLY for an SM2 of subtype BILLY, and otherwise the row's own type; it is stored on the
     * OnboardingUtils singleton before onboarding opens.
     */
    private void changeWiFi() {
        if (OnClick.ok()) {
            SyncModuleType type;
            if (syncModule == null) {
                type = SyncModuleType.SM2;
            } else if ((syncModule.getType() == SyncModuleType.SM2) && (syncModule.getSubtype() == SyncModuleSubType.BILLY)) {
                type = SyncModuleType.SM2_BILLY;
            } else {
                type = syncModule.getType();
            }
            OnboardingUtils.getInstance().smType = type;
            openOnboarding();
        }
    }

    /**
     * Records the network id on the app, -1 without the extra. It then starts connect-mode
     * onboarding for a sync module with its serial, or an empty serial when no row is loaded, and
     * finish() takes this screen off the back stack.
     */
    private void openOnboarding() {
        BlinkApp.getApp().setLastNetworkId(getIntent().getLongExtra(EXTRA_NETWORK_ID, -1));
        String sm_serial_number = syncModule != null ? syncModule.getSerial() : "";

        Intent i = new Intent(SyncModuleOptionsActivity.this, OnboardingWaitingForBlueLightActivity.class);
        i.putExtra("onboadingType", OnboardingType.CONNECT.toString());
        i.putExtra("onboarding_device_type", DeviceType.SyncModule.toString());
        i.putExtra("onboarding_serial_number", sm_serial_number);
        i.putExtra("onboarding_network_id", networkId);
        startActivity(i);
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_activity);
        finish();
    }

    /**
     * The camera-denied flag is taken from the first result and left unchanged when the prompt
     * returned none. For this request code the delete screen then opens whatever the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0) {
            SharedPrefsWrapper.setHasDeniedCameraPermission(grantResults[0] != PackageManager.PERMISSION_GRANTED);
        }
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_REQUEST: {
                goToDeleteSyncModuleScreen();
            }
        }
    }
}
