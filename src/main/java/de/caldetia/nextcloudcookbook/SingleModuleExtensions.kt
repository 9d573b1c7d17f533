package de.caldetia.nextcloudcookbook

import com.ramcosta.composedestinations.spec.DestinationSpec
import de.caldetia.nextcloudcookbook.destinations.Destination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Casts each destination emitted by this flow to this module's own destination type. */
val Flow<DestinationSpec<*>>.typedDestinations: Flow<Destination>
    get() = map { it as Destination }
