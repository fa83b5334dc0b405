/*
 * Adds an unknown flag to any HubModule, true only for UnknownHub.
 */
@file:JvmName("HubModuleKt")

package com.talnonex.blink.common.device.module.hub

val HubModule.unknown get() = this is UnknownHub
