/*
 * Supplies the app with one Typeface loaded from a font file in its assets; @Singleton means the
 * asset is read once and the same instance is shared.
 */
package com.priteza.di

import android.content.Context
import android.graphics.Typeface

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TypefaceModule {

    @Provides
    @Singleton
    fun provideTypeface(@ApplicationContext context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/bariol_regular.ttf")
    }
}
