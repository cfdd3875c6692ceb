/*
 * Holds the state of the where-my-child screen: the student, its default linked bus, the selected
 * bus and tenant, and LiveData for today's scans and the bus status. While resumed, a timer polls
 * the bus status every ten seconds; resumeIntervalJob starts it and pauseIntervalJob stops it.
 * Scan history is fetched for the current local day and stored newest first. getBusBoardingStatus
 * relies on that order when it compares the first scan's vehicle with the default linked bus.
 * selectedBusId and tenantId must be set before polling has any effect.
 */
package com.galraro.parentportallite.android.features.wheremychild.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.extension.safeLet
import com.galraro.parentportallite.android.core.extension.zero
import com.galraro.parentportallite.android.core.platform.BaseViewModel
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.LinkBus
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.ScanHistory
import com.galraro.parentportallite.android.features.studentAccessRequest.entity.Student
import com.galraro.parentportallite.android.features.studentAccessRequest.service.CriteriaParams
import com.galraro.parentportallite.android.features.studentAccessRequest.service.ScanHistoryParams
import com.galraro.parentportallite.android.features.studentAccessRequest.usecase.GetScanHistoryUseCase
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.features.wheremybus.service.BusStatusParams
import com.galraro.parentportallite.android.features.wheremybus.usercase.GetBusStatusUserCase
import com.galraro.parentportallite.android.features.wheremychild.entity.BusBoardingStatus
import com.galraro.parentportallite.android.shared.DatetimeUtil
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@Suppress("MemberVisibilityCanPrivate")
class WhereMyChildViewModel
@Inject constructor(private val getScanHistoryUseCase: GetScanHistoryUseCase,
                    private val getBusStatusUserCase: GetBusStatusUserCase,
                    private val preference: Preference,
                    private val connectivityProvider: ConnectivityProvider) : BaseViewModel() {

    var student: Student? = null
    var defaultLinkedBus: LinkBus? = null
    // Polling fetches only while this is non-empty, and getBusStatus needs it together with
    // tenantId.
    var selectedBusId: String? = null
    var tenantId: String? = null

    var scanHistories: MutableLiveData<List<ScanHistory>> = MutableLiveData()

    var bus: MutableLiveData<Bus> = MutableLiveData()

    // Holds only the polling subscription; clear() disposes that subscription but keeps the
    // container usable, so a later resume can add a new timer.
    private var disposable: CompositeDisposable = CompositeDisposable()

    // Both use cases are initialized here and released together in dispose.
    init {
        getScanHistoryUseCase.init()
        getBusStatusUserCase.init()
    }

    override fun dispose() {
        getScanHistoryUseCase.dispose()
        getBusStatusUserCase.dispose()
    }

    // The timer fires at once (initial delay 0) and then every 10 seconds. Each tick fetches only
    // with a network and a non-empty selectedBusId. Each call adds another timer, so calls are
    // expected to alternate with pauseIntervalJob.
    fun resumeIntervalJob() {
        if (!disposable.isDisposed) {
            disposable.add(Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .subscribe {
                    if (connectivityProvider.isNetworkAvailable()) {
                        selectedBusId?.let {
                            if (it.isNotEmpty()) {
                                getBusStatus()
                            }
                        }
                    }

                })
        }
    }

    fun pauseIntervalJob() {
        disposable.clear()
    }

    fun getBusStatus() {
        // The network is checked again here because getBusStatus can also be called directly,
        // outside the timer.
        if (connectivityProvider.isNetworkAvailable()) {
            safeLet(selectedBusId, tenantId) { busId, organisationId ->
                val busStatusParams = BusStatusParams(busId, organisationId)
                getBusStatusUserCase(busStatusParams) {
                    // Failures go to handleFailure; on success the bus is published through the
                    // bus LiveData.
                    it.either(::handleFailure, ::handleGetBusStatusSuccess)
                }
            }
        }
    }

    fun getScanHistoriesOfStudent(studentId: String) {

        // The window covers the device's local day from 00:00:00 to 23:59:59. Milliseconds are not
        // reset, so at 14:30:05.250 the bounds are 00:00:00.250 and 23:59:59.250.
        val fromCal = Calendar.getInstance()
        fromCal[Calendar.HOUR_OF_DAY] = 0
        fromCal[Calendar.MINUTE] = 0
        fromCal[Calendar.SECOND] = 0
        val fromDate = fromCal.timeInMillis

        val toCal = Calendar.getInstance()
        toCal[Calendar.HOUR_OF_DAY] = 23
        toCal[Calendar.MINUTE] = 59
        toCal[Calendar.SECOND] = 59
        val toDate = toCal.timeInMillis

        getScanHistoryUseCase(
            ScanHistoryParams(
                DslQueryRequest.toDefaultSize(),
                Int.zero(),
                CriteriaParams(studentId),
                fromDate, toDate
            )
        ) { it.either(::handleFailure, ::handleGetScanHistoriesOfStudentSuccess) }
    }

    private fun handleGetScanHistoriesOfStudentSuccess(scanHistories: List<ScanHistory>) {
        // Sorting newest first puts the latest scan at index 0, which getBusBoardingStatus reads
        // as the vehicle the child is on.
        this.scanHistories.value = scanHistories.sortedByDescending {
            DatetimeUtil.toMilis(it.eventTime)
        }
    }

    private fun handleGetBusStatusSuccess(bus: Bus) {
        this.bus.value = bus
    }

    // Compares the default linked bus with the vehicle of the latest scan of today.
    fun getBusBoardingStatus(): BusBoardingStatus {
        // With no linked bus, or with a null or empty history, the result is LINKED_BUS. If the
        // newest scan and the linked bus both have vehicle V1, the result is
        // LINKED_BUS_WITH_CHILD; V2 against V1 gives UN_LINKED_BUS_WITH_CHILD. UN_LINKED_BUS is
        // never returned.
        val status = defaultLinkedBus?.let { linkedBus ->
            val scanHistories = scanHistories.value
            scanHistories?.let { list ->
                if (list.isNotEmpty()) {
                    val lastScanHistory = list[0]
                    if (linkedBus.vehicleId == lastScanHistory.vehicleId) {
                        BusBoardingStatus.LINKED_BUS_WITH_CHILD
                    } else {
                        BusBoardingStatus.UN_LINKED_BUS_WITH_CHILD
                    }
                } else {
                    BusBoardingStatus.LINKED_BUS
                }
            } ?: BusBoardingStatus.LINKED_BUS
        }

        return status ?: BusBoardingStatus.LINKED_BUS

    }

    // False only when the newest scan is on a vehicle other than the linked bus; the status may be
    // computed twice.
    fun isBusBoardingValid(): Boolean {
        return getBusBoardingStatus() == BusBoardingStatus.LINKED_BUS
                || getBusBoardingStatus() == BusBoardingStatus.LINKED_BUS_WITH_CHILD
    }
}
