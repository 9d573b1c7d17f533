package de.caldetia.nextcloudcookbook.settings.presentation.imageuploadfolder

import androidx.lifecycle.viewModelScope
import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.util.UiText
import de.caldetia.nextcloudcookbook.di.AppModule
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecipeImageUploadFolderViewModelTest {
    @Test
    fun emptyFolderIsRefusedAndAnotherSavedFromTheRoot() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppModule.providePreferencesManager(context, AppModule.provideSharedPreferences(context))
        val viewModel = RecipeImageUploadFolderViewModel(preferences)
        var saves = 0
        viewModel.viewModelScope.launch { viewModel.saved.collect { saves++ } }

        viewModel.onFolderChange(" / ")
        viewModel.save()
        assertEquals(R.string.settings_folder_empty, (viewModel.state.value.error as UiText.StringResource).id)
        assertEquals("/Recipes/images", preferences.imageUploadFolder)

        viewModel.onFolderChange(" Pictures/Food/ ")
        assertNull(viewModel.state.value.error)
        viewModel.save()
        ShadowLooper.idleMainLooper()
        assertEquals("/Pictures/Food", preferences.imageUploadFolder)
        assertEquals(1, saves)
    }
}
