/*
 * Shows a warranty contract PDF with a header and a footer holding accept and cancel buttons. The
 * document's Base64 content is decoded and written to a fixed file in the app's files directory.
 * That file's path is then handed to PDFView along with a remembered zoom state. The header's back
 * action and the footer's two buttons call the callbacks the caller passes in, and the screen
 * keeps no other state.
 */
package lanvaRa

import android.annotation.SuppressLint
import android.util.Base64
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import net.engawapg.lib.zoomable.rememberZoomState as rememberPdfViewerState
import ui.components.compose.DocumentDisplayHeaderSection
import ui.components.compose.EmmaButton
import ui.components.compose.PDFView
import ui.components.compose.ScreenPreview
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight

/**
 * The content lambda does not use the inner padding that Scaffold supplies, which is what this
 * lint check reports.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun BarcodeProductWarrantyContractScreen(
    document: DocumentDetail,
    onBack: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit
) {

    // Remembered so the zoom level and offset survive recomposition. It is passed to PDFView,
    // which reads and updates it.
    val state = rememberPdfViewerState()

    // Scaffold places the header in its top bar. The content below it fills the rest of the
    // screen.
    Scaffold(
        topBar = {
            DocumentDisplayHeaderSection(
                title = stringResource(R.string.warranty_contract_header_title),
                onBackClick = onBack
            )
        },
        content = {

            // The viewer opens documents by path, so the Base64 content is written to a temporary file first
            val buffer = Base64.decode(document.encodeDocument, Base64.DEFAULT)

            val inputStream: InputStream = ByteArrayInputStream(buffer)

            val pdfFile = File(
                LocalContext.current.filesDir,
                "temporaryDocument.pdf"
            )

            val outputStream = FileOutputStream(pdfFile)

            outputStream.use { input -> inputStream.copyTo(input) }

            Column(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.content_top_padding)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // weight(1f) gives this column all the height left after the footer has been
                // measured at its own size. The footer therefore stays at the bottom, and the PDF
                // takes the remaining space.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The viewer reads the file written just above, by its path. The file name is
                    // fixed, so every screen built this way writes to the same file and overwrites
                    // whatever a previous document left there.
                    PDFView(
                        pdfFilePath = pdfFile.path,
                        zoomState = state
                    )
                }

                // Accept is wired to the primary callback and cancel to the secondary one. The
                // caller decides what each one does.
                FooterSection(
                    onAccepted = onPrimaryButtonClicked,
                    onCancelled = onSecondaryButtonClicked
                )
            }
        }
    )
}


/**
 * Renders the screen in the IDE with a sample DocumentDetail and callbacks that do nothing.
 */
@ScreenPreview
@Composable
fun BarcodeProductWarrantyContractScreenPreview() {
    // Arguments are passed by position, so their meaning follows the order in which DocumentDetail
    // declares its fields.
    val detail = DocumentDetail(
        "Contrato de garantía extendida",
        "fee332",
        "HPGO",
        "GFYDSGHDAV6732637264327"
    )
    BarcodeProductWarrantyContractScreen(
        document = detail,
        onBack = {},
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {}
    )
}


/**
 * Draws a bordered panel with an accept button above an outlined cancel button, separated by a
 * spacer. Each button only forwards its click to the matching callback.
 */
@Composable
fun FooterSection(
    onAccepted: () -> Unit,
    onCancelled: () -> Unit
) {

    // Only the top corners are rounded. The corner radius uses the same dimension as the
    // horizontal padding, so both change together.
    Surface(
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.footer_edge_spacing),
            topEnd = dimensionResource(R.dimen.footer_edge_spacing)
        ),
        color = colorResource(R.color.footer_background),
        border = BorderStroke(1.dp, colorResource(R.color.footer_border)),
        content = {

            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.footer_edge_spacing),
                        top = dimensionResource(R.dimen.footer_vertical_spacing),
                        end = dimensionResource(R.dimen.footer_edge_spacing),
                        bottom = dimensionResource(R.dimen.footer_vertical_spacing)
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {

                    EmmaButton(
                        buttonText = stringResource(R.string.warranty_contract_accept),
                        onButtonClick = {
                            onAccepted()
                        }
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.footer_vertical_spacing)))

                    outlineButtonLight(
                        buttonText = stringResource(R.string.warranty_contract_cancel),
                        onButtonClick = {
                            onCancelled()
                        }
                    )
                }
            )
        }
    )
}
