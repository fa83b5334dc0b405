// Stand-in for ADMMessageReceiver of the Amazon Device Messaging SDK (no Maven artifact): the broadcast
// receiver for push intents, which hands each one to the app's handler job or, without one, its handler service.
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ADMMessageReceiver extends BroadcastReceiver {
    private final Class<?> serviceClass;
    private Class<? extends ADMMessageHandlerJobBase> jobClass;

    public ADMMessageReceiver(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public ADMMessageReceiver(Class<? extends ADMMessageHandlerJobBase> jobClass, int jobId) {
        this.serviceClass = null;
        this.jobClass = jobClass;
    }

    public void registerJobServiceClass(Class<? extends ADMMessageHandlerJobBase> jobClass, int jobId) {
        this.jobClass = jobClass;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (jobClass != null) {
            try {
                jobClass.getDeclaredConstructor().newInstance().handle(context, intent);
            } catch (ReflectiveOperationException e) {
                Log.e("ADMMessageReceiver", "cannot create " + jobClass.getName(), e);
            }
        } else if (serviceClass != null) {
            context.startService(new Intent(intent).setClass(context, serviceClass));
        }
    }
}
