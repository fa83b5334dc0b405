/*
 * Syncs media for a queued intent that carries the sync-all extra. It first sends locally deleted
 * live-view IDs, then other locally deleted media IDs, to the server in batches. It then pages
 * through media changed since the stored last-sync time and writes each successful page inside one
 * database transaction. If the server's refresh count differs from the local one, local media is
 * wiped and the sync restarts. Progress is reported through local broadcasts and EventBus posts,
 * and a SyncState carries data from page to page.
 */
package com.talnonex.blink.sync;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talnonex.blink.api.retrofit.MediaIdListBody;
import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.BlinkMetadataDao;
import com.talnonex.blink.db.BlinkTableMetadata;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.MediaEntry;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.db.MediaTags;
import com.talnonex.blink.db.MediaTagsDao;
import com.talnonex.blink.models.ChangedMedia;
import com.talnonex.blink.models.OldMedia;
import com.talnonex.blink.video.clip.media.CvDetectionType;
import com.talnonex.blink.video.clip.media.MediaApi;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

@AndroidEntryPoint
public class SyncIntentService extends Hilt_SyncIntentService {

    public static final String ACTION_SYNC_VIDEOS_ALL = "syncVideosAll";
    public static final String ACTION_SYNC_PAGE = "syncPage";
    public static final String ACTION_SYNC_COMPLETE = "syncComplete";
    public static final String ACTION_ALL_MEDIA_DELETED = "allMediaDeleted";
    public static final String ACTION_DELETE_VIDEOS_COMPLETED = "deleteVideosCompleted";
    private static final String EXTRA_PAGE_NUMBER = "pageNumber";
    /**
     * Up to 999 locally deleted media IDs go into one delete request, so 2500 IDs make three
     * requests of 999, 999 and 502.
     */
    private static final int MEDIA_DISCARD_BATCH_SIZE = 999;
    /**
     * Live-view deletions are sent one ID per request.
     */
    private static final int LV_DISCARD_BATCH_SIZE = 1;
    private static final String TAG = SyncIntentService.class.getSimpleName();
    /**
     * storeMediaPage skips this media ID when it re-adds server entries, but the server's deleted
     * flag still removes it. The field is static, so every instance of the service shares it.
     */
    public static long ignoreMediaId;
    /**
     * Caps the number of unsuccessful responses in one run; see the retry step in syncMedia.
     */
    private final static int MAX_RETRIES = 2;

    private CompositeSubscription compositeSubscription;

    @Inject
    MediaApi mediaApi;
    @Inject
    MediaDao mediaDao;
    @Inject
    MediaTagsDao mediaTagsDao;
    @Inject
    MediaRepository mediaRepository;
    @Inject
    BlinkMetadataDao metadataDao;
    @Inject
    AppDatabase appDatabase;

    public SyncIntentService() {
        super("SyncIntentService");
    }

    @Override
    public void onDestroy() {
        // Posts the completion event whenever the service is destroyed, even if syncMedia never
        // ran. After a full sync, subscribers receive it twice.
        EventBus.getDefault().post(ACTION_SYNC_COMPLETE);
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sync(intent);
    }

    private void sync(Intent intent) {
        // Work starts only when the intent has an extra named syncVideosAll whose value is that
        // same string. Any other intent, or a null one, does nothing.
        if (intent != null && (intent.hasExtra(ACTION_SYNC_VIDEOS_ALL) && intent.getStringExtra(ACTION_SYNC_VIDEOS_ALL).equals(ACTION_SYNC_VIDEOS_ALL))) {
            sendLocallyMarkedDeletedVideosToServerAndSyncVideosAfterThat();
        }
    }

