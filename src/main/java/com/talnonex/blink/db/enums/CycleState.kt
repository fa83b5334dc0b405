/*
 * Constants for cycle states, carrying no raw string beyond their names.
 */
package com.talnonex.blink.db.enums

enum class CycleState {
    ACTIVE,
    CANCELLED,
    TERMINATED,
    UNATTACHED,
    PENDING,
    OTHER;

}
