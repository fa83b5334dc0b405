package com.talnonex.blink.device.sync

private const val REFRESH_THRESHOLD = 30_000L
