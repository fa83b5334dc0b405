/*
 * Turns incoming push message bundles into Android system notifications and acknowledges them to
 * the server. onMessageReceived passes authenticated messages to processNotification, which checks
 * the payload account id and hands matching payloads to processPayload. If the payload asks for a
 * return receipt, processNotification then posts an acknowledgement with exponential backoff
 * retries. processPayload routes by category and event type to one sender per kind of alert. The
 * senders in this class mostly build a deeplink PendingIntent, choose a priority from whether the
 * app is in the foreground, apply notificationCustomization after build and post through
 * NotificationManager, and several also send a NEW_NOTIFICATION local broadcast with the resolved
 * title and message. All of them share the injected application context and repositories held by
 * this singleton.
 */
package com.talnonex.blink.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnonex.blink.MainActivity;
import com.talnonex.blink.R;
import com.talnonex.blink.api.retrofit.AcknowledgeNotificationBody;
import com.talnonex.blink.api.retrofit.RetrofitError;
import com.talnonex.blink.apphome.HomeAppActivity;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.flag.Feature;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.url.UrlKey;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.common.view.ResourceUtilsKt;
import com.talnonex.blink.db.Camera;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MotionNotificationRepository;
import com.talnonex.blink.device.floodlight.FloodlightSubType;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.rx.LoggingSubscriber;
import com.talnonex.blink.support.firebase.message.BackoffException;
import com.talnonex.blink.utils.JavaUtil;
import com.talnonex.blink.utils.MotionNotificationUtil;
import com.talnonex.blink.utils.MotionNotificationUtilOld;
import com.talnonex.blink.utils.NotificationUtil;
import com.talnonex.blink.utils.SyncManager;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Provided as a single instance by the injection graph. Each message is handled with local
 * variables only, so calls for different messages share nothing but the injected collaborators.
 */
@Singleton
public class ProcessNotification {

    /**
     * Log tag passed to Timber and to the acknowledgement subscriber.
     */
    public static final String TAG = "ProcessNotification";

    /**
     * With BACKOFF_BASE 2, retry n waits 2^n seconds: 2, 4, and so on up to 65536. After the first
     * try and 16 retries, the 17th failure ends the acknowledgement with BackoffException. The
     * waits add up to 2^17 - 2 = 131070 seconds, about 36.4 hours.
     */
    private static final int MAX_RETRIES = 16;
    private static final int BACKOFF_BASE = 2;

    /**
     * Public strings below serve as intent extra keys, broadcast actions or payload keys. Whoever
     * reads those intents or broadcasts must use these exact values.
     */
    public static final String BUNDLE = "notification_bundle";
    public static final String NEW_NOTIFICATION = "new_notification";
    public static final String LIVE_VIEW_DEEPLINK = "live_view_deeplink";
    public static final String CLIP_LIST_DEEPLINK = "clip_list_deeplink";
    /**
     * Boolean extra marking the media deeplink built by sendMediaNotification.
     * LOW_BATTERIES_INTENT, LOCAL_STORAGE_INTENT and SYSTEM_OFFLINE_INTENT mark the low battery,
     * local storage and system offline deeplinks in the same way.
     */
    public static final String EARLY_MOTION_NOTIFICATION_INTENT = "early_motion_notification_intent";
    public static final String LOW_BATTERIES_INTENT = "low_batteries_intent";
    public static final String LOCAL_STORAGE_INTENT = "local_storage_intent";
    public static final String MEDIA_ID="media_id_from_notification";
    public static final String SYSTEM_OFFLINE_INTENT = "system_offline_intent";
    /**
     * NOTIFICATION_TARGET and NOTIFICATION_CREATED_AT double as payload keys read from the
     * incoming bundle and as extra keys on the deeplinks. The created_at value is copied through
     * unchanged as a string.
     */
    public static final String NOTIFICATION_TARGET = "target";
    public static final String NOTIFICATION_CAMERA_ID = "target_id";
    public static final String NOTIFICATION_SERVER_CAMERA_ID = "server_target_id";
    public static final String NOTIFICATION_DEVICE = "device";
    public static final String NOTIFICATION_NETWORK_ID = "network_id";
    public static final String NOTIFICATION_CREATED_AT = "created_at";
    public static final String NOTIFICATION_ESTIMATED_CLIP_LENGTH = "estimated_clip_length";
    public static final String NOTIFICATION_TARGET_NAME = "target_name";

    public static final String EARLY_MOTION_NOTIFICATION_COMMAND_ID = "early_command_id";
    /**
     * Same key as NOTIFICATION_TARGET_NAME; both read the payload's target_name field.
     */
    public static final String EARLY_MOTION_CAMERA_NAME = "target_name";

    /**
     * Channel ids handed to NotificationCompat.Builder. On Android 8.0 and later a notification is
     * only shown if a channel with that id has been created.
     */
    public static final String CHANNEL_MOTION = "channel_motion";
    public static final String CHANNEL_SCHEDULE = "channel_schedule";
    public static final String CHANNEL_HEALTH = "channel_health";
    public static final String CHANNEL_SYSTEM_OFFLINE = "channel_system_offline";
    public static final String CHANNEL_GENERAL = "channel_general";
    public static final String CHANNEL_DING = "channel_ding";
    public static final String CHANNEL_LOCAL_STORAGE = "channel_local_storage";

    public static final String COMMAND_ID = "command_id";

    /**
     * Fixed notification ids. A post with a fixed id replaces whatever is showing under it, so
     * sendNotification keeps one general notification on screen and sendUsbNotification keeps one
     * local storage notification.
     */
    private static final int notifyID_SCHEDULE = 2;
    private static final int notifyID_VERIFY_EMAIL = 3;
    private static final int NOTIFY_ID_LOCAL_STORAGE = 4;

    /**
     * Keys read from the incoming push bundle. Values arrive as strings, so numeric ones are
     * parsed where they are used.
     */
    public static final String KEY_COMMAND = "command";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_CREATED_AT = "created_at";
    public static final String KEY_ESTIMATED_CLIP_LENGTH = "estimated_clip_length";
    public static final String KEY_UNIQUE_ID = "unique_id";
    public static final String KEY_CAMERA = "camera";
    public static final String KEY_NETWORK = "network";
    public static final String KEY_SYNC_MODULE_ID = "sync_module_id";
    public static final String KEY_EVENT_TYPE = "event_type";

    /**
     * Read with Boolean.valueOf, so only the text true, in any letter case, turns the receipt on;
     * a missing key gives false.
     */
    private static final String KEY_RETURN_RECEIPT = "return_receipt";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_DEVICE_TYPE = "device_type";
    private static final String KEY_ACCESSORY_TYPE = "accessory_type";
    private static final String KEY_CAMERA_NAME = "camera_name";
    private static final String KEY_NETWORK_NAME = "network_name";
    private static final String KEY_DEVICE_NAME = "device_name";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_TEMPERATURE_ALERT_TYPE = "temp_alert_type";
    private static final String KEY_TEMPERATURE = "temperature";
    private static final String KEY_EVENT_STATUS = "event_status";
    private static final String KEY_STORAGE_TYPE = "storage_type";
    private static final String KEY_FAILED_REASON = "failed_reason";
    private static final String KEY_VIDEO = "video";
    /**
     * Compared with equals, so only this exact lowercase value selects the microSD wording.
     */
    private static final String STORAGE_TYPE_MICROSD = "microsd";

    private static final String KEY_TIER = "tier";

    private static final String KEY_HELP_URL = "help_url";

    private static final String KEY_ACCOUNT_ID = "account_id";

    private static final String KEY_DATA = "data";

    /**
     * Payload device_type values, matched case-sensitively in sendLocalHealthNotification.
     */
    private static final String DEVICE_TYPE_OWL = "owl";
    private static final String DEVICE_TYPE_SNOWY = "snowy";
    private static final String DEVICE_TYPE_SUPERIOR="superior";
    private static final String DEVICE_TYPE_HAWK = "hawk";
    private static final String DEVICE_TYPE_CHIME = "chime";
    private static final String DEVICE_TYPE_DOORBELL = "doorbell";
    private static final String DEVICE_TYPE_CRANE = "chickadee";

