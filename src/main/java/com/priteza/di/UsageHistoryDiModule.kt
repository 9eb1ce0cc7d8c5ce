/*
 * Tells Hilt which implementation to inject for each usage-history use case and repository
 * interface in the singleton component. Each @Binds method maps one interface type to its
 * implementation type. Only the two bindings marked @Singleton are scoped; the rest give a new
 * instance per injection unless the implementation class declares its own scope.
 */
package com.priteza.di

import com.priteza.repository.BillPaymentHistoryRepository
import com.priteza.repository.BillPaymentHistoryRepositoryImpl
import com.priteza.repository.UsageHistoryRepository
import com.priteza.repository.UsageHistoryRepositoryImpl
import com.priteza.repository.VasHistoryRepository
import com.priteza.repository.VasHistoryRepositoryImpl
import com.priteza.use_case.usagehistory.GetAllContactsUseCase
import com.priteza.use_case.usagehistory.GetAllContactsUseCaseImpl
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCase
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCaseImpl
import com.priteza.use_case.usagehistory.GetFiltersUseCase
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCase
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl
import com.priteza.use_case.usagehistory.GetVasHistoryUseCase
import com.priteza.use_case.usagehistory.GetVasHistoryUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UsageHistoryDiModule {

    @Binds
    @Singleton
    abstract fun bindGetComplainListUseCase(useCaseImpl: GetUsageHistoryMainUseCaseImpl):
            GetUsageHistoryMainUseCase

    @Binds
    abstract fun bindGetBillPaymentHistoryUseCase(useCaseImpl: GetBillPaymentHistoryUseCaseImpl):
            GetBillPaymentHistoryUseCase

    @Binds
    abstract fun bindGetFiltersUseCase(useCaseImpl: GetFiltersUseCaseImpl):
            GetFiltersUseCase

    /**
     * The parameter name does not matter; the GetAllContactsUseCaseImpl type is what gets bound.
     */
    @Binds
    abstract fun bindGetAllContactsUseCase(repository: GetAllContactsUseCaseImpl): GetAllContactsUseCase


    @Binds
    abstract fun bindGetVasHistoryUseCase(useCaseImpl: GetVasHistoryUseCaseImpl): GetVasHistoryUseCase


    /**
     * This binding is unscoped, so separate injections may receive different repository instances.
     */
    @Binds
    abstract fun bindUsageHistoryRepository(repository: UsageHistoryRepositoryImpl): UsageHistoryRepository

    @Singleton
    @Binds
    abstract fun bindBillPaymentHistoryRepository(repository: BillPaymentHistoryRepositoryImpl): BillPaymentHistoryRepository

    @Binds
    abstract fun bindVasHistoryRepository(repository: VasHistoryRepositoryImpl): VasHistoryRepository

}
