/*
 * Renders the onboarding carousel screen: a header with a logo, a paged set of animated slides
 * with a position indicator, and a start button, all driven by the state and callbacks passed into
 * CarouselScreen. CarouselScreen sends Load once and shows a skeleton until a non-empty item list
 * arrives. It then hands its remembered pager state to CarouselContent, which draws each slide
 * through CarouselItemContent. A loop keyed on the item list advances the pager on a timer using
 * getNextPage and pauses while the user drags. Network errors go out through onShowNetworkError
 * with a callback that sends Retry.
 */
package com.beltara.unicomer.unipay.onboarding.registration.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.data.external.response.carousel.CarouselResponse
import com.beltara.unicomer.unipay.onboarding.R
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel.CarouselUiEvent
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel.UIState as CarouselUiState
import ui.components.compose.CustomLinearIndicator
import ui.components.compose.CustomLottieUrlAnimation
import ui.components.compose.EmmaButton as PrimaryButton
import kotlinx.coroutines.delay
import app.onboarding.carousel.CarouselScreenSkeleton
import ui.components.text.AppText as CustomText

/**
 * Delay in milliseconds between automatic page changes, used only when the state gives no
 * carouselTransitionValue.
 */
private const val DEFAULT_TRANSITION_VALUE = 5000L

@Composable
fun CarouselContent(
    state: PagerState,
    uiState: CarouselUiState
) {
    // getOrNull leaves a page blank instead of throwing if the page index runs past the item list,
    // or if the list is null.
    HorizontalPager(
        state = state
    ) { page ->
        uiState.carouselItems?.getOrNull(page)?.let { carouselItem ->
            CarouselItemContent(carouselItem = carouselItem)
        }
    }
    // The count comes from the pager's pageCount lambda in CarouselScreen, so it follows the item
    // list size and the active dot follows the settled current page.
    CustomLinearIndicator(
        count = state.pageCount,
        activeIndex = state.currentPage,
        activeColor = colorResource(id = R.color.carousel_primary),
        inactiveColor = colorResource(id = R.color.carousel_indicator_inactive),
        modifier = Modifier.padding(top = 32.dp)
    )
}

@Composable
fun CarouselItemContent(
    carouselItem: CarouselResponse
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(200.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.carousel_item_background),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
            // The animation is loaded from the item's json URL and drawn over the static
            // background inside the same 200dp box, inset by 8dp.
            CustomLottieUrlAnimation(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                lottieUrl = carouselItem.json,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 88.dp, end = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomText(
                text = carouselItem.title,
                style = TextStyle.Default.copy(
                    color = colorResource(id = R.color.carousel_primary),
                    fontSize = 20.sp,
                    fontStyle = FontStyle.Normal
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            CustomText(
                text = carouselItem.message,
                style = TextStyle.Default.copy(
                    color = colorResource(id = R.color.carousel_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = FontStyle.Normal
                )
            )
        }
    }
}


@Composable
fun CarouselScreen(
    uiState: CarouselUiState,
    onUiEvent: (CarouselUiEvent) -> Unit,
    onShowNetworkError: (onRetry: () -> Unit) -> Unit,
    onStartNowButtonClick: () -> Unit
) {
    // Falls back to one page when items are null, so the pager always has a valid page count. The
    // lambda is read again when the list changes.
    val pagerState = rememberPagerState(pageCount = { uiState.carouselItems?.size ?: 1 })
    // Becomes true only while a drag gesture is in progress, which drives the pause of the
    // auto-advance loop below.
    val isScrolling by pagerState.interactionSource.collectIsDraggedAsState()

    // A constant key means the load runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        onUiEvent(CarouselUiEvent.Load)
    }

    // Handle network error
    LaunchedEffect(uiState.isNetworkError) {
        // The effect reruns whenever the flag changes, but only a true value shows the error, so a
        // reset to false does nothing.
        if (uiState.isNetworkError) {
            onShowNetworkError {
                onUiEvent(CarouselUiEvent.Retry)
            }
        }
    }

    // Auto-advances the pager while the user isn't dragging it
    if (!isScrolling) {
        // While the user drags, this branch leaves composition and the effect is cancelled
        // mid-delay. When the drag ends, the effect restarts and the full delay counts again. A
        // new item list also restarts it.
        LaunchedEffect(uiState.carouselItems) {
            // With null or single-item lists, pageCount is 1, so the loop never starts and nothing
            // animates.
            if (pagerState.pageCount <= 1) return@LaunchedEffect
            while (true) {
                // The state's value takes precedence over the default. For example, 3000 gives a
                // page change every 3 seconds plus the scroll animation time.
                delay(uiState.carouselTransitionValue ?: DEFAULT_TRANSITION_VALUE)
                // With 3 pages and page 2 showing, getNextPage returns 0, so the pager scrolls
                // back to the first slide.
                val nextPage = getNextPage(pagerState.currentPage, pagerState.pageCount)
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Header text and logo
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.carousel_header),
                modifier = Modifier.padding(top = 32.dp),
                color = colorResource(id = R.color.carousel_text),
                fontSize = 20.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight(700)
            )
            Icon(
                painter = painterResource(id = R.drawable.carousel_logo),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(78.dp, 32.dp),
                tint = Color.Unspecified
            )
        }

        // Carousel content
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Null and empty lists both show the skeleton. The pager is composed only once there
            // is at least one item.
            if (!uiState.carouselItems.isNullOrEmpty()) {
                CarouselContent(pagerState, uiState)
            } else {
                CarouselScreenSkeleton()
            }
        }

        // Start Now button area
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 80.dp)
        ) {
            // The loading spinner and the enabled flag come straight from the state. The click
            // only forwards to the caller.
            PrimaryButton(
                buttonText = stringResource(R.string.carousel_start_now),
                loading = uiState.isLoading,
                enabled = uiState.isIdle,
                onButtonClick = { onStartNowButtonClick() }
            )
        }
    }
}

// Wraps around to the first page after the last one
fun getNextPage(currentPage: Int, pageCount: Int): Int {
    // For pageCount 3: page 0 gives 1, page 1 gives 2, and page 2 gives 0. With a pageCount of 0
    // or 1, the condition is false and the result is always 0.
    return if (currentPage < pageCount - 1) currentPage + 1 else 0
}
