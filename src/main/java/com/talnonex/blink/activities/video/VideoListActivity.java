/*
 * Shows the clips from the media content provider in a RecyclerView, with a clip player fragment
 * that slides open above the list, a filter bottom sheet, and storage and auto-delete controls. A
 * cursor loader built from the current MediaFilter feeds VideoAdapter. The loader restarts when
 * the filter changes or a "syncComplete" event arrives, and each result also goes to
 * IntegratedClipPlayerViewModel. That view model is the shared state: its media id decides which
 * row is highlighted and where the list scrolls, its pending id lets a deep-linked clip play once
 * its row appears, and its orientation flags steer OrientationListener's layout changes. A long
 * press opens an action mode for multi-select delete, and choosing a shorter auto-delete period
 * asks for confirmation before the web service request is sent.
 */
package com.talnonex.blink.activities.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.activities.home.HomeActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.databaseProvider.BlinkContract;
import com.talnonex.blink.databinding.ActivityVideoListBinding;
import com.talnonex.blink.databinding.ListItemVideoBinding;
import com.talnonex.blink.models.MediaSource;
import com.talnonex.blink.player.ClipPlayerFragment;
import com.talnonex.blink.player.IntegratedClipPlayerViewModel;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.AutoPurgeSetterBody;
import com.talnonex.blink.utils.CursorUtil;
import com.talnonex.blink.utils.NotificationUtil;
import com.talnonex.blink.utils.SyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.format.TextStyle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VideoListActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>{

    /**
     * Passed to LoggingSubscriber in sendAutoPurgeRequest as its log tag.
     */
    private static final String TAG = VideoListActivity.class.getSimpleName();
    /**
     * The only loader id handled here; onCreateLoader returns null for any other id.
     */
    private static final int ID_VIDEO_LOADER = 1;

    /**
     * Intent extra carrying the clip id to open. onCreate and onNewIntent read it with NO_MEDIA_ID
     * as the value for absent.
     */
    public static String EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID";
    /**
     * Marks an intent as a deep link, so onCreate can show the not-found snackbar when no clip id
     * came with it.
     */
    public static String EXTRA_IS_MEDIA_DEEPLINK = "EXTRA_IS_MEDIA_DEEPLINK";
    /**
     * Sentinel for no clip: the default when reading EXTRA_MEDIA_ID, and the id passed to
     * animateOpenClipPlayer to open the player without queueing a clip.
     */
    public static final long NO_MEDIA_ID = -1L;

    /**
     * Day anchors for the row date labels in onBindViewHolder. CUTOFF is six days before today, so
     * rows from the last week get a day name and older rows get a short date.
     */
    private LocalDate TODAY = LocalDate.now();
    private LocalDate YESTERDAY = TODAY.minusDays(1);
    private LocalDate CUTOFF = TODAY.minusDays(6);

    /**
     * Injected in onCreate through the application component and used only by
     * sendAutoPurgeRequest.
     */
    @Inject
    BlinkWebService webService;

    private ActivityVideoListBinding binding;
    /**
     * Created once by initializeFilterBottomSheet when the first non-null filter arrives, and null
     * until then.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private OrientationListener orientationListener;
    /**
     * Non-null while the multi-select action mode is open. The adapter checks it to choose between
     * playing and toggling selection, and to suppress the playing-row highlight.
     */
    ActionMode actionMode;
    private IntegratedClipPlayerViewModel integratedClipPlayerViewModel;
    /**
     * Current auto-delete period in days, as read from preferences or confirmed by the server.
     * checkAndSendAutoPurgeRequest treats 0 as no period chosen yet.
     */
    private int selectedAutoDeleteDays;
    /**
     * Latest value from MediaListViewModel. It builds the cursor loader and decides whether the
     * filter sheet may open.
     */
    private MediaFilter filter;

    // Used to hide the sync message after a sync
    private final SyncBroadcastReceiver syncBroadcastReceiver = new SyncBroadcastReceiver();

    /**
     * Toggles between landscape and portrait even under rotation lock by passing force true. A
     * null landscape flag counts as portrait, so the first call goes to non-inverted landscape,
     * which goLandscape still skips when no clip is active.
     */
    public void forceRotation() {
        Boolean goLandscape = integratedClipPlayerViewModel.isOrientationLandscape().getValue();
        if (goLandscape != null && goLandscape) {
            orientationListener.goPortrait(true);
        } else {
            orientationListener.goLandscape(true, false);
        }
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task is reused,
     * and the intent arrives in onNewIntent instead of creating a second list.
     */
    public static Intent newDeeplinkIntent(Context context, long mediaId) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra(EXTRA_MEDIA_ID, mediaId);
        intent.putExtra(EXTRA_IS_MEDIA_DEEPLINK, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Broadcast on the default EventBus each time the activity is created.
        EventBus.getDefault().post(Events.EVENT_VIDEO_LIST_STARTED);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video_list, null, false);
        setContentView(binding.getRoot());

        integratedClipPlayerViewModel = ViewModelProviders.of(this).get(IntegratedClipPlayerViewModel.class);
        // Every change of the selected clip rebinds all rows, so the playing-row highlight moves,
        // and then scrolls toward that clip. A null id only rebinds.
        integratedClipPlayerViewModel.getMediaId().observe(this, mediaId -> {
            binding.videoList.getAdapter().notifyDataSetChanged();
            scrollToVideoWithId(mediaId);
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The player fragment is attached at once, but its container starts at height 0 and stays
        // hidden until animateOpenClipPlayer grows it. playVideo and loadUnretrievedMedia test
        // that zero height to decide whether to animate.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ClipPlayerFragment.newInstance()).commit();
        findViewById(R.id.fragment_container).getLayoutParams().height = 0;

        // The sync banner shows until the app reports a finished sync; SyncBroadcastReceiver hides
        // it if a syncComplete broadcast arrives later.
        binding.syncMessage.setVisibility(BlinkApp.getApp().hasSynced() ? View.GONE : View.VISIBLE);
        // Stretches the storage progress bar vertically eightfold, making it thicker.
        binding.pb.setScaleY(8f);
        ((BlinkApp) getApplication()).getApplicationComponent().inject(this);

        NotificationUtil.cancelAll(this);

        // Reads the theme's list divider drawable once and recycles the typed array right away;
        // the decoration below keeps the drawable. A theme without one yields null, and then no
        // divider is drawn.
        final TypedArray array = obtainStyledAttributes(new int[] { android.R.attr.listDivider });
        final Drawable divider = array.getDrawable(0);
        array.recycle();

        binding.videoList.setAdapter(new VideoAdapter());
        binding.videoList.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                final int left = parent.getPaddingStart();
                final int right = parent.getWidth() - parent.getPaddingEnd();
                final int childCount = parent.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Each divider sits just under its child and adds the child's translationY, so
                    // it moves with rows while they animate.
                    int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                    int bottom = top + (divider != null ? divider.getIntrinsicHeight() : 0);
                    if (divider != null) {
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                    }
                }
            }
        });

        // Wires the auto-delete expander, the scroll listener that closes it, and the five period
        // buttons.
        autoDeleteSelection();

        MediaListViewModel mediaListViewModel = ViewModelProviders.of(this).get(MediaListViewModel.class);
        // The new filter is stored before restartLoader, because onCreateLoader reads this.filter
        // to build the cursor loader. The selected clip is cleared first, so no row stays
        // highlighted across the reload. The bottom sheet is built only once, on the first
        // non-null filter.
        mediaListViewModel.getMediaFilter().observe(this, mediaFilter -> {
            this.filter = mediaFilter;
            if (mediaFilter != null && bottomSheetBehavior == null) {
                initializeFilterBottomSheet();
            }
            integratedClipPlayerViewModel.getMediaId().setValue(null);
            LoaderManager.getInstance(this).restartLoader(ID_VIDEO_LOADER, null, this);
        });

        orientationListener = new OrientationListener(this);

        // A deep link with a clip id opens the player and queues the clip. A deep link without one
        // only shows the not-found snackbar. A plain launch with neither extra does nothing here.
        long mediaId = getIntent().getLongExtra(EXTRA_MEDIA_ID, NO_MEDIA_ID);
        if (mediaId != NO_MEDIA_ID) {
            loadUnretrievedMedia(mediaId);
        } else if (getIntent().getBooleanExtra(EXTRA_IS_MEDIA_DEEPLINK, false)) {
            showMediaNotFoundPopup();
        }
    }

    private void initializeFilterBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.mediaListFilterId.bottomSheet);
        // While the filter has no devices, any move away from collapsed is pushed straight back,
        // so dragging cannot open the sheet. Otherwise the footer buttons follow the new state:
        // hidden is treated like collapsed, and states outside the switch change nothing.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_COLLAPSED && !filter.hasAnyDevices()) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_COLLAPSED:
                        case BottomSheetBehavior.STATE_HIDDEN:
                            setFilterToCollapsed();
                            break;
                        case BottomSheetBehavior.STATE_DRAGGING:
                            setFilterToDragging();
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            setFilterToExpanded();
                            break;
                    }
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
        // An empty listener makes the peek bar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        findViewById(R.id.peek_bar).setOnClickListener(v -> {});
        // Sets the footer for the starting collapsed state.
        setFilterToCollapsed();
    }

    /**
     * The end button serves as the filter button, with its bullet string showing whether the
     * filter is active. Tapping it opens the sheet when there are devices, or shows the no-cameras
     * dialog when there are none. The overlay is hidden so the list takes touches again.
     */
    private void setFilterToCollapsed() {
        // Only the end action is shown while collapsed

        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.mediaListFilterId.bottomSheet);
        TextView start = findViewById(R.id.filter_action_start);
        TextView mid = findViewById(R.id.filter_action_middle);
        TextView end = findViewById(R.id.filter_action_end);
        start.setVisibility(View.GONE);
        mid.setVisibility(View.GONE);
        end.setVisibility(View.VISIBLE);
        if (filter != null && filter.isActive()) {
            end.setText(getString(R.string.media_filter_button_filter, getString(R.string.filter_active_bullet)));
        } else {
            end.setText(getString(R.string.media_filter_button_filter, getString(R.string.filter_inactive_bullet)));
        }
        // Expanding from code calls setFilterToExpanded directly, so the footer changes at once
        // and not only when the callback reports the expanded state.
        end.setOnClickListener(v -> {
            if (filter.hasAnyDevices()) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                setFilterToExpanded();
            } else {
                showNoCamerasDialog();
            }
        });
        binding.filterOverlay.setVisibility(View.GONE);
    }

    /**
     * Used while the sheet is being dragged: all three labels and the overlay appear. Only text
     * and visibility change here; click listeners stay as the previous state left them.
     */
    private void setFilterToDragging() {
        binding.mediaListFilterId.filterActionStart.setVisibility(View.VISIBLE);
        binding.mediaListFilterId.filterActionStart.setText(R.string.media_filter_button_reset);
        binding.mediaListFilterId.filterActionMiddle.setVisibility(View.VISIBLE);
        binding.mediaListFilterId.filterActionMiddle.setText(R.string.media_filter_button_help);
        binding.mediaListFilterId.filterActionEnd.setVisibility(View.VISIBLE);
        binding.mediaListFilterId.filterActionEnd.setText(R.string.media_filter_button_done);
        binding.filterOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Expanding clears the selected clip, then turns the three footer buttons into reset
     * (toggleAllNone on the filter fragment), help, and done. Done collapses the sheet and resets
     * the footer directly. The fragment is looked up once here, so the listeners act on the
     * instance present when the sheet expanded.
     */
    private void setFilterToExpanded() {
        integratedClipPlayerViewModel.getMediaId().setValue(null);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.mediaListFilterId.bottomSheet);
        TextView start = findViewById(R.id.filter_action_start);
        TextView mid = findViewById(R.id.filter_action_middle);
        TextView end = findViewById(R.id.filter_action_end);
        MediaFilterBottomDialogFragment fragment = (MediaFilterBottomDialogFragment) getSupportFragmentManager().findFragmentById(R.id.filter_bottom_sheet_fragment);
        start.setVisibility(View.VISIBLE);
        start.setText(R.string.media_filter_button_reset);
        start.setOnClickListener(v -> {
            fragment.toggleAllNone();
        });
        mid.setVisibility(View.VISIBLE);
        mid.setText(R.string.media_filter_button_help);
        mid.setOnClickListener(v -> {
            fragment.showHelpOverlay();
        });
        end.setVisibility(View.VISIBLE);
        end.setText(R.string.media_filter_button_done);
        end.setOnClickListener(v -> {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setFilterToCollapsed();
        });
        binding.filterOverlay.setVisibility(View.VISIBLE);
        // An empty listener makes the overlay consume taps, so they do not reach the list
        // underneath.
        binding.filterOverlay.setOnClickListener(v -> {});
    }

    private void showNoCamerasDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.media_filter_no_cameras)
                .setPositiveButton(R.string.ok_button, (dialog, which) -> {})
                .show();
    }

    /**
     * Runs when newDeeplinkIntent targets an existing instance. A sync is requested first. Without
     * a clip id the list goes back to the top when it has rows, and the not-found snackbar is
     * shown; with one, the clip is opened and queued as in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkForAuthTokenAndSyncVideos();
        long mediaId = intent.getLongExtra(EXTRA_MEDIA_ID, NO_MEDIA_ID);
        if (mediaId == NO_MEDIA_ID) {
            if (binding.videoList.getAdapter().getItemCount() > 0) {
                binding.videoList.getLayoutManager().scrollToPosition(0);
            }
            showMediaNotFoundPopup();
        } else {
            loadUnretrievedMedia(mediaId);
        }
    }

    private void showMediaNotFoundPopup() {
        Snackbar.make(binding.contentContainer, R.string.clip_not_found, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Opens the player with NO_MEDIA_ID when it is collapsed, so no clip is posted when the
     * animation ends, and records the id as pending. onLoadFinished plays it once the provider has
     * that row. Measured height is still 0 before the first layout, so a call from onCreate always
     * animates.
     */
    private void loadUnretrievedMedia(long mediaId) {
        if (findViewById(R.id.fragment_container).getMeasuredHeight() == 0) {
            animateOpenClipPlayer(NO_MEDIA_ID);
        }
        integratedClipPlayerViewModel.isPendingMediaLoad().setValue(true);
        integratedClipPlayerViewModel.getPendingMediaId().setValue(mediaId);
    }

    @Override
    protected void onStart() {
        // Orientation tracking and EventBus delivery both run only between onStart and onStop,
        // which undoes them.
        orientationListener.enable();
        NotificationUtil.cancelAll(this);
        EventBus.getDefault().register(this);

        // Has to be re-initialized here; otherwise if the user spans two days in an activity that is still active, this date will not be updated
        TODAY = LocalDate.now();
        YESTERDAY = TODAY.minusDays(1);
        CUTOFF = TODAY.minusDays(6);
        // The storage percentage and auto-delete period are reread from preferences each time the
        // screen becomes visible.
        updateStorageAndAutoDeleteViews(SharedPrefsWrapper.getVideoStoragePercentage(), SharedPrefsWrapper.getAutoDeleteStorage());
        super.onStart();

    }

    @Override
    protected void onStop() {
        orientationListener.disable();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread, so the loader and view calls below run there. Strings other
     * than these three are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String ev) {

        switch (ev) {
            // A finished sync restarts the loader, so the list is rebuilt with the current filter.
            case "syncComplete": // videos sync complete so restart the video loader
                Timber.d("anand ACTION SYNC is called restarting loader");
                LoaderManager.getInstance(this).restartLoader(ID_VIDEO_LOADER, null, this);
                break;

            // After a delete or a home-screen sync, the storage bar and the auto-delete highlight
            // are refreshed from preferences.
            case "deleteVideosCompleted":
            case "actionSyncHomescreenComplete":
                updateStorageAndAutoDeleteViews(SharedPrefsWrapper.getVideoStoragePercentage(), SharedPrefsWrapper.getAutoDeleteStorage());
                break;
        }

    }


    /**
     * Registered in onResume and removed in onPause, so it only receives local broadcasts while
     * the screen is resumed. Three actions are registered, but only syncComplete changes anything
     * here.
     */
    private class SyncBroadcastReceiver extends BroadcastReceiver {

        private boolean loaded = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!loaded) {
                loaded = true;
            }

            String action = intent.getAction();
            if (action.equals("syncComplete")) {
                // Moves the banner up by its own measured height, then sets it GONE.
                binding.syncMessage.animate().translationYBy(-binding.syncMessage.getMeasuredHeight());
                binding.syncMessage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This local IntentFilter shadows the filter field inside this method.
        IntentFilter filter = new IntentFilter();
        filter.addAction("syncPage");
        filter.addAction("syncComplete");
        filter.addAction("allMediaDeleted");
        LocalBroadcastManager.getInstance(this).registerReceiver(syncBroadcastReceiver, filter);

        // Every resume asks SyncManager for a video sync.
        checkForAuthTokenAndSyncVideos();
    }

    /**
     * Only requests a videos sync from the SyncManager singleton; no token check happens in this
     * method.
     */
    private void checkForAuthTokenAndSyncVideos(){
        SyncManager.Companion.getInstance().requestVideosSync();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncBroadcastReceiver);
        super.onPause();
    }

    /**
     * Every finish, including the one in onBackPressed, plays the enter and exit-to-right
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_to_right);
    }

    /**
     * The action bar's up arrow goes through onBackPressed, so it collapses an open filter sheet
     * before leaving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    /**
     * Back first collapses an expanded filter sheet. Otherwise it starts HomeActivity with
     * CLEAR_TOP, which clears any activities above an existing HomeActivity in the task, and then
     * finishes this one.
     */
    @Override
    public void onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // Go back to the Home Activity when leaving this screen
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Builds the loader from the current filter; any other id yields null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
            case ID_VIDEO_LOADER:
                return filter.constructCursorLoader(this);
        }
        return null;
    }

    /**
     * The same cursor goes to the view model and to the adapter. setNotificationUri makes the
     * cursor report changes under the Media content URI.
     */
    @Override
    public void onLoadFinished(Loader loader, Cursor data) {
        Timber.d("anand On load finished is called");
        integratedClipPlayerViewModel.setMediaCursor(data);
        data.setNotificationUri(getContentResolver(), BlinkContract.Media.CONTENT_URI);
        ((VideoAdapter) binding.videoList.getAdapter()).swapCursor(data);
        // An empty result hides the list but keeps its space, because it is INVISIBLE, and shows
        // the no-content view.
        if (data.getCount() == 0) {
            binding.videoList.setVisibility(View.INVISIBLE);
            binding.noContent.setVisibility(View.VISIBLE);
        } else {
            binding.videoList.setVisibility(View.VISIBLE);
            binding.noContent.setVisibility(View.GONE);
        }

        // A pending deep-link clip plays only when the provider already has its row and an auth
        // token exists. If the row is missing, the pending values stay set and the check repeats
        // on the next load. For example, a link for clip 42 that has not synced misses on the
        // first load; after a syncComplete event restarts the loader and the row exists, clip 42
        // plays and both pending values are cleared.
        Boolean isPendingMediaLoad = integratedClipPlayerViewModel.isPendingMediaLoad().getValue();
        Long pendingMediaId = integratedClipPlayerViewModel.getPendingMediaId().getValue();
        if (isPendingMediaLoad != null && isPendingMediaLoad && pendingMediaId != null && BlinkApp.getApp().hasAuthToken()) {
            // Selects by id with the value formatted into the selection, for example id = 42. The
            // cursor is closed whether or not a row was found.
            Cursor cursor = getContentResolver().query(BlinkContract.Media.CONTENT_URI, new String[]{"id"},
                    String.format("%s = %s", "id", pendingMediaId), null, null);
            if (cursor != null && cursor.moveToFirst()) {
                integratedClipPlayerViewModel.isPendingMediaLoad().setValue(false);
                integratedClipPlayerViewModel.getPendingMediaId().setValue(null);
                playVideo(pendingMediaId);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Removes the cursor from the view model and empties the adapter.
     */
    @Override
    public void onLoaderReset(Loader loader) {
        integratedClipPlayerViewModel.setMediaCursor(null);
        ((VideoAdapter) binding.videoList.getAdapter()).swapCursor(null);
    }

    /**
     * Posted on the default EventBus once per onCreate.
     */
    public enum Events {
        EVENT_VIDEO_LIST_STARTED
    }

    /**
     * Maps raw sensor angles to bands and applies portrait or landscape itself through
     * setRequestedOrientation. rotation remembers the last band applied. It starts at 0, which
     * matches none of the constants, so the first near-upright reading still reaches goPortrait.
     */
    private class OrientationListener extends OrientationEventListener {

        /**
         * Band markers stored in rotation; ROTATION_O is the upright band.
         */
        final int ROTATION_O = 1;
        final int ROTATION_90 = 2;
        final int ROTATION_180 = 3;
        final int ROTATION_270 = 4;
        private int rotation = 0;

        OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // -1 is the value reported when the angle cannot be determined, such as when the
            // device lies flat, and it is ignored.
            if (orientation == -1) {
                return;
            }

            // Readings from 25 to 335 degrees, and every reading while upright, are checked
            // against three 50-degree bands with gaps between them. A reading in a gap or in the
            // band already applied changes nothing. Only an angle below 25 or above 335, while
            // another band is applied, falls to the else and returns to portrait. For example, 270
            // sets ROTATION_90 and goes landscape, 90 sets ROTATION_270 and goes reverse
            // landscape, and a later 130 does nothing.
            if (orientation>=25 && orientation<=335 || rotation == ROTATION_O) {
                // Allow landscape
                if (orientation > 155 && orientation < 205 && rotation != ROTATION_180) {
                    // The band is recorded even when goPortrait returns early under rotation lock,
                    // so it is not retried until the angle leaves the band.
                    rotation = ROTATION_180;
                    goPortrait(false);
                } else if (orientation > 65 && orientation < 115 && rotation != ROTATION_270) {
                    rotation = ROTATION_270;
                    goLandscape(false, true);
                } else if (orientation > 245 && orientation < 295 && rotation != ROTATION_90) {
                    rotation = ROTATION_90;
                    goLandscape(false, false);
                }
            }
            else {
                // Back near upright from another band: mark upright and request portrait.
                rotation = ROTATION_O;
                goPortrait(false);
            }
        }

        /**
         * Treats the argument as dp and multiplies it by densityDpi / 160; at 480 dpi, 56 becomes
         * 168.
         */
        private int convertDpToPixels(int pixels) {
            return (int)(pixels * (getResources().getDisplayMetrics().densityDpi / 160f));
        }

        /**
         * Does nothing unless a clip is active and rotation is unlocked or force is set. inverted
         * chooses reverse landscape. On a tablet the list takes a 40 percent column on the start
         * side, the player fills the rest, centred vertically, the filter sheet gets 40 percent of
         * the real screen width, and fullscreen happens only when forced. On other devices the
         * player always goes fullscreen.
         */
        private void goLandscape(boolean force, boolean inverted) {
            if (integratedClipPlayerViewModel.getHasActiveMedia() && (!integratedClipPlayerViewModel.isRotationLocked() || force)) {
                integratedClipPlayerViewModel.isOrientationLandscape().setValue(true);
                if (inverted) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

                if (integratedClipPlayerViewModel.isTablet()) {
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                    layoutParams.topToBottom = R.id.divider;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.endToStart = R.id.fragment_container;
                    layoutParams.matchConstraintPercentWidth = 0.4f;
                    binding.videoList.setLayoutParams(layoutParams);

                    layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topToBottom = R.id.divider;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.startToEnd = R.id.video_list;
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.verticalBias = .5f;
                    binding.fragmentContainer.setLayoutParams(layoutParams);

                    Point point = new Point();
                    getWindowManager().getDefaultDisplay().getRealSize(point);
                    // For example, a real width of 2560 px gives a 1024 px sheet.
                    binding.mediaListFilterId.bottomSheet.getLayoutParams().width = (int)(point.x * 0.4f);

                    if (force) {
                        ClipPlayerFragment fragment = ((ClipPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
                        fragment.goFullscreen();
                    }
                } else {
                    ClipPlayerFragment fragment = ((ClipPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
                    fragment.goFullscreen();
                }
            }
        }

        /**
         * Unlike goLandscape, this needs no active clip and is refused only under rotation lock
         * without force. On a tablet the player returns to the top, collapsed to height 0 when no
         * clip is active; the list fills the space below with 56 dp of bottom padding, and the
         * sheet spans the full real width. On other devices an active player leaves fullscreen.
         */
        private void goPortrait(boolean force) {
            if (integratedClipPlayerViewModel.isRotationLocked() && !force) {
                return;
            }
            integratedClipPlayerViewModel.isOrientationLandscape().setValue(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (integratedClipPlayerViewModel.isTablet()) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                layoutParams.topToBottom = R.id.fragment_container;
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.horizontalBias = 0;
                layoutParams.verticalBias = 1;
                binding.videoList.setPadding(0, 0, 0, convertDpToPixels(56));
                binding.videoList.setLayoutParams(layoutParams);

                layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topToBottom = R.id.divider;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.verticalBias = 0;
                binding.fragmentContainer.setLayoutParams(layoutParams);

                if (!integratedClipPlayerViewModel.getHasActiveMedia()) {
                    binding.fragmentContainer.getLayoutParams().height = 0;
                }

                Point point = new Point();
                getWindowManager().getDefaultDisplay().getRealSize(point);
                binding.mediaListFilterId.bottomSheet.getLayoutParams().width = point.x;
            } else {
                ClipPlayerFragment fragment = ((ClipPlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container));
                if (integratedClipPlayerViewModel.getHasActiveMedia()) {
                    fragment.returnToPartialScreen();
                }
            }
        }
    }


    /**
     * Binds rows from the loader cursor and holds the multi-select state. Stable ids come from the
     * cursor's id column. selectedIdList holds the ids marked while the action mode is open and is
     * cleared when the mode ends.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        private Cursor cursor;
        final List<Long> selectedIdList = new ArrayList<>();

        VideoAdapter() {
            // Stable ids let RecyclerView match rows across notifyDataSetChanged by the value from
            // getItemId.
            setHasStableIds(true);
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ListItemVideoBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The cursor is shared, so it is moved to this row before any column is read. If the
            // move fails, the row keeps its old content but still gets fresh listeners below.
            if (cursor != null && cursor.moveToPosition(position)) {
                holder.binding.deviceName.setText(CursorUtil.getString(cursor, "device_name"));
                // Load thumbnail
                String token = BlinkApp.getApp().getAuthToken();
                // A missing token is sent as an empty TOKEN_AUTH header rather than left out.
                if (token == null) {
                    token = "";
                }
                MediaSource mediaSource = MediaSource.getByIdentifier(CursorUtil.getString(cursor, "source"));
                // Holders are recycled, so the background from an earlier bind is cleared before
                // the new image loads.
                holder.binding.thumbnailContainer.setBackground(null);
                final int radius = getResources().getDimensionPixelSize(R.dimen.event_list_thumbnail_corners);
                // Button-press entries show a local waveform image, and its background is added
                // only once the image is ready. Returning false lets Glide still place the
                // resource in the view.
                if (mediaSource == MediaSource.BUTTON_PRESS) {
                    Glide.with(VideoListActivity.this)
                            .load(R.drawable.audio_waveform)
                            .apply(new RequestOptions().centerCrop().transform(new RoundedCorners(radius)).placeholder(R.drawable.event_list_thumbnail_placeholder))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    holder.binding.thumbnailContainer.setBackgroundResource(R.drawable.event_list_thumbnail_background);
                                    return false;
                                }
                            }).into(holder.binding.thumbnail);
                } else {
                    String uri = CursorUtil.getString(cursor, "thumbnail");
                    // The URL is the server URL followed by the stored thumbnail path and _s.jpg,
                    // so path T on server S becomes ST_s.jpg. It is requested with the token
                    // header.
                    GlideUrl glideUrl = new GlideUrl(String.format("%s%s_s.jpg", BlinkApp.getApp().getTierSelector().getServerUrl(), uri), new LazyHeaders.Builder().addHeader("TOKEN_AUTH", token).build());
                    Glide.with(VideoListActivity.this).load(glideUrl).apply(new RequestOptions().centerCrop().transform(new RoundedCorners(radius)).placeholder(R.drawable.event_list_thumbnail_placeholder)).into(holder.binding.thumbnail);
                }
                // Show the unread indicator if the record has not been viewed
                Long viewed = CursorUtil.getLong(cursor, "viewed");

                // A null or zero viewed value shows the unread marker. INVISIBLE keeps the
                // marker's space when it is hidden.
                if (viewed == null || viewed == 0) {
                    holder.binding.viewed.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.viewed.setVisibility(View.INVISIBLE);
                }

                // The source icon is set on every bind; the preference flag only decides whether
                // it is visible.
                holder.binding.deviceType.setImageResource(mediaSource.getIconResourceId());
                if (SharedPrefsWrapper.isMediaEventListFlagEnabled()) {
                    holder.binding.deviceType.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.deviceType.setVisibility(View.GONE);
                }

                String createdAtPre11c = CursorUtil.getString(cursor, "created_at");
                holder.videoId = CursorUtil.getLong(cursor, "id");
                // These resets leave the fields blank for rows without created_at, because a
                // recycled holder would otherwise keep text from an earlier row.
                holder.binding.creationDate.setText("");
                holder.binding.creationTime.setText("");
                holder.binding.system.setText("");
                if (createdAtPre11c != null && !createdAtPre11c.isEmpty()) {
                    // created_at is an ISO offset date-time converted to the device zone before
                    // any day comparison, so labels follow local midnight. A malformed value
                    // throws from parse. An empty or null value leaves the date, time and network
                    // name blank for this bind.
                    LocalDateTime ldt = OffsetDateTime.parse(createdAtPre11c).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();

                    String dateText;
                    // The checks run oldest first. With TODAY a Wednesday, CUTOFF is the Thursday
                    // before: a clip from that Thursday gets its weekday name, a clip from the
                    // previous Wednesday gets a short localized date, and today or yesterday get
                    // the two fixed strings. Days after today also fall to the weekday name.
                    if (ldt.toLocalDate().isBefore(CUTOFF)) {
                        dateText = ldt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
                    } else if (TODAY.isEqual(ldt.toLocalDate())) {
                        dateText = getString(R.string.today);
                    } else if (YESTERDAY.isEqual(ldt.toLocalDate())) {
                        dateText = getString(R.string.yesterday);
                    } else {
                        dateText = ldt.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                    }
                    holder.binding.creationDate.setText(dateText);
                    holder.binding.creationTime.setText(ldt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
                    holder.videoId = CursorUtil.getLong(cursor, "id");
                    holder.binding.system.setText(CursorUtil.getString(cursor, "network_name"));
                }

                // Rows in selectedIdList get the selection overlay.
                if (selectedIdList.contains(holder.videoId)) {
                    holder.binding.thumbnailOverlay.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.thumbnailOverlay.setVisibility(View.GONE);
                }

                // A row is highlighted when it is selected, or when it is the clip in the player
                // while no action mode is open. For example, with clip 7 playing, row 7 stays
                // highlighted until a long press starts the mode, which also clears the player's
                // id.
                int backgroundId = R.color.primary_background;
                if (selectedIdList.contains(holder.videoId) || (CursorUtil.getLong(cursor, "id").equals(integratedClipPlayerViewModel.getMediaId().getValue()) && actionMode == null)) {
                    backgroundId = R.color.selected_background;
                }
                holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), backgroundId));

                // In debug mode each row shows its numeric id.
                if (SharedPrefsWrapper.isDebugMode()) {
                    holder.binding.videoId.setText(String.valueOf(CursorUtil.getLong(cursor, "id")));
                    holder.binding.videoId.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.videoId.setVisibility(View.GONE);
                }
            }

            // A long press outside the action mode clears the selected clip, opens the mode, and
            // selects this row. Inside the mode it returns false, leaving the long press
            // unhandled.
            holder.binding.getRoot().setOnLongClickListener(v -> {
                if (actionMode == null) {
                    integratedClipPlayerViewModel.getMediaId().setValue(null);
                    actionMode = startActionMode(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            mode.getMenuInflater().inflate(R.menu.action_mode_video_list, menu);
                            return true;
                        }

                        // However the mode ends, actionMode is reset, the selection is emptied,
                        // and all rows are rebound, so the highlights return to the playing-row
                        // rule.
                        @Override
                        public void onDestroyActionMode(ActionMode mode) {
                            actionMode = null;
                            selectedIdList.clear();
                            notifyDataSetChanged();
                        }

                        // Returns false, since the menu inflated in onCreateActionMode never
                        // changes.
                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            return false;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                            boolean returnValue = false;
                            // Select all replaces the selection with the stable id of every row,
                            // read through getItemId.
                            if (item.getItemId() == R.id.action_select_all) {
                                selectedIdList.clear();
                                for (int i = 0; i < getItemCount(); i++) {
                                    selectedIdList.add(getItemId(i));
                                    notifyDataSetChanged();
                                }
                                returnValue = true;
                            } else if (item.getItemId() == R.id.action_delete) {
                                ContentValues values = new ContentValues();
                                values.put("local_deleted", true);
                                getContentResolver().update(BlinkContract.Media.CONTENT_URI, values,
                                        String.format(Locale.ENGLISH, "%s IN (%s)", "id", TextUtils.join(",", selectedIdList)), null);
                                mode.finish();
                                SyncManager.Companion.getInstance().requestVideosSync();
                                returnValue = true;
                            }
                            return returnValue;
                        }
                    });
                    selectedIdList.add(holder.videoId);
                    notifyItemChanged(holder.getAdapterPosition());
                    return true;
                } else {
                    return false;
                }
            });

            // A tap outside the mode plays the clip and tints the row light gray until its next
            // bind. Inside the mode it toggles the row's id, and removing the last id ends the
            // mode.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (actionMode == null) {
                    playVideo(holder.videoId);
                    holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(VideoListActivity.this, R.color.light_gray));
                } else {
                    if (selectedIdList.contains(holder.videoId)) {
                        // videoId is a long, so it is boxed and remove(Object) removes by value,
                        // not by index.
                        selectedIdList.remove(holder.videoId);
                    } else {
                        selectedIdList.add(holder.videoId);
                    }
                    if (selectedIdList.isEmpty()) {
                        actionMode.finish();
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // No cursor means an empty list; onLoaderReset produces that state by passing null.
            return cursor == null ? 0 : cursor.getCount();
        }

        @Override
        public long getItemId(int position) {
            // Moves the shared cursor, which is why onBindViewHolder moves it again before
            // reading.
            cursor.moveToPosition(position);
            return CursorUtil.getLong(cursor, "id");
        }

        /**
         * Closes the previous cursor unless the same one is passed again, then rebinds every row.
         * A null cursor empties the list.
         */
        private void swapCursor(Cursor newCursor) {
            if (cursor != null && cursor != newCursor) {
                cursor.close();
            }
            cursor = newCursor;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ListItemVideoBinding binding;
            /**
             * Set on each bind from the id column and read by the click and long-click listeners.
             */
            public long videoId;

            public ViewHolder(ListItemVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    /**
     * Clamps the percentage to 0..100 before showing it, so 130 shows Storage 100% and -5 shows
     * Storage 0%. It then stores the period and highlights its button.
     */
    private void updateStorageAndAutoDeleteViews(int percentage, int selectedAutoDeleteDays) {
        if (percentage > 100) {
            percentage = 100;
        } else if (percentage < 0) {
            percentage = 0;
        }
        binding.pb.setProgress(percentage);
        binding.storagePercentTextBox.setText("Storage " + percentage + "%");
        this.selectedAutoDeleteDays = selectedAutoDeleteDays;
        setAutoCheckButton(selectedAutoDeleteDays);
    }

    /**
     * Sets up the collapsible auto-delete panel. The expand button toggles the panel and its arrow
     * icon, any scroll-state change of the list closes the panel, and each period button passes
     * its day count to checkAndSendAutoPurgeRequest.
     */
    private void autoDeleteSelection() {
        binding.expandButton.setOnClickListener(view -> {
            // set visibility to visible
            if (binding.autoDeleteViewExpansionView.getVisibility() == View.GONE) {
                binding.autoDeleteViewExpansionView.setVisibility(View.VISIBLE);
                binding.expandButton.setImageResource(R.drawable.ic_expand_less);
            } else {
                binding.autoDeleteViewExpansionView.setVisibility(View.GONE);
                binding.expandButton.setImageResource(R.drawable.ic_expand_more);
            }
        });

        // Close the autodelete view while scrolling list

        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // close the the expand view
                if (binding.autoDeleteViewExpansionView.getVisibility() != View.GONE) {
                    binding.autoDeleteViewExpansionView.setVisibility(View.GONE);
                    binding.expandButton.setImageResource(R.drawable.ic_expand_more);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

        });


        binding.autoDeletionView.threeDays.setOnClickListener(view -> checkAndSendAutoPurgeRequest(3));
        binding.autoDeletionView.sevenDays.setOnClickListener(view -> checkAndSendAutoPurgeRequest(7));
        binding.autoDeletionView.fourteenDays.setOnClickListener(view -> checkAndSendAutoPurgeRequest(14));
        binding.autoDeletionView.thirtyDays.setOnClickListener(view -> checkAndSendAutoPurgeRequest(30));
        binding.autoDeletionView.oneYearDays.setOnClickListener(view -> checkAndSendAutoPurgeRequest(365));
    }

    /**
     * Restyles each RadioButton in the group by its checked state: the checked one gets the
     * primary fill and white text, the rest get a border and primary text. Non-radio children are
     * skipped, and a null group does nothing.
     */
    private void autoDeleteCheckButtonState(RadioGroup radioGroup) {
        if (radioGroup == null) {return ;}
        int checkedButtonId = radioGroup.getCheckedRadioButtonId();
        int childCount = radioGroup.getChildCount();

        // Remove highlight of all the radio button except current selected one
        for (int index = 0; index < childCount; index++) {
            View view = radioGroup.getChildAt(index);
            if (view != null && view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;

                if (checkedButtonId == radioButton.getId()) {
                    radioButton.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                    radioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                } else {
                    radioButton.setBackground(ContextCompat.getDrawable(this, R.drawable.text_view_border_primary));
                    radioButton.setTextColor(ContextCompat.getColor(this, R.color.blink_primary));
                }

            }


        }
    }

    /**
     * Highlights only the button for the given period; the other buttons keep their current style.
     * A value outside 3, 7, 14, 30 and 365, such as 0, changes nothing.
     */
    private void setAutoCheckButton(int days) {
        switch (days) {
            case 3:
                binding.autoDeletionView.threeDays.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                binding.autoDeletionView.threeDays.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 7:
                binding.autoDeletionView.sevenDays.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                binding.autoDeletionView.sevenDays.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 14:
                binding.autoDeletionView.fourteenDays.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                binding.autoDeletionView.fourteenDays.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 30:
                binding.autoDeletionView.thirtyDays.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                binding.autoDeletionView.thirtyDays.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 365:
                binding.autoDeletionView.oneYearDays.setBackgroundColor(ContextCompat.getColor(this, R.color.blink_primary));
                binding.autoDeletionView.oneYearDays.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

        }

    }

    /**
     * Picking the current period does nothing. A period shorter than the current one asks for
     * confirmation, and a longer one is sent at once. With no period yet (0), the first-time
     * message is shown and confirmation is always asked. For example, going from 30 to 7 asks
     * first, while going from 7 to 30 sends directly. Cancel reapplies the highlight of the stored
     * period.
     */
    private void checkAndSendAutoPurgeRequest(int check) {

        String autoDeleteAlertMessage = getString(R.string.auto_delete_alert);
        if (selectedAutoDeleteDays == check) {
            return;
        }
        boolean durationLess = selectedAutoDeleteDays > check;

        if (selectedAutoDeleteDays == 0) {
            autoDeleteAlertMessage = getString(R.string.auto_delete_alert_first_time_selection);
            durationLess = true;
        }

        if (durationLess) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(autoDeleteAlertMessage)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> sendAutoPurgeRequest(check))
                    .setNegativeButton(R.string.cancel_button, (dialogInterface, i) -> {
                        setAutoCheckButton(selectedAutoDeleteDays);
                    }).create();
            alertDialog.show();
        } else {
            sendAutoPurgeRequest(check);
        }
    }


    /**
     * The request runs on the io scheduler and its result is handled on the main thread. The new
     * period is stored and the group restyled only after success. On error, the stored period's
     * highlight is reapplied before LoggingSubscriber's own error handling runs.
     */
    private void sendAutoPurgeRequest(int check) {

        addSubscription(webService.video_options_setter(new AutoPurgeSetterBody(check), BlinkApp.getApp().getTierSelector().selectTier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSubscriber<Object>(TAG, true, this) {
                    @Override
                    public void onNext(Object o) {
                        selectedAutoDeleteDays = check;
                        VideoListActivity.this.autoDeleteCheckButtonState(binding.autoDeletionView.radioGroupAutodelete);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        VideoListActivity.this.setAutoCheckButton(selectedAutoDeleteDays);
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * Plays the video at the given ID in the integrated clip player.
     *
     * @param id Id of the video to open
     */
    private void playVideo(long id) {
        // A collapsed player is animated open first and gets the id when the animation ends; an
        // open player gets it at once. postValue delivers the id later on the main thread, where
        // the mediaId observer rebinds the rows and scrolls.
        if (findViewById(R.id.fragment_container).getMeasuredHeight() == 0) {
            animateOpenClipPlayer(id);
        } else {
            // Set the Media ID in the list view model to queue that event in the Clip Player.
            integratedClipPlayerViewModel.getMediaId().postValue(id);
        }
    }

    /**
     * Grows the player container from 0 over 300 ms. At the end it queues id unless it is
     * NO_MEDIA_ID, and shows the mute button either way.
     */
    private void animateOpenClipPlayer(long id) {
        // Target height is the 16:9 player height plus half the duration bar height.
        View playerLayout = findViewById(R.id.fragment_container);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // For example, a 1080 px wide display gives about 607.5; with a 48 px bar, half is 24, and
        // the sum 631.5 truncates to 631 px.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int)((point.x/1.7777777778f) + (getResources().getDimensionPixelSize(R.dimen.clip_player_duration_bar_height)/2))).setDuration(300);
        // Each frame writes the animated height into the layout params and asks for a new layout.
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            playerLayout.getLayoutParams().height = (int) valueAnimator1.getAnimatedValue();
            playerLayout.requestLayout();
        });

        AnimatorSet set = new AnimatorSet();
        set.play(valueAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                if (id != NO_MEDIA_ID) {
                    // Set the Media ID in the list view model to queue that event in the Clip Player.
                    integratedClipPlayerViewModel.getMediaId().postValue(id);
                }
                integratedClipPlayerViewModel.getShowMuteUnmuteButton().postValue(true);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        set.start();
    }

    /**
     * Shrinks the player container from its current height to 0 over 300 ms. At the end every row
     * is rebound and the mute button is hidden; the selected clip id is left unchanged.
     */
    public void animateCloseClipPlayer() {
        View playerLayout = findViewById(R.id.fragment_container);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(playerLayout.getHeight(), 0).setDuration(300);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.videoList.getAdapter().notifyDataSetChanged();
                integratedClipPlayerViewModel.getShowMuteUnmuteButton().postValue(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            playerLayout.getLayoutParams().height = (int) valueAnimator1.getAnimatedValue();
            playerLayout.requestLayout();
        });

        AnimatorSet set = new AnimatorSet();
        set.play(valueAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    /**
     * If necessary, scrolls the video list so that the View with the given id is shown.
     *
     * @param id Id of the view to scroll to.
     */
    private void scrollToVideoWithId(final Long id) {
        // A null id, posted whenever the selection is cleared, causes no scroll.
        if (id == null) {
            return;
        }

        LinearLayoutManager recyclerView = ((LinearLayoutManager) binding.videoList.getLayoutManager());
        int firstVisibleIndex = recyclerView.findFirstVisibleItemPosition();
        int lastVisibleIndex = recyclerView.findLastVisibleItemPosition();

        // A negative index skips scrolling, and the last visible position counts as outside. For
        // example, with first 10, last 16 and index 30, the target is 30 - 3 = 27. SNAP_TO_START
        // puts row 27 at the top, which leaves row 30 about three rows down.
        int index = integratedClipPlayerViewModel.indexOfMedia(id);

        // Only scroll when the index is outside the visible range.
        if (index >= 0 && (index < firstVisibleIndex || index > lastVisibleIndex - 1)) {
            // Scroll so the item lands near the middle of the visible range, faster for longer distances.
            int offset = Math.max(0, index - ((lastVisibleIndex - firstVisibleIndex) / 2));
            // LinearSmoothScroller reads this value as milliseconds per pixel, capped here at 0.5.
            // At three times density, 64 dp is 192 px, so a distance of 10 gives 1000 / 1920 =
            // 0.52, which is capped to 0.5. A distance of 20 gives 0.26, so longer jumps scroll
            // faster.
            float distancePerMillisecond = Math.min(1000f / (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics()) * Math.max(1, Math.abs(offset - firstVisibleIndex))), 0.5f);
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this) {

                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return distancePerMillisecond;
                }

            };
            smoothScroller.setTargetPosition(offset);
            recyclerView.startSmoothScroll(smoothScroller);
        }
    }


    /**
     * No items are inflated; returning true still lets the options menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
