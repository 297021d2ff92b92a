package com.myapplication.helmentlivewallpaper.ads.collapsibleBanner

/** Where a collapsible banner is anchored; [value] is the "collapsible" request extra. */
enum class CollapsiblePositionType(val value: String) {
    TOP("top"),
}