    private void sendLocallyMarkedDeletedVideosToServerAndSyncVideosAfterThat() {
        // The boolean result of each batch is discarded, so IDs from failed batches stay in the
        // local table. syncMedia runs whether or not the deletions succeed.
        CollectionsKt.chunked(mediaDao.getAllLocallyDeletedLiveViewIDs(),
                LV_DISCARD_BATCH_SIZE, idList -> deleteVideoSyncRequest(new ArrayList<>(idList), true));

        CollectionsKt.chunked(mediaDao.getAllLocallyDeletedIDs(),
                MEDIA_DISCARD_BATCH_SIZE, idList -> deleteVideoSyncRequest(new ArrayList<>(idList), false));

        syncMedia();
    }

    /**
     * Runs the delete call synchronously on the worker thread and removes the IDs locally only
     * after a successful response. An unsuccessful response or any exception returns false and
     * leaves the local rows untouched.
     */
    private boolean deleteVideoSyncRequest(List<Long> selectedIdList, boolean localViewDiscard) {
        Call<Object> deleteCall = mediaApi.deleteMediaCall(new MediaIdListBody(localViewDiscard, selectedIdList));
        try {
            if (deleteCall.execute().isSuccessful()) {
                Timber.tag(TAG).d("clips deleted successfully on server");
                mediaDao.deleteIDs(selectedIdList);
                Timber.d("Content resolver success");
                return true;
            } else return false;
        } catch (Exception e) {
            Timber.e(e, "Failed to delete videos");
            return false;
        }
    }

    private void syncMedia() {
        // Starts from the stored last-sync instant expressed in UTC, and every page of this run
        // queries with that same timestamp.
        OffsetDateTime lastSync = OffsetDateTime.ofInstant(mediaRepository.getLastSync(), ZoneId.of("UTC"));

        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        SyncState state = new SyncState();

        pageLoop:
        for (int page = 1; state.continuePaging; page++) {
            Timber.tag(TAG).d("Syncing page %d", page);
            Call<ChangedMedia> clips = mediaApi.getChangedMedia(lastSync, page);
            try {
                Response<ChangedMedia> execute = clips.execute();
                if (execute.isSuccessful()) {
                    ChangedMedia value = execute.body();

                    BlinkTableMetadata tableMetadata = metadataDao
                            .getOrCreateBlinkMetadataForTable("media");
                    int localRefreshCount = tableMetadata.getRefreshCount();
                    int serverRefreshCount = value.getRefreshCount();
                    long lastSyncTime = tableMetadata.getLastUpdatedTime();
                    if (localRefreshCount != serverRefreshCount) {
                        // Only purge media if it isn't the very first sync
                        if (lastSyncTime != 0 || page != 1) {
                            // When the counts differ on a later sync, the metadata is reset with
                            // last-updated time 0, every media row is deleted, listeners are told,
                            // and syncMedia restarts from page 1.
                            Timber.d("refreshCount changed from %d to %d, purging all media", localRefreshCount, serverRefreshCount);
                            tableMetadata.setRefreshCount(serverRefreshCount);
                            tableMetadata.setLastUpdatedTime(0);
                            metadataDao.update(tableMetadata);
                            mediaDao.deleteAll();
                            localBroadcastManager.sendBroadcast(new Intent(ACTION_ALL_MEDIA_DELETED));
                            // The nested call sends its own completion posts. This call returns
                            // without sending any, but its finally block still broadcasts the page
                            // after the nested sync ends.
                            syncMedia();
                            return;
                        } else {
                            Timber.d("Setting refreshCount to %d on first sync", value.getRefreshCount());
                            // On the very first sync, the server count is only recorded and this
                            // page is stored as usual.
                            metadataDao.updateRefreshCount(serverRefreshCount, "media");
                        }
                    }
                    List<OldMedia> media = value.getMedia();
                    // A page with at least limit items counts as full, so another page is fetched.
                    // With a limit of 25, 25 items continue paging and 24 stop it.
                    state.continuePaging = value.getLimit() <= media.size();
                    final int currentPage = page;

                    // The lambda changes SyncState, which is why paging data lives in an object
                    // rather than in local variables. currentPage is a copy because page keeps
                    // changing.
                    appDatabase.runInTransaction(() -> storeMediaPage(value, media, state, currentPage));
                } else {
                    // Retry the page
                    if (++state.retry < MAX_RETRIES) page--;
                        // Unless it fails repeatedly, then cancel the whole operation
                    else {
                        Timber.tag(TAG).w("Sync failed after %d retries...killing", MAX_RETRIES);
                        break pageLoop;
                    }
                }
            } catch (IOException e) {
                Timber.tag(TAG).e(e, "Could not request video changes");
                break pageLoop;
            } finally {
                // Runs on success, retry, break and return alike. On a retried page it broadcasts
                // the decremented number.
                localBroadcastManager.sendBroadcast(new Intent(ACTION_SYNC_PAGE).putExtra(EXTRA_PAGE_NUMBER, page));
            }
        }

        // Stays null when no stored item had an updated time, and the saved last-sync is then left
        // unchanged. After an IOException, the timestamp from pages stored earlier is still saved.
        if (state.lastSync != null) {
            mediaRepository.setLastSync(state.lastSync.toInstant(), state.lastUpdatedPage, state.refreshCount);
        }
        EventBus.getDefault().post(ACTION_SYNC_COMPLETE);
        localBroadcastManager.sendBroadcast(new Intent(ACTION_SYNC_COMPLETE));
    }

