/*
 * Shows the metric and imperial unit choices as RecyclerView rows and reports which row the user
 * taps. The caller assigns collection, which redraws the list. Binding hands each row its item,
 * the current clickListener and the language helper. UnitViewHolder.bind then builds the row's
 * translated label, shows or hides the selection mark, and attaches the tap handler.
 */
package com.galraro.parentportallite.android.features.measurement.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.shared.multilanguage.MultiLanguageHelper

import kotlinx.android.synthetic.main.row_measurement.view.*

import java.util.Locale

import javax.inject.Inject

import kotlin.properties.Delegates

class UnitAdapter @Inject constructor(
  val multiLanguageHelper: MultiLanguageHelper
) : RecyclerView.Adapter<UnitAdapter.UnitViewHolder>() {

  /**
   * Only reassigning the list triggers a redraw, and it always redraws the whole list with
   * notifyDataSetChanged.
   */
  var collection: List<UnitViewData> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }
  /**
   * This is read when a row is bound, so rows that are already on screen keep the old listener
   * until they are bound again. The default does nothing.
   */
  var clickListener: (UnitViewData) -> Unit = { _ -> }

  override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
    holder.bind(collection[position], clickListener, multiLanguageHelper)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
    return UnitViewHolder(parent.inflate(R.layout.row_measurement))
  }

  override fun getItemCount(): Int {
    return collection.size
  }

  class UnitViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bind(unitVD: UnitViewData, clickListener: (UnitViewData) -> Unit, multiLanguageHelper: MultiLanguageHelper) {
      // The label is the translated system name followed by its distance unit in parentheses.
      // Locale.ROOT lowercases the unit word the same way whatever the device language.
      itemView.unitText.text = when(unitVD.type) {
        UnitType.Metric -> {
          val metricText = multiLanguageHelper.getTextFromLanguageCache("general_metric")
          val kilometersText = multiLanguageHelper.getTextFromLanguageCache("general_short_kilometers")!!.toLowerCase(
            Locale.ROOT
          )
          "$metricText ($kilometersText)"
        }
        UnitType.Imperial -> {
          val imperialText = multiLanguageHelper.getTextFromLanguageCache("general_imperial")
          val milesText = multiLanguageHelper.getTextFromLanguageCache("general_miles")!!.toLowerCase(
            Locale.ROOT
          )
          "$imperialText ($milesText)"
        }
      }

      // Both branches are set because holders are reused. INVISIBLE keeps the mark's space, so
      // rows stay aligned.
      if (unitVD.selected) {
        itemView.unitSelected.visibility = View.VISIBLE
      } else {
        itemView.unitSelected.visibility = View.INVISIBLE
      }

      // Captures this bind's item, so a reused holder reports the row it now shows.
      itemView.setSafeOnClickListener {
        clickListener(unitVD)
      }
    }
  }
}
