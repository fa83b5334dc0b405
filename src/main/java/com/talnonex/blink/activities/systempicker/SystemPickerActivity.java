/*
 * Lists the user's systems from the local repository. It shows either an add-a-system view or a
 * panel for the current system: rename, delete, scheduling, time zone, device list and the
 * save-all-live-views switch. Data reloads in onResume, and again when an EventBus
 * "actionSyncHomescreenComplete" string arrives while the activity is started. A local
 * "BlinkProgramDidUpdate" broadcast refreshes the scheduling switch from ProgramManager. Deleting
 * clears the last network id, sets deleteNetwork and requests a home-screen sync, whose completion
 * closes the picker. Rename and add both open RenameSystemActivity with the matching request
 * extra.
 */
package com.talnonex.blink.activities.systemPicker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.databinding.ActivitySystemPickerBinding;
import com.talnonex.blink.db.BlinkRepository;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.scheduling.Program;
import com.talnonex.blink.scheduling.ProgramManager;
import com.talnonex.blink.scheduling.ScheduleActivity;
import com.talnonex.blink.scheduling.TimeZonePickerActivity;
import com.talnonex.blink.utils.NetworkInfo;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.SystemPickerListAdaptor;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * A drawer that allows for switching between systems.
 */

public class SystemPickerActivity extends BaseActivity {

    public static final String NO_SYSTEMS = "noSystems";
    private static final String TAG = "SystemPickerActivity";
    /**
     * Replaced by getAllSystems on each reload. The adapter is built over whichever list is
     * current when hasSystemsUi runs.
     */
    ArrayList<NetworkInfo> networksList = new ArrayList<>();
    ActivitySystemPickerBinding binding;
    /**
     * Entry shown in the panel. It is chosen in hasSystemsUi: the entry matching the last network
     * id, or the first entry when no id is stored.
     */
    NetworkInfo currentNetworkInfo;
    /**
     * Set after a successful delete. It tells the sync-complete handler to close the picker
     * instead of reloading.
     */
    boolean deleteNetwork;
    Toolbar toolbar;
    SystemPickerListAdaptor adapter;

    /**
     * Recreated on every reload, and null until the first onResume. The broadcast receiver checks
     * for that null.
     */
    private ProgramManager programManager;

