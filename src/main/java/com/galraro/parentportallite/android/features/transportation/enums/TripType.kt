/*
 * Turns a trip direction into display text and into the short codes exchanged as strings. Text
 * comes either from Android string resources (getStringRes, toText) or from MultiLanguageHelper's
 * language cache, keyed by the same resource names. UNKNOWN borrows the student_list_default text.
 * Both toShortString and convertFromString fall back to FROM_SCHOOL, so an UNKNOWN value written
 * out and read back returns as FROM_SCHOOL.
 */
package com.galraro.parentportallite.android.features.transportation.enums

import android.content.Context
import androidx.annotation.StringRes
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper
import java.util.IllegalFormatException

enum class TripType {
  ROUND,
  TO_SCHOOL,
  FROM_SCHOOL,
  UNKNOWN;

  @StringRes
  fun getStringRes() =
    when (this) {
      ROUND -> R.string.trip_type_round_trip
      TO_SCHOOL -> R.string.trip_type_to_school
      FROM_SCHOOL -> R.string.trip_type_from_school
      UNKNOWN -> R.string.student_list_default
    }

  /**
   * Resolves through the Context's resources, unlike the other text methods, which read the
   * language cache.
   */
  fun toText(context: Context): String = context.getString(getStringRes())

  fun toFullString(context: Context, multiLanguageHelper: MultiLanguageHelper): String {
    return when (this) {
      ROUND -> multiLanguageHelper.getTextFromLanguageCache("trip_type_round_trip")
      TO_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_to_school")
      FROM_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_from_school")
      UNKNOWN -> multiLanguageHelper.getTextFromLanguageCache("student_list_default")
    }
  }

  /**
   * Fills the cached today_trip_title template with the trip text via String.format. If a
   * placeholder in the template cannot take that single string argument, the
   * IllegalFormatException is caught and an empty string is returned.
   */
  fun toFullTripString(context: Context, multiLanguageHelper: MultiLanguageHelper): String {
    return try {
      val part1 = multiLanguageHelper.getTextFromLanguageCache("today_trip_title")
      val part2 = when (this) {
        ROUND -> multiLanguageHelper.getTextFromLanguageCache("trip_type_round_trip")
        TO_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_to_school")
        FROM_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_from_school")
        UNKNOWN -> multiLanguageHelper.getTextFromLanguageCache("student_list_default")
      }
      part1.format(part2)
    } catch (e: IllegalFormatException) {
      String.empty()
    }
  }

  /**
   * UNKNOWN hits the else branch and is written as fromSchool.
   */
  fun toShortString() : String {
    return when(this) {
      TO_SCHOOL -> "toSchool"
      ROUND -> "round"
      FROM_SCHOOL -> "fromSchool"
      else -> "fromSchool"
    }
  }

  companion object {
    /**
     * Matches exactly and case-sensitively; any other input, empty included, becomes FROM_SCHOOL,
     * never UNKNOWN.
     */
    fun convertFromString(s: String): TripType {
      return when(s) {
        "toSchool" -> TO_SCHOOL
        "round" -> ROUND
        "fromSchool" -> FROM_SCHOOL
        else -> FROM_SCHOOL
      }
    }

    fun toTextFull(type: TripType, context: Context, multiLanguageHelper: MultiLanguageHelper): String {

      return when (type) {
        ROUND -> multiLanguageHelper.getTextFromLanguageCache("trip_type_round_trip")
        TO_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_to_school")
        FROM_SCHOOL -> multiLanguageHelper.getTextFromLanguageCache("trip_type_from_school")
        UNKNOWN -> multiLanguageHelper.getTextFromLanguageCache("student_list_default")
      }
    }
  }
}
