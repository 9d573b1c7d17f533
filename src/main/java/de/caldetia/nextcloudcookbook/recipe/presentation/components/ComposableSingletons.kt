/*
 * Builds a fixed set of Compose content lambdas for a recipe create/edit form, each created once
 * and kept in a property, so every read returns the same instance. Private blocks render localized
 * strings and Material icons. Public properties wrap either those blocks or functions referenced
 * by name, and each one is paired with its own integer key. Most properties expose the plain
 * two-argument call shape (Composer plus an Int of change flags), while three take a RowScope
 * receiver first. Everything is created, in declaration order, on the first access to the nested
 * object.
 */
package de.caldetia.nextcloudcookbook.recipe.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import de.caldetia.nextcloudcookbook.R
import kotlin.jvm.functions.Function3

/**
 * Declares no members of its own; every instance lives in the nested object below.
 */
internal object ComposableSingletons {
  /**
   * The first read of any member here initializes all of them in textual order. After that, each
   * val keeps handing back that one object, so callers comparing references across recompositions
   * always see the same lambda.
   */
  internal object CreateEditRecipeFormKt {
    // Content blocks come first so they are initialized before being wrapped below.
    private val titleTextContent: @Composable () -> Unit = {
      Text(stringResource(R.string.recipe_form_title))
    }

    /**
     * stringResource runs inside the lambda, so the text is looked up from the current resources
     * each time the block is composed, not when the object is initialized; a locale change shows
     * on the next composition.
     */
    private val dialogTextContent: @Composable () -> Unit = {
      Text(stringResource(R.string.recipe_form_dialog))
    }

    private val sectionTextContent: @Composable () -> Unit = {
      Text(stringResource(R.string.recipe_form_section))
    }

