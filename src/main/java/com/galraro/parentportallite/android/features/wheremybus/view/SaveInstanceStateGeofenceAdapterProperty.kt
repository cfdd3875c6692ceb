/*
 * Returns a bound, mutable reference to the fragment's geofenceAdapter, through which callers can
 * read or reassign it.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

import com.galraro.parentportallite.android.features.wheremybus.adapter.GeofenceAdapter
import kotlin.reflect.KMutableProperty0

internal fun WhereMyBusFragment.saveInstanceStateGeofenceAdapterProperty(): KMutableProperty0<GeofenceAdapter> {
    return ::geofenceAdapter
}
