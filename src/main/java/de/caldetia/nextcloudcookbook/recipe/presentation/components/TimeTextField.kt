/*
 * Edits an ISO 8601 duration as two number fields and holds no state of its own. Both fields are
 * parsed from value on every recomposition, and each edit rebuilds the whole duration from both.
 * Minutes aren't carried over into hours, and seconds always come out as 0.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** A duration as hours and minutes; [value] and the changes are ISO 8601 ("PT1H15M0S"), null when both are empty. */
@Composable
fun TimeTextField(label: String, value: String?, onValueChange: (String?) -> Unit, modifier: Modifier = Modifier) {
    // "PT1H15M0S" gives "1" and "15"; "PT0H30M0S" gives "" and "30".
    val hours = value.part('H')
    val minutes = value.part('M')
    // Hours "2" with empty minutes give "PT2H0M0S"; both empty give null.
    fun change(h: String, m: String) = onValueChange(
        if (h.isEmpty() && m.isEmpty()) null else "PT${h.toIntOrNull() ?: 0}H${m.toIntOrNull() ?: 0}M0S"
    )
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val number = KeyboardOptions(keyboardType = KeyboardType.Number)
            // Non-digits are dropped before the change, so a pasted "1h" becomes "1".
            OutlinedTextField(hours, { change(it.filter(Char::isDigit), minutes) }, Modifier.weight(1f),
                label = { TimeTextFieldHoursLabel.render() }, keyboardOptions = number, singleLine = true)
            OutlinedTextField(minutes, { change(hours, it.filter(Char::isDigit)) }, Modifier.weight(1f),
                label = { TimeTextFieldMinutesLabel.render() }, keyboardOptions = number, singleLine = true)
        }
    }
}

/** The number before [unit] in the time part of an ISO 8601 duration, "" when absent or zero. */
private fun String?.part(unit: Char): String =
    this?.substringAfter('T')?.let { Regex("(\\d+)$unit").find(it)?.groupValues?.get(1) }
        ?.trimStart('0').orEmpty()
