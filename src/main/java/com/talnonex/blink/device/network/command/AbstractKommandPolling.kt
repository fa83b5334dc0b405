package com.talnonex.blink.device.network.command

import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.Duration

/**
 * Abstract class that provides functionality to poll backend for results of non-blocking commands.
 */
abstract class AbstractKommandPolling<T : SupervisorKommand>(
	private val commandId: Long,
	private val networkId: Long,
	private val cameraId: Long?,
	private val type: CommandPollingType,
	open var pollingInterval: Duration,
	private val pollingDispatcher: CoroutineDispatcher
) {
	abstract suspend fun cloudPoll(networkId: Long, commandId: Long): Result<T>

	/**
	 * Poll backend for result, with intervals defined by [pollingInterval]. Internal poll
	 * calls are made on a coroutine dispatcher passed to [AbstractKommandPolling.pollingDispatcher].
	 *
	 * This function will suspend until the command results in a terminal state.
	 * Use [AbstractKommandPolling.pollWithChildrenUpdates] for a more flexible polling experience.
	 *
	 * [PollingResult.Error] can be the result of a [CancellationException] thrown from the coroutine.
	 *
	 * @return [PollingResult]
	 */
	suspend fun pollUntilDone(): PollingResult<T> {
		// The fallback only applies if the flow ends without any Terminal emission.
		return pollWithChildrenUpdates()
			.filterIsInstance<Polling.Terminal<T>>()
			.map { it.result }
			.firstOrNull() ?: PollingResult.Error(NullPointerException())
	}

	/**
	 * Poll backend for result, with intervals defined by [pollingInterval]. Internal poll
	 * calls are made on a coroutine dispatcher passed to [AbstractKommandPolling.pollingDispatcher].
	 *
	 * This function will return a Flow<[Polling]> that offers a snapshot of all states of the
	 * executing command - InProgress and terminal states for Success and Error conditions.
	 * To provide a more condensed experience, use [AbstractKommandPolling.pollUntilDone].
	 *
	 * [maxErrorRetries] limits how many failed polls are tolerated before a Terminal error is emitted.
	 * The default value is null, meaning the first failed poll ends polling with a Terminal error.
	 *
	 */
	fun pollWithChildrenUpdates(maxErrorRetries: Int? = null): Flow<Polling<T>> = flow {
		var errorCount = 0
		var result: PollingResult<T>? = null
		CommandPollManager.addCurrentCommandPoll(networkId, commandId, type, cameraId)
		try {
			// With no Job in the context this loop never runs, so the result falls back to a
			// CancellationException error.
			while (coroutineContext[Job]?.isActive == true) {
				val response = withContext(pollingDispatcher) {
					cloudPoll(networkId, commandId)
				}
				if (response.isSuccess) {
					val kommand = response.getOrThrow()
					// A completed command breaks at once with no delay; only in-progress polls
					// wait.
					if (kommand.complete) {
						result = if (kommand.isSuccessful()) {
							PollingResult.CompletedSuccess(kommand)
						} else {
							PollingResult.CompletedFailure(kommand)
						}
						break
					} else {
						emit(Polling.InProgress(kommand))
						delayBetweenPolls()
					}
				} else {
					++errorCount
					// With maxErrorRetries = 3, the first two failures retry and the third ends
					// polling, so 0 or 1 acts like null. The count is never reset by later
					// successful polls.
					if (maxErrorRetries != null && errorCount < maxErrorRetries) {
						delayBetweenPolls()
					} else {
						// A failed Result always carries an exception, so the non-null assertion
						// holds.
						result = PollingResult.Error(response.exceptionOrNull()!!)
						break
					}
				}
			}
		} finally {
			// Runs on break, cancellation or a thrown poll, so the registration is always dropped.
			// It is removed by network only, not by command.
			CommandPollManager.removeCommandPollForNetwork(networkId)
		}
		// Emit an error if polling stopped because the coroutine is no longer active
		emit(Polling.Terminal(result ?: PollingResult.Error(CancellationException())))
	}

	open suspend fun delayBetweenPolls() {
		delay(pollingInterval.toMillis())
	}
}
