/*
 * Writes injected values into the application's fields, one static method per field, and each call
 * simply overwrites that field.
 */
package de.caldetia.nextcloudcookbook;

import androidx.hilt.work.HiltWorkerFactory;

import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider;

/**
 * Sets the application's injected fields.
 */
public final class NextcloudCookbookApplication_MembersInjector {
  private NextcloudCookbookApplication_MembersInjector() {
  }

  public static void injectOkHttpClientProvider(NextcloudCookbookApplication instance,
      OkHttpClientProvider okHttpClientProvider) {
    // A lateinit property exposes a public backing field, so Java can assign it directly.
    instance.okHttpClientProvider = okHttpClientProvider;
  }

  public static void injectWorkerFactory(NextcloudCookbookApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
