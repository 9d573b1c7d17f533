/*
 * Runs the recipe sync in WorkManager. The Result returned here is the worker's, so a failed
 * Kotlin Result becomes retry, and WorkManager schedules another attempt under its backoff policy.
 */
package de.caldetia.nextcloudcookbook.core.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.caldetia.nextcloudcookbook.core.domain.usecase.SyncRecipesUseCase

/** Brings the stored recipes up to date with the server; tried again later when that fails. */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val syncRecipesUseCase: SyncRecipesUseCase,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = if (syncRecipesUseCase().isSuccess) Result.success() else Result.retry()
}
