/*
 * Adds one app's size to boost.totalMemory when run; running it again for the same app adds that
 * size a second time.
 */
package app.boost.main;

import com.dalvevan.memory.rambooster.ProcessBoost;

public class ProgressAdder implements Runnable {
    public final ProcessBoost boost;
    public final AppInfo info;

    public ProgressAdder(ProcessBoost boost, AppInfo info) {
        this.boost = boost;
        this.info = info;
    }

    public void run() {
        boost.totalMemory += info.size;
    }
}
