/*
 * Provides the create-mode view model for the shared recipe form by passing the category, keyword,
 * image compression and recipe dependencies straight to RecipeFormViewModel.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.create

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import de.caldetia.nextcloudcookbook.category.domain.repository.CategoryRepository
import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository
import de.caldetia.nextcloudcookbook.recipe.domain.usecase.GetAllKeywordsUseCase
import de.caldetia.nextcloudcookbook.recipe.domain.util.ImageCompressionService
import de.caldetia.nextcloudcookbook.recipe.presentation.components.RecipeFormViewModel
import javax.inject.Inject

/**
 * It adds no behaviour of its own. The SavedStateHandle is accepted but ignored, and unlike the
 * edit view model no recipe id is read and no load is started here.
 */
@HiltViewModel
class RecipeCreateViewModel @Inject constructor(
    categoryRepository: CategoryRepository,
    getAllKeywordsUseCase: GetAllKeywordsUseCase,
    imageCompressionService: ImageCompressionService,
    recipeRepository: RecipeRepository,
    @Suppress("UNUSED_PARAMETER") savedStateHandle: SavedStateHandle,
) : RecipeFormViewModel(categoryRepository, getAllKeywordsUseCase, imageCompressionService, recipeRepository)
