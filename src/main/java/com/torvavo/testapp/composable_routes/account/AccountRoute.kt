/*
 * Shows an account screen driven by an AccountViewModel: the route starts the account fetch,
 * collects the view model's state and event flows, and passes them to stateless composables.
 * AccountScreen picks a loader or the content from the state, and AccountContent lays out the
 * chain header above the method list. Tapping a method hands its name to the view model's
 * requestMethod along with a callback that opens the resulting Uri in another app.
 */
package com.torvavo.testapp.composable_routes.account

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.torvavo.testapp.FullScreenLoader
import com.torvavo.testapp.Loader

@Composable
fun AccountRoute(navController: NavController) {
    val viewModel = viewModel<AccountViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // awaitResponse is read as a plain flow, so it counts as false until its first emission and no
    // overlay shows at first.
    val awaitResponse by viewModel.awaitResponse.collectAsState(initial = false)
    val context = LocalContext.current
    // The Unit key runs this block once per entry into composition, not on every recomposition;
    // leaving the screen cancels it, which also ends the event collection.
    LaunchedEffect(Unit) {
        viewModel.fetchAccountDetails()
        // collect never returns while the screen is shown, so this must stay the last step; the
        // fetch above is started first.
        viewModel.events.collect {
            // Runs on every emitted event, with the screen's context and navController.
            accountEventCollector(context, navController)
        }
    }
    AccountScreen(
        uiState,
        viewModel::requestMethod,
        awaitResponse
    )
}

@Composable
private fun AccountScreen(
    state: AccountUi,
    onMethodClick: (String, (Uri) -> Unit) -> Unit,
    awaitResponse: Boolean
) {
    // Any state other than Loading or AccountData renders nothing, leaving the screen blank.
    when (state) {
        AccountUi.Loading -> FullScreenLoader()

        is AccountUi.AccountData -> AccountContent(state, onMethodClick,awaitResponse)

        else -> {}
    }
}

@Composable
fun AccountContent(
    state: AccountUi.AccountData,
    onMethodClick: (String, (Uri) -> Unit) -> Unit,
    awaitResponse: Boolean
) {
    // The Box stacks children, so the Loader drawn after the Column covers the content while a
    // method request is pending.
    Box {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
        ) {
            ChainData(state)
            Spacer(modifier = Modifier.height(6.dp))
            MethodList(state.listOfMethods, onMethodClick)
        }
        if(awaitResponse) Loader()
    }
}

@Composable
private fun ChainData(chain: AccountUi.AccountData) {
    Column(
        modifier = Modifier
            .clickable { }
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services skip the chain icon.
            AsyncImage(model = chain.icon, contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(Modifier.width(8.dp))
            Text(chain.chainName, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold))
        }
        Spacer(Modifier.height(4.dp))
        // The account string is cut to one line with an ellipsis, so a long value never pushes the
        // list down.
        Text(
            text = chain.account,
            modifier = Modifier.padding(horizontal = 6.dp),
            style = TextStyle(fontSize = 12.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun MethodList(methods: List<String>, onMethodClick: (String, (Uri) -> Unit) -> Unit) {
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Rows are keyed by position only; two equal method names still get separate rows.
        itemsIndexed(methods) { _, method ->
            Text(
                text = method,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Opens the returned request uri in the handling app
                        onMethodClick(method) { uri ->
                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                    }
                    .padding(vertical = 12.dp)
            )
        }
    }
}
