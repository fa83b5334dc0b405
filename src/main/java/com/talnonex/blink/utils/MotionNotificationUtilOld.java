/*
 * Posts motion-alert notifications, each paired with a group summary, and handles the delete and
 * swipe-away intents attached to them. createNotification may download a thumbnail and attach a
 * swipe-away intent. Behind a stored flag it also adds a delete-clip action. It then posts the
 * alert and a camera summary and records the notification id with its camera id in the motion
 * notification repository. NotificationActionService receives those intents later. A swipe-away
 * only drops the record, while a delete cancels the alert, cancels the summary if it was the
 * camera's last record, and deletes the clip. createMotionAlertNotifications posts the same kind
 * of alert and summary grouped by device id, without a thumbnail, delete action or record.
 */
package com.talnonex.blink.utils;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.res.ResourcesCompat;

import com.talnonex.blink.R;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.common.view.ResourceUtilsKt;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotification;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.video.clip.ClipListRepository;

import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class MotionNotificationUtilOld {

    /**
     * Action names and extra keys shared by the intents built here and read back in
     * NotificationActionService; the last two are read from incoming push extras instead.
     */
    private static final String CAMERA_ID = "camera_id";
    private static final String DISMISS_ACTION = "dismiss_action";
    private static final String DELETE_ACTION = "delete_video_action";
    private static final String VIDEO_ID = "video_id";
    private static final String DEVICE = "device";
    private static final String SERVER_CAMERA_ID = "server_camera_id";
    private static final String KEY_CAMERA_NAME = "camera_name";
    private static final String KEY_THUMBNAIL = "thumbnail_url";

    public MotionNotificationUtilOld() {
    }

    /**
     * Posts one alert in a group named after deviceId, then a summary for that group, so repeated
     * alerts for one device collapse under a single summary whose notify id is (int) deviceId.
     */
    public void createMotionAlertNotifications(Context context, String CHANNEL_ID, long deviceId, int notificationId, String camera_name, Long timestamp, Intent videoPLayerIntent, CheckAppForegroundedUseCase checkAppForegroundedUseCase, SharedPrefsWrapper sharedPrefsWrapper) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary_base, null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(context.getString(R.string.motion_detected_at_your, camera_name))
                .setGroup(String.valueOf(deviceId));

        if (timestamp != null) {
            notification.setWhen(timestamp)
                    .setShowWhen(true);
        }

        notificationCutomization(notification);
        notification.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);

        // In the background the alert uses high priority; in the foreground it gets max priority
        // plus default sound, vibration and lights.
        if (!checkAppForegroundedUseCase.invoke()) {
            notification.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            notification.setPriority(NotificationCompat.PRIORITY_MAX);
            notification.setDefaults(Notification.DEFAULT_ALL);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context)
                .addNextIntent(videoPLayerIntent);

        // The request code is the current time truncated to int, so alerts posted at different
        // moments get distinct PendingIntents instead of FLAG_UPDATE_CURRENT overwriting one
        // shared intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), videoPLayerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification.setContentIntent(pendingIntent);

        // Network, server camera and device ids are read back out of the player intent so the
        // quick actions target the same camera the content intent opens.
        NotificationUtil.addQuickActionsWithId(
                notification, context, deviceId, NotificationUtil.getNetworkIdFromIntent(videoPLayerIntent), NotificationUtil.getServerCameraIdFromIntent(videoPLayerIntent), NotificationUtil.getDeviceFromIntent(videoPLayerIntent), camera_name, notificationId
        );

        notificationManager.notify(notificationId, notification.build());

        // The summary reuses the alert's PendingIntent, so tapping the bundle opens the same
        // player screen.
        notificationManager.notify((int) deviceId, buildMotionClipSummary(context, camera_name, String.valueOf(deviceId), CHANNEL_ID, pendingIntent));
    }

    /**
     * Runs on the caller's thread and may block on the thumbnail download, so it must not be
     * called from the main thread; the alert is grouped by camId and recorded against camId for
     * later cleanup.
     */
    public void createNotification(Context context, int notificationId, long fullVidId, int camId, String serverCameraId, String device, Long timestamp, Intent videoPLayerIntent, Bundle extras, boolean isForeground, String CHANNEL_ID, OkHttpClient client, MotionNotificationRepository motionNotificationRepository, KeyValuePairRepository keyValuePairRepository, CredentialRepository credentialRepository, SharedPrefsWrapper sharedPrefsWrapper) {

        String thumbnailUrl;
        // Falls back to the generic camera string when the push carries no camera name.
        String camera_name = extras.getString(KEY_CAMERA_NAME, context.getResources().getString(R.string.camera));
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap bitmap = null;
        //if thumbnail available, fetch it
        if (extras.containsKey(KEY_THUMBNAIL)) {
            thumbnailUrl = extras.getString(KEY_THUMBNAIL);
            // Leaves bitmap null when the download fails or cannot be decoded, which later skips
            // the big-picture style.
            bitmap = getBitmap(thumbnailUrl, client);
        }

        //create dismiss intent, fired when the notification is swiped away
        Intent dismissIntent = new Intent(context, NotificationActionService.class)
                .setAction(DISMISS_ACTION)
                .putExtra(VIDEO_ID, fullVidId);
        // Subtracting notificationId from the time keeps this request code apart from the content
        // intent's time-based code posted in the same millisecond; FLAG_ONE_SHOT lets the
        // swipe-away fire once.
        PendingIntent pendingDismiss = PendingIntent.getService(context, (int) (System.currentTimeMillis() - notificationId), dismissIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary_base, null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setDeleteIntent(pendingDismiss) // onDismiss
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(context.getString(R.string.motion_detected_at_your, camera_name))
                .setGroup(String.valueOf(camId));

        if (timestamp != null) {
            notification.setWhen(timestamp)
                    .setShowWhen(true);
        }

        Boolean show_delete = keyValuePairRepository.getBoolean("PREF_SHOW_NOTIFICATION_DELETE");
        // A missing flag (null) is treated as false, so the delete action appears only when the
        // stored value is explicitly true.
        if (show_delete != null && show_delete) {
            //create delete video intent
            Intent deleteIntent = new Intent(context, NotificationActionService.class)
                    .setAction(DELETE_ACTION)
                    .putExtra(VIDEO_ID, fullVidId)
                    .putExtra(DEVICE, device)
                    .putExtra(CAMERA_ID, camId)
                    .putExtra(SERVER_CAMERA_ID, serverCameraId);
            // Using notificationId as the request code gives each alert its own delete
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getService(context, notificationId, deleteIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Action dismiss = new NotificationCompat.Action(0, context.getResources().getString(R.string.delete_clips), pendingIntent);
            notification.addAction(dismiss);
        }

        // A missing network extra becomes 0; a non-numeric value throws NumberFormatException and
        // no notification is posted.
        long networkId = Long.parseLong(extras.getString("network", "0"));
        NotificationUtil.addQuickActionsWithId(
                notification, context, camId, networkId, serverCameraId, device, camera_name, notificationId
        );

        notificationCutomization(notification);

        //show thumbnail if available and signed in
        if (credentialRepository.isAuthenticatedBlocking() && bitmap != null && bitmap.getByteCount() > 0) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap);
            notification.setStyle(style);
        }

        notification.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        if (!isForeground) {
            notification.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            notification.setPriority(NotificationCompat.PRIORITY_MAX);
            notification.setDefaults(Notification.DEFAULT_ALL);
        }

        notification.setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), videoPLayerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(notificationId, notification.build());

        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), videoPLayerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The summary id is camId, the same value NotificationActionService passes to
        // cancelSummary when the camera's last alert is deleted.
        notificationManager.notify(camId, buildMotionClipSummary(context, camera_name, String.valueOf(camId), CHANNEL_ID, pendingIntent));

        // The record is written only after both notifications are posted; the service counts these
        // records per camera to decide when to drop the summary.
        addNotification(notificationId, camId, motionNotificationRepository);
    }

    /**
     * Returns null on a non-2xx response, any exception, or a body BitmapFactory cannot decode.
     */
    @Nullable
    private Bitmap getBitmap(String thumbnailUrl, OkHttpClient client) {
        try {
            Request request = new Request.Builder()
                    .url(thumbnailUrl)
                    .build();
            // try-with-resources closes the response and its body once decoding finishes or fails.
            try (Response thumbnailResponse = client.newCall(request).execute()) {
                if (thumbnailResponse.isSuccessful()) {
                    InputStream stream = thumbnailResponse.body().byteStream();
                    return BitmapFactory.decodeStream(stream);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    public void notificationCutomization(NotificationCompat.Builder notification) {

        // In Android's pattern format this waits 1000 ms and then vibrates for 1000 ms.
        notification.setVibrate(new long[]{1000, 1000});
    }

    //builds the notification summary for a device
    public static Notification buildMotionClipSummary(Context context, String cameraName, String group, String CHANNEL_ID, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.blink_primary_base, null))
                .setContentTitle(context.getString(R.string.motion_detected_at_your, cameraName))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setAutoCancel(true)
                .setGroup(group)
                .setGroupSummary(true)
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * Cancels the group summary notification
     */
    public static void cancelSummary(Context context, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat
                .from(context);
        // notificationId here must be the summary's notify id, i.e. camId or (int) deviceId, not
        // an alert id.
        notificationManager.cancel(notificationId);
        Timber.d("Cancelling notification summary with id: " + notificationId);
    }

    /**
     * Cancels the notification for the video clip and removes its stored record
     */
    public static void cancel(Context context, int notificationId, MotionNotificationRepository motionNotificationRepository) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat
                .from(context);
        notificationManager.cancel(notificationId);
        Timber.d("Cancelling notification with id: " + notificationId);

        // Deletes by the same int that addNotification stored, keeping the repository in step with
        // what is shown.
        motionNotificationRepository.deleteByVideoId(notificationId);
    }

    /**
     * Adds the new notification
     */
    public void addNotification(int notificationId, int cameraId, MotionNotificationRepository motionNotificationRepository) {
        MotionNotification motionNotification = new MotionNotification(notificationId, cameraId);
        motionNotificationRepository.insert(motionNotification);
    }

    @AndroidEntryPoint
    public static class NotificationActionService extends Hilt_MotionNotificationUtilOld_NotificationActionService {

        @Inject
        MotionNotificationRepository motionNotificationRepository;
        @Inject
        ClipListRepository clipListRepository;
        @Inject
        TrackingRepository trackingRepository;

        public NotificationActionService() {
            super(NotificationActionService.class.getSimpleName());
        }

        @Override
        protected void onHandleIntent(@Nullable Intent intent) {
            if (intent != null) {
                // The full 64-bit clip id comes in the extras; a missing extra becomes 0, and the
                // int id used for cancelling is derived from it.
                long fullNotificationId = intent.getLongExtra(VIDEO_ID, 0);
                int notificationId = MotionNotificationUtil.INSTANCE.toNotificationId(fullNotificationId);
                String action = intent.getAction();
                if (DELETE_ACTION.equals(action)) {
                    String device = intent.getStringExtra(DEVICE);
                    String serverCameraId = intent.getStringExtra(SERVER_CAMERA_ID);

                    // The tap is tracked only when both ids are present; the clip is still deleted
                    // otherwise.
                    if (device != null && serverCameraId != null) {
                        trackingRepository.trackDeleteClipNotificationTap(device, serverCameraId, fullNotificationId);
                    }
                    int camId = intent.getIntExtra(CAMERA_ID, 0);

                    List<MotionNotification> notifications = motionNotificationRepository.getAllForCamera(camId);
                    if (notifications.isEmpty()) {
                        Timber.e("cannot find notification: %s", notificationId);
                    } else {
                        // A single remaining record means this alert is the camera's last one, so
                        // its summary is cancelled too; the count is taken before cancel removes
                        // the record.
                        if (notifications.size() < 2) {
                            MotionNotificationUtilOld.cancelSummary(this, camId);
                        }
                        MotionNotificationUtilOld.cancel(this, notificationId, motionNotificationRepository);
                        // Clip deletion uses the full long id, while the notification and record
                        // use the derived int id.
                        MotionNotificationUtil.INSTANCE.deleteClip(fullNotificationId, clipListRepository, BlinkScope.INSTANCE.getScope());
                    }
                } else if (DISMISS_ACTION.equals(action)) {
                    // A swipe-away only forgets the record; the summary stays until the camera's
                    // last alert is deleted.
                    motionNotificationRepository.deleteByVideoId(notificationId);
                    Timber.d("Dismissing notification with id: %s", notificationId);
                }
            }
        }
    }
}
