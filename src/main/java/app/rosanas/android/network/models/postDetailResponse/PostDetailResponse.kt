package app.rosanas.android.network.models.postDetailResponse

/**
 * A list of posts.
 */
class PostDetailResponse : ArrayList<PostDetailResponseItem>()
