/*
 * Read-only data for one checklist row, which BatchItemViewHolder.bind displays.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val itemCode: String, val itemName: String, val quantity: Int, val notes: String, val isChecked: Boolean)
