package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.commandpolling.Kommand
import com.talnonex.blink.device.camera.CameraApi
import com.talnonex.blink.device.doorbell.DoorbellApi
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.device.owl.OwlApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared single instance that only forwards: each method calls exactly one injected Api and
 * returns its Result unchanged, adding no retry, mapping or error handling. Per the deprecation
 * note, new calls belong on the Api interfaces, injected into repositories.
 */
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
    private val doorbellApi: DoorbellApi,
    private val cameraApi: CameraApi,
    private val owlApi: OwlApi,
    private val networkApi: NetworkApi,
    private val subscriptionApi: SubscriptionApi,
) {

    suspend fun deleteRosie(
        networkId: Long,
        owlId: Long,
        rosieId: Long,
    ): Result<Unit> = owlApi.deleteRosie(networkId, owlId, rosieId)

    /**
     * The Kommand from owlApi is returned as is; this method does not wait on or poll it.
     */
    suspend fun calibrateRosie(
        networkId: Long,
        owlId: Long,
    ): Result<Kommand> = owlApi.calibrateRosie(networkId, owlId)

    // Snooze

    suspend fun snoozeCamera(
        networkId: Long,
        cameraId: Long,
        body: SnoozeBody,
    ): Result<Unit> = cameraApi.snoozeCamera(networkId, cameraId, body)

    suspend fun snoozeOwl(
        networkId: Long,
        owlId: Long,
        body: SnoozeBody,
    ): Result<Unit> = owlApi.snoozeOwl(networkId, owlId, body)

    /**
     * Lotus snoozing goes through doorbellApi, not cameraApi.
     */
    suspend fun snoozeLotus(
        networkId: Long,
        lotusId: Long,
        body: SnoozeBody,
    ): Result<Unit> = doorbellApi.snoozeLotus(networkId, lotusId, body)

    /**
     * Applies to the whole network, so only networkId is passed.
     */
    suspend fun snoozeSystem(
        networkId: Long,
        body: SnoozeBody,
    ): Result<Unit> = networkApi.snoozeSystem(networkId, body)

    // Un-snooze

    suspend fun unSnoozeCamera(
        networkId: Long,
        cameraId: Long,
    ): Result<Unit> = cameraApi.unSnoozeCamera(networkId, cameraId)

    suspend fun unSnoozeOwl(
        networkId: Long,
        owlId: Long,
    ): Result<Unit> = owlApi.unSnoozeOwl(networkId, owlId)

    suspend fun unSnoozeLotus(
        networkId: Long,
        lotusId: Long,
    ): Result<Unit> = doorbellApi.unSnoozeLotus(networkId, lotusId)

    suspend fun unSnoozeSystem(
        networkId: Long,
    ): Result<Unit> = networkApi.unSnoozeSystem(networkId)

    suspend fun createTrial(): Result<Unit> {
        return subscriptionApi.createTrial()
    }
}
