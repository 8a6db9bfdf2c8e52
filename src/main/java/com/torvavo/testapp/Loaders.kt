/*
 * Two full-screen Compose spinners, each centred in a Box that fills the screen. FullScreenLoader
 * stands alone on a blank screen, while Loader lays a translucent black layer over whatever is
 * drawn beneath it.
 */
package com.torvavo.testapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinner in place of the whole screen. */
@Composable
fun FullScreenLoader() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** A spinner over a dimmed screen, drawn on top of the content it waits for. */
@Composable
fun Loader() {
    // Color takes ARGB here: alpha 0x99 is 153 of 255, about 60 percent opaque black, so the
    // content below stays faintly visible.
    Box(modifier = Modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
