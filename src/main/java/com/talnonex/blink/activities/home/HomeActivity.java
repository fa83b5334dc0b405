/*
 * Drives the home screen for the network whose id BlinkApp stores as the last network id. It first
 * builds the screen from direct content-provider queries for networks, sync modules, cameras,
 * sirens and media, then keeps it current through five CursorLoaders whose results redraw parts of
 * the screen as those tables change. The arm switch sends an arm or disarm request to the web
 * service and then polls the returned command until it completes. A repeating timer, started in
 * onResume, checks for a pending sync-module onboarding that must be ended. EventBus events close
 * the refresh spinner, drive the siren overlay and report camera command results. The last network
 * id, the adapter's flags and isSyncModuleOnboarded are shared across all of these paths.
 */
package com.talnonex.blink.activities.home;

import android.content.ComponentCallbacks2;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.material.navigation.NavigationView;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.CommandPolling;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.account.VerifyEmailAddressCampaignActivity;
import com.talnonex.blink.activities.customerSupport.CustomerSupportActivity;
import com.talnonex.blink.activities.hamburgerMenu.AboutBlinkActivity;
import com.talnonex.blink.activities.hamburgerMenu.ManageAccountActivity;
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity;
import com.talnonex.blink.activities.systemPicker.SystemPickerActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.api.retrofit.TerminateOnboardingBody;
import com.talnonex.blink.databaseProvider.BlinkContract;
import com.talnonex.blink.databinding.ActivityHomeScreenBinding;
import com.talnonex.blink.databinding.AppBarHomeScreenBinding;
import com.talnonex.blink.databinding.ContentHomeScreenBinding;
import com.talnonex.blink.db.BlinkRepository;
import com.talnonex.blink.home.WhatsNewActivity;
import com.talnonex.blink.home.XT2IntroDialogFragment;
import com.talnonex.blink.models.BlinkData;
import com.talnonex.blink.models.Command;
import com.talnonex.blink.models.Commands;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.CommandPollEvent;
import com.talnonex.blink.utils.CommandPollManager;
import com.talnonex.blink.utils.CommandPollingType;
import com.talnonex.blink.utils.CurrentCommandPoll;
import com.talnonex.blink.utils.CursorUtil;
import com.talnonex.blink.utils.HomeScreenTransitionListener;
import com.talnonex.blink.utils.NetworkInfo;
import com.talnonex.blink.utils.OnClick;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.homescreen.HomeActivityHelper;
import com.talnonex.blink.utils.homescreen.HomeScreenAdaptor;
import com.talnonex.blink.utils.homescreen.HomeScreenListener;
import com.talnonex.blink.utils.homescreen.HomeScreenUIState;
import com.talnonex.blink.utils.homescreen.HomeScreenUiStatesUtil;
import com.talnonex.blink.utils.onboarding.Connectivity;
import com.talnonex.blink.utils.onboarding.OnboardingUtils;
import com.talnonex.blink.utils.url.BlinkUrlEntry;
import com.talnonex.blink.utils.url.UrlManager;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The activity is its own listener for drawer item clicks, its own LoaderManager callback for all
 * five loaders, and its own receiver for memory-trim callbacks.
 */
public class HomeActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, LoaderManager.LoaderCallbacks<Cursor>, ComponentCallbacks2 {


    public static final String ARG_SECTION_NUMBER = "arg_section_number";
    /**
     * Package checked by appInstalledOrNot; when it is installed, its launch intent is used, and
     * otherwise the neighbors URL from UrlManager is opened in a browser.
     */
    private static final String NEIGHBOR_APP_PACKAGE_NAME = "com.quarolor.neighborhoods";
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * 30,000 is used twice: as the CountDownTimer tick interval in milliseconds, and multiplied by
     * 1000L as the total duration, which gives 30,000,000 ms (about 8.3 hours) before onFinish
     * restarts the timer.
     */
    private static final int SYNC_INTERVAL = 30 * 1000;

    /**
     * Filled by the inject call in onCreate, so it is null until super.onCreate has run and the
     * injection has happened; arm/disarm, logs, terminate-onboarding and logout requests all go
     * through it.
     */
    @Inject
    BlinkWebService webService;

    // The following five values represents the different IDs used for the loader system
    private static final int ID_NETWORK_LOADER = 1;
    /**
     * IDs 1 to 5 are consecutive and distinct, because onCreateLoader and onLoadFinished switch on
     * them and logout destroys each one by id.
     */
    private static final int ID_SYNC_LOADER = ID_NETWORK_LOADER + 1;
    private static final int ID_CAMERA_LOADER = ID_SYNC_LOADER + 1;
    private static final int ID_VIDEO_LOADER = ID_CAMERA_LOADER + 1;
    private static final int ID_SIREN_LOADER = ID_VIDEO_LOADER + 1;

    private static final String COMMAND_POLL_FOR_ARM_DISARM = "armDisarmRequest";


    /**
     * Besides showing the camera cursor, the adapter carries flags this activity writes:
     * systemArmed, syncMouleOnline and reduceMemoryUsage.
     */
    HomeScreenAdaptor homeScreenAdaptor;
    /**
     * Static, so it is shared by every instance in the process; onResume sets it once What's New
     * is not shown, and onDestroy clears it.
     */
    private static boolean preventWhatsNewThisSession = false;

    ActivityHomeScreenBinding activityHomeScreenBinding;
    ContentHomeScreenBinding bindingHome;
    AppBarHomeScreenBinding bindingAppBar;

    /**
     * Its currentUiState is read by shouldShowArmDisarmCallout, so the callout decision depends on
     * whichever state was applied most recently.
     */
    HomeScreenUiStatesUtil homeScreenUIState;
    /**
     * Starts true so camera results are applied before the sync loader has reported; when the sync
     * loader finds a module with onboarded equal to 0, it becomes false and camera loader results
     * are ignored.
     */
    private boolean isSyncModuleOnboarded = true;
    /**
     * A new timer is created on every onResume and cancelled in both onPause and onStop.
     */
    CountDownTimer timer;

    /**
     * Created when the activity is constructed, so posted work runs on that thread's looper, the
     * UI thread.
     */
    private Handler uiHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class runs
        // its own onCreate.
        toolbarActivity = true;
        super.onCreate(savedInstanceState);
        ((BlinkApp) getApplication()).getApplicationComponent().inject(this);

        // DataBindingUtil inflates the layout, sets it as content and returns the root binding;
        // the app bar and content bindings are nested inside it.
        activityHomeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        bindingAppBar = activityHomeScreenBinding.appBarHomeScreen;
        bindingHome = bindingAppBar.contentHomeScreen;

        // Needs the three bindings, so it can only be built after they are resolved above.
        homeScreenUIState = new HomeScreenUiStatesUtil(bindingHome, bindingAppBar, this);

        bindingAppBar.clipRoll.setOnClickListener(view -> HomeActivityHelper.getInstance().startClipList(this));

