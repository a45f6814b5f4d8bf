/*
 * Renders a warranty picker: a header row with an icon, a title and an info icon that calls
 * insuranceDialog, then a dropdown of each row's text. The dropdown is a read-only TextField with
 * a transparent clickable Surface on top. A tap sets local menuExpanded state, which shows a
 * Dialog listing the items in a LazyColumn. Picking an item reports its index through
 * onItemSelected and closes the dialog. BarcodeProductAssuranceRow keeps that index in remembered
 * state and forwards it to selectWarranty.
 */
package elvavel.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import elvavel.product.ProductPalette as ColorPalette
import app.ui.theme.TextStyles
import ui.components.compose.PreviewOnly
import com.beltara.unicomer.unipay.payment.R

@Composable
fun BarcodeProductAssuranceRow(
    list: List<BarcodeAssuranceRow>,
    insuranceDialog: () -> Unit,
    selectWarranty: (Int) -> Unit
) {
    // The first row is selected by default. The label lookup below reads this index directly, so
    // list must hold at least one row.
    var selectedIndex by remember { mutableStateOf(0) }
    Column {
        Row(modifier = Modifier.padding(top = 8.dp, bottom = 25.dp)) {
            Image(
                painter = painterResource(id = R.drawable.ic_assurance),
                contentDescription = "icon assurance"
            )
            // weight(1f) gives the title all leftover width, which pushes the info icon to the
            // row's end. The dimension resource's number is reused as sp, so a 16dp resource
            // becomes 16sp.
            Text(
                text = stringResource(id = R.string.assurance_title),
                modifier = Modifier.weight(1.0f).padding(start = 8.dp),
                color = ColorPalette.color22,
                fontSize = dimensionResource(id = R.dimen.assurance_title_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = TextStyles.baseStyle
            )
            // Only the caller's callback runs here, so what the info tap shows is up to the
            // caller.
            Image(
                painter = painterResource(id = R.drawable.ic_more_information),
                contentDescription = "more information assurance",
                modifier = Modifier.clickable { insuranceDialog() }
            )
        }
        // Labels are rebuilt on every recomposition in list order, so position i here is the same
        // index i that selectWarranty receives.
        val warrantyLabelList = mutableListOf<String>()
        list.forEach { warrantyLabelList.add(it.text) }
        val warrantySelected = warrantyLabelList[selectedIndex]
        // Local state is updated before the caller is notified, so the field shows the new choice
        // on the next composition whatever selectWarranty does.
        LargeDropdownMenu(
            label = warrantySelected,
            items = warrantyLabelList,
            selectedIndex = selectedIndex,
            onItemSelected = { index, _ ->
                selectedIndex = index
                selectWarranty(index)
            }
        )
    }
}

/**
 * expanded only decides whether a tap may open the menu; whether it is open is kept in
 * menuExpanded. A selectedIndex of -1 means nothing is chosen. itemContent receives the item,
 * whether it is selected, whether it is enabled, and a click callback.
 */
@Composable
fun <T> LargeDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    label: String,
    notSetLabel: String? = null,
    items: List<T>,
    selectedIndex: Int = -1,
    onItemSelected: (index: Int, item: T) -> Unit,
    itemLabel: (T) -> String = { it.toString() },
    itemContent: @Composable (T, Boolean, Boolean, () -> Unit) -> Unit = { item, selected, itemEnabled, onClick ->
        LargeDropdownMenuItem(
            text = item.toString(),
            selected = selected,
            enabled = itemEnabled,
            onClick = onClick
        )
    }
) {
    var menuExpanded by remember { mutableStateOf(false) }

    // IntrinsicSize.Min makes the Box as tall as the TextField, so the overlay's fillMaxSize
    // covers the field and no more.
    Box(modifier = modifier.height(IntrinsicSize.Min)) {
        // getOrNull turns an out-of-range index into an empty field: -1 gives "", and index 1 of
        // three items gives the second item's label. Disabled and read-only, the field takes no
        // focus or typing, so taps reach the overlay.
        TextField(
            value = items.getOrNull(selectedIndex)?.let { itemLabel(it) } ?: "",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            enabled = false,
            readOnly = true,
            textStyle = TextStyle(
                color = ColorPalette.dropdownText,
                fontSize = dimensionResource(id = R.dimen.dropdown_text_size).value.sp,
                fontWeight = FontWeight.W500,
                fontStyle = FontStyle.Normal,
                fontFamily = TextStyles.baseStyle
            ),
            label = {},
            trailingIcon = {
                Icon(
                    imageVector = if (menuExpanded) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                    contentDescription = ""
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = ColorPalette.dropdownIndicator,
                unfocusedIndicatorColor = ColorPalette.dropdownIndicator,
                trailingIconColor = ColorPalette.dropdownIcon,
                focusedLabelColor = ColorPalette.dropdownLabel,
                unfocusedLabelColor = ColorPalette.dropdownLabel
            )
        )

        // Transparent surface over the read-only field that opens the menu on tap
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(enabled = expanded) { menuExpanded = true },
            color = Color.Transparent
        ) {}
    }

    // The dialog exists only while menuExpanded is true. A dismiss request such as a tap outside
    // sets it back to false.
    if (menuExpanded) {
        Dialog(onDismissRequest = { menuExpanded = false }) {
            Surface(shape = RoundedCornerShape(4.dp)) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // The optional notSetLabel row is disabled and cannot be picked. It sits
                    // outside itemsIndexed, so it does not shift the indexes passed to
                    // onItemSelected.
                    if (notSetLabel != null) {
                        item {
                            LargeDropdownMenuItem(
                                text = notSetLabel,
                                selected = false,
                                enabled = false,
                                onClick = {}
                            )
                        }
                    }
                    // Each item is passed true as its enabled flag, so every listed item can be
                    // selected.
                    itemsIndexed(items) { index, item ->
                        itemContent(item, index == selectedIndex, true) {
                            // The caller is notified before the menu closes, both in the same
                            // click.
                            onItemSelected(index, item)
                            menuExpanded = false
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LargeDropdownMenuItem(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The disabled case is checked first, so a row that is both selected and disabled is dimmed to
    // 38% alpha instead of taking the primary color.
    val contentColor = when {
        !enabled -> MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
        selected -> MaterialTheme.colors.primary.copy(alpha = 1.0f)
        else -> MaterialTheme.colors.onSurface.copy(alpha = 1.0f)
    }

    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // clickable comes before padding, so the whole padded area responds to taps. With enabled
        // false, taps are ignored.
        Box(
            modifier = Modifier
                .clickable(enabled) { onClick() }
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = text,
                color = ColorPalette.dropdownItemText,
                fontSize = dimensionResource(id = R.dimen.dropdown_item_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.W500,
                fontFamily = TextStyles.baseStyle
            )
        }
    }
}

@PreviewOnly
@Composable
@Preview
fun PreviewBarcodeProductAssuranceRow() {
    // Three sample rows and no-op callbacks; the first label starts out shown because
    // selectedIndex begins at 0.
    BarcodeProductAssuranceRow(
        listOf(
            BarcodeAssuranceRow("12 meses - ₡ 49.517,00"),
            BarcodeAssuranceRow("18 meses - ₡ 49.517,00"),
            BarcodeAssuranceRow("24 meses - ₡ 49.517,00")
        ),
        {},
        {}
    )
}
