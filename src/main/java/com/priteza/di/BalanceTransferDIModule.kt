/*
 * Binds the balance-transfer repository and use-case interfaces to their implementations in Hilt's
 * app-wide SingletonComponent, for three flows: registration, PIN setup and credit transfer.
 * Anything that injects one of these interfaces gets the matching implementation. Because each
 * binding is @Singleton, every injection site shares one instance for the life of the component.
 */
package com.priteza.di

import com.priteza.repository.balance_transfer.BalanceTransferCreditRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferCreditTransferRepository
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepository
import com.priteza.repository.balance_transfer.BalanceTransferRegisterRepositoryImpl
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepository
import com.priteza.repository.balance_transfer.BalanceTransferSetPinRepositoryImpl
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCase
import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCaseImpl
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCase
import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCaseImpl
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCase
import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BalanceTransferDIModule {

    @Singleton
    @Binds
    fun bindBalanceTransferRegisterRepository(
        repository: BalanceTransferRegisterRepositoryImpl
    ): BalanceTransferRegisterRepository

    @Singleton
    @Binds
    fun bindBalanceTransferRegisterUseCase(
        useCaseImpl: BalanceTransferRegisterUseCaseImpl
    ): BalanceTransferRegisterUseCase

    @Singleton
    @Binds
    fun bindBalanceTransferSetPinRepository(
        repository: BalanceTransferSetPinRepositoryImpl
    ): BalanceTransferSetPinRepository

    @Singleton
    @Binds
    fun bindBalanceTransferSetPinUseCase(
        useCaseImpl: BalanceTransferSetPinUseCaseImpl
    ): BalanceTransferSetPinUseCase

    @Singleton
    @Binds
    fun bindBalanceTransferCreditTransferRepository(
        repository: BalanceTransferCreditRepositoryImpl
    ): BalanceTransferCreditTransferRepository

    @Singleton
    @Binds
    fun bindBalanceTransferCreditTransferUseCase(
        useCaseImpl: BalanceTransferCreditTransferUseCaseImpl
    ): BalanceTransferCreditTransferUseCase
}
