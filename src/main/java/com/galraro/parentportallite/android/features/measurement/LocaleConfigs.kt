/*
 * Locale identifier strings kept as compile-time constants for shared use.
 */
package com.galraro.parentportallite.android.features.measurement

object LocaleConfigs {
  const val LocalMyanmar = "my_MM"
  const val LocaleLiberia = "en_LR"
}
