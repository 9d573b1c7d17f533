/*
 * Wipes every stored preference by delegating to the manager's clear.
 */
package de.caldetia.nextcloudcookbook.core.domain.usecase

import de.caldetia.nextcloudcookbook.core.data.PreferencesManager

class ClearPreferencesUseCase(private val manager: PreferencesManager) {
    operator fun invoke() = manager.clear()
}
