/*
 * Builds the parameters for the application-config request and returns that request's result, a
 * map from string keys to feature permission lists. Tenant ids come from the tenant cache when it
 * holds any. Otherwise they are gathered from the students of the signed-in profile. Failures in
 * the profile or student lookups never end the call: only the final config request can return a
 * Failure.
 */
package com.galraro.parentportallite.android.features.home.usecase

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.interactor.JobUseCase
import com.galraro.parentportallite.android.features.home.entity.TenantListCache
import com.galraro.parentportallite.android.features.home.service.CommonDataSource
import com.galraro.parentportallite.android.features.home.service.GetApplicationConfigParams
import com.galraro.parentportallite.android.features.login.service.AuthenRepository
import com.galraro.parentportallite.android.features.studentAccessRequest.service.StudentDataSource
import com.galraro.parentportallite.android.shared.Preference
import com.galraro.parentportallite.android.shared.featurepermission.FeaturePermission
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.functional.flatMap
import com.galraro.parentportallite.android.shared.functional.fold

import javax.inject.Inject

class GetApplicationConfigUseCase @Inject constructor(private val commonDataSource: CommonDataSource,
                                                      private val tenantListCache: TenantListCache,
                                                      private val authenRepository: AuthenRepository,
                                                      private val preference: Preference,
                                                      private val studentDataSource: StudentDataSource) : JobUseCase<HashMap<String, List<FeaturePermission>>, GetApplicationConfigParams>() {

    override suspend fun run(params: GetApplicationConfigParams): Either<Failure, HashMap<String, List<FeaturePermission>>> {
        // The cache is read again at each use rather than kept in a local. When it is non-empty,
        // its list replaces whatever tenantIds the caller passed.
        val configParams = if (tenantListCache.getTenantList().isNotEmpty()) {
            params.copy(tenantIds = tenantListCache.getTenantList())
        } else {
            // No cached tenants: derive them from the profile's students (local profile first, remote as fallback)
            authenRepository.getLocalProfile(preference.email)
                    .fold({ authenRepository.getRemoteProfile() }, { Either.Right(it) })
                    .flatMap { studentDataSource.getStudentList(it.getId()) }
                    .fold({ params.copy(tenantIds = tenantListCache.getTenantList()) },
                            { params.copy(tenantIds = it.map { s -> s.tenantId ?: "" }) })
        }
        // If the profile or student lookup failed, tenantIds was set from the cache, which was
        // empty at the check, and the request still goes out. A student without a tenantId
        // contributes an empty string, so tenants t1 and null give [t1, ""], and duplicates are
        // kept.
        return commonDataSource.getApplicationConfig(configParams)
    }
}
