package com.ramcosta.composedestinations.manualcomposablecalls

import androidx.navigation.NavDeepLink

import com.ramcosta.composedestinations.spec.TypedRoute

// Manually registered deep links for this route come first, followed by the route's own.
fun TypedRoute<*>.a(calls: ManualComposableCalls?): List<NavDeepLink> {
    // If calls is null, or c returns null, only the route's own deepLinks are returned.
    val list = calls?.c(route)
    if (list != null) {
        return list + deepLinks
    }
    return deepLinks
}
