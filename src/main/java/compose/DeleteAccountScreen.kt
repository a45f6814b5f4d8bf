/*
 * Renders the delete-account screen: a looping animation, a title and two body texts stacked in a
 * centred column, with an exit button aligned to the bottom. The outer Box layers the column and
 * the button's Box, so each child is placed by its own alignment. The screen has no state of its
 * own. Its only outward effect is calling onExitClick when the button is pressed, and the preview
 * passes an empty lambda.
 */
package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.PreviewOnly
import ui.components.compose.EmmaButton as outlineButtonLight
import ui.components.text.AppText as StyledText

@Composable
fun DeleteAccountScreen(onExitClick: () -> Unit) {
	// The background comes before the padding, so white also covers the 20 dp margin, while the
	// children are laid out inside the padded area.
	Box(
		modifier = Modifier
			.background(Color.White)
			.padding(20.dp)
			.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {
		// The column centres its children horizontally, and the outer Box's TopStart alignment
		// pins the column to the top.
		Column(horizontalAlignment = Alignment.CenterHorizontally) {
			ShowLottieAnimation()
			Spacer(modifier = Modifier.height(20.dp))
			Text(
				text = stringResource(id = R.string.delete_account_title),
				style = TextStyle(color = colorResource(id = R.color.title_color), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
			)
			Spacer(modifier = Modifier.height(20.dp))
			StyledText(
				text = stringResource(id = R.string.delete_account_description),
				color = colorResource(id = R.color.body_text_color),
				style = TextStyle(color = colorResource(id = R.color.body_text_color), fontSize = 14.sp, fontWeight = FontWeight.Medium)
			)
			Spacer(modifier = Modifier.height(20.dp))
			Text(
				text = stringResource(id = R.string.delete_account_message),
				style = TextStyle(color = colorResource(id = R.color.body_text_color), fontSize = 14.sp, fontWeight = FontWeight.Medium)
			)
		}
		// This Box is aligned to the bottom of the outer Box on its own, so the button sits at the
		// bottom edge while the column starts at the top.
		Box(
			modifier = Modifier.align(Alignment.BottomCenter),
			contentAlignment = Alignment.TopStart,
		) {
			// The click lambda only forwards to onExitClick, and filled is passed as false.
			outlineButtonLight(
				stringResource(id = R.string.delete_account_exit),
				onButtonClick = { onExitClick.invoke() }, filled = false
			)
		}

	}
}

@PreviewOnly
@Preview(showBackground = true)
@Composable
fun DeleteAccountScreenPreview() {
	DeleteAccountScreen(onExitClick = @PreviewOnly {})
}

@Composable
fun ShowLottieAnimation() {
	// The composition is loaded from a raw resource and stays null until it has been parsed.
	val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.delete_account_animation))
	// IterateForever keeps progress cycling from 0 to 1 for as long as this composable is shown.
	val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
	Surface(
		modifier = Modifier.width(150.dp).height(150.dp),
	) {
		// Progress is passed as a lambda, so each frame reads the state during drawing instead of
		// recomposing ShowLottieAnimation. The test tag lets UI tests find the animation.
		LottieAnimation(
			composition = composition,
			progress = { progress },
			modifier = Modifier.testTag("lottieAnimation")
		)
	}
}