    /**
     * The localized contentDescription lets accessibility services announce the icon; passing null
     * would mark it as decorative.
     */
    private val clearIconContent: @Composable () -> Unit = {
      Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.recipe_form_clear))
    }

    private val contentTextContent: @Composable () -> Unit = {
      Text(stringResource(R.string.recipe_form_content))
    }

    /**
     * Needs a RowScope receiver to match the Function3 shape of addButtonRow below. The icon is
     * emitted before the label, so it appears first in the row.
     */
    private val addButtonRowContent: @Composable RowScope.() -> Unit = {
      Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.recipe_form_add))
      Text(stringResource(R.string.recipe_form_add))
    }

    /**
     * composableLambdaInstance pairs an integer key with the block, and every key in this object
     * is different. Every call here passes false for the tracked flag. The cast narrows the result
     * to the two-argument shape that callers invoke with a Composer and the Int of change flags.
     */
    val `slotOne` : (Composer, Int) -> Unit = composableLambdaInstance(-815957580, false,
        ::`slotOne$lambda$1`) as (Composer, Int) -> Unit

    val `slotTwo` : (Composer, Int) -> Unit = composableLambdaInstance(1586408452, false,
        ::`slotTwo$lambda$2`) as (Composer, Int) -> Unit

    val `slotThree` : (Composer, Int) -> Unit = composableLambdaInstance(1199859319, false,
        ::`slotThree$lambda$3`) as (Composer, Int) -> Unit

    /**
     * Wraps a private block rather than a function reference; titleTextContent is declared above,
     * so it is already set when this initializer runs.
     */
    val `titleText` : (Composer, Int) -> Unit = composableLambdaInstance(811465138, false,
        titleTextContent) as (Composer, Int) -> Unit

    val `slotTwelve` : (Composer, Int) -> Unit = composableLambdaInstance(-604632513, false,
        ::`slotTwelve$lambda$5`) as (Composer, Int) -> Unit

    val `dialogText` : (Composer, Int) -> Unit = composableLambdaInstance(2045098034, false,
        dialogTextContent) as (Composer, Int) -> Unit

    val `slotEight` : (Composer, Int) -> Unit = composableLambdaInstance(-144306117, false,
        ::`slotEight$lambda$7`) as (Composer, Int) -> Unit

    val `slotZero` : (Composer, Int) -> Unit = composableLambdaInstance(-1279473497, false,
        ::`slotZero$lambda$8`) as (Composer, Int) -> Unit

    val `slotFourteen` : (Composer, Int) -> Unit = composableLambdaInstance(-666986928, false,
        ::`slotFourteen$lambda$9`) as (Composer, Int) -> Unit

    val `sectionText` : (Composer, Int) -> Unit = composableLambdaInstance(54084844, false,
        sectionTextContent) as (Composer, Int) -> Unit

    val `clearIcon` : (Composer, Int) -> Unit = composableLambdaInstance(434735531, false,
        clearIconContent) as (Composer, Int) -> Unit

    val `slotFour` : (Composer, Int) -> Unit = composableLambdaInstance(-210937544, false,
        ::`slotFour$lambda$12`) as (Composer, Int) -> Unit

    val `slotTen` : (Composer, Int) -> Unit = composableLambdaInstance(-307489165, false,
        ::`slotTen$lambda$13`) as (Composer, Int) -> Unit

    val `contentText` : (Composer, Int) -> Unit = composableLambdaInstance(1707048912, false,
        contentTextContent) as (Composer, Int) -> Unit

    val `slotSix` : (Composer, Int) -> Unit = composableLambdaInstance(-1570455158, false,
        ::`slotSix$lambda$15`) as (Composer, Int) -> Unit

    val `slotFive` : (Composer, Int) -> Unit = composableLambdaInstance(-1564226135, false,
        ::`slotFive$lambda$16`) as (Composer, Int) -> Unit

    /**
     * A RowScope-receiver entry, typed as Function3 so callers pass the row scope first, then the
     * Composer and the change-flag Int. It cannot stand in where a plain two-argument content
     * lambda is expected.
     */
    val `rowSlotTwo` : Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1298353227, false, ::`rowSlotTwo$lambda$17`) as Function3<RowScope, Composer, Int, Unit>

    val `slotSeven` : (Composer, Int) -> Unit = composableLambdaInstance(-178210093, false,
        ::`slotSeven$lambda$18`) as (Composer, Int) -> Unit

    val `slotThirteen` : (Composer, Int) -> Unit = composableLambdaInstance(-624375382, false,
        ::`slotThirteen$lambda$19`) as (Composer, Int) -> Unit

    val `slotFifteen` : (Composer, Int) -> Unit = composableLambdaInstance(-751186871, false,
        ::`slotFifteen$lambda$20`) as (Composer, Int) -> Unit

    val `rowAltFour` : Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1458964100, false, ::`rowAltFour$lambda$21`) as Function3<RowScope, Composer, Int, Unit>

    val `slotSixteen` : (Composer, Int) -> Unit = composableLambdaInstance(-75231104, false,
        ::`slotSixteen$lambda$22`) as (Composer, Int) -> Unit

    val `slotEighteen` : (Composer, Int) -> Unit = composableLambdaInstance(1615892703, false,
        ::`slotEighteen$lambda$23`) as (Composer, Int) -> Unit

    /**
     * The third and last RowScope entry; it wraps addButtonRowContent, whose receiver type matches
     * this Function3 shape.
     */
    val `addButtonRow` : Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(442336240, false, addButtonRowContent) as Function3<RowScope, Composer, Int, Unit>

    val `slotNine` : (Composer, Int) -> Unit = composableLambdaInstance(-2127054339, false,
        ::`slotNine$lambda$25`) as (Composer, Int) -> Unit

    /**
     * These remaining entries follow the same pattern: a unique key, false for tracking, and a
     * function reference narrowed to the two-argument shape.
     */
    val `slotTwentyOne` : (Composer, Int) -> Unit =
        composableLambdaInstance(1548771139, false, ::`slotTwentyOne$lambda$27`) as (Composer, Int) -> Unit

    val `slotTwenty` : (Composer, Int) -> Unit =
        composableLambdaInstance(1000627951, false, ::`slotTwenty$lambda$28`) as (Composer, Int) -> Unit

    val `slotEleven` : (Composer, Int) -> Unit =
        composableLambdaInstance(-364872386, false, ::`slotEleven$lambda$29`) as (Composer, Int) -> Unit

    val `slotTwentyThree` : (Composer, Int) -> Unit = composableLambdaInstance(1382074035, false,
        ::`slotTwentyThree$lambda$30`) as (Composer, Int) -> Unit

    /**
     * The final entry; because initializers run in order, anything added below it will be created
     * after every entry above.
     */
    val `slotTwentyFour` : (Composer, Int) -> Unit = composableLambdaInstance(1009690208, false,
        ::`slotTwentyFour$lambda$31`) as (Composer, Int) -> Unit
  }
}
