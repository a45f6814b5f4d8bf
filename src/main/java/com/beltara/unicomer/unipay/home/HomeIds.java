/*
 * Gives the home module's resource ids second names, so its classes can reach layouts, view ids, a
 * color and strings through nested holders instead of R directly. Each field copies an R field
 * when its holder class is initialized, so it always equals the id it names. Several names in
 * different holders point at the same R entry, so renaming or removing one R entry affects every
 * alias of it.
 */
package com.beltara.unicomer.unipay.home;

/**
 * The home module's R under the names its classes use (R keeps the file names of res/layout,
 * which cannot be camel case): each id is the R id of the layout, view or resource it names.
 */
public final class HomeIds {
    /**
     * Private and empty, so HomeIds only serves as a namespace for its nested holders and is never
     * instantiated.
     */
    private HomeIds() {}

    public static final class Layout {
        /**
         * The name says status but the value is the credit-line fragment's layout, so anything
         * inflating homeStatus gets fragment_home_credit_line.
         */
        public static final int homeStatus = R.layout.fragment_home_credit_line;
        public static final int homeHeaderView = R.layout.home_header_view;
        public static final int pendingPaymentsCountEmma = R.layout.pending_payments_count_emma;
        /**
         * Same layout id as pendingPaymentsCountEmma, so the two names are interchangeable
         * wherever they are used.
         */
        public static final int compose_header = R.layout.pending_payments_count_emma;
        public static final int pendingPaymentsCountView = R.layout.pending_payments_count_view;
        /**
         * Same layout id as pendingPaymentsCountView.
         */
        public static final int imageText = R.layout.pending_payments_count_view;
        public static final int homeStatusApprovedAmountApproved = R.layout.home_status_approved_amount_approved;
        public static final int homeStatusApprovedInstallmentsToPay = R.layout.home_status_approved_installments_to_pay;
        /**
         * Same layout id as homeStatusApprovedInstallmentsToPay.
         */
        public static final int list_item = R.layout.home_status_approved_installments_to_pay;
        public static final int installment_detail = R.layout.installment_detail;
        public static final int composeIconText = R.layout.compose_icon_text;
        /** The policy screen's layout (ShowPolicyFragment), bound by SettingsHeaderBinding. */
        public static final int settings_header = R.layout.fragment_show_policy;
        public static final int fragmentComposeContainer = R.layout.fragment_compose_container;
    }

    /**
     * This holder and the Id holder below both define title_text and subtitle_text with the same R
     * ids; only the holder name differs at call sites.
     */
    public static final class id {
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int header_icon = R.id.header_icon;
        public static final int header_divider = R.id.header_divider;
        public static final int footer_compose = R.id.footer_compose;
        public static final int header_compose = R.id.header_compose;
    }

    public static final class Str {
        /**
         * Despite the holder's name this is a color resource from R.color, so it must be resolved
         * as a color, not as a string.
         */
        public static final int statusBarColor = R.color.statusBarColor;
    }

    /** The contacts screen's texts: the title the settings screen opens it with picks the text. */
    public static final class Res {
        /**
         * The alternate title is the delete_account string rather than a string from the contacts
         * group.
         */
        public static final int alternateContactsTitle = R.string.delete_account;
        public static final int alternateContactsText = R.string.contacts_delete_account_text;
        public static final int defaultContactsText = R.string.contacts_text;
        public static final int emailContactCardText = R.string.contacts_email;
        public static final int phoneContactCardText = R.string.contacts_phone;
    }

    public static final class ViewIds {
        public static final int statusTextView = R.id.statusTextView;
        public static final int statusComposeView = R.id.statusComposeView;
    }

    public static final class Ids {
        public static final int iconView = R.id.iconView;
        public static final int titleText = R.id.titleText;
        public static final int subtitleText = R.id.subtitleText;
        public static final int composeView = R.id.composeView;
        public static final int linearIcon = R.id.linearIcon;
        public static final int linearFooter = R.id.linearFooter;
        public static final int linearSubtitle = R.id.linearSubtitle;
        public static final int linearTitle = R.id.linearTitle;
        public static final int linearCompose = R.id.linearCompose;
    }

    public static final class Id {
        public static final int container = R.id.container;
        public static final int footer = R.id.footer;
        public static final int card_view = R.id.card_view;
        public static final int first_icon = R.id.first_icon;
        public static final int title_text = R.id.title_text;
        public static final int second_icon = R.id.second_icon;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int recycler_view = R.id.recycler_view;
        public static final int details_layout = R.id.details_layout;
        public static final int label_text = R.id.label_text;
    }
}
