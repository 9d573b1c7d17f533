/*
 * The application class wires WorkManager and the image loader to injected objects and schedules
 * the periodic recipe sync. Injection happens inside super.onCreate, so workerFactory and
 * okHttpClientProvider are only set after that call returns.
 */
package de.caldetia.nextcloudcookbook

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import coil3.ImageLoader
import android.content.Context
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import dagger.hilt.android.HiltAndroidApp
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider
import de.caldetia.nextcloudcookbook.core.worker.SyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class NextcloudCookbookApplication : Hilt_NextcloudCookbookApplication(), Configuration.Provider,
    SingletonImageLoader.Factory {

    @Inject
    lateinit var okHttpClientProvider: OkHttpClientProvider

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Builds a new Configuration on each read and reads the lateinit workerFactory, which throws
     * if it is accessed before injection has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Must come first, because it performs the injection that the WorkManager configuration
        // below depends on.
        super.onCreate()
        // SyncWorker runs every 6 hours (SYNC_INTERVAL_HOURS in TimeUnit.HOURS), and only while a
        // network connection is available.
        val request = PeriodicWorkRequestBuilder<SyncWorker>(SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // With KEEP, an already scheduled sync_recipes work stays in place and this request is
        // dropped, so an app start does not restart the 6-hour period.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(SYNC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Images load through the account's client, so they carry its credentials. */
    override fun newImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClientProvider.client })) }
        .build()

    companion object {
        const val SYNC_WORK_NAME = "sync_recipes"
        private const val SYNC_INTERVAL_HOURS = 6L
    }
}
