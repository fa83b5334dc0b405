/*
 * Shared API helpers: a marker interface for REST services, bearer header formatting, a host
 * check, video cache settings and URL placeholder tokens.
 */
package com.talnonex.blink.core.api

interface RestApi

/**
 * Authorization header format
 */
val String.bearerFormat: String
    get() = "Bearer $this"

const val IMMEDIA_SEMI_DOMAIN = "camera-cloud.example"

/**
 * Matches the bare domain or any subdomain; the leading dot stops hosts like xcamera-cloud.example
 * from matching.
 */
fun String.isBlinkHost(): Boolean = this == IMMEDIA_SEMI_DOMAIN || this.endsWith(suffix = ".$IMMEDIA_SEMI_DOMAIN")

const val VIDEO_CACHE_SIZE = 50 * 1000 * 1000L
const val VIDEO_CACHE_DIR = "videos"

// Tokens for URL replacement
const val TIER_TOKEN = "{tier}"
const val SHARED_TIER_TOKEN = "{shared_tier}"
const val ENV_SUBDOMAIN_TOKEN = "{env}"
