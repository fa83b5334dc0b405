/*
 * Last step of adding a siren. It finds the new siren among the network's sirens by serial to
 * learn its id, lets the user rename and test it, and on done starts the sync service. The
 * activity finishes only when a sync-complete string arrives over EventBus. The fragment is
 * registered only between onStart and onStop, so a completion posted while it is stopped is not
 * received here.
 */
package com.talnonex.blink.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.Siren;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.sync.SyncIntentService;
import com.talnonex.blink.utils.onboarding.Connectivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddSiren_Success_Fragment  extends BaseFragment  {

    public static final String TAG = AddSiren_Success_Fragment.class.getSimpleName();


    /**
     * Server id of the matched siren. It stays 0 when no siren matches, and 0 switches the screen
     * to the done-only fallback.
     */
    long id;

    public static AddSiren_Success_Fragment newInstance(int sectionNumber) {
        AddSiren_Success_Fragment fragment = new AddSiren_Success_Fragment();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public AddSiren_Success_Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        // Registers before super.onStart and unregisters in onStop, so syncCompleteEvent only runs
        // while the fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_siren__success_, container, false);

        final EditText name = (EditText) view.findViewById(R.id.siren_name_edit_view);
        final TextView testSirenTestView=(TextView) view.findViewById(R.id.test_siren_text_view);
        final Button test=(Button)view.findViewById(R.id.test);
        final Button done=(Button)view.findViewById(R.id.done);
        final Button continueButton=(Button)view.findViewById(R.id.continue_button);

        // Fetched when the view is created; until it returns, id is still 0.
        addSubscription(webService.getSirens(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSubscriber<Siren[]>(TAG) {
                    @Override
                    public void onNext(Siren[] sirens) {
                        // A siren matches when both its network id and its serial equal the last
                        // ones saved in BlinkApp. With several matches the last one wins, and the
                        // name field is prefilled with the serial.
                        for(Siren s: sirens){
                            if(s.network_id == BlinkApp.getApp().getLastNetworkId()){
                                if(s.serial.equals(BlinkApp.getApp().getLastDeviceSerial())){
                                    name.setText(BlinkApp.getApp().getLastDeviceSerial());
                                    id = s.id;
                                }
                            }
                        }
                        // No match: naming and testing are disabled and only done is offered.
                        if (id == 0) {
                            continueButton.setVisibility(View.GONE);
                            test.setEnabled(false);
                            done.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed lookup falls back to the same done-only state as a missing match.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        continueButton.setVisibility(View.GONE);
                        test.setEnabled(false);
                        done.setVisibility(View.VISIBLE);
                    }
                }));


        // Sends the name text as entered, without trimming, for the current id. Success and
        // failure both reveal the test and done controls, so the flow can continue either way.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubscription(webService.updateSiren(new BlinkWebService.SirenNameBody(name.getText().toString()), BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId(), id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                            @Override
                            public void onNext(BlinkData data) {
                                continueButton.setVisibility(View.GONE);
                                testSirenTestView.setVisibility(View.VISIBLE);
                                test.setVisibility(View.VISIBLE);
                                done.setVisibility(View.VISIBLE);
                                super.onNext(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                continueButton.setVisibility(View.GONE);
                                testSirenTestView.setVisibility(View.VISIBLE);
                                test.setVisibility(View.VISIBLE);
                                done.setVisibility(View.VISIBLE);
                            }
                        }));

            }
        });

        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activates the siren with SirenDurationBody(2). Errors are only passed to the
                // base subscriber, and the screen does not change.
                addSubscription(webService.activateSiren(new BlinkWebService.SirenDurationBody(2), BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId(), id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));

            }
        });

        // Finishing is left to syncCompleteEvent; this handler only starts the sync.
        done.setOnClickListener(v->{
            startSyncService();
        });


        return view;
    }


    /**
     * Returns without starting anything when there is no activity, no connection, or when
     * isConnectedToBlink is true. In those cases no completion event follows and the activity
     * stays open, so tapping done again retries.
     */
    public void startSyncService() {
        if(getActivity() == null) {
            return;
        }
        if (!Connectivity.isConnected(getActivity()) || Connectivity.isConnectedToBlink(getActivity())) {
            return;
        }

        //start the sync service to sync the new device to blink service
        Intent syncService = new Intent(getActivity(), SyncIntentService.class);
        // The "syncHomeScreen" extra is passed as both key and value.
        syncService.putExtra("syncHomeScreen", "syncHomeScreen");
        getActivity().startService(syncService);
    }

    /**
     * Only "actionSyncHomescreenComplete" is acted on; any other string posted on the bus is
     * ignored. On a match it sets RESULT_OK and finishes the activity if one is still attached.
     */
    @Subscribe
    public void syncCompleteEvent(String event) {
        switch (event) {
            case "actionSyncHomescreenComplete":
                if( getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
        }


    }
}
