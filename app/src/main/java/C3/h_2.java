// R8-merged app lambda, kind 7: the engine's stall watchdog (re-posted every 2 s while a video is bound).
package C3;

import app.signage.PlaybackEngine;

public final class h_2 implements Runnable {
    final PlaybackEngine e;

    public h_2(int kind, PlaybackEngine engine) { e = engine; }

    @Override
    public void run() {
        e.stallCheckPending = false;
        if (e.boundVideo == null || e.released.get()) return;
        long pos = e.player.e1();
        int state = e.player.l1();
        if (e.player.k1() && state != 4 && pos == e.silenceCheckpoint) {
            if (++e.stallCount >= 2) {
                e.stallCount = 0;
                PlaybackEngine.onStallDetected(e);
                return;
            }
        } else {
            e.stallCount = 0;
        }
        e.silenceCheckpoint = pos;
        e.stallCheckPending = true;
        e.mainHandler.postDelayed(this, 2000L);
    }
}
