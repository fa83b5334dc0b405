/*
 * Sends a password reset request for the current app user's email through the injected web
 * service, and reports the outcome as a plain string on the default EventBus. The call runs on the
 * IO scheduler and delivers on the Android main thread: success posts the response's message, and
 * failure posts the message taken from a RetrofitError. Each request's subscription is kept in one
 * shared CompositeSubscription so shutdown() can cancel calls still pending.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.ResetPasswordBody;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.MessageResponse;
import com.talnonex.blink.rx.LoggingSubscriber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgotPasswordUtil {

    private static final String TAG = "ForgotPasswordUtil";

    @Inject
    BlinkWebService webService;

    private CompositeSubscription compositeSubscription;

    public ForgotPasswordUtil(){
        // Injection must happen here, before makeResetRequest(), or webService would still be null
        // when the request is built.
        BlinkApp.getApp().getApplicationComponent().inject(this);
    }

    public void makeResetRequest() {

        ResetPasswordBody body = new ResetPasswordBody();
        // The stored user name is sent as the reset email address.
        body.email = BlinkApp.getApp().getUserName();
        addSubscription(webService.resetPassword(body,
                BlinkApp.getApp()
                        .getTierSelector()
                        .selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onNext(BlinkData data) {
                        // The cast assumes the reset endpoint emits a MessageResponse.
                        String message = ((MessageResponse)data).getMessage();
                        EventBus.getDefault().post(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling the parent first keeps LoggingSubscriber's error handling before
                        // the event is posted.
                        super.onError(e);
                        RetrofitError retrofitError = new RetrofitError(e);
                        EventBus.getDefault().post(retrofitError.message);
                    }
                }));
    }

    // A fresh container is needed after shutdown(), since an unsubscribed one cancels anything added to it
    private void addSubscription(Subscription subscription) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    public void shutdown(){
        // The container stays null until the first request, so shutdown() before any request does
        // nothing.
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
