package cancel

/** Marks a running file read as abandoned; the reader checks it between lines. */
class CancelToken {
    /**
     * Volatile, so a cancel set on one thread is seen by the reading thread at its next check.
     */
    @Volatile
    var cancelled = false
}
