/*
 * Marks destination specs that carry typed navigation arguments, without adding any members.
 */
package de.caldetia.nextcloudcookbook.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
