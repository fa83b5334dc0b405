/*
 * Retry step of the add-device flow. It records index 5 under "add_camera_sequence" and reads its
 * section number. Its button asks the listener to replace it with AddDevice_0_CaseOpening, which
 * starts the flow again.
 */
package com.talnonex.blink.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.OnClick;

public class AddDevice_8_RetryFragment extends BaseFragment {

    public final static int ADD_CAMERA_INDEX = 5;

    private int mSectionNumber;

    public AddDevice_8_RetryFragment() {
    }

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
        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit().putInt("add_camera_sequence",
                ADD_CAMERA_INDEX).apply();
        if (getArguments() != null) {
            // Without arguments mSectionNumber stays 0; the value is passed back so the listener
            // knows which section is replacing its fragment.
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_device_add_camera, container, false);
        ((Button) view.findViewById(R.id.continue_to_home)).setOnClickListener(v -> {
            // Taps are ignored while OnClick.ok() is false.
            if (!OnClick.ok()) {
                return;
            }
            AddDevice_0_CaseOpening fragment = AddDevice_0_CaseOpening.newInstance(null, null);

            mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment);
        });
        return view;
    }

}
