/*
 * Holds one onboarding page: an image resource id and two texts.
 */
package com.myapplication.helmentlivewallpaper.ui.activities.onboarding

data class Intro(val img : Int, val text : String, val text2 : String)
