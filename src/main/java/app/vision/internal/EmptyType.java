/*
 * Empty final class whose instances hold nothing and override nothing from Object.
 */
package app.vision.internal;

public final class EmptyType {}
