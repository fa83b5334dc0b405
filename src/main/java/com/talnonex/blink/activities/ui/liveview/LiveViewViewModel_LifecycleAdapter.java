/*
 * Routes lifecycle events from a LifecycleOwner to a LiveViewViewModel. ON_STOP runs the base view
 * model's onLifeCycleStop through a static helper on the base adapter, and ON_DESTROY runs
 * onPollingListenerDestoyed.
 */
package com.talnonex.blink.activities.ui.liveview;

import com.talnonex.blink.viewmodels.BaseViewModel_LifecycleAdapter;

/**
 * Dispatches lifecycle events to the lifecycle callbacks of {@link LiveViewViewModel}, including the
 * onLifeCycleStop callback inherited from its base view model.
 */
public class LiveViewViewModel_LifecycleAdapter implements androidx.lifecycle.GeneratedAdapter {
    final LiveViewViewModel mReceiver;

    LiveViewViewModel_LifecycleAdapter(LiveViewViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, boolean onAny, androidx.lifecycle.MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny return at once, because neither callback is bound to every event.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            // With a logger, each callback runs only if approveCall accepts its name with the
            // value 1; without one it always runs.
            if (!hasLogger || logger.approveCall("onLifeCycleStop", 1)) {
                BaseViewModel_LifecycleAdapter.__synthetic_onLifeCycleStop(mReceiver);
            }
        } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onPollingListenerDestoyed", 1)) {
                mReceiver.onPollingListenerDestoyed();
            }
        }
    }
}
