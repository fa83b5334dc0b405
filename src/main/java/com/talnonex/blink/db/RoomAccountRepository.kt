/*
 * Implements AccountRepository, and every call ends in AccountDao, with no state of its own.
 * getAccount is the strict read and throws IllegalStateException with "Account doesn't exist" when
 * the DAO has no first account. getAccountOrNull returns null in that case instead.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RoomAccountRepository @Inject constructor(
    private val accountDao: AccountDao
) : AccountRepository {
    override fun getAccountOrNull() = accountDao.firstOrNull()
    override fun getAccountOrNullFlow(): Flow<Account?> = accountDao.firstOrNullFlow()

    override suspend fun getAccount(): Account = checkNotNull(accountDao.firstOrNull()) {
        "Account doesn't exist"
    }

    override fun setAccount(account: Account) {
        accountDao.insert(account)
    }

    override fun setAccount(accountId: Long) {
        // Builds an Account from the id, with false as its second value, and stores it through the
        // same insert.
        setAccount(Account(accountId, false))
    }

    override fun getIsAmazonAccountLinkedLiveData(accountId: Long): LiveData<Boolean> =
        accountDao.getIsAmazonAccountLinkedLiveData(accountId)

    override fun getIsAmazonAccountLinkedFlow(accountId: Long): Flow<Boolean> =
        accountDao.getIsAmazonAccountLinkedFlow(accountId)

    override suspend fun getIsAmazonAccountLinked(accountId: Long): Boolean =
        accountDao.getIsAmazonAccountLinked(accountId)
}
