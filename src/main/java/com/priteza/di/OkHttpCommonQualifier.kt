/*
 * Dagger qualifier letting a same-type binding be requested separately by annotation.
 */
package com.priteza.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OkHttpCommonQualifier
