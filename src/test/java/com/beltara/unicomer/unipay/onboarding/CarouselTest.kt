/*
 * Opens the carousel by deep link against a local backend configured with a three-second
 * transition. It then checks both the carousel view model and the Compose pager the view model
 * feeds. Once idle, the view model holds the slide titles in Spanish and the interval converted to
 * milliseconds. The pager's collection info reports one column per slide.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselFragment
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ONB-4: the carousel's deep link opens it with the backend's slides, in the country's language,
 * in a pager of that many pages, advancing at the interval the backend configures.
 */
@RunWith(RobolectricTestRunner::class)
class CarouselTest {

    @Test
    fun showsTheBackendSlidesAtTheConfiguredInterval() {
        LocalBackend.start().use { backend ->
            backend.state.configuration["carouselTransition"] = "3"
            AppLauncher.storeCountry("SV")
            val activity = AppLauncher.launch()
            AppLauncher.awaitScreen(activity) { it != null && it !is LansaZaScreenFragment }
            (AppLauncher.shownScreen(activity) as BaseFragment<*>)
                .navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
            val screen = Shell.awaitScreen<CarouselFragment>(activity)
            // ViewModelProvider on the fragment yields the instance the screen already uses, so
            // its state is the one behind the shown pager.
            val viewModel = ViewModelProvider(screen)[CarouselViewModel::class.java]
            Onboarding.await { viewModel.getState().isIdle }

            val state = viewModel.getState()
            assertEquals(listOf("Compra ahora", "Paga fácil", "Todo en un lugar"), state.carouselItems!!.map { it.title })
            assertEquals(3_000L, state.carouselTransitionValue)
            // The pager is the first node that has collection info; its column count equals the
            // number of slides, three here.
            val pager = SharedUi.nodes(screen.requireView()).firstNotNullOf { it.config.getOrNull(SemanticsProperties.CollectionInfo) }
            assertEquals(3, pager.columnCount)
            SharedUi.isEnabled(SharedUi.button(screen.requireView(), "Start now")).let { assertEquals(true, it) }
        }
    }
}
