/*
 * Collects a handwritten signature in Compose and hands it to the caller. SignatureScreen owns the
 * SignatureDrawing state. SignatureHeader shows a title built from the document names, plus back,
 * clear and submit buttons. SignatureArea wraps DrawingCanvas in a dashed border. DrawingCanvas
 * keeps the points of the stroke being dragged, turns them into a Path with buildPath, and passes
 * the finished path up through onNewPath when the drag ends, where the screen adds it to the
 * drawing. Completed paths come back down as the drawing argument and are painted with the live
 * stroke, and submit passes the whole drawing to onSubmit.
 */
package signature

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.credit.R
import components.ExcludeFromCoverage
import ui.components.compose.dashedBorder
import extensions.joinWithSeparator

@Composable
fun SignatureScreen(
    documents: List<DocumentDetail>? = emptyList(),
    onBack: () -> Unit,
    onSubmit: (SignatureDrawing) -> Unit
) {
    var drawing by remember { mutableStateOf(SignatureDrawing()) }
    // Because drawing is read through a state delegate, this derived flag is recomputed whenever a
    // new drawing is assigned. The remember call needs no keys.
    val isSubmitEnabled by remember { derivedStateOf { drawing.hasPaths() } }
    // This uses the same test as the submit flag, so the clear and submit buttons are always
    // enabled or disabled together.
    val isClearEnabled by remember { derivedStateOf { drawing.hasPaths() } }
    val docs = documents?.map { it.documentName }
    // A null or empty documents list gives an empty string, and the header then falls back to
    // R.string.ll. For two documents named A and B, the title is R.string.nl, a space, then A and
    // B joined by joinWithSeparator with R.string.ml.
    val joinedAdditionalDocs =
        if (docs != null && docs.isNotEmpty()) {
            "${stringResource(R.string.nl)} ${docs.joinWithSeparator(stringResource(R.string.ml))}"
        } else {
            ""
        }

    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.Ly))
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.My))
        ) {
            SignatureHeader(
                title = joinedAdditionalDocs,
                isClearEnabled = isClearEnabled,
                isSubmitEnabled = isSubmitEnabled,
                onSubmit = { onSubmit(drawing) },
                onClear = {
                    drawing = SignatureDrawing()
                },
                onBack = onBack
            )
            SignatureArea(
                drawing = drawing,
                onNewPath = { path -> drawing = drawing.withPath(path) },
            )
        }
    }
}

@Composable
fun SignatureArea(
    drawing: SignatureDrawing,
    onNewPath: (Path) -> Unit
) {
    // The canvas fills this bordered surface, so a drag that starts anywhere inside the border
    // begins a stroke.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .dashedBorder(
                colorResource(R.color.U0),
                RoundedCornerShape(0),
                androidx.compose.ui.unit.Dp(1f),
                dimensionResource(R.dimen.Dy),
                dimensionResource(R.dimen.Cy),
            )
    ) {
        DrawingCanvas(
            modifier = Modifier.fillMaxSize(),
            drawing = drawing,
            onNewPath = onNewPath,
        )
    }
}

/**
 * SpaceBetween pushes the back button and titles to the left edge, and the clear and submit
 * buttons to the right edge.
 */
