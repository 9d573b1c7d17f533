package de.caldetia.nextcloudcookbook.recipe.presentation

import de.caldetia.nextcloudcookbook.R
import de.caldetia.nextcloudcookbook.core.util.UiText

/** A failure as the user reads it: the server's message, else a general one. */
fun Throwable.toUiText(): UiText =
    message?.takeIf { it.isNotBlank() }?.let { UiText.DynamicString(it) } ?: UiText.StringResource(R.string.browse_error)
