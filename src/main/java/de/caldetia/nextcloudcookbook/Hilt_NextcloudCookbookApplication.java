/*
 * Supplies the application's dependency component and fills the application's injected fields.
 * componentManager holds a supplier that builds the singleton component, with the application as
 * its context module, and generatedComponent hands that component out. onCreate calls
 * hiltInternalInject before the platform onCreate, and the injected flag turns every later call
 * into a no-op.
 */
package de.caldetia.nextcloudcookbook;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the application: builds the singleton component on first use and injects the
 * application in onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_NextcloudCookbookApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so any second call, even one made while injection is still running,
   * finds it true and returns.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself becomes the context module, which gives the component its
      // application Context.
      return DaggerNextcloudCookbookApplication_HiltComponents_SingletonC.builder()
          .setContextModule(new ApplicationContextModule(Hilt_NextcloudCookbookApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The cast holds because SingletonC implements
      // NextcloudCookbookApplication_GeneratedInjector; unsafeCast narrows this to the concrete
      // subclass that the injector method expects.
      injected = true;
      ((NextcloudCookbookApplication_GeneratedInjector) generatedComponent()).injectNextcloudCookbookApplication(UnsafeCasts.<NextcloudCookbookApplication>unsafeCast(this));
    }
  }
}
