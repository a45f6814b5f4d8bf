package com.beltara.unicomer.unipay.home.transactions_history.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import com.beltara.unicomer.unipay.home.R
import databinding.TransactionsHistoryBinding
import dk.b_2
import navigation.navigateTo
import r3.d_2
import status.HomeStatusState
import ui.BaseFragment
import ui.TransactionsList
import viewmodel.TransactionsHistoryViewModel
import kotlin.jvm.JvmStatic

/**
 * Fragmento para el historial de transacciones.
 *
 * Muestra la lista de transacciones del usuario y permite abrir el detalle de cada una.
 *
 * @property viewModel ViewModel del historial de transacciones
 */
@b_2
class TransactionsHistoryFragment : BaseFragment<TransactionsHistoryBinding>() {

    // ViewModel del fragmento
    val viewModel: TransactionsHistoryViewModel by viewModels()

    /**
     * Obtiene el layout resource ID para este fragmento.
     * @return ID del layout XML
     */
    override fun getLayoutId(): Int = R.layout.transactions_history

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
        getBinding().lifecycleOwner = viewLifecycleOwner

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
        mostrarToolbarBack()
        ocultarToolbarSearch()
        ocultarToolbarLocation()
        ocultarToolbarLogout()

        // Configurar título usando la función base
        val title = getString(R.string.transactions_title)
        setTitle(title)

        // Configurar color de fondo del header
        val backgroundColor = d_2.b_2.a(requireContext(), R.color.uni_primary_color)
        cambiarColorFondo(backgroundColor)

        // Configurar color de la barra de estado
        val statusBarColor = d_2.b_2.a(requireContext(), R.color.uni_primary_color)
        // Uses the same color as the header so the status bar and toolbar look like one band.
        changeStatusBarColor(statusBarColor)
    }

    /**
     * Configura los observadores para el ViewModel
     */
    fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same LiveData.
        viewModel.fetchSales().observe(viewLifecycleOwner) { state ->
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
            is HomeStatusState.Success -> {
                // Ocultar loading usando el método base
                hideLoading()

                // A null payload and a null or empty sales list are both treated as having no
                // transactions and show the empty state.
                val sales = state.data?.sales
                if (!sales.isNullOrEmpty()) {
                    hideEmptyState()
                    showContent()
                    // The Compose list built in setupComposeView reads viewModel.salesList, so the
                    // sales are passed to the ViewModel instead of to the view.
                    viewModel.updateSales(sales)
                } else {
                    // Mostrar estado vacío si no hay transacciones
                    showEmptyState()
                }
            }
            is HomeStatusState.Empty -> {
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
                showError {
                    loadTransactions()
                }
            }
        }
    }

    /**
     * Carga las transacciones
     */
    private fun loadTransactions() {
        viewModel.fetchSales()
    }

    /**
     * Configura el Compose View para mostrar la lista de transacciones
     */
    fun setupComposeView() {
        val view = getBinding().transactionHistoryContainer
        setComposeContent({
            // The list is given viewModel.salesList and not a copied list, and each tap opens that
            // transaction's detail screen.
            TransactionsList(
                salesDataList = viewModel.salesList,
                onTransactionClick = {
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
        navigateTo(TransactionsHistoryDirections.TransactionDetailsDestination(transaction))
    }

    /**
     * Oculta el estado vacío
     */
    fun hideEmptyState() {
        // GONE also frees the layout space, so the list container can take the full area.
        getBinding().emptyStateLayout.visibility = View.GONE
    }

    /**
     * Muestra el estado vacío
     */
    fun showEmptyState() {
        getBinding().emptyStateLayout.visibility = View.VISIBLE
    }

    /**
     * Muestra el contenido
     */
    fun showContent() {
        getBinding().transactionHistoryContainer.visibility = View.VISIBLE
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
