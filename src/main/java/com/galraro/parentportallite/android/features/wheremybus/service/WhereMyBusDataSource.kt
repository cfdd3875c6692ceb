/*
 * Abstracts the bus-status lookup behind one call that returns Either, with a Failure on the left
 * or the Bus on the right.
 */
package com.galraro.parentportallite.android.features.wheremybus.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.features.wheremybus.entity.Bus
import com.galraro.parentportallite.android.shared.functional.Either

interface WhereMyBusDataSource {
    fun getBusStatus(params: BusStatusParams): Either<Failure, Bus>
}
