/*
 * Keeps an immutable list of Compose paths that make up a signature and turns them into a Base64
 * PNG string. withPath returns a new instance with one more stroke, so callers replace their
 * reference rather than mutating it. render merges every path and moves the combined shape so its
 * bounding box starts at half the padding. It draws the strokes onto a bitmap sized to the bounds
 * plus the padding, enlarges it to the minimum size if needed, and encodes it. The Paint belongs
 * to the instance and render overwrites its color on each call.
 */
package signature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import java.io.ByteArrayOutputStream

/**
 * Maneja el dibujo y la captura de firmas digitales
 */
class SignatureDrawing(
    val paths: List<Path> = emptyList()
) {
    /**
     * Round caps and joins with stroke-only style make each path draw as a smooth pen line instead
     * of a filled shape.
     */
    private val paint = Paint().apply {
        strokeWidth = STROKE_WIDTH
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
    }

    fun withPath(path: Path): SignatureDrawing {
        val list = paths.toMutableList()
        list.add(path)
        // Copying to a read-only list means the new instance never shares a mutable list with this
        // one.
        return SignatureDrawing(list.toList())
    }

    private fun toBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        // NO_WRAP keeps the encoded PNG on a single line with no inserted line breaks.
        return Base64.encodeToString(
            outputStream.toByteArray(),
            Base64.NO_WRAP
        )
    }

    /**
     * Dibuja los trazos desplazados al origen con un margen y devuelve el PNG en Base64
     */
    fun render(
        color: Int,
        padding: Int = DEFAULT_PADDING
    ): String {
        paint.color = color

        val fullPath = Path()
        paths.forEach { path ->
            fullPath.addPath(path)
        }

        // Bounds of the merged path, so the bitmap covers every stroke together rather than just
        // one.
        val bounds = fullPath.getBounds()
        // División entera del margen, como en el cálculo original
        val offset = Offset(
            -bounds.left + padding / 2,
            -bounds.top + padding / 2
        )

        // Padding adds to both dimensions, so an odd padding such as 51 gives a 25 pixel offset
        // but 51 extra pixels, leaving 26 on the right and bottom.
        val bitmap = Bitmap.createBitmap(
            bounds.width.toInt() + padding,
            bounds.height.toInt() + padding,
            Bitmap.Config.ARGB_8888
        )

        Canvas(bitmap).drawPath(
            Path().apply {
                // Adding with the offset translates the strokes so the leftmost and topmost points
                // land at padding / 2.
                addPath(fullPath, offset)
            }.asAndroidPath(),
            paint
        )

        return toBase64(scaleToMinimum(bitmap))
    }

    fun hasPaths() = paths.isNotEmpty()

    /**
     * Escala el bitmap hasta alcanzar el tamaño mínimo, conservando la proporción
     */
    private fun scaleToMinimum(bitmap: Bitmap): Bitmap {
        val _height = bitmap.height
        val _width = bitmap.width
        val minW = MIN_WIDTH
        val minH = MIN_HEIGHT
        var height = bitmap.height
        var width = bitmap.width

        // Scaling runs only when either side is below the minimum; larger bitmaps are returned
        // unchanged.
        if (_height < minH || _width < minW) {
            if (height < minH) {
                // Integer arithmetic, for example 450x295 becomes 900x590 here, then 901x590 below
                // (590*901/900 truncates to 590).
                width = width * minH / height
                height = minH
            }

            if (width < minW) {
                height = height * minW / width
                width = minW
            }

            // Passing false turns off bilinear filtering, so enlarged pixels are copied without
            // smoothing.
            return android.graphics.Bitmap.createScaledBitmap(
                bitmap,
                width,
                height,
                false
            )
        }
        return bitmap
    }

    companion object {
        const val DEFAULT_PADDING = 50
        const val MIN_WIDTH = 901
        const val MIN_HEIGHT = 590
        const val STROKE_WIDTH = 20f
    }
}
