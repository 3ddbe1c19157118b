package sound

import android.media.SoundPool

/**
 * The listener ignores sampleId and status and always plays sample 1.
 */
class SoundLoadListener : SoundPool.OnLoadCompleteListener {
    // Plays the first sample as soon as loading has finished
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Plays at full volume on both channels, priority 0, once (loop 0), at normal rate.
        soundPool.play(1, 1f, 1f, 0, 0, 1f)
    }
}
