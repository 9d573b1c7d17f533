/*
 * Exposes the main-immediate CoroutineDispatcher from CoroutinesDispatchersModule. The factory
 * needs no inputs, and get forwards to the static method.
 */
package de.caldetia.nextcloudcookbook.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so callers
    // always get a dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutinesDispatchersModule.INSTANCE.providesMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    static final CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutinesDispatchersModule_ProvidesMainImmediateDispatcherFactory();
  }
}
