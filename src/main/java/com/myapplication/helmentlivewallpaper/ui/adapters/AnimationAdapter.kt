/*
 * Shows Lottie animations by raw resource id and keeps parsed LottieComposition objects in a map
 * keyed by that id. Construction starts a coroutine on the IO dispatcher that parses every id
 * synchronously and fills the map. If an id is missing at bind time, it is parsed asynchronously
 * and the listener caches it. The map is reached from that coroutine, from Lottie's listener and
 * from the main thread, which is why it is wrapped in a synchronized map. Taps forward the row
 * index to onItemClick.
 */
package com.myapplication.helmentlivewallpaper.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.myapplication.helmentlivewallpaper.R
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AnimationAdapter(
    private val context: Context,
    private val imageList: List<Int>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<AnimationAdapter.ImageViewHolder>() {

    /**
     * A key holding null means a synchronous load produced no composition; binding then counts the
     * id as cached and sets no animation on the view.
     */
    private val lottieCompositionCache = Collections.synchronizedMap(mutableMapOf<Int, LottieComposition?>())

    init {
        preloadLottieAnimations()
    }

    // Loads all compositions in the background so binding can reuse them
    private fun preloadLottieAnimations() {
        GlobalScope.launch(Dispatchers.IO) {
            imageList.forEach { resId ->
                if (!lottieCompositionCache.containsKey(resId)) {
                    val compositionResult = LottieCompositionFactory.fromRawResSync(context, resId)
                    lottieCompositionCache[resId] = compositionResult.value
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.rv_item_silly_eyes, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val resId = imageList[position]

        // Not cached yet: load asynchronously and apply it to this holder once ready, unless the
        // holder has been rebound to another row by then.
        if (!lottieCompositionCache.containsKey(resId)) {
            LottieCompositionFactory.fromRawRes(context, resId).addListener { composition ->
                lottieCompositionCache[resId] = composition
                // The position comparison stops a late result from landing on a recycled holder:
                // if the holder started for row 2 but now shows row 5, the composition is cached
                // but not shown.
                if (holder.bindingAdapterPosition == position) {
                    holder.animationView.composition = composition
                    holder.animationView.playAnimation()
                }
            }
        } else {
            val composition = lottieCompositionCache[resId]

            if (composition != null) {
                holder.animationView.composition = composition
                // The playAnimation call is skipped when the view is already running.
                if (!holder.animationView.isAnimating) {
                    holder.animationView.playAnimation()
                }
            }

        }
        // The render mode is set on every bind, whether the composition was applied here or is
        // still loading.
        holder.animationView.setRenderMode(RenderMode.HARDWARE)
        holder.itemView.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun getItemCount(): Int = imageList.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val animationView: LottieAnimationView = itemView.findViewById(R.id.animationView)
    }
}
