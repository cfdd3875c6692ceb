/*
 * Carries the inputs for a district query: the e-mail and the accept filter must be given, while
 * select, page (0) and size fall back to defaults from DslSelect and DslQueryRequest.
 */
package com.galraro.parentportallite.android.features.districts.usecase

import com.galraro.parentportallite.android.core.entity.DslQueryRequest
import com.galraro.parentportallite.android.core.entity.DslSelect
import com.galraro.parentportallite.android.features.districts.entity.AccessToRegisterDslAccept

class NewGetDistrictsUseCaseParams(val email: String,
                                   val dslSelect: DslSelect = DslSelect.default(),
                                   val accept: AccessToRegisterDslAccept,
                                   val page: Int = 0,
                                   val size: Int = DslQueryRequest.toDefaultSize())
