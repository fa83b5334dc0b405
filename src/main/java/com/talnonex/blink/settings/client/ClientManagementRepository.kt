/*
 * Runs each client-device management API call on the injected IO dispatcher and hands back its
 * Result. Callers can list clients, delete one by id, request a PIN and verify a PIN. As a
 * singleton, one instance is shared by everything that injects it.
 */
package com.talnonex.blink.settings.client

import com.talnonex.blink.api.retrofit.DeleteClientBody
import com.talnonex.blink.api.retrofit.GetClientsResponse
import com.talnonex.blink.common.account.verification.GeneratePinResponse
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ClientManagementRepository @Inject constructor(
    val clientDeviceManagementApi: ClientDeviceManagementApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getClients(): Result<GetClientsResponse> = withContext(ioDispatcher) {
        clientDeviceManagementApi.getClients()
    }

    suspend fun deleteClient(clientId: Long): Result<Unit> = withContext(ioDispatcher) {
        clientDeviceManagementApi.deleteClient(DeleteClientBody(clientId))
    }

    /**
     * With resend true the resend endpoint is called instead of the generate endpoint; the default
     * of false asks for a fresh PIN.
     */
    suspend fun generatePin(resend: Boolean = false): Result<GeneratePinResponse> = withContext(ioDispatcher) {
        if (resend) {
            clientDeviceManagementApi.postManageClientsPinResend()
        } else {
            clientDeviceManagementApi.postManageClientsPinGenerate()
        }
    }

    suspend fun verifyPin(pin: String): Result<Unit> = withContext(ioDispatcher) {
        // Mapping to Unit drops whatever the verify call returns, so callers see only whether it
        // succeeded or failed.
        clientDeviceManagementApi.postManageClientsPinVerify(VerifyPinPostBody(pin)).map { }
    }
}
