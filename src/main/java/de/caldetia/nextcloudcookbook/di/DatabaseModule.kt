/*
 * Opens the Room database file cookbook.db and hands out its category, recipe and preview DAOs,
 * plus a plain Gson instance used to serialize recipes.
 */
package de.caldetia.nextcloudcookbook.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import de.caldetia.nextcloudcookbook.core.data.CookbookDatabase

object DatabaseModule {
    fun provideDatabase(context: Context): CookbookDatabase =
        Room.databaseBuilder(context, CookbookDatabase::class.java, "cookbook.db").build()

    fun provideCategoryDao(database: CookbookDatabase) = database.categoryDao()

    fun provideRecipeDao(database: CookbookDatabase) = database.recipeDao()

    fun provideRecipePreviewDao(database: CookbookDatabase) = database.recipePreviewDao()

    fun provideGson() = Gson()
}
