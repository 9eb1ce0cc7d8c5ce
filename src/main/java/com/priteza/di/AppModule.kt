/*
 * Binds DispatcherProvider to a single DispatcherProviderImpl for the whole app, so every injected
 * class shares one source of dispatchers.
 */
package com.priteza.di

import com.priteza.core.coroutine.DispatcherProvider
import com.priteza.core.coroutine.DispatcherProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideDispatchers(): DispatcherProvider {
        return DispatcherProviderImpl()
    }
}
