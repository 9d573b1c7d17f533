/*
 * Keeps only the keyword names, sorted case-sensitively so capitalised names come before lowercase
 * ones; a failed fetch passes through.
 */
package de.caldetia.nextcloudcookbook.recipe.domain.usecase

import de.caldetia.nextcloudcookbook.recipe.domain.repository.RecipeRepository

class GetAllKeywordsUseCase(private val repository: RecipeRepository) {
    /** The names of the server's keywords, sorted. */
    suspend operator fun invoke(): Result<List<String>> =
        repository.getKeywords().map { keywords -> keywords.map { it.name }.sorted() }
}
