package ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.drasavel.prompter.R
import java.util.Locale

/**
 * The languages the app ships strings in; a tap applies one to the app, which keeps it for the
 * next start, and recreates the open screens.
 */
class LanguageAdapter(private val context: Context) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * List order is the display order.
     */
    private val languages = listOf(
        R.string.text_language_english to Locale.ENGLISH,
        R.string.text_language_chinese to Locale.SIMPLIFIED_CHINESE,
    )

    override fun getItemCount(): Int = languages.size

    /**
     * Inflated against parent without attaching, so RecyclerView adds it and the parent's layout
     * params apply. The layout's root must be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (name, locale) = languages[position]
        holder.text.setText(name)
        // The listener is set on every bind, so a recycled row applies the locale of its new
        // position.
        holder.text.setOnClickListener { LanguageUtils.applyLanguage(locale) }
    }
}
