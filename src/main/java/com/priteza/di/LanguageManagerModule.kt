/*
 * Supplies the language feature's objects as app-wide singletons: a Room database in a file named
 * language_database, its FeatureModelDao, a repository built on LocalDataSource, and the
 * LanguageManager that uses that repository. No call order is needed here, because the component
 * resolves each method's parameters first. That means the database comes before the DAO,
 * LocalDataSource before the repository, and the repository before the manager. Each method runs
 * at most once per component because of @Singleton.
 */
package com.priteza.di

import android.content.Context

import androidx.room.Room

import com.priteza.util.LanguageManager
import com.priteza.util.LanguageManagerImpl
import com.priteza.util.LanguageManagerRepository
import com.priteza.util.LanguageManagerRepositoryImpl
import com.priteza.util.LocalDataSource
import com.solnovan.languagemanager.core.db.FeatureDatabase
import com.solnovan.languagemanager.core.db.FeatureModelDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * A class, not an object: the component builder makes one with the no-argument constructor when
 * none is given.
 */
@Module
@InstallIn(SingletonComponent::class)
class LanguageManagerModule {

    @Provides
    @Singleton
    fun provideLanguageManager(
        @ApplicationContext context: Context,
        repository: LanguageManagerRepository
    ): LanguageManager {
        // Takes the application context, not an activity, so this long-lived singleton keeps no
        // reference to a screen that may be destroyed.
        return LanguageManagerImpl(context, repository)
    }

    @Provides
    @Singleton
    fun provideLanguageRepository(localDataSource: LocalDataSource): LanguageManagerRepository {
        return LanguageManagerRepositoryImpl(localDataSource)
    }

    @Provides
    @Singleton
    fun provideDao(database: FeatureDatabase): FeatureModelDao {
        return database.featureModelDao()
    }

    @Provides
    @Singleton
    fun provideLanguageDatabase(@ApplicationContext context: Context): FeatureDatabase {
        // The file name fixes which database on disk is opened; renaming it makes the app start
        // from an empty database.
        return Room.databaseBuilder(context, FeatureDatabase::class.java, "language_database").build()
    }
}
