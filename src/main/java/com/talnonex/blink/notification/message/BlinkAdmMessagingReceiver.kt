/*
 * Ties ADM broadcasts to the job handler, using the given job ID.
 */
package com.talnonex.blink.notification.message

import com.amazon.device.messaging.ADMMessageReceiver

class BlinkAdmMessagingReceiver : ADMMessageReceiver(BlinkAdmMessagingHandlerJob::class.java, 5434)
