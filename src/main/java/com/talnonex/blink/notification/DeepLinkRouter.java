/*
 * Turns the extras on an incoming notification or shortcut intent into navigation.
 * reRouteNotificationDeepLink reads the calling activity's intent and takes the first branch whose
 * marker extra is present. When both device and server target ids are given, it records a tap
 * through TrackingRepository. It then starts the matching screen with IS_SECURE_DEEPLINK set. Live
 * view targets open on top of HomeAppActivity through deeplinkToNestedActivity, and the system
 * offline screen replaces the task through openSystemOfflineActivity. Most branches finish the
 * calling activity and turn off the transition animation.
 */
package com.talnonex.blink.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.TaskStackBuilder;

import com.talnonex.blink.activities.LiveViewActivity;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.device.syncmodule.localstorage.LocalStorageActivity;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.utils.CommandPollManager;
import com.talnonex.blink.utils.CurrentCommandPoll;
import com.talnonex.blink.video.live.tracking.LiveViewIngressSource;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.OffsetDateTime;

/**
 * Singleton scope shares one router. It keeps no per-intent state and reads everything from the
 * activity passed in.
 */
@Singleton
public class DeepLinkRouter {
    /**
     * Divisor that turns System.currentTimeMillis() into whole epoch seconds.
     */
    private static final int ONE_SECOND_IN_MILLIS = 1000;
    //average clip processing time
    private static final int CLIP_PROCESSING_TIME_SECONDS = 5;

    /**
     * Set to true on each destination intent this router starts; the HomeAppActivity parent pushed
     * by deeplinkToNestedActivity does not carry it.
     */
    public static final String IS_SECURE_DEEPLINK = "is_secure_deeplink";
    /**
     * When present on a live view deep link, the tap is tracked as a shortcut tap instead of a
     * motion notification tap.
     */
    public static final String DEEPLINK_FROM_SHORTCUT = "deeplink_from_shortcut";
    /**
     * Selects the manage-plans branch on the incoming intent, and is put, set to true, on the
     * HomeAppActivity intent that branch starts.
     */
    public static final String OPEN_MANAGE_PLANS = "open_manage_plans";

    /**
     * Key put on the outgoing LiveViewActivity intent for early motion taps. It differs from the
     * "early_motion_notification_intent" key that selects that branch on the incoming intent.
     */
    public static final String EARLY_MOTION_NOTIFICATION_INTENT = "pir_deeplink";

    /**
     * Used only to find the last network id when checking for a command poll already in progress.
     */
    private NetworkRepository networkRepository;
    /**
     * Consulted only for the SYNC_MODULE_TILE_V2 flag in the local storage branch.
     */
    private FeatureResolver featureResolver;
    /**
     * Receives tap events; its calls are skipped when device or server_target_id is missing.
     */
    private TrackingRepository trackingRepository;

    @Inject
    public DeepLinkRouter(NetworkRepository networkRepository, TrackingRepository trackingRepository, FeatureResolver featureResolver) {
        this.networkRepository = networkRepository;
        this.trackingRepository = trackingRepository;
        this.featureResolver = featureResolver;
    }

