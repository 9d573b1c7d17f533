/*
 * Wires the app's object graph with Dagger Hilt. A root, application-wide component builds and
 * caches shared services: the HTTP client, preferences, database, Store instances, repositories
 * and use cases. It also creates child components for retained activity state, activities,
 * fragments, views, view models and services. Each component hands out objects through a
 * SwitchingProvider whose integer id picks one constructor or factory call, and most root
 * providers are wrapped in DoubleCheck so one instance is reused. Child builders keep references
 * to their parent components, so a view model or worker reaches the same singletons as the
 * application. The root must be built with an ApplicationContextModule before anything can be
 * requested.
 */
package de.caldetia.nextcloudcookbook;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.caldetia.nextcloudcookbook.auth.data.api.AuthApiProvider;
import de.caldetia.nextcloudcookbook.auth.domain.repository.AuthRepository;
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel;
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.browser.BrowserLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel;
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.manual.ManualLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel;
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel;
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.auth.presentation.start.StartScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto;
import de.caldetia.nextcloudcookbook.category.domain.dao.CategoryDao;
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository;
import de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListViewModel;
import de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.category.presentation.list.CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase;
import de.caldetia.nextcloudcookbook.core.data.PreferencesManager;
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider;
import de.caldetia.nextcloudcookbook.core.domain.repository.AccountRepository;
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearAllStoresUseCase;
import de.caldetia.nextcloudcookbook.core.domain.usecase.ClearPreferencesUseCase;
import de.caldetia.nextcloudcookbook.core.domain.usecase.RefreshAllRecipesUseCase;
import de.caldetia.nextcloudcookbook.core.domain.usecase.SyncRecipesUseCase;
import de.caldetia.nextcloudcookbook.core.presentation.MainActivity;
import de.caldetia.nextcloudcookbook.core.presentation.MainViewModel;
import de.caldetia.nextcloudcookbook.core.presentation.MainViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.core.presentation.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.core.presentation.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider;
import de.caldetia.nextcloudcookbook.core.worker.SyncWorker;
import de.caldetia.nextcloudcookbook.core.worker.SyncWorker_AssistedFactory;
import de.caldetia.nextcloudcookbook.di.AccountModule_ProvideAccountRepositoryFactory;
import de.caldetia.nextcloudcookbook.di.AppModule_ProvideCoroutineScopeFactory;
import de.caldetia.nextcloudcookbook.di.AppModule_ProvideOkHttpClientFactory;
import de.caldetia.nextcloudcookbook.di.AppModule_ProvidePreferencesManagerFactory;
import de.caldetia.nextcloudcookbook.di.AppModule_ProvideSharedPreferencesFactory;
import de.caldetia.nextcloudcookbook.di.AuthModule_ProvideAuthRepositoryFactory;
import de.caldetia.nextcloudcookbook.di.CategoryModule_ProvideCategoriesStoreFactory;
import de.caldetia.nextcloudcookbook.di.CategoryModule_ProvideCategoryRepositoryFactory;
import de.caldetia.nextcloudcookbook.di.CoroutinesDispatchersModule_ProvidesIoDispatcherFactory;
import de.caldetia.nextcloudcookbook.di.DatabaseModule_ProvideCategoryDaoFactory;
import de.caldetia.nextcloudcookbook.di.DatabaseModule_ProvideDatabaseFactory;
import de.caldetia.nextcloudcookbook.di.DatabaseModule_ProvideGsonFactory;
import de.caldetia.nextcloudcookbook.di.DatabaseModule_ProvideRecipeDaoFactory;
import de.caldetia.nextcloudcookbook.di.DatabaseModule_ProvideRecipePreviewDaoFactory;
import de.caldetia.nextcloudcookbook.di.RecipeModule_ProvideRecipeFormatterFactory;
import de.caldetia.nextcloudcookbook.di.RecipeModule_ProvideRecipePreviewsStoreFactory;
import de.caldetia.nextcloudcookbook.di.RecipeModule_ProvideRecipeRepositoryFactory;
import de.caldetia.nextcloudcookbook.di.RecipeModule_ProvideRecipeStoreFactory;
import de.caldetia.nextcloudcookbook.di.RecipeModule_ProvideYieldCalculatorFactory;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipeDto;
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto;
import de.caldetia.nextcloudcookbook.recipe.domain.RecipeFormatter;
import de.caldetia.nextcloudcookbook.recipe.domain.YieldCalculator;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipeDao;
import de.caldetia.nextcloudcookbook.recipe.domain.dao.RecipePreviewDao;
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository;
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase;
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetHomeScreenDataUseCase;
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService;
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.create.RecipeCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.detail.RecipeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.download.DownloadRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.edit.RecipeEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListViewModel;
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.recipe.presentation.list.RecipeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderViewModel;
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder.RecipeImageUploadFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel;
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel_HiltModules;
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.caldetia.nextcloudcookbook.settings.presentation.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Outer holder for the whole component tree. Its constructor is private, so the only way in is the
 * static builder() method, and every component type below is a private nested class that is
 * reached through the builders.
 */
