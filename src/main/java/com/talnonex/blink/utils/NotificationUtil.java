/*
 * Builds, posts, groups and cancels the app's Android notifications and keeps the
 * motion_notification table in step with them. From Android 7.0 the two motion builders post a
 * child under the camera id plus a group summary from buildMotionClipSummary. createNotification
 * also records the clip through addNotification and attaches a dismiss intent and an optional
 * delete intent. Both intents come back to NotificationActionService, which removes the stored
 * rows and cancels the matching notifications. Static helpers register channels on Android 8.0 and
 * later, add snooze actions that broadcast to QuickActionReceiver, read ids back from tap intents,
 * and post simple notifications through makeAndPublishNotification.
 */
package com.talnonex.blink.utils;

import com.talnonex.blink.common.url.LocalizedUrl;
import com.talnonex.blink.common.url.UrlExtensionsKt;
import com.talnonex.blink.common.url.UrlKey;
import com.talnonex.blink.notification.ProcessNotification;
import com.talnonex.blink.notification.QuickActionReceiver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.R;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.common.view.ResourceUtilsKt;
import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.BlinkRepository;
import com.talnonex.blink.db.MotionNotification;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Handles notifications for the application
 */

public class NotificationUtil {
    /**
     * Action of the local broadcast that makeAndPublishNotification sends, with the notification's
     * bundle, while the app is in the foreground.
     */
    public static final String NEW_NOTIFICATION = "new_notification";
    private static final String TAG = "NotificationUtil";
    private static final String PREF_MOTION_NOTIFICATIONS = "pref_motion_notifications";
    private static final String KEY_CAMERA = "camera";
    private static final String KEY_THUMBNAIL = "thumbnail";
    private static final String KEY_CREATED_AT = "created_at";
    private static final String KEY_CAMERA_NAME = "camera_name";
    private static final String KEY_MOTION_NOTIFICATIONS = "key_motion_notifications";
    /**
     * Extra keys and actions shared by the intents built here and read back in
     * NotificationActionService; both sides must use the same strings.
     */
    private static final String VIDEO_ID = "video_id";
    private static final String CAMERA_ID = "camera_id";
    private static final String DELETE_ACTION = "delete_video_action";
    private static final String DISMISS_ACTION = "dismiss_action";
    /**
     * Number of trailing characters cut from a thumbnail path before _s.jpg is appended in
     * createNotification.
     */
    private static int EXTENSION_LENGTH = 4;

