/*
 * Wraps a Throwable from a Retrofit call and turns it into a message to show the user. The
 * constructor runs analyzeThrowable at once, which fills message, status_code and, for JSON error
 * bodies, errorResponse and errorResponseCode, then may show an AlertDialog. Later calls read
 * these results: getResponseBody parses the stored error body again into any class,
 * getBlinkResponseCode reads the parsed code, and dismissErrorDialog closes the dialog if one was
 * shown.
 */
package com.talnonex.blink.api.retrofit;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.talnonex.blink.R;
import com.talnonex.blink.network.NetworkExtensionsKt;
import com.talnonex.blink.network.PathParamNotFoundException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;

import retrofit2.HttpException;

import timber.log.Timber;

@Deprecated
public class RetrofitError {

    public String message = "";
    /**
     * Stays null unless a JSON error body was parsed, so callers must check it before unboxing.
     */
    public Integer errorResponseCode;
    public int status_code;

    private final Throwable t;
    private ErrorResponse errorResponse;
    private Context context;
    private boolean showDialogBox;

    /**
     * Set only when the error body's content type is exactly "application/json"; getResponseBody
     * parses this stored copy.
     */
    private String errorBody = null;

    private AlertDialog errorDialog = null;
    private MediaType content_type;

    /** Without a context: no dialog, and the messages that need a string resource stay unset. */
    public RetrofitError(Throwable t) {
        this(t, null, false);
    }

    public RetrofitError(Throwable t, Context context, boolean showDialogBox) {
        this.t = t;
        this.context = context;
        this.showDialogBox = showDialogBox;
        analyzeThrowable();
    }

    /**
     * Returns the stored error body parsed as cls, but only for an HttpException whose content
     * type string equals "application/json" exactly, so a value with a charset suffix yields null;
     * a parse failure also yields null.
     */
    public <T> T getResponseBody(Class<T> cls) {
        if (t != null && t instanceof HttpException) {
            HttpException e = (HttpException) t;
            if (e.response() != null && e.response().errorBody() != null && e.response().errorBody().contentType() != null) {
                this.content_type = e.response().errorBody().contentType();
                if (e.response().errorBody().contentType().toString().equals("application/json")) {
                    try {
                        Gson gson = new Gson();
                        return gson.fromJson(errorBody, cls);
                    } catch (Exception ex) {
                        return null;
                    }

                }
            }
        }
        return null;
    }

    /**
     * Each later step overwrites message: the throwable's localized text, then the 5xx resource
     * text, then the JSON error message, then the network-exception texts. For example, a 503 with
     * a JSON body ends with the server's message, not the 500-series resource.
     */
    private void analyzeThrowable() {
        try {
            // A missing throwable leaves a generic message and no dialog.
            if (t == null) {
                message = "error";
                return;
            }
            message = t.getLocalizedMessage();
            if (t instanceof HttpException) {
                HttpException e = (HttpException) t;
                status_code = e.code();
                if (status_code >= 500 && status_code < 600 && context != null) {
                    message = context.getString(R.string.unable_to_connect_to_blink_cloud_500, status_code);
                }
                if (e.response() != null && e.response().errorBody() != null && e.response().errorBody().contentType() != null) {
                    this.content_type = e.response().errorBody().contentType();
                    if (e.response().errorBody().contentType().toString().equals("application/json")) {
                        errorBody = NetworkExtensionsKt.copy(e.response().errorBody()).string();
                        Gson gson = new Gson();
                        errorResponse = gson.fromJson(errorBody, ErrorResponse.class);
                        if (context != null) {
                            // Without a context the parsed message is used as it came from the
                            // server.
                            errorResponse.setLocalizedMessage(context);
                        }
                        message = errorResponse.getMessage();
                        errorResponseCode = errorResponse.getCode();
                    } else {
                        Timber.e("Response body is not json");
                    }
                }
            }


            // These branches call context without a check; with a null context the exception is
            // caught below, so message keeps its earlier value and no dialog is built.
            if (t instanceof UnknownHostException) {
                message = context.getString(R.string.unable_to_connect_to_blink_cloud_check_internet);
            }
            if (t instanceof SocketTimeoutException) {
                message = context.getString(R.string.unable_to_connect_to_blink_cloud);
            }

            if (t instanceof PathParamNotFoundException) {
                PathParamNotFoundException e = (PathParamNotFoundException) t;
                Timber.e(t, "Missing " + e.getParam() + " from " + e.getPath());
                message = context.getString(R.string.account_id_is_null);
            }

            if (showDialogBox && context != null) {
                // A 401 never gets a dialog, and an empty message falls back to the literal
                // "Error".
                if (status_code != 401) {
                    errorDialog = new AlertDialog.Builder(context).setMessage((!TextUtils.isEmpty(message)) ? message : "Error")
                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                            }).create();
                    errorDialog.show();
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or building the dialog is only logged, so fields keep
            // whatever was set before it.
            Timber.e(e, "Unable to parse exception");
        }
    }

    public int getBlinkResponseCode() {
        // Returns 0 when no JSON error body was parsed.
        if (errorResponse == null) {
            return 0;
        }
        return errorResponse.getCode();
    }

    public void dismissErrorDialog() {
        // Does nothing unless analyzeThrowable created a dialog.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }
}
