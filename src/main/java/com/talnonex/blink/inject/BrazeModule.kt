/*
 * Provides the Braze SDK instance from the application context. The method is unscoped, so
 * Braze.getInstance runs for each injection.
 */
package com.talnonex.blink.inject

import android.content.Context

import com.braze.Braze

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object BrazeModule {

    @Provides
    fun provideBrazeInstance(@ApplicationContext app: Context): Braze {
        return Braze.getInstance(app)
    }
}
