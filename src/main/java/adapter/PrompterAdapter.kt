/*
 * Binds a list of EditingDraft items to rows showing their title and content, and sends each
 * gesture to one optional listener with the item bound at that moment. The list and the listener
 * are set from outside, and nothing here refreshes the view.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavel.prompter.R
import model.EditingDraft

/**
 * Rows of prompts with a "more" control; in the trash (inTrash) a long click does nothing.
 */
class PrompterAdapter(private val inTrash: Boolean) : RecyclerView.Adapter<PrompterAdapter.Holder>() {

    interface PrompterItemListener {
        fun onItemClick(item: EditingDraft?)
        fun onPrompterMore(item: EditingDraft?, view: View)
        fun onPrompterLongClick(item: EditingDraft?, view: View)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups are forced non-null, so item_prompter must contain all three ids or creating
         * a holder throws.
         */
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val content: TextView = view.findViewById<TextView>(R.id.tv_content)!!
        val more: View = view.findViewById<View>(R.id.iv_more)!!
    }

    private var items: List<EditingDraft> = emptyList()

    private var listener: PrompterItemListener? = null

    /**
     * Only swaps the reference: the list is shared, not copied, and RecyclerView is not notified,
     * so the caller must signal the change.
     */
    fun setItems(items: List<EditingDraft>) {
        this.items = items
    }

    fun setOnItemListener(listener: PrompterItemListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_prompter, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.content.text = item.content
        // The listeners capture the item bound now and are replaced on every bind, so a recycled
        // row reports its new item.
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
        holder.more.setOnClickListener { listener?.onPrompterMore(item, it) }
        if (!inTrash) {
            // inTrash is fixed for the adapter, so a trash adapter never sets this listener on any
            // holder; returning true here consumes the long press.
            holder.itemView.setOnLongClickListener { listener?.onPrompterLongClick(item, it); true }
        }
    }
}
