/*
 * Binds any list to a single layout. Each holder inflates layoutResId and leaves all view filling
 * to the bindItem lambda, which gets the row view, the item and its index. submitList swaps the
 * backing list and rebinds every row.
 */
package com.myapplication.helmentlivewallpaper.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GenericAdapter<T>(
    private val layoutResId: Int,
    private var items: List<T>,
    private val bindItem: (view: View, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<GenericAdapter<T>.ViewHolder>() {

    /**
     * The holder is an inner class so bind can reach the adapter's bindItem lambda.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: T, position: Int) {
            bindItem(itemView, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    fun submitList(newItems: List<T>) {
        items = newItems
        // Every row is invalidated without diffing, so even one changed item causes a full rebind.
        notifyDataSetChanged()
    }
}