    /**
     * Applies the server purge IDs first, where 0 means no purge, then runs deleteDeleted. It then
     * upserts each item by deleting and re-adding its row along with its detection tags.
     */
    private void storeMediaPage(ChangedMedia changedMedia, List<OldMedia> mediaList, SyncState state, int page) {
        if (changedMedia.getMediaPurgeId() != 0) {
            mediaDao.deleteMediaWithIdsLessThan(changedMedia.getMediaPurgeId());
        }
        if (changedMedia.getEventPurgeId() != 0) {
            mediaDao.deleteNonMediaWithIdsLessThan(changedMedia.getEventPurgeId());
        }
        mediaDao.deleteDeleted();
        for (OldMedia media : mediaList) {
            OffsetDateTime created = media.getUpdatedAt();
            // Tracks the newest updatedAt seen. The first item sets it even when null, a later
            // non-null item then replaces it, and a null after that is ignored.
            if (state.lastSync == null || ((created != null) && created.isAfter(state.lastSync))) {
                state.lastSync = created;
                state.lastUpdatedPage = page;
                state.refreshCount = changedMedia.getRefreshCount();
            }
            if (media.getDeleted()) {
                mediaDao.delete(media.getId());
            } else if (ignoreMediaId != media.getId()) {
                mediaDao.delete(media.getId());
                MediaEntry mediaEntry = new MediaEntry(media);
                mediaDao.add(mediaEntry);
                if (media.getMetadata() != null) {
                    List<String> cvMetaData = media.getMetadata().getCvDetection();
                    if (cvMetaData != null) {
                        for (String cvMeta: cvMetaData) {
                            MediaTags mediaTag = new MediaTags(media.getId(), CvDetectionType.from(cvMeta));
                            // A failed tag insert is logged and skipped, so the rest of the page
                            // still commits in the transaction.
                            try {
                                mediaTagsDao.add(mediaTag);
                            } catch (Exception e) {
                                Timber.d(e);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a new composite when none exists or the old one was unsubscribed, because an
     * unsubscribed composite unsubscribes anything added to it at once.
     */
    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        EventBus.getDefault().unregister(this);
        super.onStart(intent, startId);
    }

    /**
     * Holds state for one run. retry and continuePaging drive the loop, while lastSync,
     * lastUpdatedPage and refreshCount record the newest item and are saved at the end.
     */
    class SyncState {
        int retry = 0;
        int refreshCount = 0;
        int lastUpdatedPage = 0;
        boolean continuePaging = true;
        OffsetDateTime lastSync = null;
    }
}
