package orientation

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings

/**
 * Turns a match page with a playing video to the way the device is held. The screen registers
 * [sensorListener] for [sensor] while it is in the foreground; [pouse] stops the turning while no
 * video is shown, and [RotationObserver] keeps [rotationEnabled] in step with the system's
 * auto-rotate setting.
 */
class OrientationManager(private val activity: Activity) {

    val sensorManager: SensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    var pouse = false
    var rotationEnabled = readRotationSetting()

    fun readRotationSetting(): Boolean =
        Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (pouse || !rotationEnabled) return
            val x = event.values[0]
            val y = event.values[1]
            // Gravity mostly along x: the device lies on its side; along y: it stands upright.
            val target = when {
                Math.abs(x) > TILT && Math.abs(x) > Math.abs(y) ->
                    if (x > 0) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                y > TILT && y > Math.abs(x) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> return
            }
            if (activity.requestedOrientation != target) activity.requestedOrientation = target
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private companion object {
        const val TILT = 6f
    }
}
