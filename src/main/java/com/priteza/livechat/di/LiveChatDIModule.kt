/*
 * Binds the live chat interfaces to their implementations for Dagger. Callers that inject the
 * repository, the data-to-domain mapper or the init use case receive the concrete classes.
 */
package com.priteza.livechat.di

import com.priteza.livechat.data.mapper.ILiveChatDataToDomainModelMapper
import com.priteza.livechat.data.mapper.LiveChatDataToDomainModelMapperImpl
import com.priteza.livechat.data.repo.LiveChatRepoImpl
import com.priteza.livechat.data.usecase.LiveChatInitUseCaseImpl
import com.priteza.livechat.domain.repo.ILiveChatRepo
import com.priteza.livechat.domain.usecase.ILiveChatInitUseCase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface LiveChatDIModule {

    @Binds
    @Singleton
    fun bindLiveChat(liveChatImpl: LiveChatRepoImpl): ILiveChatRepo

    @Binds
    @Singleton
    fun bindLiveChatRepoToDomainModelMapper(liveChatRepositoryToDomainModelMapperImpl: LiveChatDataToDomainModelMapperImpl): ILiveChatDataToDomainModelMapper

    /**
     * This binding is unscoped, unlike the two singleton bindings above, so each injection gets a
     * new use case instance.
     */
    @Binds
    fun bindLiveChatUseCase(liveChatUseCaseImpl: LiveChatInitUseCaseImpl): ILiveChatInitUseCase
}
