/*
 * Wires the event pipeline through Dagger in two stages and keeps the results for the whole
 * process. initCore stores a component builder filled with app-wide inputs. Each initClient adds a
 * client's API, auth and config to that same builder, builds a component and files it under
 * appSubGroup. The returned Starter then starts background tracking and sends queued events.
 * Lookups by subgroup do nothing when no component exists, and clearAll tears everything down so
 * that initCore must run again.
 */
package com.quarolor.android.eventstream

import android.app.Application
import android.util.Log
import com.quarolor.android.eventstream.di.DaggerEventStreamComponent
import com.quarolor.android.eventstream.di.EventStreamComponent
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider
import com.quarolor.android.eventstream.observer.EventObserver
import com.quarolor.android.eventstream.observer.EventObserverId
import com.quarolor.android.eventstream.observer.EventStreamObserver
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import com.quarolor.android.eventstream.tracker.EventStreamTracker
import com.quarolor.android.eventstream.utils.AppStateListener
import com.quarolor.android.eventstream.utils.EventQueue
import com.quarolor.android.eventstream.utils.SessionDataProvider
import com.quarolor.android.eventstream.worker.EventStreamWorkerFactory

object EventStream {

    private const val TAG = "EventStream"

    /**
     * Null until initCore runs and again after clearAll; every initClient sets its client bindings
     * on this one builder before building.
     */
    private var coreComponentsBuilder: EventStreamComponent.Builder? = null
    /**
     * Keyed by ESClientConfig.appSubGroup; calling initClient again with the same subgroup
     * replaces the earlier entry.
     */
    private val components: MutableMap<String, EventStreamComponent> = mutableMapOf()

    @JvmStatic
    @JvmOverloads
    fun initCore(
        application: Application,
        sessionDataProvider: SessionDataProvider,
        connectionInfoProvider: ConnectionInfoProvider,
        config: ESCoreConfig,
        force: Boolean = false,
    ) {
        // Without force, a repeated call keeps the first inputs. With force, a fresh builder is
        // used only by components built later, and components already in the map stay.
        if (coreComponentsBuilder != null && !force) {
            Log.d(TAG, "EventStream core components already been initialized.")
        } else {
            coreComponentsBuilder = DaggerEventStreamComponent.builder()
                .application(application)
                .coreConfig(config)
                .sessionProvider(sessionDataProvider)
                .connectionInfoProvider(connectionInfoProvider)
        }

        // Unregistering first leaves AppStateListener registered once, even when initCore is
        // called repeatedly.
        application.unregisterActivityLifecycleCallbacks(AppStateListener)
        application.registerActivityLifecycleCallbacks(AppStateListener)
    }

    /**
     * Null when initClient never ran for this subgroup or clearAll has run since.
     */
    @JvmStatic
    fun tracker(subgroup: String): EventStreamTracker? =
        components[subgroup]?.tracker()

    @JvmStatic
    fun initClient(
        api: EventStreamApi,
        config: ESClientConfig,
        tokenProvider: AuthInfoProvider,
    ): Starter {

        // Throws IllegalArgumentException when initCore has not run or clearAll has reset the
        // builder.
        val builder = requireNotNull(coreComponentsBuilder) {
            "Core components not initialized. Call EventStream.coreInit first."
        }

        val component = builder
            .eventStreamApi(api)
            .authInfoProvider(tokenProvider)
            .clientConfig(config)
            .build()

        components[config.appSubGroup] = component

        return Starter(component, config)
    }

    class Starter(
        private val component: EventStreamComponent,
        private val config: ESClientConfig,
    ) {
        fun workerFactory(): EventStreamWorkerFactory {
            return component.workerFactory()
        }

        /**
         * Registers the background tracker for the application's component callbacks, then asks
         * the tracker to process events already enqueued.
         */
        fun start() {
            val backgroundTracker = component.backgroundTracker()
            component.application().registerComponentCallbacks(backgroundTracker)

            component.tracker().trackEnqueueEvents()
        }
    }

    @JvmStatic
    fun isInitialized(subgroup: String): Boolean {
        return components.containsKey(subgroup)
    }

    @JvmStatic
    fun forceSendAllEvents(subgroup: String) {
        // FLUSH_ALL is the repository mode that reads every stored row and sends it regardless of
        // the batch threshold.
        components[subgroup]?.tracker()?.trackEvents(EventStreamRepositoryV2.SendingMode.FLUSH_ALL)
    }

    /**
     * Every component's callbacks and scheduled worker are undone before the map is cleared,
     * because afterwards the components can no longer be reached.
     */
    internal fun clearAll() {
        for ((_, component) in components) {
            component.application().unregisterComponentCallbacks(component.backgroundTracker())
            component.eventStreamScheduler().cancelScheduleWorker()
        }
        components.clear()
        EventQueue.clearAll()
        coreComponentsBuilder = null
    }

    @JvmStatic
    fun addEventObserver(observer: EventObserver): EventObserverId {
        return EventStreamObserver.addEventObserver(observer)
    }

    @JvmStatic
    fun removeEventObserver(id: EventObserverId) {
        EventStreamObserver.removeEventObserver(id)
    }
}
