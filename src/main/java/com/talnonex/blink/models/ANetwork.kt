package com.talnonex.blink.models

/**
 * Reply of the create-system and rename-system calls: the system as the cloud stored it.
 */
data class ANetwork(val network: Network)
