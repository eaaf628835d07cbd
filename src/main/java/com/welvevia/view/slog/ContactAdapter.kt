/*
 * Shows contacts as one RecyclerView list, with chat contacts first and focus contacts after them,
 * and reports a tapped row through a callback. A position is placed in a section by comparing it
 * with the chat list size. getItemViewType flags the first and last rows of each section,
 * createContactHolder shows the heading or footer from those flags, and bindContactHolder fills in
 * the name, the heading text and the click handler.
 */
package com.welvevia.view.slog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.show
import com.welvevia.R
import kotlinx.android.synthetic.main.item_select_contact.view.*

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Positions 0 until chatContacts.size index this list, and focusContacts take the positions
    // after it.
    private var chatContacts = emptyList<ContactModel>()
    private var focusContacts = emptyList<ContactModel>()
    // Does nothing until another callback is assigned; the click listener calls it unguarded.
    private var onContactClick : (Int, String) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createContactHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindContactHolder(holder as ContactHolder, position)
    }

    override fun getItemCount(): Int = chatContacts.size + focusContacts.size

    // With 3 chat and 2 focus contacts, position 4 maps to focusContacts[4 - 3], which is the
    // second focus contact.
    private fun getContactAt(position: Int): ContactModel = if (position < chatContacts.size) {
        chatContacts[position]
    } else {
        focusContacts[position - chatContacts.size]
    }

    override fun getItemViewType(position: Int): Int {
        var type = ListItemType.LIST_NORMAL_ITEM.ordinal

        // A position equal to chatContacts.size is the first focus row; with no chat contacts that
        // is also position 0, and the flag is still applied only once.
        if (position == 0 || position == chatContacts.size) {
            type = type xor ListItemType.LIST_FIRST_ITEM.ordinal
        }
        // chatContacts.size - 1 is the last chat row; with an empty chat list it is -1 and never
        // matches, so only the final row is flagged. A lone row gets both the first and last
        // flags.
        if (position == chatContacts.size - 1 || position == itemCount - 1) {
            type = type xor ListItemType.LIST_LAST_ITEM.ordinal
        }
        return type
    }

    // Visibility is set here from the view type rather than during binding, so a reused holder
    // keeps the heading and footer state of its type.
    fun createContactHolder(parent: ViewGroup, viewType: Int): ContactHolder {

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_select_contact, parent, false)

        if (ListItemType.LIST_FIRST_ITEM.ordinal and viewType != 0) {
            view.contactTypeTxt.show()
        }
        if (viewType and ListItemType.LIST_LAST_ITEM.ordinal != 0) {
            view.contactFootV.show()
        }
        return ContactHolder(view)
    }

    fun bindContactHolder(holder: ContactHolder, position: Int) {
        val contact = getContactAt(position)
        holder.setContact(contact)
        holder.itemView.contactContentTxt.text = contact.getName()
        // The listener is set again on every bind so that it captures the contact now at this
        // position; the name is passed with a trailing space.
        holder.itemView.contactContentLL.setOnClickListener {
            onContactClick(contact.getId(), contact.getName() + " ")
        }
        // Heading text is set on every row but is only visible on holders created with the
        // first-item flag.
        if (position < chatContacts.size) {
            holder.itemView.contactTypeTxt.text = holder.itemView.context.resources.getString(R.string.contact_chat_latest)
        } else {
            holder.itemView.contactTypeTxt.text = holder.itemView.context.resources.getString(R.string.contact_focus_latest)
        }
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var contact: ContactModel

        fun setContact(contact: ContactModel) {
            this.contact = contact
        }
    }

    // Equality and hashing both use id, url and name, so models with the same three values are
    // equal and hash alike.
    data class ContactModel(private val id: Int, private val url: String, private val name: String) {
        fun getId(): Int = id

        fun getName(): String = name

        override fun toString(): String {

            return "ContactModel(id=$id, url=$url, name=$name)"
        }

        override fun hashCode(): Int {

            var result = id
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (other !is ContactModel) return false

            if (id != other.id) return false
            if (url != other.url) return false
            if (name != other.name) return false

            return true
        }
    }
}
