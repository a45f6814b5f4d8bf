package com.beltara.unicomer.unipay.core

/** The core R under the names the contacts screen (contacts/ContactsScreen.kt) uses. */
object AppResources {
    object ColorRes {
        val contactButtonBackground = R.color.contact_button_background
        val contactText = R.color.text_primary
        val screenBackground = R.color.white
        val titleText = R.color.title_color
    }

    object DimenRes {
        val contactTextSize = R.dimen.text_size_contact
        val iconSize = R.dimen.icon_size
        val screenHorizontalPadding = R.dimen.screen_spacing
        val screenVerticalPadding = R.dimen.screen_top_padding
        val spacingMedium = R.dimen.padding_medium
        val textStartPadding = R.dimen.label_spacing
        val titleBottomSpacing = R.dimen.section_spacing
        val titleTextSize = R.dimen.text_size_medium
    }

    object FontRes {
        val primaryFont = R.font.primary_font
    }

    object ImageRes {
        val emailIcon = R.drawable.ic_contact_email
        val phoneIcon = R.drawable.ic_contact_phone
    }

    object TextResources {
        val contactsTitle = R.string.contacts_text
        val emailLabel = R.string.contacts_email_label
        val emailLink = R.string.contacts_email
        val phoneLabel = R.string.contacts_phone_label
        val phoneLink = R.string.contacts_phone
    }
}