    /**
     * Enables or disables the current {@link Program} when
     * {@link ActivitySystemPickerBinding#schedulingSwitch} changes.
     */
    private CompoundButton.OnCheckedChangeListener schedulingSwitchOnCheckedChangeListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toolbarActivity = true;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_system_picker
        );

        //Used to learn whether a program has been enabled asynchronously
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            new IntentFilter("BlinkProgramDidUpdate")
        );

        toolbar = findViewById(com.talnonex.android.blink.R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Fills webService, which the click handlers use for the live-view, delete and other
        // requests.
        BlinkApp.getApp().getApplicationComponent().inject(this);

        // setStatusBarColor exists only from API 21 (Lollipop), hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                ResourcesCompat.getColor(
                    getResources(),
                    R.color.blink_primary_dark,
                    null
                )
            );
        }
        // Tapping the header closes the picker like back. hasSystemsUi sets the same listener
        // again.
        binding.systemPicker.setOnClickListener(
            view -> {
                onBackPressed();
            });
    }

    @Override
    protected void onResume() {
        // Reloads before super.onResume, so changes made in screens opened from here (rename, add,
        // delete) show up on return.
        reloadData();
        super.onResume();
    }

    private void reloadData() {
        getAllSystems();
        // An empty list, for example after deleting the only system, shows the add-a-system view
        // instead of the panel.
        if (networksList.size() == 0) {
            noSystemsUi();
        } else {
            hasSystemsUi();
        }
        // A fresh ProgramManager on each reload.
        programManager = new ProgramManager();
    }

    private void noSystemsUi() {
        binding.networksSystemPickerView.setVisibility(View.GONE);
        binding.addSystemPickerView.setVisibility(View.VISIBLE);
        binding.systemPickerName.setText(getString(R.string.Blink));
        binding.chevron.setVisibility(View.VISIBLE);
        binding.chevron.setRotation(
            180
        );
        // Opens RenameSystemActivity in NEW_SYSTEM mode.
        binding.addASystemTextView.setOnClickListener(view -> addASystem());
    }

    private void hasSystemsUi() {
        binding.addSystemPickerView.setVisibility(View.GONE);
        binding.networksSystemPickerView.setVisibility(View.VISIBLE);
        binding.deviceListView.setVisibility(View.VISIBLE);
        // finding and setting the appropriate system name

        /*
         * If there is no network saved in prefs,
         * then just set the first one of the user's networks as the
         * default.
         */
        if (BlinkApp.getApp().getLastNetworkId() != 0) {

            // Linear scan by id. If several entries share an id the last one wins. If none match,
            // currentNetworkInfo is left as it was.
            for (NetworkInfo networkName : networksList) {

                if (BlinkApp.getApp().getLastNetworkId() == networkName.id) {
                    currentNetworkInfo = networkName;
                }
            }
        } else {

            // With no stored id, the first entry becomes the default. For example, a stored id of
            // 0 and a list [A, B] gives A.
            if (networksList != null && networksList.size() > 0) {
                currentNetworkInfo = networksList.get(0);
            }
        }
        // Labels are filled only when an entry was chosen. The time zone label takes the entry's
        // stored timezone text.
        if (currentNetworkInfo != null) {
            binding.systemPickerName.setText(currentNetworkInfo.name);
            binding.manageSystemNameTextview.setText(
                getString(
                    R.string.manage_system_name,
                    currentNetworkInfo.name
                )
            );
            binding.chevron.setVisibility(View.VISIBLE);
            binding.timezoneNameTextview.setText(currentNetworkInfo.timezone);
            binding.chevron.setRotation(
                180
            );
        }

        // Reads the theme's listDivider drawable. The TypedArray is recycled right away, as
        // Android requires once its values are read.
        TypedArray a = obtainStyledAttributes(
            new int[] {android.R.attr.listDivider});
        final Drawable divider = a.getDrawable(0);
        a.recycle();

        adapter = new SystemPickerListAdaptor(
            this,
            networksList
        );
        binding.systemNamesListView.setAdapter(adapter);
        binding.systemNamesListView.setLayoutManager(new LinearLayoutManager(this));
        binding.systemNamesListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // onDrawOver paints a divider under each visible row, spanning the list's width
                // inside its padding.
                int left = parent.getPaddingStart();
                int right = parent.getWidth() - parent.getPaddingEnd();

                final int childCount = parent.getChildCount();
                for (
                    int i = 0; i < childCount; i++
                ) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    // Includes the rounded translationY so dividers move with rows during
                    // animations. For example, bottom 120, margin 4 and translation 2.6 give a top
                    // of 127, and the bottom is 127 plus the drawable's intrinsic height.
                    final int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                    final int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(
                        left,
                        top,
                        right,
                        bottom
                    );
                    divider.draw(c);
                }
            }
        });

        // Toggles the current program's enabled state. It only logs a warning when ProgramManager
        // has no program.
        schedulingSwitchOnCheckedChangeListener =
            (buttonView, isChecked) -> {
                Program program = programManager.getProgram();
                if (program != null) {
                    program.setEnabled(isChecked);
                } else {
                    Timber.tag(SystemPickerActivity.class.getSimpleName())
                        .w("Program object null inside ManageSystemsActivity, onCheckChanged");
                }
            };
        // The listener is kept in a field so the broadcast receiver can detach and reattach it
        // around programmatic updates.
        binding.schedulingSwitch.setOnCheckedChangeListener(
            schedulingSwitchOnCheckedChangeListener);

        binding.systemPicker.setOnClickListener(
            view -> {
                onBackPressed();
            });
        binding.renameView.setOnClickListener(view -> renameSystem());

        // If there are any devices, show device list button
        if (BlinkRepository.network().networkHasDevices(shownNetworkId())) {
            // The device list button stays only when the repository reports devices for the shown
            // network. Opening it also closes the picker.
            binding.deviceListView.setOnClickListener(view -> {
                openDeviceListView();
            });
        } else {
            binding.deviceListView.setVisibility(View.GONE);
        }
        binding.deleteView.setOnClickListener(v -> {
            deleteSystem();
        });
        // scheduling viewing listener
        binding.schedulingView.setOnClickListener(view -> scheduling());
        // timezone viewing listener
        binding.timezomeView.setOnClickListener(view -> timezone());

        //Show save all live-views switch if the flag is enabled and the system has an XT2 camera
        if (
            SharedPrefsWrapper.isMediaEventListFlagEnabled() &&
                BlinkRepository.network().networkHasXT2(
                    shownNetworkId()
                )
        ) {

            // The initial switch state comes from the cached network info.
            binding.saveAllLiveviewsSwitch.setChecked(currentNetworkInfo.saveAllLiveViews);

            binding.saveAllLiveviewsSwitch.setOnClickListener(v -> {
                // Stores the new value locally first, then sends the same checked state to the
                // server.
                BlinkRepository.network().setSaveAllLiveViews(
                    currentNetworkInfo.id,
                    binding.saveAllLiveviewsSwitch.isChecked()
                );

                BlinkWebService.UpdateNetworkSaveAllLiveViews
                    body = new BlinkWebService.UpdateNetworkSaveAllLiveViews();
                body.lv_save = binding.saveAllLiveviewsSwitch.isChecked();

                // The response body is ignored. The local value was already stored above.
                webService.updateNetworkSaveAllLiveViews(
                    body,
                    BlinkApp.getApp().getTierSelector().selectTier(),
                    currentNetworkInfo.id
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        new LoggingSubscriber<BlinkData>(
                            TAG,
                            true,
                            SystemPickerActivity.this
                        ) {
                            @Override
                            public void onNext(BlinkData data) {

                            }
                        }
                    );
            });
        } else {
            // Hidden when the media event list flag is off, or the shown network has no XT2
            // camera.
            binding.saveAllLiveviewsSection.setVisibility(View.GONE);
        }
        binding.addExtraSystemView.setOnClickListener(view -> addASystem());
    }

    /**
     * Prefers the displayed entry's id, and falls back to the stored last id, which may be 0.
     */
    private long shownNetworkId() {
        return currentNetworkInfo != null ? currentNetworkInfo.id : BlinkApp.getApp().getLastNetworkId();
    }

    private void deleteSystem() {
        //Make sure the user really wants to delete the system
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
            .setTitle(
                getResources().getString(
                    R.string.delete_system_pop_up_dialog,
                    BlinkApp.getApp().getLastNetworkName(this)
                )
            )
            .setMessage(getResources().getString(R.string.are_you_sure))
            .setPositiveButton(
                getResources().getString(R.string.yes_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //Delete the system
                        addSubscription(webService.deleteSystem(
                            BlinkApp.getApp().getTierSelector().selectTier(),
                            shownNetworkId()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoggingSubscriber<BlinkData>(TAG, true, SystemPickerActivity.this) {
                                // The server accepted the delete, so the stored network selection
                                // is cleared and a sync is requested. The sync's completion event
                                // then closes this screen.
                                @Override
                                public void onNext(BlinkData cameraDisarmTest) {
                                    //Clear the selected system
                                    BlinkApp.getApp().setLastNetworkId(0L);
                                    deleteNetwork = true;

                                    SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
                                }
                            }));
                    }
                }
            )
            .setNegativeButton(getResources().getString(R.string.cancel_button), null);
        // The cancel button has a null listener, so it only dismisses the dialog.
        builder.create().show();
    }

    @Override
    public void finish() {
        super.finish();
        // The stay/exit_up pair makes the picker slide up out of view. It is applied after
        // super.finish so it replaces the default transition.
        overridePendingTransition(
            R.anim.stay,
            R.anim.exit_up
        );
    }

    /**
     * Make backpress animation
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same slide-up animation for back presses, including the header tap and the up arrow.
        overridePendingTransition(
            R.anim.stay,
            R.anim.exit_up
        );
    }

    private void scheduling() {
        /* Display dialog explaining you can't schedule video if you have no
           sync modules in the system
         */
        if (!BlinkRepository.network().networkHasSyncModule(currentNetworkInfo.id)) {
            // Without a sync module, scheduling is refused with a message. The OK action does
            // nothing beyond dismissing the dialog.
            new AlertDialog.Builder(this)
                .setMessage(R.string.schedule_no_cameras_error)
                .setPositiveButton(
                    R.string.ok,
                    (
                        dialog,
                        which) -> {
                    })
                .create()
                .show();
        } else {
            Intent intent = new Intent(
                this,
                ScheduleActivity.class
            );
            startActivity(intent);
        }
    }

    private void timezone() {
        // Opens the time zone picker. This screen stays open underneath.
        final Intent intent = new Intent(
            SystemPickerActivity.this,
            TimeZonePickerActivity.class
        );
        startActivity(intent);
    }

    private void renameSystem() {
        Intent intent = new Intent(
            this,
            RenameSystemActivity.class
        );
        // RENAME makes RenameSystemActivity prefill the current name and return here when done.
        intent.putExtra(
            RenameSystemActivity.RENAME_SYSTEM_REQUEST,
            RenameSystemActivity.RENAME
        );
        startActivity(intent);
    }

    private void openDeviceListView() {
        startActivity(new Intent(SystemPickerActivity.this, AllDevicesActivity.class));
        // The picker closes, so pressing back from the device list does not return to it.
        SystemPickerActivity.this.finish();
    }

    public void addASystem() {
        Intent intent = new Intent(
            this,
            RenameSystemActivity.class
        );
        // NEW_SYSTEM (0, also the default) routes a successful create to the home screen with a
        // cleared stack.
        intent.putExtra(
            RenameSystemActivity.RENAME_SYSTEM_REQUEST,
            RenameSystemActivity.NEW_SYSTEM
        );
        startActivity(intent);
    }

    public void getAllSystems() {
        // Replaces the list reference. Adapters built earlier keep the old list.
        networksList = BlinkRepository.network().getAllNetworks();
    }

    /**
     * EventBus subscriber for plain String actions, registered only between onStart and onStop.
     */
    @Subscribe
    public void actionSyncCameraComplete(String action) {
        switch (action) {
            case "actionSyncHomescreenComplete":
                // After a delete, it unregisters before going back, so no further events reach the
                // closing activity.
                if (deleteNetwork) {
                    EventBus.getDefault().unregister(this);
                    onBackPressed();
                } else {
                    reloadData();
                }
                return;
        }
        // Only reached when the switch had no match. An action differing only in case, such as
        // "ACTIONSYNCHOMESCREENCOMPLETE", still triggers a reload.
        if (action.compareToIgnoreCase("actionSyncHomescreenComplete") == 0) {
            reloadData();
        }
    }

    @Override
    protected void onStart() {
        // Registered before super.onStart and unregistered in onStop, so events arrive only while
        // the activity is visible.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Updates the scheduling switch when a {@link Program} update is broadcast
     * through {@link LocalBroadcastManager}.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(
            Context context,
            Intent intent) {
            // The filter registered in onCreate lets only this action through.
            if (intent.getAction().equals("BlinkProgramDidUpdate")) {
                // Broadcasts that arrive before the first onResume find no ProgramManager and are
                // dropped.
                if (programManager == null) {
                    return;
                }
                Program program = programManager.getProgram();
                if (program != null) {
                    binding.schedulingSwitch.setVisibility(View.VISIBLE);
                    // The listener is detached while setChecked runs, so the programmatic change
                    // does not call program.setEnabled, then it is reattached.
                    binding.schedulingSwitch.setOnCheckedChangeListener(null);
                    binding.schedulingSwitch.setChecked(program.isEnabled());
                    binding.schedulingSwitch.setOnCheckedChangeListener(schedulingSwitchOnCheckedChangeListener);
                } else {
                    // INVISIBLE rather than GONE keeps the switch's layout space.
                    binding.schedulingSwitch.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    /**
     * The receiver was registered in onCreate and is removed here, so it also runs while the
     * activity is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(mMessageReceiver);
    }

    /**
     * Handles the up button by going back.
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it gets the slide-up animation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
