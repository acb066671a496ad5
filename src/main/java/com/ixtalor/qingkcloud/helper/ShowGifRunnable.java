/*
 * Runnable posted to the UI thread that sets the decoded GIF on the listener's image view, since
 * views may only be changed from that thread.
 */
package com.ixtalor.qingkcloud.helper;

import pl.droidsonroids.gif.GifDrawable;

class ShowGifRunnable implements Runnable {
    final private ImageDownloadListener listener;
    final GifDrawable gifDrawable;

    ShowGifRunnable(ImageDownloadListener listener, GifDrawable gifDrawable) {
        this.listener = listener;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void run() {
        listener.imageView.setImageDrawable(gifDrawable);
    }
}