    /**
     * Branches are tested in order and only the first match runs, so an intent carrying several
     * markers is routed by the earliest one. A null intent, or one that matches no branch, leaves
     * the activity untouched.
     */
    public void reRouteNotificationDeepLink(Activity activity) {
        if (activity.getIntent() == null) {
            return;
        } else if (activity.getIntent().hasExtra("early_motion_notification_intent")) {
            // A missing target_id or early_command_id falls back to 0.
            Long cameraId = activity.getIntent().getLongExtra("target_id", 0);
            // network_id is read as a string and parsed, unlike target_id, which is read as a
            // long.
            Long networkId = Long.parseLong(activity.getIntent().getStringExtra("network_id"));
            Long commandId = activity.getIntent().getLongExtra("early_command_id", 0);
            String createdAt = activity.getIntent().getStringExtra("created_at");
            // Stays 0 when estimated_clip_length is absent or not an integer, because parseInt
            // throws and the exception is swallowed; the ready time is then created_at plus the
            // processing allowance only.
            int estimatedClipLength = 0;
            try {
                estimatedClipLength = Integer.parseInt(activity.getIntent().getStringExtra("estimated_clip_length"));
            } catch (Exception ignored) {
            }
            String device = activity.getIntent().getStringExtra("device");
            String serverTargetId = activity.getIntent().getStringExtra("server_target_id");

            // Example: created_at T, an estimated length of 10 and the 5-second allowance give a
            // ready time of T+15 in epoch seconds. created_at must be an ISO-8601 date-time with
            // an offset for OffsetDateTime.parse.
            long clipReadyAtSeconds = OffsetDateTime.parse(createdAt).plusSeconds(estimatedClipLength)
                    .plusSeconds(CLIP_PROCESSING_TIME_SECONDS).toEpochSecond();
            // Integer division truncates, so 12.9 seconds after T counts as T+12.
            long currentTimeSeconds = System.currentTimeMillis() / ONE_SECOND_IN_MILLIS;

            // The comparison is strictly greater, so a tap at exactly T+15 is still not ready and
            // opens live view, while a tap at T+16 opens the clip list.
            boolean isClipReady = (currentTimeSeconds > clipReadyAtSeconds);

            // Tracking runs before the poll check below, so the tap is recorded even when the
            // router then closes without opening anything.
            if (device != null && serverTargetId != null) {
                if (isClipReady) {
                    // Counted as a cloud motion tap with a null media id, because this branch
                    // reads none from the intent.
                    trackingRepository.trackCloudMotionNotificationTap(device, serverTargetId, null);
                } else {
                    trackingRepository.trackLiveViewMotionNotificationTap(device, serverTargetId);
                }
            }
            // Looks up the poll for the last known network, not for the network_id carried in the
            // intent.
            final CurrentCommandPoll currentCommandPoll =
                CommandPollManager.getCurrentCommandPoll(
                    networkRepository.getLastNetworkId()
                );

            // The command is already being polled, so there is nothing to open
            if (currentCommandPoll != null &&
                    currentCommandPoll.getCommandId() == commandId) {
                activity.finish();
                return;
            }

            // Before the clip is ready, live view opens over HomeAppActivity with the camera,
            // network and command ids, created_at, and both the secure and early motion markers.
            if (!isClipReady) {
                deeplinkToNestedActivity(activity, new Intent(activity, LiveViewActivity.class)
                        .putExtra(IS_SECURE_DEEPLINK, true)
                        .putExtra("liveViewCameraId", cameraId)
                        .putExtra("liveViewNetworkId", networkId)
                        .putExtra("liveViewCommandId", commandId)
                        .putExtra("created_at", createdAt)
                        .putExtra("liveViewIngressSource", (Parcelable) LiveViewIngressSource.NOTIFICATION)
                        .putExtra(EARLY_MOTION_NOTIFICATION_INTENT, true)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                // Once the clip is ready, the clip list deep link is built with a null media id.
                activity.startActivity(HomeAppActivity.newClipListDeeplink(activity, null)
                        .putExtra(DeepLinkRouter.IS_SECURE_DEEPLINK, true));
                activity.finish();
                // Zero enter and exit animations keep the switch from the router to the target
                // free of animation.
                activity.overridePendingTransition(0, 0);
            }

        } else if (activity.getIntent().hasExtra("clip_list_deeplink")
                && activity.getIntent().hasExtra("media_id_from_notification")) {
            // Needs both clip_list_deeplink and media_id_from_notification, so the 0 fallback
            // applies only if the extra holds no long.
            long mediaId = activity.getIntent().getLongExtra("media_id_from_notification", 0);
            String device = activity.getIntent().getStringExtra("device");
            String serverTargetId = activity.getIntent().getStringExtra("server_target_id");
            if (device != null && serverTargetId != null) {
                trackingRepository.trackCloudMotionNotificationTap(device, serverTargetId, mediaId);
            }

                // The media id is passed to the clip list deep link, where the early motion path
                // passes null.
                activity.startActivity(HomeAppActivity.newClipListDeeplink(activity, Long.valueOf(mediaId))
                        .putExtra(IS_SECURE_DEEPLINK,true));
                activity.finish();
                activity.overridePendingTransition(0, 0);
        } else if (activity.getIntent().hasExtra("live_view_deeplink")) {
            // Reads the same extras as the early motion branch, but there is no command id and no
            // clip readiness check.
            Long cameraId = activity.getIntent().getLongExtra("target_id", 0);
            Long networkId = Long.parseLong(activity.getIntent().getStringExtra("network_id"));
            String createdAt = activity.getIntent().getStringExtra("created_at");

            String device = activity.getIntent().getStringExtra("device");
            String serverTargetId = activity.getIntent().getStringExtra("server_target_id");
            if (device != null && serverTargetId != null) {
                // Shortcut launches carry DEEPLINK_FROM_SHORTCUT and are tracked apart from
                // notification taps, although the ingress source extra below is NOTIFICATION in
                // both cases.
                if (activity.getIntent().hasExtra(DEEPLINK_FROM_SHORTCUT)) {
                    trackingRepository.trackShortcutTap(device, serverTargetId);
                } else {
                    trackingRepository.trackLiveViewMotionNotificationTap(device, serverTargetId);
                }
            }
            Intent intent = new Intent(activity, LiveViewActivity.class);
            intent.putExtra(IS_SECURE_DEEPLINK, true)
                    .putExtra("liveViewCameraId", cameraId)
                    .putExtra("liveViewNetworkId", networkId)
                    .putExtra("created_at", createdAt)
                    .putExtra("liveViewIngressSource", (Parcelable) LiveViewIngressSource.NOTIFICATION);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            deeplinkToNestedActivity(activity, intent);
        } else if (activity.getIntent().hasExtra("system_offline_intent") && activity.getIntent().hasExtra("network")) {
            // Writes the secure marker onto the incoming intent itself; openSystemOfflineActivity
            // also sets it on the intent it starts.
            activity.getIntent().putExtra(IS_SECURE_DEEPLINK, true);
            // A missing network extra reads as 0 and is passed on without a check.
            long networkId = activity.getIntent().getLongExtra("network", 0);
            openSystemOfflineActivity(activity, networkId);
        } else if (activity.getIntent().hasExtra("local_storage_intent")) {
            long networkId = activity.getIntent().getLongExtra("network", 0);
            long syncModuleId = activity.getIntent().getLongExtra("sync_module_id", 0);
            // 0 is the default for a missing extra, so if either id is missing, navigation is
            // skipped and the router only finishes at the end of the branch.
            if (networkId != 0 && syncModuleId != 0) {
                // The flag chooses between local storage inside HomeAppActivity and the standalone
                // LocalStorageActivity; both intents get the same flags and the same secure
                // marker.
                if (featureResolver.enabled(Feature.SYNC_MODULE_TILE_V2)) {
                    Intent deeplinkIntent = HomeAppActivity.newLocalStorageDeeplink(activity, networkId, syncModuleId);
                    deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    deeplinkIntent.putExtra(IS_SECURE_DEEPLINK, true);
                    activity.startActivity(deeplinkIntent);
                    activity.overridePendingTransition(0,0);
                } else {
                    Intent deeplinkIntent = LocalStorageActivity.newIntent(activity, networkId, syncModuleId);
                    deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    deeplinkIntent.putExtra(IS_SECURE_DEEPLINK, true);
                    activity.startActivity(deeplinkIntent);
                    activity.overridePendingTransition(0,0);
                }
            }
            // Runs in every case, whether a screen was started or the ids were missing.
            activity.finish();
        } else if (activity.getIntent().hasExtra(OPEN_MANAGE_PLANS)) {
            // Unlike the other branches, this one does not finish the calling activity.
            Intent deeplinkIntent = new Intent(activity, HomeAppActivity.class);
            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            deeplinkIntent.putExtra(IS_SECURE_DEEPLINK, true);
            deeplinkIntent.putExtra(OPEN_MANAGE_PLANS, true);
            activity.startActivity(deeplinkIntent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK discards the current task, so the offline help screen starts as the
     * root of a fresh task; the router finishes afterwards.
     */
    private void openSystemOfflineActivity(Activity activity, long networkId) {
        Intent deeplinkIntent = SystemOfflineHelpActivity.newIntent(activity, false, networkId);
        // setFlags replaces any flags newIntent may have set, and addFlags then adds NO_ANIMATION
        // on top.
        deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        deeplinkIntent.putExtra(IS_SECURE_DEEPLINK, true);
        activity.startActivity(deeplinkIntent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * Rebuilds the task as HomeAppActivity followed by the given intent, so Back from the target
     * lands on the home screen.
     */
    private void deeplinkToNestedActivity(Activity activity, Intent intent) {
        //For a nested activity, we need to put the parent first
        // This will always be the HomeAppActivity
        Intent parentIntent = new Intent(activity, HomeAppActivity.class);
        // CLEAR_TASK on the first intent clears the existing task, so the new stack holds only
        // these two activities.
        parentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity).addNextIntent(parentIntent);
        taskStackBuilder.addNextIntent(intent);
        // Both intents are started in one call. The target ends up on top, and the parent is
        // created only when the user navigates back to it.
        taskStackBuilder.startActivities();
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