    /**
     * Local storage event_type values, matched ignoring case in processPayload. Each one maps to
     * one UsbNotification constant.
     */
    private static final String EVENT_LOCAL_STORAGE_USB_INSERTED = "local_storage_usb_inserted";
    private static final String EVENT_LOCAL_STORAGE_USB_REMOVED = "local_storage_usb_removed";
    private static final String EVENT_LOCAL_STORAGE_USB_FULL = "local_storage_usb_full";
    private static final String EVENT_LOCAL_STORAGE_USB_ALMOST_FULL = "local_storage_usb_almost_full";
    private static final String EVENT_LOCAL_STORAGE_USB_INCOMPATIBLE = "local_storage_usb_incompatible";
    private static final String EVENT_LOCAL_STORAGE_SM_BACKUP_ALMOST_FULL = "local_storage_sm_backup_almost_full";
    private static final String EVENT_LOCAL_STORAGE_SM_BACKUP_FULL = "local_storage_sm_backup_full";
    private static final String EVENT_LOCAL_STORAGE_SM_BACKUP_FAILED = "local_storage_sm_backup_failed";

    /**
     * Plan event types handled by sendNotification, matched ignoring case.
     */
    private static final String EVENT_PLUS_PLAN_ATTACHED_ACTIVE_TRIAL = "event_plus_plan_attached_active_trial";
    private static final String EVENT_PLUS_PLAN_ATTACHED_INACTIVE_TRIAL = "event_plus_plan_attached_inactive_trial";
    private static final String EVENT_BASIC_PLAN_ATTACHED_ACTIVE_TRIAL = "event_basic_plan_attached_active_trial";
    private static final String EVENT_BASIC_PLAN_ATTACHED_INACTIVE_TRIAL = "event_basic_plan_attached_inactive_trial";
    /**
     * Motion-category event types. A motion payload with any other event type, or none, posts
     * nothing.
     */
    private static final String EVENT_CLOUD_MOTION_CLIP = "cloud_motion";
    private static final String EVENT_CAM_TO_SM_MOTION_CLIP = "cam2sm_motion";

    /**
     * Health event types. EVENT_SM_OFFLINE is also reused as a boolean extra key on the system
     * offline deeplink.
     */
    private static final String EVENT_OFFLINE = "offline";
    private static final String EVENT_OWL_OFFLINE = "owl_offline";
    private static final String EVENT_SM_OFFLINE = "sm_offline";
    private static final String EVENT_BATTERY = "battery";
    private static final String EVENT_TEMPERATURE = "temperature";
    /**
     * Media-category event types that select the CV motion and doorbell senders; other media
     * payloads go to sendMediaNotification.
     */
    private static final String EVENT_CV_MOTION = "cv_motion";
    private static final String EVENT_BUTTON_PRESS = "button_press";
    /**
     * Doorbell group key prefix. Local camera id 42 gives the group "ding-42", which keeps each
     * doorbell's presses in their own group.
     */
    private static final String DING_GROUP_KEY_PREFIX = "ding-";

    private static final String NOTIFICATION_MANAGER_IS_NULL="Notification manager is null";

    /**
     * Values of the payload category field, matched ignoring case. A payload without a category is
     * handled as motion.
     */
    private final String CATEGORY_MOTION = "motion";
    private final String CATEGORY_SCHEDULE = "schedule";
    private final String CATEGORY_HEALTH = "health";
    private final String CATEGORY_PING = "ping";
    private final String CATEGORY_GENERAL = "general";
    private final String CATEGORY_MEDIA = "media";
    private final String CATEGORY_LOCAL_STORAGE = "local_storage";

    /**
     * Builds the motion notifications for the media and cloud motion paths. Those paths hand it
     * the intent and ids rather than posting themselves.
     */
    private MotionNotificationUtilOld notificationUtil = new MotionNotificationUtilOld();

    /**
     * Application context supplied by Hilt. It is used for resources, system services,
     * PendingIntents and local broadcasts.
     */
    public Context context;
    private final NotificationApi notificationApi;
    private final OkHttpClient okHttpClient;
    private final SyncManager syncManager;
    private final TierRepository tierRepository;
    private final MotionNotificationRepository motionNotificationRepository;
    private final KeyValuePairRepository keyValuePairRepository;
    private final CredentialRepository credentialRepository;
    private final AccountRepository accountRepository;
    private final CheckAppForegroundedUseCase checkAppForegroundedUseCase;
    private final CvMotionNotifications cvMotionNotifications;
    private final FeatureResolver featureResolver;
    private final SharedPrefsWrapper sharedPrefsWrapper;
    private final ClientOptionRepository clientOptionRepository;

    /**
     * One constant per local storage event. sendUsbNotification uses it to pick the title and
     * message, the tap target, and whether an in-app receiver may take the event instead.
     */
    private enum UsbNotification
    {
        INSERTED,
        REMOVED,
        ALMOST_FULL,
        FULL,
        INCOMPATIBLE,
        SM_BACKUP_ALMOST_FULL,
        SM_BACKUP_FULL,
        SM_BACKUP_FAILED
    }

    /**
     * Names are matched against the failed_reason payload value with valueOf, so the text must
     * equal a constant name exactly, such as USB_REMOVED. GENERAL has no case in
     * sendUsbNotification, so for it the payload message is kept.
     */
    private enum UsbBackupFailedReason
    {
        NO_USB,
        USB_REMOVED,
        USB_EJECTED,
        GENERAL,
        MEMORY_FULL,
        SM_OFFLINE,
    }

    /**
     * Only stores the injected collaborators; no work happens until onMessageReceived.
     */
    @Inject
    public ProcessNotification(@ApplicationContext Context context,
                               NotificationApi notificationApi,
                               OkHttpClient okHttpClient,
                               SyncManager syncManager,
                               TierRepository tierRepository,
                               MotionNotificationRepository motionNotificationRepository,
                               KeyValuePairRepository keyValuePairRepository,
                               CredentialRepository credentialRepository,
                               AccountRepository accountRepository,
                               CheckAppForegroundedUseCase checkAppForegroundedUseCase,
                               CvMotionNotifications cvMotionNotifications,
                               FeatureResolver featureResolver,
                               SharedPrefsWrapper sharedPrefsWrapper,
                               ClientOptionRepository clientOptionRepository) {
        this.context = context;
        this.notificationApi = notificationApi;
        this.okHttpClient = okHttpClient;
        this.syncManager = syncManager;
        this.tierRepository = tierRepository;
        this.motionNotificationRepository = motionNotificationRepository;
        this.keyValuePairRepository = keyValuePairRepository;
        this.credentialRepository=credentialRepository;
        this.accountRepository =accountRepository;
        this.checkAppForegroundedUseCase = checkAppForegroundedUseCase;
        this.cvMotionNotifications = cvMotionNotifications;
        this.featureResolver = featureResolver;
        this.sharedPrefsWrapper = sharedPrefsWrapper;
        this.clientOptionRepository = clientOptionRepository;
    }

    /**
     * Entry point for a received push message. The account id and authentication state are fetched
     * synchronously before anything else. When the user is not authenticated, the message is
     * dropped with no notification and no acknowledgement.
     */
    public void onMessageReceived(String from, Bundle data) {
        Long accountId = accountRepository.getAccountIdBlocking();
        boolean isAuthenticated = credentialRepository.isAuthenticatedBlocking();
        if(isAuthenticated) {
            processNotification(data, accountId);
        }
    }

