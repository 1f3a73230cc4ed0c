/*
 * Enum of list tabs, each with a string value matching its name.
 */
package alert.model

enum class ListTab(@JvmField val value: String) {
    SHIFT("SHIFT"),
    MY_SHIFTS("MY_SHIFTS"),
    WALLET("WALLET"),
    MONTHLY_WALLET("MONTHLY_WALLET");

    companion object
}
