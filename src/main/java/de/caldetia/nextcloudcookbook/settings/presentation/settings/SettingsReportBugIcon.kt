/*
 * Supplies a stored composable lambda that draws the outlined bug-report vector icon, and its null
 * content description keeps accessibility services from announcing it.
 */
package de.caldetia.nextcloudcookbook.settings.presentation.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BugReport
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val reportBugIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.BugReport,
        contentDescription = null,
    )
}
