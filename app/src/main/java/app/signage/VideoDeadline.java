// The hard deadline, which ends the bound video once its duration is over.
package app.signage;

public final class VideoDeadline implements Runnable {
    final PlaybackEngine e;
    final String url;

    public VideoDeadline(PlaybackEngine engine, int kind, String url) { e = engine; this.url = url; }

    @Override
    public void run() {
        if (e.boundVideo != null && url.equals(e.boundVideo.url)) e.stop();
    }
}
