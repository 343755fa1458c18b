/*
 * Shows batch progress rows in a RecyclerView, inflating one layout per row and binding it through
 * BatchItemViewHolder with the compact flag and current listener. Call setListener before rows
 * bind, because each bind passes whatever listener is held at that moment.
 */
package app.userprofile.batch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.april2019.atc.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchProgressAdapter(val isCompact: Boolean) : RecyclerView.Adapter<BatchItemViewHolder>() {
    /**
     * Stays null until setListener runs, so rows bound earlier receive null.
     */
    private var listener: BatchItemListener? = null
    /**
     * Is publicly readable and mutable, so edits made outside setItems appear only after a notify
     * call.
     */
    val items = arrayListOf<BatchProgressModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies into the adapter's own list from a copy taken first, since clear runs
     * before addAll. Every row is then rebound.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        val copy = ArrayList(items)
        this.items.clear()
        this.items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchItemViewHolder, position: Int) {
        // The position comes from the range set by getItemCount, so it stays within items.
        items[position].let {
            holder.bind(it, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchItemViewHolder {
        return BatchItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
                isCompact
        )
    }

    fun setListener(listener: BatchItemListener) {
        this.listener = listener
    }

    /**
     * Both callbacks identify the row by itemCode.
     */
    interface BatchItemListener {
        fun onItemChecked(isChecked: Boolean, itemCode: String)
        fun onItemDetailsChanged(quantity: Int, notes: String, itemCode: String, itemName: String)
    }
}
