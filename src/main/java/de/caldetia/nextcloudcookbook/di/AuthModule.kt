/*
 * Binds AuthRepository in the singleton component to an AuthRepositoryImpl, built from the auth
 * API provider and the injected dispatcher, so the login flow shares one instance.
 */
package de.caldetia.nextcloudcookbook.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.caldetia.nextcloudcookbook.auth.data.api.AuthApiProvider
import de.caldetia.nextcloudcookbook.auth.data.repository.AuthRepositoryImpl
import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {
    @Provides
    @Singleton
    fun provideAuthRepository(api: AuthApiProvider, dispatcher: CoroutineDispatcher): AuthRepository =
        AuthRepositoryImpl(api, dispatcher)
}