public final class DaggerNextcloudCookbookApplication_HiltComponents_SingletonC {
  private DaggerNextcloudCookbookApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with no module set, so callers must call setContextModule
   * before build or build will fail.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input of the root component, the ApplicationContextModule, which is
   * the source of the Context used by the database, preferences, formatter, image compression and
   * splash bindings.
   */
  public static final class Builder {
    private ApplicationContextModule contextModule;

    private Builder() {
    }

    /**
     * A null argument is rejected right away by checkNotNull with a NullPointerException. Calling
     * this method again replaces the earlier module, and build uses whichever module was set last.
     */
    public Builder setContextModule(ApplicationContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Each build creates a separate SingletonCImpl with its own providers. Two builds therefore
     * give two independent sets of "singletons", for example two database instances, and the
     * application should keep exactly one result.
     */
    public NextcloudCookbookApplication_HiltComponents.SingletonC build() {
      // If setContextModule was never called, checkBuilderRequirement throws an
      // IllegalStateException that names ApplicationContextModule, so a partly configured builder
      // cannot produce a component.
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      return new SingletonCImpl(contextModule);
    }
  }

  /**
   * Root component that lives as long as the application. Its Provider fields are package-private
   * so that the nested SwitchingProvider can read them through the singletonC reference. Calling
   * get() on a field either returns the cached instance or builds it on first use.
   */
  private static final class SingletonCImpl extends NextcloudCookbookApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule contextModule;

    /**
     * Self-reference handed to every SwitchingProvider and child builder. Through it they read the
     * sibling provider fields at the moment get() runs, not when they are constructed.
     */
    private final SingletonCImpl singletonC = this;

    /**
     * None of these fields are assigned in their declarations. They stay null until initialize
     * runs, and a provider that dereferenced one of them earlier would fail with a
     * NullPointerException.
     */
    Provider<OkHttpClient> okHttpClient;

    Provider<SharedPreferences> sharedPreferences;

    Provider<PreferencesManager> preferencesManager;

    Provider<CoroutineScope> coroutineScope;

    Provider<OkHttpClientProvider> okHttpClientProvider;

    Provider<NcCookbookApiProvider> ncCookbookApiProvider;

    Provider<CookbookDatabase> cookbookDatabase;

    /**
     * One shared Store of recipe previews with a Unit key. The category repository, the recipe
     * repository, the home-screen use case, the sync use case and the clear and refresh use cases
     * all receive this same instance, so they share its cached state.
     */
    Provider<Store<Unit, List<RecipePreviewDto>>> recipePreviewsStore;

    Provider<Gson> gson;

    /**
     * Store of full recipes keyed by a String. Like the preview store, it is cached once here and
     * shared by the repository, the use cases and the sync worker.
     */
    Provider<Store<String, RecipeDto>> recipeStore;

    /**
     * Unlike the other fields, this one is wrapped in SingleCheck instead of DoubleCheck.
     * SingleCheck caches without locking, so concurrent first calls could each create a factory,
     * but later calls return one cached instance.
     */
    Provider<SyncWorker_AssistedFactory> syncWorkerFactory;

    Provider<AccountRepository> accountRepository;

    Provider<AuthApiProvider> authApiProvider;

    Provider<AuthRepository> authRepository;

