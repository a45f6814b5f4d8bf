/*
 * Builds the electronic signature screen in Jetpack Compose: a header with a looping Lottie
 * animation, an optional card of documents to read with a confirmation checkbox, and a card of
 * documents to sign with a sign button and an optional privacy note. ElectronicSignatureScreen
 * takes the read flag as a MutableState from the caller and passes its current value down. The
 * child composables never change that flag and only report taps through callbacks. Whether the
 * read section appears, how large the animation is, and whether signing is enabled all follow from
 * whether the read list is empty and from that flag. Each document row reaches the caller through
 * onNavigateClick with the model's index and its navigateToSign flag.
 */
package electronicsignature

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.beltara.unicomer.unipay.core.R as AppResources
import com.beltara.unicomer.unipay.core.models.SignDocumentItemModel
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.PreviewOnly
import app.ui.theme.ColorPalette
import app.ui.theme.TextStyles

/**
 * Plays the signature Lottie animation in a square box whose side depends on showIcon. The box
 * uses the large animation size when there is no read section and the header size otherwise. The
 * composition is loaded from the raw resource and can be null until loading finishes.
 */
@Composable
fun Animation(showIcon: Boolean) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AppResources.raw.signature_animation))
    // With iterations set to Int.MAX_VALUE the animation keeps repeating while it is on screen,
    // and progress is the state that advances each frame.
    val progress by animateLottieCompositionAsState(composition = composition, iterations = Int.MAX_VALUE)

    // Progress is passed as a lambda so its value is read when the animation draws, not while this
    // function composes. FillBounds stretches the animation to the exact width and height chosen
    // below.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .width(
                if (showIcon)
                    dimensionResource(id = AppResources.dimen.animation_size_large)
                else
                    dimensionResource(id = AppResources.dimen.header_size)
            )
            .height(
                if (showIcon)
                    dimensionResource(id = AppResources.dimen.animation_size_large)
                else
                    dimensionResource(id = AppResources.dimen.header_size)
            ),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Shows a title and a bordered card that lists the documents to read, followed by a confirmation
 * checkbox. The checkbox is controlled: its checked state comes only from areDocumentsRead, and
 * both the box and its label just call onReadConfirm, so the caller decides how the flag changes.
 */
@Composable
fun DocumentsToBeRead(
    areDocumentsRead: Boolean,
    onReadConfirm: () -> Unit = {},
    onNavigateClick: (Int, Boolean) -> Unit,
    readDocumentItemList: List<SignDocumentItemModel>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = AppResources.dimen.spacing_medium)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = AppResources.string.documents_to_read_title),
            modifier = Modifier
                .padding(bottom = dimensionResource(id = AppResources.dimen.section_spacing))
                .fillMaxWidth(),
            color = colorResource(id = AppResources.color.title_text),
            fontSize = dimensionResource(id = AppResources.dimen.text_size_title).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = TextStyles.baseStyle,
            textAlign = TextAlign.Start
        )
        Surface(
            shape = RoundedCornerShape(8.dp), // Rounded corners with 8 dp radius
            border = BorderStroke(1.dp, colorResource(id = AppResources.color.card_border))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = AppResources.dimen.card_horizontal_padding),
                        vertical = dimensionResource(id = AppResources.dimen.spacing_medium)
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(
                        id = AppResources.dimen.read_list_spacing
                    )
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows in this list are gated by the same flag, so a row with navigateToSign set
                // stays gray and ignores taps until areDocumentsRead is true.
                SignDocumentList(
                    areDocumentsRead = areDocumentsRead,
                    list = readDocumentItemList,
                    onNavigateClick = onNavigateClick
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = AppResources.dimen.spacing_medium)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The new checked value passed to onCheckedChange is ignored, so the box only
                    // changes if onReadConfirm leads the caller to update its state. The -12 dp
                    // offset moves the box left when drawn but does not change the space the row
                    // reserves for it.
                    Checkbox(
                        checked = areDocumentsRead,
                        onCheckedChange = { onReadConfirm() },
                        modifier = Modifier.offset(x = (-12).dp, y = 0.dp),
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(id = AppResources.color.checkbox_checked),
                            uncheckedColor = colorResource(id = AppResources.color.checkbox_unchecked),
                            checkmarkColor = colorResource(id = AppResources.color.checkbox_checkmark)
                        )
                    )
                    // The label is clickable too and fires the same callback, giving a larger tap
                    // target. It carries the same offset so it stays next to the box.
                    Text(
                        text = stringResource(id = AppResources.string.documents_read_confirm),
                        modifier = Modifier
                            .clickable { onReadConfirm() }
                            .offset(x = (-12).dp, y = 0.dp),
                        color = colorResource(
                            id = AppResources.color.read_confirm_text
                        ),
                        fontSize = dimensionResource(id = AppResources.dimen.text_size_body).value.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TextStyles.baseStyle,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }

}

