package app.installments.ui2

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.InstallmentDetailBinding
import app.status.StatusApprovedInstallmentRow
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIInstallment
import com.beltara.unicomer.unipay.home.R

/**
 * Adapter RecyclerView que despliega cada cuota con su monto segun el pais.
 * Las cuotas con pagos pendientes se resaltan con otro color de fondo y de texto.
 */
class InstallmentsAdapter(
    private val installmentsToPay: MutableList<UCIInstallment>,
    private val country: String
) : RecyclerView.Adapter<InstallmentsAdapter.InstallmentViewHolder>() {


    /** ViewHolder que mantiene la referencia de binding para reutilizar vistas del row. */
    class InstallmentViewHolder(
        val binding: InstallmentDetailBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        val defaultBackground: Drawable? = binding.rootLayout.background?.constantState?.newDrawable()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        val binding = InstallmentDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InstallmentViewHolder(binding)
    }

    /**
     * Asigna el view model, muestra el monto segun el pais (en "SV" el total, oculto)
     * y resalta las cuotas con pagos pendientes.
     */
    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        val binding = holder.binding
        // position indexes installmentsToPay directly, so the list must not change without
        // notifying the adapter.
        val installment = installmentsToPay.get(position)
        val model = StatusApprovedInstallmentRow(installment)
        binding.setViewModel(model)
        // A null count of pending dues is treated as zero, so such rows render as not pending.
        val isActive: Boolean = (installment.duesPending ?: 0) > 0
        var stateLabel: String = binding.getRoot().resources.getString(
            R.string.vc_paid_label)
        // The trailing space separates the label text from the amount appended after it.
        stateLabel= stateLabel + " "
        // For SV the row uses the total amount instead of the amount due, and the label is hidden.
        if (this.country == "SV") {
            binding.labelText.text = java.lang.String.format(
                stateLabel + installment.totalAmount?.value
            )
            binding.labelText.visibility = View.GONE
        } else {
            binding.labelText.text = java.lang.String.format(
                stateLabel + installment.amountDue?.value
            )
        }
        // The text color is set in both branches, so a recycled row never keeps a previous row's
        // color.
        binding.stateText.setTextColor(
            if (isActive)
                binding.getRoot().resources.getColor(R.color.white, binding.getRoot().resources.newTheme())
            else
                binding.getRoot().resources.getColor(R.color.similar, binding.getRoot().resources.newTheme())
        )
        // Only rows with pending dues get the highlighted background; other rows get the layout's own.
        if (isActive) {
            binding.rootLayout.setBackgroundColor(
                binding.getRoot().resources.getColor(
                    R.color.smallTitle,
                    binding.getRoot().resources.newTheme()
                )
            )
        } else {
            binding.rootLayout.background = holder.defaultBackground?.constantState?.newDrawable()
        }
    }

    /**
     * The count follows the list size, so it stays consistent with the positions bound above.
     */
    override fun getItemCount(): Int {
        return installmentsToPay.size
    }
}
