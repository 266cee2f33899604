package app.rosanas.android.network.models.pagesData

import app.rosanas.android.network.models.pageDetailResponse.PageDetailResponse

/**
 * One page of the paginated pages.
 */
data class PagesData(val pages: List<PageDetailResponse>)
