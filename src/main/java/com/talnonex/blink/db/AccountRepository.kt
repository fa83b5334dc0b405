/*
 * Contract for reading and storing the account and its Amazon-linked flag, offered as LiveData,
 * Flow, suspend or plain calls.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface AccountRepository {
    fun getIsAmazonAccountLinkedLiveData(accountId: Long): LiveData<Boolean>

    fun getIsAmazonAccountLinkedFlow(accountId: Long): Flow<Boolean>

    suspend fun getIsAmazonAccountLinked(accountId: Long): Boolean

    suspend fun getAccount(): Account

    fun getAccountOrNull(): Account?

    fun getAccountOrNullFlow(): Flow<Account?>

    fun setAccount(account: Account)

    fun setAccount(accountId: Long)
}
