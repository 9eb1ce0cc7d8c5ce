/*
 * Wires the SSO feature into Dagger as singletons. Retrofit builds the SsoApi, which goes into
 * SsoSourceImpl, which goes into SsoRepoImpl, so each layer has one shared instance.
 */
package com.priteza.feature.sso.di

import com.priteza.feature.sso.data.SsoApi
import com.priteza.feature.sso.data.SsoSource
import com.priteza.feature.sso.data.SsoSourceImpl
import com.priteza.feature.sso.domain.SsoRepo
import com.priteza.feature.sso.domain.SsoRepoImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SsoModule {

    @Provides
    @Singleton
    fun provideSsoApi(retrofit: Retrofit) : SsoApi {
        // Needs a Retrofit binding in the same component.
        return retrofit.create(SsoApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSsoSource(api: SsoApi) : SsoSource = SsoSourceImpl(api)

    @Provides
    @Singleton
    fun provideSsoRepo(source: SsoSource) : SsoRepo = SsoRepoImpl(source)

}
