/*
 * Declares an empty interface with no members to implement.
 */
package com.ramcosta.composedestinations.animations.defaults

interface DestinationSizeTransform
