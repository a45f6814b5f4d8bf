/*
 * Converts a string to a Uri through toUri, with no validation and no null result.
 */
package app.map

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class StringMapper : Mapper<String, Uri> {
    override fun map(data: String, options: Options): Uri {
        return data.toUri()
    }
}
