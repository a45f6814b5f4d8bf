/*
 * Shows a list of documents, each carried as a base64-encoded PDF, as a row of tabs above a
 * horizontal pager, with a footer below holding a message and a sign button. EmmaTabLayout keeps
 * one pager state that drives both the visible page and the highlighted tab, and one zoom state
 * that every page shares. Tapping a tab resets the zoom and then scrolls the pager. For each page,
 * the layout decodes the document, writes it to a file in the app's files directory and passes
 * that path to PDFView. PDFView renders every PDF page into a bitmap and stacks the bitmaps in a
 * zoomable column that scrolls vertically.
 */
package ui.components.compose

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Base64
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.launch
import com.google.accompanist.pager.pagerTabIndicatorOffset
import net.engawapg.lib.zoomable.ZoomState
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

/**
 * Stacks the tab row, the pager and the footer in one column, and the pager takes the leftover
 * height through weight(1f). The default tab height comes from one of two dimension resources,
 * chosen by isSigned. When documentList is empty, there are no tabs and no pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmmaTabLayout(
    documentList: List<DocumentDetail>,
    isSigned: Boolean,
    initialPage: Int = 0,
    tabHeight: Dp = if (isSigned) dimensionResource(R.dimen.tab_height_signed) else dimensionResource(R.dimen.tab_height_unsigned),
    onSignClick: () -> Unit = {},
) {
    val pagerState = rememberPagerState(initialPage, pageCount = { documentList.size })
    // Every page shares one zoom state, so a zoom carries over when the user swipes between pages.
    // Only a tab click or a double tap resets it.
    val zoomState = rememberZoomState()
    // The selected tab is read from the pager's current page, so swiping also moves the tab
    // highlight, and no separate selection state exists.
    val selectedTabIndex = pagerState.currentPage
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = Modifier) {
        // The indicator lambda draws one indicator per document, all at the offset that
        // pagerTabIndicatorOffset computes from the pager position. Only the indicator whose index
        // matches the selected tab gets a visible color; the rest are transparent.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .height(tabHeight),
            backgroundColor = Color.Transparent,
            contentColor = colorResource(R.color.tab_content),
            indicator = { tabPositions ->
                documentList.forEachIndexed { index, _ ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                        height = dimensionResource(R.dimen.tab_indicator_height),
                        color = if (index == selectedTabIndex) colorResource(R.color.tab_selected) else Color.Transparent
                    )
                }
            }
        ) {
            // The selected tab uses the tab_selected color, weight W900 and the emphasis font.
            // Every other tab uses tab_unselected, W500 and the regular font.
            documentList.forEachIndexed { index, page ->
                val selected = selectedTabIndex == index
                val textColor = colorResource(if (selected) R.color.tab_selected else R.color.tab_unselected)
                val fontWeight = if (selected) FontWeight.W900 else FontWeight.W500
                val fontFamily = if (selected) {
                    FontFamily(Font(R.font.font_emphasis))
                } else {
                    FontFamily(Font(R.font.font_regular))
                }

                // A null documentName shows as an empty tab label.
                Tab(
                    selected = selected,
                    onClick = {
                        coroutineScope.launch {
                            // The reset runs inside the same coroutine before animateScrollToPage,
                            // so the zoom is cleared before the scroll starts.
                            zoomState.reset()
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    text = {
                        Text(
                            text = page.documentName ?: "",
                            color = textColor,
                            fontSize = if (isSigned) {
                                // Both branches take the Dp number of a dimension resource and
                                // reuse it as sp, so a 12dp resource becomes 12sp text.
                                dimensionResource(R.dimen.tab_text_size_signed).value.sp
                            } else {
                                dimensionResource(R.dimen.tab_text_size_unsigned).value.sp
                            },
                            fontStyle = FontStyle.Normal,
                            fontWeight = fontWeight,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )
                    }
                )
            }
        }

        // Each page's content decodes its own document and writes it to disk while that page is
        // composed. PDFView then reads the file right away in the same composition.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(Color.Transparent)
                .weight(1f)
        ) { page ->
            val pdfByteArray = Base64.decode(documentList[page].encodeDocument, Base64.DEFAULT)
            // Base64.DEFAULT decoding of encodeDocument yields the raw PDF bytes. Wrapping them in
            // a stream lets copyTo write them into the file.
            val inputStream = ByteArrayInputStream(pdfByteArray)

            val context = LocalContext.current
            // The file has a fixed name in the app's private files directory, so every page write
            // replaces the previous contents.
            val tempFile = File(context.filesDir, "temporaryDocument.pdf")

            // PdfRenderer needs a file descriptor, so the decoded document is written to disk first
            tempFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
            }
            val pdfPath = tempFile.path

            // The shared zoomState is passed down, so the tab click and the double-tap handler
            // inside PDFView reset the same zoom.
            PDFView(
                pdfFilePath = pdfPath,
                zoomState = zoomState,
            )
        }

        FooterSection(
            isSigned = isSigned,
            onSignClick = onSignClick
        )
    }
}

/**
 * Shows either the signed message (a bold title followed by a regular body) or the sign-method
 * message, then a button whose label also depends on isSigned. The button calls onSignClick in
 * both states.
 */
