/*
 * Single-method callback that receives one primitive int, so no boxing takes place.
 */
package app.audio;

public interface IntCallback {
    void accept(int value);
}
