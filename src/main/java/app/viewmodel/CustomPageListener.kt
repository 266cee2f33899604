/*
 * Receives each PagesData before CustomPageState hands its pages to Paging.
 */
package app.viewmodel

import app.rosanas.android.network.models.pagesData.PagesData

/**
 * Told about each page of custom pages that CustomPageState loads.
 */
fun interface CustomPageListener {
    fun onPagesLoaded(pagesData: PagesData)
}
