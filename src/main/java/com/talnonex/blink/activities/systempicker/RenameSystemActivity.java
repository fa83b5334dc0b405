/*
 * Handles two flows, picked by an int intent extra: naming a brand-new system, or renaming the
 * current one. Creating posts to the web service, stores the returned network id as the last
 * network id, then runs the rename path with the typed name and, as a separate request, pushes the
 * device's time zone. Renaming sends the trimmed name for the last network id, registers this
 * activity with SyncManager and asks for an immediate home-screen sync. The sync callback either
 * restarts at the home screen or closes the screen. The save button is disabled while a request is
 * in flight, and is re-enabled on blank input or on error.
 */
package com.talnonex.blink.activities.systemPicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.home.HomeActivity;
import com.talnonex.blink.api.retrofit.AddNetworkBody;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.UpdateSystemNameBody;
import com.talnonex.blink.models.ANetwork;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.Network;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.utils.SyncManager;

import org.threeten.bp.ZoneId;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen for creating a new system or renaming the current one.
 */
public class RenameSystemActivity extends BaseActivity implements SyncManager.Companion.HomeScreenUpdateListener {

    /**
     * The RENAME_SYSTEM_REQUEST tells the activity if the user
     * wants to rename a system or they want to add a new one.
     */
    public static final String RENAME_SYSTEM_REQUEST = "SystemRequest";
    /**
     * Constants used for {@link RenameSystemActivity#RENAME_SYSTEM_REQUEST}
     */
    public static final int NEW_SYSTEM = 0;
    public static final int RENAME = 1;
    private static final String TAG = RenameSystemActivity.class.getSimpleName();
    /**
     * Mode read from the intent extra. It is read again in homeScreenUpdated to decide where to go
     * once the sync finishes.
     */
    int request;
    private EditText systemName;
    private TextView instructionsText;
    private Button save;
    /**
     * Trimmed name kept so the create callback can hand it to changeSystemName after the server
     * has returned the new network id.
     */
    private String desiredSystemName;
    /**
     * Read from the "Network Length" extra, defaulting to 0.
     */
    private int networkLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_system);

        // Fills webService. It must run before any click handler can start a request.
        BlinkApp.getApp().getApplicationComponent().inject(this);

        // The action bar can be null, depending on the theme. The up arrow is handled in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        systemName = findViewById(R.id.rename_system_text_box);
        instructionsText = findViewById(R.id.system_name_instructions);
        save = findViewById(R.id.rename_save_button);

        // A missing extra yields 0, which equals NEW_SYSTEM, so the create flow is the default.
        request = getIntent().getIntExtra(RENAME_SYSTEM_REQUEST, 0);
        networkLength = getIntent().getIntExtra("Network Length", 0);

        switch (request) {

            case NEW_SYSTEM:

                /* This code is in response to a user choosing to add a new system. */
                instructionsText.setText(R.string.create_system);

                // The button shows a progress label and is disabled before the request starts, so
                // a second tap cannot start a second request. createSystem restores the button on
                // blank input or error.
                save.setOnClickListener((View view) -> {
                    save.setText(R.string.creating);
                    save.setEnabled(false);
                    createSystem(systemName.getText().toString());
                });

                // Key events other than ACTION_DOWN return false, so one Enter press submits once.
                // Enter or IME Done submits. This keyboard path does not disable the save button
                // first.
                systemName.setOnEditorActionListener((v, actionId, event) -> {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    } else {
                        if (
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                                actionId == EditorInfo.IME_ACTION_DONE
                        ) {
                            createSystem(systemName.getText().toString());
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                break;

            case RENAME:

                /* This code is in response to a user choosing to rename a system. */
                instructionsText.setText(R.string.rename_system);
                // Prefills the box with the stored name of the current network.
                systemName.setText(BlinkApp.getApp().getLastNetworkName(this));

                // Put the cursor at the end of the existing name.
                systemName.setSelection(systemName.getText().toString().length());

                // Same disable-then-request pattern as the create flow, with changeSystemName
                // restoring the button.
                save.setOnClickListener((View view) -> {
                    save.setText(R.string.changing);
                    save.setEnabled(false);
                    changeSystemName(systemName.getText().toString());
                });

                // Same key filtering as the create flow: only ACTION_DOWN of Enter, or IME Done,
                // submits the rename.
                systemName.setOnEditorActionListener((v, actionId, event) -> {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    } else {
                        if (
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                                actionId == EditorInfo.IME_ACTION_DONE
                        ) {
                            changeSystemName(systemName.getText().toString());
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
        }
    }

    /**
     * Accept the input string as the new system name and send it up to the
     * Blink server to confirm the modification.
     **/
    private void changeSystemName(String newSystemName) {

        // Close the screen if the name is unchanged.
        if (newSystemName.compareTo(BlinkApp.getApp().getLastNetworkName(this)) == 0) {
            finish();
            return;
        }

        // The unchanged-name check runs before trimming. For example, "Home " against a stored
        // "Home" does not match, so the code goes on, trims the input to "Home" and sends it.
        newSystemName = newSystemName.trim();
        // Input that is all whitespace, such as "   ", trims to an empty string. It shows a toast,
        // restores the button and sends nothing.
        if (newSystemName.length() == 0) {
            Toast.makeText(this, getString(R.string.system_name_cannot_be_blank), Toast.LENGTH_SHORT)
                .show();
            save.setEnabled(true);
            save.setText(R.string.action_save);
        } else {

            UpdateSystemNameBody updateSystemNameBody = new UpdateSystemNameBody();
            desiredSystemName = newSystemName;
            updateSystemNameBody.name = newSystemName;

            // The request carries the body, the tier from the tier selector and the last network
            // id. In the create flow that id was set just before. Work runs on the IO thread and
            // callbacks on the main thread, so they can touch views.
            addSubscription(webService.updateSystem(
                updateSystemNameBody,
                BlinkApp.getApp().getTierSelector().selectTier(),
                BlinkApp.getApp().getLastNetworkId()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, this) {
                    @Override
                    public void onNext(BlinkData updateSystemNameTest) {

                        // The listener is set before the sync is requested, so homeScreenUpdated
                        // fires when the refreshed data arrives.
                        SyncManager.Companion.getInstance().setListener(RenameSystemActivity.this);
                        SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a failure toast, then gives the button back so the user can retry.
                        super.onError(e);
                        Toast.makeText(
                            getApplicationContext(),
                            getResources().getString(R.string.rename_not_successful),
                            Toast.LENGTH_SHORT
                        ).show();

                        save.setEnabled(true);
                        save.setText(R.string.action_save);
                    }
                }));
        }
    }

    /**
     * Validates the name the same way as the rename path, then creates the system and lets the
     * success callback finish naming it.
     */
    private void createSystem(String newSystemName) {
        newSystemName = newSystemName.trim();
        if (newSystemName.length() == 0) {
            Toast.makeText(this, getString(R.string.system_name_cannot_be_blank), Toast.LENGTH_SHORT)
                .show();
            save.setEnabled(true);
            save.setText(R.string.action_save);
        } else {
            AddNetworkBody systemName = new AddNetworkBody();
            // The name is kept here and applied later by changeSystemName, once the new network id
            // is known.
            desiredSystemName = newSystemName;
            addSubscription(webService.createSystem(systemName, BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<ANetwork>(TAG, true, this) {
                    @Override
                    public void onNext(ANetwork aNetwork) {
                        Network network = aNetwork.getNetwork();
                        // Must come first, because changeSystemName and updateTimeZone both read
                        // getLastNetworkId for their requests.
                        BlinkApp.getApp().setLastNetworkId(network.getId());
                        // request is still NEW_SYSTEM, so the later homeScreenUpdated goes to
                        // HomeActivity.
                        changeSystemName(desiredSystemName);
                        updateTimeZone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restores the button without a toast.
                        save.setEnabled(true);
                        save.setText(R.string.action_save);
                    }
                }));
        }
    }

    /**
     * Sends the app's system time zone id plus a daylight-saving flag for the last network. On
     * success this screen closes.
     */
    private void updateTimeZone() {
        BlinkWebService.UpdateTimezoneBody updateTimezoneBody = new BlinkWebService.UpdateTimezoneBody();
        updateTimezoneBody.time_zone = BlinkApp.getApp().getSystemTimeZoneID();
        // True when the device's default zone has changing offsets. A zone with summer time gives
        // true; UTC has fixed rules and gives false.
        updateTimezoneBody.dst = !ZoneId.systemDefault().getRules().isFixedOffset();
        addSubscription(webService.updateTimezone(
            updateTimezoneBody,
            BlinkApp.getApp().getTierSelector().selectTier(),
            BlinkApp.getApp().getLastNetworkId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                @Override
                public void onNext(BlinkData blinkData) {
                    RenameSystemActivity.this.finish();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // If the upload fails, the user is sent to the time zone picker to choose one
                    // by hand, with a slide transition, and this screen closes.
                    Intent intent = new Intent(RenameSystemActivity.this, TimeZonePickerActivity.class);
                    RenameSystemActivity.this.startActivity(intent);
                    RenameSystemActivity.this.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                    RenameSystemActivity.this.finish();
                }
            }));
    }

    void goToHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the back stack, so pressing back from home does not
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void homeScreenUpdated() {
        // Cleared first, so later syncs do not call back into this closing activity.
        SyncManager.Companion.getInstance().setListener(null);

        // A new system restarts at the home screen with a fresh stack. A rename just closes and
        // returns to the previous screen.
        if (request == RenameSystemActivity.NEW_SYSTEM) {
            goToHomeScreen();
        } else {
            this.finish();
        }
    }
}
