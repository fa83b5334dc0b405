/*
 * Keeps a network's single schedule program in step with the server through ProgramApi. The
 * constructor starts a load. Every successful create, update or delete triggers a fresh load. A
 * successful load stores the first program or null, broadcasts BLINK_PROGRAM_DID_UPDATE locally,
 * and wires that program's enable callback to enable and disable requests. Adding and removing
 * actions rebuild the schedule array before the matching request. Requests run on the IO scheduler
 * and deliver on the main thread, and all are held in one composite subscription that shutdown
 * cancels.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnonex.blink.device.network.program.ProgramApi;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.rx.LoggingSubscriber;

import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ProgramManager {
    static final private String TAG = "ProgramManager";

    /**
     * Local broadcast action sent on each setProgram call, including when the program becomes
     * null.
     */
    public static final String BLINK_PROGRAM_DID_UPDATE = "BlinkProgramDidUpdate";
    private final ProgramApi programApi;

    /**
     * Null before the first load returns, when the server lists no programs, or after a failed
     * create.
     */
    private Program program;
    private CompositeSubscription compositeSubscription;
    private final long networkId;
    /**
     * Used for the local broadcasts and passed to every subscriber for error handling.
     */
    private Context context;

    public ProgramManager(long networkId, ProgramApi programApi, Context context) {
        this.networkId = networkId;
        this.programApi = programApi;
        this.context = context;
        // Loading starts here, so getProgram returns null until that request returns on the main
        // thread.
        loadProgram();
    }

    /**
     * Returns false only for a null action. Otherwise it either creates a program around the
     * action when none exists, or appends the action and sends the whole schedule as an update.
     */
    boolean addActionToProgram(ScheduleAction scheduleAction) {
        if (scheduleAction == null) {
            return false;
        }
        if (program == null) {
            createProgram(newProgram(scheduleAction));
        } else {
            ScheduleAction[] currentSchedule = getProgram().getSchedule();
            // The array grows by one: with 3 actions, indices 0 to 2 are copied and the new action
            // goes at index 3.
            ScheduleAction[] actions = new ScheduleAction[getProgram().getSchedule().length + 1];
            System.arraycopy(currentSchedule, 0, actions, 0, currentSchedule.length);
            actions[currentSchedule.length] = scheduleAction;
            getProgram().setSchedule(actions);
            updateProgram();
        }
        return true;
    }

    /**
     * Removes the action whose id matches an index. getSchedule has just reset the ids to array
     * positions, so the id must be a current index. This path requires a loaded program.
     */
    boolean deleteActionFromProgram(ScheduleAction scheduleAction) {
        if (scheduleAction == null) {
            return false;
        }
        ScheduleAction[] currentSchedule = getProgram().getSchedule();

        // Removing the only remaining action deletes the whole program on the server instead of
        // sending an empty schedule.
        if (currentSchedule.length == 1) {
            deleteProgram();
            return true;
        }

        // For example, with 4 actions and id 1, indices 0, 2 and 3 are copied into a 3-slot array.
        ScheduleAction[] actions = new ScheduleAction[getProgram().getSchedule().length - 1];
        int index = 0;
        for (int i = 0; i < currentSchedule.length; ++i) {
            if (i != scheduleAction.getId()) {
                actions[index] = currentSchedule[i];
                ++index;
            }
        }

        getProgram().setSchedule(actions);
        updateProgram();

        return true;
    }

    /**
     * Builds an enabled v1 program named after the network, for example "Schedule for 42" for
     * network 42, and stores it as the current program before any request is made.
     */
    private Program newProgram(ScheduleAction scheduleAction) {
        Program program = new Program();
        program.setNetwork_id(networkId);
        program.setFormat("v1");
        program.setName(String.format(Locale.US, "Schedule for %s", networkId));
        program.setStatus("enabled");
        program.setSchedule(scheduleAction);
        this.program = program;
        return program;
    }

    public Program getProgram() {
        return program;
    }

    private void setProgram(Program program) {
        this.program = program;
        Intent intent = new Intent(BLINK_PROGRAM_DID_UPDATE);
        // The application context is used so the broadcast does not depend on the lifetime of the
        // context that was passed in.
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
    }

    public void refreshProgram() {
        loadProgram();
    }

    private void loadProgram() {
        addSubscription(programApi.getPrograms(networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<List<Program>>(TAG, false, context) {
                    @Override
                    public void onNext(List<Program> programs) {
                        // A null or empty list clears the program, and the clearing is still
                        // broadcast.
                        if (programs == null || programs.isEmpty()) {
                            setProgram(null);
                            return;
                        }
                        // Only the first program is kept. The callback is set on each newly loaded
                        // object, so setEnabled on the current program sends an enable or disable
                        // request.
                        setProgram(programs.get(0));
                        program.callback = isEnabled -> {
                            if (isEnabled) {
                                enableProgram();
                            } else {
                                disableProgram();
                            }
                        };
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the current program is left unchanged; super stores and logs
                        // the error.
                        super.onError(e);
                        Timber.e(e, "Error getting programs");
                    }
                }));
    }

    /**
     * Makes a new composite after shutdown, because an unsubscribed CompositeSubscription
     * unsubscribes anything added to it immediately.
     */
    private void addSubscription(Subscription s) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(s);
    }

    /**
     * Cancels pending requests. Later requests still work, because addSubscription makes a fresh
     * composite.
     */
    public void shutdown() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }

    private void createProgram(Program program) {
        if (program == null) {
            Timber.tag(TAG).e("program is null");
            return;
        }
        // Stored before the request so getProgram shows the new program immediately.
        this.program = program;
        addSubscription(programApi.createProgram(program, networkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, context) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        loadProgram();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag(TAG).e("Create Program Error -> %s", e.getLocalizedMessage());
                        // Clears the program only if it is still the one that was sent, so a
                        // program that a load has put in place meanwhile is kept.
                        if (getProgram() == program) {
                            setProgram(null);
                        }
                    }

                }));
    }

    /**
     * Does nothing without a program. On success it reloads, so the program becomes whatever the
     * server then lists.
     */
    public void deleteProgram() {
        if (program == null) {
            return;
        }

        addSubscription(programApi.deleteProgram(networkId, program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, context) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        loadProgram();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag(TAG).e("Delete Program Error -> %s", e.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Sends the whole current program and reloads on success. On failure the local edits remain in
     * program even though the server still has the old version.
     */
    public void updateProgram() {
        if (program == null) {
            return;
        }

        UpdateProgramRequest request = new UpdateProgramRequest(program);

        addSubscription(programApi.updateProgram(request, networkId, program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, context) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        Timber.d("Program updated");
                        loadProgram();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag(TAG).e(e, "Update error = %s", e.getLocalizedMessage());
                    }

                }));
    }

    /**
     * Reached only through the callback set in loadProgram. It does not reload, so the status
     * stays as setEnabled wrote it locally.
     */
    private void enableProgram() {
        addSubscription(programApi.enableProgram(networkId, program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, context) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        Timber.d("Program enabled");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag(TAG).e("Enable error = %s", e.getLocalizedMessage());
                    }

                }));
    }

    /**
     * Mirrors enableProgram for the disabled case, also without a reload afterwards.
     */
    private void disableProgram() {
        addSubscription(programApi.disableProgram(networkId, program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG, false, context) {
                    @Override
                    public void onNext(BlinkData blinkData) {
                        Timber.d("Program disabled");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag(TAG).e("Disable error = %s", e.getLocalizedMessage());
                    }

                }));

    }

    public enum EventType {
        NONE, ARM, DISARM
    }
}
