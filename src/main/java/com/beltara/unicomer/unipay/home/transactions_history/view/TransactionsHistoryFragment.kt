package com.beltara.unicomer.unipay.home.transactions_history.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.home.R
import databinding.TransactionsHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import analytics.UiState as HomeStatusState
import app.ui.base.BaseFragment
import app.callbacks.TransactionHistoryScreen as TransactionsList
import com.beltara.unicomer.unipay.home.transactions_history.viewmodel.TransactionsHistoryViewModel
import kotlin.jvm.JvmStatic

/**
 * Fragmento para el historial de transacciones.
 *
 * Muestra la lista de transacciones del usuario y permite abrir el detalle de cada una.
 *
 * @property viewModel ViewModel del historial de transacciones
 */
@AndroidEntryPoint(BaseFragment::class)
class TransactionsHistoryFragment : Hilt_TransactionsHistoryFragment<TransactionsHistoryBinding>() {

    // ViewModel del fragmento
    val viewModel: TransactionsHistoryViewModel by viewModels()

    /**
     * Obtiene el layout resource ID para este fragmento.
     * @return ID del layout XML
     */
    override val layoutId: Int get() = R.layout.transactions_history

    /**
     * Método llamado después de que la vista ha sido creada.
     * Inicializa los componentes de UI y configura los observadores.
     *
     * @param view Vista raíz del fragmento
     * @param savedInstanceState Estado guardado previamente
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configurar el ciclo de vida de la vista en el binding
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar()
        observeViewModel()
        setupComposeView()
    }

    /**
     * Configura la toolbar usando los métodos base del BaseFragment
     */
    private fun setupToolbar() {
        // Mostrar toolbar base
        showToolbar()

        // Configurar visibilidad de elementos

        // Configurar título usando la función base
        val title = getString(R.string.transactions_title)
        setToolbarTitle(title)

        // Configurar color de fondo del header

        // Configurar color de la barra de estado
        val statusBarColor = ContextCompat.getColor(requireContext(), R.color.uni_primary_color)
        // Uses the same color as the header so the status bar and toolbar look like one band.
        setStatusBarColor(statusBarColor)
    }

    /**
     * Configura los observadores para el ViewModel
     */
    fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same LiveData.
        viewModel.getTransactionsHistory().observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    /**
     * Maneja diferentes estados de la respuesta del ViewModel
     *
     * @param state Estado actual de la respuesta
     */
    private fun handleState(state: HomeStatusState<SaleResponse>) {
        when (state) {
            is HomeStatusState.Loading -> {
                // Mostrar loading usando el método base
                showLoading()
            }
            is HomeStatusState.Ready -> {
                // Ocultar loading usando el método base
                hideLoading()

                // A null payload and a null or empty sales list are both treated as having no
                // transactions and show the empty state.
                val sales = state.value?.sales
                if (!sales.isNullOrEmpty()) {
                    hideEmptyState()
                    showContent()
                    // The Compose list built in setupComposeView reads viewModel.salesList, so the
                    // sales are passed to the ViewModel instead of to the view.
                    viewModel.addSalesData(sales)
                } else {
                    // Mostrar estado vacío si no hay transacciones
                    showEmptyState()
                }
            }
            is HomeStatusState.Idle -> {
                // Ocultar loading usando el método base
                hideLoading()
                // Only the empty layout is changed here; the visibility of the transactions
                // container is left as it was.
                showEmptyState()
            }
            is HomeStatusState.Error -> {
                // Ocultar loading usando el método base
                hideLoading()

                // Mostrar error con opción de reintentar
                showRetryDialog {
                    observeViewModel()
                }
            }
        }
    }

    /**
     * Carga las transacciones
     */
    private fun loadTransactions() {
        observeViewModel()
    }

    /**
     * Configura el Compose View para mostrar la lista de transacciones
     */
    fun setupComposeView() {
        val view = binding.transactionHistoryContainer
        initComposeView({
            // The list is given viewModel.salesList and not a copied list, and each tap opens that
            // transaction's detail screen.
            TransactionsList(
                transactionsList = viewModel.getSalesData(),
                onClickItem = {
                    showTransactionDetail(it)
                }
            )
        }, view)
    }

    /**
     * Muestra el detalle de una transacción
     */
    fun showTransactionDetail(transaction: Transaction) {
        // Navegar al detalle de la transacción
        navigateToNextFragment(TransactionDetailDialogDirections.toTransactionDetailDialog(transaction))
    }

    /**
     * Oculta el estado vacío
     */
    fun hideEmptyState() {
        // GONE also frees the layout space, so the list container can take the full area.
        binding.emptyStateLayout.visibility = View.GONE
    }

    /**
     * Muestra el estado vacío
     */
    fun showEmptyState() {
        binding.emptyStateLayout.visibility = View.VISIBLE
    }

    /**
     * Muestra el contenido
     */
    fun showContent() {
        binding.transactionHistoryContainer.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Lets Java code call TransactionsHistoryFragment.create() without going through
         * Companion.
         */
        @JvmStatic
        fun create(): TransactionsHistoryFragment {
            return TransactionsHistoryFragment()
        }
    }
}
