/*
 * Closed set of states, each with one payload: an empty-result message, a NorviTor list, a
 * Challenge list, or an error text.
 */
package app.norvitor.state

import com.milania.courier.ui.norvitor.remote.Challenge
import com.milania.courier.ui.norvitor.remote.NorviTor

sealed class SignUpState {
    data class Empty(val message: String) : SignUpState()

    data class NorviTorDetail(
        val list: List<NorviTor>
    ) : SignUpState()

    data class Challenges(
        val list: List<Challenge>
    ) : SignUpState()

    data class Error(val errorMsg: String) : SignUpState()
}
