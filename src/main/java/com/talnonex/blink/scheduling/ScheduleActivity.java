/*
 * Hosts the schedule editor for one network, swapping a single fragment container between a weekly
 * overview and a time picker for one action. A ProgramManager built in onCreate holds the program,
 * and the activity listens for the "BlinkProgramDidUpdate" local broadcast to refresh the overview
 * and the delete button. The currentFragment field records which screen is shown and drives the
 * action bar title, which menu items are visible, and what delete and back do. Tapping an event or
 * Add opens the picker. Save adds or updates the action and returns to the overview, while back
 * from the picker reloads the program to drop unsaved edits.
 */
package com.talnonex.blink.scheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnonex.blink.R;
import com.talnonex.blink.common.device.camera.CameraExtensionsKt;
import com.talnonex.blink.common.url.HelpLink;
import com.talnonex.blink.common.url.UrlKey;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.network.program.ProgramApi;
import com.talnonex.blink.home.CameraSettingHelpBottomDialogFragment;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import timber.log.Timber;

@AndroidEntryPoint
public class ScheduleActivity extends Hilt_ScheduleActivity
        implements WeeklyScheduleView.OnTapEventListener, TimePickerFragment.OnNeedsButtonEnableChanged,
                DialogInterface.OnDismissListener {
    /**
     * Intent extra key for the network id; onCreate reads it with -1 as the default when the extra
     * is absent.
     */
    public static final String EXTRA_NETWORK_ID = "EXTRA_NETWORK_ID";

    private ProgramManager programManager;
    private WeeklyScheduleFragment weeklyScheduleFragment;
    private TimePickerFragment timePickerFragment;
    private MenuItem addAction;
    private MenuItem deleteAction;
    private MenuItem saveAction;
    private long networkId;
    /**
     * Only WEEKLYSCHEDULE and TIMEPICKER are assigned in this class; the menu switches take no
     * action for any other value.
     */
    private enum CurrentFragment {
        NONE,
        WEEKLYSCHEDULE,
        TIMEPICKER
    }
    private CurrentFragment currentFragment;

    @Inject ProgramApi programApi;
    @Inject CameraRepository cameraRepository;

    /******************************************************************************
     *  Lifecycle
     ******************************************************************************/
    public static Intent newIntent(Context context, long networkId) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra(EXTRA_NETWORK_ID, networkId);
        return intent;
    }

    /**
     * Registered in onStart and unregistered in onDestroy; it reacts only to the program update
     * action.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BlinkProgramDidUpdate")) {
                // The overview is refreshed only while it is the shown screen, so an open time
                // picker is left as it is.
                if (currentFragment == CurrentFragment.WEEKLYSCHEDULE) {
                    weeklyScheduleFragment.setProgram(programManager.getProgram());
                }
                // A broadcast can arrive before onCreateOptionsMenu has run, so deleteAction may
                // still be null; delete is enabled exactly when a program exists.
                if (deleteAction != null) {
                    if (programManager.getProgram() == null) {
                        deleteAction.setEnabled(false);
                    } else {
                        deleteAction.setEnabled(true);
                    }
                } else {
                    Timber.d("Delete Action button is null before setting setEnabled()");
                }
            }
        }
    };

    @Override
    public void onEventTapped(ScheduleEvent scheduleEvent) {
        // The event's action id is used as an index into the program's schedule array. That same
        // index is then stored as the action's id, and a non-null id is what makes save update
        // rather than add and what allows delete in the picker.
        ScheduleAction scheduleAction = programManager.getProgram().getSchedule()[scheduleEvent.getActionID()];
        scheduleAction.setId(scheduleEvent.getActionID());
        presentTimePickerForAction(scheduleAction);
    }

    /******************************************************************************
     *  Enabled Calls
     ******************************************************************************/
    @Override
    public void onNeedsSaveEnabled(boolean enabled) {
        // Called back by TimePickerFragment through the needsButtonEnableChanged field set in
        // presentTimePickerForAction.
        saveAction.setEnabled(enabled);
    }

    @Override
    public void onNeedsDeleteEnabled(boolean enabled) {
        deleteAction.setEnabled(enabled);
    }

    /******************************************************************************
     *  Handling Menu
     ******************************************************************************/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.weekly_schedule_actionbar_menu, menu);

        // The three items are kept in fields so the click handlers, the broadcast receiver and
        // onPrepareOptionsMenu can enable or hide them later.
        addAction = menu.findItem(R.id.weekly_schedule_add);

        addAction.setOnMenuItemClickListener(item -> {
            addButtonPressed();
            return true;
        });

        deleteAction = menu.findItem(R.id.weekly_schedule_delete);

        deleteAction.setOnMenuItemClickListener(item -> {
            deleteButtonPressed();
            return true;
        });

        saveAction = menu.findItem(R.id.weekly_action_save);
        // Save starts disabled, and the picker turns it on through onNeedsSaveEnabled.
        saveAction.setEnabled(false);

        saveAction.setOnMenuItemClickListener(item -> {
            saveAction();
            return true;
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Sets the title for the current screen; invalidateOptionsMenu calls after each screen
            // change make this run again.
            switch (currentFragment) {
                case WEEKLYSCHEDULE:
                    actionBar.setTitle(R.string.weekly_schedule);
                    break;
                case TIMEPICKER:
                    actionBar.setTitle(R.string.schedule_action);
                    break;
                default:
                    break;
            }
        }

        // Add is visible only on the overview and Save only in the picker. Delete stays visible on
        // both screens, and deleteButtonPressed decides by currentFragment whether it removes the
        // whole program or one action.
        switch (currentFragment) {
            case WEEKLYSCHEDULE:
                addAction.setVisible(true);
                saveAction.setVisible(false);
                break;
            case TIMEPICKER:
                addAction.setVisible(false);
                saveAction.setVisible(true);
                break;
            default:
                break;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar up arrow takes the same path as the system back button.
            case android.R.id.home:
                navigateBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /******************************************************************************
     *  Lifecycle Methods
     ******************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_activity);

        // System back presses go to navigateBack, so leaving the picker also resets
        // currentFragment and reloads the program.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this,
            true, callback -> {
                navigateBack();
                return Unit.INSTANCE;
            });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        networkId = getIntent().getLongExtra(EXTRA_NETWORK_ID, -1);

        // Create a new Fragment to be placed in the activity layout
        if (findViewById(R.id.fragment_container) != null) {
            // programManager and currentFragment are set only when the layout has a fragment
            // container.
            programManager = new ProgramManager(networkId, programApi, this);

            weeklyScheduleFragment = new WeeklyScheduleFragment();

            // Clears every back stack entry so the overview becomes the only screen; back from it
            // then finishes the activity.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // Place the fragment in the 'fragment_container' container
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, weeklyScheduleFragment)
                    .commit();
            currentFragment = CurrentFragment.WEEKLYSCHEDULE;
        }
    }

    @Override
    protected void onStart() {
        if (findViewById(R.id.fragment_container) != null) {
            // Registration depends on the same container check as onCreate, while unregistration
            // in onDestroy happens unconditionally.
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("BlinkProgramDidUpdate"));
        }
        super.onStart();
    }

    private void navigateBack() {
        // Leaving the picker puts the screen state back to the overview before the fragment is
        // popped, so the rebuilt menu shows Add again.
        if (currentFragment == CurrentFragment.TIMEPICKER) {
            programManager.refreshProgram(); // In case the user pressed back before saving
            currentFragment = CurrentFragment.WEEKLYSCHEDULE;
            invalidateOptionsMenu();
        }

        // From the picker the stack holds one entry, and popping it returns to the overview. On
        // the overview the stack is empty, so the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);

        programManager = null;
        super.onDestroy();
    }

    /******************************************************************************
     *  Actions
     ******************************************************************************/
    private void deleteButtonPressed() {
        // On the overview, delete asks for confirmation and then deletes the whole program.
        if (currentFragment.equals(CurrentFragment.WEEKLYSCHEDULE)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.delete_schedule)
                    .setMessage(R.string.are_you_sure_question)
                    .setNegativeButton(getResources().getString(R.string.no), null)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> programManager.deleteProgram())
                    .show();
        } else {
            // In the picker, delete is offered only for an action that already has an id. A new
            // action, opened through Add with a null id, is ignored.
            if (timePickerFragment.getScheduleAction().getId() != null) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.delete_action)
                        .setMessage(R.string.are_you_sure_question)
                        .setNegativeButton(getResources().getString(R.string.no), null)
                        .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                            programManager.deleteActionFromProgram(timePickerFragment.getScheduleAction());
                            // After the action is removed, the picker is closed; navigateBack also
                            // reloads the program.
                            navigateBack();
                        })
                        .show();
            }
        }
    }

    /**
     * A null action comes from Add. The picker is added to the back stack so that navigateBack can
     * pop it to return to the overview.
     */
    private void presentTimePickerForAction(ScheduleAction scheduleAction) {
        currentFragment = CurrentFragment.TIMEPICKER;

        timePickerFragment = new TimePickerFragment(networkId);
        timePickerFragment.needsButtonEnableChanged = this;
        timePickerFragment.setScheduleAction(scheduleAction);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, timePickerFragment)
                .addToBackStack(null)
                .commit();

        // Rebuilds the menu so onPrepareOptionsMenu applies the picker's title and item
        // visibility.
        invalidateOptionsMenu();
    }

    private void addButtonPressed() {
        presentTimePickerForAction(null);
    }

    private void saveAction() {

        if (timePickerFragment != null) {
            ScheduleAction scheduleAction = timePickerFragment.getScheduleAction();
            Program program = programManager.getProgram();

            // When the program reports a duplicate, the method returns early and the picker stays
            // open; this activity is passed as the context.
            if (program != null && program.hasDuplicate(scheduleAction, this)) return;
            // A null id marks a new action to append. An existing action is the object taken from
            // the schedule array in onEventTapped, so updateProgram is called without an argument.
            if (scheduleAction.getId() == null) {
                programManager.addActionToProgram(scheduleAction);
            } else {
                programManager.updateProgram();
            }
        }

        // After saving, if any camera on the network is standalone, a help sheet about schedules
        // not being applied is shown and the method returns without navigating back.
        List<Camera> cameras = cameraRepository.getAllCamerasWithPriorityOrder(networkId);
        for (Camera camera : cameras) {
            if (CameraExtensionsKt.getStandalone(camera)) {
                CameraSettingHelpBottomDialogFragment.newInstance(R.string.scheduling,
                    R.string.lotus_schedule_not_applied,
                    new HelpLink(R.string.lotus_schedules_learn_more_link, UrlKey.DOORBELL_SCHEDULING_HELP))
                    .show(getSupportFragmentManager(), null);
                return;
            }
        }

        navigateBack();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Skip navigation once the activity has been destroyed
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            // isAtLeast(INITIALIZED) is false only in the DESTROYED state, so any dismissal
            // reported to this listener before destruction leads back out of the current screen.
            navigateBack();
        }
    }
}
