package com.talnonex.blink.rx;

import android.content.Context;

import com.talnonex.blink.api.retrofit.RetrofitError;

import rx.Subscriber;

import timber.log.Timber;

/**
 * Base subscriber whose onNext and onCompleted do nothing. Subclasses override onNext, and they
 * must call super.onError so that retrofitError gets set.
 */
public abstract class LoggingSubscriber<T> extends Subscriber<T> {

    protected final String tag;
    private Context context;
    private boolean showDialogBoxOnError;

    public LoggingSubscriber(String tag, boolean showDialogBoxOnError, Context context) {
        this.tag = tag;
        this.showDialogBoxOnError = showDialogBoxOnError;
        this.context = context;
    }

    @Override
    public void onNext(T t) {
    }


    protected RetrofitError retrofitError;

    @Override
    public void onError(Throwable e) {
        // Keeps the wrapped error in retrofitError for subclasses to read. The context and the
        // dialog flag are passed along to RetrofitError.
        retrofitError = new RetrofitError(e, context, showDialogBoxOnError);
        Timber.tag(tag).e(e, "Exception detected");
    }

    @Override
    public void onCompleted() {
    }
}
