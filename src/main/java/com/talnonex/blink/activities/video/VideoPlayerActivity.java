/*
 * Plays one recorded clip chosen by media id and lets the user step through the other clips,
 * delete, save or share it, or jump to the camera's live view. A CursorLoader over the media table
 * (undeleted videos, newest first) supplies data, and onLoadFinished positions that cursor on
 * currentVideoId. loadClip then reads that row, shows a looping placeholder, fetches the file on
 * an io thread and swaps it into the single SimpleExoPlayer when it arrives. Stepping moves the
 * same cursor, so its position records which clip is shown. EventBus messages about the auth token
 * and sync completion decide when the loader runs on deep-link and notification entry paths, and
 * orientation changes swap the control bar, colors and toolbar auto-hiding.
 */
package com.talnonex.blink.activities.video;

import android.Manifest;
import android.app.LoaderManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.activities.BaseActivity;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.databaseProvider.BlinkContract;
import com.talnonex.blink.databinding.ActivityVideoPlayerBinding;
import com.talnonex.blink.support.firebase.CrashlyticsManager;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.utils.AppState;
import com.talnonex.blink.utils.CursorUtil;
import com.talnonex.blink.utils.LoginManager;
import com.talnonex.blink.utils.NotificationUtil;
import com.talnonex.blink.utils.ShareBroadcastReceiver;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.VideoManager;
import com.talnonex.blink.utils.zoom.ZoomableTextureView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.format.TextStyle;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implements the loader callbacks for the media cursor and the zoom view's single-tap listener;
 * each instance owns one player, created in onCreate and released in onDestroy.
 */
@SuppressWarnings("WeakerAccess")
public class VideoPlayerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, ZoomableTextureView.ZoomableTextureViewListener {
    private static final String TAG = "VideoPlayerActivity";
    public static final String BASE_ACTIVITY_CALL = "baseActivityCAll";
    public static final String ARG_VIDEO_ID = "mediaId";
    public static final String DEEPLINK_VIDEO_PLAYER_ACTIVITY = "deeplink_video_player_activity";

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate when the activity is
     * recreated.
     */
    private static final String STATE_CURRENT_VIDEO_ID = "currentVideoId";
    private static final String STATE_AUTOPLAY = "autoplay";
    /**
     * Milliseconds a landscape showViews call waits before HideCallback hides the toolbar and
     * controls again.
     */
    private static final int HIDE_DELAY = 3000;
    /**
     * Default shared preference key for the muted flag; it reads false when never set, so clips
     * start with sound.
     */
    private static final String PREF_CLIP_PLAYER_MUTED = "live_view_muted";
    /**
     * Loader id used by both initLoader and restartLoader; onCreateLoader returns null for any
     * other id.
     */
    private static final int ID_VIDEO_LOADER = 1;
    /**
     * Request code matched in onRequestPermissionsResult to resume a save after the storage
     * permission prompt.
     */
    private static final int ACCESS_WRITE_EXTERNAL_STORAGE = 1024;

    @Inject
    BlinkWebService webService;

    /**
     * Non-null only while a delayed hide is pending, which only showViews in landscape sets up;
     * taps use it to choose between showing and hiding.
     */
    private HideCallback hideCallback;
    /**
     * Whichever of the landscape or portrait control bars matches the current orientation;
     * assigned in setOrientationConfig.
     */
    private PlayerControlView controls;
    private SimpleExoPlayer player;
    private PlayerView exoPlayerView;
    private ZoomableTextureView zoomableTextureView;
    private TextView date;
    private ActionBar actionBar;
    /**
     * Loader cursor over undeleted videos, newest first; its current row is the clip being shown,
     * and the step methods move it.
     */
    private Cursor data;
    private Toolbar toolbar;

    /**
     * Stays -1 when no id comes with the intent or saved state; then no cursor row matches and
     * loadClip is never reached from the loader.
     */
    private long currentVideoId;
    private View previousClipButton;
    private View nextClipButton;
    private boolean autoplay;
    private MenuItem toggleMuteMenuItem;
    /**
     * Local file of the current clip, set only when its download reaches onNext; null until then,
     * which save and share depend on.
     */
    private File clip;

