/*
 * Provides app-wide singletons: the base OkHttpClient that every account client is derived from,
 * the private preferences file and its manager, and a long-lived coroutine scope.
 */
package de.caldetia.nextcloudcookbook.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import de.caldetia.nextcloudcookbook.auth.data.remote.UserAgentInterceptor
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor(UserAgentInterceptor()).build()

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providePreferencesManager(@ApplicationContext context: Context, preferences: SharedPreferences) =
        PreferencesManager(context, preferences)

    /** Lives as long as the app; one failed job does not cancel the others. */
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
