/*
 * Renders one pending row as a composable: a title and subtitle column on the left and a single
 * action button pinned to the right edge. The caller supplies the modifier, the padding, the state
 * that provides the texts and index, and two callbacks. content lays out three ConstraintLayout
 * references chained from the right: the button at the parent end, the spacer to its left, and the
 * text column taking whatever width remains. Tapping the button calls onRetry and then onSelect
 * with the state's index, and invoke just forwards to content.
 */
package app.payment.pending

import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.text.font.FontWeight

public class PendingItemContent(
  private val  modifier: Modifier,
  private val  padding: Dp,
  private val  state: CountryState,
  private val  onRetry: () -> Unit,
  private val  onSelect: (index: Int) -> Unit,
  ) {
  @Composable
  public fun content() {
    // Padding comes before fillMaxHeight, so the padding sits outside the filled height, and this
    // combined modifier becomes the ConstraintLayout's own.
    modifier.padding(padding).fillMaxHeight().run {
      ConstraintLayout(modifier = this) {
        val titleRef = createRef()
        val spacerRef = createRef()
        val buttonRef = createRef()
        modifier.constrainAs(titleRef) {
          start.linkTo(parent.start)
          top.linkTo(parent.top)
          end.linkTo(spacerRef.start)
          bottom.linkTo(parent.bottom)
          // fillToConstraints stretches the column from the parent start to the spacer's start, so
          // the texts get all the width the spacer and button leave.
          width = Dimension.fillToConstraints
        }.run {
          Column(modifier = this, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, content = {
            Text(text = state.title, style = TextStyle(color = colorResource(R.color.pending_item_title), fontSize = 16.sp, fontWeight = FontWeight.Medium))
            Text(text = state.subtitle, modifier = Modifier.padding(top = 8.dp), style = TextStyle(color = colorResource(R.color.pending_item_subtitle), fontSize = 14.sp, fontWeight = FontWeight.Bold))
          })
        }
        Modifier.height(dimensionResource(R.dimen.pending_item_spacing)).constrainAs(spacerRef) {
          top.linkTo(parent.top)
          end.linkTo(buttonRef.start)
          bottom.linkTo(parent.bottom)
          width = Dimension.wrapContent
        }.run {
          Spacer(modifier = this)
        }
        Modifier.width(140.dp).constrainAs(buttonRef) {
          // Linking both top and bottom to the parent centres the button vertically, as the title
          // and spacer constraints also do.
          top.linkTo(parent.top)
          end.linkTo(parent.end)
          bottom.linkTo(parent.bottom)
          width = Dimension.wrapContent
        }.run {
          // The click runs onRetry first and then onSelect with state.index, so the retry is
          // started before the selection is reported.
          Surface(modifier = this, content = {
            outlineButtonLight(buttonText = stringResource(R.string.pending_item_action), onButtonClick = {
              onRetry()
              onSelect(state.index)
            })
          })
        }
      }
    }
  }

  @Composable
  public operator fun invoke() {
    content()
  }
}
