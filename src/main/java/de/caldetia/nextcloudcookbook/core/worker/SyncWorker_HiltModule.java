/*
 * An empty Dagger module interface that contributes no bindings of its own.
 */
package de.caldetia.nextcloudcookbook.core.worker;

import dagger.Module;

@Module
public interface SyncWorker_HiltModule {
}
