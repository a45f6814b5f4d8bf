/*
 * Runs the settings screen: the XML rows for terms, help, account deletion, logout and preferences
 * each navigate or open a page, and a Compose switch turns biometric login on or off through a
 * Compose modal bottom sheet. A switch change goes to showBottomSheet; confirming it goes through
 * requestBiometricPermission when enabling, then setBiometricEnabled, and handleBiometricResult
 * saves the flag. Every cancel path calls an onDismiss callback that puts the switch back to its
 * earlier value. On creation, two policy lists load one after the other, and the loading indicator
 * is hidden only after the second one arrives. The sheet reads viewModel.policies.value[0], so
 * that list must already hold at least one entry before the sheet opens.
 */
package com.beltara.unicomer.unipay.home.settings.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import components.ExcludeFromCoverage
import app.ui.util.SnackbarHelper.openUrl
import com.beltara.unicomer.unipay.core.R as CoreR
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.core.models.onboarding.PolicyType
import com.beltara.unicomer.unipay.home.R
import common.BiometricAuthenticator
import analytics.ConfirmDialogFragment as ConfirmDialog
import common.RequestState
import components.FingerPrintBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsBinding
import dialog.DialogType
import dialog.ErrorDialog
import dialog.showMessage
import fingerprint.BiometricHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.beltara.unicomer.unipay.home.settings.view.BottomSheetContent
import navigation.adjustWindow
import navigation.navigate
import com.beltara.unicomer.unipay.home.settings.viewmodel.SettingsViewModel
import theme.appFontFamily
import theme.typography
import app.ui.base.BaseFragment
import app.ui.base.changeStatusBarColor
import app.ui.base.handleUnauthorized
import app.ui.base.hideActionBar
import app.ui.base.navigateDeepLink
import app.ui.base.navigateDeepLinkAndClear
import app.ui.base.setComposeContent
import app.ui.base.setTitle
import app.ui.base.setupBackPressed
import app.ui.base.setupToolbar
import app.ui.base.showActionBar
import app.ui.base.showBackButton
import viewmodel.BiometricViewModel
import kotlin.coroutines.resume

