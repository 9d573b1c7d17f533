/*
 * Creates SyncWorker instances by combining a Context and WorkerParameters supplied by the caller
 * with a SyncRecipesUseCase taken from a provider.
 */
package de.caldetia.nextcloudcookbook.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.core.domain.usecase.SyncRecipesUseCase;

public final class SyncWorker_Factory {
  private Provider<SyncRecipesUseCase> useCaseProvider;

  public SyncWorker_Factory(Provider<SyncRecipesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static SyncWorker newInstance(Context context, WorkerParameters params,
      SyncRecipesUseCase useCase) {
    return new SyncWorker(context, params, useCase);
  }

  public SyncWorker newWorker(Context context, WorkerParameters params) {
    // A use case is requested from the provider each time a worker is built, next to the context
    // and parameters passed in for that call.
    return newInstance(context, params, useCaseProvider.get());
  }
}
