/*
 * Single-method callback contract that hands an EventMarker to whatever implements it.
 */
package app.core;

public interface EventListener {
    void onEvent(EventMarker event);
}
