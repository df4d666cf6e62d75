/*
 * Shows three fixed labels from string resources, one TextView row each, and hands a tap to
 * whichever listener is set at the moment of the tap.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.R

/**
 * The editor's import row: OCR, file and clipboard, in that order; a tap reports its position.
 */
class ImportTypeAdapter : RecyclerView.Adapter<ImportTypeAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val labels = intArrayOf(R.string.text_import_ocr, R.string.text_import_file, R.string.text_import_clipboard)

    var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = labels.size

    /**
     * The cast needs the root of item_import_type to be a TextView, or creating a holder throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_import_type, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.setText(labels[position])
        // The position is read when the tap happens, not captured at bind time, so a moved row
        // reports its current index; it can be RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.text.setOnClickListener { onItemClickListener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
