package app.breaktimer;

/**
 * Marker type for break timer callbacks; it declares no members.
 */
public interface BreakTimerCallback {

}
