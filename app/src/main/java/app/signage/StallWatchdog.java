// The engine's stall watchdog (re-posted every 2 s while a video is bound).
package app.signage;

public final class StallWatchdog implements Runnable {
    final PlaybackEngine e;

    public StallWatchdog(int kind, PlaybackEngine engine) { e = engine; }

    @Override
    public void run() {
        // Cleared first, so every early return leaves no run marked pending. It is set again only
        // just before re-posting.
        e.stallCheckPending = false;
        if (e.boundVideo == null || e.released.get()) return;
        long pos = e.player.e1();
        int state = e.player.l1();
        // A run counts when k1 is true, l1 is not 4 and e1 is unchanged since the previous run.
        // Two counted runs in a row, about 4 s apart, report a stall, reset the count and post no
        // further run.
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
