// Stands for an R8-merged Runnable: DefaultAnalyticsCollector::releaseInternal (the real player runs its own).
package C1;

public final class v_2 implements Runnable {
    public v_2(int kind, Object target) {}

    @Override
    public void run() {}
}
