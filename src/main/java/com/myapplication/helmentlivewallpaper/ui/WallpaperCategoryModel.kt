/*
 * Carries a wallpaper category (a type tag, a name, a list of ints and a list of int pairs)
 * through an Android Parcel. writeToParcel writes the two strings, then each list as a size
 * followed by its elements. CREATOR.createFromParcel reads them back in exactly that order, so any
 * change to one method must be mirrored in the other.
 */
package com.myapplication.helmentlivewallpaper.ui

import android.os.Parcel
import android.os.Parcelable

data class WallpaperCategoryModel(
    var type: String = "",
    val categoryName: String = "",
    val categoryList: MutableList<Int> = mutableListOf(),
    val categoryListPair: ArrayList<Pair<Int,Int>> = arrayListOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WallpaperCategoryModel> {
        override fun createFromParcel(parcel: Parcel): WallpaperCategoryModel {
            val type = parcel.readString()!!
            val categoryName = parcel.readString()!!
            // Each list is preceded by its size so the reader knows how many elements follow; for
            // example, a categoryList of [5, 9] is written as 2, 5, 9 and rebuilt with
            // MutableList(2).
            val categoryListSize = parcel.readInt()
            val categoryList = MutableList(categoryListSize) { parcel.readInt() }
            val categoryListPairSize = parcel.readInt()
            val categoryListPair = ArrayList<Pair<Int, Int>>(categoryListPairSize)
            for (i in 0 until categoryListPairSize) {
                // Each pair was written with writeSerializable, since Kotlin's Pair is
                // Serializable, so it comes back as a plain object and is cast to Pair<Int, Int>.
                val pair = parcel.readSerializable() as Pair<Int, Int>
                categoryListPair.add(pair)
            }
            return WallpaperCategoryModel(type, categoryName, categoryList, categoryListPair)
        }

        override fun newArray(size: Int): Array<WallpaperCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(categoryName)
        parcel.writeInt(categoryList.size)
        for (i in categoryList) {
            parcel.writeInt(i)
        }
        parcel.writeInt(categoryListPair.size)
        for (i in categoryListPair) {
            parcel.writeSerializable(i)
        }
    }
}
