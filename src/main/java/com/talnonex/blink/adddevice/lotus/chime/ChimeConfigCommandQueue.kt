package com.talnonex.blink.adddevice.lotus.chime

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs configuration commands for the Lotus chime one at a time.
 *
 * It can be closed, to prevent any further commands from being sent.
 */
class ChimeConfigCommandQueue @Inject constructor() {
   private val mutex = Mutex()
   private var closed = false

   /**
    * Commands enqueued after close() are skipped silently, including ones already waiting for the
    * mutex when it was called.
    */
   suspend fun enqueue(command: suspend () -> Unit) {
      mutex.withLock {
         if (!closed) {
            command()
         }
      }
   }

   fun close() {
      closed = true
   }
}
