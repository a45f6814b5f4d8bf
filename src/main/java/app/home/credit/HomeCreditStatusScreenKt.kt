/*
 * Builds the home screen's grid of enabled credit features. `toFeatureItems` keeps only enabled
 * `AppFeatureModel`s, maps each to a `FeatureItemData` holding a string and drawable resource,
 * merges the two scan-and-pay types into one tile and drops any other feature.
 * `HomeCreditStatusFeaturesView` runs that conversion and hands the result to `FeatureGrid` inside
 * a full-width surface. `FeatureGrid` lays the tiles out by index, and `FeatureItem` draws each
 * one as a bordered, rounded card with the image above the label.
 */
package app.home.credit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureEnum
import com.beltara.unicomer.unipay.core.models.appFeature.AppFeatureModel
import com.beltara.unicomer.unipay.core.models.appFeature.FeatureItemData
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.ComponentPreview as ComposePreview

@Composable
fun FeatureGrid(features: List<FeatureItemData>) {
    // A single tile gets one column, so it spans the full width. Zero or two or more tiles get two
    // columns; three tiles, for example, fill one row and half of the next.
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (features.size == 1) 1 else 2)
    ) {
        // Tiles appear in list order, one per index, so the grid keeps the order that
        // `toFeatureItems` produced.
        items(features.size) {
            FeatureItem(features[it].imageId, features[it].textId)
        }
    }
}

@Composable
fun FeatureItem(@DrawableRes imageId: Int, @StringRes textId: Int) {
    // The 8.dp padding sits outside the card, so it adds the gap between neighbouring cards, while
    // `fillMaxWidth` stretches each card across its grid cell.
    Surface(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, colorResource(R.color.feature_border)),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 20.dp)
        ) {
            Image(
                painter = painterResource(imageId),
                contentDescription = "feature image"
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(textId),
                style = TextStyle(
                    color = colorResource(R.color.feature_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400)
                )
            )
        }
    }
}

@Composable
fun HomeCreditStatusFeaturesView(featureList: List<AppFeatureModel>) {
    // The conversion runs on every recomposition of this view, since its result is not remembered.
    val features = toFeatureItems(featureList)
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        FeatureGrid(features)
    }
}

@Preview(showBackground = true)
@Composable
@ComposePreview
private fun HomeCreditStatusPreview() {
    // These four enabled models give three tiles, because barcode and QR collapse into one scan
    // tile. The three tiles show in two columns.
    HomeCreditStatusFeaturesView(
        listOf(
            AppFeatureModel(AppFeatureEnum.R2P, true),
            AppFeatureModel(AppFeatureEnum.CASH_ADVANCES, true),
            AppFeatureModel(AppFeatureEnum.SCAN_AND_PAY_BARCODE, true),
            AppFeatureModel(AppFeatureEnum.SCAN_AND_PAY_QR, true),
        )
    )
}

// Barcode and QR scan-and-pay share a single entry.
fun toFeatureItems(list: List<AppFeatureModel>): List<FeatureItemData> {
    val items = mutableListOf<FeatureItemData>()
    // This flag is local to each call, so the scan tile can appear at most once per result list.
    var isElvaVelSet = false
    for (featureModel in list) {
        // Disabled models are skipped before the `when`. A disabled QR entry therefore never sets
        // the flag, and a later enabled barcode still adds the scan tile.
        if (featureModel.status) {
            // Output order follows input order. Features without a branch here fall into `else`
            // and produce no tile.
            when (featureModel.feature) {
                AppFeatureEnum.R2P -> {
                    items.add(
                        FeatureItemData(
                            R.string.feature_r2p,
                            R.drawable.ic_feature_r2p
                        )
                    )
                }
                // The first enabled scan type claims the shared tile at its own position, and
                // later scan entries add nothing. For example, enabled [QR, R2P, BARCODE] gives
                // [elvaVel, r2p].
                AppFeatureEnum.SCAN_AND_PAY_BARCODE, AppFeatureEnum.SCAN_AND_PAY_QR -> {
                    if (!isElvaVelSet) {
                        items.add(
                            FeatureItemData(
                                R.string.feature_scan_and_go,
                                R.drawable.ic_feature_scan_and_go
                            )
                        )
                        isElvaVelSet = true
                    }
                }
                AppFeatureEnum.CASH_ADVANCES -> {
                    items.add(
                        FeatureItemData(
                            R.string.feature_cash_advances,
                            R.drawable.ic_feature_cash_advances
                        )
                    )
                }
                else -> {
                }
            }
        }
    }
    // An empty or all-disabled input returns an empty list, which gives an empty two-column grid.
    return items
}
