package com.galraro.parentportallite.android.features.login.service

/**
 * The version check: the service's URL up to the version, the app's version and the environment
 * it runs against.
 */
class VersionCheckingParams(val urlLink: String, val currentVersion: String, val environment: String)
