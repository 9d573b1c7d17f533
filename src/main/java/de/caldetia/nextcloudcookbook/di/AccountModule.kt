/*
 * Binds AccountRepository in the singleton component to one AccountRepositoryImpl, built from the
 * Cookbook API provider, the injected dispatcher and the preferences manager, so every screen and
 * the main view model share the same instance.
 */
package de.caldetia.nextcloudcookbook.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.core.data.repository.AccountRepositoryImpl
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AccountModule {
    @Provides
    @Singleton
    fun provideAccountRepository(
        api: NcCookbookApiProvider,
        dispatcher: CoroutineDispatcher,
        preferencesManager: PreferencesManager,
    ): AccountRepository = AccountRepositoryImpl(api, dispatcher, preferencesManager)
}
