/*
 * Builds the category Store and the category repository. The Store ignores its key: reads come
 * from the dao, a fetch replaces the whole table with the server's list, and delete with any key
 * empties it.
 */
package de.caldetia.nextcloudcookbook.di

import de.caldetia.nextcloudcookbook.category.data.dto.CategoryDto
import de.caldetia.nextcloudcookbook.category.data.repository.CategoryRepositoryImpl
import de.caldetia.nextcloudcookbook.category.domain.dao.CategoryDao
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.core.data.api.NcCookbookApiProvider
import de.caldetia.nextcloudcookbook.recipe.data.dto.RecipePreviewDto
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.Validator

/**
 * The validator sends Store to the network when the stored list is empty. With the memory cache
 * disabled, every read goes through the database.
 */
object CategoryModule {
    /** The server's categories (any key), kept in the database; an empty table counts as nothing stored. */
    fun provideCategoriesStore(api: NcCookbookApiProvider, dao: CategoryDao): Store<Any, List<CategoryDto>> =
        StoreBuilder.from(
            fetcher = Fetcher.of { _: Any -> api.api.getCategories() },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: Any -> dao.getAll() },
                writer = { _: Any, categories: List<CategoryDto> -> dao.replaceAll(categories) },
                delete = { _: Any -> dao.deleteAll() },
                deleteAll = dao::deleteAll,
            ),
        ).validator(Validator.by { it.isNotEmpty() }).disableCache().build()

    /**
     * The repository is given the preview store as well as the category store.
     */
    fun provideCategoryRepository(
        recipePreviewsStore: Store<Unit, List<RecipePreviewDto>>,
        categoriesStore: Store<Any, List<CategoryDto>>,
    ): CategoryRepository = CategoryRepositoryImpl(recipePreviewsStore, categoriesStore)
}