@Composable
fun FooterSection(isSigned: Boolean, onSignClick: () -> Unit) {
    // footer_spacing serves as the corner radius, the horizontal padding, the text's bottom
    // padding and the spacer height.
    val spaceBetweenIcons = dimensionResource(R.dimen.footer_spacing)

    // Only the top corners are rounded, giving the footer a sheet-like top edge.
    Surface(
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(topStart = spaceBetweenIcons, topEnd = spaceBetweenIcons),
        color = colorResource(R.color.surface_background)
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = spaceBetweenIcons,
                    top = dimensionResource(R.dimen.content_padding),
                    end = spaceBetweenIcons,
                    bottom = dimensionResource(R.dimen.content_padding)
                )
                .fillMaxWidth()
        ) {
            // The title and body are two styled spans in one AnnotatedString, so they flow as one
            // paragraph. Each span's weight and font override the Normal weight set on the Text.
            val signedMessage = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W900,
                        fontFamily = FontFamily(Font(R.font.font_emphasis))
                    )
                ) {
                    append(stringResource(R.string.signed_message_title))
                }
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.font_regular))
                    )
                ) {
                    append(stringResource(R.string.signed_message_body))
                }
            }

            // The sign-method message is a single span at 14sp, W600, in the secondary font.
            val methodSignedMessage = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.font_secondary))
                    )
                ) {
                    append(stringResource(R.string.sign_method_message))
                }
            }

            // This value is used only as the line height. The spans stay at 14sp, so signed text
            // gets 20sp lines and unsigned text gets 16sp lines.
            val titleSize = if (isSigned) 20.sp else 16.sp

            // letterSpacing is 1sp only for the signed message and 0sp otherwise.
            Text(
                text = if (isSigned) signedMessage else methodSignedMessage,
                color = colorResource(R.color.footer_text),
                lineHeight = titleSize,
                modifier = Modifier.padding(bottom = spaceBetweenIcons),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                letterSpacing = if (isSigned) 1.sp else 0.sp,
                textAlign = TextAlign.Start
            )

            // The spacer adds to the text's bottom padding, so the gap above the button is twice
            // footer_spacing; a 16dp spacing gives 32dp.
            Spacer(modifier = Modifier.height(spaceBetweenIcons))

            EmmaButton(
                buttonText = if (isSigned) stringResource(R.string.signed_button) else stringResource(R.string.sign_button),
                onButtonClick = { onSignClick() }
            )
        }
    }
}

/**
 * The outer Box gets the clip, background and full size. The caller's modifier goes only to the
 * Image, which then adds alignment and fillMaxSize. ContentScale.Inside shows the image at its own
 * size, or scaled down if it is larger than the box, and never enlarges it.
 */
@ExperimentalFoundationApi
@Composable
fun PDFPageImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    background: Color = Color.Transparent,
    alignment: Alignment = Alignment.Center,
    shape: Shape = RectangleShape,
    contentScale: ContentScale = ContentScale.Inside
) {
    Box(
        modifier = Modifier
            .clip(shape)
            .fillMaxSize()
            .background(background)
    ) {
        Image(
            painter,
            contentDescription = null,
            modifier = modifier
                .align(alignment)
                .fillMaxSize(),
            contentScale = contentScale
        )
    }
}

/**
 * Renders every page during composition, then shows the pages in order in one scrolling column.
 * widthScale and heightScale multiply the page size in points, and both default to 3.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PDFView(
    pdfFilePath: String,
    zoomState: ZoomState,
    widthScale: Int = 3,
    heightScale: Int = 3
) {
    val file = File(pdfFilePath)
    // The descriptor is opened read-only and the renderer reads from it.
    val fileDescriptor =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val pdfRenderer = PdfRenderer(fileDescriptor)
    val pageCount = pdfRenderer.pageCount
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    val bitmaps = mutableListOf<Bitmap>()
    // PdfRenderer allows only one open page at a time, so each page is closed before the next
    // openPage call.
    for (i in 0 until pageCount) {
        val page = pdfRenderer.openPage(i)
        // The bitmap is the page size in points times the scale, shrunk in proportion so it is no
        // wider than the screen; every page is still kept in memory at once.
        val fit = minOf(1f, screenWidth.toFloat() / (page.width * widthScale))
        // For example, a page 612 points wide on a 1080-pixel screen gives 612*3 = 1836, and fit =
        // 1080/1836 ≈ 0.588, so the bitmap is about 1080 px wide. A 792-point height becomes
        // 792*3*0.588 ≈ 1397 px. coerceAtLeast(1) keeps both sizes positive, because createBitmap
        // rejects zero.
        val bitmap = Bitmap.createBitmap(
            (page.width * widthScale * fit).toInt().coerceAtLeast(1),
            (page.height * heightScale * fit).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        // Null clip and transform arguments make the page fill the whole bitmap.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

        page.close()

        bitmaps.add(bitmap)
    }
    // The renderer is closed only after every page is rendered. The bitmaps are independent of it
    // and stay usable.
    pdfRenderer.close()

    val scrollState = rememberScrollState()

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // verticalScroll is applied before padding and zoomable, so the zoom acts on the padded
        // page stack inside the scrolling area. A double tap resets the shared zoom state.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(dimensionResource(R.dimen.content_padding))
                .zoomable(zoomState, onDoubleTap = {
                    zoomState.reset()
                })
        ) {
            // Each page bitmap sits in an elevated Surface, with a divider in the
            // surface_background color below it that separates consecutive pages.
            bitmaps.forEach { bitmap ->
                Surface(
                    modifier = Modifier
                        .fillMaxSize(),
                    elevation = 2.dp
                ) {
                    Column {
                        PDFPageImage(
                            painter = BitmapPainter(bitmap.asImageBitmap()),
                        )
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(R.color.surface_background))
                        )
                    }
                }
            }
        }
    }
}
