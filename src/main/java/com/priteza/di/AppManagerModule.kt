/*
 * Registers an app-wide binding, so any request for LocalDataSource is served by a
 * LocalDataSourceImpl built from the application context and the feature DAO.
 */
package com.priteza.di

import android.content.Context

import com.priteza.util.LocalDataSource
import com.priteza.util.LocalDataSourceImpl
import com.solnovan.languagemanager.core.db.FeatureModelDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppManagerModule {

    /**
     * The texts of every feature, read from the language store (FeatureModelDao).
     */
    @Provides
    @Singleton
    fun provideLanguageLocalDataSource(
        @ApplicationContext context: Context,
        lanModelDao: FeatureModelDao
    ): LocalDataSource {
        // Because the provider is @Singleton, this constructor runs once per SingletonComponent,
        // and later injections reuse that instance.
        return LocalDataSourceImpl(context, lanModelDao)
    }
}
