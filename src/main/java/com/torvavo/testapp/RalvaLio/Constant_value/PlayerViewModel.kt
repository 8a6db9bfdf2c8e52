/*
 * Keeps a DefaultTrackSelector in a ViewModel so that it survives activity recreation. It also
 * toggles the music stream's mute through AudioManager and hands the new state back for the caller
 * to keep.
 */
package com.torvavo.testapp.RalvaLio.Constant_value

import android.media.AudioManager
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Player state that outlives a rotation: the track selector of the current player and the mute
 * toggle of the music stream.
 */
class PlayerViewModel : ViewModel() {
    var trackSelector: DefaultTrackSelector? = null

    /**
     * Mutes the music stream when it is not muted, unmutes it otherwise, and returns the new state.
     */
    fun muteClicked(isMuted: Boolean, audioManager: AudioManager): Boolean {
        val direction = if (isMuted) AudioManager.ADJUST_UNMUTE else AudioManager.ADJUST_MUTE
        // Flags 0 adjusts the stream without showing the system volume panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
        // The result is the flip of the state passed in, not a value read back from AudioManager.
        return !isMuted
    }
}
