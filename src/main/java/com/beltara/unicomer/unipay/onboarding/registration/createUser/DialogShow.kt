package com.beltara.unicomer.unipay.onboarding.registration.createUser

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** DialogFragment.show under the minified name (s0) by which the create-user screen shows its dialogs. */
internal fun DialogFragment.s0(manager: FragmentManager, tag: String?) = show(manager, tag)
