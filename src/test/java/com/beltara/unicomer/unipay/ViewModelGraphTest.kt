/*
 * Makes sure every listed view model can be obtained from a freshly launched activity. A
 * ViewModelProvider built on the activity uses the activity's default factory, so each request
 * builds the view model with all of its injected dependencies. A binding that is missing or that
 * throws surfaces as an exception from the provider, which fails the test. The list is written out
 * by hand, so a new view model is only covered once it is added to it.
 */
package com.beltara.unicomer.unipay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.electronic_signature.ElectronicSignatureViewModel
import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel
import com.beltara.unicomer.signature.SignatureViewModel
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel
import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel
import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel
import com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel
import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel
import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel
import com.beltara.unicomer.unipay.home.login.viewmodel.ResetPinViewModel
import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel
import com.beltara.unicomer.unipay.home.settings.viewmodel.SettingsViewModel
import com.beltara.unicomer.unipay.home.transactions_history.viewmodel.TransactionsHistoryViewModel
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel
import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.IxsafenOnboardingViewModel
import com.beltara.unicomer.unipay.payment.assistance.AssistanceViewModel
import com.beltara.unicomer.unipay.payment.contract.PurchaseContractViewModel
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartViewModel
import com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract.BarcodeProductWarrantyContractViewModel
import com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList.InstallmentsToPayListViewModel
import com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay.PaymentWebViewViewModel
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel
import com.beltara.unicomer.unipay.welcome.WelcomeViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every @HiltViewModel in the build is created by the started activity's Hilt view-model factory,
 * i.e. from the app's singleton graph with its repositories, data sources and use cases.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelGraphTest {

    /**
     * One test covers the whole list; the first failing type stops it, and later types go
     * unchecked.
     */
    @Test
    fun hiltBuildsEveryViewModelFromTheAppGraph() {
        // The country is stored before launch, as in the other launches, so the activity starts
        // along the same path.
        AppLauncher.storeCountry("SV")
        // The provider is scoped to the activity, so each type below is created once and then
        // cached for that activity's lifetime.
        val provider = ViewModelProvider(AppLauncher.launch())
        // The types span many feature modules, so an injection graph problem in any one of them
        // shows up here rather than at runtime on the screen that needs it.
        val types: List<Class<out ViewModel>> = listOf(
            NavigationActivityViewModel::class.java,
            LansaZaScreenViewModel::class.java,
            WelcomeViewModel::class.java,
            ElectronicSignatureDocumentsViewModel::class.java,
            SignatureViewModel::class.java,
            HomeCreditStatusViewModel::class.java,
            HomeScreenViewModel::class.java,
            HomeStatusReapplicationViewModel::class.java,
            ActivateCardSuccessViewModel::class.java,
            ActivateCardViewModel::class.java,
            ResetOtpViewModel::class.java,
            ResetPinViewModel::class.java,
            DeleteAccountViewModel::class.java,
            CarouselViewModel::class.java,
            ChooseIxsafenDocumentViewModel::class.java,
            CreateAccessPinViewModel::class.java,
            IxsafenOnboardingViewModel::class.java,
            CartViewModel::class.java,
            BarcodeProductWarrantyContractViewModel::class.java,
            InstallmentsToPayListViewModel::class.java,
            ElectronicSignatureViewModel::class.java,
            HomeCreditCardViewModel::class.java,
            SettingsViewModel::class.java,
            TransactionsHistoryViewModel::class.java,
            AssistanceViewModel::class.java,
            PurchaseContractViewModel::class.java,
            PaymentWebViewViewModel::class.java,
            PaymentVoucherViewModel::class.java
        )
        // provider[type] creates the view model on first access, and creation failures propagate
        // as exceptions. The isInstance check and the type name as the message identify which
        // class broke when the returned object has the wrong type.
        for (type in types) {
            assertTrue(type.name, type.isInstance(provider[type]))
        }
    }
}
