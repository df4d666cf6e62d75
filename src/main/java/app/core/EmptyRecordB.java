/*
 * Final empty class; LandmarkEncoder casts its input to this type.
 */
package app.core;

public final class EmptyRecordB {}