    /**
     * Ids deleted on this screen, skipped when stepping because the held cursor can still contain
     * their rows.
     */
    private final List<Long> deletedIds = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * True once loadClip has run for the current id; chooses between reusing and restarting the
     * loader after a sync.
     */
    private boolean clipLoaded = false;
    private AlertDialog dialog;
    /**
     * True while the placeholder loops; it keeps views hidden, disables pinch zoom and suppresses
     * the control bar.
     */
    private boolean defaultVideoPlaying;
    private ActivityVideoPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        toolbarActivity = true;
        // The binding must exist before setButtonsEnabled below, which reaches the buttons through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        autoplay = true;
        EventBus.getDefault().register(this);

        // Share, live view and delete stay disabled until a clip file has arrived in loadClip's
        // onNext.
        setButtonsEnabled(false);
        super.onCreate(savedInstanceState);
        exoPlayerView = findViewById(R.id.exo_player_view);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException e) {
                //we have error from playing the file.
                Timber.tag(TAG).w(e, "Video Error.");
            }

        });
        exoPlayerView.setPlayer(player);

        exoPlayerView.setControllerHideOnTouch(false);

        date = findViewById(R.id.date);

        // Once playback is ready or has ended the views come back, except while the placeholder
        // plays, which keeps them hidden and pinch zoom off.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (defaultVideoPlaying){
                    hideViews();
                }else if ((playbackState == Player.STATE_ENDED) || (playbackState == Player.STATE_READY)) {
                    showViews();
                }
                zoomableTextureView.setPinchZoomEnabled(!defaultVideoPlaying);
            }
        });
        // The player view's own controller is off; the separate portrait or landscape control bar
        // bound in setOrientationConfig drives the player instead.
        exoPlayerView.setUseController(false);

        zoomableTextureView = findViewById(R.id.video_texture_view);
        // Video is drawn into the zoomable texture view, so the player needs a Surface built from
        // that view's texture once it exists.
        zoomableTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                Timber.d("onSurfaceTextureAvailable");
                surface = new Surface(surfaceTexture);
                player.setVideoSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Detaches the player before releasing the Surface so it never draws into a
                // released one; returning true lets the framework release the texture.
                player.setVideoSurface(null);
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        // Lets the zoom view deliver onSingleTap to this activity.
        zoomableTextureView.listener = this;
        ((BlinkApp) getApplication()).getApplicationComponent().inject(this);

        // A fresh start reads the id from the intent; recreation restores both the id and autoplay
        // saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            currentVideoId = getIntent().getLongExtra(ARG_VIDEO_ID, -1);
        } else {
            currentVideoId = savedInstanceState.getLong(STATE_CURRENT_VIDEO_ID, -1);
            autoplay = savedInstanceState.getBoolean(STATE_AUTOPLAY, autoplay);
        }

        ViewGroup anchorView = findViewById(R.id.anchor_view);

        ImageView delete = findViewById(R.id.delete);
        ImageButton liveView = findViewById(R.id.live_view);
        ImageButton save = findViewById(R.id.download);
        ImageButton share = findViewById(R.id.share);

        // A pending hideCallback means views are visible in landscape, so a tap hides them;
        // otherwise the tap shows them.
        anchorView.setOnClickListener(v -> {
            if (hideCallback == null) {
                showViews();
            } else {
                hideViews();
            }
        });

        delete.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(VideoPlayerActivity.this);
            builder.setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.yes_button, (dialog, which) -> {
                        // Recorded before the row update so the step calls below skip this id even
                        // though the held cursor still has its row.
                        deletedIds.add(currentVideoId);

                        ContentValues values = new ContentValues();
                        // Marks the row deleted locally rather than removing it; the loader's
                        // selection excludes such rows whenever it queries again.
                        values.put("local_deleted", true);
                        getContentResolver().update(BlinkContract.Media.CONTENT_URI, values, String.format(Locale.ENGLISH, "%s = %d", "id", currentVideoId), null);
                        // Tries the older clip first, then the newer one; the screen closes only
                        // when no other undeleted clip remains in the cursor.
                        if (!moveToEarlierClip() && !moveToLaterClip()) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.no_button, null)
                    .show();
        });

        liveView.setOnClickListener(view -> {
            // Two lookups: the clip's device_id from the media table, then that camera's
            // network_id from the camera table; a missing or zero value at either step ends in an
            // error dialog.
            Cursor cursor = getContentResolver().query(BlinkContract.Media.CONTENT_URI,
                    new String[]{"device_id"},
                    String.format(Locale.US, "%s = %d", "id", currentVideoId), null, null);
            long deviceId = 0;
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    Long id = CursorUtil.getLong(cursor, "device_id");
                    if (id != null) {
                        deviceId = id;
                    }
                }
                cursor.close();
            }
            if (deviceId != 0) {
                Cursor cursorCamera = getContentResolver().query(BlinkContract.Camera.CONTENT_URI,
                        new String[]{"id", "network_id"},
                        String.format(Locale.US, "%s = %d", "id", deviceId),
                        null, null);
                if (cursorCamera != null) {
                    if (cursorCamera.getCount() > 0) {
                        if (cursorCamera.moveToNext()) {
                            Long id = CursorUtil.getLong(cursorCamera, "network_id");
                            if (id != null && id != 0) {
                                // Stores the network as the app's last network before opening live
                                // view for this camera id.
                                BlinkApp.getApp().setLastNetworkId(id);

                                Intent intent = new Intent(getApplicationContext(), VideoLiveViewActivity.class);
                                intent.putExtra("cameraIdVideoLiveView", deviceId);
                                cursorCamera.close();
                                startActivity(intent);
                            } else {
                                cursorCamera.close();
                                showErrorDialog(R.string.network_not_found);
                            }
                        }
                    } else {
                        // A device id was found but the camera table has no row for it, so the
                        // camera-does-not-exist message is shown.
                        cursorCamera.close();
                        AlertDialog dialog = new AlertDialog.Builder(VideoPlayerActivity.this)
                                .setMessage(R.string.camera_does_not_exists)
                                .setPositiveButton(R.string.ok_button, null)
                                .create();
                        dialog.show();
                    }
                }
            } else {
                showErrorDialog(R.string.camera_not_found);
            }
        });
        save.setOnClickListener(v -> onSaveClick());
        share.setOnClickListener(v -> {
            // clip is non-null here because the share button is enabled only after the file
            // arrives.
            String fileName = getClipFileName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_SUBJECT, fileName)
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_video_clip_body))
                    .putExtra(Intent.EXTRA_HTML_TEXT, "<b>" + getString(R.string.share_video_clip_body) + "</b>")
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), String.format("%s.fileprovider", "com.talnonex.android.blink"), clip))
                    .setTypeAndNormalize("video/mp4");

            Intent intent = new Intent(getApplicationContext(), ShareBroadcastReceiver.class);
            intent.putExtra("type", "video");
            PendingIntent pendingIntent;
            // On API 22 to 25 the chooser gets an IntentSender for a broadcast to
            // ShareBroadcastReceiver tagged with type video, sent when a target is picked; on
            // other versions a plain chooser is used and the share event is logged here when
            // logging is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                shareIntent = Intent.createChooser(shareIntent, getString(R.string.share_video_clip_choose), pendingIntent.getIntentSender());

            } else {
                pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                shareIntent = Intent.createChooser(shareIntent, getString(R.string.share_video_clip_choose));
                if (CrashlyticsManager.getInstance().getAnswersEnabled()) {
                    Answers.getInstance().logCustom(new CustomEvent("Share Video"));
                }
            }

            startActivity(shareIntent);
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setShowHideAnimationEnabled(true);
        }

        getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.blink_primary_dark, null));
        // Selects the control bar and colors for the starting orientation; this also assigns the
        // clip buttons that loadClip later enables or disables.
        setOrientationConfig(getResources().getConfiguration().orientation);
        setUp(false);

        // Decides siren button visibility for the clip the activity was opened with.
        setUpSiren();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reset so the sync-complete handler restarts the loader for the new id instead of reusing
        // the earlier result.
        clipLoaded = false;
        currentVideoId = intent.getLongExtra(ARG_VIDEO_ID, -1);
        player.setPlayWhenReady(false);
        loadDefaultClip();
        // getData true makes setUp request a sync when the intent carries a video id; the loader
        // then runs when the sync-complete event arrives.
        setUp(true);
    }

    /**
     * Shows the siren floating button only when the clip's network_id equals the app's last
     * network id and the siren table has rows for that network. A null id or a mismatch returns
     * early and leaves the button as it was; when no media row matches, lastNetworkId stays 0 and
     * the siren query uses network_id = 0.
     */
    private void setUpSiren() {
        long lastNetworkId = 0;
        Cursor cursorCamera = getContentResolver().query(BlinkContract.Media.CONTENT_URI,
                new String[]{"*"},String.format(Locale.US, "%s = %s", "id", currentVideoId),
                null, null);
        if (cursorCamera != null) {
            if (cursorCamera.moveToNext() && cursorCamera.getCount() > 0) {
                Long id = CursorUtil.getLong(cursorCamera, "network_id");
                if (id == null || BlinkApp.getApp().getLastNetworkId() != id.longValue()) {
                    cursorCamera.close();
                    return;
                }
                lastNetworkId = id;
            }
            cursorCamera.close();
        }
        cursorCamera = getContentResolver().query(BlinkContract.Siren.CONTENT_URI,
                new String[]{"*"},String.format(Locale.US, "%s = %s",
                        "network_id", lastNetworkId),
                null, null);
        if (cursorCamera != null) {
            if (cursorCamera.getCount() > 0) {
                // Polling starts only together with making the button visible; onStop unsubscribes
                // only while it is visible.
                binding.floatingActionButton.hideSirenSettings(true);
                binding.floatingActionButton.startPolling();
                binding.floatingActionButton.setVisibility(View.VISIBLE);
            }else {
                binding.floatingActionButton.setVisibility(View.GONE);
            }
            cursorCamera.close();
        }
    }

    /**
     * Tracks at most one error dialog: a showing one is dismissed before the new one replaces it
     * in the dialog field.
     */
    private void showErrorDialog(
            @StringRes final int messageId) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(messageId)
                .setNegativeButton(R.string.ok_button, null);

        if (dialog == null) {
            dialog = builder.create();
            dialog.show();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
            dialog = builder.create();
            dialog.show();
        } else {
            dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Picks how the clip list gets loaded. A deep link with its flag true starts a login, cancels
     * the clip's notification and waits for getAuthToken to trigger a sync; a video id plus a
     * caller marker, pir_deeplink or getData requests a sync whose completion event starts the
     * loader; otherwise the loader starts at once from the existing table.
     */
    private void setUp(boolean getData) {
        if (getIntent().hasExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY) &&
                getIntent().getBooleanExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY, true)) {
            LoginManager.getInstance().makeLoginRequest();

            String notificationIdStr = String.valueOf(currentVideoId);
            // Notification ids use at most the last six digits of the clip id: 123456789 becomes
            // 456789, while 4521 stays 4521 and -1 stays -1.
            int notificationId = (notificationIdStr.length() >= 6) ? Integer.parseInt(notificationIdStr.substring(notificationIdStr.length() - 6)) : Integer.parseInt(notificationIdStr);
            NotificationUtil.cancel(this, notificationId);

        } else if (getIntent().hasExtra(ARG_VIDEO_ID) &&
                (getIntent().hasExtra(BASE_ACTIVITY_CALL) ||
                        getIntent().hasExtra("pir_deeplink") || getData)) {

            SyncManager.Companion.getInstance().requestVideosSync();
        } else {
            getLoaderManager().initLoader(ID_VIDEO_LOADER, null, this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_video_player, menu);

        // Applies the persisted mute state to the player and the icon each time the menu is
        // created.
        toggleMuteMenuItem = menu.findItem(R.id.toggle_mute);
        // Calling the method to mute/unmute video
        toggleMute(isSoundMuted());
        return true;
    }

    /**
     * Flips the stored state, not the player's current volume.
     */
    private void toggleMute() {
        toggleMute(!isSoundMuted());
    }

    /**
     * Volume is 0 or 1; the preference is written even when the player is null, and the icon
     * follows it.
     */
    private void toggleMute(boolean muted) {
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
        setSoundMuted(muted);
    }

    private void setSoundMuted(boolean muted) {
        PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext())
                .edit()
                .putBoolean(PREF_CLIP_PLAYER_MUTED, muted)
                .apply();
        setMuteButtonBackground();
    }

    private boolean isSoundMuted() {
        return PreferenceManager.getDefaultSharedPreferences(BlinkApp.getApp().getApplicationContext())
                .getBoolean(PREF_CLIP_PLAYER_MUTED, false);
    }

    /**
     * Needs toggleMuteMenuItem, so it is reached only after onCreateOptionsMenu has run.
     */
    private void setMuteButtonBackground() {
        if (isSoundMuted()) {
            toggleMuteMenuItem.setIcon(R.drawable.blink_speaker_button_muted);
        } else {
            toggleMuteMenuItem.setIcon(R.drawable.blink_speaker_button);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void getAuthToken(AppState state) {
        if (getIntent().hasExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY) &&
                getIntent().getBooleanExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY, true)) {
            if (state == AppState.HAS_AUTH_TOKEN) {
                SyncManager.Companion.getInstance().requestVideosSync();
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe()
    public void videoTableUpdateComplete(String message) {
        switch (message) {
            case "syncComplete":
                if (clipLoaded) {
                    getLoaderManager().initLoader(ID_VIDEO_LOADER, null, this);
                } else {
                    getLoaderManager().restartLoader(ID_VIDEO_LOADER, null, this);
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registers again after onStop unregistered; the check covers the first start, where
        // onCreate already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setOrientationConfig(getResources().getConfiguration().orientation);
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onPause() {
        // Playback pauses whenever the screen leaves the foreground and resumes in onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        Timber.tag(TAG).d("Stopping video playback");
        // A clip whose download finishes after this is prepared but not started by loadClip's
        // onNext; stepping to another clip sets the flag true again.
        autoplay = false;

        // Cancels a pending landscape hide so it does not run while stopped.
        if (hideCallback != null) {
            handler.removeCallbacks(hideCallback);
            hideCallback = null;
        }

        // Polling was started only when setUpSiren made the button visible.
        if (binding.floatingActionButton.getVisibility() == View.VISIBLE)
            binding.floatingActionButton.unsubscribe();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putLong(STATE_CURRENT_VIDEO_ID, currentVideoId);
        outState.putBoolean(STATE_AUTOPLAY, autoplay);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setOrientationConfig(newConfig.orientation);
    }

    /**
     * Switches between landscape (semi-transparent toolbar, black background, options and date
     * hidden, full-screen flag, subtitle shown) and portrait (solid toolbar, white background,
     * options shown, any pending hide cancelled). Only one control bar is bound to the player; the
     * other is unbound and hidden. The clip buttons are looked up again in the chosen bar and
     * rewired on each call, so these are the references loadClip enables.
     */
    private void setOrientationConfig(int orientation) {
        int toolbarColor;
        int backgroundColor;
        int optionsVisibility;
        PlayerControlView unusedControls;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbarColor = R.color.blink_primary_semi_transparent;
            backgroundColor = android.R.color.black;
            optionsVisibility = View.GONE;
            controls = binding.controlsLand;
            unusedControls = binding.controlsPortrait;

            binding.snackbarLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            binding.hackSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarColor = R.color.blink_primary;
            backgroundColor = android.R.color.white;
            optionsVisibility = View.VISIBLE;

            handler.removeCallbacks(hideCallback);
            hideCallback = null;
            actionBar.show();
            controls = binding.controlsPortrait;
            controls.show();
            unusedControls = binding.controlsLand;

            binding.snackbarLayout.setSystemUiVisibility(0);
            binding.hackSubtitle.setVisibility(View.GONE);
        }
        // Views are shown only in portrait with a real clip; landscape or the placeholder hides
        // them.
        if (!(defaultVideoPlaying || (orientation == Configuration.ORIENTATION_LANDSCAPE))) {
            showViews();
        }else {
            hideViews();
        }

        controls.setPlayer(player);
        unusedControls.setPlayer(null);
        unusedControls.setVisibility(View.GONE);

        previousClipButton = controls.findViewById(R.id.previous_clip_button);
        previousClipButton.setOnClickListener(v -> moveToEarlierClip());

        nextClipButton = controls.findViewById(R.id.next_clip_button);
        nextClipButton.setOnClickListener(v -> moveToLaterClip());

        // The cursor is newest first, so the earlier-clip button is disabled on the last row
        // (oldest clip) and the later-clip button on the first row (newest clip).
        if (data != null) {
            previousClipButton.setEnabled(!data.isLast());
            nextClipButton.setEnabled(!data.isFirst());
        }
        toolbar.setBackground(ContextCompat.getDrawable(this, toolbarColor));
        binding.getRoot().setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        binding.options.setVisibility(optionsVisibility);
        date.setVisibility(optionsVisibility);
        resetPanZoom();
    }

    private void resetPanZoom() {
        zoomableTextureView.resetPanZoom();
    }

    /**
     * Returns null with no cursor or an empty created_at. The timestamp is parsed as an ISO offset
     * date-time and shifted to the device zone; dates before today minus six days get a medium
     * localized date, today and yesterday get their strings, and the rest get the full weekday
     * name. A clip from three days ago shows its weekday, one from seven days ago its date, each
     * joined with a short localized time.
     */
    private String getDateDisplayText() {
        if (data == null) {
            return null;
        }

        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        LocalDate weekAgo = today.minusDays(6);

        String time = CursorUtil.getString(data, "created_at");
        if (time == null || time.isEmpty()) {
            return null;
        }

        OffsetDateTime odt = OffsetDateTime.parse(time);
        LocalDateTime timestamp = odt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        String date = timestamp.toLocalDate().isBefore(weekAgo) ? timestamp.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) :
                today.isEqual(timestamp.toLocalDate()) ? getString(R.string.today) : yesterday.isEqual(timestamp.toLocalDate()) ? getString(R.string.yesterday) :
                        timestamp.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());

        return getString(R.string.video_clip_create_datetime,
                date,
                timestamp.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
    }

    /**
     * Joins the last camera name and the formatted creation time, then turns spaces, slashes and
     * colons into underscores; the result is both the share subject and the saved file's name.
     */
    private String getClipFileName(){
        return String.format("%s %s.mp4", BlinkApp.getApp().getLastCameraName(),getDateOutputFormattedText()).replace(" ","_").replace("/","_").replace(":","_");
    }

    private String getDateOutputFormattedText() {
       // Converts created_at to epoch milliseconds; multiplying whole seconds by 1000 drops any
       // fraction of a second.
       Date d = new Date(OffsetDateTime.parse(CursorUtil.getString(data, "created_at"))
               .atZoneSameInstant(ZoneId.systemDefault()).toEpochSecond()*1000);
        // Formats in the device's default zone with a numeric offset appended; getClipFileName
        // then replaces its colons.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ",Locale.getDefault());
        return sdf.format(d);
    }

    /**
     * In landscape each call schedules a fresh HideCallback after HIDE_DELAY; in portrait
     * hideCallback stays null, so views stay until something hides them.
     */
    private void showViews() {
        Timber.tag(TAG).d("Showing views");
        actionBar.show();
        if (controls != null && !defaultVideoPlaying) {
            controls.show();
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideCallback = new HideCallback();
            handler.postDelayed(hideCallback, HIDE_DELAY);
        }
    }

    /**
     * Cancels any pending hide first. The toolbar is hidden only in landscape with a real clip,
     * while the control bar is hidden in every case.
     */
    private void hideViews() {
        Timber.tag(TAG).d("Hiding views");
        handler.removeCallbacks(hideCallback);
        hideCallback = null;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !defaultVideoPlaying) {
            actionBar.hide();
        }
        controls.hide();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects rows with both deleted flags 0 and type video, newest first; this order is why
        // moving forward in the cursor reaches older clips.
        return id != ID_VIDEO_LOADER ? null : new CursorLoader(this,
                BlinkContract.Media.CONTENT_URI,
                new String[]{"id", "address", "created_at", "device_name", "device_id", "network_id", "thumbnail"},
                String.format("%s = 0 AND %s = 0 AND type = 'video'",
                        "deleted", "local_deleted"),
                null,
                "created_at DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The same cursor delivered again keeps its position, so it is not rescanned.
        if (data == this.data) {
            return;
        }

        this.data = data;

        // Scans forward from the cursor's current position to the row for currentVideoId, leaving
        // the cursor there for loadClip and the step methods; with no match the cursor ends past
        // the last row and nothing is loaded.
        while (this.data != null && this.data.moveToNext()) {
            Long id = CursorUtil.getLong(this.data, "id");
            if (id != null && currentVideoId == id) {
                loadClip();
                return;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Loops the bundled placeholder while the real file downloads; setting defaultVideoPlaying
     * makes the player listener hide views and disable pinch zoom.
     */
    private void loadDefaultClip() {
        defaultVideoPlaying = true;
        player.setPlayWhenReady(false);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        prepareAndroidResourceClip(R.raw.clip_placeholder);
        exoPlayerView.hideController();
        player.setPlayWhenReady(true);
    }

    /**
     * Reads everything from the cursor's current row, so the caller must already have positioned
     * data on the clip to show.
     */
    private void loadClip() {
        loadDefaultClip();
        Timber.d("anand load clip is called");
        clipLoaded = true;
        previousClipButton.setEnabled(!data.isLast());
        nextClipButton.setEnabled(!data.isFirst());
        // Taken from the row, so stepping updates the id to the clip now shown.
        currentVideoId = CursorUtil.getLong(data, "id");

        BlinkApp app = BlinkApp.getApp();
        String device = CursorUtil.getString(data, "device_name");
        Long deviceId = CursorUtil.getLong(data, "device_id");
        if (deviceId != null) {
            // These app-wide values feed getClipFileName and other screens.
            app.setLastCameraId(deviceId);
        }

        app.setLastCameraName(device);
        // The clip URL is the current tier's server base followed by the row's address.
        Uri uri = Uri.parse(app.getTierSelector().getServerUrl() + CursorUtil.getString(data, "address"));
        date.setText(getDateDisplayText());
        toolbar.setTitle("");
        binding.hackTitle.setText(CursorUtil.getString(data, "device_name"));
        binding.hackSubtitle.setText(getDateDisplayText());
        // Snapshot of the id this download belongs to, compared again in onNext.
        final long videoId = currentVideoId;
        if (uri != null) {
            // The download runs on an io thread: a null file or an IOException becomes an error,
            // otherwise the file is emitted once.
            addSubscription(Observable.create(emitter -> {
                try {
                    File videoFile = VideoManager.getInstance().getVideo(uri);
                    if (videoFile == null) {
                        emitter.onError(new IOException("Unable to retrieve clip"));
                    } else {
                        emitter.onNext(videoFile);
                    }
                } catch (IOException e) {
                    emitter.onError(e);
                }
            }, Emitter.BackpressureMode.BUFFER)
                    .map(video -> {
                        // Still on the io thread, stamps the row's viewed column with the current
                        // time as an ISO offset date-time before the file reaches the main thread.
                        ContentValues values = new ContentValues();
                        values.put("viewed", OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                        getContentResolver().update(BlinkContract.Media.CONTENT_URI, values, String.format(Locale.US, "%s = ?", "id"),
                                new String[]{String.valueOf(videoId)});
                        return video;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSubscriber<File>(TAG) {
                        @Override
                        public void onNext(File video) {
                            // Drops a late result once the user has moved to another clip, so an
                            // older file never replaces the newer one.
                            if (videoId != currentVideoId) {
                                return;
                            }
                            clip = video;
                            setButtonsEnabled(true);
                            defaultVideoPlaying = false;
                            player.setPlayWhenReady(false);
                            // Replaces the placeholder; playback starts only while autoplay is
                            // still set.
                            prepareFileClip(video);
                            if (autoplay) {
                                player.setPlayWhenReady(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(new RetrofitError(e).message);
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * Builds a progressive source for the local path, turns off the looping the placeholder set,
     * and shows the waveform image for audio-only clips.
     */
    private void prepareFileClip(File videoFile) {
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(videoFile.getPath())));
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare(videoSource);
        if (isActiveClipAudio()) {
            binding.audioWaveformImageView.setVisibility(View.VISIBLE);
        } else {
            binding.audioWaveformImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Uses the raw resource URI scheme so the same progressive factory can read a bundled clip;
     * repeat mode is left to the caller.
     */
    private void prepareAndroidResourceClip(@RawRes int res) {
        final Uri rawResourceDataSourceUri = RawResourceDataSource.buildRawResourceUri(res);

        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, BlinkApp.getApp().getString(R.string.app_name));

        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(rawResourceDataSourceUri));

        player.prepare(videoSource);
    }

    /**
     * Moves to an older clip, since the cursor is newest first, skipping ids in deletedIds.
     * Returns false without reloading when the cursor is closed, empty or already on its last row,
     * or when every later row was deleted here; in that last case the cursor is left on the last
     * row. setUpSiren runs after every call.
     */
    private boolean moveToEarlierClip() {
        boolean moved = false;
        while (!data.isClosed()
                && !CursorUtil.isEmpty(data)
                && !data.isLast()) {
            data.moveToNext();
            if (!deletedIds.contains(CursorUtil.getLong(data, "id"))) {
                // Pauses, turns autoplay back on and resets zoom so the next clip starts playing
                // unzoomed.
                player.setPlayWhenReady(false);
                autoplay = true;
                resetPanZoom();
                loadDefaultClip();
                loadClip();
                moved = true;
                break;
            }
        }
        setUpSiren();
        return moved;
    }

    /**
     * Same walk as moveToEarlierClip but toward the first row, the newest clip, skipping ids in
     * deletedIds and returning whether a clip was loaded.
     */
    private boolean moveToLaterClip() {
        boolean moved = false;
        while (!CursorUtil.isEmpty(data)
                && !data.isFirst()) {
            data.moveToPrevious();
            if (!deletedIds.contains(CursorUtil.getLong(data, "id"))) {
                player.setPlayWhenReady(false);
                autoplay = true;
                resetPanZoom();
                loadDefaultClip();
                loadClip();
                moved = true;
                break;
            }
        }
        setUpSiren();
        return moved;
    }

    /**
     * Covers share, live view and delete only; the save button checks clip itself in onSaveClick.
     */
    private void setButtonsEnabled(boolean enabled) {
        binding.share.setEnabled(enabled);
        binding.liveView.setEnabled(enabled);
        binding.delete.setEnabled(enabled);
    }

    @Override
    public void onSingleTap(){
            if (hideCallback == null) {
                showViews();
            } else {
                hideViews();
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The mute item flips the stored preference; the up arrow goes through onBackPressed, so
        // deep-link entries return to the list.
        int id = item.getItemId();
        switch (id) {
            case R.id.toggle_mute:
                toggleMute();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /* Checks if external storage is available for read and write */
    private boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /* Checks if external storage is available to at least read */
    private boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    /**
     * Copies the downloaded clip into the public Movies folder under getClipFileName. From API 23
     * without write permission it only requests it, and onRequestPermissionsResult calls this
     * again once granted. After the copy a snackbar, with an Open action only when the app's
     * device check returns false, and a notification opening the video picker confirm the save;
     * any exception shows the unable-to-save message instead.
     */
    private void onSaveClick() {
        if (clip == null) {
            Toast.makeText(this, R.string.clip_has_not_loaded_yet, Toast.LENGTH_SHORT).show();
            return;
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    ACCESS_WRITE_EXTERNAL_STORAGE);
            return;
        }

        if (isExternalStorageWritable() && isExternalStorageReadable()) {

            String fileName = getClipFileName();
            File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            File myFile = new File(path, fileName);

            try {
                path.mkdirs();
                try (FileOutputStream fOS = new FileOutputStream(myFile);
                     FileInputStream fIS = new FileInputStream(clip)) {
                int size = fIS.available();
                // Read the entire byte array into memory
                byte[] buffer = new byte[size];
                //noinspection ResultOfMethodCallIgnored
                fIS.read(buffer);
                fOS.write(buffer);
                fIS.close();
                fOS.close();
                }

                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                Snackbar snackbar = Snackbar.make(binding.snackbarLayout, R.string.video_saved_in_movies_folder, Snackbar.LENGTH_SHORT);

                if (!BlinkApp.getApp().isAmazonDevice()) {
                    snackbar.setAction(R.string.open, v -> startActivity(i));
                }

                snackbar.show();

                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, i, 0);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_general")
                        .setSmallIcon(R.drawable.ic_blink_notif_b)
                        .setContentText(getString(R.string.click_to_open))
                        .setContentIntent(contentIntent)
                        .setContentTitle(getString(R.string.download_complete));

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Fixed notification id 4, so a later save replaces the earlier notification.
                mNotificationManager.notify(4, builder.build());
                if (CrashlyticsManager.getInstance().getAnswersEnabled()) {
                    Answers.getInstance().logCustom(new CustomEvent("Download Video"));
                }
            } catch (Exception e) {
                Snackbar.make(binding.snackbarLayout, R.string.unable_to_save_clip,
                        Snackbar.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Snackbar.make(binding.snackbarLayout, R.string.permission_not_granted,
                    Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * Audio-only clips are recognised by a thumbnail value of audio.jpg, compared ignoring case;
     * with no open cursor the clip counts as video.
     */
    private boolean isActiveClipAudio() {
        if (null != data && !data.isClosed()) {
            return "audio.jpg".equalsIgnoreCase(CursorUtil.getString(data, "thumbnail"));
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // A grant retries the save; a denial shows a snackbar whose Retry asks again only while
        // permission is still missing.
        if(requestCode == ACCESS_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onSaveClick();
            } else {
                Snackbar.make(binding.snackbarLayout, "Permission not granted", Snackbar.LENGTH_SHORT)
                        .setAction("Retry", view -> {
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) &&
                                    (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, ACCESS_WRITE_EXTERNAL_STORAGE);
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any deep-link entry, whatever the flag's value, opens the video list with the flag set
        // and closes this screen instead of the default back navigation.
        if (getIntent().hasExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY)) {
            startActivity(new Intent(this, VideoListActivity.class).putExtra(DEEPLINK_VIDEO_PLAYER_ACTIVITY, true));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posted by showViews in landscape; running hideViews clears hideCallback so the next tap
     * shows the views again.
     */
    private class HideCallback implements Runnable {
        @Override
        public void run() {
            hideViews();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player created in onCreate; no playback calls can follow.
        player.release();
        super.onDestroy();
    }
}
