/*
 * Shows a device picker for adding hardware, plus a looping orientation video with a Next button
 * for the two camera kinds. Every way forward builds AddDevice_1_Explanation.newInstance(-1) and
 * hands it to the host's OnFragmentInteractionListener with REPLACE_FRAGMENT and mSectionNumber.
 * The hosting context must implement that listener, which onAttach checks and onDetach clears.
 * onCreate also records step 0 under add_camera_sequence in the default SharedPreferences.
 */
package com.talnonex.blink.fragments;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.VideoView;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.OnClick;

/**
 * Use the {@link AddDevice_0_CaseOpening#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddDevice_0_CaseOpening extends BaseFragment {
    /**
     * Value written to the add_camera_sequence preference each time this fragment is created.
     */
    public static final int    ADD_CAMERA_INDEX = 0;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Compared on each camera tap so that tapping the choice whose video is already playing does
     * not restart it.
     */
    private CameraType                            currentCameraType;
    private OnFragmentInteractionListener         mListener;

    /**
     * Read from arg_section_number, which newInstance always sets to -1. It stays 0 when the
     * fragment has no arguments, and it is passed back to the listener on every navigation.
     */
    private int mSectionNumber;

    public AddDevice_0_CaseOpening() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of fragment AddDevice_0_CaseOpening.
     */
    public static AddDevice_0_CaseOpening newInstance(String param1, String param2) {
        AddDevice_0_CaseOpening fragment = new AddDevice_0_CaseOpening();
        Bundle args = new Bundle();
        args.putInt("arg_section_number", -1);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written with apply(), so the save runs asynchronously and onCreate does not wait for
        // storage. It is repeated on every onCreate, including after recreation.
        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp()
                                                              .getApplicationContext())
                         .edit()
                         .putInt("add_camera_sequence", ADD_CAMERA_INDEX)
                         .apply();
        if (getArguments() != null) {
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_add_device_0__case_opening, container, false);

        final VideoView videoView = (VideoView) rootView.findViewById(R.id.video_view);
        // The video and the Next button stay hidden until a camera choice is tapped, and only the
        // two camera listeners reveal them.
        videoView.setVisibility(View.GONE);

        View blinkCameraView = rootView.findViewById(R.id.blink_camera_view);
        View blinkXtView = rootView.findViewById(R.id.blink_xt_view);
        View chimeView = rootView.findViewById(com.talnonex.android.blink.R.id.chime_view);
        View doorbellView = rootView.findViewById(R.id.doorbell_view);
        final Button nextButton = (Button) rootView.findViewById(R.id.next);
        View moreView = rootView.findViewById(R.id.more_view);
        ScrollView devicesScrollView = (ScrollView) rootView.findViewById(R.id.devices_scroll_view);

        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(v -> {
            if (!OnClick.ok())
                return;
            // Because Next becomes visible only after a camera pick, this always follows one, and
            // it leads to the same explanation step as the doorbell, chime and siren choices.
            BaseFragment fragment = AddDevice_1_Explanation.newInstance(-1);
            mListener.onFragmentInteraction(mSectionNumber,
                                            OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                                            fragment);
        });

        blinkCameraView.setOnClickListener(v -> {
            nextButton.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            // While playing, the video is only swapped when currentCameraType is not CAMERA. When
            // stopped, it is always reloaded, and currentCameraType is set to CAMERA.
            if (videoView.isPlaying()) {
                if (currentCameraType != CameraType.CAMERA) {
                    videoView.stopPlayback();
                    currentCameraType = CameraType.CAMERA;
                    videoView.setVideoURI(Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getActivity().getPackageName() + "/" + R.raw.blink_orientation));
                    videoView.start();
                }
            } else {
                currentCameraType = CameraType.CAMERA;
                videoView.setVideoURI(Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getActivity().getPackageName() + "/" + R.raw.blink_orientation));
                videoView.start();
            }
        });

        // Doorbell and chime entries are made visible and clickable only when the app reports
        // doorbell support; otherwise they keep the layout's visibility and get no listener.
        if (BlinkApp.getApp()
                    .isDoorbellEnabled()) {
            doorbellView.setVisibility(View.VISIBLE);
            doorbellView.setOnClickListener(v -> {
                BaseFragment fragment = AddDevice_1_Explanation.newInstance(-1);
                mListener.onFragmentInteraction(mSectionNumber,
                                                OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                                                fragment);
            });
        }

        blinkXtView.setOnClickListener(v -> {
            nextButton.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            if (videoView.isPlaying()) {
                // Same rules as the camera listener but with the XT video. A tap while this video
                // plays does nothing, a tap while the other plays swaps it, and any tap while
                // stopped reloads from the start.
                if (currentCameraType != CameraType.XT) {
                    currentCameraType = CameraType.XT;
                    videoView.stopPlayback();
                    videoView.setVideoURI(Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getActivity().getPackageName() + "/" + R.raw.blinkxt_orientation));
                    videoView.start();
                }
            } else {
                currentCameraType = CameraType.XT;
                videoView.setVideoURI(Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getActivity().getPackageName() + "/" + R.raw.blinkxt_orientation));
                videoView.start();
            }
        });

        // Loop the video
        videoView.setOnCompletionListener(mp -> videoView.start());


        if (BlinkApp.getApp()
                    .isDoorbellEnabled()) {
            chimeView.setVisibility(View.VISIBLE);
            chimeView.setOnClickListener(v -> {
                BaseFragment fragment = AddDevice_1_Explanation.newInstance(-1);
                mListener.onFragmentInteraction(mSectionNumber,
                                                OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                                                fragment);
            });
        }

        moreView.setOnClickListener(v -> {
            // The click callback receives the tapped position, so index 0 is Siren; any other
            // index falls to the default branch and does nothing.
            final CharSequence[] items = {"Siren"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.select_a_device);
            builder.setItems(items, (dialog, item) -> {
                switch (item) {
                    case 0:
                        BaseFragment fragment = AddDevice_1_Explanation.newInstance(-1);
                        mListener.onFragmentInteraction(mSectionNumber,
                                                        OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT,
                                                        fragment);
                        break;
                    default:
                        break;
                }
            });
            builder.show();
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes a host without the listener fail on attach rather than at the first
        // tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached activity from being held by this fragment.
        mListener = null;
    }

    /**
     * This records which orientation video was last loaded. It is null until the
     * first load.
     */
    private enum CameraType {
        CAMERA,
        XT
    }
}
