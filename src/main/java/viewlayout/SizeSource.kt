package viewlayout

/**
 * Source of a View's size.
 */
interface SizeSource {
    /**
     * Provide the size, suspending until it is known.
     */
    suspend fun awaitSize(): ViewSize
}
