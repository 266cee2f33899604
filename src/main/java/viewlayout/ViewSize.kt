package viewlayout

/**
 * A View's width and height.
 */
data class ViewSize(val width: Dimension, val height: Dimension)