    /**
     * Shows the payload first, then decides the acknowledgement status, then sends the receipt. A
     * payload for another account is skipped but can still be acknowledged, as UNWANTED.
     */
    private void processNotification(Bundle data, Long accountId) {
        AcknowledgeNotificationBody.Status status = AcknowledgeNotificationBody.Status.RECEIVED;
        // Notifications without an account id are processed for any account
        if(data.getString(KEY_ACCOUNT_ID) == null) {
            processPayload(data);
        } else {
            // The id is compared as text: account 123 matches the payload value "123" but not
            // "0123". A null local account id never matches.
            if (accountId != null && String.valueOf(accountId).equals(data.getString(KEY_ACCOUNT_ID))) {
                processPayload(data);
            } else {
                Timber.tag(TAG).w("Invalid notification accountId...skipping");
            }
        }

        // RECEIVED only when the payload tier equals the current tier and the account ids match as
        // text. A payload with no account_id is still shown above but is acknowledged as UNWANTED.
        // If either check throws, status keeps its initial RECEIVED value.
        try {
            if(data.getString(KEY_TIER) != null &&
                    data.getString(KEY_TIER).equals(tierRepository.getTierBlocking()) &&
                    accountId != null && String.valueOf(accountId).equals(data.getString(KEY_ACCOUNT_ID)))
                status = AcknowledgeNotificationBody.Status.RECEIVED;
            else
                status = AcknowledgeNotificationBody.Status.UNWANTED;
        } catch (Exception e) {
            Timber.e(e);
        }

        // Receipts need both return_receipt true and a tier key; otherwise nothing is sent to the
        // server.
        if(Boolean.valueOf(data.getString(KEY_RETURN_RECEIPT)) &&
                data.containsKey(KEY_TIER) ) {
            // The request runs on the io scheduler and its result is observed on the main thread.
            // The payload's unique_id is sent together with the status.
            notificationApi.acknowledgeNotification(new AcknowledgeNotificationBody(
                    data.getString("unique_id"),
                    status))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(observable -> observable
                            .zipWith(Observable.range(1, MAX_RETRIES+1),
                                    (error, retryCount) -> Pair.create(retryCount, error)
                            ).flatMap(pair -> {
                                // Each upstream error is zipped with a count from
                                // Observable.range(1, 17). Only the first error is also passed to
                                // RetrofitError with the context; later errors are just logged and
                                // retried.
                                if (pair.first == 1L) {
                                    new RetrofitError(pair.second, context, false);
                                }

                                // Count 17 means 16 retries have already failed, so the stream
                                // ends with BackoffException and the subscriber's onError runs.
                                if (pair.first > MAX_RETRIES) {
                                    return Observable.error(new BackoffException(pair.second));
                                }

                                long retries = pair.first;
                                // Wait before the next attempt: retry 1 waits 2 seconds, retry 3
                                // waits 8, and retry 16 waits 65536 seconds, about 18.2 hours.
                                // When the timer emits, retryWhen resubscribes to the request.
                                long sleep = (long) Math.pow(BACKOFF_BASE, retries);
                                Timber.d("Backing off %s seconds after retry %d of %d",
                                        sleep, retries, MAX_RETRIES);
                                return Observable.timer(sleep, TimeUnit.SECONDS);
                            }))
                    .subscribe(new LoggingSubscriber<Object>(TAG, false, context){
                        @Override
                        public void onNext(Object result) {
                            Timber.tag(TAG).d("Notification acknowledged");
                        }

                        @Override
                        public void onError(Throwable e){
                            super.onError(e);
                            Timber.e(e, "Error acknowledging notification");
                        }
                    });
        }
    }

