/*
 * Shows a rounded card in which the user picks a country from a two-column grid of flag-and-name
 * tiles, with a button below for when their country is not offered. CountrySelection lays out the
 * title, grid and button, and builds one CountryItem per list entry, passing whether that entry
 * equals countrySelected. Clicks on a tile or on the button go out through callbacks and change no
 * local state. The caller must therefore pass a new countrySelected and recompose for the
 * highlight to move. The previews render an unselected tile, a selected tile and the full dialog.
 */
package countrydropdown

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import ui.components.compose.PreviewOnly
import ui.components.compose.EmmaOutlineButtonLight

@Composable
fun CountrySelection(
    modifier: Modifier = Modifier,
    list: List<EnabledCountryResponse> = listOf(),
    countrySelected: EnabledCountryResponse,
    onClickCountryItem: (EnabledCountryResponse) -> Unit,
    onCountryUnavailableClick: () -> Unit,
) {

    // Fed to GridCells.Fixed, so the grid always has two equal columns however wide the card is.
    val columns = 2
    val shape = RoundedCornerShape(
        dimensionResource(
            R.dimen.dialog_corner_radius
        )
    )

    // The caller's modifier goes to the inner Row, not the Card, so sizing applied by a caller
    // acts inside the rounded shape.
    Card(
        shape = shape
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.dialog_vertical_padding),
                        bottom = dimensionResource(
                            R.dimen.dialog_vertical_padding
                        )
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.country_selection_title),
                    color = colorResource(R.color.text_default),
                    fontSize = dimensionResource(
                        R.dimen.title_text_size,
                    ).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = Font(R.font.title_font).toFontFamily()
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dialog_content_spacing)))

                // Content padding uses the same dimen as the spacer above it, so the gap under the
                // title matches the grid's side insets.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.dialog_content_spacing)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_horizontal_spacing)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_vertical_spacing)),
                ) {
                    // Each tile spans one cell. An odd-sized list leaves the last row half filled:
                    // 5 countries give 3 rows, the last holding one tile on the left.
                    items(
                        items = list,
                        span = { GridItemSpan(1) }
                    ) {
                        // Selection is decided by == against countrySelected on every
                        // recomposition, so the highlight follows whatever value the caller
                        // passes. The tile's own click only reports its country through
                        // onClickCountryItem.
                        CountryItem(
                            country = it,
                            selected = (it == countrySelected),
                            onClickItem = onClickCountryItem,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.button_spacing)))

                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.button_spacing),
                            end = dimensionResource(R.dimen.button_spacing)
                        )
                ) {
                    // The button passes no country back, only a signal that the user could not
                    // find theirs.
                    EmmaOutlineButtonLight(
                        buttonText = stringResource(R.string.country_unavailable),
                        onButtonClick = { onCountryUnavailableClick() },
                        textStyle = TextStyle.Default.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
        }
    }
}

/**
 * The opt-in is needed because GlideImage is marked as experimental Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CountryItem(
    country: EnabledCountryResponse,
    selected: Boolean = false,
    onClickItem: (EnabledCountryResponse) -> Unit,
) {
    // These hold color resource ids, not colors, and are resolved through colorResource when
    // drawing. As vals, the compiler requires both branches below to assign them.
    val backgroundColor: Int
    val borderColor: Int
    // Text color and weight start with the unselected values, and only the selected branch
    // overrides them.
    var textColor = R.color.text_default

    var fontWeight = FontWeight.Normal

    // A selected tile gets the selected background, an accent border, accent text and bold weight.
    // Any other tile keeps the default text and normal weight on the plain background and border
    // colors.
    if (selected) {
        backgroundColor = R.color.country_item_selected_background
        borderColor = R.color.accent
        textColor = R.color.accent

        fontWeight = FontWeight.Bold
    } else {
        backgroundColor = R.color.country_item_background
        borderColor = R.color.country_item_border
    }

    val shape = RoundedCornerShape(10.dp)

    // clickable sits on the Surface's modifier, so a tap anywhere on the tile, padding included,
    // reports this tile's country.
    Surface(
        modifier = Modifier
            .clickable { onClickItem(country) },
        shape = shape,
        color = colorResource(backgroundColor),
        border = BorderStroke(1.dp, colorResource(borderColor)),
    ) {

        // Padding comes before width in the chain, so the tile's outer width is country_item_width
        // plus twice the horizontal padding. For example, 100dp content with 8dp padding makes a
        // 116dp tile.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.country_item_horizontal_padding),
                    vertical = dimensionResource(R.dimen.country_item_vertical_padding)
                )
                .width(dimensionResource(R.dimen.country_item_width)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The flag is loaded from country.flag, cropped to fill the square and clipped to a
            // circle. A null content description leaves the name Text below as the only label for
            // accessibility.
            GlideImage(
                model = country.flag,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        dimensionResource(R.dimen.flag_size)
                    )
                    .clip(
                        CircleShape
                    ),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.flag_name_spacing)))

            // Center alignment keeps names that wrap to two lines centered under the flag.
            Text(
                text = country.name,
                color = colorResource(textColor),
                fontSize = dimensionResource(R.dimen.country_item_text_size).value.sp,
                fontWeight = fontWeight,
                fontFamily = Font(R.font.country_item_font).toFontFamily(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@PreviewOnly
@Preview
@Composable
fun CountryItemNoSelectedPreview() {
    // Renders the unselected look: default background and border, default text color, normal
    // weight.
    val country = EnabledCountryResponse("", "Costa Rica", "")
    CountryItem(
        country = country,
        selected = false,
        onClickItem = {}
    )
}


@PreviewOnly
@Preview
@Composable
fun CountryItemSelectedPreview() {
    // Renders the selected look: accent border and text, bold name.
    val country = EnabledCountryResponse("", "Panama", "")
    CountryItem(
        country = country,
        selected = true,
        onClickItem = {}
    )
}

/**
 * The Spanish locale makes stringResource resolve the title and button text from Spanish resources
 * where they exist.
 */
@PreviewOnly
@Preview(locale = "es")
@Composable
fun CountrySelectionPreview() {

    // Twelve entries fill six rows of the two-column grid, enough to see how the grid behaves with
    // a longer list.
    val list = listOf(
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
        EnabledCountryResponse("", "Mexico", ""),
    )

    // A default-constructed response is passed as the selection to satisfy the required parameter.
    val response = EnabledCountryResponse()

    CountrySelection(
        list = list,
        countrySelected = response,
        onClickCountryItem = {},
        onCountryUnavailableClick = {}
    )
}
