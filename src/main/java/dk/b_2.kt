package dk

/** Hilt's entry-point annotation under the name the biometric-policy consent imports it by. */
typealias b_2 = dagger.hilt.android.AndroidEntryPoint
