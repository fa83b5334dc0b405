/*
 * Holds the context and logger the manager reads; logger defaults to Logger().
 */
package com.amazon.auth

import android.content.Context
import com.amazon.auth.utils.Logger

class AmazonAuthConfiguration @JvmOverloads constructor(
    val applicationContext: Context,
    val logger: Logger = Logger()
)
