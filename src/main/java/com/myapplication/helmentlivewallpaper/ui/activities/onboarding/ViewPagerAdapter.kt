/*
 * Binds each Intro to one onboarding page by copying its image and two texts into the holder's
 * ItemIntroBinding; the page count is the list size.
 */
package com.myapplication.helmentlivewallpaper.ui.activities.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.myapplication.helmentlivewallpaper.databinding.ItemIntroBinding

class ViewPagerAdapter(private val list : ArrayList<Intro>) : RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {
    class ViewHolder(val binding : ItemIntroBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIntroBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentData = list[position]

        holder.binding.icIntroImg1.setImageResource(currentData.img)
        holder.binding.icIntroText1.text = currentData.text
        holder.binding.icIntroText2.text = currentData.text2
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position gives each page its own view type, so a holder is never reused for a
     * different page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
