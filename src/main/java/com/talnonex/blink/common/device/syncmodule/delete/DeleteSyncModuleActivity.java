/*
 * Lets the user delete a sync module after retyping or scanning its serial number. The expected
 * serial and the network id come from the launching intent, and the serial-entry screen reports
 * back through the OnSerialNumberReadyListener methods. A match opens a confirmation dialog. Its
 * Delete button looks up the stored module for the network and sends the delete request on an IO
 * thread. Success and failure each show a toast, start HomeAppActivity and finish this screen.
 */
package com.talnonex.blink.common.device.syncmodule.delete;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.db.SyncModule;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.sync.SyncModuleApi;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.support.scanner.qrcode.EnterSerialNumberFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@AndroidEntryPoint
public class DeleteSyncModuleActivity extends Hilt_DeleteSyncModuleActivity
        implements EnterSerialNumberFragment.OnSerialNumberReadyListener {

    private static final String EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER";
    private static final String TAG = DeleteSyncModuleActivity.class.getName();
    /**
     * This is the serial the user must re-enter. It is null when the intent lacks it, and then
     * every attempt fails with sm_not_found.
     */
    private String serial;
    /**
     * Without the network id extra this keeps its default of 0, and the delete lookup then runs
     * against network 0.
     */
    private long networkId;

    @Inject
    SyncModuleTableRepository syncModuleRepository;
    @Inject
    SyncModuleApi syncModuleApi;

    /**
     * Only the serial is stored here. The network id is read from a separate "EXTRA_NETWORK_ID"
     * extra, which callers must add themselves.
     */
    public static Intent newIntent(Context context, String serialNumber) {
        Intent intent = new Intent(context, DeleteSyncModuleActivity.class);
        intent.putExtra(EXTRA_SERIAL_NUMBER, serialNumber);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_sync_module);
        serial = getIntent().getStringExtra(EXTRA_SERIAL_NUMBER);
        if (getIntent().hasExtra("EXTRA_NETWORK_ID")) {
            networkId = getIntent().getLongExtra("EXTRA_NETWORK_ID", 0);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow first walks back through the navigation graph, and the activity closes
            // only when nothing is left to pop.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.delete_sync_module_nav_host_fragment);
            if (navHostFragment != null) {
                if (!navHostFragment.getNavController().popBackStack()) {
                    finish();
                }
            }
            // The event is reported as handled even when the host fragment is missing, so in that
            // case Up does nothing.
            return true;
        } else if (item.getItemId() == R.id.cancel) {
            showCancelPrompt();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when the user confirms a valid entry. The serial is checked again before the
     * confirmation dialog opens, so a mismatch never reaches the delete request.
     */
    private void checkForSyncModule(String inputSerialNumber) {

        if(serial == null) {
            Timber.e(getString(R.string.delete_sm_error));
            showError(R.string.sm_not_found);
        } else if (serial.compareTo(inputSerialNumber.replace("-", "")) == 0) {
            deleteSyncModule();
        } else {
            showError(R.string.incorrect_sync_module_number);
        }
    }

    private void deleteSyncModule() {
        // Nothing is sent until the Delete button is pressed, and the negative button only closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_sm_confirmation_text)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // If no sync module is stored for networkId, no request is sent and
                        // sm_not_found is shown.
                        long syncId = 0;
                        SyncModule syncModule = syncModuleRepository.getSyncModuleForNetwork(networkId);
                        if (syncModule == null) {
                            showError(R.string.sm_not_found);
                            return;
                        }
                        // The request names the module by its stored id, sent as a string,
                        // together with the network id. It does not use the serial.
                        syncId = syncModule.getId();
                        // The request runs on Schedulers.io, and its callbacks come back on the
                        // main thread, so the toast and the activity start happen on the UI
                        // thread.
                        addSubscription(syncModuleApi.deleteSyncModuleRx(networkId, String.valueOf(syncId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, DeleteSyncModuleActivity.this) {
                                @Override
                                public void onNext(BlinkData blinkData) {
                                    // The success message also goes through showError, which only
                                    // shows a short toast.
                                    showError(R.string.delete_successful);
                                    Intent myIntent = new Intent(DeleteSyncModuleActivity.this, HomeAppActivity.class);
                                    startActivity(myIntent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The parent handler runs first, then the failure toast. The
                                    // user is sent home just as on success.
                                    super.onError(e);
                                    showError(R.string.delete_unsuccessful);
                                    Intent myIntent = new Intent(DeleteSyncModuleActivity.this, HomeAppActivity.class);
                                    startActivity(myIntent);
                                    finish();
                                }
                            }));


                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {});

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onValidNextButtonPressed(String serialNumber, boolean qrCodeScan) {
        checkForSyncModule(serialNumber);
    }

    @Override
    public boolean isSerialNumberCorrect(String serialNumber) {
        if (serial == null) {
            Timber.e(getString(R.string.delete_sm_error));
            showError(R.string.sm_not_found);
        } else if (serial.compareTo(serialNumber.replace("-", "")) == 0) {
            return true;
        } else {
            showError(R.string.incorrect_sync_module_number);
        }
        return false;
    }

    private void showError(int errorString) {
        // Posting through runOnUiThread lets callers on any thread show the toast.
        runOnUiThread(() ->
                Toast.makeText(this, getString(errorString), Toast.LENGTH_SHORT).show());
    }

    /**
     * Confirming leaves for the home screen. Declining leaves the user on the current step.
     */
    private void showCancelPrompt() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.cancel_conformation))
                .setPositiveButton(R.string.yes, (dialogInterface, i) -> popToHomeScreen())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    private void popToHomeScreen() {
        Intent intent = new Intent(this, HomeAppActivity.class);
        // If a HomeAppActivity is already in the task, CLEAR_TOP with SINGLE_TOP reuses it and
        // drops the activities above it, including this one, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
