/*
 * Acts as a pass-through start screen: onCreate starts the view model, opens NavigationActivity
 * with a fade, then finishes itself so back navigation skips it.
 */
package com.beltara.unicomer.unipay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.viewModels
import common.BaseActivity
import com.beltara.unicomer.unipay.LauncherViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LauncherActivity : Hilt_LauncherActivity() {
    val viewModel by viewModels<LauncherViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 36 or later, replaces the VM StrictMode policy with one that detects unsafe
        // intent launches.
        if (Build.VERSION.SDK_INT >= 36) {
            val vmPolicy = StrictMode.VmPolicy.Builder().detectUnsafeIntentLaunch().build()
            StrictMode.setVmPolicy(vmPolicy)
        }
        viewModel.start()
        val intent = Intent(this, NavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
}
