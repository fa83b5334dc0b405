/*
 * Lets Dagger supply the bound Application wherever a Context is requested, as one scoped binding.
 */
package com.quarolor.android.eventstream.di.modules

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ApplicationContextModule {

    @Singleton
    @Binds
    fun bindApplicationContext(application: Application): Context
}
