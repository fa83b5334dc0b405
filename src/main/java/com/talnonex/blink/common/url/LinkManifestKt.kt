/*
 * Declares a private pipe separator under the JVM class name LinkManifestKt.
 */
@file:JvmName("LinkManifestKt")

package com.talnonex.blink.common.url

private const val SEPARATOR = '|'