    Provider<ClearPreferencesUseCase> clearPreferencesUseCase;

    /**
     * Category Store whose key type is Object. It is shared by the category repository and the
     * clear-all use case that view models create.
     */
    Provider<Store<Object, List<CategoryDto>>> categoriesStore;

    Provider<CategoryRepository> categoryRepository;

    Provider<RecipeRepository> recipeRepository;

    Provider<GetHomeScreenDataUseCase> getHomeScreenDataUseCase;

    Provider<GetAllKeywordsUseCase> getAllKeywordsUseCase;

    Provider<RecipeFormatter> recipeFormatter;

    Provider<YieldCalculator> yieldCalculator;

    /**
     * initialize must run inside the constructor, before the component is returned. Otherwise a
     * SwitchingProvider's get() could read a sibling provider field that is still null.
     */
    SingletonCImpl(ApplicationContextModule contextModuleParam) {
      this.contextModule = contextModuleParam;
      initialize(contextModuleParam);

    }

    /**
     * Not cached. Each call asks the cached database for its DAO again, so callers such as the
     * category store binding get the DAO at the time they are built.
     */
    CategoryDao categoryDao() {
      return DatabaseModule_ProvideCategoryDaoFactory.provideCategoryDao(cookbookDatabase.get());
    }

    /**
     * Builds a new HiltWorkerFactory from the worker map on each call. injectApplication calls
     * this once, so the application holds one factory.
     */
    HiltWorkerFactory workerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * Maps a worker class name to the provider of its assisted factory. The key is a literal fully
     * qualified class name, so if SyncWorker is renamed or moved to another package this string
     * must change with it, or the factory will not find an entry for the worker. The double raw
     * cast lets the typed provider fit the wildcard value type of the map.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("de.caldetia.nextcloudcookbook.core.worker.SyncWorker", (Provider) (Provider) syncWorkerFactory);
    }

    RecipeDao recipeDao() {
      return DatabaseModule_ProvideRecipeDaoFactory.provideRecipeDao(cookbookDatabase.get());
    }

    RecipePreviewDao recipePreviewDao() {
      return DatabaseModule_ProvideRecipePreviewDaoFactory.provideRecipePreviewDao(cookbookDatabase.get());
    }

    /**
     * Builds a new SyncRecipesUseCase on every call from the two shared Stores and a fresh recipe
     * DAO. Each SyncWorker created by the assisted factory therefore gets its own use case object,
     * while the cached data underneath is shared.
     */
    SyncRecipesUseCase syncRecipesUseCase() {
      return new SyncRecipesUseCase(recipePreviewsStore.get(), recipeStore.get(), recipeDao());
    }

