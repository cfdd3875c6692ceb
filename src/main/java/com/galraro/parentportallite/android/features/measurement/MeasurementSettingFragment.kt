/*
 * Lets the user pick metric or imperial units and save that choice to the account. Each tap writes
 * the unit string to the preference at once and rebuilds the list from it. Save then sends the
 * stored unit and the current language through the view model. Its success and failure observers
 * hide the progress bar and then leave the screen or show a network warning. Setup is split:
 * injection, the view model and observers in onCreate, then texts and list wiring in
 * onViewCreated.
 */
package com.galraro.parentportallite.android.features.measurement

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.observe
import com.galraro.parentportallite.android.core.extension.observeFailure
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.core.navigation.Navigator
import com.galraro.parentportallite.android.core.platform.BaseFragment
import com.galraro.parentportallite.android.features.measurement.adapter.UnitAdapter
import com.galraro.parentportallite.android.features.measurement.adapter.UnitType
import com.galraro.parentportallite.android.features.measurement.adapter.UnitViewData
import com.galraro.parentportallite.android.features.measurement.viewmodel.MeasurementViewModel
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.firebase.Analytics
import kotlinx.android.synthetic.main.fragment_setting_measurement_list.view.*
import javax.inject.Inject

class MeasurementSettingFragment : BaseFragment() {

  private lateinit var measurementViewModel: MeasurementViewModel

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var unitAdapter: UnitAdapter

  @Inject
  lateinit var preference: Preference

  override fun layoutId() = R.layout.fragment_setting_measurement_list

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection runs first, before anything below reads the injected fields.
    appComponent.inject(this)
    measurementViewModel =
      ViewModelProviders.of(this, viewModelFactory)[MeasurementViewModel::class.java]
    // Results of the save request arrive only through these two observers.
    observe(
      measurementViewModel.updateAccountSettingsSuccess,
      this::handleUpdateAccountSettingSuccess
    )
    observeFailure(measurementViewModel.failure, this::handleFailure)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both helpers dereference view with !!, so they run here once the view exists, not in
    // onCreate.
    setTextForLayout()
    initializeView()
    Analytics.setCurrentScreen(activity, "screen_unit_list")
  }

  private fun setTextForLayout() {
    view!!.measurementTitle.text = getTextFromLanguageCache("general_units")
    view!!.saveSettingMeasurementAction.text = getTextFromLanguageCache("general_save")
  }

  private fun initializeView() {
    view!!.settingMeasurementBack.setSafeOnClickListener { backToActivity() }
    view!!.saveSettingMeasurementAction.setSafeOnClickListener { updateMeasurementSetting() }
    // Built from the preference, so the stored unit shows as selected on open.
    unitAdapter.collection = getUnitList()
    view!!.settingMeasurementList.layoutManager =
      LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    view!!.settingMeasurementList.adapter = unitAdapter
    clickUnitItem()
  }

  private fun updateMeasurementSetting() {
    showProgress()
    // The click listener has already written the choice here, so save reads it back rather than
    // keeping it locally.
    val currentUnit = preference.currentUnit
    measurementViewModel.updateAccountSetting(currentUnit, preference.currentLanguage)
  }

  private fun clickUnitItem() {
    // For example, tapping Metric stores "METRIC", and the rebuilt list has Imperial unselected
    // and Metric selected.
    unitAdapter.clickListener = { unit ->
      when (unit.type) {
        UnitType.Metric -> preference.currentUnit = "METRIC"
        UnitType.Imperial -> preference.currentUnit = "IMPERIAL"
      }
      unitAdapter.collection = getUnitList()
    }
  }

  /**
   * Copies the shared templates instead of changing them, with Imperial listed first. If the
   * preference holds neither string, both items come out unselected.
   */
  private fun getUnitList(): List<UnitViewData> {
    val metricUnit = MetricUnit.copy(selected = preference.currentUnit == "METRIC")
    val imperialUnit = ImperialUnit.copy(selected = preference.currentUnit == "IMPERIAL")
    return listOf(imperialUnit, metricUnit)
  }

  /**
   * The boolean result is ignored, and any success closes the screen.
   */
  private fun handleUpdateAccountSettingSuccess(request: Boolean?) {
    hideProgress()
    backToActivity()
  }

  /**
   * Every failure type gets the same no-network warning.
   */
  private fun handleFailure(failure: Failure?) {
    hideProgress()
    showWarningNoNetworkConnection()
  }

  /**
   * Uses !!, so it throws if called while the fragment has no view.
   */
  fun showProgress() {
    view!!.progressBar.visibility = View.VISIBLE
  }

  fun hideProgress() {
    view!!.progressBar.visibility = View.GONE
  }

  /**
   * Both templates start unselected, and getUnitList sets the flag on copies.
   */
  companion object {
    val MetricUnit = UnitViewData(UnitType.Metric, false)
    val ImperialUnit = UnitViewData(UnitType.Imperial, false)
  }
}
