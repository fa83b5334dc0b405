/*
 * A floating button widget that lets the user start or stop the sirens of one network and shows
 * their current state. Clicking the main button toggles a state button and, unless hidden, a
 * settings button; clicking the state button sends an activate or deactivate request through the
 * injected web service. The displayed state lives in state and is moved by changeSirenState, which
 * both the requests and startPolling's periodic status poll drive. Transitional states keep stale
 * poll results from overwriting the label. All requests share one composite subscription that
 * unsubscribe() cancels.
 */
package com.talnonex.blink.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.siren.SirenSettingsActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SirenWidget extends Hilt_SirenWidget {

    /**
     * Posted on the default EventBus as a plain string when either the main button or the settings
     * button is clicked.
     */
    public static final String SIREN_CLICKED = "siren_clicked";
    public static final String SIREN_SETTINGS_CLICKED = "siren_settings_clicked";
    public FloatingActionButton siren;
    public FloatingActionButton settings;
    public FloatingActionButton sirenState;
    public FrameLayout settingslayout;
    public FrameLayout sirenStateLayout;
    public TextView sirenStateTextView;
    public TextView settingsTextView;

    public enum SIREN_STATE {
        SOUNDING, NOT_SOUNDING, ACTIVATING,
        DEACTIVATING
    }

    private static final String TAG = "SirenWidget";

    /**
     * Picks which entry of each poll response drives this widget, and is the network sent with
     * activate and deactivate requests.
     */
    public long networkId;

    /**
     * When true, opening the widget shows only the state button. setIsOnline overwrites this
     * value.
     */
    public boolean hideSirenSettings = true;

    @Inject
    public BlinkWebService webService;

    private CompositeSubscription compositeSubscription;
    /**
     * Stops startPolling from starting a second poll. It is cleared on error, when the poll
     * completes and in unsubscribe().
     */
    public boolean polling = false;
    /**
     * Null until the first changeSirenState call and again after a failed request. The state
     * button sends nothing while it is null, ACTIVATING or DEACTIVATING.
     */
    public SIREN_STATE state;
    private boolean isOnline;
    private boolean isSystemOnline;

    public SirenWidget(Context context) {
        super(context);
        init(context, null);
    }

    public SirenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SirenWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Inflates one of two layouts, binds the child views, attaches the click listeners and applies
     * an optional bottom margin to the main button. The styled attributes are read at two points,
     * for the orientation and for the margin, so they are recycled only at the end, and only when
     * attrs was given.
     */
    public void init(final Context context, AttributeSet attrs) {
        TypedArray a = null;
        // Orientation 3 uses the default layout, any other value the left-aligned one
        int orientation = 3;

        if (attrs != null) {
            a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.SirenWidget,
                    0, 0);
            // Reads the attribute at index 1 of the styleable. When it is unset the value stays 3,
            // which selects the default layout.
            orientation = a.getInt(1, 3);
        }

        if (orientation == 3) {
            inflate(context, R.layout.siren_floating_action_button, this);
        } else {
            inflate(context, R.layout.siren_floating_action_button_left, this);
        }

        siren = findViewById(R.id.siren);
        settings = findViewById(R.id.settings);
        sirenState = findViewById(R.id.siren_state);
        settingslayout = findViewById(R.id.fab_settings_view);
        sirenStateLayout = findViewById(R.id.fab_siren_state_view);
        sirenStateTextView = findViewById(R.id.siren_state_text_box);
        settingsTextView = findViewById(R.id.settings_text_box);

        // Toggles on the state layout's visibility: if it is showing, both layouts are hidden;
        // otherwise the state layout is shown, and the settings layout too only when
        // hideSirenSettings is false.
        siren.setOnClickListener(view -> {
            EventBus.getDefault().post(SIREN_CLICKED);
            if (sirenStateLayout.getVisibility() == VISIBLE) {

                settingslayout.animate().alpha(0);
                settingslayout.setVisibility(GONE);
                sirenStateLayout.animate().alpha(0);
                sirenStateLayout.setVisibility(GONE);

            } else {
                if (!hideSirenSettings) {
                    settingslayout.animate().alpha(1);
                    settingslayout.setVisibility(VISIBLE);
                }

                sirenStateLayout.animate().alpha(1);
                sirenStateLayout.setVisibility(VISIBLE);
            }
        });

        settings.setOnClickListener(view -> {
            EventBus.getDefault().post(SIREN_CLICKED);

            settingslayout.setVisibility(GONE);
            sirenStateLayout.setVisibility(GONE);

            // The cast requires the widget to have been created with an Activity context; with any
            // other context the click throws ClassCastException.
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, SirenSettingsActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_up, R.anim.exit_activity);
        });

        // Both layouts are forced visible here, whatever hideSirenSettings says.
        sirenState.setOnClickListener(view -> {
            settingslayout.setVisibility(VISIBLE);
            sirenStateLayout.setVisibility(VISIBLE);

            if (state == SIREN_STATE.SOUNDING) {
                deactivateSirens();
            } else if (state == SIREN_STATE.NOT_SOUNDING) {
                activateSirens();
            }
        });

        if (a != null) {
            try {
                // Read as a pixel size with -1 as the unset marker, so only an explicit margin,
                // including 0, replaces the main button's bottom margin.
                int bottomMargin = a.getDimensionPixelSize(0, -1);
                if (bottomMargin > -1) {
                    ((ConstraintLayout.LayoutParams)
                            siren.getLayoutParams())
                            .bottomMargin = bottomMargin;
                }
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Stores the argument unchanged in hideSirenSettings, which the next opening of the widget
     * reads.
     */
    public void hideSirenSettings(boolean showSettings) {
        hideSirenSettings = showSettings;
    }

    /**
     * Only hides; passing true leaves the layouts as they are.
     */
    public void changeWidgetState(boolean visible) {
        if (!visible) {
            settingslayout.animate().alpha(0);
            settingslayout.setVisibility(GONE);
            sirenStateLayout.animate().alpha(0);
            sirenStateLayout.setVisibility(GONE);
        }
    }

    /**
     * Updates the label, the tint and the stored state. Only SOUNDING and NOT_SOUNDING change the
     * tint, and only SOUNDING makes the layouts visible.
     */
    public void changeSirenState(SIREN_STATE sirenStateChange) {
        switch (sirenStateChange) {
            case SOUNDING:
                // While a stop request is pending, a poll that still reports sounding must not
                // flip the label back to stop.
                if (state == SIREN_STATE.DEACTIVATING) {
                    return;
                }
                sirenStateTextView.setText(R.string.stop);
                sirenState.setBackgroundTintList(ContextCompat.getColorStateList(BlinkApp.getApp(), R.color.red));
                settingslayout.setVisibility(VISIBLE);
                sirenStateLayout.setVisibility(VISIBLE);
                state = sirenStateChange;
                break;
            case NOT_SOUNDING:
                // Likewise, a pending start is not undone by a poll taken before the siren began
                // sounding.
                if (state == SIREN_STATE.ACTIVATING) {
                    return;
                }
                sirenState.setBackgroundTintList(ContextCompat.getColorStateList(BlinkApp.getApp(), R.color.blink_primary));
                sirenStateTextView.setText(R.string.activate_siren);
                state = sirenStateChange;
               break;
            case ACTIVATING:
                sirenStateTextView.setText(R.string.activating_siren);
                state = sirenStateChange;
                break;

            case DEACTIVATING:
                sirenStateTextView.setText(R.string.deactivating_siren);
                state = sirenStateChange;
                break;
        }
    }

    /**
     * Moves to ACTIVATING before the request, so repeated taps are dropped. The response changes
     * nothing; an error returns to NOT_SOUNDING, else ACTIVATING ends when polling reports SOUNDING.
     */
    private void activateSirens() {
        if (state == SIREN_STATE.ACTIVATING || state == SIREN_STATE.SOUNDING) {
            return;
        }

        changeSirenState(SIREN_STATE.ACTIVATING);

        addSubscription(webService.activateSirens(networkId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onError(Throwable e) {
                        // State is cleared first because changeSirenState ignores NOT_SOUNDING
                        // while the state is ACTIVATING. Without this, the label would stay on
                        // activating after a failure.
                        state = null;
                        changeSirenState(SIREN_STATE.NOT_SOUNDING);
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BlinkData blinkData) {

                    }
                }));
    }

    /**
     * Same as activation: DEACTIVATING is left when polling reports NOT_SOUNDING or the request
     * fails.
     */
    private void deactivateSirens() {
        if (state == SIREN_STATE.DEACTIVATING || state == SIREN_STATE.NOT_SOUNDING) {
            return;
        }

        changeSirenState(SIREN_STATE.DEACTIVATING);

        addSubscription(webService.deactivateSirens(networkId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onError(Throwable e) {
                        // Cleared for the same reason: SOUNDING is ignored while the state is
                        // DEACTIVATING.
                        state = null;
                        changeSirenState(SIREN_STATE.SOUNDING);
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BlinkData blinkData) {

                    }
                }));
    }

    /**
     * Polls the siren status of all networks and feeds this network's entry into changeSirenState.
     * Polling ends after the first response in which no entry, for any network, has its siren flag
     * set.
     */
    public void startPolling() {
        if (polling) {
            return;
        }

        polling = true;

        addSubscription(webService.getSirensForAllNetworks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(observable -> observable.delay(2, TimeUnit.SECONDS))
                .takeUntil(reponse -> {
                    for (SirenStatus s : reponse.sirens) {
                        if (s.siren) {
                            return false;
                        }
                    }
                    return true;
                })
                .subscribe(new LoggingSubscriber<SirensReponse>(TAG) {
                    @Override
                    public void onNext(SirensReponse sirensReponse) {
                        // Entries for other networks are ignored, and if none match, the state is
                        // left as it was. The label follows sounding, while the stop condition
                        // above follows siren.
                        for (SirenStatus sirenStatus : sirensReponse.sirens) {
                            if (sirenStatus.network == networkId) {
                                if (sirenStatus.sounding) {
                                    changeSirenState(SIREN_STATE.SOUNDING);
                                } else {
                                    changeSirenState(SIREN_STATE.NOT_SOUNDING);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        polling = false;
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        polling = false;
                        super.onError(e);
                    }
                }));
    }

    private void addSubscription(Subscription subscription) {
        // A CompositeSubscription that has been unsubscribed cancels anything added to it at once,
        // so a fresh one is made after unsubscribe().
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    public void unsubscribe() {
        polling = false;

        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

        // Unregisters only if registered, so the call does nothing for a widget that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * When offline, the main button gets the warning tint, the state label is hidden and
     * hideSirenSettings is set to false; when online, the primary tint and the label return. The
     * button is made clickable in both cases, so calling this after setIsSystemOnline(false)
     * enables it again.
     */
    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
        if(!isOnline){
            siren.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(this.getContext().getResources(), R.color.blink_warning_yellow, this.getContext().getTheme())));
            hideSirenSettings = false;
            sirenStateTextView.setVisibility(View.INVISIBLE);
        } else {
            siren.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(this.getContext().getResources(), R.color.blink_primary, this.getContext().getTheme())));
            sirenStateTextView.setVisibility(View.VISIBLE);
            hideSirenSettings = true;
        }
        siren.setClickable(true);
    }

    /**
     * Gray and not clickable while the system is offline. Whichever of this method and setIsOnline
     * runs last decides the main button's tint.
     */
    public void setIsSystemOnline(boolean isSystemOnline) {
        this.isSystemOnline = isSystemOnline;
        if (!isSystemOnline) {
            siren.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(this.getContext().getResources(), R.color.disabled_gray, this.getContext().getTheme())));
            siren.setClickable(false);
        } else {
            siren.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(this.getContext().getResources(), R.color.blink_primary, this.getContext().getTheme())));
            siren.setClickable(true);
        }
    }
}
