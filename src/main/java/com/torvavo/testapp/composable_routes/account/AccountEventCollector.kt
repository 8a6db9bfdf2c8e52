/*
 * Shows a short toast saying that the wallet answered. It reads nothing from the answer and never
 * navigates.
 */
package com.torvavo.testapp.composable_routes.account

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController

/**
 * Acts on a wallet's answer to a request: tells the user. The account screen is the only
 * destination of [navController], so it stays where it is.
 */
fun accountEventCollector(context: Context, @Suppress("UNUSED_PARAMETER") navController: NavController) {
    Toast.makeText(context, "The wallet answered the request", Toast.LENGTH_SHORT).show()
}
