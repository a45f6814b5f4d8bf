/*
 * Turns a laid-out view into a bitmap, saves it through MediaStore and opens a chooser for sending
 * it.
 */
package dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/** Shares a result screen as an image through the system's share sheet. */
object SuccessLayoutHelper {

    /**
     * Draws [screenNode] (the caller hides [appLayout], its buttons, while this runs) into an image,
     * stores it in the gallery and offers it to the apps that take an image. Does nothing for a view
     * not laid out yet.
     */
    fun shareScreenshot(screenNode: View, appLayout: View, activity: Activity) {
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been measured
        // returns here first.
        if (screenNode.width == 0 || screenNode.height == 0) return
        // One full-size ARGB_8888 copy at 4 bytes a pixel, so a 1080 by 1920 view takes about 8.3
        // MB.
        val bitmap = Bitmap.createBitmap(screenNode.width, screenNode.height, Bitmap.Config.ARGB_8888)
        screenNode.draw(Canvas(bitmap))
        // insertImage returns null when it cannot save, and then no chooser opens.
        @Suppress("DEPRECATION")
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "receipt", null) ?: return
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri))
        activity.startActivity(Intent.createChooser(send, null))
    }
}
