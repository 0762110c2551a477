/*
 * Plays the launcher the way Android would and prints the first screen. launch asks the package
 * manager for the app's launch intent and builds whatever activity it names. The test reused by
 * OcrAppTest prints each view that has an id, with its resource entry name and any text, walking
 * the view tree depth first.
 */
package cn.com.brirelin.androidocr.studio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, not a test: plays the launcher with Robolectric as Android, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Follows the manifest's launcher entry rather than naming MainActivity, so a change of
        // launcher is picked up here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        System.out.println(screen.getClass().getSimpleName() + " in " + screen.getApplication().getClass().getSimpleName());
        // The first child of android.R.id.content is the root of the layout passed to
        // setContentView.
        print(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void print(View view) {
        // Views without an id have no resource entry name, so they are skipped, but their children
        // are still walked.
        if (view.getId() > 0) {
            String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
