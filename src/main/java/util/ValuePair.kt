package util

/**
 * Two values kept together.
 */
class ValuePair<A, B>(val first: A, val second: B)
