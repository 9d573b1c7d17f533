/*
 * Supplies ImageCompressionService to Dagger: get takes an Android Context from the stored
 * provider and constructs a new service with it, while newInstance offers the same construction
 * without a provider.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageCompressionService_Factory implements Factory<ImageCompressionService> {
  private Provider<Context> contextProvider;

  public ImageCompressionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCompressionService get() {
    return newInstance(contextProvider.get());
  }

  public static ImageCompressionService newInstance(Context context) {
    return new ImageCompressionService(context);
  }
}
