package com.galraro.parentportallite.android.features.geofences.service

/**
 * This class represents an empty entity
 */
class EmptyEntity
