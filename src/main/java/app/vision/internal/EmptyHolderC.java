/*
 * Declares an empty final class with no fields or methods.
 */
package app.vision.internal;

public final class EmptyHolderC {
}
