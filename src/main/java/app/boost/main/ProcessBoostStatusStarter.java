/*
 * A Runnable that, when run, starts boost.statusRunnable on a new thread; each run starts one more
 * thread.
 */
package app.boost.main;

import com.dalvevan.memory.rambooster.ProcessBoost;

public class ProcessBoostStatusStarter implements Runnable {
    public final ProcessBoost boost;

    public ProcessBoostStatusStarter(ProcessBoost boost) {
        this.boost = boost;
    }

    public void run() {
        new Thread(boost.statusRunnable).start();
    }
}
