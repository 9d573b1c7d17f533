/*
 * Declares the single method through which the singleton component sets the application's injected
 * fields.
 */
package de.caldetia.nextcloudcookbook;

/**
 * Hilt_NextcloudCookbookApplication casts the singleton component to this type to inject the application.
 */
public interface NextcloudCookbookApplication_GeneratedInjector {
  void injectNextcloudCookbookApplication(NextcloudCookbookApplication nextcloudCookbookApplication);
}
