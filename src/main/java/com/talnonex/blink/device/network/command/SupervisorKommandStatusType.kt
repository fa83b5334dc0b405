/*
 * Lists known string values of a supervisor command's status_type field.
 */
package com.talnonex.blink.device.network.command

/**
 * [SupervisorKommand] "status_type" field value.
 */
internal enum class SupervisorKommandStatusType(
    val identifier: String
) {
    STATUS_CONTACT_CS("contact_customer_service");
}
