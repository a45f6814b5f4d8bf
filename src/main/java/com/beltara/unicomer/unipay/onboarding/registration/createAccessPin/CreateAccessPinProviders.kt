/*
 * Supplies a navigation action that carries no arguments and is built from one fixed id, through a
 * static companion factory.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createAccessPin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.beltara.unicomer.unipay.onboarding.R

class CreateAccessPinProviders {

    companion object {

        fun provideService(): NavDirections {
            return ActionOnlyNavDirections(R.id.re)
        }
    }
}
