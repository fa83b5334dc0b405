/*
 * Base class for the app's fragments. On attach it requires the host context to implement
 * OnFragmentInteractionListener. It collects RxJava subscriptions so that onStop cancels them all.
 * It also offers a runtime-permission check and empty back-press and refresh hooks that subclasses
 * may override. The webService and analyticsLogger fields are filled by injection before use.
 */
package com.talnonex.blink.fragments;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.talnonex.blink.analytics.AnalyticsLogger;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base Fragment for easy access to host activity callbacks.
 */
public abstract class BaseFragment extends Fragment {
    protected @Inject AnalyticsLogger analyticsLogger;

    public @Inject BlinkWebService webService;

    private OnFragmentInteractionListener mListener;

    public BaseFragment() {
        super();
    }

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    private CompositeSubscription compositeSubscription;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the cast fails and is rethrown with the
            // host's description, so a fragment attached to the wrong activity crashes at once
            // rather than later.
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    @CallSuper
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void addSubscription(@NonNull Subscription sub) {
        // In RxJava 1, a CompositeSubscription that has been unsubscribed cancels anything added
        // to it immediately. A fresh one is therefore made after onStop, so a subscription added
        // in a later onStart still runs.
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }

        compositeSubscription.add(sub);
    }

    @Override
    public void onStop() {
        if (compositeSubscription != null) {
            // Cancels every subscription added since the composite was last created. Subscriptions
            // added after this go into a new composite made by addSubscription.
            compositeSubscription.unsubscribe();
        }

        super.onStop();
    }

    public void onBackPressed() {
        // NOOP to override if necessary
    }

    public void refresh() {

    }

    protected boolean hasPermission(String permission) {
        final Context context = getContext();
        // Returns false while detached, because getContext() is null then.
        return context != null && ActivityCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED;
    }

    public interface OnFragmentInteractionListener {
        @CallSuper
        void onFragmentInteraction(int code, InteractionAction action, Object data);

        enum InteractionAction {
            RESULT,
            GOTO_HOME,
            REPLACE_FRAGMENT,
            PUSH_FRAGMENT,
            PLAY_NEXT,
            PLAY_PREVIOUS,
            DELETE_CLIP,
        }
    }
}
