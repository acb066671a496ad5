/*
 * Starts a PlatformServer fed from the sample-seed.json resource and publishes its URL in the
 * qingk.api.url system property. It then launches the package's launcher Activity under
 * Robolectric and prints the visible view tree, with each TextView's text. platform() has to run
 * before launch(), because it sets the property; WalkTest reuses both static methods.
 */
package com.ixtalor.qingkcloud;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloudtv.jkplatform.PlatformServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start (README): the platform stand-in with the sample seed from stubs/, then Robolectric launches the launcher
 * Activity that the manifest names, and what the screen shows is printed. Run by name only (mvn -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the stand-in with the sample seed and points the app at it. */
    @BeforeClass
    public static void platform() throws Exception {
        // The seed is read as UTF-8 from the classpath root; if sample-seed.json is not packaged
        // with the test resources, the stream is null and construction fails.
        PlatformServer server = new PlatformServer(new InputStreamReader(
                Start.class.getResourceAsStream("/sample-seed.json"), StandardCharsets.UTF_8));
        server.start();
        // Set after start() and before any launch, so code that reads qingk.api.url gets this
        // server's URL.
        System.setProperty("qingk.api.url", server.getUrl());
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        // For about five seconds, calls Platform.await with a condition that is already true and
        // sleeps 50 ms between calls, about 100 rounds, before the screen is printed.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Platform.await(() -> true);
            Thread.sleep(50);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    /** Launches the launcher Activity that the manifest names, as the home screen does. */
    static Activity launch() throws Exception {
        // If the manifest has no launcher entry this intent is null, and getComponent() below
        // throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the Activity through create, start, resume and visible, so its views exist
        // and are laid out when it is returned.
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView reading Search prints as TextView "Search", while other views print only
        // their class name; each level down adds two spaces of indent.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
