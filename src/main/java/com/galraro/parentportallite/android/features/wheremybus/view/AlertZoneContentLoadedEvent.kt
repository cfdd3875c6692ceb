/*
 * A class with no members; an instance carries only its type.
 */
package com.galraro.parentportallite.android.features.wheremybus.view

class AlertZoneContentLoadedEvent
