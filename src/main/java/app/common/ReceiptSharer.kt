/*
 * Captures a view as a bitmap, saves it to the device's image store, and opens a share chooser for
 * the resulting URI. shareViewAsImage runs these steps in that order: capture, save, then share.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.beltara.unicomer.unipay.core.AppResources
import java.io.ByteArrayOutputStream

object ReceiptSharer {

    fun saveBitmapToUri(context: Context?, bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)

        // The bitmap is stored through MediaStore under the title "Title", and the returned path
        // becomes the shared Uri.
        val path = MediaStore.Images.Media.insertImage(
            context?.contentResolver,
            bitmap,
            "Title",
            null
        )
        return Uri.parse(path.toString())
    }

    fun shareImageUri(uri: Uri, context: Context?): Boolean {
        val intent = Intent(Intent.ACTION_SEND)

        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the app picked in the chooser read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"

        if (context != null) {
            try {
                context.startActivity(
                    Intent.createChooser(intent, "ShareReceipt")
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(AppResources.TextResources.share_error_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Returns true even when the context is null or no app can handle the chooser.
        return true
    }


    fun shareViewAsImage(element: View, element2: View, context: Context?): Boolean {
        // Width matches element, and height is element minus element2 plus 25 px. For example,
        // 1000 - 200 + 25 = 825, so anything element draws below that is cut off.
        val returnedBitmap = Bitmap.createBitmap(
            element.width,
            element.height - element2.height + 25,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        //draw the background color
        canvas.drawARGB(0, 299, 299, 299)

        // End draw background

        element.draw(canvas)

        // Get the bitmap Uri
        val uri = saveBitmapToUri(context, returnedBitmap)

        // Share the bitmap
        shareImageUri(uri, context)

        return true
    }

}
