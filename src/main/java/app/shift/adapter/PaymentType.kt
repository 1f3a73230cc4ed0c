/*
 * Gives each payment kind an integer code used as a RecyclerView view type; fromCode throws
 * NoSuchElementException for an unknown code.
 */
package app.shift.adapter

enum class PaymentType(val code: Int) {
    RIDE(1),
    SHIFT(2),
    PAYABLE(3),
    OTHERS(4),
    ENROLLMENT(5),
    AUTOMATED_BONUS(6),
    PENALTY(7),
    MANUAL(8);

    companion object {
        fun fromCode(code: Int) = values().first { it.code == code }
    }

}
