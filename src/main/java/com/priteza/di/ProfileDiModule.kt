/*
 * Dagger module binding the profile presenter, two presenter-package use cases, and the profile
 * and me-profile use cases and repositories to their Impl classes. Each binding is @Singleton, so
 * one instance of every Impl is shared within the installing component, and any state it holds
 * lives as long as that component. @Binds only aliases types, so Dagger needs its own way to build
 * each Impl.
 */
package com.priteza.di

import com.priteza.presenter.AppDownloadRecordUseCase
import com.priteza.presenter.AppDownloadRecordUseCaseImpl
import com.priteza.presenter.FreeBundleUseCase
import com.priteza.presenter.FreeBundleUseCaseImpl
import com.priteza.presenter.ProfilePresenter
import com.priteza.presenter.ProfilePresenterImpl
import com.priteza.repository.profile.GetMeProfileRepository
import com.priteza.repository.profile.GetMeProfileRepositoryImpl
import com.priteza.repository.profile.GetProfileRepository
import com.priteza.repository.profile.GetProfileRepositoryImpl
import com.priteza.use_case.profile.GetMeProfileUseCase
import com.priteza.use_case.profile.GetMeProfileUseCaseImpl
import com.priteza.use_case.profile.GetProfileUseCase
import com.priteza.use_case.profile.GetProfileUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ProfileDiModule {

    /**
     * Presenter consumers all receive the single shared ProfilePresenterImpl.
     */
    @Binds
    @Singleton
    fun bindProfilePresenter(
        profilePresenterImpl: ProfilePresenterImpl
    ): ProfilePresenter

    /**
     * Despite the method name, this binds FreeBundleUseCase to FreeBundleUseCaseImpl.
     */
    @Binds
    @Singleton
    fun bindProfilePresenterUseCase(
        profilePresenterUseCaseImpl: FreeBundleUseCaseImpl
    ): FreeBundleUseCase

    @Binds
    @Singleton
    fun bindAppDownloadRecordUseCase(
        appDownloadRecordUseCaseImpl: AppDownloadRecordUseCaseImpl
    ): AppDownloadRecordUseCase

    // Bind Repository
    @Singleton
    @Binds
    fun bindGetProfileRepository(
        repository: GetProfileRepositoryImpl
    ): GetProfileRepository

    // Bind Use Case
    @Singleton
    @Binds
    fun bindGetProfileUseCase(
        useCaseImpl: GetProfileUseCaseImpl
    ): GetProfileUseCase

    // Bind Repository
    @Singleton
    @Binds
    fun bindGetMeProfileRepository(
        repository: GetMeProfileRepositoryImpl
    ): GetMeProfileRepository

    // Bind Use Case
    @Singleton
    @Binds
    fun bindMeGetProfileUseCase(
        useCaseImpl: GetMeProfileUseCaseImpl
    ): GetMeProfileUseCase
}
