package com.jalvivan.module_home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvivan.module_home.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.locks.LockSupport

/** Starts the app as the system does: the manifest's launcher Activity from its intent, then its own start-up. */
object AppStartup {

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if the manifest has no launcher Activity or more than one.
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        return intent.setClassName(app, info.name)
    }

    /** The launcher Activity, created from the launcher intent, with its first-run privacy dialog accepted. */
    fun launch(): Activity {
        val intent = launcherIntent()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val launcher = Robolectric.buildActivity(type, intent).setup().get()
        // The dialog shows only on first run. When it is absent or closed, nothing is clicked.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_privacy_agree)?.performClick()
        return launcher
    }

    /**
     * Runs the main looper until [done] holds, letting real time pass for the network and Rx timers (the app's
     * clock is Robolectric's, so the bound counts real sleeps).
     */
    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        // 30_000 ms gives 3000 rounds. Each round moves the looper clock 100 ms and sleeps about
        // 10 ms of real time.
        var left = timeoutMs / 10
        while (!done() && left-- > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets network threads post their answers before the next idle.
            LockSupport.parkNanos(10_000_000)
        }
        // A last check after the loop, so a condition met in the final round still passes.
        check(done()) { "start-up did not get there" }
    }

    /** The next Activity that [from] started, created from that intent. */
    fun nextStarted(from: Activity): Activity {
        var next: Intent? = null
        // Keeps the first intent seen. nextStartedActivity takes it off the queue, so a second
        // call would return a later one.
        runUntil { next = next ?: shadowOf(from).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** The texts a screen shows. */
    fun texts(view: View): List<String> = when {
        // Hidden views add nothing, and neither do their children. Blank texts are dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
