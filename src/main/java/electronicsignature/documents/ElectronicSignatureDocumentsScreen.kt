/*
 * Draws the electronic signature documents screen: a header whose back action calls onBack, and a
 * tab layout of the given documents opening at initialTabIndex, with onSign wired to the layout's
 * sign action. A preview renders it with two sample documents.
 */
package electronicsignature.documents

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.beltara.unicomer.unipay.core.R as AppResources
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import ui.components.compose.DocumentDisplayHeaderSection
import ui.components.compose.EmmaTabLayout

/**
 * The lint warning is suppressed because the content lambda receives paddingValues but never
 * applies them to the tab layout.
 */
@Suppress("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ElectronicSignatureDocumentsScreen(
    list: List<DocumentDetail>,
    initialTabIndex: Int = 0,
    showFooter: Boolean,
    onBack: () -> Unit,
    onSign: () -> Unit,
){
    // showFooter is passed through as EmmaTabLayout's isSigned argument, so callers set that flag
    // under a different name.
    Scaffold(
        topBar = {
            DocumentDisplayHeaderSection(
                title = stringResource(AppResources.string.documents_title),
                onBackClick = onBack
            )
        }
    ) { paddingValues ->
        EmmaTabLayout(
            documentList = list,
            isSigned = showFooter,
            initialPage = initialTabIndex,
            onSignClick = onSign
        )
    }
}

@Preview
@Composable
fun ElectronicSignatureDocumentsScreenPreview() {
    // initialTabIndex is left at its default of 0, so the preview opens on the first tab.
    ElectronicSignatureDocumentsScreen(
        list = listOf(
            DocumentDetail(
                "Pagaré",
                "7874384738473",
                "LOT",
                "gyfugqy678g7348gf8g7348gf78e3guiBUUUiGTYCTRCRTF7GUIG76R67F7"
            ),
            DocumentDetail(
                "CIC",
                "784374837438",
                "LOT",
                "gyfugqy678g7348gf8g7348gf78e3guiBUUUiGTYCTRCRTF7GUIG76R67F7"
            )
        ),
        showFooter = true,
        onBack = {},
        onSign = {}
    )
}