    /**
     * Runs the delete and dismiss actions attached to motion notifications. As an IntentService it
     * handles intents one at a time on a worker thread, so the database calls here stay off the
     * main thread.
     */
    public static class NotificationActionService extends IntentService {
        @Inject
        BlinkWebService webService;
        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // A null intent has no action or extras to act on.
            if (intent == null) return;
            long videoId = intent.getLongExtra(VIDEO_ID, 0);
            String videoIdString = String.valueOf(videoId);
            // Keeps the last six decimal digits of the video id, or all of them when there are
            // fewer: 123456789 gives 456789, 4321 stays 4321, and a missing extra gives 0. For
            // non-negative ids this equals the videoId % 1000000 that createNotification stores,
            // so it finds the same row.
            int id = videoIdString.length() >= 6 ? Integer.parseInt(videoIdString.substring(videoIdString.length() - 6)): Integer.parseInt(videoIdString);
            String action = intent.getAction();
            if (DELETE_ACTION.equals(action)) {
                // The clip is deleted through the clip list repository, as the motion
                // notification service does.
                MotionNotificationUtil.INSTANCE.deleteClip(videoId, BlinkRepository.clipList(), BlinkScope.INSTANCE.getScope());
                // createNotification puts the network id under CAMERA_ID. Its summary (from
                // Android 7.0) or its only notification (below 7.0) was posted under that same id.
                int cameraId = intent.getIntExtra(CAMERA_ID, 0);

                // Below Android 7.0 there is no summary, and the single notification was posted
                // under the network id, so cancelSummary alone removes it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Rows are looked up by the network id. Two or more rows mean other clips of
                    // the group are still listed, so only this one is cancelled. Exactly one row
                    // means this was the last clip, so the summary is cancelled too.
                    List<MotionNotification> listOfNotifications = BlinkRepository.motionNotification().getAllForCamera(cameraId);
                    if (listOfNotifications.isEmpty())
                        Timber.e("No rows in notification_motion table with the camera id of: " + cameraId);
                    else if (listOfNotifications.size() >= 2) cancel(this, id);
                    else {
                        cancelSummary(this, cameraId);
                        cancel(this, id);
                    }
                }
                else cancelSummary(this, cameraId);
            } else if (DISMISS_ACTION.equals(action)) {
                // The user has already cleared the notification, since this arrives through its
                // delete intent, so only the stored row for the six-digit id is removed.
                BlinkRepository.motionNotification().deleteByVideoId(id);
                Timber.d("Dismissing notification with id: " + id);
            }
        }
    }

    /**
     * Create a motion notification with a title that opens the given intent when tapped.
     *
     * @param context is the context of the classes where the notification is being called from.
     * @param intent  the activity to start when the notification is tapped.
     */
    public void createMotionAlertNotifications(Context context, String channelId, long videoId, int cameraId, String cameraName, Long timestamp, Intent intent) {
        // Unlike createNotification, this groups by video id, reads the foreground state from
        // BlinkApp itself, adds no delete or dismiss action and records no row.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // An empty stored sound setting falls back to the system's default notification sound;
        // otherwise the stored string is parsed as a URI. From Android 8.0 the channel's sound
        // plays instead.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary, null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setAutoCancel(true)
                .setSound(TextUtils.isEmpty(SharedPrefsWrapper.getNotificationSoundSet()) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(SharedPrefsWrapper.getNotificationSoundSet()))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(context.getString(R.string.motion_detected_at_your, cameraName))
                .setGroup(String.valueOf(videoId));

        if (timestamp != null) {
            mBuilder.setWhen(timestamp).setShowWhen(true);
        }
        notificationCutomization(mBuilder);
        // From Android 8.0 only the group summary makes sound or vibration, so the child stays
        // silent. Older versions get an inbox style that carries the same line as summary text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        } else {
            mBuilder.setStyle(new NotificationCompat.InboxStyle()
                    .setSummaryText(context.getString(R.string.motion_detected_at_your, cameraName)));
        }
        // In the background the priority is HIGH; in the foreground it is MAX, with the default
        // sound, vibration and lights. Priority only has an effect below Android 8.0, where there
        // are no channels.
        if (!BlinkApp.getApp().isForeground()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mBuilder.setPriority(Notification.PRIORITY_HIGH);
            else mBuilder.setPriority(Notification.PRIORITY_HIGH);
        } else {
            mBuilder.setPriority(Notification.PRIORITY_MAX);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context)
                .addNextIntent(intent);

        // The request code comes from the current time, so calls in different milliseconds get
        // separate PendingIntents, and FLAG_UPDATE_CURRENT does not rewrite an older
        // notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);

        Notification notification = mBuilder.build();
        // Only create a summary group if the Android version is N/7.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Posting under the camera id replaces any earlier child from the same camera. The
            // summary goes under the video id, cut to an int, with group String.valueOf(videoId),
            // the same key the child carries, so the two are joined.
            notificationManager.notify(cameraId, notification);
            notificationManager.notify((int) videoId, buildMotionClipSummary(context, cameraName, String.valueOf(videoId), channelId, pendingIntent));
        } else {
            // Below Android 7.0 the notification uses the video ID directly
            notificationManager.notify((int) videoId, notification);
        }
    }
    /**
     * Create a motion notification with a title, an optional thumbnail and an optional delete action,
     * that opens the given intent when tapped.
     *
     * @param context is the context of the classes where the notification is being called from.
     * @param intent  the activity to start when the notification is tapped.
     */
    public void createNotification(Context context, int cameraId, long videoId, int networkId, Long timestamp, Intent intent, Bundle bundle, boolean isForeground, String channelId, OkHttpClient okHttpClient) {
        // getString with a default falls back to the generic camera string when the key is
        // missing.
        String cameraName = bundle.getString(KEY_CAMERA_NAME, context.getResources().getString(R.string.camera));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap bitmap = null;
        // The thumbnail is downloaded before the notification is built, which blocks this thread
        // until the request ends. A missing, empty or too-short path leaves bitmap null.
        if (bundle.containsKey(KEY_THUMBNAIL)) {
            String thumbnail = bundle.getString(KEY_THUMBNAIL);
            if (!TextUtils.isEmpty(thumbnail) && thumbnail.length() >= EXTENSION_LENGTH) {
                thumbnail = thumbnail.substring(0, thumbnail.length() - EXTENSION_LENGTH);
                // For a path such as clips/abcd1234, the last four characters are cut, and the URL
                // becomes the server URL followed by clips/abcd_s.jpg.
                String imageUrl = String.format("%s%s_s.jpg", BlinkApp.getApp().getTierSelector().getServerUrl(), thumbnail);
                bitmap = getBitmap(imageUrl, okHttpClient);
            }
        }

        // Set as the delete intent, so clearing the notification sends DISMISS_ACTION with the
        // video id to NotificationActionService. FLAG_ONE_SHOT lets it fire only once.
        Intent dismissIntent = new Intent(context, NotificationUtil.NotificationActionService.class)
                .setAction(DISMISS_ACTION)
                .putExtra(VIDEO_ID, videoId);
        PendingIntent dismissPendingIntent = PendingIntent.getService(context, (int) (System.currentTimeMillis() - cameraId),
                dismissIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // Children here are grouped by network id, the same key as the summary posted below under
        // that id.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary, null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setAutoCancel(true)
                .setSound(TextUtils.isEmpty(SharedPrefsWrapper.getNotificationSoundSet()) ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : Uri.parse(SharedPrefsWrapper.getNotificationSoundSet()))
                .setDeleteIntent(dismissPendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(context.getString(R.string.motion_detected_at_your, cameraName))
                .setGroup(String.valueOf(networkId));

        if (timestamp != null) {
            mBuilder.setWhen(timestamp).setShowWhen(true);
        }
        // A missing setting comes back null and counts as off.
        Boolean isDeleteAll = BlinkRepository.keyValuePair().getBoolean("PREF_SHOW_NOTIFICATION_DELETE");
        if (isDeleteAll != null && isDeleteAll) {
            // The network id travels under CAMERA_ID; NotificationActionService reads it to find
            // the group's rows and its summary.
            Intent deleteIntent = new Intent(context, NotificationActionService.class)
                    .setAction(DELETE_ACTION)
                    .putExtra(VIDEO_ID, videoId)
                    .putExtra(CAMERA_ID, networkId);

            // The request code is the video id cut to an int, so each clip's delete action keeps
            // its own extras.
            PendingIntent deletePendingIntent = PendingIntent.getService(context, (int) videoId,
                    deleteIntent, PendingIntent.FLAG_ONE_SHOT);
            NotificationCompat.Action notificationAction = new NotificationCompat.Action(0, context.getResources().getString(R.string.delete_clips), deletePendingIntent);

            mBuilder.addAction(notificationAction);
        }
        notificationCutomization(mBuilder);
        // Use a big picture style when the user is logged in and a thumbnail was downloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The large picture is shown only while a login token exists and the download produced
            // a non-empty bitmap.
            if (LoginManager.getInstance().getAppState() == AppState.HAS_AUTH_TOKEN && bitmap != null && bitmap.getByteCount() > 0) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
            }
        } else {
            // Below Android 7.0 there is no summary notification, so the summary text goes into
            // the style itself: the picture style, or an inbox style when there is no picture.
            if (LoginManager.getInstance().getAppState() == AppState.HAS_AUTH_TOKEN && bitmap != null && bitmap.getByteCount() > 0) {
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(context.getString(R.string.motion_detected_at_your, cameraName)));
            } else {
                mBuilder.setStyle(new NotificationCompat.InboxStyle()
                        .setSummaryText(context.getString(R.string.motion_detected_at_your, cameraName)));
            }
        }
        // Priority follows the caller's isForeground flag, not the app's own state; MAX priority
        // also adds the default sound, vibration and lights.
        if (!isForeground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
            } else {
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
            }
        } else {
            mBuilder.setPriority(Notification.PRIORITY_MAX);
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        Notification notification = mBuilder.build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only create a summary group if the Android version is N/7.0 and above
            notificationManager.notify(cameraId, notification);

            PendingIntent pendingIntent2 = PendingIntent.getActivity(context,
                    (int) System.currentTimeMillis(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The summary goes under the network id with that id as its group key, the same key
            // the child uses. It is the id that cancelSummary later clears.
            notificationManager.notify(networkId,
                    buildMotionClipSummary(context, cameraName, String.valueOf(networkId), channelId, pendingIntent2));
        } else {
            // Below Android 7.0 the notification uses the network ID
            notificationManager.notify(networkId, notification);
        }
        // Records the clip under its last six digits (videoId 123456789 stores 456789) together
        // with the network id, for NotificationActionService and cancelAll to find later.
        addNotification(context, networkId, (int) (videoId % 1000000));
    }

    /**
     * Blocks until the image request finishes, and try-with-resources closes the response. A
     * non-success status, a body BitmapFactory cannot decode, or any exception (which is logged)
     * all give null.
     */
    private Bitmap getBitmap(String imageUrl, OkHttpClient okHttpClient) {
        Bitmap bitmap = null;
        try (Response photoResponse = okHttpClient.newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            if (photoResponse.isSuccessful()) {
                bitmap = BitmapFactory.decodeStream(photoResponse.body().byteStream());
            }
        } catch (Exception e) {Timber.e(e); }

        return bitmap;
    }
    public void notificationCutomization(NotificationCompat.Builder mBuilder) {
        if (SharedPrefsWrapper.isNotification_vibrate()) {
            // The pattern alternates off and on times in milliseconds: wait one second, then
            // vibrate for one second. If the setting is off, the builder's vibration is left
            // unchanged.
            mBuilder.setVibrate(new long[]{1000, 1000});
        }
    }

    /**
     * summaryId must equal the group key given to the children, or Android will not gather them
     * under this summary.
     */
    public static Notification buildMotionClipSummary(Context context,
                                                      String cameraName,
                                                      String summaryId,
                                                      String channelId,
                                                      PendingIntent clickIntent) {
        return new NotificationCompat.Builder(context, channelId)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary, null))
                .setContentTitle(context.getString(R.string.motion_detected_at_your, cameraName))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setAutoCancel(true)
                .setGroup(summaryId)
                .setGroupSummary(true)
                .setContentIntent(clickIntent)
                .build();
    }

    public static void cancelSummary(Context context, int networkId) {
        // Only removes the posted notification; unlike cancel, it leaves the database rows alone.
        NotificationManagerCompat.from(context).cancel(networkId);
        Timber.d("Cancelling notification summary with id: " + networkId);
    }

    public static void cancel(Context context, int notificationId) {
        NotificationManagerCompat.from(context).cancel(notificationId);
        Timber.d("Cancelling notification with id: " + notificationId);
        // The same id is used to delete the row, so it must be the six-digit clip id that
        // addNotification stored.
        BlinkRepository.motionNotification().deleteByVideoId(notificationId);
    }

    public static void cancelAll(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        List<MotionNotification> listOfNotifications = BlinkRepository.motionNotification().getAll();
        for (MotionNotification notification : listOfNotifications) {
            // Cancels the id held in each row's camera id, so a notification without a row stays
            // posted; after that every row is deleted.
            notificationManagerCompat.cancel((int) notification.getCamera_id());
        }
        BlinkRepository.motionNotification().deleteAll();
    }

    /**
     * Creates the app's notification channels (from API 26). Re-creating a channel with an existing
     * id keeps the user's settings, so calling this on each start is harmless.
     */
    public static void setupNotificationChannels(Context context) {
        // Channels exist only from Android 8.0, so nothing is registered on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerChannel("channel_schedule", R.string.schedule_notification, context);
            registerChannel("channel_health", R.string.health_notification, context);
            registerChannel("channel_general", R.string.general_notification, context);
            // Only channel_motion and channel_ding get a bundled sound; the other channels keep
            // the default.
            registerChannel("channel_motion", R.string.motion_notification, context, R.raw.motion_notification);
            registerChannel("channel_system_offline", R.string.system_offline, context);
            registerChannel("channel_local_storage", R.string.local_storage, context);
            registerChannel("channel_ding", R.string.doorbell_press, context, R.raw.ding_notification);
        }
    }

    public static void registerChannel(String channelId, int nameRes, Context context) {
        registerChannel(channelId, nameRes, context, 0);
    }

    /** soundRes 0 keeps the system's default notification sound. */
    public static void registerChannel(String channelId, int nameRes, Context context, int soundRes) {
        // NotificationChannel exists only from API 26, so this does nothing below it, even when
        // called directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Every channel gets high importance. Once a channel exists, Android keeps its user-facing
        // settings, including the sound, so later changes here do not reach a channel already
        // created with the same id.
        NotificationChannel channel = new NotificationChannel(channelId, context.getString(nameRes),
                NotificationManager.IMPORTANCE_HIGH);
        if (soundRes != 0) {
            Uri sound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + soundRes);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the manager is null, registration is skipped without any error.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    /** The value under key; throws when the bundle lacks it. */
    public static String getStringOrError(Bundle bundle, String key) {
        // Only a missing or null value throws; an empty string is returned as is.
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalStateException(key + " not found");
        }
        return value;
    }

    /** Posts the outcome of a notification quick action on the general channel. */
    public static void showQuickActionResultNotification(Context context, String message) {
        Notification notification = new NotificationCompat.Builder(context, "channel_general")
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setContentTitle(message)
                .setAutoCancel(true)
                .build();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) {
            // Each result gets a time-based id, so results stack as separate notifications.
            // Nothing is posted when the user has turned off notifications for the app.
            manager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    /** Quick-action names QuickActionWorker runs: snooze the camera for one or four hours. */
    public static final String ACTION_SNOOZE_1HR = "action_snooze_1hr";
    public static final String ACTION_SNOOZE_4HR = "action_snooze_4hr";

    /**
     * Adds the snooze quick actions to a camera notification. Each one broadcasts to
     * QuickActionReceiver with the extras it reads back (notification, camera, network, device,
     * name and server id), so the receiver can dismiss this notification and enqueue the snooze.
     */
    public static void addQuickActionsWithId(NotificationCompat.Builder builder,
                                             Context context,
                                             long cameraId,
                                             long networkId,
                                             String serverCameraId,
                                             String device,
                                             String cameraName,
                                             int notificationId) {
        // Actions appear in the order they are added: one hour first, then four hours.
        builder.addAction(0, context.getString(R.string.quick_action_snooze_1_hour),
                quickActionIntent(context, ACTION_SNOOZE_1HR, cameraId, networkId, serverCameraId, device, cameraName, notificationId));
        builder.addAction(0, context.getString(R.string.quick_action_snooze_4_hours),
                quickActionIntent(context, ACTION_SNOOZE_4HR, cameraId, networkId, serverCameraId, device, cameraName, notificationId));
    }

    private static PendingIntent quickActionIntent(Context context, String action, long cameraId, long networkId,
                                                   String serverCameraId, String device, String cameraName,
                                                   int notificationId) {
        // cameraId and networkId are stored as long extras, so the receiver must read them with
        // getLongExtra; reading them as int returns the default value.
        Intent intent = new Intent(context, QuickActionReceiver.class)
                .setAction(action)
                .putExtra("notification_id", notificationId)
                .putExtra("target_id", cameraId)
                .putExtra("network_id", networkId)
                .putExtra("device", device)
                .putExtra("target_name", cameraName)
                .putExtra("server_target_id", serverCameraId);
        // The request code mixes the notification id and the action, so the two actions of one
        // notification, and the actions of different notifications, keep their own extras.
        return PendingIntent.getBroadcast(context, (notificationId + action).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The network id a notification's tap intent carries (a string extra), or 0 without one. */
    public static long getNetworkIdFromIntent(Intent intent) {
        // A "42" extra gives 42, while a missing extra or one such as "4x" gives 0, so 0 also
        // means unknown.
        String networkId = intent.getStringExtra(ProcessNotification.NOTIFICATION_NETWORK_ID);
        if (networkId == null) {
            return 0L;
        }
        try {
            return Long.parseLong(networkId);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The camera's server id a notification's tap intent carries, or "" without one. */
    public static String getServerCameraIdFromIntent(Intent intent) {
        String serverCameraId = intent.getStringExtra(ProcessNotification.NOTIFICATION_SERVER_CAMERA_ID);
        return serverCameraId != null ? serverCameraId : "";
    }

    /** The device type a notification's tap intent carries, or "" without one. */
    public static String getDeviceFromIntent(Intent intent) {
        String device = intent.getStringExtra(ProcessNotification.NOTIFICATION_DEVICE);
        return device != null ? device : "";
    }

    /**
     * The localized address for a URL key, looked up on the calling thread (notification code runs
     * off the main thread). An empty address when the lookup fails.
     */
    public static LocalizedUrl getLocalizedUrl(Context context, UrlKey urlKey) {
        try {
            // runBlocking runs the suspending lookup and blocks this thread until it returns. Only
            // interruption is caught here; any other failure of the lookup passes to the caller.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> UrlExtensionsKt.getLocalizedUrl(context, urlKey, continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that InterruptedException cleared, so callers further up
            // can still see the interruption.
            Thread.currentThread().interrupt();
            return new LocalizedUrl("", "", "", true);
        }
    }

    /**
     * Builds and posts one notification on channelId: the title, the message (bigText, when given,
     * is the expanded text) and, when known, the time it happened; a tap opens pendingIntent. Motion
     * alerts play the motion sound. While the app is in the foreground the
     * notification is raised to heads-up priority, and the bundle is broadcast as NEW_NOTIFICATION
     * so an open screen can show it as well.
     */
    public static void makeAndPublishNotification(Bundle bundle,
                                                  SharedPrefsWrapper sharedPrefsWrapper,
                                                  Context context,
                                                  String title,
                                                  String channelId,
                                                  String message,
                                                  String bigText,
                                                  Long timestamp,
                                                  PendingIntent pendingIntent,
                                                  CheckAppForegroundedUseCase checkAppForegroundedUseCase,
                                                  boolean motion) {
        // Uses blink_primary_base as the accent color, not the blink_primary of the motion
        // builders, and ignores the stored sound setting.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary_base, null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(title);
        if (message != null) {
            builder.setContentText(message);
        }
        // bigText takes precedence over message for the expanded view; when both are null, no
        // style is set.
        String expanded = bigText != null ? bigText : message;
        if (expanded != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(expanded));
        }
        if (timestamp != null) {
            builder.setWhen(timestamp).setShowWhen(true);
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        if (motion) {
            // From Android 8.0 the channel's sound plays instead of this one.
            builder.setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification));
        }
        // Read once, so the priority and the broadcast below agree even if the app changes state
        // in the meantime.
        boolean foregrounded = checkAppForegroundedUseCase.invoke();
        if (foregrounded) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setDefaults(Notification.DEFAULT_ALL);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (manager.areNotificationsEnabled()) {
            // The id comes from the clock, so each call posts a new notification unless two calls
            // land in the same millisecond. When notifications are turned off nothing is posted,
            // but the foreground broadcast below is still sent.
            manager.notify((int) System.currentTimeMillis(), builder.build());
        }
        if (foregrounded) {
            // Copies every extra from the bundle into the broadcast; LocalBroadcastManager
            // delivers it only to receivers registered in this process.
            LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(
                    new Intent(NEW_NOTIFICATION).putExtras(bundle));
        }
    }

    public void addNotification(Context context, int networkId, int videoId) {
        BlinkRepository.motionNotification().insert(new MotionNotification(videoId, networkId));
    }
}
