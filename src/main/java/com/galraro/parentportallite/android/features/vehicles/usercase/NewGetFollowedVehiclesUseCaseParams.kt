/*
 * Input for NewGetFollowedVehiclesUseCase. Only email and accept must be given; select, page and
 * size fall back to defaults.
 */
package com.galraro.parentportallite.android.features.vehicles.usercase

import com.galraro.parentportallite.android.core.entity.DslAccept
import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.DslSelect

/**
 * The defaults are evaluated on each construction, so page starts at 0 unless the caller sets it.
 */
class NewGetFollowedVehiclesUseCaseParams(
    val email: String,
    val dslSelect: DslSelect = DslSelect.default(),
    val accept: DslAccept,
    val page: Int = 0,
    val size: Int = DslQueryRequest.toDefaultSize()
)
