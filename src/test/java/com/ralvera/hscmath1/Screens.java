/*
 * Test helpers that drive screens through the intents the app itself uses: home builds Home from
 * the launch intent, started takes the next intent a screen started and checks its target, open
 * builds that target from it, and tap clicks a grid tile. Each step idles the main looper, so
 * posted work such as ad loads has run before any assert.
 */
package com.ralvera.hscmath1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens screens the way the app does: Home from the launcher intent, the others from the intents the app starts. */
final class Screens {

    static Home home() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher is not Home, so every test that starts from home runs
        // what the launcher runs.
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        idle();
        return home;
    }

    /** The intent that the screen started last, which must open the given class. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each start can be checked once;
        // with none pending it gives null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // The screen is built from the intent the app started, with whatever that intent carries.
        T screen = Robolectric.buildActivity(expected, started(from, expected)).setup().get();
        idle();
        return screen;
    }

    /** Taps a tile of the screen's mainGrid, as a finger does: the tile's own listener, else the grid's. */
    static void tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.mainGrid);
        // getChildAt counts only tiles laid out on screen, so position must be one of them.
        View tile = grid.getChildAt(position);
        // performClick returns false when the tile has no click listener of its own; then the
        // grid's item listener gets the tap, with position doubling as the id.
        if (!tile.performClick()) {
            grid.performItemClick(tile, position, position);
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void wait(int millis) {
        // Moves the looper clock on by millis and runs the tasks due by then; idle runs only what
        // is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
