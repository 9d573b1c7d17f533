/*
 * Provides the AuthRepository binding. It takes an AuthApiProvider and a CoroutineDispatcher from
 * its two providers and hands them to AuthModule.provideAuthRepository. get fetches both
 * dependencies again on every call, and the static method can be used directly when they are
 * already at hand.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.auth.data.api.AuthApiProvider;
import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private Provider<AuthApiProvider> apiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public AuthModule_ProvideAuthRepositoryFactory(Provider<AuthApiProvider> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static AuthRepository provideAuthRepository(AuthApiProvider api,
      CoroutineDispatcher dispatcher) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthRepository(api, dispatcher));
  }
}
