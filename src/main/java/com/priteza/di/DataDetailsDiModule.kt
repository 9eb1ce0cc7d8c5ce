/*
 * Binds DataDetailsRepository to DataDetailsRepositoryImpl in the singleton component, so every
 * injection point that asks for the interface gets one implementation instance shared for the
 * app's lifetime.
 */
package com.priteza.di

import com.priteza.repository.DataDetailsRepository
import com.priteza.repository.DataDetailsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DataDetailsDiModule {

    @Singleton
    @Binds
    fun bindDataDetailsRepository(repository: DataDetailsRepositoryImpl): DataDetailsRepository
}
