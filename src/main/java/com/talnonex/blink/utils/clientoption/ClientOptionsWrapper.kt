/*
 * Keeps client options in sync between the device and the server in both directions. Uploading
 * reads temperature units and callout and neighbor flags from shared preferences, camera and
 * network priorities from the DAOs and every stored key-value pair, serializes them with Gson and
 * sends them through an RxJava call. Fetching runs on the injected IO dispatcher, parses the
 * server's JSON and writes the same values back into preferences and the database, then reconciles
 * two breadcrumb flags against the account options. Dependencies are looked up through the Hilt
 * entry point on each call rather than held in fields, so the class keeps no state beyond the
 * context.
 */
package com.talnonex.blink.utils.clientoption

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.account.client.ClientOptionsResponse
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.hasBreadcrumb
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.KeyValuePair
import com.talnonex.blink.db.KeyValuePairDao
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkDao
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.rx.LoggingSubscriber
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Used for sending client options to the server and saving the ones received from it in DB
 */
class ClientOptionsWrapper(private val appContext: Context) {
    /**
     * Passed to LoggingSubscriber so upload errors are logged under this class's name.
     */
    private val tag: String = "ClientOptionsWrapper"

    /**
     * Send the current client options to the client options API
     */
    fun updateClientOptions() {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)
        val clientOptionsResponse = ClientOptionsResponse()

