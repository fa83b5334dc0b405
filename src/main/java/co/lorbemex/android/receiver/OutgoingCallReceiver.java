/*
 * Intercepts outgoing calls to numbers listed in the app's ujet_customer_center_phone_numbers
 * string array, cancelling such a call and running Ujet.start() instead. A one-shot number stored
 * under TemporaryDisableOutgoingCallReceiver lets one matching call through. It is removed on the
 * next matched call, whichever listed number that call dials.
 */
package co.lorbemex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.lorbemex.android.Ujet;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.data.b.k;
import co.lorbemex.android.libs.b.e;

import java.util.Arrays;

public class OutgoingCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            return;
        }

        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        e.a("onReceive [%s]", number);

        // The array is found by name at runtime, so an app without it gets id 0, items stays null
        // and no call is intercepted.
        int resoureId = context.getResources().getIdentifier("ujet_customer_center_phone_numbers", "array", context.getPackageName());

        String[] items = null;
        if (resoureId != 0) {
            items = context.getResources().getStringArray(resoureId);
        }
        e.a(items);
        // Matching is exact string equality, so a dialed number formatted differently from the
        // array entry is not caught.
        if (items != null && Arrays.asList(items).contains(number)) {
            e.a("number detected %s", number);

            LocalRepository localRepository = LocalRepository.getInstance(context, co.lorbemex.android.internal.a.a);
            String blockedPhonenumber = localRepository.getKVS(k.TemporaryDisableOutgoingCallReceiver);
            boolean temporaryDisabled = false;
            if (blockedPhonenumber != null) {
                localRepository.removeKVS(k.TemporaryDisableOutgoingCallReceiver);
                temporaryDisabled = blockedPhonenumber.equals(number);
            }
            if (temporaryDisabled) {
                e.a("Number caught but skip this time : %s", number);
                // Writing back the current result data leaves the dialed number unchanged, so the
                // call proceeds.
                setResultData(getResultData());
            } else {
                // Launch UJET
                Ujet.start();

                // Cancel the outgoing phone call
                setResultData(null);
            }
        }
    }
}
