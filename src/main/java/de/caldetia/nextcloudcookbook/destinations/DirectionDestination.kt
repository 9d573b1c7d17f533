/*
 * Marks destinations whose typed navigation argument is Unit, meaning none.
 */
package de.caldetia.nextcloudcookbook.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
