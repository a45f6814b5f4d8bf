package app.data.repository

import app.api2.PreQualificationApi
import javax.inject.Inject

/**
 * Holds the pre-qualification data source that the upload data source sends files through.
 */
class SessionStore @Inject constructor(
    val api: PreQualificationApi
)