    /**
     * Only wraps providers, and nothing is built here because DoubleCheck and SingleCheck are
     * lazy. The assignment order does not follow the ids, which is harmless because every field is
     * set before the first get(). For example, the first okHttpClientProvider.get() runs id 0,
     * which in turn triggers ids 1, 2 (which itself needs id 3) and 4.
     */
    private void initialize(final ApplicationContextModule contextModuleParam) {
      this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 1));
      this.sharedPreferences = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonC, 3));
      this.preferencesManager = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonC, 2));
      this.coroutineScope = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 4));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClientProvider>(singletonC, 0));
      this.ncCookbookApiProvider = DoubleCheck.provider(new SwitchingProvider<NcCookbookApiProvider>(singletonC, 7));
      this.cookbookDatabase = DoubleCheck.provider(new SwitchingProvider<CookbookDatabase>(singletonC, 8));
      this.recipePreviewsStore = DoubleCheck.provider(new SwitchingProvider<Store<Unit, List<RecipePreviewDto>>>(singletonC, 6));
      this.gson = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 10));
      this.recipeStore = DoubleCheck.provider(new SwitchingProvider<Store<String, RecipeDto>>(singletonC, 9));
      // The worker factory is requested through workerFactoryMap when the application is injected.
      // The factory it returns builds SyncWorker objects later, whenever WorkManager runs the
      // worker.
      this.syncWorkerFactory = SingleCheck.provider(new SwitchingProvider<SyncWorker_AssistedFactory>(singletonC, 5));
      this.accountRepository = DoubleCheck.provider(new SwitchingProvider<AccountRepository>(singletonC, 11));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiProvider>(singletonC, 13));
      this.authRepository = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonC, 12));
      this.clearPreferencesUseCase = DoubleCheck.provider(new SwitchingProvider<ClearPreferencesUseCase>(singletonC, 14));
      this.categoriesStore = DoubleCheck.provider(new SwitchingProvider<Store<Object, List<CategoryDto>>>(singletonC, 16));
      this.categoryRepository = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonC, 15));
      this.recipeRepository = DoubleCheck.provider(new SwitchingProvider<RecipeRepository>(singletonC, 17));
      this.getHomeScreenDataUseCase = DoubleCheck.provider(new SwitchingProvider<GetHomeScreenDataUseCase>(singletonC, 18));
      this.getAllKeywordsUseCase = DoubleCheck.provider(new SwitchingProvider<GetAllKeywordsUseCase>(singletonC, 19));
      this.recipeFormatter = DoubleCheck.provider(new SwitchingProvider<RecipeFormatter>(singletonC, 20));
      this.yieldCalculator = DoubleCheck.provider(new SwitchingProvider<YieldCalculator>(singletonC, 21));
    }

    /**
     * Entry point used to inject the application object. It delegates to injectApplication and
     * discards that method's return value.
     */
    @Override
    public void injectNextcloudCookbookApplication(NextcloudCookbookApplication nextcloudCookbookApplication) {
      injectApplication(nextcloudCookbookApplication);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonC);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonC);
    }

    /**
     * Sets the two injected members on the application. Asking for okHttpClientProvider here is
     * usually what first builds the HTTP client, the SharedPreferences, the PreferencesManager and
     * the coroutine scope, through ids 0, 1, 3, 2 and 4. The worker factory is built fresh from
     * the map at this point.
     */
    private NextcloudCookbookApplication injectApplication(NextcloudCookbookApplication instance) {
      NextcloudCookbookApplication_MembersInjector.injectOkHttpClientProvider(instance, okHttpClientProvider.get());
      NextcloudCookbookApplication_MembersInjector.injectWorkerFactory(instance, workerFactory());
      return instance;
    }

    /**
     * A single provider class that stands in for every root binding. The id chooses which
     * construction code runs, and the comment on each case names the type that case returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      /**
       * The valid range is 0 to 21. The value must match the type parameter given in initialize,
       * because get() casts its result to T without checking.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // OkHttpClientProvider
          // Needs the HTTP client (id 1), the PreferencesManager (id 2) and the coroutine scope
          // (id 4). All three come from the cached fields, so they are the same instances that the
          // API providers receive.
          return (T) new OkHttpClientProvider(singletonC.okHttpClient.get(), singletonC.preferencesManager.get(), singletonC.coroutineScope.get());

          case 1: // okhttp3.OkHttpClient
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 2: // PreferencesManager
          // The PreferencesManager is built from the application Context and the SharedPreferences
          // of id 3. Asking for it therefore first creates the SharedPreferences if they do not
          // exist yet.
          return (T) AppModule_ProvidePreferencesManagerFactory.providePreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule), singletonC.sharedPreferences.get());

          case 3: // android.content.SharedPreferences
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 4: // kotlinx.coroutines.CoroutineScope
          return (T) AppModule_ProvideCoroutineScopeFactory.provideCoroutineScope();

          case 5: // SyncWorker_AssistedFactory
          // The factory object itself is cached by SingleCheck. Every create call builds a new
          // SyncWorker that receives the Context and WorkerParameters passed in by WorkManager,
          // plus a freshly built SyncRecipesUseCase.
          return (T) new SyncWorker_AssistedFactory() {
            @Override
            public SyncWorker create(Context appContext, WorkerParameters params) {
              return new SyncWorker(appContext, params, singletonC.syncRecipesUseCase());
            }
          };

          case 6: // org.mobilenativefoundation.store.store5.Store<kotlin.Unit, java.util.List<RecipePreviewDto>>
          // The preview Store reads through the Cookbook API provider (id 7) and keeps its data
          // with a recipe preview DAO obtained from the cached database.
          return (T) RecipeModule_ProvideRecipePreviewsStoreFactory.provideRecipePreviewsStore(singletonC.ncCookbookApiProvider.get(), singletonC.recipePreviewDao());

          case 7: // NcCookbookApiProvider
          // Depends on the OkHttpClientProvider of id 0. That provider does not depend back on
          // this one, so there is no dependency cycle between ids 0 and 7.
          return (T) new NcCookbookApiProvider(singletonC.okHttpClientProvider.get(), singletonC.preferencesManager.get(), singletonC.coroutineScope.get());

          case 8: // CookbookDatabase
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 9: // org.mobilenativefoundation.store.store5.Store<java.lang.String, RecipeDto>
          // The recipe Store is built from the API provider, a fresh recipe DAO and the shared
          // Gson instance of id 10.
          return (T) RecipeModule_ProvideRecipeStoreFactory.provideRecipeStore(singletonC.ncCookbookApiProvider.get(), singletonC.recipeDao(), singletonC.gson.get());

          case 10: // com.google.gson.Gson
          return (T) DatabaseModule_ProvideGsonFactory.provideGson();

          case 11: // AccountRepository
          // The IO dispatcher is not cached here. It is requested from its module on every
          // construction that needs it, as it is for ids 12, 17 and 18.
          return (T) AccountModule_ProvideAccountRepositoryFactory.provideAccountRepository(singletonC.ncCookbookApiProvider.get(), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonC.preferencesManager.get());

          case 12: // AuthRepository
          return (T) AuthModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonC.authApiProvider.get(), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 13: // AuthApiProvider
          // Shares the HTTP client provider and coroutine scope with the Cookbook API provider,
          // but does not use the PreferencesManager.
          return (T) new AuthApiProvider(singletonC.okHttpClientProvider.get(), singletonC.coroutineScope.get());

          case 14: // ClearPreferencesUseCase
          return (T) new ClearPreferencesUseCase(singletonC.preferencesManager.get());

          case 15: // CategoryRepository
          // Combines the recipe preview Store with the category Store, so asking for the category
          // repository also builds id 6 and id 16 if they are not cached yet.
          return (T) CategoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(singletonC.recipePreviewsStore.get(), singletonC.categoriesStore.get());

          case 16: // org.mobilenativefoundation.store.store5.Store<java.lang.Object, java.util.List<CategoryDto>>
          return (T) CategoryModule_ProvideCategoriesStoreFactory.provideCategoriesStore(singletonC.ncCookbookApiProvider.get(), singletonC.categoryDao());

          case 17: // RecipeRepository
          // The widest binding, built from the API provider, the Context, an IO dispatcher, the
          // preferences and both recipe Stores. Because it is cached, every view model that
          // receives it shares one repository.
          return (T) RecipeModule_ProvideRecipeRepositoryFactory.provideRecipeRepository(singletonC.ncCookbookApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule), CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonC.preferencesManager.get(), singletonC.recipePreviewsStore.get(), singletonC.recipeStore.get());

          case 18: // GetHomeScreenDataUseCase
          return (T) new GetHomeScreenDataUseCase(CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonC.preferencesManager.get(), singletonC.recipePreviewsStore.get(), singletonC.recipeStore.get());

          case 19: // GetAllKeywordsUseCase
          // Built on top of the cached RecipeRepository of id 17, so asking for it first builds
          // the repository and its whole dependency chain if they do not exist yet.
          return (T) new GetAllKeywordsUseCase(singletonC.recipeRepository.get());

          case 20: // RecipeFormatter
          return (T) RecipeModule_ProvideRecipeFormatterFactory.provideRecipeFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 21: // YieldCalculator
          return (T) RecipeModule_ProvideYieldCalculatorFactory.provideYieldCalculator();

          // An id outside the range 0 to 21 means a provider was created with a wrong number. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder needed to create a retained-activity component under the
   * given root.
   */
  private static final class ActivityRetainedCBuilder implements NextcloudCookbookApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;

    private SavedStateHandleHolder holder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.holder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ActivityRetainedC build() {
      // Throws an IllegalStateException if savedStateHandleHolder was never called, so a retained
      // component is never created without its holder.
      Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, holder);
    }
  }

  private static final class ServiceCBuilder implements NextcloudCookbookApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonC;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component for the retained activity scope. Its children are activity components and view model
   * components, and it exposes an ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends NextcloudCookbookApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC = this;

    Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    ActivityRetainedCImpl(SingletonCImpl singletonC, SavedStateHandleHolder holderParam) {
      this.singletonC = singletonC;

      initialize(holderParam);

    }

    private void initialize(final SavedStateHandleHolder holderParam) {
      // The lifecycle object is cached with DoubleCheck, so every call to
      // getActivityRetainedLifecycle on this component returns the same instance.
      this.activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedC, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call starts a builder for a new activity component that shares this retained
      // component and the root.
      return new ActivityCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycle.get();
    }

    /**
     * Same id-switch pattern as the root provider, but with a single valid id, 0, which produces
     * the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedC;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
          int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the deepest component, a view inside a fragment. It carries all four ancestor
   * components so that the component it builds can reach the fragment, activity, retained and root
   * scopes.
   */
  private static final class ViewWithFragmentCBuilder implements NextcloudCookbookApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ViewWithFragmentC build() {
      // If view was never set, the builder requirement check throws instead of building the
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
    }
  }

  /**
   * Collects the Fragment for a fragment component. The ancestors are fixed when the activity
   * component creates this builder.
   */
  private static final class FragmentCBuilder implements NextcloudCookbookApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
    }
  }

  /**
   * Builder for views that are attached to an activity. Unlike ViewWithFragmentCBuilder, it
   * carries no fragment component.
   */
  private static final class ViewCBuilder implements NextcloudCookbookApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
    }
  }

  /**
   * Builder for a view model component. It receives only the root and the retained component, so
   * the view models it creates can reach neither the activity nor any fragment.
   */
  private static final class ViewModelCBuilder implements NextcloudCookbookApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ViewModelC build() {
      // The SavedStateHandle is checked first, so if both inputs are missing the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for one activity. It creates the builders for views, fragments and view models, and
   * it supplies the data Hilt's default view model factory needs.
   */
  private static final class ActivityCImpl extends NextcloudCookbookApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC = this;

    ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;


    }

    /**
     * The method body is empty, so calling it assigns nothing on the MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedC, activityC);
    }

    /**
     * Passes the retained component, not this activity component, as the parent. View models built
     * through it therefore share the retained scope and the root singletons.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedC, activityC);
    }

    /**
     * Pairs the set of Hilt view model keys with a new ViewModelCBuilder. Each view model that
     * this factory later creates gets its own ViewModelCImpl built from that builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    /**
     * Lists the 14 view model classes that Hilt may create. The keys are class-name strings and
     * the Boolean values come from each KeyModule. LazyClassKeyMap lets the map be queried with
     * Class keys, which are matched by their names. The expected size of 14 matches the number of
     * put calls.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(14).put(BrowserLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserLoginViewModel_HiltModules.KeyModule.provide()).put(CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoryListViewModel_HiltModules.KeyModule.provide()).put(DownloadRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadRecipeViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(ManualLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManualLoginViewModel_HiltModules.KeyModule.provide()).put(RecipeCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeCreateViewModel_HiltModules.KeyModule.provide()).put(RecipeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeDetailViewModel_HiltModules.KeyModule.provide()).put(RecipeEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeEditViewModel_HiltModules.KeyModule.provide()).put(RecipeImageUploadFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeImageUploadFolderViewModel_HiltModules.KeyModule.provide()).put(RecipeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecipeListViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(StartScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartScreenViewModel_HiltModules.KeyModule.provide()).build());
    }
  }

  /**
   * Component for an activity-attached view. It only keeps references to its ancestors and offers
   * no bindings of its own.
   */
  private static final class ViewCImpl extends NextcloudCookbookApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final ViewCImpl viewC = this;

    ViewCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }
  }

  /**
   * Component that builds view models. All view models it creates share the one SavedStateHandle
   * it was built with.
   */
  private static final class ViewModelCImpl extends NextcloudCookbookApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ViewModelCImpl viewModelC = this;

    /**
     * These fields are not wrapped in DoubleCheck, so each get() builds a new view model. Keeping
     * one instance per owner is handled outside this code by the ViewModel machinery that asks for
     * it.
     */
    Provider<BrowserLoginViewModel> browserLoginViewModel;

    Provider<CategoryListViewModel> categoryListViewModel;

    Provider<DownloadRecipeViewModel> downloadRecipeViewModel;

    Provider<HomeViewModel> homeViewModel;

    Provider<MainViewModel> mainViewModel;

    Provider<ManualLoginViewModel> manualLoginViewModel;

    Provider<RecipeCreateViewModel> recipeCreateViewModel;

    Provider<RecipeDetailViewModel> recipeDetailViewModel;

    Provider<RecipeEditViewModel> recipeEditViewModel;

    Provider<RecipeImageUploadFolderViewModel> recipeImageUploadFolderViewModel;

    Provider<RecipeListViewModel> recipeListViewModel;

    Provider<SettingsViewModel> settingsViewModel;

    Provider<SplashViewModel> splashViewModel;

    Provider<StartScreenViewModel> startScreenViewModel;

    ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new use case on each call from the three shared root Stores, so clearing through it
     * affects the same Stores that every repository reads.
     */
    ClearAllStoresUseCase clearAllStoresUseCase() {
      return new ClearAllStoresUseCase(singletonC.categoriesStore.get(), singletonC.recipePreviewsStore.get(), singletonC.recipeStore.get());
    }

    /**
     * Each call creates a new service from the application Context, so the create and edit view
     * models each receive their own instance.
     */
    ImageCompressionService imageCompressionService() {
      return new ImageCompressionService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));
    }

    /**
     * Built per call from the two shared recipe Stores. It is only requested when a
     * RecipeListViewModel is created.
     */
    RefreshAllRecipesUseCase refreshAllRecipesUseCase() {
      return new RefreshAllRecipesUseCase(singletonC.recipePreviewsStore.get(), singletonC.recipeStore.get());
    }

    /**
     * Here the ids 0 to 13 follow the field order. Both parameters are available for later use,
     * but only the SavedStateHandle stored by the constructor is read by the providers.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.browserLoginViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 0);
      this.categoryListViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 1);
      this.downloadRecipeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 2);
      this.homeViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 3);
      this.mainViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 4);
      this.manualLoginViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 5);
      this.recipeCreateViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 6);
      this.recipeDetailViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 7);
      this.recipeEditViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 8);
      this.recipeImageUploadFolderViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 9);
      this.recipeListViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 10);
      this.settingsViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 11);
      this.splashViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 12);
      this.startScreenViewModel = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelC, 13);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each of the 14 view model class names to its provider, using the same alphabetical
      // order as getViewModelKeys. The raw Provider casts let the typed fields fit the ViewModel
      // value type, and a key present in only one of the two maps would cause a lookup failure.
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(14).put(BrowserLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) browserLoginViewModel)).put(CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) categoryListViewModel)).put(DownloadRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) downloadRecipeViewModel)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModel)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModel)).put(ManualLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualLoginViewModel)).put(RecipeCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeCreateViewModel)).put(RecipeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeDetailViewModel)).put(RecipeEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeEditViewModel)).put(RecipeImageUploadFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeImageUploadFolderViewModel)).put(RecipeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recipeListViewModel)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModel)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModel)).put(StartScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) startScreenViewModel)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because none of the listed view models are built through assisted injection.
      return ImmutableMap.of();
    }

    /**
     * Id switch for the view model component. Besides the root providers, it also reads this
     * component's SavedStateHandle and its per-call helper methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedC;

      private final ViewModelCImpl viewModelC;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
          ViewModelCImpl viewModelC, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.viewModelC = viewModelC;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // BrowserLoginViewModel
          // Login through the browser needs both the account and the auth repositories, plus the
          // preferences-clearing use case, the API provider and the PreferencesManager.
          return (T) new BrowserLoginViewModel(singletonC.accountRepository.get(), singletonC.authRepository.get(), singletonC.clearPreferencesUseCase.get(), singletonC.ncCookbookApiProvider.get(), singletonC.preferencesManager.get(), viewModelC.savedStateHandle);

          case 1: // CategoryListViewModel
          return (T) new CategoryListViewModel(singletonC.categoryRepository.get());

          case 2: // DownloadRecipeViewModel
          return (T) new DownloadRecipeViewModel(singletonC.recipeRepository.get(), viewModelC.savedStateHandle);

          case 3: // HomeViewModel
          return (T) new HomeViewModel(singletonC.getHomeScreenDataUseCase.get());

          case 4: // MainViewModel
          return (T) new MainViewModel(singletonC.accountRepository.get());

          case 5: // ManualLoginViewModel
          return (T) new ManualLoginViewModel(singletonC.accountRepository.get(), singletonC.ncCookbookApiProvider.get(), singletonC.clearPreferencesUseCase.get(), singletonC.preferencesManager.get(), viewModelC.savedStateHandle);

          case 6: // RecipeCreateViewModel
          // RecipeCreateViewModel and RecipeEditViewModel (id 8) take the same dependencies in the
          // same order, including a new ImageCompressionService from this component.
          return (T) new RecipeCreateViewModel(singletonC.categoryRepository.get(), singletonC.getAllKeywordsUseCase.get(), viewModelC.imageCompressionService(), singletonC.recipeRepository.get(), viewModelC.savedStateHandle);

          case 7: // RecipeDetailViewModel
          return (T) new RecipeDetailViewModel(singletonC.preferencesManager.get(), singletonC.recipeFormatter.get(), singletonC.recipeRepository.get(), viewModelC.savedStateHandle, singletonC.yieldCalculator.get());

          case 8: // RecipeEditViewModel
          return (T) new RecipeEditViewModel(singletonC.categoryRepository.get(), singletonC.getAllKeywordsUseCase.get(), viewModelC.imageCompressionService(), singletonC.recipeRepository.get(), viewModelC.savedStateHandle);

          case 9: // RecipeImageUploadFolderViewModel
          return (T) new RecipeImageUploadFolderViewModel(singletonC.preferencesManager.get());

          case 10: // RecipeListViewModel
          // Gets a new RefreshAllRecipesUseCase together with the shared recipe repository and
          // this component's SavedStateHandle.
          return (T) new RecipeListViewModel(singletonC.recipeRepository.get(), viewModelC.refreshAllRecipesUseCase(), viewModelC.savedStateHandle);

          case 11: // SettingsViewModel
          // Receives a new ClearAllStoresUseCase that wraps the shared Stores, next to the cached
          // preference-clearing use case and the cached API provider.
          return (T) new SettingsViewModel(singletonC.ncCookbookApiProvider.get(), viewModelC.clearAllStoresUseCase(), singletonC.clearPreferencesUseCase.get(), singletonC.preferencesManager.get());

          case 12: // SplashViewModel
          // The only view model here that receives the application Context directly, taken from
          // the root's context module.
          return (T) new SplashViewModel(singletonC.accountRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.contextModule));

          case 13: // StartScreenViewModel
          return (T) new StartScreenViewModel(singletonC.preferencesManager.get());

          // An id outside the range 0 to 13 throws an AssertionError that reports the number.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a fragment. It only holds its ancestors and creates builders for views that are
   * nested in this fragment.
   */
  private static final class FragmentCImpl extends NextcloudCookbookApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC = this;

    FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder carries this fragment component together with its activity, retained and
      // root ancestors.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentC);
    }
  }

  /**
   * Component for a view inside a fragment. It stores all four ancestors and offers no bindings of
   * its own.
   */
  private static final class ViewWithFragmentCImpl extends NextcloudCookbookApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private final ViewWithFragmentCImpl viewWithFragmentC = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;


    }
  }

  /**
   * Component for an Android service. It is a direct child of the root and stores only the root
   * reference.
   */
  private static final class ServiceCImpl extends NextcloudCookbookApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonC;

    private final ServiceCImpl serviceC = this;

    ServiceCImpl(SingletonCImpl singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Collects the Activity for a new activity component under a given retained component.
   */
  private static final class ActivityCBuilder implements NextcloudCookbookApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NextcloudCookbookApplication_HiltComponents.ActivityC build() {
      // If activity was never called, the requirement check throws, so no activity component
      // exists without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
  }
}
