/*
 * Holds the user id, file name and file to save for languages.
 */
package com.galraro.parentportallite.android.features.multilanguages.usercase

import java.io.File

class StoreLanguagesJsonParams(val userId: String, val fileName: String, val languagesFile: File)
