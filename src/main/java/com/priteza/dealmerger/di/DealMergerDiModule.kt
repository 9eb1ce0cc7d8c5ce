/*
 * Tells Dagger which implementation to inject for the deal-merger repository interface and for
 * each use case interface. Each @Binds method maps an injectable implementation class to the
 * interface it returns, so callers can depend only on the interfaces. The methods are abstract,
 * and Dagger generates the wiring for them.
 */
package com.priteza.dealmerger.di

import com.priteza.dealmerger.data.repo.DealMergerRepoImpl
import com.priteza.dealmerger.data.usecase.DealMergerDealDetailsUseCaseImpl
import com.priteza.dealmerger.data.usecase.DealMergerRepoUseCaseImpl
import com.priteza.dealmerger.data.usecase.GetBtlPacksUsecaseImpl
import com.priteza.dealmerger.data.usecase.GetItAgainUseCaseImpl
import com.priteza.dealmerger.data.usecase.GetLastUsedPacksUsecaseImpl
import com.priteza.dealmerger.data.usecase.GetProductIdUsecaseImpl
import com.priteza.dealmerger.domain.repo.DealMergerRepo
import com.priteza.dealmerger.domain.usecase.DealMergerDealDetailsUseCase
import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase
import com.priteza.dealmerger.domain.usecase.GetItAgainUseCase
import com.priteza.dealmerger.domain.usecase.GetLastUsedPacksUsecase
import com.priteza.dealmerger.domain.usecase.GetProductIdUsecase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface DealMergerDiModule {
    @Binds
    fun bindDealMergerRepoUseCase(
        dealMergerRepoUseCaseImpl: DealMergerRepoUseCaseImpl
    ): DealMergerRepoUseCase

    /**
     * The repository binding is the only one with a scope here, so every use case in the component
     * shares one DealMergerRepoImpl instance. The other bindings carry no scope in this module.
     */
    @Singleton
    @Binds
    fun bindDealMerger(
        dealMergerImpl: DealMergerRepoImpl
    ): DealMergerRepo

    @Binds
    fun bindGetBtlPacksUsecase(
        getBtlPacksUsecaseImpl: GetBtlPacksUsecaseImpl
    ) : GetBtlPacksUsecase

    @Binds
    fun bindGetLastUsedPacksUsecase(
        getLastUsedPacksUsecaseImpl: GetLastUsedPacksUsecaseImpl
    ): GetLastUsedPacksUsecase

    @Binds
    fun bindGetItAgainUsecase(
        getItAgainUsecaseImpl: GetItAgainUseCaseImpl
    ): GetItAgainUseCase

    @Binds
    fun bindGetProductIdUsecase(
        getProductIdUsecaseImpl: GetProductIdUsecaseImpl
    ): GetProductIdUsecase

    @Binds
    fun bindDealMergerDealDetailsUseCase(
        dealMergerRepoUseCaseImpl: DealMergerDealDetailsUseCaseImpl
    ): DealMergerDealDetailsUseCase
}
