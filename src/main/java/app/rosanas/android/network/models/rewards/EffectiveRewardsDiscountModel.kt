package app.rosanas.android.network.models.rewards

/**
 * Points to spend on a cart of the given total.
 */
data class EffectiveRewardsDiscountModel(val points: Int, val total: Double)
