/*
 * Exposes the CoroutineScope defined by AppModule. It needs no inputs, so the factory holds no
 * state and get simply forwards to the static method.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CoroutineScope provideCoroutineScope() {
    // A null scope from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideCoroutineScopeFactory INSTANCE = new AppModule_ProvideCoroutineScopeFactory();
  }
}
