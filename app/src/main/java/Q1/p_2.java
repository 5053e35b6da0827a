// R8-merged app lambda, kind 8: the hard deadline, which ends the bound video once its duration is over.
package Q1;

import app.signage.PlaybackEngine;

public final class p_2 implements Runnable {
    final PlaybackEngine e;
    final String url;

    public p_2(PlaybackEngine engine, int kind, String url) { e = engine; this.url = url; }

    @Override
    public void run() {
        if (e.boundVideo != null && url.equals(e.boundVideo.url)) e.stop();
    }
}
