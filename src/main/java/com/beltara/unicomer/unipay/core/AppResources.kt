/*
 * Gives the core module's resource ids fixed names in two families of holders. The camelCase
 * groups (ColorRes, DimenRes, FontRes, ImageRes, TextResources) hold plain vals. The snake_case
 * groups (Color, Dimen, Drawable, Font, String) hold const vals named exactly as in R. Every entry
 * is only an Int id, so turning it into a colour, size or text is left to the caller's Context or
 * Compose resource functions. Some resources appear in both families, so renaming or removing one
 * in R touches every holder that names it.
 */
package com.beltara.unicomer.unipay.core

/**
 * The core module's resources by kind, under the holder names the contacts screen
 * (contacts/ContactsScreen.kt), the card payment screen (PayEmmaCardScreen) and the receipt's sharer
 * use: each entry is the R id it names.
 */
object AppResources {
    object ColorRes {
        val contactButtonBackground = R.color.contact_button_background
        val contactText = R.color.text_primary
        /**
         * screenBackground is the same id as Color.white, so both names change together whenever
         * R.color.white does.
         */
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
        /**
         * titleBottomSpacing and Dimen.section_spacing both resolve to R.dimen.section_spacing; a
         * different gap under titles needs its own dimen resource rather than an edit of this one.
         */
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

    /**
     * Each const val here is a compile-time constant, so it can be used as an annotation argument,
     * where the val holders above can't.
     */
    object Color {
        const val black = R.color.black
        const val gray = R.color.gray
        const val iban_background = R.color.iban_background
        const val key_text = R.color.key_text
        const val title_text = R.color.title_text
        const val value_text = R.color.value_text
        const val warning_background = R.color.warning_background
        const val warning_text = R.color.warning_text
        const val where_to_pay_value_text = R.color.where_to_pay_value_text
        const val white = R.color.white
    }

    object Dimen {
        const val card_padding_horizontal = R.dimen.card_padding_horizontal
        const val content_padding_horizontal = R.dimen.content_padding_horizontal
        const val icon = R.dimen.icon
        const val line_height_note = R.dimen.line_height_note
        const val note_padding_vertical = R.dimen.note_padding_vertical
        const val radius = R.dimen.radius
        const val screen_padding_horizontal = R.dimen.screen_padding_horizontal
        const val section_spacing = R.dimen.section_spacing
        const val spacing = R.dimen.spacing
        const val spacing_small = R.dimen.spacing_small
        const val store_logo_width = R.dimen.store_logo_width
        const val text_size_body = R.dimen.text_size_body
        const val text_size_label = R.dimen.text_size_label
        const val text_size_title = R.dimen.text_size_title
        const val text_size_value = R.dimen.text_size_value
        const val where_to_pay_spacing = R.dimen.where_to_pay_spacing
    }

    object Drawable {
        const val store_logo = R.drawable.store_logo
        const val warning_circle = R.drawable.warning_circle
        const val warning_note_icon = R.drawable.warning_note_icon
    }

    object Font {
        const val medium = R.font.medium
        const val regular = R.font.regular
    }

    /**
     * Inside AppResources, and wherever this holder is imported, the plain name String means this
     * object rather than kotlin.String, so a string type there has to be written kotlin.String.
     */
    object String {
        const val cut_off_date = R.string.cut_off_date
        const val iban_label = R.string.iban_label
        const val iban_value = R.string.iban_value
        const val minimum_payment = R.string.minimum_payment
        const val overdue_note = R.string.overdue_note
        const val payment_date = R.string.payment_date
        const val payment_details = R.string.payment_details
        const val stores_label = R.string.stores_label
        const val stores_value = R.string.stores_value
        const val total_balance = R.string.total_balance
    }

    object TextResources {
        val contactsTitle = R.string.contacts_text
        val emailLabel = R.string.contacts_email_label
        val emailLink = R.string.contacts_email
        val phoneLabel = R.string.contacts_phone_label
        val phoneLink = R.string.contacts_phone
        /**
         * This is the only const val in its holder; its neighbours are plain vals, so only this
         * entry can stand where a constant is required.
         */
        const val share_error_message = R.string.share_error_message
    }
}
