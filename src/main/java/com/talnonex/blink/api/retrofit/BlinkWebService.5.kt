package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.activities.ui.liveview.LiveViewCommandResponse
import com.talnonex.blink.common.status.StatusApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.sync.SyncModuleApi
import com.talnonex.blink.models.BlinkData
import com.talnonex.blink.models.Command
import com.talnonex.blink.utils.DspSubscriptionResponse
import com.talnonex.blink.utils.MapLinkBody
import com.talnonex.blink.utils.SubscriptionRequestStatusBody
import com.talnonex.blink.utils.SubscriptionRequestStatusResponse
import com.talnonex.blink.utils.VerifyLinkAccountBody
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.Single

// Delegating calls to the doorbell, network, sync module, status and subscription APIs.
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
    private val doorbellApi: DoorbellApi,
    private val networkApi: NetworkApi,
    private val subscriptionApi: SubscriptionApi,
    private val syncModuleApi: SyncModuleApi,
    private val statusApi: StatusApi,
) {

    /**
     * Pure pass-through. The body, network and lotusId go to doorbellApi in the same order, and
     * its Result is returned as is. Nothing here catches, retries or maps errors.
     */
    suspend fun liveViewLotusWithResult(
        body: LiveViewBody,
        network: Long,
        lotusId: Long,
    ): Result<LiveViewCommandResponse> {
        return doorbellApi.liveViewLotusWithResult(body, network, lotusId)
    }

    /**
     * Returns the delegate's Observable without subscribing, so nothing is sent from this class.
     * Callers own subscription and threading.
     */
    fun blinkStabilityStatus(): Observable<StatusBoxBody> {
        return statusApi.blinkStabilityStatus()
    }

    fun sendSystemOfflineHelpEmail(network: Long): Observable<BlinkData> {
        return networkApi.sendSystemOfflineHelpEmail(network)
    }

    /**
     * Both ids are Long, so swapping network and syncModuleId at a call site still compiles. Every
     * sync module method here keeps network first and passes both ids in that order.
     */
    fun getClipListManifestCommandId(
        network: Long,
        syncModuleId: Long
    ): Single<Command> {
        return syncModuleApi.getClipListManifestCommandId(network, syncModuleId)
    }

    /**
     * manifestCommandId is a separate id from the manifestId taken by getClipCommandId and
     * deleteClip. Mixing them up is not caught by the type.
     */
    fun getClipListManifest(
        network: Long,
        syncModuleId: Long,
        manifestCommandId: Long
    ): Single<ClipsResponse> {
        return syncModuleApi.getClipListManifest(network, syncModuleId, manifestCommandId)
    }

    fun getClipCommandId(
        network: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Single<Command> {
        return syncModuleApi.getClipCommandId(network, syncModuleId, clipId, manifestId)
    }

    /**
     * Same four Long arguments, in the same order, as getClipCommandId. Only the delegate method
     * called differs.
     */
    fun deleteClip(
        network: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ): Single<Command> {
        return syncModuleApi.deleteClip(network, syncModuleId, clipId, manifestId)
    }

    fun getLocalStorageStatus(
        network: Long,
        syncModuleId: Long
    ) : Single<LocalStorageStatusResponse> {
        return syncModuleApi.getLocalStorageStatus(network, syncModuleId)
    }

    /**
     * Returns a Command rather than a final result.
     */
    fun formatUsbStorage(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.formatUsbStorage(network, syncModuleId)
    }

    fun ejectUsbStorage(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.ejectUsbStorage(network, syncModuleId)
    }

    fun mountUsb(network: Long, syncModuleId: Long) : Single<Command> {
        return syncModuleApi.mountUsb(network, syncModuleId)
    }

    suspend fun linkAmazonAccount(mapLinkBody: MapLinkBody): Result<DspSubscriptionResponse> {
        return subscriptionApi.linkAmazonAccount(mapLinkBody)
    }

    /**
     * The body comes first and uuid second, matching the delegate's parameter order.
     */
    suspend fun subscriptionRequestStatus(subscriptionRequestStatusBody: SubscriptionRequestStatusBody, uuid: String): Result<SubscriptionRequestStatusResponse> {
        return subscriptionApi.subscriptionRequestStatus(subscriptionRequestStatusBody, uuid)
    }

    suspend fun unlinkAmazonAccount(verifyLinkAccountBody: VerifyLinkAccountBody): Result<DspSubscriptionResponse> {
        return subscriptionApi.unlinkAmazonAccount(verifyLinkAccountBody)
    }

    suspend fun getSubscriptions(): Result<SubscriptionsResponse> {
        return subscriptionApi.getSubscriptions()
    }

    suspend fun getSubscription(subscriptionId: Long): Result<Subscription> {
        return subscriptionApi.getSubscription(subscriptionId)
    }

    suspend fun getEntitlements(): Result<EntitlementResponse> {
        return subscriptionApi.getEntitlements()
    }

    /**
     * Result<Unit> carries only success or failure, with no response payload.
     */
    suspend fun cancelTrial(): Result<Unit> {
        return subscriptionApi.cancelTrial()
    }

    suspend fun renewTrial(): Result<Unit> {
        return subscriptionApi.renewTrial()
    }
}
