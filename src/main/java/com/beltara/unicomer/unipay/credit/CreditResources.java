/*
 * Gives the credit module's R ids fixed aliases as static final ints. The private constructor
 * keeps the class a pure namespace that is never instantiated.
 */
package com.beltara.unicomer.unipay.credit;

/**
 * The credit module's R under the names its bindings and directions use: layouts by binding role
 * (the pairs of this module's DataBinderMapperImpl), ids by their own names.
 */
public final class CreditResources {
  private CreditResources() {}

  public static final class LayoutIds {
    /**
     * The alias names don't follow the layout names: creditList is
     * fragment_dialog_confirm_calculated_data, composeContent and composeHeader are the two
     * electronic-signature layouts, and frameContainer is fragment_ixsafen_start. Check the
     * right-hand side before changing one.
     */
    public static final int creditStatusStepper = R.layout.fragment_credit_status;
    public static final int creditList = R.layout.fragment_dialog_confirm_calculated_data;
    public static final int composeContent = R.layout.fragment_electronic_signature;
    public static final int composeHeader = R.layout.fragment_electronic_signature_documents;
    public static final int frameContainer = R.layout.fragment_ixsafen_start;
  }

  public static final class ViewIds {
    /**
     * Unlike the layout aliases, the view ids keep their R names as they are, including the
     * snake_case action_credit_status next to the camelCase ids.
     */
    public static final int action_credit_status = R.id.action_credit_status;
    public static final int actionNavigateToElectronicSignatureDocuments = R.id.actionNavigateToElectronicSignatureDocuments;
    public static final int electronicSignatureDocumentsId = R.id.electronicSignatureDocumentsId;
    public static final int footerLayout = R.id.footerLayout;
    public static final int contentLayout = R.id.contentLayout;
    public static final int arrowImage = R.id.arrowImage;
    public static final int titleText = R.id.titleText;
    public static final int stepperComposeView = R.id.stepperComposeView;
    public static final int composeContentView = R.id.composeContentView;
    public static final int composeHeaderView = R.id.composeHeaderView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int emptyText = R.id.emptyText;
    public static final int headerCompose = R.id.headerCompose;
    public static final int footerCompose = R.id.footerCompose;
  }
}
