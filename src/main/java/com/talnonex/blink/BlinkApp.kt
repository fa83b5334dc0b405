/*
 * Starts process-wide services when the application is created and hands Hilt singletons to code
 * that reaches them statically. onCreate stores the instance and lets Hilt inject fields. It then
 * sets up preferences, crash reporting, logging, time data, Amazon messaging, the Rx error
 * handler, Braze popups and the event stream, in that order. WorkManager gets a factory that
 * merges the event stream's and Hilt's worker factories. The legacy accessors go through a Hilt
 * entry point that is created lazily, and several of them block the calling thread.
 */
package com.talnonex.blink

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.amazon.device.messaging.ADM
import com.amazon.device.messaging.development.ADMManifest
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.activities.LiveViewActivity
import com.talnonex.blink.activities.onboarding.FirmwareUpdateActivity
import com.talnonex.blink.activities.onboarding.OnboardingBaseActivity
import com.talnonex.blink.activities.onboarding.SelectWifiSecurityTypeActivity
import com.talnonex.blink.adddevice.lotus.AddLotusActivity
import com.talnonex.blink.common.device.syncmodule.delete.DeleteSyncModuleActivity
import com.talnonex.blink.common.device.syncmodule.status.SyncModuleOfflineActivity
import com.talnonex.blink.common.log.CrashReportingRepository
import com.talnonex.blink.common.log.CrashReportingTree
import com.talnonex.blink.common.system.status.SystemOfflineHelpActivity
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.status.CameraOfflineActivity
import com.talnonex.blink.device.camera.status.CameraUsageActivity
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.home.popup.BrazePopupDataSource
import com.talnonex.blink.scheduling.ScheduleActivity
import com.talnonex.blink.scheduling.TimeZonePickerActivity
import com.jakewharton.threetenabp.AndroidThreeTen
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.utils.LoginManager
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.utils.TierSelector
import com.talnonex.blink.view_models.BaseViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import com.quarolor.android.eventstream.EventStream
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import rx.plugins.RxJavaErrorHandler
import rx.plugins.RxJavaPlugins
import timber.log.Timber

@HiltAndroidApp
class BlinkApp : Hilt_BlinkApp(), Configuration.Provider {
    @Inject
    lateinit var crashReportingRepository: CrashReportingRepository

    @Inject
    lateinit var eventStreamStarter: EventStream.Starter

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var brazePopupDataSource: BrazePopupDataSource

    /**
     * Built once, when WorkManager first asks for it. The delegating factory tries its factories
     * in the order they were added and uses the first worker that is not null, so the event
     * stream's factory is asked before Hilt's.
     */
    override val workManagerConfiguration: Configuration by lazy {
        Configuration.Builder().setWorkerFactory(
            DelegatingWorkerFactory().apply {
                addFactory(eventStreamStarter.workerFactory())
                addFactory(workerFactory)
            }
        ).build()
    }

    override fun onCreate() {
        // Set before super.onCreate so getApp() already works during it. The @Inject fields can be
        // used only after super.onCreate, because the Hilt base class injects them there.
        app = this
        super.onCreate()
        SharedPrefsWrapper.init(this)
        crashReportingRepository.init()
        // Planted after the repository's init so the logging tree it receives is already set up.
        Timber.plant(CrashReportingTree(crashReportingRepository))
        AndroidThreeTen.init(this)
        registerAdm()
        addDefaultRxErrorHandler()
        setBrazeListeners()
        // Started last, once logging and the other services are ready.
        eventStreamStarter.start()
    }

    private fun registerAdm() {
        try {
            // Checks at runtime for the ADM class; when it is absent, the method returns before
            // ADMManifest or ADM is used.
            Class.forName("com.amazon.device.messaging.ADM")
        } catch (e: ClassNotFoundException) {
            Timber.d("ADM not available")
            return
        }

        val context: Context = this
        ADMManifest.checkManifestAuthoredProperly(context)
        val admRegistrar = ADM(context)
        // Registers only when no registration id exists yet, so later launches don't register
        // again.
        if (admRegistrar.registrationId == null) {
            Timber.d("Registering ADM")
            admRegistrar.startRegister()
        }
    }

    @Suppress("DEPRECATION")
    private fun addDefaultRxErrorHandler() {
        // RxJava 1 errors that reach the plugin are logged at error level through Timber.
        RxJavaPlugins.getInstance().registerErrorHandler(object : RxJavaErrorHandler() {
            @Deprecated("Deprecated in Java", ReplaceWith("Timber.e(e)", "timber.log.Timber"))
            override fun handleError(e: Throwable?) {
                Timber.e(e)
            }
        })
    }

