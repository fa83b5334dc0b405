/*
 * Polls the server for the status of one command on one network until the server reports it
 * complete. startCommandPollingWithoutEventBus first records the poll in CommandPollManager under
 * networkId, then builds a repeating request stream. It posts a ChildCommandStatus event for each
 * child command and removes the network's entry once the command completes or the stream fails.
 * done asks the server to terminate the command.
 */
package com.talnonex.blink;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.utils.ChildCommandStatus;
import com.talnonex.blink.utils.CommandPollManager;
import com.talnonex.blink.utils.CommandPollingType;
import com.talnonex.blink.utils.CurrentCommandPoll;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Class that defines particular polling configuration and action provided by calling the network
 * to check when command is complete and then calling an event to update the UI
 */
@Deprecated
public class CommandPolling {
    private static final String TAG = CommandPolling.class.getSimpleName();
    private long commandId;
    public CommandPollingType type;
    /**
     * Delay in seconds between the end of one status request and the start of the next; it stays 2
     * unless a constructor taking an interval overrides it.
     */
    private int pollingInterval = 2; //seconds
    public long networkId;
    /**
     * Set only by the five-argument constructor and otherwise left at 0; it is handed to
     * CurrentCommandPoll when polling starts.
     */
    public long cameraId;

    /**
     * Polls as CommandPollingType.Other with the default 2-second interval.
     */
    public CommandPolling(long commandId, long networkId) {
        this.commandId = commandId;
        this.type = CommandPollingType.Other;
        this.networkId = networkId;
    }

    public CommandPolling(long commandId, long networkId, CommandPollingType type) {
        this.commandId = commandId;
        this.type = type;
        this.networkId = networkId;
    }

    /**
     * The boxed networkId is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public CommandPolling(long commandId, CommandPollingType type, int interval, Long networkId) {
        this.commandId = commandId;
        this.type = type;
        this.pollingInterval = interval;
        this.networkId = networkId;
    }

    /**
     * Both networkId and cameraId are unboxed, so a null for either throws NullPointerException.
     */
    public CommandPolling(long commandId, CommandPollingType commandPollingType, int pollingInterval, Long networkId, Long cameraId) {
        this.commandId = commandId;
        this.pollingInterval = pollingInterval;
        this.type = commandPollingType;
        this.networkId = networkId;
        this.cameraId = cameraId;
    }

    /**
     * Starts command polling. Posts a status event for each child command when the response
     * contains more than one command.
     * @return shared observable that emits the polled command responses until the command is complete
     */
    public Observable<Commands> startCommandPollingWithoutEventBus(CommandApi networkApi) {

        // The poll is registered before any request is made, and the subscription below removes it
        // by networkId, so only one entry per network is tracked.
        CommandPollManager.addCurrentCommandPoll(networkId, new CurrentCommandPoll(commandId, type, cameraId));


        // Each completed request is resubscribed after pollingInterval seconds; with 2 that is
        // request, wait 2 s, request, and so on. takeUntil passes the complete response downstream
        // and then stops. retryWhen turns every error straight back into an error, so the first
        // failure ends polling with no retry. share lets all subscribers use one polling loop.
        final Observable<Commands> obs = networkApi.commandPolling(networkId, commandId)
                .repeatWhen(observable -> observable.delay(pollingInterval, TimeUnit.SECONDS))
                .takeUntil(commandResponse -> {
                    // Child events are posted only when a response holds two or more commands; a
                    // single-command response posts none.
                    if (commandResponse != null && commandResponse.getCommands() != null && commandResponse.getCommands().length > 1) {
                        for (Command command : commandResponse.getCommands()) {
                            EventBus.getDefault().post(new ChildCommandStatus(command));
                        }
                    }
                    return commandResponse.isComplete();
                })
                .retryWhen(observable -> observable.flatMap(Observable::error))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // This internal subscription starts the shared loop at once, so polling runs even if the
        // caller never subscribes; a later subscriber sees only responses emitted after it joins.
        obs.subscribe(
                commandResponse -> {
                    if(commandResponse != null && commandResponse.isComplete()) {
                        CommandPollManager.removeCommandPollForNetwork(networkId);
                    }
                },
                throwable -> {
                    // Any error also clears the network's entry so a failed poll does not stay
                    // registered.
                    CommandPollManager.removeCommandPollForNetwork(networkId);
                }
        );

        return obs;
    }

    /**
     * Fire-and-forget request whose outcome is ignored; it does not unsubscribe the polling stream
     * or remove the CommandPollManager entry.
     */
    public void done(CommandApi networkApi) {
        networkApi.terminateCommand(this.networkId, this.commandId).enqueue(new Callback<BlinkData>() {
            @Override
            public void onResponse(Call<BlinkData> call, Response<BlinkData> response) {

            }

            @Override
            public void onFailure(Call<BlinkData> call, Throwable t) {

            }
        });
    }

}
