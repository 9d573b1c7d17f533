/*
 * Supplies CategoryListViewModel instances to Dagger: get() takes a CategoryRepository from its
 * Provider and passes it through newInstance to the view model's constructor.
 */
package de.caldetia.nextcloudcookbook.category.presentation.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private Provider<CategoryRepository> repositoryProvider;

  public CategoryListViewModel_Factory(Provider<CategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // A new view model is built on every call; only the repository may be shared, depending on how
    // its Provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CategoryListViewModel newInstance(CategoryRepository repository) {
    return new CategoryListViewModel(repository);
  }
}
