/*
 * The account screen has two states: Loading, with no data, then AccountData holding the chain
 * icon (which may be null), the chain name, the address and the method list.
 */
package com.torvavo.testapp.composable_routes.account

/**
 * What the account screen shows: a loader until the connected wallet's details arrive, then the
 * chain's icon and name, the account and the methods it can request.
 */
sealed interface AccountUi {
    object Loading : AccountUi

    data class AccountData(
        val icon: String?,
        val chainName: String,
        val account: String,
        val listOfMethods: List<String>
    ) : AccountUi
}
