/*
 * Draws a discrete slider with one stop per list entry and paints the entries' text as labels on a
 * Canvas above the track. When intervals are requested and the list has more than 10 entries, only
 * entries whose integer value is among the positions from tickPositions get a label. tickPositions
 * builds those positions from stepAndRemainder, which splits the span from the first to the last
 * value into nine steps. A remembered slider value drives both the label highlighting and the
 * Slider, and each move is reported as a rounded index through onValueChange.
 */
package ui.components.compose

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.beltara.unicomer.unipay.core.R as AppResources
import kotlin.math.floor
import kotlin.math.roundToInt

@UiComposable
@Composable
fun SliderWithIntervals(
    list: List<String>,
    value: Float,
    context: Context,
    useIntervals: Boolean = false,
    onValueChange: (Int) -> Unit
) {
    // Define case when interval should be used
    val showIntervals = useIntervals && list.size > 10
    // Pairs each entry with a flag saying whether its label is drawn. With intervals, an entry is
    // flagged only if its text, parsed with toInt, is one of the tick positions, so entries must
    // be integer strings. For "1" to "30" the labels shown are 1, 4, 7, 10, 13, 17, 20, 23, 26 and
    // 30.
    var itemsWithIntervals = if (showIntervals) {
        val tickPositions = tickPositions(list)

        // Apply intervals
        list.map { it to false }.mapIndexed { idx, pair ->
            if (tickPositions.contains(pair.first.toInt())) pair.first to true else pair
        }

    } else {
        list.map { it to true }
    }

    val canvasHeight = 50.dp
    Box(
        modifier = Modifier
            .height(canvasHeight)
            .padding(bottom = 20.dp)
    ) {

        // Seeded from value on first composition only, because remember has no key and a later
        // value argument does not reset it.
        val (sliderValue, setSliderValue) = remember {
            mutableStateOf(value)
        }

        // Inset in pixels at each end, so the first and last labels sit 10dp in from the canvas
        // edges.
        val offset = with(LocalDensity.current) {
            10.dp.toPx()
        }
        val linesSize = with(LocalDensity.current) {
            dimensionResource(AppResources.dimen.slider_label_text_size_selected).value.sp.toPx()
        }
        val textSizeNormal = with(LocalDensity.current) {
            dimensionResource(AppResources.dimen.slider_label_text_size).value.sp.toPx()
        }

        val textSizeSelected = linesSize
        // Builds a Paint for a label index. The label whose index equals the rounded slider value
        // gets the selected colour, a bold typeface and the larger size, so the highlight moves
        // once the thumb passes a midpoint between stops.
        val paintSetup = { index: Int ->
            Paint().apply {
                isAntiAlias = true
                color = if (sliderValue.roundToInt() == index) {
                    ContextCompat.getColor(context, AppResources.color.slider_label_selected)
                } else {
                    ContextCompat.getColor(context, AppResources.color.slider_label)
                }
                textAlign = Paint.Align.CENTER
                typeface = if (sliderValue.roundToInt() == index) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
                textSize = if (sliderValue.roundToInt() == index) {
                    textSizeSelected
                } else {
                    textSizeNormal
                }
            }
        }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Spacing between label centres is the width left after both insets, divided by the
            // number of gaps. With 30 entries, a 300px canvas and a 20px inset, this is 260 / 29,
            // about 8.97px.
            val gap = (size.width - offset * 2) / (itemsWithIntervals.size - 1)

            itemsWithIntervals.forEachIndexed { index, itemWithInterval ->
                if (itemWithInterval.second) {
                    drawIntoCanvas {
                        // Paint's centre alignment centres each label on x = index × gap + inset,
                        // with the baseline at the bottom of the 50dp canvas.
                        it.nativeCanvas.drawText(
                            itemWithInterval.first,
                            index * gap + offset,
                            canvasHeight.toPx(),
                            paintSetup(index)
                        )
                    }
                }
            }
        }

        // Providing null for the ripple configuration removes the ripple from the slider.
        CompositionLocalProvider(LocalRippleConfiguration provides null) {
            // A range of 0 to the last index with size − 2 inner steps gives one stop per entry.
            // For example, 5 entries give 0..4 with 3 steps.
            Slider(
                value = sliderValue,
                onValueChange = {
                    setSliderValue(it)
                    onValueChange(it.roundToInt())
                },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0f..(list.size - 1).toFloat(),
                steps = list.size.minus(2).coerceAtLeast(0),
                onValueChangeFinished = {
                    if (itemsWithIntervals.size == 2) {
                        // With exactly two entries, releasing the thumb snaps it to the nearer end
                        // and reports that index again.
                        setSliderValue(sliderValue.roundToInt().toFloat())
                        onValueChange(sliderValue.roundToInt())
                        println(sliderValue.roundToInt())
                    }
                },
                colors = customSliderColors(showIntervals)
            )
        }
    }
}


@UiComposable
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun SliderWithIntervalsPreview() {
    val context = LocalContext.current
    SliderWithIntervals(
        (1..30).map { it.toString() },
        value = 0F,
        context = context,
        useIntervals = true,
        onValueChange = { }
    )
}

@Composable
fun customSliderColors(useIntervals: Boolean): SliderColors {
    // With intervals, both tick colours are white. Otherwise active ticks are left unspecified.
    return SliderDefaults.colors(
        thumbColor = colorResource(AppResources.color.slider_active),
        activeTrackColor = colorResource(AppResources.color.slider_active),
        inactiveTrackColor = colorResource(AppResources.color.slider_track_inactive),
        activeTickColor = if (useIntervals) Color.White else Color.Unspecified,
        inactiveTickColor = if (useIntervals) Color.White else colorResource(AppResources.color.slider_tick_inactive)
    )
}


// Extracts the integer and fraction parts of the step size
private fun stepAndRemainder(list: List<String>): Pair<Int, Double> {
    val ticks = 9
    val first = list.first().toDouble()
    val last = list.last().toDouble()

    // For 1 and 30 the step is 29 / 9, about 3.222: integer part 3, fraction about 0.222.
    val step = (last - first) / ticks
    val integerPart = floor(step).toInt()
    val fractionPart = step - step.toInt()

    return Pair(integerPart, fractionPart)
}

// Calculates the positions of ticks on the slider based on the step and remainder
private fun tickPositions(list: List<String>): List<Int> {
    val ticks = 9
    val (step, remainder) = stepAndRemainder(list)
    // Starts at the first value. The loop adds eight inner ticks, and the last value is appended
    // afterwards, giving ten positions in all.
    val ticksPositions = mutableListOf(list.first().toInt())

    var accumulator = 0.0
    for (i in 1..<ticks) {
        accumulator += remainder
        // The fractions accumulate, and each time the total reaches 1 an extra unit is added and 1
        // is subtracted. For 1 to 30 this happens at the fifth step, where the accumulator is
        // 1.111 and the tick goes from 13 to 17.
        val newTick = ticksPositions[i - 1] + step + if (accumulator >= 1.0) 1 else 0
        ticksPositions.add(newTick)
        if (accumulator >= 1.0) accumulator -= 1.0
    }
    // The exact last value is appended so the end label is always shown, whatever drift the
    // integer steps leave.
    ticksPositions.add(list.last().toInt())

    return ticksPositions
}