/**
 * Hilt generates Hilt_SettingsFragment as a subclass of BaseFragment, so injection only works
 * while this class extends that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {

    /**
     * By data binding naming, fragment_settings is the layout behind FragmentSettingsBinding.
     */
    override val layoutId: Int
        get() = R.layout.fragment_settings

    /**
     * The view model is scoped to this fragment, so it outlives view recreation, but the local
     * Compose states created in onViewCreated do not.
     */
    val viewModel: SettingsViewModel by viewModels()

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the switch state. It starts from the stored preference and is captured by the
        // switch and sheet callbacks, which set it back when a change is cancelled.
        val biometricStatus = mutableStateOf(viewModel.preferences.isBiometricEnabled())
        val policyList = mutableStateOf<List<PolicyData>>(emptyList())
        val biometricPolicyList = mutableStateOf<List<PolicyData>>(emptyList())
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        showBackButton()
        showToolbar()
        hideActionBar()
        setupToolbar()
        setupBackPressed()
        setTitle(getString(R.string.settings_title))
        changeStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.white))
        adjustWindow()
        viewModel.loadSettings()

        // ── Policies ─────────────────────────────────────────────────────────
        loadPolicies { policies ->
            policyList.value = policies
            // Loads the policies of the biometric bottom sheet before hiding the loading
            lifecycleScope.launch {
                // Turns the callback-based second load into a suspension point, so hideLoading
                // runs only after the biometric policies succeed. Error and Unauthorized never
                // resume it: Error hides the loading itself, and Unauthorized retries until a
                // Success resumes it.
                suspendCancellableCoroutine<List<PolicyData>> { continuation ->
                    loadPolicies("biometricBottomSheet") { policies ->
                        biometricPolicyList.value = policies
                        continuation.resume(policies)
                    }
                }
                // The first load's Success does not hide the loading, so the indicator stays up
                // across both requests.
                hideLoading()
            }
        }

        // When the view model asks for the sheet on entry, the switch is shown as on and the
        // enable sheet opens at once. Dismissing the sheet turns the switch back off.
        if (viewModel.showBiometricSheet.value == true) {
            biometricStatus.value = true
            showBottomSheet(true, viewModel.policies.value[0]) { biometricStatus.value = false }
        }

        // Hosts the switch in binding.biometricSettings. Turning it on without usable biometric
        // hardware restores the earlier value and shows a message; any other change opens the
        // sheet for the new state.
        setComposeContent({
            LoginWithBiometric(biometricStatus) { previous, checked ->
                if (checked && !BiometricHelper(requireContext()).isAvailable()) {
                    biometricStatus.value = previous
                    showMessage(getString(R.string.biometric_not_available))
                    return@LoginWithBiometric
                }
                showBottomSheet(checked, viewModel.policies.value[0]) { biometricStatus.value = previous }
            }
        }, binding.biometricSettings)

        // Shows the first terms-and-conditions entry of the general list. If the list has not
        // loaded yet or has no such entry, an empty PolicyData is passed instead.
        binding.termsRow.setOnClickListener {
            showPolicy(
                policyList.value.filter { it.type == PolicyType.TERMS_AND_CONDITIONS.value }.firstOrNull()
                    ?: PolicyData()
            )
        }

        // ── Help ──────────────────────────────────────────────────────────────
        binding.helpRow.setOnClickListener {
            // A null help URL is passed on as an empty string.
            openUrl(requireActivity(), viewModel.helpUrl.value.orEmpty())
        }

        // ── Delete account ────────────────────────────────────────────────────
        binding.deleteRow.setOnClickListener {
            // Credit-line accounts reach account deletion by deep link; other products open the
            // detail screen with R.string.delete_account as its argument.
            if (viewModel.productType == ProductType.CREDIT_LINE) {
                navigateDeepLink("android-app://com.beltara.unicomer.unipay.home.settings.delete_account")
            } else {
                navigate(SettingsFragmentDirections.actionSettingsToDetail(R.string.delete_account))
            }
        }

        // ── Logout ────────────────────────────────────────────────────────────
        binding.logoutRow.setOnClickListener {
            // The session is closed through the view model before the deep link to the login
            // screen runs.
            viewModel.logout()
            navigateDeepLinkAndClear("android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment")
        }

        // ── Preferences ───────────────────────────────────────────────────────
        if (viewModel.productType == ProductType.CREDIT_LINE) {
            // Credit-line accounts hide both preference rows. Other products show both, but only
            // settingRow gets a click listener.
            binding.settingRow.visibility = View.GONE
            binding.settingRow2.visibility = View.GONE
        } else {
            binding.settingRow.visibility = View.VISIBLE
            binding.settingRow2.visibility = View.VISIBLE
            binding.settingRow.setOnClickListener {
                navigate(SettingsFragmentDirections.actionSettingsToDetail(R.string.preferences))
            }
        }
    }

    /**
     * Routes each result the view model reports. A null title loads the general list and
     * "biometricBottomSheet" loads the sheet list. Success hands the data on without hiding the
     * loading, Error hides it and shows a dialog, and Unauthorized repeats the same call with the
     * same callback once handleUnauthorized lets it.
     */
    private fun loadPolicies(title: String? = null, onLoaded: (List<PolicyData>) -> Unit) {
        viewModel.loadPolicies(title) { result ->
            when (result) {
                is BiometricViewModel.PoliciesResult.Loading -> showLoading()
                is BiometricViewModel.PoliciesResult.Success -> onLoaded(result.data)
                is BiometricViewModel.PoliciesResult.Error -> {
                    hideLoading()
                    ConfirmDialog(result.message).show(childFragmentManager, "ConfirmDialog")
                }
                is BiometricViewModel.PoliciesResult.Unauthorized -> handleUnauthorized {
                    loadPolicies(title, onLoaded)
                }
            }
        }
    }

    private fun showPolicy(policy: PolicyData) {
        navigate(SettingsFragmentDirections.actionSettingsToPolicy(policy))
    }

    fun setBiometricEnabled(enable: Boolean) {
        // Each call observes a new request LiveData tied to the view lifecycle, and the retry
        // paths below call this again. A null phone is sent as an empty string.
        viewModel.enableBiometric(viewModel.phone ?: "", enable).observe(viewLifecycleOwner) { status ->
            handleBiometricResult(enable, status)
        }
    }

    /**
     * Maps each request state to UI. On success, enabling saves the flag and shows a toast.
     * Disabling also calls setBiometricFlag(false, 0) before its toast. Error offers a retry of
     * the same action, and Unauthorized retries after handleUnauthorized.
     */
    private fun handleBiometricResult(enable: Boolean, status: RequestState) {
        when (status) {
            is RequestState.Loading -> showLoading()
            is RequestState.Success -> {
                hideLoading()
                viewModel.setBiometricEnabled(enable)
                if (enable) {
                    Toast.makeText(requireContext(), getString(R.string.biometric_enabled), Toast.LENGTH_SHORT).show()
                } else {
                    viewModel.setBiometricFlag(false, 0)
                    Toast.makeText(requireContext(), getString(R.string.biometric_disabled), Toast.LENGTH_SHORT).show()
                }
            }
            is RequestState.Error -> {
                hideLoading()
                ErrorDialog(
                    type = DialogType.ERROR,
                    title = getString(R.string.error_title),
                    message = getString(R.string.error_message),
                    buttonText = getString(R.string.retry),
                    onButtonClick = { setBiometricEnabled(enable) },
                ).show(childFragmentManager, "ErrorDialog")
            }
            is RequestState.Unauthorized -> {
                hideLoading()
                handleUnauthorized { setBiometricEnabled(enable) }
            }
        }
    }

    // ── Bottom sheet ──────────────────────────────────────────────────────────

    fun showBottomSheet(
        enable: Boolean,
        policy: PolicyData,
        onDismiss: (() -> Unit)? = null,
    ) {
        // Marks biometric loading only when enabling. The enable-side dismissal resets it to
        // false.
        viewModel.setBiometricLoading(enable)
        val composeView = binding.bottomSheet
        hideActionBar()
        // Drops any earlier sheet composition before new content is set, so each call starts from
        // a fresh sheet.
        composeView.disposeComposition()
        composeView.visibility = View.VISIBLE
        // Ties disposal of the sheet content to the destruction of the view tree's lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MaterialTheme {
                // A new key on every composition restarts the sheet from its initial state
                key(System.currentTimeMillis()) {
                    // The disable sheet always uses fixed core strings. Confirming calls
                    // setBiometricEnabled(false) directly, without a biometric prompt. Cancelling
                    // hides the view and runs onDismiss.
                    if (!enable) {
                        ShowBottomSheetFingerPrint(
                            CoreR.drawable.ic_biometric_disable,
                            getString(CoreR.string.biometric_disable_title),
                            getString(CoreR.string.biometric_disable_description),
                            CoreR.string.biometric_disable_accept,
                            CoreR.string.biometric_disable_cancel,
                            {
                                composeView.visibility = View.GONE
                                onDismiss?.invoke()
                            },
                            { setBiometricEnabled(false) },
                        )
                    } else {
                        // The enable sheet prefers the policy's screenTitle and screenDescription
                        // and falls back to local strings when they are null. Confirming goes
                        // through the biometric prompt first.
                        ShowBottomSheetFingerPrint(
                            CoreR.drawable.ic_biometric_enable,
                            policy.screenTitle ?: getString(R.string.biometric_enable_title),
                            policy.screenDescription ?: getString(R.string.biometric_enable_description),
                            CoreR.string.biometric_enable_accept,
                            CoreR.string.biometric_enable_cancel,
                            {
                                composeView.visibility = View.GONE
                                viewModel.setBiometricLoading(false)
                                onDismiss?.invoke()
                            },
                            { requestBiometricPermission(onDismiss) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a successful authentication reaches setBiometricEnabled(true). The other two callbacks
     * revert through onDismiss, and the error callback first shows the error through
     * BiometricHelper.
     */
    fun requestBiometricPermission(onDismiss: (() -> Unit)? = null) {
        BiometricAuthenticator.authenticate(
            this,
            { setBiometricEnabled(true) },
            { onDismiss?.invoke() },
        ) { errorCode, errorString ->
            BiometricHelper(requireContext()).showError(this, errorCode, errorString)
            onDismiss?.invoke()
        }
    }

    // ── Composables ───────────────────────────────────────────────────────────

    @Composable
    fun LoginWithBiometric(
        biometricStatus: MutableState<Boolean>,
        actionButton: (Boolean, Boolean) -> Unit,
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 14.dp, bottom = 3.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_fingerprint),
                contentDescription = "Icon finger print",
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            Text(
                text = stringResource(id = CoreR.string.login_with_biometric),
                modifier = Modifier
                    .padding(start = 17.78.dp, top = 5.dp)
                    .align(Alignment.CenterVertically),
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                style = typography.body.copy(
                    color = colorResource(id = CoreR.color.text_primary),
                    letterSpacing = 0.sp,
                ),
            )
            // Reads the previous value before writing the new one. For example, switching off to
            // on calls actionButton(false, true), so a cancelled sheet can write false back.
            Switch(
                checked = biometricStatus.value,
                onCheckedChange = { checked ->
                    // Hands the previous and the new state to the caller
                    val previous = biometricStatus.value
                    biometricStatus.value = checked
                    actionButton(previous, checked)
                },
                modifier = Modifier.padding(start = 30.dp, top = 5.dp, end = 24.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(id = CoreR.color.primary),
                    checkedTrackColor = colorResource(id = CoreR.color.primary),
                    uncheckedThumbColor = colorResource(id = CoreR.color.white),
                    uncheckedTrackColor = colorResource(id = CoreR.color.switch_track),
                ),
            )
        }
    }

    @ExcludeFromCoverage
    @Preview(showBackground = true, widthDp = 360)
    @Composable
    fun PreviewLoginWithBiometric() {
        // The preview starts the switch checked and passes a no-op callback.
        val version = remember { mutableStateOf(true) }
        LoginWithBiometric(version, actionButton = { _, _ -> })
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    fun ShowBottomSheetFingerPrint(
        @DrawableRes titleResId: Int,
        titleResText: String,
        descriptionResId: String,
        @StringRes actionButtonRes: Int,
        @StringRes cancelResId: Int,
        stateBtn: () -> Unit,
        stateBtn2: () -> Unit,
    ) {
        // Starting Hidden lets the LaunchedEffect below animate the sheet up after the first
        // composition.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )
        val coroutineScope = rememberCoroutineScope()
        val isDismissing = remember { mutableStateOf(false) }
        // Runs once each time this composable enters composition, and with the changing key in
        // showBottomSheet that means once per new sheet.
        LaunchedEffect(Unit) {
            sheetState.show()
        }
        // Closing the sheet without confirming counts as a dismissal
        LaunchedEffect(sheetState) {
            // The first value collected is Hidden, before show() finishes, so without this flag
            // the sheet would count as dismissed at once. Hidden is ignored, Expanded sets shown,
            // and a later Hidden runs stateBtn unless confirmation set isDismissing.
            var shown = false
            snapshotFlow { sheetState.currentValue }.collect { value ->
                if (value != ModalBottomSheetValue.Hidden) {
                    shown = true
                } else if (shown && !isDismissing.value) {
                    stateBtn()
                    // Brings back the action bar that showBottomSheet hid.
                    showActionBar()
                }
            }
        }
        // The layout's own content is empty; only the sheet is drawn.
        ModalBottomSheetLayout(
            sheetContent = {
                FingerPrintBottomSheet(
                    BottomSheetContent(
                        titleResId,
                        titleResText,
                        descriptionResId,
                        actionButtonRes,
                        cancelResId,
                        {
                            // The cancel action hides the sheet first and then runs the dismissal
                            // callback.
                            coroutineScope.launch {
                                sheetState.hide()
                                stateBtn()
                            }
                        },
                        {
                            // Set before hiding, so the collector above sees it when Hidden
                            // arrives and does not treat confirmation as a dismissal.
                            isDismissing.value = true
                            coroutineScope.launch {
                                sheetState.hide()
                                stateBtn2()
                            }
                        },
                    ),
                    { showPolicy(viewModel.policies.value[0]) },
                )
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
        }
    }
}
