/*
 * Shows one checklist row as a checkbox with quantity and notes fields, and reports the user's
 * edits through the adapter's listener. Each time the holder is reused, bind replaces the row's
 * text and listeners, so callbacks always carry the item last bound.
 */
package app.userprofile.batch

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.april2019.atc.R
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel

class BatchItemViewHolder(view: View, isCompact: Boolean) : RecyclerView.ViewHolder(view) {
    private val checkBox = view.requireViewById<CheckBox>(R.id.cb_item)
    private val quantity = view.requireViewById<EditText>(R.id.et_quantity)
    private val notes = view.requireViewById<EditText>(R.id.et_notes)

    init {
        // Compact rows show only the checkbox, but bind still fills the hidden fields.
        if (isCompact) {
            quantity.visibility = View.GONE
            notes.visibility = View.GONE
        }
    }

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchItemListener?) {
        checkBox.text = item.itemName
        checkBox.isChecked = item.isChecked
        quantity.setText(item.quantity.toString())
        notes.setText(item.notes)
        // Sends the state after the click has toggled the box, keyed by item code.
        checkBox.setOnClickListener { listener?.onItemChecked(checkBox.isChecked, item.itemCode) }
        // Either field losing focus sends both values; a blank or non-numeric quantity is sent as
        // 0.
        val onFocusChange = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) listener?.onItemDetailsChanged(quantity.text.toString().toIntOrNull() ?: 0, notes.text.toString(), item.itemCode, item.itemName)
        }
        quantity.onFocusChangeListener = onFocusChange
        notes.onFocusChangeListener = onFocusChange
    }
}
