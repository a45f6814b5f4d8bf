/*
 * Hosts the delete-account Compose screen inside a data-bound container layout and ties its exit
 * action to account deletion. The view model comes from createViewModelLazy, whose store, extras
 * and factory producers all share one lazily resolved owner, and that owner is this fragment
 * itself. onViewCreated sets up the toolbar title and the status-bar color, then mounts the
 * composable into binding.composeHost. Confirming deletes the account and then deep-links to the
 * login email screen.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import com.beltara.unicomer.unipay.home.R as HomeResources
import app.ui.binding.ComposeContainerBinding as FragmentComposeContainerBinding
import compose.HiltDeleteAccountFragment as BaseDeleteAccountFragment
import compose.DeleteAccountScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DeleteAccountFragment : BaseDeleteAccountFragment<FragmentComposeContainerBinding>() {

    // The store owner is resolved lazily and shared by the store, extras and factory producers.
    private val viewModel: DeleteAccountViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OwnerSupplier(FragmentSupplier(this)),
    ).let { lazyOwner ->
        createViewModelLazy(
            viewModelClass = DeleteAccountViewModel::class,
            storeProducer = StoreSupplier(lazyOwner = lazyOwner),
            extrasProducer = ExtrasSupplier(
                extrasProducer = null,
                lazyOwner = lazyOwner,
            ),
            factoryProducer = FactorySupplier(
                fragment = this,
                lazyOwner = lazyOwner,
            ),
        )
    }

    override val layoutId get() = HomeResources.layout.fragment_compose_container

    private fun setUpScreen() {
        initComposeView(
            {
                // The screen's exit callback is what confirms deletion, so any exit click deletes
                // the account.
                DeleteAccountScreen(
                    onExitClick = ::onDeleteConfirmed,
                )
            },
            binding.composeHost,
        )
    }

    private fun onDeleteConfirmed() {
        viewModel.deleteAccount()
        // The navigation runs right after deleteAccount returns.
        navigateToDeeplink(
            deeplinkString = "android-app://walletapp.example/loginEmailFragment?email=",
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner makes data-bound observers stop when the view is destroyed, not
        // when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        showToolbar()
        setToolbarTitle(title = getString(HomeResources.string.deleteAccountTitle))
        setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                HomeResources.color.statusBarBackground
            )
        )
        setUpScreen()
    }
}
