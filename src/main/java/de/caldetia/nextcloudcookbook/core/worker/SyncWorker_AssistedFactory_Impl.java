/*
 * Implements the SyncWorker assisted factory by handing the runtime Context and WorkerParameters
 * to a SyncWorker_Factory.
 */
package de.caldetia.nextcloudcookbook.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class SyncWorker_AssistedFactory_Impl implements SyncWorker_AssistedFactory {
  private SyncWorker_Factory factory;

  public SyncWorker_AssistedFactory_Impl(SyncWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncWorker create(Context context, WorkerParameters parameters) {
    // The wrapped factory supplies the use case, and only the context and parameters come from the
    // caller.
    return factory.newWorker(context, parameters);
  }
}
