/*
 * Plays a sound resource as soon as it has loaded, through a SoundPool built for UI sonification.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

class SoundPlayer(val context: Context) : IntCallback {

    var soundPool: SoundPool

    init {

        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Allows at most one stream, so a new sound can cut off one that is still playing.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attributes)
            .build()
    }

    /**
     * Every call loads the resource again and leaves playback to the shared load listener.
     */
    override fun accept(resId: Int) {

        soundPool.load(context, resId, 1)

        soundPool.setOnLoadCompleteListener(LoadCompleteListener)
    }

    object LoadCompleteListener : SoundPool.OnLoadCompleteListener {

        override fun onLoadComplete(pool: SoundPool, sampleId: Int, status: Int) {
            // A status of 0 means the load succeeded. The sample then plays once at full volume on
            // both channels, at normal rate.
            if (status == 0) {
                pool.play(sampleId, 1f, 1f, 1, 0, 1f);
            }
        }
    }
}
