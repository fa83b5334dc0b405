/*
 * Keeps the app's local copy of account data in step with the server and handles leftover
 * onboarding work. A CountDownTimer ticks every 30 seconds while the app is in the foreground, the
 * user is authenticated and stopSync is false. Each tick enqueues unique WorkManager jobs, runs
 * the home screen sync and checks for onboarding state. The home screen sync fetches one response
 * and writes networks, sync modules and cameras to Room in a single transaction, then stores stats
 * and limits in preferences. Subscription, entitlement and access syncs and the accessories sync
 * are then launched on the shared IO scope, and both job handles are handed to HomeScreenJobsStep.
 * The timer field, the stop and force flags and the listener are shared state on this singleton,
 * read and written by these steps and by outside callers.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.core.persistence.OnboardingPreferences
import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.room.withTransaction
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase
import com.talnonex.blink.api.retrofit.LogsBody
import com.talnonex.blink.api.retrofit.TerminateOnboardingBody
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.device.camera.doorbell.LotusDoorbellMode
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.camera.unknown
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.LogApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.subscription.AddOrRemoveRedundantPlansMessage
import com.talnonex.blink.common.subscription.ReadSubscriptionApi
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.TrackingSyncWorker
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase
import com.talnonex.blink.db.Access
import com.talnonex.blink.db.AccessPermissionsRepository
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.CameraRevision
import com.talnonex.blink.db.Entitlement
import com.talnonex.blink.db.EntitlementDao
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao
import com.talnonex.blink.db.Network
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.db.SyncModule
import com.talnonex.blink.db.SyncModuleDao
import com.talnonex.blink.db.enums.AccessTarget
import com.talnonex.blink.device.onboard.log.OnboardingPreferenceOptions
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import com.talnonex.blink.shortcut.AppShortcutRepository
import com.talnonex.blink.sync.SyncIntentService
import com.talnonex.blink.utils.onboarding.Connectivity
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingUtils
import com.talnonex.blink.utils.sync.AccessInfoSyncWorker
import com.talnonex.blink.utils.sync.CameraIssues
import com.talnonex.blink.utils.sync.CamerasV3
import com.talnonex.blink.utils.sync.DoorbellsV3
import com.talnonex.blink.utils.sync.HomeScreenApi
import com.talnonex.blink.utils.sync.HomescreenAccount
import com.talnonex.blink.utils.sync.LotusOutOfSyncProcessor
import com.talnonex.blink.utils.sync.NetworksV3
import com.talnonex.blink.utils.sync.OwlsV3
import com.talnonex.blink.utils.sync.SyncModulesV3
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Instant
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Hilt injects all dependencies and keeps one instance, so the flags and the timer below are
 * shared by every caller. The internal fields are exposed so the step classes that receive
 * this@SyncManager can reach them.
 */
