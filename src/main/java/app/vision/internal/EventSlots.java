/*
 * Plain holder of six public, mutable Object fields, all null until something assigns them.
 */
package app.vision.internal;

public final class EventSlots {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
}
