/*
 * Dagger module that maps each login-flow use case and repository interface to its implementation
 * class, so any injection point asking for the interface receives the Impl. Every binding is
 * @Singleton, so the component that installs this module creates one instance of each Impl and
 * shares it. @Binds only aliases one type to another, so Dagger must be able to build each Impl on
 * its own, for example through an @Inject constructor. A use case Impl that depends on a
 * repository interface gets it through the matching repository binding here.
 */
package com.priteza.di

import com.priteza.repository.login.GetCodeRepository
import com.priteza.repository.login.GetCodeRepositoryImpl
import com.priteza.repository.login.GetMsisdnRepository
import com.priteza.repository.login.GetMsisdnRepositoryImpl
import com.priteza.repository.login.GetOTPRepository
import com.priteza.repository.login.GetOTPRepositoryImpl
import com.priteza.repository.login.PostCodeRepository
import com.priteza.repository.login.PostCodeRepositoryImpl
import com.priteza.repository.login.PostOTPRepository
import com.priteza.repository.login.PostOtpRepositoryImpl
import com.priteza.repository.login.ProfileRepository
import com.priteza.repository.login.ProfileRepositoryImpl
import com.priteza.use_case.login.GetCodeUseCase
import com.priteza.use_case.login.GetCodeUseCaseImpl
import com.priteza.use_case.login.GetMsisdnUseCase
import com.priteza.use_case.login.GetMsisdnUseCaseImpl
import com.priteza.use_case.login.GetOTPUseCase
import com.priteza.use_case.login.GetOTPUseCaseImpl
import com.priteza.use_case.login.PostCodeUseCase
import com.priteza.use_case.login.PostCodeUseCaseImpl
import com.priteza.use_case.login.PostOTPUseCase
import com.priteza.use_case.login.PostOtpUseCaseImpl
import com.priteza.use_case.login.SaveProfileUseCase
import com.priteza.use_case.login.SaveProfileUsecaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface LoginDiModule {

    /**
     * The parameter type is what Dagger constructs; the return type is what callers inject.
     */
    @Singleton
    @Binds
    fun bindGetCodeRepository(
        repository: GetCodeRepositoryImpl
    ): GetCodeRepository

    @Singleton
    @Binds
    fun bindGetCodeUseCase(
        useCaseImpl: GetCodeUseCaseImpl
    ): GetCodeUseCase

    @Singleton
    @Binds
    fun bindPostCodeUseCase(
        useCaseImpl: PostCodeUseCaseImpl
    ): PostCodeUseCase

    @Singleton
    @Binds
    fun bindPostCodeRepository(
        repository: PostCodeRepositoryImpl
    ): PostCodeRepository

    @Singleton
    @Binds
    fun bindGetOTPUseCase(
        useCaseImpl: GetOTPUseCaseImpl
    ): GetOTPUseCase

    @Singleton
    @Binds
    fun bindGetOTPRepository(
        repository: GetOTPRepositoryImpl
    ): GetOTPRepository

    /**
     * The interface and Impl names differ in case (OTP versus Otp) and must be written exactly as
     * the classes are named.
     */
    @Singleton
    @Binds
    fun bindPostOTPUseCase(
        useCaseImpl: PostOtpUseCaseImpl
    ): PostOTPUseCase

    @Singleton
    @Binds
    fun bindPostOTPRepository(
        repository: PostOtpRepositoryImpl
    ): PostOTPRepository

    @Singleton
    @Binds
    fun bindGetMsisdnRepository(
        repository: GetMsisdnRepositoryImpl
    ): GetMsisdnRepository

    @Binds
    @Singleton
    fun bindGetMsisdnUseCase(
        useCaseImpl: GetMsisdnUseCaseImpl
    ): GetMsisdnUseCase

    @Singleton
    @Binds
    fun bindSaveProfileUseCase(
        useCaseImpl: SaveProfileUsecaseImpl
    ): SaveProfileUseCase

    @Singleton
    @Binds
    fun bindProfileRepository(
        repository: ProfileRepositoryImpl
    ): ProfileRepository
}