@Singleton
class SyncManager @Inject constructor(
    private val deviceModules: DeviceModules,
    private val homeScreenApi: HomeScreenApi,
    private val commandApi: CommandApi,
    private val logApi: LogApi,
    private val readSubscriptionApi: ReadSubscriptionApi,
    internal val subscriptionRepository: SubscriptionRepository,
    internal val appDatabase: AppDatabase,
    internal val syncModuleDao: SyncModuleDao,
    private val cameraDao: CameraDao,
    private val networkDao: NetworkDao,
    internal val messageDao: MessageDao,
    private val entitlementDao: EntitlementDao,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    private val accountRepository: AccountRepository,
    private val accessPermissionsRepository: AccessPermissionsRepository,
    internal val keyValuePairRepository: KeyValuePairRepository,
    private val credentialRepository: CredentialRepository,
    private val checkAppForegroundedUseCase: CheckAppForegroundedUseCase,
    private val shortcutRepository: AppShortcutRepository,
    internal val featureResolver: FeatureResolver,
    private val sharedPrefsWrapper: SharedPrefsWrapper,
    internal val clearOnboardingDataUseCase: ClearOnboardingDataUseCase,
    private val workManager: WorkManager,
    private val addOrRemoveRedundantPlansMessage: AddOrRemoveRedundantPlansMessage,
    @ApplicationContext internal val appContext: Context,
    @OnboardingPreferences val onboardingPreferences: PreferencesRepository,
) {
    /**
     * Checked on every tick; once true, the next tick cancels and drops the timer. A later
     * checkAndRestartSync builds a new timer, but its first tick stops it again for as long as the
     * flag stays true.
     */
    var stopSync = false

    var appColdStart = false

    /**
     * Adding SupervisorJob replaces the scope's default Job, so one failed launch does not cancel
     * the other sync coroutines. The handler logs any exception that nothing else catches.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO) + SupervisorJob() +
            CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    /**
     * Null means no periodic sync is running; checkAndRestartSync relies on this to avoid starting
     * a second timer.
     */
    private var timer: CountDownTimer? = null

    /**
     * Does nothing if a timer already exists. A CountDownTimer calls onTick once right after
     * start, so a new timer syncs immediately and then every SYNC_INTERVAL ms. Its callbacks run
     * on the looper of the thread that created it.
     */
    fun checkAndRestartSync() {
        if (timer == null) {
            // The total length is Int.MAX_VALUE ms, 2,147,483,647 ms or about 24.8 days, and the
            // tick interval is 30,000 ms. The long total makes the timer act as an endless repeat,
            // and onFinish covers the rare case where it runs out.
            timer = object : CountDownTimer(Int.MAX_VALUE.toLong(), SYNC_INTERVAL.toLong()) {
                override fun onTick(millis: Long) {
                    if (shouldNotSync()) {
                        if (stopSync) Timber.d("Stopping periodic Sync")
                        // Both the cancel and the reset to null are needed: without the null, a
                        // later checkAndRestartSync would see a timer and never start a new one.
                        timer?.cancel()
                        timer = null
                    } else {
                        startHomeScreenSync()
                    }
                }

                // Restarts whatever timer the field holds at that point. If the field was cleared
                // in the meantime, nothing restarts.
                override fun onFinish() {
                    timer?.start()
                }
            }.apply {
                start()
            }
        }
    }

    /**
     * True when any one of the three checks fails: the app is not in the foreground, the user is
     * not authenticated, or stopSync is set. The authentication check blocks the calling thread,
     * which is the timer's thread.
     */
    fun shouldNotSync() =
        !checkAppForegroundedUseCase() || !credentialRepository.isAuthenticatedBlocking() || stopSync

    /**
     * Dropping the timer and building a new one resets the 30 second cadence, and the new timer's
     * first tick syncs at once. Posting to the main looper gives the timer a thread with a looper,
     * even when this method is called from a background thread.
     */
    fun requestImmediateHomeScreenSync() {
        timer?.cancel()
        timer = null

        Handler(Looper.getMainLooper()).post { this.checkAndRestartSync() }
    }

    // Force an entitlement update
    @JvmField
    var forceEntitlementUpdate = false

    // Force a full subscription update
    @JvmField
    var forceSubscriptionUpdate = false

    /**
     * Only one listener is kept; setting it replaces the previous one. In this class it is only
     * ever told false, on a failed home screen, subscription or entitlement fetch.
     */
    var listener: Companion.HomeScreenUpdateListener? = null

    /**
     * Sets both force flags before restarting, so they are already true when the immediate tick's
     * sync reads them through this@SyncManager.
     */
    fun requestImmediateHomeScreenSyncDestructive() {
        forceEntitlementUpdate = true
        forceSubscriptionUpdate = true
        requestImmediateHomeScreenSync()
    }

    /**
     * Starts SyncIntentService, which sends the clips deleted locally to the server and then syncs
     * the clip list. The service acts only when the extra carries its own name as value.
     */
    fun requestVideosSync() {
        appContext.startService(
            Intent(appContext, SyncIntentService::class.java)
                .putExtra(SyncIntentService.ACTION_SYNC_VIDEOS_ALL, SyncIntentService.ACTION_SYNC_VIDEOS_ALL)
        )
    }

    /**
     * The feature check runs inside runBlocking, so it can be called from the non-suspending tick,
     * and the calling thread waits until it returns. If the feature is off, no access work is
     * enqueued.
     */
    private fun syncAccessInfo() = runBlocking {
        if (featureResolver(Feature.SHARED_ACCESS)) {
            val syncWork = OneTimeWorkRequest.Builder(AccessInfoSyncWorker::class.java).build()

            // With KEEP, a request is dropped while work of the same name is still pending or
            // running, so 30 second ticks do not stack up copies.
            workManager.enqueueUniqueWork(SYNC_ACCESS_INFO, ExistingWorkPolicy.KEEP, syncWork)
        }
    }

    private fun syncEventLogs() {
        val logsWork = OneTimeWorkRequest.Builder(TrackingSyncWorker::class.java).build()

        // Uses the same KEEP rule as the access work: at most one event log upload is queued or
        // running at a time.
        workManager.enqueueUniqueWork(SYNC_EVENT_LOGS, ExistingWorkPolicy.KEEP, logsWork)
    }

    /**
     * Only the WorkManager enqueues and the home screen launch happen here; the network fetch
     * itself runs later on ioScope, so this returns before any data is written.
     */
    private fun startHomeScreenSync() {
        syncAccessInfo()
        syncHomeScreen()
        checkAndCancelAddWifiDeviceRequest()
        syncEventLogs()
    }

    /**
     * Without a stored account id there is nothing to fetch, so the sync is skipped. firstSync is
     * read before the launch and is true only while no sync time has ever been stored, for example
     * on the first sync after install.
     */
    fun syncHomeScreen() {
        if (accountRepository.getAccountIdBlocking() == null) return
        val firstSync =
            keyValuePairRepository.getLong(HOME_SCREEN_SYNC) == null

        ioScope.launch {
            // The call returns a Result, so network failures arrive as values here rather than as
            // thrown exceptions.
            val result = homeScreenApi.getHomeScreen()

            if (result.isSuccess) {
                // A successful call with a null body ends the sync here: no sync time is stored,
                // no event is posted and the listener is not called.
                val response = result.getOrThrow() ?: return@launch
                // Only store the sync time after a successful call
                keyValuePairRepository.putLong(HOME_SCREEN_SYNC, Instant.now().epochSecond)
                // Storage is rounded to the nearest whole number before it is stored, so 42.6
                // becomes 43 and 42.4 becomes 42.
                response.videoStats?.apply {
                    sharedPrefsWrapper.setVideoStoragePercentage(storage.roundToInt())
                    sharedPrefsWrapper.setPrefAutoDeleteDays(auto_delete_days)

                    // The day options are stored as a set of strings, so [3, 7, 30] becomes {"3",
                    // "7", "30"} and any repeated value is kept only once.
                    autoDeleteDayOptions?.apply {
                        sharedPrefsWrapper.setPrefAutoDeleteDayOptions(
                            this.map { it.toString() }.toSet()
                        )
                    }
                }

                // Sync modules and cameras are written only inside this block, so a response
                // without networks leaves all three tables untouched. Devices whose module reports
                // unknown are filtered out before any conversion or write.
                response.networks?.apply {
                    // All deletes, inserts and updates for networks, sync modules and cameras
                    // commit together; an exception rolls back every one of them.
                    appDatabase.runInTransaction {
                        syncNetworks(this)
                        syncSyncModules(response.syncModules)
                        syncCameras(
                            cameraArray = response.cameras?.filterNot {
                                deviceModules(it).unknown
                            }?.toTypedArray(),
                            owlArray = response.owls?.filterNot {
                                deviceModules(it).unknown
                            }?.toTypedArray(),
                            doorbellArray = response.doorbells?.filterNot {
                                deviceModules(it).unknown
                            }?.toTypedArray(),
                        )
                    }
                }

                // Only the camera limit from deviceLimits is stored.
                response.deviceLimits?.apply {
                    sharedPrefsWrapper.setMaxCameraCount(camera)
                }

                response.tivLockStatus?.apply {
                    // Written under the key TIV_LOCKED in the account preferences.
                    accountPreferences.put("TIV_LOCKED", locked)
                }

                // Process subscriptions and entitlements in parallel but after the network and
                // camera data are updated
                val localSubscriptionsVersion =
                    subscriptionRepository.lastUpdateStream.firstOrNull()
                // The stored versions are read after the transaction above, and syncSyncModules
                // may already have set forceEntitlementUpdate by then, so the job launched below
                // sees that flag.
                val localEntitlementsVersion = keyValuePairRepository.getString(LAST_ENTITLEMENTS_SYNC)
                val remoteSubscriptionsVersion = response.subscriptions?.updatedAt

                val remoteEntitlementsVersion = response.entitlements?.updatedAt
                val localAccessVersion = keyValuePairRepository.getString(LAST_ACCESS_SYNC)
                val remoteAccessVersion = response.access?.updatedAt

                // The subscription, entitlement and access job is launched only when the response
                // has an account; otherwise subscriptionsJob stays null. It receives both the
                // remote and the local versions of each kind.
                val subscriptionsJob = response.account?.let {
                    ioScope.launch {
                        SubsEntitlementsJob(
                            this@SyncManager,
                            remoteSubscriptionsVersion,
                            localSubscriptionsVersion,
                            remoteEntitlementsVersion,
                            localEntitlementsVersion,
                            remoteAccessVersion,
                            localAccessVersion,
                        )(this)
                    }
                }

                // Launched only when the response has accessories. firstSync tells the step
                // whether a home screen sync time had been stored before this run.
                val accessoriesJob = response.accessories?.let {
                    ioScope.launch {
                        AccessoriesSyncStep(
                            firstSync,
                            it,
                            this@SyncManager
                        )()
                    }
                }

                // HomeScreenJobsStep gets the two Job handles, either of which may be null,
                // together with this manager.
                ioScope.launch {
                    HomeScreenJobsStep(
                        subscriptionsJob,
                        accessoriesJob,
                        this@SyncManager
                    )()
                }
            }

            // On failure, the completion action is posted on EventBus as a plain String and the
            // listener is told false. The success path does neither here.
            result.exceptionOrNull()?.let {
                EventBus.getDefault().post(ACTION_HOMESCREEN_COMPLETE)
                listener?.homeScreenUpdated(false)
            }
        }
    }

    /**
     * Fetch subscriptions from the server and process the returned subscription banner.
     */
    internal suspend fun syncSubscriptions(
        subscriptionsUpdatesAt: String?,
        localStorageActive: Boolean,
    ) {

        // Passes the remote subscription version to the repository. On success, the redundant
        // plans message is refreshed first, and then the returned banner is processed.
        val result = subscriptionRepository.updateSubscriptions(subscriptionsUpdatesAt)
        if (result.isSuccess) {
            val response = result.getOrThrow()
            addOrRemoveRedundantPlansMessage()
            SubscriptionsBannerProcessor.processNewBanner(
                response.banner,
                appContext.resources,
                appDatabase,
                messageDao,
                keyValuePairRepository,
                subscriptionRepository,
                localStorageActive,
            )
        }

        // Only a failed fetch tells the listener false; a success does not call it here.
        if (result.exceptionOrNull() != null) {
            listener?.homeScreenUpdated(false)
        }
    }

    /**
     * Fetches all entitlements and replaces the stored set. The fetch result is logged and
     * reported separately from database errors.
     */
    internal suspend fun syncEntitlements() {
        val result = readSubscriptionApi.getEntitlements()
        if (result.isSuccess) {
            val response = result.getOrThrow()

            // Makes one row per target and entitlement pair, so 2 targets with 3 entitlements each
            // give 6 rows.
            val dbEntitlements = response.targets.flatMap { entitlement ->
                entitlement.entitlements.map { Entitlement(entitlement, it) }
            }

            try {
                // Replacing the rows and storing the version happen in one transaction, so the
                // version is stored only if the rows are. A database error is logged and
                // swallowed, and the listener is not told about it.
                appDatabase.withTransaction {
                    entitlementDao.replaceAll(dbEntitlements)
                    keyValuePairRepository.putStringSuspend(
                        LAST_ENTITLEMENTS_SYNC,
                        response.updatedAt
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Error updating database with entitlements")
            }
        }
        // Only a failed fetch reaches the listener here.
        result.exceptionOrNull()?.let {
            listener?.homeScreenUpdated(false)
            Timber.e(it, "Error syncing entitlements")
        }
    }

    /**
     * Flattens the access response into one Access row per target id and replaces the stored
     * permissions with them. Failures are only logged; the listener is not called.
     */
    internal suspend fun syncAccess() {
        val response = readSubscriptionApi.getAccess()
        if (response.isSuccess) {
            val remote = response.getOrNull()!!
            val dbAccesses = mutableListOf<Access>()
            // Walks four levels of nesting, access, statuses, targets and ids. For example, one
            // access with 2 statuses, each holding one target with 3 ids, gives 6 rows.
            remote.access.forEach { remoteAccess ->
                remoteAccess.statuses.forEach { status ->
                    status.targets.forEach { remoteTarget ->
                        remoteTarget.targetIds.forEach { id ->
                            val uId = id.toLong().let {
                                // Account ids are not converted to local ids
                                if (remoteTarget.target != AccessTarget.ACCOUNT) {
                                    // Camera-type targets are turned into local ids the same way
                                    // the camera sync turns server ids, so these rows can match
                                    // the stored cameras.
                                    Camera.convertServerIdWithTargetToLocalId(
                                        id.toLong(), remoteTarget.target.target,
                                    )
                                } else it
                            }
                            val access = Access(
                                remoteTarget.target.target,
                                uId,
                                remoteAccess.name.accessName,
                                status.status.name,
                            )
                            dbAccesses.add(access)
                        }
                    }
                }
            }

            // The version is stored only when replaceAccessPermissions returns true; otherwise the
            // previous version stays stored.
            runBlocking {
                if (accessPermissionsRepository.replaceAccessPermissions(dbAccesses)) {
                    keyValuePairRepository.putStringSuspend(
                        LAST_ACCESS_SYNC,
                        remote.updatedAt,
                    )
                }
            }
        }

        response.exceptionOrNull()?.let {
            Timber.e(it, "Error syncing permissions")
        }
    }

    private suspend fun syncAccounts(account: HomescreenAccount?) {
        account?.apply {
            accountRepository.setAmazonAccountLinked(amazonAccountLinked)
        }
    }

    /**
     * A null array leaves the networks as they are. Rows whose ids are missing from the response
     * are deleted, and each listed network is updated if it exists and inserted if not.
     */
    private fun syncNetworks(networkArray: Array<NetworksV3>?) {
        networkArray?.let { nArr ->
            networkDao.deleteNotIn(nArr.map { it.id })
            nArr.forEach {
                // The priority comes from the stored row through setNetworkPriority, so a locally
                // set priority survives the sync. New networks get 0.
                val n = Network(
                    it.id, it.created_at, it.updated_at, it.name, it.time_zone, it.dst,
                    it.armed, it.lv_save, setNetworkPriority(it.id)
                )
                if (networkDao.getNetwork(it.id) != null) {
                    networkDao.update(n)
                } else {
                    networkDao.insert(n)
                }
            }
        }
    }

    /**
     * A null array leaves the sync modules as they are. Rows not in the response are deleted, and
     * every listed module is written with insert.
     */
    private fun syncSyncModules(syncModuleArray: Array<SyncModulesV3>?) {
        syncModuleArray?.let { smArr ->
            if (smArr.size != syncModuleDao.getAll().size) {
                // The number of sync modules changed, so refresh the entitlements
                forceEntitlementUpdate = true
            }

            syncModuleDao.deleteNotIn(smArr.map { it.id })
            smArr.forEach {
                val syncModule = SyncModule(
                    it.id,
                    it.networkId,
                    it.createdAt,
                    it.updatedAt,
                    it.isOnboarded,
                    it.status,
                    it.wifiStrength,
                    it.serialNumber,
                    it.firmwareVersion,
                    it.isLocalStorageCompatible,
                    it.isLocalStorageEnabled,
                    EnumConverters.toLocalStorageState(it.localStorageStatus),
                    it.type,
                    it.subscriptionId,
                    EnumConverters.toSmSubType(it.subtype),
                    it.vo9Compatible ?: false,
                )

                // A null vo9Compatible is stored as false.
                syncModuleDao.insert(syncModule)
            }
        }
    }

    /**
     * Runs inside the home screen transaction. It rewrites the ids on the response objects
     * themselves, so every later use of these arrays, including the message updates at the end,
     * sees local ids.
     */
    private fun syncCameras(
        cameraArray: Array<CamerasV3>?,
        owlArray: Array<OwlsV3>?,
        doorbellArray: Array<DoorbellsV3>?,
    ) {
        var cArr = cameraArray ?: emptyArray()
        var oArr = owlArray ?: emptyArray()
        var dArr = doorbellArray ?: emptyArray()

        // Replace all ids (server ids) with local ids
        cArr.forEach {
            // Conversion uses each item's own type; for example, a regular camera and a doorbell
            // with the same server id still get different local ids.
            it.id = Camera.convertServerToLocalId(it.id, it.type)
        }
        oArr.forEach {
            // Owls are always converted with the OWL identifier, not with their own type field.
            it.id = Camera.convertServerToLocalId(
                it.id,
                DeviceType.OWL.identifierString
            )
        }
        dArr.forEach {
            it.id = Camera.convertServerToLocalId(it.id, it.type)
        }

        // The local ids of all three kinds go into one list, so deleteNotIn removes only cameras
        // that appear in none of the arrays.
        val cameraIds = mutableListOf<Long>()
        cameraIds.addAll(cArr.map { it.id })
        cameraIds.addAll(oArr.map { it.id })
        cameraIds.addAll(dArr.map { it.id })
        cameraDao.deleteNotIn(cameraIds)

        cArr.forEach {
            // The priority is read from the stored row before it is written, so a user's ordering
            // is kept; new cameras get 0. The issues list is turned into a bit mask stored as a
            // Long.
            val c = Camera(
                it.id, it.networkId, it.createdAt, it.updatedAt, it.enabled, it.name,
                it.type, it.thumbnail, it.status, it.battery, it.usageRate,
                setCameraPriority(it.id), CameraIssues(it.issues).bitMask.toLong(), it.signals.wifi,
                it.signals.lfr, serialNumber = it.serial, isLocalStorageCompatible = it.isLocalStorageCompatible,
                isLocalStorageEnabled = it.isLocalStorageEnabled, subscriptionId = it.subscriptionId,
                snoozeTimeRemaining = it.snoozeTimeRemaining,
                color = it.color, networkType = it.networkType,
                vo9Compatible = it.vo9Compatible,
                thumbnailTimestamp = it.thumbnailTimestamp,
            )

            // Updates the camera if a row with this id exists and inserts it otherwise; networks
            // use the same rule.
            if (cameraDao.getById(c.id) != null) {
                cameraDao.update(c)
            } else {
                cameraDao.insert(c)
            }
        }

        oArr.forEach {
            // Fields that owls do not report get fixed values: an empty battery, no usage rate, 0
            // issues and 0 LFR signal. A null signals object gives a wifi value of 0.
            val c = Camera(
                it.id, it.networkId, it.createdAt, it.updatedAt, it.enabled, it.name,
                it.type, it.thumbnail, it.status, battery = "", usageRate = false, setCameraPriority(it.id),
                issues = 0, wifiSignal = it.signals?.wifi ?: 0, lfrSignal = 0,
                isOnboarded = it.onboarded, serialNumber = it.serial,
                isLocalStorageCompatible = it.isLocalStorageCompatible,
                isLocalStorageEnabled = it.isLocalStorageEnabled,
                subscriptionId = it.subscriptionId, revision = CameraRevision.from(it.revision),
                snoozeTimeRemaining = it.snoozeTimeRemaining,
                color = it.color,
                thumbnailTimestamp = it.thumbnailTimestamp,
            )

            if (cameraDao.getById(c.id) != null) {
                cameraDao.update(c)
            } else {
                cameraDao.insert(c)
            }
        }

        dArr.forEach {
            // A null battery is stored as an empty string and usageRate is always false. Mode and
            // out-of-sync state are stored as well, for the message logic below.
            val c = Camera(
                it.id,
                it.networkId,
                it.createdAt,
                it.updatedAt,
                it.enabled,
                it.name,
                it.type,
                it.thumbnailUrl,
                it.status,
                it.battery ?: "",
                false,
                setCameraPriority(it.id),
                CameraIssues(it.issues).bitMask.toLong(),
                it.signals.wifi,
                it.signals.lfr,
                it.onboarded,
                it.serialNumber,
                it.localStorageCompatible,
                it.localStorageEnabled,
                lotusDoorbellMode = it.mode,
                lotusConfigOutOfSync = it.configOutOfSync,
                revision = CameraRevision.from(it.revision),
                snoozeTimeRemaining = it.snoozeTimeRemaining,
                color = it.color,
                thumbnailTimestamp = it.thumbnailTimestamp,
            )

            if (cameraDao.getById(c.id) != null) {
                cameraDao.update(c)
            } else {
                cameraDao.insert(c)
            }

        }

        // Clear the system shortcuts when there are more cameras than shortcuts
        if (cameraIds.size > shortcutRepository.maxShortcuts) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(appContext)
        }
        // Set the shortcuts for the first cameras up to the shortcut limit
        val maxCamParams = cameraDao.getAllBlocking().take(shortcutRepository.maxShortcuts)
        // Takes the first maxShortcuts cameras in the order getAllBlocking returns them; this read
        // happens inside the transaction, so it sees the rows just written. For example, with a
        // limit of 4 and 6 cameras, all dynamic shortcuts are removed and then 4 are added.
        shortcutRepository.addLiveViewShortcut(*maxCamParams.toTypedArray())

        // in case a LOTUS_MOUNTING_HELP message wasn't deleted when the device was put
        // into a mode other than standalone or lfr, delete any leftover LOTUS_MOUNTING_HELP
        // messages where the network_id isn't associated with any device in standalone or lfr
        // mode. The network may not be ignored because multiple devices can exist in the same
        // network.
        messageDao.deleteAllNotForNetworks(
            Message.Priority.LOTUS_MOUNTING_HELP,
            dArr.filter {
                // Only doorbells in LFR or STANDALONE mode contribute their network ids; messages
                // with that priority are kept only for those networks.
                listOf(
                    LotusDoorbellMode.LFR,
                    LotusDoorbellMode.STANDALONE
                ).contains(it.mode)
            }.map { it.networkId }
        )

        // Show or hide Lotus banner based on some device properties
        LotusOutOfSyncProcessor.updateMessages(dArr, messageDao, appContext)
    }

    /**
     * Returns the stored priority of the camera, or 0 if it is not stored yet. This works only
     * because it runs before the row is written.
     */
    private fun setCameraPriority(camera_id: Long): Int {
        val camera = cameraDao.getById(camera_id)
        if (camera != null) {
            return camera.priority
        }
        return 0
    }

    /**
     * Returns the stored priority of the network, or 0 for a network not seen before.
     */
    private fun setNetworkPriority(network_id: Long): Int {
        val network = networkDao.getById(network_id)
        if (network != null) {
            return network.priority
        }

        return 0
    }

    /**
     * Two stores are checked for a pending onboarding command. The shared preferences are checked
     * synchronously: if both stored ids are non-zero and isConnectedToBlink is false, phone log
     * sync starts and logs are sent with termination requested. If the phone is connected but the
     * network name differs from the last known SSID, it reconnects and forgets that network. The
     * onboarding preferences are checked afterwards, on ioScope.
     */
    fun checkAndCancelAddWifiDeviceRequest() {
        // check if need terminate onboarding command when connect NOT to blink
        if (sharedPrefsWrapper.getOnboardingCommandId() != 0L && sharedPrefsWrapper.getOnboardingNetworkId() != 0L && !Connectivity.isConnectedToBlink(
                appContext
            )
        ) {
            // terminate on boarding command
            OnboardingUtils.getInstance().startOnboardingPhoneLogsSync(appContext)
            sendBlinkHardwareDeviceLogs(true)
        } else if (Connectivity.isConnectedToBlink(appContext) && Connectivity.connectedNetworkName(appContext) != sharedPrefsWrapper.getLastKnownSsid()) {
            // reconnect to the default network
            Connectivity.connectToDefaultNetwork(sharedPrefsWrapper, appContext)
            // forget blink hotspot network
            Connectivity.forgetBlinkNetwork(appContext)
        }

        // check the onboarding command and network ids stored in the preferences
        ioScope.launch {
            // The first value of each preference flow is read; a missing value becomes 0, and 0
            // counts as no command.
            val commandId = onboardingPreferences.get<Long>(OnboardingPreferenceOptions.OnboardingPreferenceCommandId.toString()).firstOrNull() ?: 0L
            val networkId = onboardingPreferences.get<Long>(OnboardingPreferenceOptions.OnboardingPreferenceNetworkId.toString()).firstOrNull() ?: 0L
            if (commandId != 0L && networkId != 0L) {
                OnboardingUtils.getInstance().startOnboardingPhoneLogsSync(appContext)
                sendBlinkHardwareDeviceLogs(true, commandId, networkId)
            }
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers the result on the main thread. On success,
     * TerminateOnboardingStep runs and the home screen sync restarts, which is allowed from here
     * because onNext runs on the main thread.
     */
    internal fun sendTerminateOnboardingCommand(networkId: Long, commandId: Long) {
        commandApi.terminateOnboardingCommand(TerminateOnboardingBody(true), networkId, commandId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : LoggingSubscriber<BlinkData>("javaClass", false, appContext) {
                override fun onNext(data: BlinkData) {
                    ioScope.launch {
                        TerminateOnboardingStep(this@SyncManager)()
                    }
                    requestImmediateHomeScreenSync()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Timber.e(e, "Error sending terminating onboarding command")
                    // Only an HTTP 404 clears the onboarding data; any other error is only logged.
                    if (e is HttpException && e.code() == 404) {
                        ioScope.launch {
                            ClearOnboardingDataAction(this@SyncManager)(this)
                        }
                    }
                }
            })
    }

    @JvmOverloads
    fun sendBlinkHardwareDeviceLogs(
        terminateCommandAfterLogsSent: Boolean = false,
        commandId: Long = sharedPrefsWrapper.getOnboardingCommandId(),
        networkId: Long = sharedPrefsWrapper.getOnboardingNetworkId()
    ) {
        val logsBody = LogsBody()

        logsBody.log = sharedPrefsWrapper.getOnboardingSyncModuleLogs()
        // Sync modules, doorbells and VICEROY leave the tag unset. OWL, HAWK, CRANE and SUNDANCE
        // get owl_camera, and every other type gets unknown.
        when (OnboardingUtils.getInstance().currentOnboardDeviceType) {
            DeviceType.SyncModule, DeviceType.LotusDoorbell, DeviceType.VICEROY -> {
            }
            DeviceType.OWL,
            DeviceType.HAWK,
            DeviceType.CRANE,
            DeviceType.SUNDANCE -> logsBody.tag = "owl_camera"
            else -> {
                logsBody.tag = "unknown"
            }
        }
        logsBody.command_id = commandId

        // Runs the upload on the IO scheduler and hands the result to
        // SendBlinkHardwareDeviceLogsSubscriber on the main thread. The subscriber receives the
        // body, the terminate flag, this manager and both ids.
        logApi.sendLogs(logsBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SendBlinkHardwareDeviceLogsSubscriber(
                    logsBody,
                    terminateCommandAfterLogsSent,
                    this,
                    networkId,
                    commandId,
                    appContext
                )
            )
    }

    companion object {
        /**
         * Posted on EventBus as a plain String after a failed home screen fetch.
         */
        const val ACTION_HOMESCREEN_COMPLETE = "actionSyncHomescreenComplete"
        /**
         * The key under which the last successful home screen sync is stored, as epoch seconds;
         * syncHomeScreen also uses it to find the first sync.
         */
        const val HOME_SCREEN_SYNC = "homescreensync"
        /**
         * These two keys store the updatedAt values returned by the entitlement and access
         * endpoints.
         */
        private const val LAST_ENTITLEMENTS_SYNC = "LAST_ENTITLEMENTS_SYNC"
        private const val LAST_ACCESS_SYNC = "LAST_ACCESS_SYNC"

        /**
         * These names make the enqueued work unique, so the KEEP policy can find an existing
         * request.
         */
        const val SYNC_ACCESS_INFO = "SYNC_ACCESS_INFO"
        private const val SYNC_EVENT_LOGS = "SYNC_EVENT_LOGS"
        private const val SUB_SYNC_INTERVAL = 4
        /**
         * The tick interval in milliseconds: 30,000 ms is 30 seconds.
         */
        private const val SYNC_INTERVAL = 30000

        interface HomeScreenUpdateListener {
            fun homeScreenUpdated(success: Boolean)
        }

        /** The app's one SyncManager, for code that is not injected. */
        @JvmStatic
        fun getInstance(): SyncManager =
            EntryPointAccessors.fromApplication(BlinkApp.getApp(), BlinkApp.LegacyEntryPoint::class.java).syncManager()

        /**
         * Each read goes through getInstance and looks up the entry point again. The JvmName keeps
         * the Java getter from clashing with the static getInstance method.
         */
        val instance: SyncManager
            @JvmName("instanceValue") get() = getInstance()
    }
}
