package app.rosanas.android.network.models.pageDetailResponse

/**
 * A content page.
 */
data class PageDetailResponse(val id: Int, val title: String, val content: String)
