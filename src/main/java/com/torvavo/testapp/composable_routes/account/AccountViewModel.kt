/*
 * Holds the account screen's state as flows. uiState starts as Loading and becomes AccountData
 * when AppKit.getAccount calls back. awaitResponse is raised by requestMethod and lowered when the
 * request fails or when any AppKit event passes through events. Call fetchAccountDetails when the
 * screen shows, and collect events so that the flag can clear after a successful request.
 */
package com.torvavo.testapp.composable_routes.account

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.valtatix.appkit.client.AppKit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

/**
 * The connected wallet's account, read from AppKit, and the method requests sent through it. A
 * request is awaited until the wallet's answer comes back (by deep link) as one of the events.
 */
class AccountViewModel : ViewModel() {
    private val _uiState = MutableStateFlow<AccountUi>(AccountUi.Loading)
    val uiState: StateFlow<AccountUi> = _uiState

    private val _awaitResponse = MutableStateFlow(false)
    val awaitResponse: Flow<Boolean> = _awaitResponse

    /**
     * onEach runs only while events is being collected. It lowers the flag for any response,
     * whichever request that response answers.
     */
    val events: Flow<AppKit.Response> = AppKit.events.onEach { _awaitResponse.value = false }

    fun fetchAccountDetails() {
        AppKit.getAccount { account ->
            _uiState.value = AccountUi.AccountData(
                icon = account.chain.icon,
                chainName = account.chain.chainName,
                account = account.address,
                listOfMethods = account.methods
            )
        }
    }

    /** Sends the method to the wallet and hands the URI that opens the wallet to [openWallet]. */
    fun requestMethod(method: String, openWallet: (Uri) -> Unit) {
        // The flag is raised before the call, so it is already set when either callback runs.
        _awaitResponse.value = true
        // On success the flag stays raised until a response comes through events.
        AppKit.request(method, onSuccess = openWallet, onError = { _awaitResponse.value = false })
    }
}