    /**
     * Routes one payload by category, then by event type. Authentication is read again here, so a
     * sign-out between the two reads posts nothing. The category defaults to motion.
     */
    private void processPayload(Bundle data) {
        if(credentialRepository.isAuthenticatedBlocking()) {
            String category = data.getString(KEY_CATEGORY, CATEGORY_MOTION);

            if (category.equalsIgnoreCase(CATEGORY_MOTION)) {
                // Handle motion notifications
                String notificationEventType = data.getString(KEY_EVENT_TYPE);
                // cloud_motion goes to the cloud clip sender and cam2sm_motion to
                // sendCamToSyncModuleMotionNotification; any other motion event type is dropped.
                if(notificationEventType != null && notificationEventType.equalsIgnoreCase(
                        EVENT_CLOUD_MOTION_CLIP)){
                    sendCloudMotionNotification(data);
                }else if(notificationEventType != null && notificationEventType.equalsIgnoreCase(
                        EVENT_CAM_TO_SM_MOTION_CLIP)){
                    sendCamToSyncModuleMotionNotification(data);
                }
            } else if (category.equalsIgnoreCase(CATEGORY_SCHEDULE)) {
                // Handle local schedule notifications
                sendLocalScheduleNotification(data);
            } else if (category.equalsIgnoreCase(CATEGORY_HEALTH)) {
                // Handle camera health notifications and accessory notifications
                String eventType = data.getString(KEY_EVENT_TYPE).toLowerCase();
                // Health event types are lowercased first, so both ACCESSORY_ and accessory_
                // prefixes go to AccessoryNotifications. All other health events go to
                // sendLocalHealthNotification.
                if(eventType.startsWith("accessory")) {
                    String accessoryType = data.getString(KEY_ACCESSORY_TYPE);

                    // CHELAN floodlight accessories are dropped while the OUTDOOR_4_FLOODLIGHT
                    // feature is off. A missing accessory_type never equals the tag, so such a
                    // payload passes on.
                    if (FloodlightSubType.CHELAN.getTag().equalsIgnoreCase(accessoryType) &&
                        !featureResolver.enabled(Feature.OUTDOOR_4_FLOODLIGHT)) {
                        return;
                    }

                    // Handle accessory notifications
                    AccessoryNotifications.sendAccessoryNotification(data, sharedPrefsWrapper, context, syncManager, checkAppForegroundedUseCase);
                } else {
                    sendLocalHealthNotification(data);
                }
            } else if (category.equalsIgnoreCase(CATEGORY_PING)) {
                // Ping payloads post nothing, though processNotification may still acknowledge
                // them.
                Timber.d("Ping notification received");
            } else if (category.equalsIgnoreCase(CATEGORY_GENERAL)) {
                // Handle general notifications
                sendNotification(data);
            } else if (category.equalsIgnoreCase(CATEGORY_MEDIA)) {
                // Handles clip and ding notification. Different notifications based on if the
                // notification is a ding or regular clip
                String notificationEventType = data.getString(KEY_EVENT_TYPE);
                // button_press gives a doorbell notification and cv_motion is handed to
                // CvMotionNotifications. Any other or missing media event type gives the media
                // motion notification.
                if (notificationEventType != null &&
                        notificationEventType.equalsIgnoreCase(EVENT_BUTTON_PRESS)) {
                    sendDoorbellButtonPressNotification(data);
                } else if (notificationEventType != null &&
                        notificationEventType.equalsIgnoreCase(EVENT_CV_MOTION)) {
                    cvMotionNotifications.sendCVMotionNotification(data, context);
                } else {
                    sendMediaNotification(data);
                }
            } else if (category.equalsIgnoreCase(CATEGORY_LOCAL_STORAGE)) {
                // Local storage payloads need the network name, network id and sync module id.
                // Without any one of them, or with an unknown or missing event type, nothing is
                // shown. The two ids are parsed with Long.parseLong, which throws
                // NumberFormatException for non-numeric text.
                String networkName = data.getString(KEY_NETWORK_NAME);
                String networkId = data.getString(KEY_NETWORK);
                String syncModuleId = data.getString(KEY_SYNC_MODULE_ID);
                String title = data.getString(KEY_TITLE);
                String message = data.getString(KEY_MESSAGE);
                String storageType = data.getString(KEY_STORAGE_TYPE);

                if(networkName != null && networkId != null && syncModuleId != null) {
                    String eventType = data.getString(KEY_EVENT_TYPE);
                    if (eventType != null) {
                        if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_USB_INSERTED)) {
                            sendUsbNotification(UsbNotification.INSERTED,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_USB_REMOVED)) {
                            sendUsbNotification(UsbNotification.REMOVED,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_USB_ALMOST_FULL)) {
                            sendUsbNotification(UsbNotification.ALMOST_FULL,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_USB_FULL)) {
                            sendUsbNotification(UsbNotification.FULL,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_USB_INCOMPATIBLE)) {
                            sendUsbNotification(UsbNotification.INCOMPATIBLE,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_SM_BACKUP_ALMOST_FULL)) {
                            // The almost-full event carries its percentage under the data key, and
                            // it is passed on as percentFull.
                            String percentage = data.getString(KEY_DATA);
                            sendUsbNotification(UsbNotification.SM_BACKUP_ALMOST_FULL,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType,
                                    percentage,
                                    null);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_SM_BACKUP_FULL)) {
                            sendUsbNotification(UsbNotification.SM_BACKUP_FULL,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType);
                        } else if (eventType.equalsIgnoreCase(EVENT_LOCAL_STORAGE_SM_BACKUP_FAILED)) {
                            // The failure reason text is passed on and later matched against the
                            // UsbBackupFailedReason names.
                            String failedReason = data.getString(KEY_FAILED_REASON);
                            sendUsbNotification(UsbNotification.SM_BACKUP_FAILED,
                                    networkName,
                                    Long.parseLong(networkId),
                                    Long.parseLong(syncModuleId),
                                    title,
                                    message,
                                    storageType,
                                    null,
                                    failedReason);
                        }
                    }
                }
            } else {
                // Send any other notifications
                sendNotification(data);
            }
        }
    }

    /**
     * Posts the early motion alert for a media clip; both the camera and target keys are required.
     * The local camera id comes from getCameraId. The notification id is random, so two alerts for
     * the same camera normally get separate ids.
     */
    private void sendMediaNotification(Bundle data) {
        if (data.containsKey(KEY_CAMERA) && data.containsKey(NOTIFICATION_TARGET)) {
            String targetName = data.getString(EARLY_MOTION_CAMERA_NAME);
            String commandId = data.getString(KEY_COMMAND);
            String networkId = data.getString(KEY_NETWORK);
            String createdAt = data.getString(NOTIFICATION_CREATED_AT);
            String estimatedClipLength = data.getString(KEY_ESTIMATED_CLIP_LENGTH);
            String serverCameraId = data.getString(KEY_CAMERA, "");
            String targetDevice = data.getString(NOTIFICATION_TARGET, "");
            long localCameraId = getCameraId(serverCameraId, targetDevice);

            Random idRandom = new Random();
            // nextInt(Integer.MAX_VALUE) gives a value from 0 to Integer.MAX_VALUE - 1, never
            // negative.
            final int noteId = idRandom.nextInt(Integer.MAX_VALUE);
            // Deeplink for the early motion notification
            Intent liveViewIntent = new Intent(context, MainActivity.class)
                    .putExtra("deeplink_from_notification", true)
                    .putExtra(EARLY_MOTION_NOTIFICATION_INTENT, true)
                    .putExtra(NOTIFICATION_DEVICE, targetDevice)
                    .putExtra(NOTIFICATION_CAMERA_ID, localCameraId)
                    .putExtra(NOTIFICATION_SERVER_CAMERA_ID, serverCameraId)
                    .putExtra(EARLY_MOTION_NOTIFICATION_COMMAND_ID, commandId)
                    .putExtra(NOTIFICATION_NETWORK_ID, networkId)
                    .putExtra(NOTIFICATION_CREATED_AT, createdAt)
                    .putExtra(NOTIFICATION_ESTIMATED_CLIP_LENGTH, estimatedClipLength)
                    .putExtra("EXTRA_SKIP_APP_UPDATE", true);

            // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity at the top of the
            // task and delivers this intent through onNewIntent, instead of creating a second
            // instance.
            liveViewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Any value type is accepted through toString. A missing value becomes "", which fails
            // to parse, so createdAtMillis ends up null instead of an exception being thrown.
            Long createdAtMillis =  timeToEpochMillis(data.get(NOTIFICATION_CREATED_AT) != null ?
                    data.get(NOTIFICATION_CREATED_AT).toString() : "");

            // The application context, random id, camera id, name, time and intent go to
            // MotionNotificationUtilOld, which takes over building the alert.
            notificationUtil.createMotionAlertNotifications(context.getApplicationContext(),
                    CHANNEL_MOTION,
                    localCameraId,
                    noteId,
                    targetName,
                    createdAtMillis,
                    liveViewIntent,
                    checkAppForegroundedUseCase,
                    sharedPrefsWrapper);
        }
    }

    /**
     * Posts the cloud clip notification. The foreground state is read before any building starts.
     * The video id defaults to 0 without a video key, and a non-numeric value throws
     * NumberFormatException.
     */
    private void sendCloudMotionNotification(Bundle data) {
        boolean isForegrounded = checkAppForegroundedUseCase.invoke();
        long videoId = 0;
        if (data.containsKey(KEY_VIDEO)) {
            videoId = Long.valueOf(data.getString(KEY_VIDEO));
        }
        // Defaults of "" keep these extras non-null when the camera or target key is missing.
        String serverCameraId = data.getString(KEY_CAMERA, "");
        String device = data.getString(NOTIFICATION_TARGET, "");

        // Deeplink to cloud storeage clip viewer app
        Intent motionClipIntent = new Intent(context, MainActivity.class)
                .putExtra("deeplink_from_notification", true)
                .putExtra("EXTRA_SKIP_APP_UPDATE", true)
                .putExtra(CLIP_LIST_DEEPLINK, true)
                .putExtra(MEDIA_ID,videoId)
                .putExtra(NOTIFICATION_DEVICE, device)
                .putExtra(NOTIFICATION_SERVER_CAMERA_ID, serverCameraId)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Only payloads with a camera key are shown; otherwise the intent built above is
        // discarded.
        if (data.containsKey(KEY_CAMERA)) {
            // The notification id is derived from the video id by
            // MotionNotificationUtil.toNotificationId. The camera id follows the six-digit rule of
            // getCloudMotionCameraId.
            final int cloudMotionNotificationId = MotionNotificationUtil.INSTANCE.toNotificationId(videoId);
            final int localCameraId = getCloudMotionCameraId(data.getString(KEY_CAMERA));
            Long createdAtMillis = timeToEpochMillis(data.get(NOTIFICATION_CREATED_AT) != null ?
                    data.get(NOTIFICATION_CREATED_AT).toString() : "");
            // The HTTP client and all repositories are passed along, and
            // MotionNotificationUtilOld.createNotification does the building from here.
            notificationUtil.createNotification(context.getApplicationContext(),
                    cloudMotionNotificationId,
                    videoId,
                    localCameraId,
                    serverCameraId,
                    device,
                    createdAtMillis,
                    motionClipIntent,
                    data,
                    isForegrounded,
                    CHANNEL_MOTION,
                    okHttpClient,
                    motionNotificationRepository,
                    keyValuePairRepository,
                    credentialRepository,
                    sharedPrefsWrapper);
        }
    }

    /**
     * Posts one notification per cam2sm clip plus a summary for each camera. The local camera id
     * is cast to int for the group key and the summary id, so a value above Integer.MAX_VALUE
     * keeps only its low 32 bits.
     */
    private void sendCamToSyncModuleMotionNotification(Bundle data) {
        if (data.containsKey(KEY_CAMERA) && data.containsKey(NOTIFICATION_TARGET)) {
            final long localCameraId = getCameraId(data.getString(KEY_CAMERA), data.getString(NOTIFICATION_TARGET));
            final int localCameraIdInt = (int) localCameraId;
            String networkId = data.getString(KEY_NETWORK);
            String createdAt = data.getString(NOTIFICATION_CREATED_AT);

            Intent liveViewIntent = new Intent(context, MainActivity.class)
                    .putExtra("deeplink_from_notification", true)
                    .putExtra("EXTRA_SKIP_APP_UPDATE", true)
                    .putExtra(LIVE_VIEW_DEEPLINK, true)
                    .putExtra(NOTIFICATION_CAMERA_ID, localCameraId)
                    .putExtra(NOTIFICATION_NETWORK_ID, networkId)
                    .putExtra(NOTIFICATION_CREATED_AT, createdAt)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Request code 0 with FLAG_UPDATE_CURRENT. Android matches PendingIntents by request
            // code and Intent.filterEquals, which ignores extras, so this call replaces the extras
            // of any existing code-0 MainActivity PendingIntent with this clip's extras.
            PendingIntent activityPending = PendingIntent.getActivity(context, 0, liveViewIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

            // The title fills the motion_detected_at_your format with the payload's camera_name.
            String summaryText = context.getString(R.string.motion_detected_at_your,
                    data.getString(KEY_CAMERA_NAME));

            Long createdAtMillis = timeToEpochMillis(data.get(NOTIFICATION_CREATED_AT) != null ?
                    data.get(NOTIFICATION_CREATED_AT).toString() : "");

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_MOTION)
                    .setColor(ResourcesCompat.getColor(
                            context.getApplicationContext().getResources(),
                            R.color.blink_primary_base,
                            null))
                    .setSmallIcon(R.drawable.ic_blink_notif_b)
                    .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentTitle(summaryText)
                    .setGroup(String.valueOf(localCameraIdInt))
                    .setContentIntent(activityPending);

            // The timestamp is shown only when created_at parsed; otherwise the builder's default
            // time is left in place.
            if (createdAtMillis != null) {
                notificationBuilder.setWhen(createdAtMillis)
                    .setShowWhen(true);
            }

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // this code is to increase priority/importance of heads up notification
            if (notificationManager != null &&  !checkAppForegroundedUseCase.invoke()) {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            } else {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            }
            // notificationCustomization runs after build because it writes a field of the built
            // Notification, which the builder no longer controls.
            Notification notificationMain = notificationBuilder.build();

            notificationCustomization(notificationMain);
            if (notificationManager != null) {
                // The id is the current time in milliseconds cut to int, so each clip gets its own
                // entry. The cast can give negative ids, which notify accepts.
                notificationManager.notify((int) System.currentTimeMillis(), notificationMain);
                // A separate PendingIntent with a time-based request code, so the summary's tap
                // target does not share the code-0 PendingIntent used by the clip.
                PendingIntent pendingIntent1 = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), liveViewIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                Notification notification = MotionNotificationUtilOld.buildMotionClipSummary(context,
                        data.getString(KEY_CAMERA_NAME),
                        String.valueOf(localCameraIdInt),
                        CHANNEL_MOTION,
                        pendingIntent1);
                // The summary is posted under the camera id with the same group key. Each new clip
                // for that camera therefore replaces the previous summary instead of adding
                // another.
                notificationManager.notify(localCameraIdInt, notification);
            }
        }
    }

    /**
     * Posts a doorbell press and its group summary on the ding channel, only when the camera and
     * target keys are present.
     */
    private void sendDoorbellButtonPressNotification(Bundle data) {
        if (data.containsKey(KEY_CAMERA) && data.containsKey(NOTIFICATION_TARGET)) {
            String summaryText = context.getString(
                    R.string.someone_is_at_your_x, data.getString(NOTIFICATION_TARGET_NAME));
            String networkId = data.getString(KEY_NETWORK);
            String createdAt = data.getString(NOTIFICATION_CREATED_AT);
            String serverCameraId = data.getString(KEY_CAMERA, "");
            String targetDevice = data.getString(NOTIFICATION_TARGET, "");
            long localCameraId = getCameraId(serverCameraId, targetDevice);
            // Negated camera id: camera 42 gives -42. This serves as the PendingIntent request
            // code and the summary id, so each doorbell has one summary and its own PendingIntent.
            // For positive camera ids these ids stay apart from the camera-id summaries of
            // sendCamToSyncModuleMotionNotification.
            int notificationId = (int) -localCameraId;
            String Group = DING_GROUP_KEY_PREFIX + localCameraId;
            // Set deeplink to live view
            Intent liveViewIntent = new Intent(context, MainActivity.class)
                    .putExtra("deeplink_from_notification", true)
                    .putExtra("EXTRA_SKIP_APP_UPDATE", true)
                    .putExtra(LIVE_VIEW_DEEPLINK, true)
                    .putExtra(NOTIFICATION_DEVICE, targetDevice)
                    .putExtra(NOTIFICATION_CAMERA_ID, localCameraId)
                    .putExtra(NOTIFICATION_SERVER_CAMERA_ID, serverCameraId)
                    .putExtra(NOTIFICATION_NETWORK_ID, networkId)
                    .putExtra(NOTIFICATION_CREATED_AT, createdAt)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent activityPending = PendingIntent.getActivity(context, notificationId,
                    liveViewIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_DING);

            // The ding sound resource is turned into a Uri by getSoundUri.
            Uri sound = ResourceUtilsKt.getSoundUri(context.getResources(),
                    R.raw.ding_notification);

            notificationBuilder
                    .setColor(ResourcesCompat.getColor(
                            context.getApplicationContext().getResources(),
                            R.color.blink_primary_base,
                            null))
                    .setSmallIcon(R.drawable.ic_blink_notif_b)
                    .setSound(sound)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentTitle(summaryText)
                    .setGroup(Group)
                    .setContentIntent(activityPending);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // this code is to increase priority/importance of heads up notification
            if (notificationManager != null &&  !checkAppForegroundedUseCase.invoke()) {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            } else {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
            }
            Notification notificationMain = notificationBuilder.build();

            notificationCustomization(notificationMain);

            if (notificationManager != null) {
                // Each press is a separate entry keyed by the current time; the summary below is
                // replaced on every press.
                notificationManager.notify((int) System.currentTimeMillis(), notificationMain);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), liveViewIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                Notification notification = MotionNotificationUtilOld.buildMotionClipSummary(context,
                        data.getString(KEY_CAMERA_NAME),
                        Group,
                        CHANNEL_DING,
                        pendingIntent);
                notificationManager.notify(notificationId, notification);
            }
        }
    }

    /**
     * Shows an arm or disarm schedule result. The title comes from event_type and the message from
     * event_status, filled with network_name. The same text is also broadcast for in-app use.
     */
    private void sendLocalScheduleNotification(Bundle data) {
        if(data == null) return;

        Bundle bundleNew = new Bundle();
        bundleNew.putAll(data);
        // A missing key becomes "", which matches none of the checks below and leaves the title
        // and message empty.
        String eventStatus = !data.containsKey(KEY_EVENT_STATUS) ?
                "" : data.getString(KEY_EVENT_STATUS);
        String eventType = !data.containsKey(KEY_EVENT_TYPE) ?
                "" : data.getString(KEY_EVENT_TYPE);
        String message = "";
        String title = "";

        // Check scheduling event type. Default to balnk if non matching
        if(eventType != null && eventType.compareToIgnoreCase("scheduled_arm") == 0) {
            title = context.getString(R.string.schedule_arm);
        } else if(eventType != null && eventType.compareToIgnoreCase("scheduled_disarm") == 0) {
            title = context.getString(R.string.schedule_disarm);
        }

        // Check scheduling event status. Default to blank if non matching
        if(eventType != null && eventType.compareToIgnoreCase("scheduled_arm") == 0){
            // A status of succeeded, failed or unknown picks the message. Any other status leaves
            // the message empty while the title stays set.
            if(eventStatus != null && eventStatus.compareToIgnoreCase("succeeded")==0){
                message = context.getString(R.string.schedule_arm_successful, data.get( KEY_NETWORK_NAME));

            } else if(eventStatus != null && eventStatus.compareToIgnoreCase("failed")==0) {
                message = context.getString(R.string.schedule_arm_failed, data.get( KEY_NETWORK_NAME));

            } else if(eventStatus != null && eventStatus.compareToIgnoreCase("unknown")==0){
                message = context.getString(R.string.schedule_arm_unknown_status, data.get( KEY_NETWORK_NAME));
            }
        } else if(eventType != null && eventType.compareToIgnoreCase("scheduled_disarm") == 0){
            if(eventStatus != null && eventStatus.compareToIgnoreCase("succeeded")==0){
                message = context.getString(R.string.schedule_disarm_successful, data.get(KEY_NETWORK_NAME));

            } else if(eventStatus != null && eventStatus.compareToIgnoreCase("failed")==0) {
                message = context.getString(R.string.schedule_disarm_failed,  data.get(KEY_NETWORK_NAME));

            } else if(eventStatus != null && eventStatus.compareToIgnoreCase("unknown")==0){
                message = context.getString(R.string.schedule_disarm_unknown_status,  data.get(KEY_NETWORK_NAME));
            }
        }

        // Without event type and event status, fall back to a generic title and use the
        // payload title as the message
        if(!data.containsKey(KEY_EVENT_TYPE) && !data.containsKey(KEY_EVENT_STATUS)){
            // This fallback needs both keys to be absent. With only one of them present, the title
            // or the message can stay empty.
            title = context.getString(R.string.scheduling);
            message = data.getString(KEY_TITLE);
        }

        // Deeplink to home on click
        Intent deeplinkIntent = new Intent(context, MainActivity.class);
        // Request code 0 and FLAG_UPDATE_CURRENT, so this shares one PendingIntent with other
        // code-0 MainActivity intents of the same filter and rewrites its extras.
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deeplinkIntent.putExtra("is_secure_deeplink", true);
        PendingIntent btnIntent = PendingIntent.getActivity(context, 0,
                deeplinkIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context, CHANNEL_SCHEDULE)
                .setColor(ResourcesCompat.getColor(
                        context.getApplicationContext().getResources(),
                        R.color.blink_primary_base,
                        null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(btnIntent);

        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // this code is to increase priority/importance of heads up notification
        if(!checkAppForegroundedUseCase.invoke()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        Notification notification = notificationBuilder.build();
        notificationCustomization(notification);

        if (notificationManager != null) {
            // Time-based id, so successive schedule results stack instead of replacing each other.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        } else{
            Timber.e(NOTIFICATION_MANAGER_IS_NULL);
        }

        // Foreground variant
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(
                new Intent(NEW_NOTIFICATION)
                        .putExtras(bundleNew)
                        .putExtra(KEY_TITLE, title)
                        .putExtra(KEY_MESSAGE, message)
        );
    }

    /**
     * Sets a vibration pattern of 1000 ms off, then 1000 ms on, in the built Notification's
     * deprecated vibrate field. On Android 8.0 and later the channel's vibration setting is used
     * instead.
     */
    public void notificationCustomization(Notification notification) {
        notification.vibrate = new long[] {1000, 1000};
    }

    /**
     * Shows a device health alert. The device type picks the wording and the default title, while
     * the event type picks the channel, the message and the tap target. A help_url can replace the
     * tap target.
     */
    private void sendLocalHealthNotification(Bundle data) {
        if(data==null) {
            return;
        }

        String title = "", message = "";

        Bundle bundleNew = new Bundle();
        bundleNew.putAll(data);
        String deviceName = data.getString(KEY_DEVICE_NAME);
        String deviceType = data.getString(KEY_DEVICE_TYPE);
        String deviceId = data.getString(KEY_DEVICE_ID);
        String eventType = !data.containsKey(KEY_EVENT_TYPE) ?
                "" : data.getString(KEY_EVENT_TYPE);

        boolean isInLowBatteryIntent = false;

        String deviceString = "";
        // Noun used in messages: owl, snowy, hawk and chickadee give camera, and superior gives
        // floodlight camera. Any other type is used as is, for example doorbell, and a missing
        // type leaves it empty.
        if(deviceType != null){
            if(deviceType.equals(DEVICE_TYPE_OWL) ||
                    deviceType.equals(DEVICE_TYPE_SNOWY) ||
                    deviceType.equals(DEVICE_TYPE_HAWK) ||
                    deviceType.equals(DEVICE_TYPE_CRANE))
                deviceString = "camera";
            else if(deviceType.equals(DEVICE_TYPE_SUPERIOR))
                deviceString = "floodlight camera";
            else
                deviceString = deviceType;

            // Default title. chickadee and unlisted types get none, so the title stays empty
            // unless an event branch below sets one.
            switch (deviceType){
                case DEVICE_TYPE_OWL:
                case DEVICE_TYPE_SNOWY:
                case DEVICE_TYPE_HAWK:
                case DEVICE_TYPE_SUPERIOR:
                    title = context.getString(R.string.camera_health);
                    break;
                case DEVICE_TYPE_DOORBELL:
                    title = context.getString(R.string.doorbell_health);
                    break;
                case DEVICE_TYPE_CHIME:
                    title = context.getString(R.string.chime_health);
                    break;
            }
        }
        NotificationCompat.Builder notificationBuilder;

        // Battery alerts always use the camera_health title. They also switch off the help_url
        // override, so the low batteries deeplink stays the tap target.
        if(eventType != null && eventType.equalsIgnoreCase(EVENT_BATTERY)){
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);
            title = context.getString(R.string.camera_health);

            message = context.getString(R.string.camera_batteries_are_low, deviceName);

            isInLowBatteryIntent = true;

            // Deeplink to the low batteries screen
            String targetDevice = data.getString(NOTIFICATION_TARGET, "");
            if(deviceId != null) {
                // The local camera id comes from device_id and target. Without a device_id, no tap
                // target is set.
                long cameraId = getCameraId(deviceId, targetDevice);
                Intent deeplinkIntent = new Intent(context, MainActivity.class)
                        .putExtra("deeplink_from_notification", true)
                        .putExtra(LOW_BATTERIES_INTENT, true)
                        .putExtra(NOTIFICATION_CAMERA_ID, cameraId)
                        .putExtra("EXTRA_SKIP_APP_UPDATE", true);
                deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                PendingIntent intent = PendingIntent.getActivity(context, 0,
                        deeplinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                notificationBuilder.setContentIntent(intent);
            }
        } else if(eventType != null && (eventType.equalsIgnoreCase(EVENT_OFFLINE)
                || eventType.equalsIgnoreCase(EVENT_OWL_OFFLINE))){
            // Offline message: a device named Porch of type owl fills the template with Porch and
            // camera. Doorbells also get the doorbell_offline title.
            message = context.getString(R.string.your_x_y_is_offline_period,
                    deviceName,
                    deviceString);

            if(deviceType != null && deviceType.equals(DEVICE_TYPE_DOORBELL))
                title = context.getString(R.string.doorbell_offline);

            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);

        } else if(eventType != null && eventType.equalsIgnoreCase(EVENT_TEMPERATURE)){
            title = context.getString(R.string.camera_temperature);
            String tempAlertType = data.getString(KEY_TEMPERATURE_ALERT_TYPE);
            // low, high and in_range choose the message; any other alert type leaves it empty. The
            // temperature argument is formatted by getTemperatureUnit.
            if(tempAlertType != null && tempAlertType.equalsIgnoreCase("low")){
                message = context.getString(R.string
                                .temperature_alert_low,
                        deviceName,
                        getTemperatureUnit(data.getString(KEY_TEMPERATURE)));
            } else if(tempAlertType != null && tempAlertType.equalsIgnoreCase("high")){
                message = context.getString(R.string
                                .temperature_alert_high,
                        deviceName,
                        getTemperatureUnit(data.getString(KEY_TEMPERATURE)));
            }else if(tempAlertType != null && tempAlertType.equalsIgnoreCase("in_range")){
                message = context.getString(R.string
                                .temperature_alert_in_range,
                        deviceName,
                        getTemperatureUnit(data.getString(KEY_TEMPERATURE)));
            }

            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);

        } else if(eventType != null && eventType.equalsIgnoreCase("usage_warning")){
            // Check for userdisabled usage warning pref here
            if (!sharedPrefsWrapper.isCameraUsageWarningEnabled())
                return;

            // Reached only with usage warnings enabled; otherwise the method has already returned,
            // with nothing posted or broadcast.
            notificationBuilder = new NotificationCompat.Builder(
            context, CHANNEL_HEALTH);

            // Doorbells get their own title and message. Every other type, including a missing
            // one, gets the battery usage wording.
            if(deviceType != null && deviceType.equals(DEVICE_TYPE_DOORBELL)) {
                title = context.getString(R.string.doorbell_usage);
                message = context
                    .getString(R.string.battery_usage_message_doorbell,
                            deviceName);
            } else {
                title = context.getString(R.string.battery_usage);
                message = context
                    .getString(R.string.battery_usage_message,
                            deviceName);
            }
        } else if(eventType != null && eventType.equalsIgnoreCase("lfr")){
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);
            message = context
                    .getString(R.string.connectivity_issues_message,
                            deviceName,
                            deviceString);
        } else if(eventType != null && eventType.equalsIgnoreCase("wifi")){
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);
            message = context
                    .getString(R.string.wifi_issues_message,
                            deviceName,
                            deviceString);
        } else if(eventType != null && eventType.equalsIgnoreCase("bandwidth")){
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);

            message = context
                    .getString(R.string.upload_issues_message,
                            deviceName,
                            deviceString);
        } else if(eventType != null && eventType.equalsIgnoreCase(EVENT_SM_OFFLINE) && data.containsKey(KEY_NETWORK_NAME)){
            // Uses its own channel, separate from the other health alerts.
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_SYSTEM_OFFLINE);

            title = context.getString(R.string.system_offline);
            message = context.getString(R.string.sm_offline_message, data.getString(KEY_NETWORK_NAME));

            // Deeplink to the offline system
            Intent deeplinkIntent = new Intent(context, MainActivity.class)
                            .putExtra("deeplink_from_notification", true)
                            .putExtra(EVENT_SM_OFFLINE, true)
                            // A string, as the start reads network_id (getNotificationExtras).
                            .putExtra(NOTIFICATION_NETWORK_ID, data.getString(KEY_NETWORK))
                            .putExtra(SYSTEM_OFFLINE_INTENT, true);
            deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_ONE_SHOT as for the battery deeplink, so the tap can be used once.
            PendingIntent intent = PendingIntent.getActivity(context, 0,
                    deeplinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder.setContentIntent(intent);

        } else{
            // Unknown event types use the health channel, a title from the device type and an
            // empty message. They have no tap target unless help_url is present.
            notificationBuilder = new NotificationCompat.Builder(
                    context, CHANNEL_HEALTH);
        }

        // Shared look for every branch; BigTextStyle shows the full message when the notification
        // is expanded.
        notificationBuilder
                .setColor(ResourcesCompat.getColor(
                        context.getApplicationContext().getResources(),
                        R.color.blink_primary_base,
                        null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));


        // A help_url makes the tap open that address in a browser and replaces any deeplink set
        // above, except for battery alerts.
        if(data.containsKey(KEY_HELP_URL) && !isInLowBatteryIntent){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(data.getString(KEY_HELP_URL)));
            // No FLAG_ONE_SHOT here, unlike the deeplinks, so the browser tap is not limited to
            // one use.
            PendingIntent intent = PendingIntent.getActivity(context, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder.setContentIntent(intent);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // this code is to increase priority/importance of heads up notification
        if(notificationManager != null && !checkAppForegroundedUseCase.invoke()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        Notification notification = notificationBuilder.build();
        notificationCustomization(notification);

        // Broadcasts only when no NotificationManager is available, unlike the schedule and
        // general senders, which always broadcast.
        if (notificationManager != null) {
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        } else {
            bundleNew.putAll(data);

            // Foreground variant
            LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(
                    new Intent(NEW_NOTIFICATION)
                            .putExtras(bundleNew)
                            .putExtra(KEY_TITLE, title)
                            .putExtra(KEY_MESSAGE, message)
            );
        }
    }

    /**
     * Short form for events without a percentage or failure reason; it passes null for both.
     */
    private void sendUsbNotification(UsbNotification notificationType,
                                     String networkName,
                                     Long LocalNetworkId,
                                     Long syncModuleId,
                                     String title,
                                     String message,
                                     String storageType) {
        sendUsbNotification(notificationType, networkName, LocalNetworkId, syncModuleId, title,
                message,
                storageType,
                null,
                null);
    }

    /**
     * Posts a local storage alert. The switch below overwrites the payload title and message in
     * every case but one: the message is kept for a backup failure whose reason is GENERAL.
     */
    private void sendUsbNotification(UsbNotification notificationType,
                                     String networkName,
                                     Long localNetworkId,
                                     Long syncModuleId,
                                     String title,
                                     String message,
                                     String storageType,
                                     String percentFull,
                                     String failedReason) {
        // No notification when a local receiver takes the local storage event;
        // backup failures are always shown
        if(notificationType != UsbNotification.SM_BACKUP_FAILED) {
            // LocalBroadcastManager.sendBroadcast returns true when at least one receiver is
            // registered for the action. In that case the method returns before posting anything
            // or broadcasting NEW_NOTIFICATION.
            boolean result = LocalBroadcastManager.getInstance(this.context)
                    .sendBroadcast(new Intent(LOCAL_STORAGE_INTENT));

            if (result) {
                return;
            }
        }

        // microsd picks the microSD card wording; any other storage type gets the USB device
        // wording.
        String msd = storageType.equals(STORAGE_TYPE_MICROSD) ? this.context.getString(R.string.microsd_card) : this.context.getString(R.string.usb_storage_device);

        switch (notificationType)
        {
            case INSERTED:
                title = this.context.getString(R.string.storage_device_inserted, msd);
                message = this.context.getString(R.string.storage_device_inserted_message, msd, networkName);
                break;
            case REMOVED:
                title = this.context.getString(R.string.storage_device_removed, msd);
                message = this.context.getString(R.string.storage_device_removed_from_x, msd, networkName);
                break;
            case ALMOST_FULL:
                title = this.context.getString(R.string.approaching_storage_limit, msd, networkName);
                message = this.context.getString(R.string.free_up_space_to_maintain_sync);
                break;
            case FULL:
                title = this.context.getString(R.string.storage_device_at_storage_limit, msd, networkName);
                message = this.context.getString(R.string.clips_will_not_be_synced);
                break;
            case INCOMPATIBLE:
                title = this.context.getString(R.string.storage_device_incompatible, msd);
                message = this.context.getString(R.string.storage_device_incompatible_message, msd, networkName);
                break;
            case SM_BACKUP_ALMOST_FULL:
                title = this.context.getString(R.string.clip_backup_warning_title, networkName);
                message = this.context.getString(R.string.clip_backup_warning_message, msd);
                break;
            case SM_BACKUP_FULL:
                title = this.context.getString(R.string.clip_backup_full_on_x, networkName);
                message = this.context.getString(R.string.clip_backup_full_message, networkName, msd);
                break;
            case SM_BACKUP_FAILED:
                title = this.context.getString(R.string.clip_backup_failed);
                // isInEnum is checked first because valueOf throws IllegalArgumentException for a
                // name that is not a constant. Reasons that do not match get the generic
                // clip_backup_failed_on_x message.
                if (JavaUtil.isInEnum(failedReason, UsbBackupFailedReason.class)) {
                    switch (UsbBackupFailedReason.valueOf(failedReason))
                    {
                        case NO_USB:
                            message = this.context.getString(R.string.clip_backup_failed_on_x_no_storage_device, networkName, msd);
                            break;
                        case USB_REMOVED:
                            message = this.context.getString(R.string.clip_backup_failed_on_x_storage_device_removed, networkName, msd);
                            break;
                        case USB_EJECTED:
                            message = this.context.getString(R.string.clip_backup_failed_on_x_storage_device_ejected, networkName, msd);
                            break;
                        case MEMORY_FULL:
                            message = this.context.getString(R.string.clip_backup_failed_on_x_memory_full_storage_device, networkName, msd);
                            break;
                        case SM_OFFLINE:
                            // The offline wording takes only the network name.
                            message = this.context.getString(R.string.clip_backup_failed_on_x_offline, networkName);
                            break;
                    }
                } else {
                    message = this.context.getString(R.string.clip_backup_failed_on_x, networkName);
                }
                break;
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                this.context, CHANNEL_LOCAL_STORAGE)
                .setColor(ResourcesCompat.getColor(
                        this.context.getApplicationContext().getResources(),
                        R.color.blink_primary_base,
                        null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(this.context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        Intent deeplinkIntent;
        // Backup failures and incompatible devices open the localized troubleshooting page in a
        // browser. The other events deeplink to MainActivity, with the network id as a string and
        // the sync module id as a Long extra.
        if (notificationType == UsbNotification.SM_BACKUP_FAILED || notificationType == UsbNotification.INCOMPATIBLE) {
            deeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(NotificationUtil.getLocalizedUrl(this.context, UrlKey.LOCAL_STORAGE_TROUBLESHOOTING).getUrl()));
        } else {
            deeplinkIntent = new Intent(this.context, MainActivity.class)
                    .putExtra("deeplink_from_notification", true)
                    .putExtra(NOTIFICATION_NETWORK_ID, String.valueOf(localNetworkId))
                    .putExtra(KEY_SYNC_MODULE_ID, syncModuleId)
                    .putExtra(LOCAL_STORAGE_INTENT, true)
                    .putExtra("EXTRA_SKIP_APP_UPDATE", true);

            deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // Request code 0 with FLAG_ONE_SHOT, for both kinds of tap target.
        PendingIntent intent = PendingIntent.getActivity(this.context, 0,
                deeplinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.setContentIntent(intent);

        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // this code is to increase priority/importance of heads up notification
        if(!checkAppForegroundedUseCase.invoke()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        Notification notification = notificationBuilder.build();

        notificationCustomization(notification);

        if (notificationManager != null) {
            // Fixed id NOTIFY_ID_LOCAL_STORAGE, so a new local storage alert replaces the one on
            // screen.
            notificationManager.notify(NOTIFY_ID_LOCAL_STORAGE, notification);
        } else {
            Timber.e(NOTIFICATION_MANAGER_IS_NULL);
        }

        // Foreground variant
        LocalBroadcastManager.getInstance(this.context.getApplicationContext()).sendBroadcast(
            new Intent(NEW_NOTIFICATION)
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_MESSAGE, message)
        );
    }

    /**
     * Shows general notifications and any payload whose category is not otherwise handled. The
     * title and message come from the payload unless a plan event overrides them. By default, a
     * tap opens HomeAppActivity.
     */
    private void sendNotification(Bundle data) {
        String title = "";
        String message = "";

        Bundle bundleNew = new Bundle();
        bundleNew.putAll(data);
        if(data.getString(KEY_MESSAGE)!=null)
            message = data.getString(KEY_MESSAGE);
        if(data.getString(KEY_TITLE)!=null){
            title = data.getString(KEY_TITLE);
        }

        // Deeplink to home on click
        Intent deeplinkIntent = new Intent(context, HomeAppActivity.class);
        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        deeplinkIntent.putExtra("is_secure_deeplink", true);


        String eventType = data.getString(KEY_EVENT_TYPE);
        if(eventType != null && eventType.equalsIgnoreCase(EVENT_PLUS_PLAN_ATTACHED_ACTIVE_TRIAL)){
            title = context.getString(R.string.blink_plus);

            // Plus plan with an active trial: accounts in Canada get the no_free message variant,
            // and all others get the standard one.
            if(!accountRepository.isInCountryBlocking(Locale.CANADA))
                message = context.getString(R.string.plus_plan_attached_active_trial_message);
            else
                message = context.getString(R.string.plus_plan_attached_active_trial_message_no_free);
        } else if(eventType != null && eventType.equalsIgnoreCase(EVENT_PLUS_PLAN_ATTACHED_INACTIVE_TRIAL)){
            title = context.getString(R.string.plus_plan_active);
            message = context.getString(R.string.plus_plan_attached_inactive_trial_message);
        } else if(eventType != null &&
                (eventType.equalsIgnoreCase(EVENT_BASIC_PLAN_ATTACHED_ACTIVE_TRIAL) ||
                        eventType.equalsIgnoreCase(EVENT_BASIC_PLAN_ATTACHED_INACTIVE_TRIAL))){

            if(eventType.equalsIgnoreCase(EVENT_BASIC_PLAN_ATTACHED_ACTIVE_TRIAL)){
                title = context.getString(R.string.basic_plan);
                message = context.getString(R.string.basic_plan_attached_inactive_message);
            } else if(eventType.equalsIgnoreCase(EVENT_BASIC_PLAN_ATTACHED_INACTIVE_TRIAL)){
                title = context.getString(R.string.basic_plan_active);
                message = context.getString(R.string.basic_plan_attached_active_message);
            }

            // Basic plan events replace the tap target with a MainActivity deeplink carrying
            // open_manage_plans.
            deeplinkIntent = new Intent(context, MainActivity.class);
            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            deeplinkIntent.putExtra("is_secure_deeplink", true);
            deeplinkIntent.putExtra("deeplink_from_notification", true);
            deeplinkIntent.putExtra("open_manage_plans", true);
        }

        // One-shot with request code 0, so the tap can be used once.
        PendingIntent btnIntent = PendingIntent.getActivity(context, 0,
                deeplinkIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                context, CHANNEL_GENERAL)
                .setColor(ResourcesCompat.getColor(
                        context.getApplicationContext().getResources(),
                        R.color.blink_primary_base,
                        null))
                .setSmallIcon(R.drawable.ic_blink_notif_b)
                .setSound(ResourceUtilsKt.getSoundUri(context.getResources(), R.raw.motion_notification))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(title)
                .setContentIntent(btnIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Here help_url becomes a separate View action button, and the content tap target stays as
        // set above.
        if(data.containsKey(KEY_HELP_URL)){
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(data.getString(KEY_HELP_URL)));
            PendingIntent intent = PendingIntent.getActivity(context, 0, browserIntent, PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder.addAction(R.drawable.ic_blink_notif_b,
                    "View",
                    intent);
        }

        // this code is to increase priority/importance of heads up notification
        if(notificationManager != null && !checkAppForegroundedUseCase.invoke()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        }

        Notification notification = notificationBuilder.build();
        notificationCustomization(notification);

        if (notificationManager != null) {
            // Fixed id notifyID_SCHEDULE, which is 2, so each general notification replaces the
            // previous one.
            notificationManager.notify(notifyID_SCHEDULE, notification);
        } else {
            Timber.e(NOTIFICATION_MANAGER_IS_NULL);
        }

        // Foreground variant
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(
                new Intent(NEW_NOTIFICATION)
                        .putExtras(bundleNew)
                        .putExtra(KEY_TITLE, title)
                        .putExtra(KEY_MESSAGE, message)
        );
    }

    /**
     * Formats a temperature for messages. The value is read as whole degrees Fahrenheit and, when
     * the user setting is not Fahrenheit, converted to Celsius with integer arithmetic. Null gives
     * "", and a non-integer such as 72.5 throws NumberFormatException.
     */
    private String getTemperatureUnit(String temperature){
        if(temperature == null)
            return "";

        int value = Integer.parseInt(temperature);

        if(!clientOptionRepository.isFahrenheit()){
            // Integer division truncates toward zero: 50 gives 90/9 = 10, 33 gives 5/9 = 0, and 20
            // gives -60/9 = -6.
            value = ((value - 32) * 5) / 9;

            // String.format uses the default locale with the resource's format string.
            return String.format(context.getString(R.string.degrees_c_with_value), value);
        }
        else
            return String.format(context.getString(R.string.degrees_f_with_value), value);
    }

    /**
     * Empty or null camera text becomes server id 0, and non-numeric text throws
     * NumberFormatException. The server id and the target type then go to
     * Camera.convertServerIdWithTargetToLocalId for the local id.
     */
    private long getCameraId(String camera, String target) {
        long id = !TextUtils.isEmpty(camera) ? Long.parseLong(camera) : 0;
        return Camera.convertServerIdWithTargetToLocalId(id, target);
    }

    /**
     * Keeps at most the last six digits: "12345678" gives 345678, "42" gives 42, and "1000005"
     * gives 5.
     */
    @Deprecated
    private int getCloudMotionCameraId(String camera) {
        // Use at most the last six digits of the camera id
        return camera.length() >= 6
                ? Integer.parseInt(camera.substring(camera.length() - 6))
                : Integer.parseInt(camera);
    }

    /**
     * Parses an ISO-8601 date-time with an offset into epoch milliseconds. Text without an offset,
     * or empty text, gives null after a warning. Only DateTimeParseException is caught, so callers
     * pass "" rather than null for a missing value.
     */
    private Long timeToEpochMillis (String time) {
        try {
            return OffsetDateTime.parse(time).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            Timber.w(e, "Failed to parse date string");
            return null;
        }
    }
}
