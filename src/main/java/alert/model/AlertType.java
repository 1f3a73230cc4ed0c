/*
 * The two notification kinds. AlertsViewModel.load branches on their ordinal, so their order
 * matters.
 */
package alert.model;

public enum AlertType {
    ALERT("ALERT"),
    UPDATE("UPDATE");

    public final String value;

    AlertType(String value) {
        this.value = value;
    }
}
