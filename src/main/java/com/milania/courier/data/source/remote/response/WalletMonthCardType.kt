/*
 * Maps wallet month card type strings to enum constants; from throws NoSuchElementException when
 * no constant matches.
 */
package com.milania.courier.data.source.remote.response

enum class WalletMonthCardType(val type: String) {
    DAILY_EARNING("DAILY_EARNING"),
    PAYMENT_MADE("PAYMENT_MADE");

    companion object {
        fun from(findValue: String): WalletMonthCardType = WalletMonthCardType.values().first {
            it.type == findValue
        }
    }
}
