/*
 * Final class with no members; it only provides a named type.
 */
package app.vision.internal;

public final class EmptyHolder {}
