/*
 * Hosts a web view that loads the capture bridge page with a startup script and a JavaScript
 * listener attached. newInstance packs the module name and dark mode flag into the arguments.
 * onAttach injects the view model provider, which the lazy viewModels factory later calls.
 * onViewCreated reads the arguments, asks the view model for the script, URL and interface name,
 * and wires them into the web view. Injection has to happen before viewModel is first read, and
 * that first read is in onViewCreated.
 */
package com.ixsafen.android.sdk.capture.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.core.config.FlowFragment
import com.ixsafen.android.sdk.capture.databinding.IxsafenFragmentWebViewBinding
import com.ixsafen.javax.inject.Inject
import com.ixsafen.javax.inject.Provider

internal class WebViewFragment : FlowFragment(R.layout.ixsafen_fragment_web_view) {
    @Inject lateinit var viewModelProvider: Provider<WebViewViewModel>

    /**
     * The factory ignores modelClass and casts the injected instance to T, so it can serve only
     * requests for WebViewViewModel.
     */
    private val viewModel: WebViewViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelProvider.get() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, because the factory reads the lateinit
        // viewModelProvider, which throws until it is injected.
        SdkController.getInstance().getSdkComponent().inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isDarkModeEnabled = requireArguments().getBoolean(KEY_DARK_MODE_ENABLED)
        // A missing module name becomes an empty string instead of failing here.
        val scope = requireArguments().getString(KEY_CAPTURE_SDK_MODULE_NAME).orEmpty()
        // The step id is passed as null because this screen supplies no step.
        val captureSdkScript = viewModel.getCaptureSDKConfigScript(scope, null, isDarkModeEnabled)
        val listener = IxsafenWebViewListener(viewModel)

        with(IxsafenFragmentWebViewBinding.bind(view)) {
            ixsafenWebView.settings.javaScriptEnabled = true
            ixsafenWebView.settings.setSupportZoom(false)

            ixsafenWebView.webViewClient = IxsafenWebViewClient(captureSdkScript)
            // The client and the interface are set before loadUrl because an injected object only
            // becomes visible to JavaScript on the next page load.
            ixsafenWebView.addJavascriptInterface(listener, viewModel.interfaceName)
            ixsafenWebView.loadUrl(viewModel.url)
        }
    }

    companion object {
        const val KEY_DARK_MODE_ENABLED = "is_dark_mode_key"
        const val KEY_CAPTURE_SDK_MODULE_NAME = "module_name"

        fun newInstance(
            moduleName: String,
            isDarkModeEnabled: Boolean,
        ) = WebViewFragment().apply {
            // These keys are the same ones onViewCreated reads back with requireArguments.
            arguments = bundleOf(
                KEY_DARK_MODE_ENABLED to isDarkModeEnabled,
                KEY_CAPTURE_SDK_MODULE_NAME to moduleName,
            )
        }
    }
}