        clientOptionsResponse.options = generateClientOptions(entryPoint.sharedPrefsWrapper)
        // Fire-and-forget: the network call runs on the IO scheduler, the result is delivered on
        // the main thread, and the returned subscription is not kept, so the upload cannot be
        // cancelled from here.
        entryPoint.clientApi.sendClientOptions(clientOptionsResponse)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : LoggingSubscriber<BlinkData?>(tag, false, appContext) {
                    // Calls super first so LoggingSubscriber still does its own error handling
                    // before the extra Timber log.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e, "Error sending client options")
                    }
                }
            )
    }

    /**
     * Get the client options from the client options API and apply them locally
     */
    suspend fun fetchClientOptions(): Result<ClientOptionsResponse> {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        // The whole fetch, including the database writes and the runBlocking calls in
        // setHasAcknowledgedBreadcrumbs, runs on the IO dispatcher, keeping that blocking work off
        // the caller's thread.
        return withContext(entryPoint.ioDispatcher()) {
            // mapCatching turns any exception thrown while applying the options into a failed
            // Result. For example, Gson returns null for null JSON, so reading isfahrenheit throws
            // and the call fails instead of crashing.
            entryPoint.clientApi.getClientOptions().mapCatching { body ->
                val clientOptions = Gson().fromJson(body.options, ClientOptions::class.java)
                entryPoint.sharedPrefsWrapper.setTempUnits(clientOptions.isfahrenheit, false)
                updateCameraOrder(clientOptions.cameraOrderList)
                updateNetworkOrder(clientOptions.networkOrderList)
                entryPoint.sharedPrefsWrapper.apply {
                    setHasShownCameraCallouts(clientOptions.hasShownCameraCallouts, false)
                    setPrefIsNeighborsMinimized(clientOptions.isNeighborMinimized, false)
                    setHasShownArmDisarmCallout(clientOptions.hasShownArmDisArmCallOut, false)
                }
                // The steps are not wrapped in one transaction, so if a later step throws, the
                // preferences and priorities written before it stay applied.
                saveLastKnownKeyValuePair(clientOptions.keyValuePairMap)
                // Runs after the server's key-value pairs are saved, so the breadcrumb flags it
                // reads already reflect the server's values.
                setHasAcknowledgedBreadcrumbs()
                body
            }.onFailure {
                Timber.e(it, "Failed to get client options from server")
            }
        }
    }

    /**
     * Keep each [Breadcrumb] marked as seen only if it was seen locally
     * and the account options still report it
     */
    @VisibleForTesting
    internal fun setHasAcknowledgedBreadcrumbs() {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)
        val keyValuePairRepository = entryPoint.keyValuePairRepository
        val accountOptionRepository = entryPoint.accountOptionRepository

        // The && short-circuits, so the account options are only queried when the stored flag is
        // true. If the stored flag is true but the flow emits false or completes empty (null), the
        // result is false, so the flag is cleared.
        val hasSeenNewestAccountLinkingBreadcrumb =
            keyValuePairRepository.getBoolean("SEEN_AMAZON_ACCOUNT_LINKING_BREADCRUMB") == true && runBlocking {
                accountOptionRepository
                    .hasBreadcrumb(Breadcrumb.AMAZON_ACCOUNT_LINKING)
                    .firstOrNull()
            } == true
        keyValuePairRepository.putBoolean(
            "SEEN_AMAZON_ACCOUNT_LINKING_BREADCRUMB",
            hasSeenNewestAccountLinkingBreadcrumb,
            true,
            true
        )

        // Same rule for the unattached-plans breadcrumb, computed inline: it stays true only if
        // both the stored value and the first emission of hasBreadcrumb are true.
        keyValuePairRepository.putBoolean(
            "SEEN_UNATTACHED_PLANS_BREADCRUMB",
            keyValuePairRepository.getBoolean("SEEN_UNATTACHED_PLANS_BREADCRUMB") == true && runBlocking {
                accountOptionRepository
                    .hasBreadcrumb(Breadcrumb.UNATTACHED_PLANS)
                    .firstOrNull()
            } == true,
            true,
            true
        )
    }

    /**
     * Build the client options JSON to be sent to the client options API
     */
    private fun generateClientOptions(sharedPrefsWrapper: SharedPrefsWrapper): String {
        // The two fetch helpers append to the lists already held by the new ClientOptions instead
        // of replacing them, so the serialized JSON carries exactly the rows read from the DAOs.
        val clientOptions = ClientOptions().apply {
            isfahrenheit = sharedPrefsWrapper.isTempUnits
            fetchLatestCameraOrder(cameraOrderList)
            fetchLatestNetworkOrder(networkOrderList)
            hasShownCameraCallouts = sharedPrefsWrapper.hasShownCameraCallouts()
            isNeighborMinimized = sharedPrefsWrapper.isNeiborsMinimzed
            hasShownArmDisArmCallOut = sharedPrefsWrapper.hasShownArmDisarmCallout()
            keyValuePairMap = fetchLatestKeyValuePair()
           }
        return Gson().toJson(clientOptions)
    }

    /**
     * Get all key-value pairs from the repository
     *
     * @return List of key-value pairs
     */
    private fun fetchLatestKeyValuePair(): List<KeyValuePair> {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)
        return entryPoint.keyValuePairRepository.getAllKeyValuePair()
    }

    /**
     * Save the last known key-value pair to DB
     *
     * @param lastKnownKeyValuePairs Last known key-value pairs data received from client options API
     */
    @VisibleForTesting
    internal fun saveLastKnownKeyValuePair(lastKnownKeyValuePairs: List<KeyValuePair>?) {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        // A null or empty list skips the database entirely, so an absent map from the server
        // leaves the existing pairs untouched.
        if (lastKnownKeyValuePairs?.isNotEmpty() == true) {
            // All inserts share one transaction, so a failure part way through rolls back every
            // pair from this batch.
            entryPoint.appDatabase.runInTransaction {
                for (keyValuePair in lastKnownKeyValuePairs) {
                    entryPoint.keyValuePairDao.insert(keyValuePair)
                }
            }
        }
    }

    /**
     * Update the priority in all the cameras
     */
    @VisibleForTesting
    internal fun updateCameraOrder(cameraOrder: ArrayList<ClientOptions.Camera>) {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        // Priorities are written in one transaction. A camera sent with a null priority is stored
        // as 0, e.g. camera 5 with no priority becomes setPriority(5, 0); cameras absent from the
        // list keep their current priority.
        entryPoint.appDatabase.runInTransaction {
            for (camera in cameraOrder) {
                entryPoint.cameraDao.setPriority(camera.camera_id, camera.priority ?: 0)
            }
        }
    }

    /**
     * Get the latest priority of all the cameras from DB
     */
    private fun fetchLatestCameraOrder(cameraOrder: ArrayList<ClientOptions.Camera>) {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        // Copies each stored camera's id, network id and priority into the upload model, keeping
        // the DAO's row order.
        val latestOrder = entryPoint.cameraDao.all.map { camera ->
            ClientOptions.Camera().apply {
                camera_id = camera.id
                network_id = camera.networkId
                priority = camera.priority
            }
        }
        cameraOrder.addAll(latestOrder)
    }

    /**
     * Update the priority in all the networks
     */
    @VisibleForTesting
    internal fun updateNetworkOrder(networkOrder: ArrayList<ClientOptions.Network>) {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        entryPoint.appDatabase.runInTransaction {
            for (network in networkOrder) {
                // Same null-to-0 fallback as for cameras, keyed by network_id.
                entryPoint.networkDao.setPriority(network.network_id, network.priority ?: 0)
            }
        }
    }

    /**
     * Get the latest priority of all the networks from DB
     */
    private fun fetchLatestNetworkOrder(networkOrder: ArrayList<ClientOptions.Network>) {
        val entryPoint = EntryPointAccessors.fromApplication(appContext, ClientOptionsWrapperEntryPoint::class.java)

        // Unlike cameras, only the id and priority are copied for networks.
        val latestOrder = entryPoint.networkDao.all.map { network ->
            ClientOptions.Network().apply {
                network_id = network.id
                priority = network.priority
            }
        }
        networkOrder.addAll(latestOrder)
    }

    /**
     * Lets this class, which is built with only a Context, pull singleton-scoped bindings from the
     * application's Hilt component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ClientOptionsWrapperEntryPoint {
        val clientApi: ClientApi
        val sharedPrefsWrapper: SharedPrefsWrapper
        val cameraDao: CameraDao
        val networkDao: NetworkDao
        val keyValuePairDao: KeyValuePairDao
        val appDatabase: AppDatabase
        fun ioDispatcher(): CoroutineDispatcher
        val keyValuePairRepository: KeyValuePairRepository
        val accountOptionRepository: AccountOptionRepository
    }
}
