/*
 * Lets the user confirm deletion of a network's sync module by retyping its serial number. The
 * expected serial and the network id come from the launching Intent. An EnterSerialNumberFragment
 * collects the input and reports back through isSerialNumberCorrect and onValidNextButtonPressed.
 * A match opens a confirmation dialog. Confirming looks up the network's sync module in the local
 * repository and sends a delete request on an IO thread. Success and failure both show a snackbar,
 * start HomeAppActivity and finish this screen.
 */
package com.talnonex.blink.activities.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.R;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.support.scanner.qrcode.EnterSerialNumberFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * On this screen users can enter a serial number to delete their sync module.
 */
public class DeleteSyncModuleActivity extends Hilt_DeleteSyncModuleActivity implements EnterSerialNumberFragment.OnSerialNumberReadyListener {

    /**
     * Tag passed to LoggingSubscriber, built from the fully qualified class name.
     */
    private static final String TAG = DeleteSyncModuleActivity.class.getName();

    @Inject SyncModuleTableRepository syncModuleRepository;

    private static final String EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER";
    /**
     * Compared as-is against the user's input after dashes are removed from the input only, so a
     * match needs this value to have no dashes. It is null when the extra is absent, and every
     * check treats that as "sync module not found".
     */
    private String serial;
    /**
     * Stays 0 unless the launching intent carries "EXTRA_NETWORK_ID".
     */
    private long networkId;

    /**
     * Root content view, used as the anchor for every snackbar on this screen.
     */
    private View view;

    /**
     * Adds only the serial number. The network id must be put on the intent separately under
     * "EXTRA_NETWORK_ID", or networkId stays 0.
     */
    public static Intent newIntent(Context context, String syncModuleSerial) {
        Intent intent = new Intent(context, DeleteSyncModuleActivity.class);
        intent.putExtra(EXTRA_SERIAL_NUMBER, syncModuleSerial);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_sync_module);

        view = findViewById(android.R.id.content);

        serial = getIntent().getStringExtra(EXTRA_SERIAL_NUMBER);

        // Adds the fragment only when the container is empty, so after a configuration change the
        // restored fragment is kept rather than replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, EnterSerialNumberFragment.newInstance(true))
                    .commit();
        }

        if (getIntent().hasExtra("EXTRA_NETWORK_ID")) {
            networkId = getIntent().getLongExtra("EXTRA_NETWORK_ID", 0);
        }
        // Shows the up arrow, which onOptionsItemSelected handles like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is attached on every resume rather than once in onCreate, so a fragment
        // restored by the framework is also wired to this activity.
        EnterSerialNumberFragment enterSerialFragment = (EnterSerialNumberFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (enterSerialFragment != null) {
            enterSerialFragment.setListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs after the fragment's Next action and repeats the serial check from
     * isSerialNumberCorrect. Only an exact match opens the confirmation dialog. For example, with
     * serial "ABC123" the input "ABC-123" matches, but "abc-123" does not, because compareTo is
     * case-sensitive.
     */
    private void checkForSyncModule(String serialNumber){
        if (serial == null) {
            Timber.e(getString(R.string.delete_sm_error));
            Toast.makeText(DeleteSyncModuleActivity.this, getString(R.string.sm_not_found),Toast.LENGTH_LONG).show();
        } else {

            // Delete only if the entered serial number matches the sync module's serial number
            int areSame = serial.compareTo(serialNumber.replace("-", ""));

            if (areSame == 0) {
                deleteSyncModule();
            }
            else {
                // On a mismatch, only a snackbar is shown and the user stays on the entry screen.
                Snackbar.make(view, R.string.incorrect_sync_module_number, Snackbar.LENGTH_LONG).show();
                EnterSerialNumberFragment enterSerialFragment = (EnterSerialNumberFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            }
        }
    }

    /**
     * Nothing is sent until the user taps Delete. Cancel only closes the dialog.
     */
    private void deleteSyncModule(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_sm_confirmation_text)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // When the network has no sync module, no request is sent.
                        if (syncModuleRepository.getSyncModuleForNetwork(networkId) == null) {
                            Toast.makeText(DeleteSyncModuleActivity.this, getString(R.string.sm_not_found), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The repository lookup is repeated here to read the id, which is sent as
                        // a string together with the network id.
                        long syncModuleId = syncModuleRepository.getSyncModuleForNetwork(networkId).getId();
                        // The request runs on Schedulers.io(), and its callbacks run on the main
                        // thread, which the snackbar and startActivity calls below need.
                        addSubscription(
                                webService.deleteSyncModule(networkId, String.valueOf(syncModuleId))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                                            @Override
                                            public void onNext(BlinkData blinkData) {
                                                // Notify that the sync module has been deleted
                                                Snackbar.make(view, R.string.delete_successful, Snackbar.LENGTH_SHORT).show();
                                                // Both outcomes start HomeAppActivity and finish
                                                // this screen, so after confirming the user never
                                                // comes back here.
                                                Intent intent = new Intent(DeleteSyncModuleActivity.this, HomeAppActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                // Runs LoggingSubscriber's own error handling before
                                                // showing the failure snackbar.
                                                super.onError(t);
                                                Snackbar.make(view, R.string.delete_unsuccessful, Snackbar.LENGTH_SHORT).show();
                                                Intent intent = new Intent(DeleteSyncModuleActivity.this, HomeAppActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }));
                    }
                })
                .setNegativeButton(R.string.cancel_button, (dialog, id) -> {
                });

        builder.create().show();
    }


    @Override
    public void onValidNextButtonPressed(String serialNumber, boolean qrCodeScan) {
        checkForSyncModule(serialNumber);
    }

    @Override
    public boolean isSerialNumberCorrect(String serialNumber) {

        if (serial == null) {
            Timber.e(getString(R.string.delete_sm_error));
            Toast.makeText(DeleteSyncModuleActivity.this, getString(R.string.sm_not_found), Toast.LENGTH_SHORT).show();
            return false;
        }
        int areSame = serial.compareTo(serialNumber.replace("-", ""));
        if (areSame != 0) {
            Snackbar.make(view, R.string.incorrect_sync_module_number, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
}
