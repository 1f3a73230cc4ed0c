/*
 * Three due directions, each paired with a fixed string label.
 */
package app.ui.cashcollection;

public enum DueType {
    CUSTOMER("dueToCustomer"),
    AIRLIFT("dueToAirlift"),
    NONE("");
    
    public final String label;

    private DueType(String str) {
        this.label = str;
    }
}
