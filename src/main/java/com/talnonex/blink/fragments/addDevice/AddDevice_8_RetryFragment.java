/*
 * Records step 5 of the add-device sequence in shared preferences and offers a button that
 * restarts adding a device. The button asks the listener to replace this fragment with
 * AddDevice_0_CaseOpening and passes on the section number taken from the arguments.
 */
package com.talnonex.blink.fragments.addDevice;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.utils.OnClick;

public class AddDevice_8_RetryFragment extends BaseFragment {

    /**
     * Written under "add_camera_sequence" so the stored sequence points at this step.
     */
    public static final int ADD_CAMERA_INDEX = 5;
    private int mSectionNumber;

    public static AddDevice_8_RetryFragment newInstance(int sectionNumber) {
        AddDevice_8_RetryFragment fragment = new AddDevice_8_RetryFragment();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext())
                .edit()
                .putInt("add_camera_sequence", ADD_CAMERA_INDEX)
                .apply();

        // Without arguments the section number stays 0.
        if (getArguments() != null) {
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_device_add_camera, container, false);

        Button button = (Button) rootView.findViewById(R.id.continue_to_home);
        button.setOnClickListener(v -> {
            // The tap is ignored when OnClick.ok() returns false.
            if(!OnClick.ok()) return;
            AddDevice_0_CaseOpening addDevice_0_CaseOpening = AddDevice_0_CaseOpening.newInstance(null, null);
            // Tells the listener to replace the current fragment with the case-opening step,
            // passing this fragment's section number.
            mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, addDevice_0_CaseOpening);
        });

        return rootView;
    }

}
