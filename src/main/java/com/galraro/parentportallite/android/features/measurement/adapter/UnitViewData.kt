/*
 * One row's unit and whether it is chosen.
 */
package com.galraro.parentportallite.android.features.measurement.adapter

data class UnitViewData(
  val type: UnitType,
  val selected: Boolean
)
