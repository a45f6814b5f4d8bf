package com.beltara.unicomer.unipay.home;

/**
 * The home module's R under the names its classes use (R keeps the file names of res/layout,
 * which cannot be camel case): each id is the R id of the layout, view or resource it names.
 */
public final class HomeIds {
    private HomeIds() {}

    public static final class Layout {
        /** The policy screen's layout (ShowPolicyFragment), bound by SettingsHeaderBinding. */
        public static final int settings_header = R.layout.fragment_show_policy;
        public static final int fragmentComposeContainer = R.layout.fragment_compose_container;
    }

    public static final class id {
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int title_text = R.id.title_text;
        public static final int header_icon = R.id.header_icon;
        public static final int header_divider = R.id.header_divider;
        public static final int footer_compose = R.id.footer_compose;
        public static final int header_compose = R.id.header_compose;
    }

    public static final class Str {
        public static final int statusBarColor = R.color.statusBarColor;
    }

    /** The contacts screen's texts: the title the settings screen opens it with picks the text. */
    public static final class Res {
        public static final int alternateContactsTitle = R.string.delete_account;
        public static final int alternateContactsText = R.string.contacts_delete_account_text;
        public static final int defaultContactsText = R.string.contacts_text;
        public static final int emailContactCardText = R.string.contacts_email;
        public static final int phoneContactCardText = R.string.contacts_phone;
    }
}