/**
 * Shows the card of documents to sign with a sign button. Here areDocumentsRead is the resolved
 * flag from ElectronicSignatureScreen, which is true when there is nothing to read, and it gates
 * both the button and the sign rows.
 */
@Composable
fun DocumentsToBeSigned(
    areDocumentsRead: Boolean,
    signDocumentItemList: List<SignDocumentItemModel>,
    onNavigateClick: (Int, Boolean) -> Unit,
    onSignConfirm: () -> Unit = {},
    showPrivacy: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = AppResources.dimen.spacing_medium),
                vertical = dimensionResource(id = AppResources.dimen.text_size_small)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, colorResource(id = AppResources.color.card_border))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = AppResources.dimen.card_horizontal_padding),
                        vertical = dimensionResource(id = AppResources.dimen.spacing_medium)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = AppResources.dimen.section_spacing)),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = AppResources.string.documents_to_sign_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = AppResources.color.title_text),
                    fontSize = dimensionResource(id = AppResources.dimen.text_size_title).value.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TextStyles.baseStyle,
                    textAlign = TextAlign.Start
                )

                SignDocumentList(
                    areDocumentsRead = areDocumentsRead,
                    list = signDocumentItemList,
                    onNavigateClick = onNavigateClick
                )

                // The button stays disabled until the flag is true, so onSignConfirm cannot fire
                // before reading is confirmed or skipped.
                PrimaryButton(
                    stringResource(id = AppResources.string.sign_documents_button),
                    enabled = areDocumentsRead,
                    onButtonClick = { onSignConfirm() }
                )
                // The privacy note is only composed when showPrivacy is true. Its two texts are
                // literals here, while every other text on the screen comes from string resources.
                if(showPrivacy) {
                    Box {
                        // Modifier order matters: the background is applied before the padding, so
                        // the colored area includes the 8 dp inset around the icon and text.
                        Row(
                            modifier = Modifier
                                .border(
                                    width = 0.dp,
                                    color = colorResource(id = AppResources.color.info_background),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .background(color = colorResource(id = AppResources.color.info_background))
                                .padding(8.dp)
                        ) {
                            // Color.Unspecified keeps the drawable's own colors instead of tinting
                            // it with the content color.
                            Icon(
                                painter = painterResource(id = AppResources.drawable.ic_info),
                                contentDescription = "info icon",
                                modifier = Modifier
                                    .size(
                                        width = dimensionResource(id = AppResources.dimen.icon_size_small),
                                        height = dimensionResource(id = AppResources.dimen.icon_size_small)
                                    ),
                                tint = androidx.compose.ui.graphics.Color.Unspecified
                            )

                            Column(
                                modifier = Modifier.padding(start = 4.dp)
                            ) {
                                Text(
                                    text = "Your verified signature can be used for future purchases to streamline the process.",
                                    color = colorResource(id = AppResources.color.privacy_note_text),
                                    fontSize = dimensionResource(id = AppResources.dimen.text_size_body).value.sp,
                                    fontStyle = FontStyle.Normal,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = TextStyles.baseStyle
                                )
                                Text(
                                    text = "More information at the Privacy policy document.",
                                    modifier = Modifier.padding(top = 2.dp),
                                    color = colorResource(id = AppResources.color.privacy_note_link),
                                    fontSize = dimensionResource(id = AppResources.dimen.text_size_small).value.sp,
                                    fontStyle = FontStyle.Italic,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = TextStyles.baseStyle
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry composable for the screen. It never writes areDocumentsRead, so the flag changes only if
 * the caller updates it, for example from onReadClick. Because the value is read during
 * composition below, any change recomposes both cards with the new flag.
 */
@Composable
fun ElectronicSignatureScreen(
    areDocumentsRead: MutableState<Boolean>,
    onReadClick: () -> Unit = {},
    signDocumentItemList: List<SignDocumentItemModel>,
    readDocumentItemList: List<SignDocumentItemModel>,
    onNavigateClick: (Int, Boolean) -> Unit,
    onSignClick: () -> Unit = {},
    showPrivacy: Boolean = false
) {
    // A remember call with no keys keeps the first MutableState instance it receives. If a later
    // recomposition passes a different instance, this screen keeps reading the original one.
    val documentsRead = remember { areDocumentsRead }
    // The whole screen scrolls vertically, so long document lists push the sign card down instead
    // of being cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // An empty read list means there is nothing to read. In that case the header shows the
        // large animation and the read card is skipped.
        val showIcon = readDocumentItemList.isEmpty()

        ScreenHeader(showIcon = showIcon)

        if (!showIcon){
            DocumentsToBeRead(
                areDocumentsRead = documentsRead.value,
                readDocumentItemList = readDocumentItemList,
                onNavigateClick = onNavigateClick,
                onReadConfirm = { onReadClick() }
            )
        }

        // With no documents to read, the sign step is unlocked whatever the stored flag holds. For
        // example, an empty read list with the flag false gives true, so the button is enabled.
        // Three read documents with the flag false gives false, so the button is disabled and sign
        // rows stay gray until the flag becomes true.
        val isThereDocumentsToRead = if (showIcon) true else documentsRead.value

        DocumentsToBeSigned(
            areDocumentsRead = isThereDocumentsToRead,
            signDocumentItemList = signDocumentItemList,
            onNavigateClick = onNavigateClick,
            onSignConfirm = onSignClick,
            showPrivacy = showPrivacy
        )

    }
}

/**
 * Preview of the case with nothing to read: the large animation, no read card, an enabled sign
 * button and the privacy note.
 */
@PreviewOnly
@Preview(showBackground = true)
@Composable
fun ElectronicSignatureScreenDocumentsReadEmptyPreview() {
    val documentsRead: MutableState<Boolean> = remember { mutableStateOf(true) }
    ElectronicSignatureScreen(
        areDocumentsRead = documentsRead,
        onReadClick = {},
        signDocumentItemList = listOf(
            SignDocumentItemModel("Document to be sign 1", 0, true),
        ),
        readDocumentItemList = listOf(),
        onNavigateClick = { _: Int, _: Boolean -> },
        onSignClick = {},
        showPrivacy = true
    )
}

/**
 * Preview with three documents to read and the flag already true, so the checkbox is checked and
 * signing is enabled. The privacy note stays off through the parameter default.
 */
@PreviewOnly
@Preview(showBackground = true)
@Composable
fun ElectronicSignatureScreenPreview() {
    val documentsRead: MutableState<Boolean> = remember { mutableStateOf(true) }
    ElectronicSignatureScreen(
        areDocumentsRead = documentsRead,
        onReadClick = {},
        signDocumentItemList = listOf(
            SignDocumentItemModel("Document to be sign 1", 0, true),
        ),
        readDocumentItemList = listOf(
            SignDocumentItemModel("Document not sign 1", 0, false),
            SignDocumentItemModel("Document not sign 2", 1, false),
            SignDocumentItemModel("Document not sign 3", 2, false),
        ),
        onNavigateClick = { _: Int, _: Boolean -> },
        onSignClick = {}
    )
}


/**
 * Stacks the header image above the animation, both centered. showIcon only changes the size of
 * the animation.
 */
@Composable
fun ScreenHeader(showIcon: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = AppResources.dimen.header_top_padding)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = AppResources.dimen.header_spacing))
    ) {
        Icon(
            painter = painterResource(id = AppResources.drawable.header_image),
            contentDescription = "",
            modifier = Modifier
                .size(
                    width = dimensionResource(id = AppResources.dimen.header_size),
                    height = dimensionResource(id = AppResources.dimen.header_image_height)
                ),
            tint = androidx.compose.ui.graphics.Color.Unspecified
        )

        Animation(showIcon)
    }
}


/**
 * Renders one underlined document name that reports taps through onNavigateClick with its index
 * and navigateToSign flag. Only rows with navigateToSign set depend on areDocumentsRead, and all
 * other rows are always enabled.
 */
@Composable
fun SignDocumentItem(
    areDocumentsRead: Boolean,
    documentName: String,
    index: Int,
    navigateToSign: Boolean,
    onNavigateClick: (Int, Boolean) -> Unit,
) {
    // The disabled color uses the exact negation of the click condition below, so a gray row is
    // also a row that ignores taps. For example, navigateToSign true with the flag false gives
    // gray and no callback. navigateToSign false gives the enabled color and a callback whatever
    // the flag holds.
    val colorText =
        if (navigateToSign && !areDocumentsRead)
            colorResource(id = AppResources.color.document_disabled)
        else
            colorResource(id = AppResources.color.document_enabled)
    Text(
        text = documentName,
        color = colorText,
        modifier = Modifier.clickable {
            // Documents that lead to signing open only after the documents were read
            if (areDocumentsRead || !navigateToSign) onNavigateClick(index, navigateToSign)
        },
        fontSize = dimensionResource(id = AppResources.dimen.text_size_body).value.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        fontFamily = TextStyles.baseStyle,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Start
    )
}


/**
 * Lays out one SignDocumentItem per model in list order, and an empty list produces an empty
 * column. Each row gets the model's own index field, not its position in the list, so
 * onNavigateClick identifies documents by that value.
 */
@Composable
fun SignDocumentList(
    areDocumentsRead: Boolean,
    list: List<SignDocumentItemModel>,
    onNavigateClick: (Int, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = AppResources.dimen.text_size_title))
    ) {
        list.forEach {
            SignDocumentItem(
                areDocumentsRead = areDocumentsRead,
                documentName = it.documentName,
                index = it.index,
                onNavigateClick = onNavigateClick,
                navigateToSign = it.navigateToSign
            )
        }
    }
}
