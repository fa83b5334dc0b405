/*
 * Lets the user choose a network's time zone. The network ID comes from the intent extra built by
 * newIntent. The title shows the network's name, and the screen closes if the network record is
 * null. TimeZoneAdapter lists every zone ID, and the zone currently returned by GetTimeZoneUseCase
 * is found by a case-insensitive match, saved under prefTimeZoneID, scrolled to and marked
 * selected. The confirm button reads the zone again from GetTimeZoneUseCase rather than from the
 * list and posts it with a daylight-saving flag to the network API. A success or an error both
 * close the screen, and a success first requests a home-screen sync.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.UpdateTimezoneBody;
import com.talnonex.blink.common.system.GetTimeZoneUseCase;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity for picking a TimeZone
 */
@AndroidEntryPoint
public class TimeZonePickerActivity extends Hilt_TimeZonePickerActivity {

    /**
     * Log tag passed to the LoggingSubscriber of the timezone update.
     */
    private static final String TAG = "TimeZonePickerActivity";

    private Button timeZoneConfirmButton;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    NetworkApi networkApi;

    @Inject
    NetworkRepository networkRepository;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private TimeZoneAdapter timeZoneAdapter;
    /**
     * Index of the current zone in the adapter's array; it stays null when no ID matches.
     */
    private Integer initialSelection;

    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";

    @Inject
    GetTimeZoneUseCase getTimeZoneUseCase;

    /**
     * Builds the only intent shape onCreate and updateTimeZone expect: the network ID stored under
     * EXTRA_NETWORK_ID.
     */
    public static Intent newIntent(Context context, long networkId) {
        Intent i = new Intent(context, TimeZonePickerActivity.class);
        i.putExtra(EXTRA_NETWORK_ID, networkId);
        return i;
    }

    public TimeZonePickerActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_zone_picker);
        final View contentView = findViewById(android.R.id.content);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent =getIntent();
        // Gives -1 when the extra is absent.
        long networkId = intent.getLongExtra(EXTRA_NETWORK_ID, -1);

        // Observed with the activity's lifecycle; a null network closes the screen instead of
        // leaving it without a valid target.
        networkRepository.getNetworkLive(networkId).observe(this, network -> {
            if(network != null) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(getString(R.string.time_zone_for_x, network.getName()));
                }
            } else {
                finish();
            }
        });

        this.timeZoneConfirmButton = contentView.findViewById(R.id.timezone_picker_confirm_button);
        this.timeZoneConfirmButton.setOnClickListener(view -> updateTimeZone());

        this.recyclerView = contentView.findViewById(R.id.timezone_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        timeZoneAdapter = new TimeZoneAdapter();
        recyclerView.setAdapter(timeZoneAdapter);

        // Scans IDs in array order and stops at the first case-insensitive match; with no match
        // nothing is stored, selected or scrolled to.
        final String strID = getTimeZoneUseCase.invoke().getID();
        String[] strings = timeZoneAdapter.getTimeZones();
        for (int i = 0; i < timeZoneAdapter.getItemCount(); i++) {
            if (strID.compareToIgnoreCase(strings[i]) == 0) {
                sharedPreferences.edit().putString("prefTimeZoneID", strID).apply();
                initialSelection = i;
                recyclerView.scrollToPosition(initialSelection);
                ((TimeZoneAdapter) recyclerView.getAdapter()).setSelectedPosition(initialSelection, null);
                return;
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateTimeZone() {
        Intent intent = getIntent();
        // Reads the same extra as onCreate, with the same -1 default.
        long networkId = intent.getLongExtra(EXTRA_NETWORK_ID, -1);

        TimeZone timeZone = getTimeZoneUseCase.invoke();
        final UpdateTimezoneBody body = new UpdateTimezoneBody();
        body.time_zone = timeZone.getID();
        // True if the zone has daylight-saving rules at all or is in daylight time at this moment.
        // For example, a zone that uses DST is flagged true even in winter.
        body.dst = timeZone.useDaylightTime()
                || timeZone.inDaylightTime(new Date());
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // finish and the sync request run on the UI thread.
        addSubscription(networkApi.updateTimezone(body, networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, this) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        syncManager.requestImmediateHomeScreenSync();
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the error first; the screen then closes,
                        // just as it does on success.
                        super.onError(t);
                        finish();
                    }
                }));
    }
}
