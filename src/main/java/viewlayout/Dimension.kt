/*
 * Either an exact pixel size or the WrapContent marker, never both.
 */
package viewlayout

/**
 * One side of a [ViewSize]: a size in pixels, or WRAP_CONTENT.
 */
sealed class Dimension {
    data class Size(val px: Int) : Dimension()

    object WrapContent : Dimension()
}