        //RecyclerView
        bindingHome.homescreenRecyclerView.setHasFixedSize(true);
        bindingHome.homescreenRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        homeScreenAdaptor = new HomeScreenAdaptor(this);
        bindingHome.homescreenRecyclerView.setAdapter(homeScreenAdaptor);

        findViewById(R.id.tap_to_add_camera_btn).setOnClickListener(v -> homeScreenAdaptor.addACamera());

        // The picker is started with request code 0; the enter_down animation slides it in while
        // this screen stays in place.
        bindingAppBar.systemPicker.setOnClickListener(v -> {
            Intent toSwitchSystems = new Intent(HomeActivity.this, SystemPickerActivity.class);
            startActivityForResult(toSwitchSystems, 0);
            overridePendingTransition(R.anim.enter_down, R.anim.stay);
        });

        // The toolbar id is resolved through the R class of the com.talnonex.android.blink
        // package, not through this app's R.
        Toolbar toolbar = findViewById(com.talnonex.android.blink.R.id.toolbar);

        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Header view 0 holds the user name label, which is filled once here and not refreshed
        // later in this activity.
        View headerView = navigationView.getHeaderView(0);
        TextView textView = headerView.findViewById(R.id.userName_navigation_fragment);
        String userName = BlinkApp.getApp().getUserName();
        textView.setText(userName);

        // A zero inset removes the gap between the navigation icon and the toolbar content; the
        // default title is hidden.
        toolbar.setContentInsetStartWithNavigation(0);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        bindingHome.swipeContainer.setColorSchemeResources(R.color.blink_primary);
        // alertViewUpdate returns true while the phone is on the device's own network; in that
        // case no sync is requested and the spinner is stopped right away. Otherwise the spinner
        // keeps running until syncComplete receives "actionSyncHomescreenComplete".
        bindingHome.swipeContainer.setOnRefreshListener(() -> {
            if (!alertViewUpdate()) {
                // calling sync only if the alert is not shown
                SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
            } else {
                bindingHome.swipeContainer.setRefreshing(false);
            }
        });

