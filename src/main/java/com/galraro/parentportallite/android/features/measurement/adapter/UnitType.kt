/*
 * Lists the two measurement systems a user can choose.
 */
package com.galraro.parentportallite.android.features.measurement.adapter

enum class UnitType {
  Metric,
  Imperial;
}
