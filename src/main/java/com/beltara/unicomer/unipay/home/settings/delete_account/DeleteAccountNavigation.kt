/*
 * Supplies navigation directions for the delete-account flow: the email-based login action, which
 * carries an email argument that callers may omit, and an argument-free action to the next step.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.R as HomeIds
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class DeleteAccountNavigation {

     companion object {

         fun emailAction(email: String = ""): NavDirections {

             return HomeNavigationDirections.actionStartEmailBasedLogin(email)
         }

         fun defaultAction (): NavDirections = ActionOnlyNavDirections(HomeIds.id.deleteAccountNextAction)

    }
}