@Composable
fun SignatureHeader(
    title: String,
    isClearEnabled: Boolean = true,
    isSubmitEnabled: Boolean = true,
    onSubmit: () -> Unit = {},
    onClear: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.Ly))
        ) {
            Button(
                onClick = { onBack() },
                modifier = Modifier.size(dimensionResource(R.dimen.By)),
                elevation = ButtonDefaults.elevation(defaultElevation = dimensionResource(R.dimen.rz)),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = Color.Transparent,
                    contentColor = colorResource(R.color.i3)
                ),
                contentPadding = PaddingValues(dimensionResource(R.dimen.Oy))
            ) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.Oy))
            ) {
                Text(
                    text = title.ifEmpty { stringResource(R.string.ll) },
                    style = TextStyle(
                        color = colorResource(R.color.G2),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = stringResource(R.string.kl),
                    style = TextStyle(color = colorResource(R.color.f3), fontSize = 12.sp)
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.Ky))
        ) {
            // This round button uses the R.color.j3 and R.color.K2 disabled colors while
            // isClearEnabled is false.
            Button(
                onClick = { onClear() },
                modifier = Modifier.size(dimensionResource(R.dimen.Fy)),
                enabled = isClearEnabled,
                elevation = ButtonDefaults.elevation(defaultElevation = dimensionResource(R.dimen.rz)),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.s3),
                    contentColor = MaterialTheme.colors.surface,
                    disabledBackgroundColor = colorResource(R.color.j3),
                    disabledContentColor = colorResource(R.color.K2)
                ),
                contentPadding = PaddingValues()
            ) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
            // The height is fixed, but the width is only a minimum, so the check icon button can
            // grow if its content needs it.
            Button(
                onClick = { onSubmit() },
                modifier = Modifier
                    .height(dimensionResource(R.dimen.Gy))
                    .widthIn(min = dimensionResource(R.dimen.Hy)),
                enabled = isSubmitEnabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.Y0),
                    contentColor = colorResource(R.color.c1),
                    disabledBackgroundColor = colorResource(R.color.Q0),
                    disabledContentColor = colorResource(R.color.R0)
                )
            ) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
    }
}

/**
 * The default stroke is 20 pixels wide with round caps. Its corner path effect rounds the joins
 * between segments with a 10 pixel radius, so jagged drag samples look like a smooth line.
 */
@Composable
private fun DrawingCanvas(
    modifier: Modifier,
    drawing: SignatureDrawing,
    color: Color = colorResource(R.color.I1),
    stroke: DrawStyle = Stroke(
        width = 20f,
        cap = StrokeCap.Round,
        pathEffect = PathEffect.cornerPathEffect(10f),
    ),
    onNewPath: (Path) -> Unit,
) {
    // This holds only the points of the stroke in progress. Completed strokes live in
    // drawing.paths, which the parent owns.
    var pathList by remember { mutableStateOf(listOf<Offset>()) }
    // Every new point rebuilds the whole Path from the list, so a stroke with n points is rebuilt
    // from all n points on each change.
    val currentPath by remember { derivedStateOf { pathList.buildPath() } }

    Canvas(
        modifier = modifier.pointerInput("dragging") {
            detectDragGestures(
                onDragStart = { pathList = pathList + it },
                onDragEnd = {
                    onNewPath(currentPath)
                    pathList = listOf()
                },
                onDrag = { change, _ -> pathList = pathList + change.position }
            )
        }
    ) {
        // The live stroke is drawn with the same color and style as the completed paths, so a
        // finished stroke looks the same after it moves into drawing.paths.
        drawPath(currentPath, color = color, style = stroke)
        drawing.paths.forEach { path ->
            drawPath(path, color = color, style = stroke)
        }
    }
}

@ExcludeFromCoverage
@Preview(backgroundColor = 0xFFFFFFFF, heightDp = 428, widthDp = 926)
@Composable
fun SignatureScreenPreview() {
    // With an empty document list, the preview shows the R.string.ll fallback title, in a 926 by
    // 428 dp landscape frame.
    SignatureScreen(
        documents = emptyList(),
        onBack = @ExcludeFromCoverage {},
        onSubmit = @ExcludeFromCoverage {}
    )
}

// Connects the points in order, starting a new sub-path at the first one.
private fun List<Offset>.buildPath() =
    Path().apply {
        // An empty list adds no points, so the result is an empty Path and nothing is drawn
        // between drags.
        forEachIndexed { index, offset ->
            if (index == 0) moveTo(offset.x, offset.y)
            else lineTo(offset.x, offset.y)
        }
    }
