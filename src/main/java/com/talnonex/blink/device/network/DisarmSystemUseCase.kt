/*
 * Disarms a network on the IO dispatcher. When the server returns a command to track, it polls
 * that command once a second until it finishes, then yields the network id.
 */
package com.talnonex.blink.device.network

import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.device.network.command.pollUntilDone
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.CommandPollingType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration

@Singleton
class DisarmSystemUseCase @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val commandApi: CommandApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(networkId: Long): Result<Long> = withContext(ioDispatcher) {
        networkRepository.disarmNetwork(networkId)
            .mapCatching { kommand ->
                if(kommand.id != 0L){
                    kommand.pollUntilDone(
                        commandApi = commandApi,
                        networkId = networkId,
                        type = CommandPollingType.Disarm,
                        pollingInterval = Duration.ofSeconds(1),
                        pollingDispatcher = ioDispatcher
                    )?.toResult()?.map { it.networkId }?.getOrThrow() ?: networkId
                }else{
                    networkId
                }
            }
    }
}
