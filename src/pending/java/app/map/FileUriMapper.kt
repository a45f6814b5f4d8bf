/*
 * Turns a local Uri into a File: map first checks isApplicable and returns null for any URI that
 * fails it.
 */
package app.map

import android.net.Uri
import coil.request.Options
import java.io.File
import w6.j_2

class FileUriMapper : Mapper<Uri, File> {
    fun isApplicable(data: Uri) = !j_2.z(data) &&
        (data.scheme == null || data.scheme == "file") &&
        data.path.orEmpty().contains('/') &&
        data.pathSegments.firstOrNull() != null

    override fun map(data: Uri, options: Options): File? {
        return if (isApplicable(data)) {
            if (data.scheme == "file") {
                data.path?.let(::File)
            } else {
                // Without a scheme the whole string is taken as the file path.
                data.toString().let(::File)
            }
        } else {
            null
        }
    }
}
