/*
 * RecyclerView adapter that shows one row per MultiLanguage, with the name capitalized and a
 * selection marker shown only for selected entries. Assigning collection rebinds every row.
 * clickListener and isRefreshing are read only at bind time, so a change to either reaches a row
 * only after it is rebound. Tapping a row passes that row's MultiLanguage to clickListener.
 */
package com.galraro.parentportallite.android.features.districts.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galraro.parentportallite.android.R
import com.galraro.parentportallite.android.core.extension.inflate
import com.galraro.parentportallite.android.core.extension.setSafeOnClickListener
import com.galraro.parentportallite.android.features.multilanguages.service.MultiLanguage

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.row_language.view.*

class MultiLanguageListAdapter @Inject constructor() :
    RecyclerView.Adapter<MultiLanguageListAdapter.MultiLanguageViewHolder>() {

    internal var isRefreshing = false

    // Any assignment triggers notifyDataSetChanged, even one with an identical list, so every row
    // is redrawn.
    internal var collection: List<MultiLanguage> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    // Defaults to a no-op so rows can bind before a real listener is set.
    internal var clickListener: (MultiLanguage) -> Unit = { _ -> }

    override fun onBindViewHolder(holder: MultiLanguageViewHolder, position: Int) =
        holder.bind(collection[position], isRefreshing, clickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MultiLanguageViewHolder(parent.inflate(R.layout.row_language))

    override fun getItemCount() = collection.size

    class MultiLanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            multiLanguage: MultiLanguage,
            isRefreshing: Boolean,
            clickListener: (multiLanguage: MultiLanguage) -> Unit
        ) {
            // A null or empty name clears the text view.
            if (!multiLanguage.nameLanguage.isNullOrEmpty()) {
                // capitalize upper-cases only the first character, so "english" becomes "English".
                itemView.languageName.text= multiLanguage.nameLanguage.toString().capitalize()
            } else {
                itemView.languageName.text = ""
            }

            if (multiLanguage.isSelected) {
                itemView.languageSelected.visibility=View.VISIBLE
            } else{
                // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
                // shift with selection.
                itemView.languageSelected.visibility=View.INVISIBLE
            }

            itemView.vehicleLinkRowMain.setSafeOnClickListener { clickListener(multiLanguage) }
            // While the list is refreshing, the selection marker cannot take focus.
            itemView.languageSelected.isFocusable = !isRefreshing
        }
    }
}
