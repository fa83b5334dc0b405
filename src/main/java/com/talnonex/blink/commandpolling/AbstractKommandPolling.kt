/*
 * Polls a command repeatedly through the subclass's cloudPoll until the command reports complete,
 * the call fails, or the collecting job stops. pollWithChildrenUpdates emits an InProgress item
 * for each incomplete result, then one Terminal item once the loop breaks. pollUntilDone waits
 * only for that Terminal item. The poll is registered with CommandPollManager before the loop and
 * removed in finally, so removal runs on every exit path. Subclasses supply cloudPoll and may
 * override delayBetweenPolls.
 */
package com.talnonex.blink.commandpolling

import com.talnonex.blink.utils.CommandPollManager
import com.talnonex.blink.utils.CommandPollingType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.threeten.bp.Duration

abstract class AbstractKommandPolling<T : SupervisorKommand>(
  internal val commandId: Long,
  internal val networkId: Long,
  private val cameraId: Long?,
  private val type: CommandPollingType,
  var pollingInterval: Duration,
  private val pollingDispatcher: CoroutineDispatcher
) {
  /**
   * Suspending poll
   */
  suspend fun pollUntilDone(): PollingResult<T> = pollWithChildrenUpdates()
    .filterIsInstance<Polling.Terminal<T>>()
    .map { it.result }
    .firstOrNull()
    ?: PollingResult.Error(
      NullPointerException()
    )

  /**
   * Flow-based poll that provides periodic updates to children kommands.
   */
  fun pollWithChildrenUpdates(): Flow<Polling<T>> = flow {
    CommandPollManager.addCurrentCommandPoll(networkId, commandId, type, cameraId)
    val pollResult: PollingResult<T>
    try {
      while (true) {
        // Stop polling once the collecting job is missing or no longer active.
        val job = currentCoroutineContext()[Job]
        // A missing or inactive job becomes a CancellationException error result instead of
        // another cloud call.
        if (job == null || !job.isActive) {
          pollResult = PollingResult.Error(CancellationException())
          break
        }
        // Only cloudPoll runs on pollingDispatcher, so emit still runs in the collector's context.
        val result = withContext(pollingDispatcher) {
          cloudPoll(networkId, commandId)
        }
        if (result.isFailure) {
          pollResult = PollingResult.Error(result.exceptionOrNull()!!)
          break
        }
        val kommand = result.getOrThrow()

        if (kommand.complete) {
          pollResult = if (kommand.isSuccessful()) {
            PollingResult.CompletedSuccess(kommand)
          } else {
            PollingResult.CompletedFailure(kommand)
          }
          break
        } else {
          emit(Polling.InProgress(kommand)) // Emit a polling result that contains children updates
        }

        delayBetweenPolls()
      }
    } finally {
      CommandPollManager.removeCommandPollForNetwork(networkId)
    }

    // This is emitted after finally, so collectors get the result only after the manager entry is
    // removed.
    emit(Polling.Terminal(pollResult)) // reached when polling is cancelled, completed, or had an error.
  }

  abstract suspend fun cloudPoll(networkId: Long, commandId: Long): Result<T>

  open suspend fun delayBetweenPolls() {
    // The pollingInterval var is read on every wait, so a changed interval applies from the next
    // wait.
    delay(pollingInterval.toMillis())
  }
}