    private fun setBrazeListeners() {
        // The Braze lifecycle listener registers for in-app messages only in these activity
        // classes, so popups cannot appear in any other screen.
        val activitiesAcceptedForPopups = setOf(
            LiveViewActivity::class.java,
            MainActivity::class.java,
            AddDeviceFlowActivity::class.java,
            ScheduleActivity::class.java,
            TimeZonePickerActivity::class.java,
            OnboardingBaseActivity::class.java,
            DeleteSyncModuleActivity::class.java,
            CameraOfflineActivity::class.java,
            CameraUsageActivity::class.java,
            ActivityZonesActivity::class.java,
            SystemOfflineHelpActivity::class.java,
            FirmwareUpdateActivity::class.java,
            SyncModuleOfflineActivity::class.java,
            AddLotusActivity::class.java,
            LotusEventResponseActivity::class.java,
            SelectWifiSecurityTypeActivity::class.java,
        )

        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(
                brazePopupDataSource as IInAppMessageManagerListener
            )

        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(activitiesAcceptedForPopups)
        )
    }

    /** Singletons for the older code that reaches them through the application (BlinkApp.getApp().x). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LegacyEntryPoint {
        fun accountRepository(): AccountRepository
        fun networkRepository(): NetworkRepository
        fun credentialRepository(): CredentialRepository
        fun tierSelector(): TierSelector
        fun wipeAppData(): WipeAppDataUseCase
        fun loginManager(): LoginManager
        fun syncManager(): SyncManager

        /** Members injection that the classes of the former Dagger graph ask through applicationComponent. */
        fun inject(viewModel: BaseViewModel)
        fun inject(viewModel: com.talnonex.blink.viewmodels.BaseViewModel)
    }

    /**
     * Looked up on first use rather than at construction, so the Hilt component already exists
     * when it is accessed.
     */
    private val legacy by lazy { EntryPointAccessors.fromApplication(this, LegacyEntryPoint::class.java) }

    val applicationComponent: LegacyEntryPoint
        get() = legacy

    /**
     * Blocks the calling thread until the repository returns the id.
     */
    fun getAccountId(): Long? = legacy.accountRepository().getAccountIdBlocking()

    /**
     * The getter is renamed because its default JVM name would clash with getAccountId(); the
     * other properties below rename theirs for the same reason.
     */
    val accountId: Long?
        @JvmName("accountIdValue") get() = getAccountId()

    fun getLastNetworkId(): Long = legacy.networkRepository().getLastNetworkId()

    fun setLastNetworkId(networkId: Long) = legacy.networkRepository().setLastNetworkId(networkId)

    /**
     * The getter and setter can share one JVM name because their parameter lists differ.
     */
    @get:JvmName("lastNetworkIdValue") @set:JvmName("lastNetworkIdValue")
    var lastNetworkId: Long
        get() = getLastNetworkId()
        set(value) = setLastNetworkId(value)

    fun getTierSelector(): TierSelector = legacy.tierSelector()

    val tierSelector: TierSelector
        @JvmName("tierSelectorValue") get() = getTierSelector()

    fun hasLoginCredentials(): Boolean = legacy.credentialRepository().isAuthenticatedBlocking()

    fun getUserName(): String? = legacy.credentialRepository().getEmailBlocking()

    val userName: String?
        @JvmName("userNameValue") get() = getUserName()

    /**
     * getAccessToken suspends, so runBlocking waits for it on the calling thread.
     */
    fun getAuthToken(): String? = runBlocking { legacy.credentialRepository().getAccessToken() }

    val authToken: String?
        @JvmName("authTokenValue") get() = getAuthToken()

    /** Wipes the signed-in user's data, as logging out does. */
    fun clearUserData() = runBlocking { legacy.wipeAppData()() }

    val isAmazonDevice: Boolean
        get() = BuildUtils.isAmazonDevice

    /** Whether one of the app's activities is on screen. */
    fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        /** The running application, for the code that reaches it statically (`BlinkApp.getApp()`). */
        @get:JvmName("instance")
        lateinit var app: BlinkApp
            // Only onCreate assigns it; reading it before then throws
            // UninitializedPropertyAccessException.
            private set

        // Java calls reach the same instance through getApp(); the property getter is renamed to
        // instance so the two do not clash.
        @JvmStatic
        fun getApp(): BlinkApp = app
    }
}