        // Consuming ACTION_MOVE keeps a drag from sliding the switch thumb; taps still reach the
        // click listener below.
        bindingHome.armSwitch.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE)
                return true;
            else return false;
        });

        // The switch has already toggled when this runs, so isChecked is the requested new state.
        // When the request can't be sent, the UI is put back to the old state: checked now means
        // it was disarmed before.
        bindingHome.armSwitch.setOnClickListener(v -> {

            //don't fire arm/disarm request if there is an outstanding command.
            if (checkStatusOfSyncModule()
                    && !CommandPollManager.isSystemBusy(BlinkApp.getApp().getLastNetworkId(), getSnackBarView())) {

                // The analytics event is logged only when Answers reporting is enabled.
                if (CrashlyticsManager.getInstance().getAnswersEnabled())
                    Answers.getInstance().logCustom(new CustomEvent("Arm/Disarm"));

                armDisarmNetwork(bindingHome.armSwitch.isChecked());
            } else {
                if (bindingHome.armSwitch.isChecked())
                    homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMED);
                else
                    homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMED);
            }
        });

        bindingHome.systemStatusImageView.setOnClickListener(v -> openSyncModuleWifiPage());

        bindingHome.addSMView.setOnClickListener(view -> openSyncModuleWifiPage());

        // Stays hidden until a siren query or the siren loader finds a siren for the current
        // network.
        bindingAppBar.floatingActionButton.setVisibility(View.INVISIBLE);


        bindingHome.minimizeButtonView.setOnClickListener(view -> {
            if (SharedPrefsWrapper.isNeiborsMinimzed()) {
                bindingHome.minimizeButtonView.setVisibility(View.GONE);
                return;
            }

            SharedPrefsWrapper.setPrefIsNeighborsMinimized(!SharedPrefsWrapper.isNeiborsMinimzed(), true);
            // The transition listener is added before displayNeighbor so it sees the layout
            // animation that call starts.
            bindingHome.nestedLinearLayout.getLayoutTransition().addTransitionListener(new HomeScreenTransitionListener(bindingHome.nestedLinearLayout, bindingHome.neighboursBox, bindingAppBar.neighbourIconSmallButton));
            homeScreenUIState.displayNeighbor(true);
        });

        // Opens the neighbors app if it is installed, otherwise the neighbors web page, then flips
        // the minimized preference.
        bindingHome.neighboursBox.setOnClickListener(v -> {

            //check for intent
            //if there is no intent then open the urlmanager neighbour
            if (appInstalledOrNot(NEIGHBOR_APP_PACKAGE_NAME)) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(NEIGHBOR_APP_PACKAGE_NAME);
                startActivity(launchIntent);
            } else {
                String urlNeighbor = UrlManager.getUrl(BlinkUrlEntry.NEIGHBORS).getUrl();
                Intent neighborIntent = new Intent(Intent.ACTION_VIEW);
                neighborIntent.setData(Uri.parse(urlNeighbor));
                startActivity(neighborIntent);
            }

            SharedPrefsWrapper.setPrefIsNeighborsMinimized(!SharedPrefsWrapper.isNeiborsMinimzed(), true);
        });

        // Same launch-or-browse choice as the neighbors box, but it leaves the minimized
        // preference unchanged.
        bindingAppBar.neighbourIconSmallButton.setOnClickListener(view -> {
            String urlNeighbor = UrlManager.getUrl(BlinkUrlEntry.NEIGHBORS).getUrl();
            if (appInstalledOrNot(NEIGHBOR_APP_PACKAGE_NAME)) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(NEIGHBOR_APP_PACKAGE_NAME);
                startActivity(launchIntent);
            } else {
                Intent neighborIntent = new Intent(Intent.ACTION_VIEW);
                neighborIntent.setData(Uri.parse(urlNeighbor));
                startActivity(neighborIntent);
            }

        });
    }

    /**
     * Runs the onboarding clean-up check first, then counts sync-module rows for the current
     * network: any row opens the sync-module options, none (or a null cursor) opens onboarding.
     */
    private void openSyncModuleWifiPage() {
        checkAndCancleAddSyncModuleRequest();
        ContentResolver contentResolver = this.getContentResolver();

        // Formatting with Locale.US keeps the network id in ASCII digits inside the SQL selection.
        Cursor cursor = contentResolver.query(BlinkContract.SyncModule.CONTENT_URI,
                new String[]{"*"},
                String.format(Locale.US, "%s = %d", "network_id", BlinkApp.getApp().getLastNetworkId()),
                null,
                null);

        boolean hasSyncM = false;
        if (cursor != null) {
            hasSyncM = (cursor.getCount() > 0);
            cursor.close();
        }

        if (hasSyncM) {
            // then show the sync module wifi page with options
            HomeActivityHelper.getInstance().openSyncModuleOptions(this);
        } else {
            // we still need to take them to the add sync module page
            HomeActivityHelper.getInstance().openOnboarding(this);
        }
    }

    /**
     * The state is cleared before the new one is applied, so views from the previous state don't
     * stay visible.
     */
    private void resetAndInitializeUI() {

        // reset the UI and rebuild it from the current data
        homeScreenUIState.resetState();
        // The state search also restarts the loaders, so each full rebuild re-binds them to the
        // current network id.
        homeScreenUIState.setVisibilityBasedOnState(findHomeScreenUiStateAndAddListeners());

    }

    /**
     * Later queries overwrite earlier results, so the order network, then sync module, then camera
     * decides which state wins. NO_NETWORK is returned early, without restarting any loader, only
     * when no network is selected and the table is empty. A null network cursor leaves
     * BLANK_SCREEN and the search carries on.
     */
    private HomeScreenUIState findHomeScreenUiStateAndAddListeners() {
        HomeScreenUIState state = HomeScreenUIState.BLANK_SCREEN;  //BLANK_SCREEN means that yet nothing is initialized

        // An id of 0 means no network is chosen yet; the first network row becomes the chosen one.
        if (BlinkApp.getApp().getLastNetworkId() == 0) {
            Cursor cursor = getContentResolver().query(BlinkContract.Network.CONTENT_URI,
                    new String[]{"*"},
                    null,
                    null,
                    null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // The id is stored before the sync-module, camera and siren queries below,
                    // because they filter by it.
                    BlinkApp.getApp().setLastNetworkId(CursorUtil.getLong(cursor, "id"));
                    bindingAppBar.systemPickerName.setText(CursorUtil.getString(cursor, "name"));
                    if (CursorUtil.getLong(cursor, "armed") == 0) {
                        // Only this branch sets the adapter's systemArmed; the known-id branch
                        // below updates just the switch UI.
                        homeScreenAdaptor.systemArmed = false;
                        // call to update the swtich UI
                        homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMED);
                    } else {
                        homeScreenAdaptor.systemArmed = true;
                        // call to update the swtich UI
                        homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMED);
                    }

                    state = HomeScreenUIState.NETWORK_PRESENT;
                    cursor.close();

                    // Queued to run after the current pass, so the picker is redrawn and measured
                    // again with the new name text.
                    new Handler().post(() -> {
                        bindingAppBar.systemPicker.invalidate();
                        bindingAppBar.systemPicker.requestLayout();
                    });
                } else {
                    cursor.close();
                    return HomeScreenUIState.NO_NETWORK;
                }
            }
        } else {
            // The stored id is looked up directly; if its row is gone, the state stays
            // BLANK_SCREEN and the id is left unchanged.
            Cursor cursor = getContentResolver().query(BlinkContract.Network.CONTENT_URI,
                    new String[]{"*"},
                    String.format(Locale.US, "%s = %d", "id", BlinkApp.getApp().getLastNetworkId()),
                    null, null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    BlinkApp.getApp().setLastNetworkId(CursorUtil.getLong(cursor, "id"));
                    bindingAppBar.systemPickerName.setText(CursorUtil.getString(cursor, "name"));
                    if (CursorUtil.getLong(cursor, "armed") == 0) {
                        // call to update the swtich UI
                        homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMED);
                    } else {
                        // call to update the swtich UI
                        homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMED);
                    }
                    state = HomeScreenUIState.NETWORK_PRESENT;

                    new Handler().post(() -> {
                        bindingAppBar.systemPicker.invalidate();
                        bindingAppBar.systemPicker.requestLayout();
                    });
                }
                cursor.close();
            }
        }

        // The network and video loaders are restarted whatever the network query found.
        setListeners(HomeScreenListener.NETWORK);

        setListeners(HomeScreenListener.VIDEO);

        // Only the first sync-module row of the network is read; a status of "offline" gives
        // SYNC_MODULE_OFFLINE, and null or any other status gives SYNC_MODULE_PRESENT.
        Cursor cursor = getContentResolver().query(BlinkContract.SyncModule.CONTENT_URI,
                new String[]{"*"},
                String.format(Locale.US, "%s = %d", "network_id", BlinkApp.getApp().getLastNetworkId()),
                null,
                null);
        if (cursor != null) {
            if (cursor.moveToNext()) {

                long id = CursorUtil.getLong(cursor, "id");

                long onboarded = CursorUtil.getLong(cursor, "onboarded");


                String status = CursorUtil.getString(cursor, "status");

                if (status != null && status.equals("offline")) {
                    homeScreenAdaptor.syncMouleOnline = false;
                    state = HomeScreenUIState.SYNC_MODULE_OFFLINE;

                } else {
                    state = HomeScreenUIState.SYNC_MODULE_PRESENT;
                    homeScreenAdaptor.syncMouleOnline = true;
                }

                cursor.close();
                // The sync loader is restarted only when a module row exists; with no row, the
                // state becomes NO_SYNC_MODULE.
                setListeners(HomeScreenListener.SYNC_MODULE);
            } else {
                cursor.close();
                state = HomeScreenUIState.NO_SYNC_MODULE;
            }
        }

        // Cameras are sorted by priority, highest first, which is the order the adapter receives
        // them in.
        Cursor cursor2 = getContentResolver().query(BlinkContract.Camera.CONTENT_URI,
                new String[]{"*"},
                String.format(Locale.US, "%s = %s", "network_id", BlinkApp.getApp().getLastNetworkId()),
                null,
                "priority DESC");

        if (cursor2 != null) {
            if (cursor2.getCount() > 0) {
                // This walks the cursor through every row to collect usage warnings before the
                // same cursor is handed to the adapter.
                checkForUsageWarning(cursor2);

                // Cameras without a sync module get their own state; otherwise CAMERA_PRESENT
                // replaces both the online and the offline sync-module states.
                if (state == HomeScreenUIState.NO_SYNC_MODULE) {
                    state = HomeScreenUIState.NO_SYNC_MODULE_BUT_CAMERA_PRESENT;
                } else {
                    state = HomeScreenUIState.CAMERA_PRESENT;
                }

                ((HomeScreenAdaptor) bindingHome.homescreenRecyclerView.getAdapter()).swapCursor(cursor2);
                bindingHome.homescreenRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // empty cursor to reset the recyclerview
                ((HomeScreenAdaptor) bindingHome.homescreenRecyclerView.getAdapter()).swapCursor(null);
                cursor2.close();
            }

            // The camera loader is restarted whenever the camera query returned a cursor, empty or
            // not.
            setListeners(HomeScreenListener.CAMERA);

        }

        // this is being used to check if siren is present
        Cursor sirenCursor = getContentResolver().query(BlinkContract.Siren.CONTENT_URI,
                new String[]{"*"},
                String.format(Locale.US, "%s = %s", "network_id", BlinkApp.getApp().getLastNetworkId()),
                null,
                null);

        if (sirenCursor != null) {
            if (sirenCursor.getCount() > 0) {
                bindingAppBar.floatingActionButton.setVisibility(View.VISIBLE);
            } else {
                // hide the button, siren is not present
                bindingAppBar.floatingActionButton.setVisibility(View.INVISIBLE);
            }
            sirenCursor.close();
            // The siren loader is restarted only when the siren query returned a cursor.
            setListeners(HomeScreenListener.SIREN);
        }

        return state;
    }

    /**
     * The warning appears only when the preference is enabled and showUsage allows it. It lists
     * the cameras whose usage_rate is 1. If it is allowed but no camera qualifies, the view's
     * visibility is left as it was.
     */
    private void checkForUsageWarning(Cursor cursor) {
        if (cursor != null && SharedPrefsWrapper.isCameraUsageWarningEnabled()) {
            if (showUsage()) {
                ArrayList<String> listOfCamerasWithUsage = new ArrayList<>();
                while (cursor.moveToNext()) {
                    long option = CursorUtil.getLong(cursor, "usage_rate");
                    // Option 1 indicates that the camera should warn the user for the usage
                    if (option == 1) {
                        String name = CursorUtil.getString(cursor, "name");
                        listOfCamerasWithUsage.add(name);
                    }
                }

                if (listOfCamerasWithUsage.size() > 0) {
                    StringBuilder builder = new StringBuilder();

                    for (String s : listOfCamerasWithUsage) {
                        builder.append(s);
                        builder.append(", ");
                    }
                    if (builder.length() > 0) {
                        // Each name is followed by ", ", so the last two characters are dropped:
                        // ["Porch", "Garage"] builds "Porch, Garage, " and becomes "Porch,
                        // Garage".
                        String cameraNames = builder.substring(0, builder.length() - 2);
                        bindingHome.highUsageCameraNames.setText(getString(R.string.High_Usage, cameraNames));
                        bindingHome.highUsageView.setVisibility(View.VISIBLE);
                        // handle button clicks
                        bindingHome.infoButton.setOnClickListener(v -> HomeActivityHelper.getInstance().openCameraUsageHelper(cameraNames, this));
                    }
                }
            } else {
                bindingHome.highUsageView.setVisibility(View.GONE);
            }
        } else {
            bindingHome.highUsageView.setVisibility(View.GONE);
        }
    }

    /**
     * A missing or empty stored time means the warning was never shown, so the answer is true.
     * Otherwise the stored ISO-8601 instant is parsed; Instant.parse throws on a malformed value.
     * Nothing here updates the stored time.
     */
    private boolean showUsage() {
        // if a camera usage warning is present, and we haven't shown to the user in a week, then show it.

        if (TextUtils.isEmpty(SharedPrefsWrapper.getLastCameraUsageWarningTime())) {
            return true;
        }

        Instant now = Instant.now();
        Instant lastRan = Instant.parse(SharedPrefsWrapper.getLastCameraUsageWarningTime());
        long seconds = Duration.between(lastRan, now).getSeconds();
        // 60*60*24*7 = 604,800 seconds; for example, 2 days ago is 172,800 seconds, which gives
        // false, and 8 days ago is 691,200 seconds, which gives true.
        return (seconds >= 60 * 60 * 24 * 7);
    }

    /**
     * restartLoader drops any existing loader with that id and starts a new one, so its selection
     * is rebuilt with the current last network id.
     */
    private void setListeners(HomeScreenListener listenerType) {
        switch (listenerType) {
            case All:
                LoaderManager.getInstance(this).restartLoader(ID_NETWORK_LOADER, null, this);
                LoaderManager.getInstance(this).restartLoader(ID_SYNC_LOADER, null, this);
                LoaderManager.getInstance(this).restartLoader(ID_CAMERA_LOADER, null, this);
                LoaderManager.getInstance(this).restartLoader(ID_VIDEO_LOADER, null, this);
                LoaderManager.getInstance(this).restartLoader(ID_SIREN_LOADER, null, this);
                break;
            case NETWORK:
                LoaderManager.getInstance(this).restartLoader(ID_NETWORK_LOADER, null, this);
                break;
            case SYNC_MODULE:
                LoaderManager.getInstance(this).restartLoader(ID_SYNC_LOADER, null, this);
                break;
            case CAMERA:
                LoaderManager.getInstance(this).restartLoader(ID_CAMERA_LOADER, null, this);
                break;
            case VIDEO:
                LoaderManager.getInstance(this).restartLoader(ID_VIDEO_LOADER, null, this);
                break;
            case SIREN:
                LoaderManager.getInstance(this).restartLoader(ID_SIREN_LOADER, null, this);
                break;
            default:
                break;
        }
    }

    /**
     * Selections are formatted when the loader is created, so each loader captures the network id
     * of that moment; that is why setListeners restarts loaders instead of reusing them. The siren
     * loader has no selection, so sirens of all networks arrive and are filtered in
     * onLoadFinished.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        switch (id) {
            case ID_SIREN_LOADER:
                Uri sUri = BlinkContract.Siren.CONTENT_URI;
                return new CursorLoader(this, sUri, new String[]{"id",
                        "network_id",
                        "name",
                        "enabled"
                }, null, null, null);

            case ID_NETWORK_LOADER:
                Uri sNetworkUri = BlinkContract.Network.CONTENT_URI;
                //where clause
                String networkSelection = String.format(
                        Locale.US,
                        "%s = %s",
                        "id",
                        BlinkApp.getApp().getLastNetworkId()
                );

                return new CursorLoader(this,
                        sNetworkUri,
                        new String[]{
                                "id",
                                "name",
                                "time_zone",
                                "armed"
                        },
                        networkSelection,
                        null,
                        null);

            case ID_SYNC_LOADER:
                Uri sSyncUri = BlinkContract.SyncModule.CONTENT_URI;
                //where clause
                String syncModuleSelection = String.format(
                        Locale.US,
                        "%s = %s",
                        "network_id",
                        BlinkApp.getApp().getLastNetworkId()
                );

                return new CursorLoader(this,
                        sSyncUri,
                        new String[]{
                                "id",
                                "network_id",
                                "onboarded",
                                "status",
                                "wifi_strength",
                                "type",
                                "fw_version",
                                "serial"
                        },
                        syncModuleSelection,
                        null,
                        null);

            case ID_CAMERA_LOADER:
                Uri sCameraUri = BlinkContract.Camera.CONTENT_URI;
                //where clause
                String selection = String.format(
                        Locale.US,
                        "%s = %s",
                        "network_id",
                        BlinkApp.getApp().getLastNetworkId()
                );

                return new CursorLoader(this,
                        sCameraUri,
                        new String[]{"id",
                                "network_id",
                                "name",
                                "thumbnail",
                                "armed",
                                "type",
                                "status",
                                "battery",
                                "issues",
                                "usage_rate"
                        },
                        selection,
                        null,
                        "priority DESC");

            case ID_VIDEO_LOADER:
                Uri sVideoUri = BlinkContract.Media.CONTENT_URI;

                // An aggregate projection with no network filter: it yields one row whose single
                // column counts media rows that are neither viewed nor deleted.
                return new CursorLoader(
                        this,
                        sVideoUri,
                        new String[]{"count(*) AS count"},
                        "viewed == 0 and deleted == 0",
                        null,
                        null);
        }
        // Reached only for an id outside the five loader ids.
        return null;
    }

    /**
     * Each case registers the cursor's notification URI, so a change to that table makes the
     * loader deliver a fresh cursor. The network, sync and camera cases ignore rows that belong to
     * a network other than the current one, such as results that arrive after the system was
     * switched.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        int id = loader.getId();
        switch (id) {
            case ID_SIREN_LOADER:
                cursor.setNotificationUri(getContentResolver(), BlinkContract.Siren.CONTENT_URI);

                // Polling starts as soon as any siren row exists, even one that belongs to another
                // network.
                if (cursor.getCount() > 0) {
                    bindingAppBar.floatingActionButton.startPolling();
                }

                // Only sirens bound to the current network change the button: it is visible when
                // that network is online and gone when it is not.
                while (cursor.moveToNext()) {
                    long boundNetworkId = CursorUtil.getLong(cursor, "network_id");
                    if (boundNetworkId == BlinkApp.getApp().getLastNetworkId()) {
                        if (BlinkRepository.network().isNetworkOnline(BlinkApp.getApp().getLastNetworkId()))
                            bindingAppBar.floatingActionButton.setVisibility(View.VISIBLE);
                        else
                            bindingAppBar.floatingActionButton.setVisibility(View.GONE);
                    }
                }
                break;
            case ID_NETWORK_LOADER:
                cursor.setNotificationUri(getContentResolver(), BlinkContract.Network.CONTENT_URI);
                // No row for the stored id means the network is gone; the id is reset to 0 so the
                // state search picks the first remaining network or shows NO_NETWORK.
                if (cursor.getCount() <= 0) {
                    BlinkApp.getApp().setLastNetworkId(0L);
                    homeScreenUIState.setVisibilityBasedOnState(findHomeScreenUiStateAndAddListeners());
                } else {
                    if (cursor.moveToNext()) {
                        NetworkInfo networkInfo = new NetworkInfo();
                        networkInfo.id = CursorUtil.getLong(cursor, "id");

                        // A result for a different network id is dropped before any UI changes.
                        if (networkInfo.id != BlinkApp.getApp().getLastNetworkId()) {
                            return;
                        }
                        networkInfo.armed = CursorUtil.getLong(cursor, "armed");
                        networkInfo.name = CursorUtil.getString(cursor, "name");

                        bindingAppBar.systemPickerName.setText(networkInfo.name);

                        if (networkInfo.armed == 0) {
                            homeScreenAdaptor.systemArmed = false;
                            // call to update the swtich UI
                            homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMED);
                        } else {
                            homeScreenAdaptor.systemArmed = true;
                            // call to update the swtich UI
                            homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMED);
                        }
                    }
                }
                break;
            // The first row decides the state. A module that isn't onboarded shows the offline UI
            // whatever its status; an onboarded one follows its status. No rows triggers a full
            // rebuild.
            case ID_SYNC_LOADER:

                cursor.setNotificationUri(getContentResolver(), BlinkContract.SyncModule.CONTENT_URI);
                if (cursor.getCount() > 0) {
                    cursor.getCount();

                    if (cursor.moveToNext()) {

                        long boundNetworkId = CursorUtil.getLong(cursor, "network_id");
                        if (boundNetworkId != BlinkApp.getApp().getLastNetworkId()) {
                            return;
                        }
                        long id_S = CursorUtil.getLong(cursor, "id");
                        long onboarded = CursorUtil.getLong(cursor, "onboarded");
                        // Stored in the field so later camera loader results know whether to
                        // apply.
                        isSyncModuleOnboarded = onboarded != 0;

                        String status = CursorUtil.getString(cursor, "status");

                        if (!isSyncModuleOnboarded) {
                            // Sync Module is not onboarded. Show appropriate UI
                            homeScreenAdaptor.syncMouleOnline = false;
                            homeScreenUIState.setVisibilityBasedOnState(HomeScreenUIState.SYNC_MODULE_OFFLINE);


                        } else {
                            // Sync Module is onboarded. set up appropriate UI.
                            if (status != null && status.equals("offline")) {
                                homeScreenAdaptor.syncMouleOnline = false;
                                homeScreenUIState.setVisibilityBasedOnState(HomeScreenUIState.SYNC_MODULE_OFFLINE);
                            } else {
                                homeScreenAdaptor.syncMouleOnline = true;
                                homeScreenUIState.setVisibilityBasedOnState(HomeScreenUIState.SYNC_MODULE_PRESENT);
                            }
                        }
                    }
                } else {
                    // A rebuild restarts the sync loader only when a module row exists, so an
                    // empty table does not restart this loader from here.
                    resetAndInitializeUI();
                }
                break;

            case ID_CAMERA_LOADER:
                // get the cursor and sync with the adapter
                cursor.setNotificationUri(getContentResolver(), BlinkContract.Camera.CONTENT_URI);
                // The callout is decided from the UI state currently applied, before this camera
                // result sets a new one.
                if (shouldShowArmDisarmCallout()) {
                    bindingHome.armDisarmCalloutView.setVisibility(View.VISIBLE);
                } else {
                    bindingHome.armDisarmCalloutView.setVisibility(View.GONE);
                }

                // While the module isn't onboarded, camera results don't touch the list and the
                // XT2 intro is not considered.
                if (isSyncModuleOnboarded) {
                    if (cursor.getCount() > 0) {
                        // Only the first row's network id is checked; moveToNext leaves the cursor
                        // on that row when it is passed to the adapter.
                        if (cursor.moveToNext() && CursorUtil.getLong(cursor, "network_id") != BlinkApp.getApp().getLastNetworkId()) {
                            return;
                        }

                        homeScreenUIState.setVisibilityBasedOnState(HomeScreenUIState.CAMERA_PRESENT);
                        ((HomeScreenAdaptor) bindingHome.homescreenRecyclerView.getAdapter()).swapCursor(cursor);
                    } else {
                        // The empty cursor is still passed to the adapter so it clears the camera
                        // list.
                        homeScreenUIState.setVisibilityBasedOnState(HomeScreenUIState.NO_CAMERAS);
                        ((HomeScreenAdaptor) bindingHome.homescreenRecyclerView.getAdapter()).swapCursor(cursor);
                    }

                    // The intro is shown when the preference says it hasn't been shown yet and the
                    // repository reports an XT2 camera.
                    if (shouldShowXT2Intro())
                        showXT2IntroDialog();
                }
                break;

            case ID_VIDEO_LOADER:
                cursor.setNotificationUri(getContentResolver(), BlinkContract.Media.CONTENT_URI);

                // The count query returns one row; getInt(0) reads the unviewed count, and any
                // value above 0 switches the clip-roll icon to the blue-dot version.
                if (cursor.getCount() > 0) {
                    int unseenClipCount;
                    cursor.moveToFirst();
                    unseenClipCount = cursor.getInt(0);
                    if (unseenClipCount > 0) {
                        bindingAppBar.clipRoll.setImageResource(R.drawable.blink_clip_roll_blue_dot_icon);
                    } else
                        bindingAppBar.clipRoll.setImageResource(R.drawable.blink_clip_roll_icon);
                }


                break;
        }

    }

    /**
     * The subscriber is registered before the rebuild, and onStop unregisters it; that pairing
     * matters because registering the same subscriber twice makes EventBus throw. The screen is
     * rebuilt on every start, so data changed while stopped is shown.
     */
    @Override
    protected void onStart() {
        EventBus.getDefault().register(this);
        resetAndInitializeUI();
        super.onStart();
    }

    /**
     * Everything started for the visible screen is stopped here: events, the adapter's
     * subscription, the siren button's subscription and the timer.
     */
    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        if (homeScreenAdaptor != null) {
            homeScreenAdaptor.stopSubscription();
            bindingAppBar.floatingActionButton.unsubscribe();
        }

        if (timer != null)
            timer.cancel();
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Each resume requests a sync and refreshes the email and offline banners before the timer
        // starts.
        SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
        alertViewUpdate();
        // Ticks every 30,000 ms for 30,000,000 ms; each tick repeats the onboarding clean-up
        // check.
        timer = new CountDownTimer(SYNC_INTERVAL * 1000L, SYNC_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                checkAndCancleAddSyncModuleRequest();
            }

            public void onFinish() {
                // Restarting from onFinish keeps the check running until onPause or onStop cancels
                // the timer.
                timer.start();
            }
        }.start();

        // The check also runs once right away, since the first tick comes only after 30 seconds.
        checkAndCancleAddSyncModuleRequest();

        // Re-enables clicks that other flows may have disabled while a command was pending.
        OnClick.enableClicks(true);
        super.onResume();

        int currentWhatsNewVS = SharedPrefsWrapper.getHighestWhatsNewVersionViewed();
        int newWhatsNewVS = SharedPrefsWrapper.getWhatsNewVersion();
        boolean hasCameras = !BlinkRepository.camera().getAllCameraIDs().isEmpty();

        boolean shouldNotShowWhatsNew = SharedPrefsWrapper.shouldHideWhatsNew();
        boolean hasWebView = BlinkApp.getApp().hasWebView();

        // All five conditions must hold; for example, viewed version 3 with current version 4,
        // cameras present, not hidden and a WebView available shows What's New. Any failing
        // condition sets the static flag, so it isn't checked again until onDestroy clears it.
        if (!preventWhatsNewThisSession && hasCameras && !shouldNotShowWhatsNew && (currentWhatsNewVS < newWhatsNewVS) && hasWebView) {
            showWhatsNew();
        } else {
            preventWhatsNewThisSession = true;
        }
    }

    @Override
    protected void onPause() {
        if (timer != null)
            timer.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static flag lets a new instance of this activity decide about What's New
        // again.
        super.onDestroy();
        //reset the flag so the whatsnew can be shown every time the activity is restarted
        preventWhatsNewThisSession = false;
    }

    @Override
    public void onLoginSuccess() {
        // Posted through uiHandler so the adapter is notified on the UI thread.
        uiHandler.post(() -> {
            //refresh the UI
            homeScreenAdaptor.notifyDataSetChanged();
        });

    }

    /**
     * Receives command-poll events from EventBus; null events are ignored.
     */
    @Subscribe
    public void cameraCommandPollingStatus(CommandPollEvent eventData) {
        if (eventData == null) return;

        CurrentCommandPoll commandPollData = CommandPollManager.getCurrentCommandPoll(BlinkApp.getApp().getLastNetworkId());
        if (commandPollData != null) {
            if (eventData.commands != null && eventData.commands.getCommands().length > 0) {
                long latestCommandId = commandPollData.getCommandId();
                long lastCommand = eventData.commands.getCommands()[0].id;
                int compare = Long.compare(latestCommandId, lastCommand);
            }
        }

        // Only camera command polling is handled: clicks are re-enabled and a sync is requested
        // whether the command passed or failed.
        if (eventData.pollingType != null && eventData.pollingType.equals("camera_command_polling")) {
            OnClick.enableClicks(true);

            SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();

            // On failure the message comes from the commands' error message when commands are
            // present, else from the event's message, else from a RetrofitError built from the
            // event's throwable.
            if (!eventData.result) {
                String message;
                if (eventData.commands != null && eventData.commands.getCommands().length > 0)
                    message = eventData.commands.getErrorMessage();
                else if (eventData.message != null)
                    message = eventData.message;
                else {
                    RetrofitError error = new RetrofitError(eventData.throwable);
                    message = error.message;
                }

                new AlertDialog.Builder(HomeActivity.this)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                        })
                        .create().show();
            }
        }
    }

    /**
     * Receives every String posted on EventBus; strings other than the three below are ignored.
     */
    @Subscribe
    public void syncComplete(String stringToBeEvaluated) {

        switch (stringToBeEvaluated) {
            case "actionSyncHomescreenComplete":
                // Stops the pull-to-refresh spinner started in onCreate once the home-screen sync
                // finishes.
                if (bindingHome.swipeContainer.isRefreshing()) {
                    bindingHome.swipeContainer.setRefreshing(false);
                }
                break;

            // When the siren panel is visible, the overlay is removed. Otherwise the overlay is
            // shown, and a tap on it collapses the siren widget, if expanded, and hides the
            // overlay.
            case "siren_clicked":
                if (bindingAppBar.floatingActionButton.sirenStateLayout.getVisibility() == View.VISIBLE) {
                    bindingHome.transparentView.setVisibility(View.GONE);
                } else {
                    bindingHome.transparentView.setVisibility(View.VISIBLE);
                    bindingHome.transparentView.setOnClickListener(v -> {
                        if (bindingAppBar.floatingActionButton.sirenStateLayout.getVisibility() == View.VISIBLE) {
                            bindingAppBar.floatingActionButton.changeWidgetState(false);
                            // reverse the state of the other views
                            bindingHome.transparentView.setVisibility(View.GONE);
                        }
                    });
                }
                break;

            case "siren_settings_clicked":
                // when siren settings is clicked the transparent view is hidden
                bindingHome.transparentView.setVisibility(View.GONE);

                break;
        }
    }

    /*******************
     * Arm Disarm state
     ******************/

    private void armDisarmNetwork(boolean newArmState) {
        // Sending any arm or disarm request marks the callout as shown, so
        // shouldShowArmDisarmCallout stops showing it.
        if (!SharedPrefsWrapper.hasShownArmDisarmCallout()) {
            SharedPrefsWrapper.setHasShownArmDisarmCallout(true, true);
        }

        // change UI to reflect that arm or disarm is in progress
        final String type;
        // The switch first shows a transitional state while the request is in flight.
        if (!newArmState) {
            homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMING);
            // will send command to disarm network
            type = "disarm";
        } else {
            homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMING);
            // will send command to arm network
            type = "arm";
        }

        addSubscription(webService.armDisarmNetwork(BlinkApp.getApp().getTierSelector().selectTier(), BlinkApp.getApp().getLastNetworkId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Command>(TAG, true, HomeActivity.this) {
                    @Override
                    public void onNext(Command command) {
                        // A null command or command id 0 means there is no command to poll. A
                        // non-zero code requests a sync and shows the localized error if there is
                        // one. The switch is then reverted on failure, or set straight to the
                        // target on success, for example arm with code 0 and id 0 gives ARMED.
                        if (command == null || command.getId() == 0L) {
                            if (command != null && command.code != 0) {
                                //sync homescreen to get the latest state
                                SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
                                String error = HomeActivity.this.getLocalizedMessage(command.code);
                                if (!TextUtils.isEmpty(error)) {
                                    new AlertDialog.Builder(HomeActivity.this)
                                            .setMessage(error)
                                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                            })
                                            .create()
                                            .show();
                                }
                            }
                            boolean failed = command != null && command.code != 0;
                            switch (type) {
                                case "arm":
                                    homeScreenUIState.refreshArmDisarmUi(failed ? ArmDisarmUiState.DISARMED : ArmDisarmUiState.ARMED);
                                    break;
                                case "disarm":
                                    homeScreenUIState.refreshArmDisarmUi(failed ? ArmDisarmUiState.ARMED : ArmDisarmUiState.DISARMED);
                                    break;
                            }
                            return;
                        }
                        // A real command id hands off to polling, which leaves the switch in its
                        // transitional state until a sync updates it.
                        startCommandPollForArmDisarm(command.getId(), newArmState);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);

                        // A request failure reverts the switch: a failed arm shows DISARMED and a
                        // failed disarm shows ARMED.
                        switch (type) {
                            case "arm":
                                homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.DISARMED);
                                break;
                            case "disarm":
                                homeScreenUIState.refreshArmDisarmUi(ArmDisarmUiState.ARMED);
                                break;
                        }
                    }
                }));
    }

    /**
     * Polls the command returned by the arm or disarm request. When it completes, clicks are
     * re-enabled and a sync is requested. A failed command shows its status message if that is
     * non-empty. This method never sets the switch itself.
     */
    private void startCommandPollForArmDisarm(long commandId, boolean isArmingRequest) {
        final CommandPollingType pollingType = isArmingRequest ? CommandPollingType.Arm : CommandPollingType.Disarm;
        CommandPolling cp = new CommandPolling(commandId, pollingType);
        addSubscription(cp
                .startCommandPollingWithoutEventBus()
                .subscribe(new LoggingSubscriber<Commands>(TAG, true, HomeActivity.this) {
                    @Override
                    public void onNext(Commands commands) {
                        super.onNext(commands);
                        if (commands.isComplete()) {
                            // now enable click
                            OnClick.enableClicks(true);
                            SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();
                            if (!commands.isSuccessful()) {
                                String error = commands.getStatus_msg();
                                if (!TextUtils.isEmpty(error)) {
                                    new AlertDialog.Builder(HomeActivity.this)
                                            .setMessage(error)
                                            .setPositiveButton(R.string.ok_button, null)
                                            .create()
                                            .show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Reads the app-wide online flag; when offline it shows a short toast and returns false, which
     * blocks the arm/disarm request.
     */
    private boolean checkStatusOfSyncModule() {
        if (!BlinkApp.getApp().isSyncModuleOnline()) {
            Toast.makeText(this, getString(R.string.sync_module_offline), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    /**
     * Runs on resume, on every timer tick and before opening the sync-module page. A stored
     * onboarding command id, while the phone is no longer on the device's network, means
     * onboarding was left unfinished: the server is told, logs are sent and the command is
     * terminated. Otherwise, if the phone is still on the device's network but not on the last
     * known home SSID, it reconnects home.
     */
    private void checkAndCancleAddSyncModuleRequest() {
        if (SharedPrefsWrapper.getOnboardingCommandId() != 0 && !Connectivity.isConnectedToBlink(this)) {
            OnboardingUtils.getInstance().updateServerAboutViewVisibility(this);
            OnboardingUtils.getInstance().startOnboardingLogsSync(this);
            sendSyncModuleLogs();
            sendTerminateOnboardingCommand();
        } else {
            if ((Connectivity.isConnectedToBlink(this)) && !(Connectivity.connectedNetworkName(getApplicationContext()).equals(SharedPrefsWrapper.getLastKnownSsid()))) {
                // Reconnect home wifi network
                Connectivity.connectToDefaultNetwork(this);
                // The network to forget is named from the onboarding module name, a dash, and
                // characters 5 to 8 of the stored module number; substring(5, 9) throws if that
                // number has fewer than nine characters.
                Connectivity.forgetBlinkNetwork(this, SharedPrefsWrapper.getOnboardingSyncModuleName() + "-" + SharedPrefsWrapper.getOnboardingSyncModuleNumber().substring(5, 9));
            }
        }
    }

    private void sendTerminateOnboardingCommand() {
        TerminateOnboardingBody terminateOnboardingBody = new TerminateOnboardingBody(true);
        // The pending onboarding command id goes in the request, together with the current network
        // id.
        addSubscription(webService.terminateOnboardingCommand(terminateOnboardingBody, BlinkApp.getApp().getTierSelector().selectTier(),
                BlinkApp.getApp().getLastNetworkId(), SharedPrefsWrapper.getOnboardingCommandId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onNext(BlinkData blinkData) {

                        SyncManager.Companion.getInstance().requestImmediateHomeScreenSync();

                        // The returned state is discarded, so this call only re-runs the queries
                        // and restarts the loaders; visibility is then updated by the loader
                        // results.
                        findHomeScreenUiStateAndAddListeners();
                        OnboardingBaseActivity.clearOnboardingData();
                    }
                }));
    }

    /**
     * Uploads the stored onboarding logs of the sync module; the command_id field is filled with
     * the current network id. The response is ignored.
     */
    private void sendSyncModuleLogs() {
        BlinkWebService.LogsBody logsBody = new BlinkWebService.LogsBody();

        logsBody.log = SharedPrefsWrapper.getOnboardingSyncModuleLogs();
        logsBody.tag = "sync_module";
        logsBody.command_id = BlinkApp.getApp().getLastNetworkId();

        addSubscription(webService.sendLogs(logsBody,
                BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onNext(BlinkData blinkData) {

                    }
                }));
    }


    /**
     * Shows or hides the email-verification banner. It also shows the offline banner and returns
     * true while the phone is connected to the device's network; pull-to-refresh uses that result
     * to skip the sync.
     */
    private boolean alertViewUpdate() {
        // common calls for alert views

        if (!isEmailVerified()) {
            bindingHome.notificationMessageSection.setVisibility(View.VISIBLE);
            // Tapping the banner opens the email verification screen.
            bindingHome.notificationMessageSection.setOnClickListener(view -> {
                Intent intent = new Intent(view.getContext(), VerifyEmailAddressCampaignActivity.class);
                view.getContext().startActivity(intent);
            });
        } else {
            bindingHome.notificationMessageSection.setVisibility(View.GONE);
        }

        if (Connectivity.isConnectedToBlink(this)) {
            bindingHome.alertStatusTextBox.setText(getString(R.string.offline_last_sync_message));
            bindingHome.alertStatusImage.setVisibility(View.VISIBLE);
            bindingHome.alertStatusBox.setVisibility(View.VISIBLE);
            // A null listener makes the offline banner unclickable.
            bindingHome.alertStatusBox.setOnClickListener(null);
            return true;
        } else {
            bindingHome.alertStatusBox.setVisibility(View.GONE);

            return false;
        }
    }

    /**
     * Only the first account row is read, and only a verified value of exactly 1 counts. No row, a
     * null cursor or any exception gives false. try-with-resources closes the cursor and accepts a
     * null one.
     */
    private boolean isEmailVerified(){
        try (Cursor cursor = BlinkApp.getApp().getContentResolver().query(BlinkContract.Account.CONTENT_URI,
                new String[]{"*"}, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                long verified = cursor.getLong(cursor.getColumnIndex("verified"));
                if(verified == 1) {
                    return true;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
        return false;
    }

    /**
     * Shown only while the preference says the XT2 dialog hasn't been shown and the repository
     * reports at least one XT2 camera.
     */
    private boolean shouldShowXT2Intro() {
        return !SharedPrefsWrapper.hasShownXT2InfoDialog() && BlinkRepository.camera().hasXT2Camera();
    }

    private void showXT2IntroDialog() {
        XT2IntroDialogFragment fragment = new XT2IntroDialogFragment();
        fragment.show(getSupportFragmentManager(), null);

    }

    /**
     * Opens the What's New page for the current version number, sliding it in with enter_up; it is
     * also reachable from the drawer.
     */
    private void showWhatsNew() {
        int version = SharedPrefsWrapper.getWhatsNewVersion();
        Intent intent = WhatsNewActivity.newIntent(this, UrlManager.getUrl(BlinkUrlEntry.WHATS_NEW).getUrl(), version);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_up, 0);
    }

    /**
     * The loaders are destroyed first, so no table change redraws this screen during logout. The
     * server call is fired, but logMeOut runs at once without waiting for the response.
     */
    private void logout() {
        LoaderManager.getInstance(this).destroyLoader(ID_NETWORK_LOADER);
        LoaderManager.getInstance(this).destroyLoader(ID_SYNC_LOADER);
        LoaderManager.getInstance(this).destroyLoader(ID_CAMERA_LOADER);
        LoaderManager.getInstance(this).destroyLoader(ID_VIDEO_LOADER);
        LoaderManager.getInstance(this).destroyLoader(ID_SIREN_LOADER);


        addSubscription(webService.logout(BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<BlinkData>(TAG) {
                    @Override
                    public void onNext(final BlinkData blinkData) {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);

                    }
                }));
        HomeActivityHelper.getInstance().logMeOut(HomeActivity.this);
    }

    /**
     * The callout is considered only when the system is disarmed and the module is neither offline
     * nor missing with cameras present. It is also withheld with cameras present and the network
     * offline. Exactly one camera and no sirens shows it until it has been shown once. Two or more
     * cameras mark it as shown and return false, so it won't appear later.
     */
    private boolean shouldShowArmDisarmCallout() {

        if ((homeScreenUIState.currentUiState != HomeScreenUIState.SYNC_MODULE_OFFLINE &&
                homeScreenUIState.currentUiState != HomeScreenUIState.NO_SYNC_MODULE_BUT_CAMERA_PRESENT) &&
                !bindingHome.armSwitch.isChecked()) {
            if (homeScreenUIState.currentUiState == HomeScreenUIState.CAMERA_PRESENT && !BlinkRepository.network().isNetworkOnline(BlinkApp.getApp().getLastNetworkId())) {
                return false;
            }
            int cameras = BlinkRepository.camera().getAllCameraIDs().size();
            int sirens = BlinkRepository.siren().getAllSirenIDs().size();
            boolean hasShownCallout = SharedPrefsWrapper.hasShownArmDisarmCallout();
            if (cameras == 1 && sirens <= 0) {
                return !hasShownCallout;
            } else if (cameras > 1 && !hasShownCallout) {
                SharedPrefsWrapper.setHasShownArmDisarmCallout(true, true);
            }
        }
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Unchecking keeps the drawer from showing a highlighted item the next time it opens.
        item.setChecked(false);
        if (id == R.id.manage_account) {
            Intent intent = new Intent(this, ManageAccountActivity.class);
            startActivity(intent);
        } else if (id == R.id.about_blink) {
            Intent intent = new Intent(this, AboutBlinkActivity.class);
            startActivity(intent);
        } else if (id == R.id.contact_cs) {
            Intent intent = new Intent(this, CustomerSupportActivity.class);
            startActivity(intent);
        } else if (id == R.id.forum) {
            UrlManager.getUrl(BlinkUrlEntry.COMMUNITY_FORUM).open(this);
        } else if (id == R.id.shop_blink) {
            UrlManager.getUrl(BlinkUrlEntry.SHOP_BLINK).open(this);
        } else if (id == R.id.whats_new) {
            showWhatsNew();
        } else if (id == R.id.logout) {
            // Logout asks for confirmation first; only OK runs logout.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.logout_button_label))
                    .setMessage(getString(R.string.are_you_sure))
                    .setPositiveButton(R.string.ok_button, (dialog, which) -> logout())
                    .setNegativeButton(R.string.cancel_button, null)
                    .create().show();
        }
        // The drawer closes after every item, including a cancelled logout, and returning true
        // marks the selection as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the
        // activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // All six listed levels set the same adapter flag, other levels are ignored, and nothing
        // here ever sets it back to false.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                //reduce memory usage. UI is visible but the system is under memory pressure.
                homeScreenAdaptor.reduceMemoryUsage = true;
                break;
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                //the app is in the background, reduce memory usage as well
                homeScreenAdaptor.reduceMemoryUsage = true;
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app can't see, which is
     * reported as not installed.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * ARMING and DISARMING are the in-flight states shown between a switch tap and the server's
     * answer.
     */
    public enum ArmDisarmUiState {ARMED, DISARMED, ARMING, DISARMING}

    /**
     * Root of the app bar binding; passed to CommandPollManager.isSystemBusy when the arm switch
     * is tapped.
     */
    public View getSnackBarView() {
        return bindingAppBar.getRoot();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
