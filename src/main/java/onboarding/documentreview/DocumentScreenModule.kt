/*
 * Builds the navigation directions for the document review screen: an action-only direction
 * carrying no arguments, targeting the review-document action id.
 */
package onboarding.documentreview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.onboarding.R

class DocumentScreenModule {

    companion object {
        fun getScreen(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_review_document)
        }
    }
}
