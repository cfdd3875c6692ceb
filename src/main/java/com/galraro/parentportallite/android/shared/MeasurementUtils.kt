package com.galraro.parentportallite.android.shared

import android.content.Context
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import java.text.DecimalFormat

class MeasurementUtils {
    companion object {
        private const val METERS_PER_MILE = 1609.344
        private const val KILOMETERS_PER_MILE = 1.609344

        /** Alert-zone radii are kept in miles; the map draws circles in meters. */
        fun convertMileToMeter(miles: Double): Double = miles * METERS_PER_MILE

        /** A radius in miles, shown in the unit the user chose (kilometers for METRIC). */
        fun getDisplayMeasurement(
            miles: Double,
            multiLanguageHelper: MultiLanguageHelper,
            context: Context,
            preference: Preference
        ): String {
            val format = DecimalFormat("0.#")
            return if (preference.currentUnit == "METRIC") {
                "${format.format(miles * KILOMETERS_PER_MILE)} ${multiLanguageHelper.getTextFromLanguageCache("general_short_kilometers")}"
            } else {
                "${format.format(miles)} ${multiLanguageHelper.getTextFromLanguageCache("general_miles")}"
            }
        }
    }
}
