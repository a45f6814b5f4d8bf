/*
 * Turns a layout id and its inflated root view into the matching ViewDataBinding, and turns root
 * tags back into layout ids. getDataBinder first offers the layout to three side tables (identity,
 * installment and Scan & Go), each of which binds only the ids it holds. Every other layout goes
 * through LAYOUT_IDS, which turns the R layout id into a small constant, and then a switch that
 * checks the root tag before building the binding class. getLayoutId searches LayoutTagMap and the
 * same side tables in turn, and collectDependencies adds the base adapters mapper as the only
 * dependency.
 */
package com.beltara.unicomer.unipay.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.binding.FloatMenuBinding;
import app.home.binding.HeaderContentView;
import app.home.binding.HomeScreenBindingImpl;
import app.home.binding.LottieComposeBindingImpl;
import app.home.binding.SummaryCardBindingImpl;
import app.home.binding.LoadingGuidelineBindingImpl;
import app.home.binding.LoginOneBindingImpl;
import app.home.binding.ResetOtpBindingImpl;
import app.home.binding.ResetPinBindingImpl;
import app.home.binding.ResetPinDialogBindingImpl;
import app.binding2.CreateUserBindingImpl;
import app.binding2.FragmentOtpCodeBinding;
import app.binding2.CreateAccessPinBindingImpl;
import app.ui.binding.ComposeContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the home module's layouts: home_float_menu, the menu that activity_navigation
 * includes; the login screens fragment_login_email, fragment_verify_email and fragment_update_pin
 * (compose_container hosts), fragment_login_one (the PIN login) and the reset-PIN layouts
 * fragment_reset_otp_fullscreen, fragment_reset_pin and reset_pin_dialog; and, while the
 * onboarding module's mapper is not in the build, its fragment_create_user, fragment_otp_code and
 * fragment_create_access_pin.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the case keys for the switch in getDataBinder. Each must be unique and above zero,
   * because LAYOUT_IDS.get returns 0 for an unknown layout and zero is read as not mapped.
   */
  public static final int LAYOUT_HOMEFLOATMENU = 1;

  public static final int LAYOUT_FRAGMENTLOGINEMAIL = 2;

  public static final int LAYOUT_FRAGMENTLOGINONE = 3;

  public static final int LAYOUT_FRAGMENTCREATEUSER = 4;

  public static final int LAYOUT_FRAGMENTRESETOTPFULLSCREEN = 5;

  public static final int LAYOUT_FRAGMENTRESETPIN = 6;

  public static final int LAYOUT_RESETPINDIALOG = 7;

  public static final int LAYOUT_FRAGMENTVERIFYEMAIL = 8;

  public static final int LAYOUT_FRAGMENTUPDATEPIN = 9;

  public static final int LAYOUT_FRAGMENTOTPCODE = 10;

  public static final int LAYOUT_FRAGMENTCREATEACCESSPIN = 11;

  // Home screens
  public static final int LAYOUT_HOMEHEADERVIEW = 12;

  public static final int LAYOUT_FRAGMENTHOMEPREQUALIFICATIONREJECTED = 13;

  // Card, settings and history screens (numbered from 101, apart from the home screens).
  public static final int LAYOUT_HOMECREDITCARD = 14;

  public static final int LAYOUT_H0 = 15;

  public static final int LAYOUT_FRAGMENTACTIVATECARDSUCCESS = 16;

  public static final int LAYOUT_TRANSACTIONSHISTORY = 17;

  public static final int LAYOUT_FRAGMENTCOMPOSECONTAINER = 18;

  public static final int LAYOUT_FRAGMENTHOMESCREEN = 19;

  public static final int LAYOUT_FRAGMENTHOMECREDITAPPLICATIONREVIEW = 20;

  public static final int LAYOUT_FRAGMENTHOMECREDITSTATUS = 21;

  public static final int LAYOUT_FRAGMENTHOMESTATUSREJECTED = 22;

  public static final int LAYOUT_DIALOGCREDITAPPROVED = 23;

  // Settings and policy screens.
  public static final int LAYOUT_FRAGMENTSETTINGS = 24;

  public static final int LAYOUT_FRAGMENTSHOWPOLICY = 25;

  public static final int LAYOUT_FRAGMENTINSTALLMENTSTOPAYLIST = 26;

  public static final int LAYOUT_FRAGMENTPAYMENTOPTIONS = 27;

  public static final int LAYOUT_PAYMENTWEBVIEW = 28;

  public static final int LAYOUT_PAYMENTVOUCHER = 29;

  public static final int LAYOUT_FRAGMENTREQUESTTOPAYPENDINGLIST = 30;

  // Credit-line home and the icon-text binding of the purchase detail dialog
  public static final int LAYOUT_FRAGMENTHOMECREDITLINE = 31;

  public static final int LAYOUT_PENDINGPAYMENTSCOUNTEMMA = 32;

  public static final int LAYOUT_PENDINGPAYMENTSCOUNTVIEW = 33;

  public static final int LAYOUT_HOMESTATUSAPPROVEDAMOUNTAPPROVED = 34;

  public static final int LAYOUT_HOMESTATUSAPPROVEDINSTALLMENTSTOPAY = 35;

  public static final int LAYOUT_INSTALLMENTDETAIL = 36;

  public static final int LAYOUT_COMPOSEICONTEXT = 37;

  public static final int LAYOUT_HOMESTATUSPROCESSING = 38;

  public static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORYCREDITCARD = 39;
  /**
   * The constants run from 1 to 40 without gaps, matching the 40 entries put into LAYOUT_IDS and
   * LAYOUTS_BY_TAG. A new layout takes 41 and needs an entry in both maps as well as a switch
   * case.
   */
  public static final int LAYOUT_FRAGMENTBIOMETRICPOLICIES = 40;

  /**
   * Keys are R.layout ids and values are the constants above; 40 is only the starting capacity,
   * and the array grows past it.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(40);

  static {
    // The order of these puts doesn't matter, since each key is looked up directly, and the
    // grouping here doesn't follow the numbering of the constants.
    LAYOUT_IDS.put(R.layout.home_float_menu, LAYOUT_HOMEFLOATMENU);
    LAYOUT_IDS.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    LAYOUT_IDS.put(R.layout.fragment_login_one, LAYOUT_FRAGMENTLOGINONE);
    LAYOUT_IDS.put(R.layout.fragment_create_user, LAYOUT_FRAGMENTCREATEUSER);
    LAYOUT_IDS.put(R.layout.fragment_reset_otp_fullscreen, LAYOUT_FRAGMENTRESETOTPFULLSCREEN);
    LAYOUT_IDS.put(R.layout.fragment_reset_pin, LAYOUT_FRAGMENTRESETPIN);
    LAYOUT_IDS.put(R.layout.reset_pin_dialog, LAYOUT_RESETPINDIALOG);
    LAYOUT_IDS.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    LAYOUT_IDS.put(R.layout.fragment_update_pin, LAYOUT_FRAGMENTUPDATEPIN);
    LAYOUT_IDS.put(R.layout.fragment_otp_code, LAYOUT_FRAGMENTOTPCODE);
    LAYOUT_IDS.put(R.layout.fragment_create_access_pin, LAYOUT_FRAGMENTCREATEACCESSPIN);
    // Home screens
    LAYOUT_IDS.put(R.layout.home_header_view, LAYOUT_HOMEHEADERVIEW);
    LAYOUT_IDS.put(R.layout.fragment_home_prequalification_rejected, LAYOUT_FRAGMENTHOMEPREQUALIFICATIONREJECTED);
    LAYOUT_IDS.put(R.layout.fragment_home_screen, LAYOUT_FRAGMENTHOMESCREEN);
    LAYOUT_IDS.put(R.layout.fragment_home_credit_application_review, LAYOUT_FRAGMENTHOMECREDITAPPLICATIONREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_home_credit_status, LAYOUT_FRAGMENTHOMECREDITSTATUS);
    LAYOUT_IDS.put(R.layout.fragment_home_status_rejected, LAYOUT_FRAGMENTHOMESTATUSREJECTED);
    LAYOUT_IDS.put(R.layout.dialog_credit_approved, LAYOUT_DIALOGCREDITAPPROVED);
    LAYOUT_IDS.put(R.layout.fragment_home_credit_line, LAYOUT_FRAGMENTHOMECREDITLINE);
    LAYOUT_IDS.put(R.layout.pending_payments_count_emma, LAYOUT_PENDINGPAYMENTSCOUNTEMMA);
    LAYOUT_IDS.put(R.layout.pending_payments_count_view, LAYOUT_PENDINGPAYMENTSCOUNTVIEW);
    LAYOUT_IDS.put(R.layout.home_status_approved_amount_approved, LAYOUT_HOMESTATUSAPPROVEDAMOUNTAPPROVED);
    LAYOUT_IDS.put(R.layout.home_status_approved_installments_to_pay, LAYOUT_HOMESTATUSAPPROVEDINSTALLMENTSTOPAY);
    LAYOUT_IDS.put(R.layout.installment_detail, LAYOUT_INSTALLMENTDETAIL);
    LAYOUT_IDS.put(R.layout.compose_icon_text, LAYOUT_COMPOSEICONTEXT);
    LAYOUT_IDS.put(R.layout.home_status_processing, LAYOUT_HOMESTATUSPROCESSING);
    LAYOUT_IDS.put(R.layout.fragment_transactions_history_credit_card, LAYOUT_FRAGMENTTRANSACTIONSHISTORYCREDITCARD);
    // Card, settings and history screens.
    LAYOUT_IDS.put(R.layout.home_credit_card, LAYOUT_HOMECREDITCARD);
    LAYOUT_IDS.put(R.layout.h0, LAYOUT_H0);
    LAYOUT_IDS.put(R.layout.fragment_activate_card_success, LAYOUT_FRAGMENTACTIVATECARDSUCCESS);
    LAYOUT_IDS.put(R.layout.transactions_history, LAYOUT_TRANSACTIONSHISTORY);
    LAYOUT_IDS.put(R.layout.fragment_compose_container, LAYOUT_FRAGMENTCOMPOSECONTAINER);
    LAYOUT_IDS.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    LAYOUT_IDS.put(R.layout.fragment_show_policy, LAYOUT_FRAGMENTSHOWPOLICY);
    // Payment screens.
    LAYOUT_IDS.put(R.layout.fragment_installments_to_pay_list, LAYOUT_FRAGMENTINSTALLMENTSTOPAYLIST);
    LAYOUT_IDS.put(R.layout.fragment_payment_options, LAYOUT_FRAGMENTPAYMENTOPTIONS);
    LAYOUT_IDS.put(R.layout.payment_web_view, LAYOUT_PAYMENTWEBVIEW);
    LAYOUT_IDS.put(R.layout.payment_voucher, LAYOUT_PAYMENTVOUCHER);
    LAYOUT_IDS.put(R.layout.fragment_request_to_pay_pending_list, LAYOUT_FRAGMENTREQUESTTOPAYPENDINGLIST);
    LAYOUT_IDS.put(R.layout.fragment_biometric_policies, LAYOUT_FRAGMENTBIOMETRICPOLICIES);
  }

  /** Identity verification's screens: compose_container hosts, by layout id and root tag. */
  public static class IdentityLayouts {
    /**
     * Maps each identity root tag, in the layout/<name>_0 form, to its R layout id; bind tests
     * ownership against the values, and getLayoutId reads the keys.
     */
    public static final HashMap<String, Integer> BY_TAG = new HashMap<String, Integer>();
    static {
      BY_TAG.put("layout/fragment_ixsafen_onboarding_0", R.layout.fragment_ixsafen_onboarding);
      BY_TAG.put("layout/error_message_fragment_0", R.layout.error_message_fragment);
      BY_TAG.put("layout/fragment_review_document_0", R.layout.fragment_review_document);
      BY_TAG.put("layout/fragment_choose_ixsafen_document_0", R.layout.fragment_choose_ixsafen_document);
    }

    /**
     * Returns null for any layout that isn't in BY_TAG, so getDataBinder can try the next table.
     * For a layout it holds, the root tag must map back to that same id, otherwise it throws
     * instead of falling through.
     */
    static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (!BY_TAG.containsValue(layoutId)) return null;
      // A null tag and a tag naming another layout both fail. For example, layoutId
      // fragment_review_document with the tag layout/error_message_fragment_0 maps to a different
      // id, so this throws.
      if (tag == null || !Integer.valueOf(layoutId).equals(BY_TAG.get(tag))) {
        throw new IllegalArgumentException("The tag for this identity layout is invalid. Received: " + tag);
      }
      // All four identity layouts share this one compose container binding.
      return new ComposeContainerBindingImpl(component, view);
    }
  }

  /** Scan & Go's and the merchant QR's screens: compose_container hosts, by layout id and root tag. */
  public static class ScanAndGoLayouts {
    /**
     * Has the same shape as IdentityLayouts.BY_TAG, for the five Scan & Go and merchant QR roots.
     */
    public static final HashMap<String, Integer> BY_TAG = new HashMap<String, Integer>();
    static {
      BY_TAG.put("layout/fragment_scan_to_pay_0", R.layout.fragment_scan_to_pay);
      BY_TAG.put("layout/fragment_scan_barcode_product_0", R.layout.fragment_scan_barcode_product);
      BY_TAG.put("layout/fragment_cart_0", R.layout.fragment_cart);
      BY_TAG.put("layout/fragment_barcode_product_warranty_contract_0", R.layout.fragment_barcode_product_warranty_contract);
      BY_TAG.put("layout/fragment_qr_purchase_0", R.layout.fragment_qr_purchase);
    }

    static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
      // Unlike IdentityLayouts.bind there is no separate null check here: a null tag finds no
      // entry in BY_TAG, so equals fails and this throws too.
      if (!BY_TAG.containsValue(layoutId)) return null;
      if (!Integer.valueOf(layoutId).equals(BY_TAG.get(view.getTag()))) {
        throw new IllegalArgumentException("The tag for this Scan & Go layout is invalid. Received: " + view.getTag());
      }
      // Every layout in this table also shares ComposeContainerBindingImpl.
      return new ComposeContainerBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is looked up before the side tables are tried, but it is used only if all three return
    // null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Order matters here: a layout id held by a side table is bound there and never reaches the
    // switch, and a side table that throws ends the search.
    ViewDataBinding identity = IdentityLayouts.bind(component, view, layoutId);
    if (identity != null) return identity;
    // A non-null result from InstallmentLayouts is returned as it is; null passes the view on to
    // the Scan & Go table.
    ViewDataBinding purchase = app.payment.installments.InstallmentLayouts.bind(component, view, layoutId);
    if (purchase != null) return purchase;
    ViewDataBinding scanAndGo = ScanAndGoLayouts.bind(component, view, layoutId);
    if (scanAndGo != null) return scanAndGo;
    // A positive constant means the layout is one of the 40 in LAYOUT_IDS; anything else skips
    // straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped root must carry its data binding tag, so a view inflated without one stops
      // here before reaching any case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag exactly with layout/<name>_0 for its own layout and returns
      // that layout's binding class. A tag naming any other layout throws, with the tag received
      // in the message.
      switch(localizedLayoutId) {
        // For example, a view inflated from home_float_menu gives constant 1; its tag
        // layout/home_float_menu_0 matches, and a FloatMenuBinding is built over the view.
        case  LAYOUT_HOMEFLOATMENU: {
          if ("layout/home_float_menu_0".equals(tag)) {
            return new FloatMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_float_menu is invalid. Received: " + tag);
        }
        // The binding class follows the case, not the layout name: fragment_login_email is bound
        // with the shared compose container binding.
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        // For example, constant 3 with the tag layout/fragment_login_one_0 builds a
        // LoginOneBindingImpl. The same view tagged layout/fragment_login_email_0 would throw,
        // since each case accepts only its own tag.
        case  LAYOUT_FRAGMENTLOGINONE: {
          if ("layout/fragment_login_one_0".equals(tag)) {
            return new LoginOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_one is invalid. Received: " + tag);
        }
        // The create user, OTP code and access PIN layouts are bound here with the app.binding2
        // classes imported above.
        case  LAYOUT_FRAGMENTCREATEUSER: {
          if ("layout/fragment_create_user_0".equals(tag)) {
            return new CreateUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
        }
        // Each of the three reset PIN layouts gets its own binding class: ResetOtpBindingImpl,
        // ResetPinBindingImpl and ResetPinDialogBindingImpl.
        case  LAYOUT_FRAGMENTRESETOTPFULLSCREEN: {
          if ("layout/fragment_reset_otp_fullscreen_0".equals(tag)) {
            return new ResetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_otp_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPIN: {
          if ("layout/fragment_reset_pin_0".equals(tag)) {
            return new ResetPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPINDIALOG: {
          if ("layout/reset_pin_dialog_0".equals(tag)) {
            return new ResetPinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_pin_dialog is invalid. Received: " + tag);
        }
        // The e-mail verification and the wallet user's new PIN: compose_container hosts.
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPIN: {
          if ("layout/fragment_update_pin_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPCODE: {
          if ("layout/fragment_otp_code_0".equals(tag)) {
            return new FragmentOtpCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCESSPIN: {
          if ("layout/fragment_create_access_pin_0".equals(tag)) {
            return new CreateAccessPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_access_pin is invalid. Received: " + tag);
        }
        // Home screens
        case  LAYOUT_HOMEHEADERVIEW: {
          if ("layout/home_header_view_0".equals(tag)) {
            return new HeaderContentView(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_view is invalid. Received: " + tag);
        }
        // This case and LAYOUT_HOMESTATUSPROCESSING both build LoadingGuidelineBindingImpl, so a
        // change to that binding class reaches both layouts.
        case  LAYOUT_FRAGMENTHOMEPREQUALIFICATIONREJECTED: {
          if ("layout/fragment_home_prequalification_rejected_0".equals(tag)) {
            return new LoadingGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_prequalification_rejected is invalid. Received: " + tag);
        }
        // Card, settings and history screens.
        case  LAYOUT_HOMECREDITCARD: {
          // Some binding classes come from the databinding package and are named in full here, so
          // no import line covers them.
          if ("layout/home_credit_card_0".equals(tag)) {
            return new databinding.HomeCreditCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_H0: {
          if ("layout/h0_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h0 is invalid. Received: " + tag);
        }
        // The compose container layouts each keep their own case and tag even though they build
        // the same class, because the tag check is what ties the view to its layout.
        case  LAYOUT_FRAGMENTACTIVATECARDSUCCESS: {
          if ("layout/fragment_activate_card_success_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activate_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSHISTORY: {
          if ("layout/transactions_history_0".equals(tag)) {
            return new databinding.TransactionsHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSECONTAINER: {
          if ("layout/fragment_compose_container_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compose_container is invalid. Received: " + tag);
        }
        // fragment_home_screen has constant 19, yet its put sits among the home screens; a switch
        // matches by value, so the order of cases and puts has no effect.
        case  LAYOUT_FRAGMENTHOMESCREEN: {
          if ("layout/fragment_home_screen_0".equals(tag)) {
            return new HomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECREDITAPPLICATIONREVIEW: {
          if ("layout/fragment_home_credit_application_review_0".equals(tag)) {
            return new SummaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_credit_application_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECREDITSTATUS: {
          if ("layout/fragment_home_credit_status_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_credit_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESTATUSREJECTED: {
          if ("layout/fragment_home_status_rejected_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_status_rejected is invalid. Received: " + tag);
        }
        // This layout is bound with LottieComposeBindingImpl, not with the compose container, so a
        // change to the layout's root views means a change to this case too.
        case  LAYOUT_DIALOGCREDITAPPROVED: {
          if ("layout/dialog_credit_approved_0".equals(tag)) {
            return new LottieComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_credit_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new databinding.FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPOLICY: {
          if ("layout/fragment_show_policy_0".equals(tag)) {
            return new app.home.binding.SettingsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_policy is invalid. Received: " + tag);
        }
        // The installments list, the payment options and the request-to-pay pending list all use
        // the compose container binding; only the web view and the voucher have classes of their
        // own.
        case  LAYOUT_FRAGMENTINSTALLMENTSTOPAYLIST: {
          if ("layout/fragment_installments_to_pay_list_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installments_to_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTOPTIONS: {
          if ("layout/fragment_payment_options_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_options is invalid. Received: " + tag);
        }
        // The payment web view and voucher bindings come from app.payment.binding and are named in
        // full inline.
        case  LAYOUT_PAYMENTWEBVIEW: {
          if ("layout/payment_web_view_0".equals(tag)) {
            return new app.payment.binding.PaymentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTVOUCHER: {
          if ("layout/payment_voucher_0".equals(tag)) {
            return new app.payment.binding.PaymentVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTTOPAYPENDINGLIST: {
          if ("layout/fragment_request_to_pay_pending_list_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_to_pay_pending_list is invalid. Received: " + tag);
        }
        // This case follows the payment cases although its constant, 31, belongs to the
        // credit-line group; its position in the switch has no effect.
        case  LAYOUT_FRAGMENTHOMECREDITLINE: {
          if ("layout/fragment_home_credit_line_0".equals(tag)) {
            return new app.home.binding.HomeStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_credit_line is invalid. Received: " + tag);
        }
        // The two pending payment count layouts build different classes: the emma variant a
        // ComposeImageTextBindingImpl and the view variant an ImageTextBindingImpl.
        case  LAYOUT_PENDINGPAYMENTSCOUNTEMMA: {
          if ("layout/pending_payments_count_emma_0".equals(tag)) {
            return new app.home.binding.ComposeImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_payments_count_emma is invalid. Received: " + tag);
        }
        case  LAYOUT_PENDINGPAYMENTSCOUNTVIEW: {
          if ("layout/pending_payments_count_view_0".equals(tag)) {
            return new app.home.binding.ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_payments_count_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTATUSAPPROVEDAMOUNTAPPROVED: {
          if ("layout/home_status_approved_amount_approved_0".equals(tag)) {
            return new app.home.binding.PendingEmmaCountViewModel(component, view);
          }
          throw new IllegalArgumentException("The tag for home_status_approved_amount_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTATUSAPPROVEDINSTALLMENTSTOPAY: {
          if ("layout/home_status_approved_installments_to_pay_0".equals(tag)) {
            return new app.home.binding.RecyclerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_status_approved_installments_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLMENTDETAIL: {
          if ("layout/installment_detail_0".equals(tag)) {
            return new app.home.binding.InstallmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOSEICONTEXT: {
          if ("layout/compose_icon_text_0".equals(tag)) {
            return new app.home.binding.LinearIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compose_icon_text is invalid. Received: " + tag);
        }
        // Shares LoadingGuidelineBindingImpl with the prequalification rejected case.
        case  LAYOUT_HOMESTATUSPROCESSING: {
          if ("layout/home_status_processing_0".equals(tag)) {
            return new LoadingGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_status_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORYCREDITCARD: {
          if ("layout/fragment_transactions_history_credit_card_0".equals(tag)) {
            return new ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history_credit_card is invalid. Received: " + tag);
        }
        // Every constant put into LAYOUT_IDS has a case; a new constant without one would leave
        // the switch and return null.
        case  LAYOUT_FRAGMENTBIOMETRICPOLICIES: {
          if ("layout/fragment_biometric_policies_0".equals(tag)) {
            return new databinding.BiometricPoliciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_policies is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * This overload is for layouts with several root views. For a mapped layout it only insists that
   * the first root carries a tag, and it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // LAYOUT_IDS.get yields 0 for layouts outside this table, which skip the tag check and also
    // give null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message as the single-view path, so a missing tag fails the same way for
        // one root or several.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that no table holds.
    if (tag == null) {
      return 0;
    }
    // The main table is searched first, then the identity, installment and Scan & Go tables, and
    // the first hit wins. For example, layout/fragment_cart_0 misses the main and identity tables;
    // if the installment table lacks it too, it resolves through ScanAndGoLayouts to
    // R.layout.fragment_cart.
    Integer tmpVal = LayoutTagMap.LAYOUTS_BY_TAG.get(tag);
    if (tmpVal == null) tmpVal = IdentityLayouts.BY_TAG.get(tag);
    if (tmpVal == null) tmpVal = app.payment.installments.InstallmentLayouts.BY_TAG.get(tag);
    if (tmpVal == null) tmpVal = ScanAndGoLayouts.BY_TAG.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 rather than
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The reverse direction of the switch: each root tag of the 40 layouts mapped to its R layout
   * id. Each key must equal the string its case compares.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> LAYOUTS_BY_TAG = new HashMap<String, Integer>(40);
    static {
      // A typo in one of these keys makes getLayoutId return 0 for that layout, while binding by
      // layout id still works.
      LAYOUTS_BY_TAG.put("layout/home_float_menu_0", R.layout.home_float_menu);
      LAYOUTS_BY_TAG.put("layout/fragment_login_email_0", R.layout.fragment_login_email);
      LAYOUTS_BY_TAG.put("layout/fragment_login_one_0", R.layout.fragment_login_one);
      LAYOUTS_BY_TAG.put("layout/fragment_create_user_0", R.layout.fragment_create_user);
      LAYOUTS_BY_TAG.put("layout/fragment_reset_otp_fullscreen_0", R.layout.fragment_reset_otp_fullscreen);
      LAYOUTS_BY_TAG.put("layout/fragment_reset_pin_0", R.layout.fragment_reset_pin);
      LAYOUTS_BY_TAG.put("layout/reset_pin_dialog_0", R.layout.reset_pin_dialog);
      LAYOUTS_BY_TAG.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      LAYOUTS_BY_TAG.put("layout/fragment_update_pin_0", R.layout.fragment_update_pin);
      LAYOUTS_BY_TAG.put("layout/fragment_otp_code_0", R.layout.fragment_otp_code);
      LAYOUTS_BY_TAG.put("layout/fragment_create_access_pin_0", R.layout.fragment_create_access_pin);
      // Home screens
      LAYOUTS_BY_TAG.put("layout/home_header_view_0", R.layout.home_header_view);
      LAYOUTS_BY_TAG.put("layout/fragment_home_prequalification_rejected_0", R.layout.fragment_home_prequalification_rejected);
      // Card, settings and history screens.
      LAYOUTS_BY_TAG.put("layout/home_credit_card_0", R.layout.home_credit_card);
      LAYOUTS_BY_TAG.put("layout/h0_0", R.layout.h0);
      LAYOUTS_BY_TAG.put("layout/fragment_activate_card_success_0", R.layout.fragment_activate_card_success);
      LAYOUTS_BY_TAG.put("layout/transactions_history_0", R.layout.transactions_history);
      LAYOUTS_BY_TAG.put("layout/fragment_compose_container_0", R.layout.fragment_compose_container);
      LAYOUTS_BY_TAG.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
      LAYOUTS_BY_TAG.put("layout/fragment_home_credit_application_review_0", R.layout.fragment_home_credit_application_review);
      LAYOUTS_BY_TAG.put("layout/fragment_home_credit_status_0", R.layout.fragment_home_credit_status);
      LAYOUTS_BY_TAG.put("layout/fragment_home_status_rejected_0", R.layout.fragment_home_status_rejected);
      LAYOUTS_BY_TAG.put("layout/dialog_credit_approved_0", R.layout.dialog_credit_approved);
      LAYOUTS_BY_TAG.put("layout/fragment_settings_0", R.layout.fragment_settings);
      LAYOUTS_BY_TAG.put("layout/fragment_show_policy_0", R.layout.fragment_show_policy);
      LAYOUTS_BY_TAG.put("layout/fragment_installments_to_pay_list_0", R.layout.fragment_installments_to_pay_list);
      LAYOUTS_BY_TAG.put("layout/fragment_payment_options_0", R.layout.fragment_payment_options);
      LAYOUTS_BY_TAG.put("layout/payment_web_view_0", R.layout.payment_web_view);
      LAYOUTS_BY_TAG.put("layout/payment_voucher_0", R.layout.payment_voucher);
      LAYOUTS_BY_TAG.put("layout/fragment_request_to_pay_pending_list_0", R.layout.fragment_request_to_pay_pending_list);
      LAYOUTS_BY_TAG.put("layout/fragment_home_credit_line_0", R.layout.fragment_home_credit_line);
      LAYOUTS_BY_TAG.put("layout/pending_payments_count_emma_0", R.layout.pending_payments_count_emma);
      LAYOUTS_BY_TAG.put("layout/pending_payments_count_view_0", R.layout.pending_payments_count_view);
      LAYOUTS_BY_TAG.put("layout/home_status_approved_amount_approved_0", R.layout.home_status_approved_amount_approved);
      LAYOUTS_BY_TAG.put("layout/home_status_approved_installments_to_pay_0", R.layout.home_status_approved_installments_to_pay);
      LAYOUTS_BY_TAG.put("layout/installment_detail_0", R.layout.installment_detail);
      LAYOUTS_BY_TAG.put("layout/compose_icon_text_0", R.layout.compose_icon_text);
      LAYOUTS_BY_TAG.put("layout/home_status_processing_0", R.layout.home_status_processing);
      LAYOUTS_BY_TAG.put("layout/fragment_transactions_history_credit_card_0", R.layout.fragment_transactions_history_credit_card);
      LAYOUTS_BY_TAG.put("layout/fragment_biometric_policies_0", R.layout.fragment_biometric_policies);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; SparseArray.get returns null for any other id.
    return DataBindingNames.NAMES_BY_ID.get(localId);
  }

  public static class DataBindingNames {
    public static final SparseArray<String> NAMES_BY_ID = new SparseArray<String>(1);
    static {
      // In data binding, _all under id 0 is the name for a change to every bound property.
      NAMES_BY_ID.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding only the base adapters mapper from the data binding
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
