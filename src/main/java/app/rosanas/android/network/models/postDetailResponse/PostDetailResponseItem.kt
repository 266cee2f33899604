package app.rosanas.android.network.models.postDetailResponse

/**
 * A post.
 */
data class PostDetailResponseItem(val id: Int, val title: String)
