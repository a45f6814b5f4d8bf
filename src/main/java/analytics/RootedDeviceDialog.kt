/*
 * On a rooted device, shows an error dialog whose primary button ends the process with status 0,
 * then returns true; otherwise shows nothing and returns false.
 */
package analytics

import androidx.appcompat.app.AppCompatActivity
import app.common.DialogInfo
import app.common.IconType
import com.beltara.unicomer.unipay.core.R
import kotlin.system.exitProcess

internal fun AppCompatActivity.showRootedDeviceDialog(): Boolean =
    if (RootDetector().isDeviceRooted()) {
        DialogInfo(
            type = IconType.ERROR,
            title = getString(R.string.app_rooted_title),
            body = getString(R.string.app_rooted_description),
            onPrimaryClick = { exitProcess(0) }
        ).show(supportFragmentManager, "Dialog info")
        true
    } else {
        false
    }
