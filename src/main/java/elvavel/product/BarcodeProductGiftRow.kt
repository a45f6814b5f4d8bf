/*
 * Renders one horizontal row for a gift product: a gift icon at the start, a centered block with a
 * localized title above the given product name, and a bordered localized tag at the end. Colors
 * come from ProductPalette getters, text sizes from dimension resources, and every text uses
 * TextStyles.baseStyle. The row keeps no state of its own, and its content changes with
 * productName. A preview function draws the row with a sample name.
 */
package elvavel.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import elvavel.product.ProductPalette as ColorPalette
import app.ui.theme.TextStyles
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.preview.PreviewMarker

@Composable
fun BarcodeProductGiftRow(productName : String){
   Row(modifier = Modifier.fillMaxWidth(),
       horizontalArrangement = Arrangement.Start,
       verticalAlignment = Alignment.CenterVertically){
      // Three padding values mean start 8, top 12 and end 8, with bottom left at zero, so the icon
      // sits slightly lower than the row's vertical center.
      Image(painter = painterResource(R.drawable.ic_gift_product), contentDescription = "gift product icon",
         modifier = Modifier.padding(8.dp,12.dp,8.dp))
      // weight(1f) gives this column all width left after the icon and tag, which keeps the tag at
      // the row's end however long the name is.
      Column(modifier = Modifier
         .weight(1f)
         .padding(0.dp,4.dp, 0.dp,4.dp),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.CenterHorizontally) {
         // The dimension's numeric value is reused as sp, so a 14dp resource becomes 14.sp and
         // scales with the user's font size.
         Text(text = stringResource(R.string.gift_row_title), color = ColorPalette.getColor46(), fontSize = dimensionResource(R.dimen.gift_row_title_size).value.sp, fontStyle = FontStyle.Normal, fontFamily = TextStyles.baseStyle)
         Text(text = productName,
            color = ColorPalette.getColor19(), fontSize = dimensionResource(R.dimen.gift_row_name_size).value.sp,
            fontStyle = FontStyle.Normal, fontWeight = FontWeight.Bold, fontFamily = TextStyles.baseStyle)
      }
      // Bordered tag shown at the end of the row
      Text(text = stringResource(R.string.gift_row_tag),
         modifier = Modifier
            .padding(8.dp)
            .border(0.5.dp, ColorPalette.getBorderColor(), RoundedCornerShape(3))
            .padding(8.dp,4.dp,8.dp,4.dp),
         color = ColorPalette.getColor49(),
         fontSize = dimensionResource(R.dimen.gift_row_tag_size).value.sp,
         fontStyle = FontStyle.Normal, fontWeight = FontWeight.Medium, fontFamily =  TextStyles.baseStyle)
   }
}

@PreviewMarker
@Composable
@Preview
fun PreviewBarcodeProductGiftRow(){
   BarcodeProductGiftRow("Horno microondas")
}
