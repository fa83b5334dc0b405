/*
 * First step of an add-device flow. The fragment records step index 0 in the default shared
 * preferences, lets the user pick a device type, and passes each pick to the host activity's
 * listener as a request to replace this fragment with an AddDevice_1_Explanation step. Taps on the
 * camera or XT entries reveal the Next button, load that type's looping video and show a
 * positioning tutorial dialog; dismissing the dialog reveals and starts the video. Doorbell and
 * chime entries are shown and wired only when the app reports doorbells enabled.
 */
package com.talnonex.blink.fragments.addDevice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.fragments.BaseFragment;
import com.talnonex.blink.utils.BlinkTextUtils;
import com.talnonex.blink.utils.ChromeCustomTabUtil;
import com.talnonex.blink.utils.OnClick;

import java.util.Locale;

public class AddDevice_0_CaseOpening extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Step index written under the "add_camera_sequence" preference each time this fragment is
     * created.
     */
    public static final int ADD_CAMERA_INDEX = 0;

    /**
     * Read from "arg_section_number" and sent to the listener with every replace request; it stays
     * 0 if the fragment has no arguments.
     */
    private int mSectionNumber;
    private OnFragmentInteractionListener mListener;
    /**
     * Type whose video is currently loaded, or null before the first camera or XT tap. It is
     * compared on each tap so a playing video of the same type is not reloaded.
     */
    private CameraType currentCameraType;

    public AddDevice_0_CaseOpening() {
        // Required empty public constructor
    }

    public static AddDevice_0_CaseOpening newInstance(String param1, String param2) {
        AddDevice_0_CaseOpening fragment = new AddDevice_0_CaseOpening();
        Bundle args = new Bundle();
        // The section number is always -1 here, whatever params are passed.
        args.putInt("arg_section_number", -1);
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Store the current add-camera step in the shared preferences
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext()).edit();
        editor.putInt("add_camera_sequence", ADD_CAMERA_INDEX);
        editor.apply();
        // Fragments built without newInstance may have no arguments, so the default section number
        // is kept.
        if (getArguments() != null) {
            mSectionNumber = getArguments().getInt("arg_section_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_device_0__case_opening, container, false);
        final VideoView videoView = rootView.findViewById(R.id.video_view);
        // The video stays hidden until the first tutorial dialog is dismissed.
        videoView.setVisibility(View.GONE);

        final View cameraView = rootView.findViewById(R.id.blink_camera_view);
        final View xtView = rootView.findViewById(R.id.blink_xt_view);
        final View chimeView = rootView.findViewById(R.id.chime_view);
        final View doorbellView = rootView.findViewById(R.id.doorbell_view);
        final Button nextButton = rootView.findViewById(R.id.next);
        final View moreView = rootView.findViewById(R.id.more_view);

        final ScrollView devicesScrollView = rootView.findViewById(R.id.devices_scroll_view);
        TextView xtLabel = rootView.findViewById(R.id.blink_xt_text_view);

        TextView textView = rootView.findViewById(R.id.terms_text_view);
        // The terms string is formatted with the default terms-of-service and privacy-policy URLs
        // as its two arguments.
        String linkHtml = getString(R.string.terms_and_conditions_add_device, com.talnonex.blink.common.url.UrlKey.TERMS_OF_SERVICE.getDefaultUrl(), com.talnonex.blink.common.url.UrlKey.PRIVACY_POLICY.getDefaultUrl());

        BlinkTextUtils.setTextViewHTML(textView, linkHtml, span -> {
            String urlSpan =  span.getURL();
            // Links whose URL contains "apphelp" open in an in-app tab; any other link goes to
            // whichever app handles an ACTION_VIEW intent.
            if(urlSpan.contains("apphelp")) {
                ChromeCustomTabUtil chromeCustomTabUtil = new ChromeCustomTabUtil();
                chromeCustomTabUtil.openTab(getContext(), urlSpan);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan)));
            }
        });

        // Next stays hidden until the camera or XT entry is tapped.
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(v -> {
            // The step only advances when OnClick.ok() returns true.
            if (!OnClick.ok()) {
                return;
            }
            AddDevice_1_Explanation fragment = AddDevice_1_Explanation.newInstance(-1);
            mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment);
        });

        cameraView.setOnClickListener(view -> {
            nextButton.setVisibility(View.VISIBLE);
            // If the same type is already playing, the video keeps running and only the tutorial
            // is shown again. If another type is playing, it is stopped before the new URI is set.
            // If nothing is playing, the URI is always set, even for the same type.
            if(videoView.isPlaying()) {
                if (currentCameraType != CameraType.CAMERA) {
                    videoView.stopPlayback();
                    currentCameraType = CameraType.CAMERA;
                    videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.add_device_camera));
                }
            } else {
                currentCameraType = CameraType.CAMERA;
                videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.add_device_camera));
            }
            showCameraPositioningTutorial();
        });

        if(BlinkApp.getApp().isDoorbellEnabled()) {
            doorbellView.setVisibility(View.VISIBLE);
            doorbellView.setOnClickListener(view -> {
                AddDevice_1_Explanation fragment = AddDevice_1_Explanation.newInstance(-1);

                mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment);
            });
        }

        xtView.setOnClickListener(view -> {
            nextButton.setVisibility(View.VISIBLE);
            if(videoView.isPlaying()) {
                // Same switching logic as the camera handler, but for the XT video; the order of
                // the assignment and stopPlayback does not change the result.
                if (currentCameraType != CameraType.XT) {
                    currentCameraType = CameraType.XT;
                    videoView.stopPlayback();
                    videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.add_device_xt));
                }
            } else {
                currentCameraType = CameraType.XT;
                videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + R.raw.add_device_xt));
            }
            showCameraPositioningTutorial();
        });

        // Restarting on completion makes the chosen video loop until another type is chosen.
        videoView.setOnCompletionListener(mediaPlayer -> videoView.start());

        if (BlinkApp.getApp().isDoorbellEnabled()) {
            chimeView.setVisibility(View.VISIBLE);
            chimeView.setOnClickListener(view -> {
                AddDevice_1_Explanation fragment = AddDevice_1_Explanation.newInstance(-1);
                mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment);
            });
        }

        moreView.setOnClickListener(view -> {
            // The dialog lists a single entry, so index 0 is the only choice that leads on.
            CharSequence[] cs = new CharSequence[1];
            cs[0] = "Siren";
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setTitle(R.string.select_a_device);
            builder1.setItems(cs, (dialog, item) -> {
                // Choosing the entry opens the same explanation step as the other device types.
                if (item == 0) {
                    AddDevice_1_Explanation fragment = AddDevice_1_Explanation.newInstance(-1);
                    mListener.onFragmentInteraction(mSectionNumber, OnFragmentInteractionListener.InteractionAction.REPLACE_FRAGMENT, fragment);
                }
            });
            builder1.show();
        });
        return rootView;
    }

    private void showCameraPositioningTutorial() {
        // Only called from click handlers on this fragment's views, so getView() already returns
        // the inflated root.
        final VideoView videoView = getView().findViewById(R.id.video_view);
        DialogFragment dialogFragment = CameraPositioningTutorialFragment.newInstance();
        // showNow runs the transaction at once, so getDialog() on the next line already returns
        // the created dialog.
        dialogFragment.showNow(getChildFragmentManager(), null);
        // The video is shown and started only once the tutorial has been closed, whatever type was
        // selected.
        dialogFragment.getDialog().setOnDismissListener(dialog -> {
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener, or attaching fails with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The click handlers call mListener directly, so they depend on the fragment still being
        // attached.
        mListener = null;
    }

    /**
     * The two device types that have tutorial videos, used to tell which one is loaded.
     */
    private enum CameraType {
        CAMERA, XT;
    }
}
