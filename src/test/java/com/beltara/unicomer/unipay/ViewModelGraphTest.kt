package com.beltara.unicomer.unipay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel
import com.beltara.unicomer.unipay.welcome.WelcomeViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every @HiltViewModel in the build is created by the started activity's Hilt view-model factory,
 * i.e. from the app's singleton graph with its repositories, data sources and use cases.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    @Test
    fun hiltBuildsEveryViewModelFromTheAppGraph() {
        AppLauncher.storeCountry("SV")
        val provider = ViewModelProvider(AppLauncher.launch())
        val types: List<Class<out ViewModel>> = listOf(
            NavigationActivityViewModel::class.java,
            LansaZaScreenViewModel::class.java,
            WelcomeViewModel::class.java
        )
        for (type in types) {
            assertTrue(type.name, type.isInstance(provider[type]))
        }
    }
}
