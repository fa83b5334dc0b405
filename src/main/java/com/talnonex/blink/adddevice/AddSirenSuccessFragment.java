/*
 * After a siren is added, fetches the network's sirens and finds the new one by the last stored
 * device serial. It then pre-fills the name field and keeps the siren's server id in the id field.
 * The continue button sends a rename using that id, then shows the test controls and done. Test
 * activates the siren with the same id. Done requests a home screen sync and finishes the activity
 * with RESULT_OK. The lookup must set id before continue or test can send a meaningful request.
 * When no siren matches, those two paths are closed.
 */
package com.talnonex.blink.adddevice;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.SirenDurationBody;
import com.talnonex.blink.api.retrofit.SirenNameBody;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.Siren;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.SyncManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddSirenSuccessFragment extends Hilt_AddSirenSuccessFragment {
    /**
     * Filled by AddSirenSuccessFragment_MembersInjector.injectSyncManager; read only by the done
     * button's handler.
     */
    @Inject SyncManager syncManager;

    public static final String TAG = AddSirenSuccessFragment.class.getSimpleName();

    /**
     * Server id of the matched siren, left at 0 until the lookup finds a match; the rename and
     * activate calls send whatever value it holds at click time.
     */
    long id;


    /**
     * Uses the same success layout as newInstance, so a fragment recreated through the no-argument
     * constructor shows the same screen.
     */
    public AddSirenSuccessFragment() {
        super(R.layout.fragment_add_siren__success_);
    }

    public AddSirenSuccessFragment(int contentLayoutResId) {
        super(contentLayoutResId);
    }

    /**
     * Builds the fragment with the success layout and an empty arguments bundle.
     */
    public static AddSirenSuccessFragment newInstance(int position) {
        AddSirenSuccessFragment fragment = new AddSirenSuccessFragment(R.layout.fragment_add_siren__success_);

        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_add_siren__success_, container, false);

        final EditText name = v.findViewById(R.id.siren_name_edit_view);
        final TextView testSirenTestView = v.findViewById(R.id.test_siren_text_view);
        final Button test = v.findViewById(R.id.test);
        final Button done = v.findViewById(R.id.done);
        final Button continueButton = v.findViewById(R.id.continue_button);

        // Network work runs on the io scheduler and callbacks on the main thread, so the views
        // captured above can be changed inside them.
        addSubscription(webService.getSirens(addDeviceViewModel.getNetworkId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Siren[]>(TAG){

                    @Override
                    public void onNext(Siren[] sirens) {
                        for(Siren siren : sirens){
                            // A siren matches when its network id equals the flow's and its serial
                            // equals the stored serial with dashes stripped, e.g. stored AB-12
                            // matches server serial AB12; the field shows the dashed form. If
                            // several match, the last one's id is kept.
                            if (siren.network_id == addDeviceViewModel.getNetworkId() && siren.serial.equals(SharedPrefsWrapper.getLastDeviceSerial().replaceAll("-",""))) {
                                name.setText(SharedPrefsWrapper.getLastDeviceSerial());
                                id = siren.id;
                            }
                        }
                        // No match leaves id at 0, so continuing and testing are closed and only
                        // done is offered.
                        if (id == 0) {
                            continueButton.setVisibility(View.GONE);
                            test.setEnabled(false);
                            done.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup closes the same paths as a missing match.
                        super.onError(e);
                        continueButton.setVisibility(View.GONE);
                        test.setEnabled(false);
                        done.setVisibility(View.VISIBLE);
                    }
                }));


        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Renames the siren to the field's current text, using the network id and the id
                // found by the lookup.
                addSubscription(webService.updateSiren(new SirenNameBody(name.getText().toString()),addDeviceViewModel.getNetworkId(), id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                            @Override
                            public void onNext(BlinkData data) {
                                // Success and failure both reveal the test controls and done, so
                                // the flow moves on even when the rename fails.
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
            public void onClick(View view) {
                // Activates the siren with a duration body of 2; the result is only logged and the
                // screen does not change.
                addSubscription(webService.activateSiren(new SirenDurationBody(2),addDeviceViewModel.getNetworkId(), id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
            }
        });


        done.setOnClickListener(v1 -> {
            // The sync is requested before the activity closes; the null check skips setting the
            // result when the fragment has no activity.
            syncManager.requestImmediateHomeScreenSync();
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        return v;
    }


    @Override
    public String getTitle() {
        return getString(R.string.name);
    }

    @Override
    public boolean canNavigateBack() {
        return false;
    }

    @Override
    public boolean hasCancelButton() {
        return false;
    }


}
