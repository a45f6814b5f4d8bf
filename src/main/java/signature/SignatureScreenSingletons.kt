/*
 * Holds three composable lambdas for button content inside a Row, two icons and one bold label,
 * each built from string and drawable resources. Because they live in an object, every
 * recomposition passes the same lambda instance instead of building a new one. Each lambda reads
 * its resources only when it is composed.
 */
package signature

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.beltara.unicomer.unipay.credit.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily

/**
 * Singletons con lambdas estables para SignatureScreen
 */
internal object SignatureScreenSingletons {
    
    /**
     * Lambda estable para iconos de botones
     */
    val firstButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_signature_first_button),
            contentDescription = stringResource(R.string.signature_first_button_description)
        )
    }
    
    /**
     * Same shape as the first lambda but with its own drawable and content description resources.
     */
    val secondButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_signature_second_button),
            contentDescription = stringResource(R.string.signature_second_button_description)
        )
    }
    
    /**
     * Lambda estable para texto estilizado
     */
    val styledTextLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.signature_text_button_label),
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default
            )
        )
    }
    
}
