/*
 * Passes the data source's popup flow and clear call through unchanged, so callers share one
 * singleton list.
 */
package com.talnonex.blink.home.popup

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class BrazePopupRepository @Inject constructor(
    private val brazePopupDataSource: BrazePopupDataSource
) {
    val brazePopupFlow: Flow<List<BrazePopup>> = brazePopupDataSource.brazePopupFlow

    fun clearBrazePopups() = brazePopupDataSource.clearPopups()
}
