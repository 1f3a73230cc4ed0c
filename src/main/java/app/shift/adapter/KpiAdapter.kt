/*
 * Shows Kpi items in a RecyclerView through data binding, with no click handling.
 */
package app.shift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.KpiItemBinding
import com.milania.courier.data.source.remote.response.Kpi

class KpiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the view; the caller must notify the adapter.
     */
    var kpis: List<Kpi> = emptyList()

    class KpiViewHolder(val binding: KpiItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KpiItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
        return KpiViewHolder(binding)
    }

    override fun onBindViewHolder(bindViewHolder: RecyclerView.ViewHolder, position: Int) {
        val kpiViewHolder = (bindViewHolder as KpiViewHolder)
        val kpi = kpis[position]
        kpiViewHolder.binding.kpi = kpi
        // Applies the binding at once so a recycled row shows the new kpi before layout.
        kpiViewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return kpis.size
    }
}
