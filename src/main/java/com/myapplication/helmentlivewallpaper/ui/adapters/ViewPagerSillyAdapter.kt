/*
 * Pages through Lottie animation resource ids and plays each page's animation. Tapping the
 * animation view opens SillyPreviewActivity and passes the page's id in the "selected_giff" extra,
 * so the preview screen has to read that exact key. The other adapters put the listener on the
 * whole row, but here only the animation view responds to taps.
 */
package com.myapplication.helmentlivewallpaper.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.myapplication.helmentlivewallpaper.databinding.RvItemSillyEyesMainBinding
import com.myapplication.helmentlivewallpaper.ui.activities.SillyPreviewActivity

class ViewPagerSillyAdapter(
    private val wallpapers: List<Int>
) : RecyclerView.Adapter<ViewPagerSillyAdapter.ViewHolder>(){

    class ViewHolder(val binding: RvItemSillyEyesMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RvItemSillyEyesMainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.animationView.setAnimation(wallpapers[position])
        holder.binding.animationView.playAnimation()

        holder.binding.animationView.setOnClickListener {
            val context: Context = holder.binding.root.context
            val intent = Intent(context, SillyPreviewActivity::class.java)
            // The id is read from wallpapers when the click happens, using the position captured
            // when the page was bound.
            intent.putExtra("selected_giff", wallpapers[position])
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return wallpapers.size
    }
}
