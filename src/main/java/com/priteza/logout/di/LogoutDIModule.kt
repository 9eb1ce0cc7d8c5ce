/*
 * Dagger module binding the logout interfaces to their implementations so they can be injected by
 * interface type.
 */
package com.priteza.logout.di

import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapper
import com.priteza.logout.data.mapper.LogoutRepositoryToDomainModelMapperImpl
import com.priteza.logout.data.repo.LogoutRepoImpl
import com.priteza.logout.data.usecase.LogoutUseCaseImpl
import com.priteza.logout.domain.repo.LogoutRepo
import com.priteza.logout.domain.usecase.LogoutUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface LogoutDIModule {

    /**
     * The repository and mapper are singletons within whichever component installs this module.
     */
    @Singleton
    @Binds
    fun bindLogout(logoutImpl: LogoutRepoImpl): LogoutRepo

    @Singleton
    @Binds
    fun bindLogoutRepoToDomainModelMapper(logoutRepositoryToDomainModelMapperImpl: LogoutRepositoryToDomainModelMapperImpl): LogoutRepositoryToDomainModelMapper

    /**
     * Unscoped, so each injection gets a new use case instance.
     */
    @Binds
    fun bindLogoutUseCase(logoutUseCaseImpl: LogoutUseCaseImpl): LogoutUseCase
}
