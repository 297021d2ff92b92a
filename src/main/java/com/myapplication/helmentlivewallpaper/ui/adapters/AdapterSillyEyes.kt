/*
 * Shows a list of Lottie animation raw resource ids in a RecyclerView and starts each row's
 * animation as soon as the row is bound. A tap passes the row index to PrefUtils.setInt under the
 * "gifPos" key and then hands the same index to onItemClick, so the value is written before the
 * caller reacts.
 */
package com.myapplication.helmentlivewallpaper.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.myapplication.helmentlivewallpaper.databinding.RvItemSillyEyesBinding
import com.myapplication.helmentlivewallpaper.utils.PrefUtils

class AdapterSillyEyes(
    private val context: Context,
    private val imageList: List<Int>,
    private val onItemClick: (Int) -> Unit  // Click callback
) : RecyclerView.Adapter<AdapterSillyEyes.ImageViewHolder>() {

    // Holds the binding for one RecyclerView item
    class ImageViewHolder(val binding: RvItemSillyEyesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = RvItemSillyEyesBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false  // Do not attach to parent directly
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Each position indexes straight into imageList, which also supplies getItemCount, so the
        // index stays in range while the list keeps its size.
        val animationResId = imageList[position]

        holder.binding.animationView.setAnimation(animationResId)
        holder.binding.animationView.playAnimation()

        // The listener keeps the position from this bind, and a later bind replaces it, so a row
        // always reports the index it was last bound with.
        holder.itemView.setOnClickListener {
            PrefUtils.setInt(holder.itemView.context,"gifPos",position)
            onItemClick(position) // Notify listener when clicked
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
