package com.ixtalor.qingkcloud;

import com.cloudtv.jkplatform.PlatformServer;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Base of the tests: starts the platform stand-in with a seed, points the app's one API setting at it, and waits on the
 * main looper. Robolectric creates the Application anew for each test in one JVM, so Picasso's singleton is let go.
 */
public abstract class Platform {

    @After
    public void releasePicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Starts the stand-in with the seed (collection name to records) and points the app at it. */
    public static PlatformServer start(String seedJson) throws Exception {
        PlatformServer server = new PlatformServer(seedJson.replace('\'', '"'));
        server.start();
        System.setProperty("qingk.api.url", server.getUrl());
        System.setProperty("qingk.upload.url", server.getUploadUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (answers of the stand-in arrive through it), or fails after 10 s. */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
