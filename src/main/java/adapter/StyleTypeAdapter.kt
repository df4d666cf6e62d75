/*
 * Builds both tab views in code and colors each by whether its index equals selected. A tap moves
 * selected, rebinds every row and then tells the listener.
 */
package adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.R

/**
 * The style panel's tabs: font (index 0) and window. The first starts selected; tapping a tab
 * selects it and reports its index.
 */
class StyleTypeAdapter(private val listener: OnTypeSelected) :
    RecyclerView.Adapter<StyleTypeAdapter.TypeHolder>() {

    interface OnTypeSelected {
        fun onTypeSelected(currentSelected: Int)
    }

    class TypeHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    private val titles = intArrayOf(R.string.text_style_font, R.string.text_style_window)
    private var selected = 0

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder {
        // 12 dp converted to pixels: at density 2.0 the padding is 24 px at the sides and 12 px at
        // the top and bottom.
        val padding = (parent.resources.displayMetrics.density * 12).toInt()
        return TypeHolder(AppCompatTextView(parent.context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            textSize = 16f
        })
    }

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        holder.textView.apply {
            setText(titles[position])
            val color = if (position == selected) R.color.col_ff1582bf else R.color.col_ff999999
            setTextColor(ContextCompat.getColor(context, color))
            setOnClickListener {
                // The position is read at tap time. After notifyDataSetChanged the old tab rebinds
                // with the unselected color before the listener runs. Tapping the tab that is
                // already selected still rebinds and notifies.
                val index = holder.bindingAdapterPosition
                selected = index
                notifyDataSetChanged()
                listener.onTypeSelected(index)
            }
        }
    }
}
