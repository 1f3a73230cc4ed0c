/*
 * Maps user role wire strings to constants; from throws NoSuchElementException when no value
 * matches.
 */
package com.milania.courier.data

enum class UserRoles(val value: String) {
    ADMIN("admin"),
    PICKER("picker"),
    PACKER("packer"),
    RIDER("rider");

    companion object {
        fun from(findValue: String): UserRoles = values().first { it.value == findValue }
    }
}
