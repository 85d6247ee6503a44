/*
 * A Runnable that, when run, starts boost.progressRunnable on a new thread; each run starts one
 * more thread.
 */
package app.boost.main;

import com.dalvevan.memory.rambooster.ProcessBoost;

public class ProcessBoostProgressStarter implements Runnable {
    public final ProcessBoost boost;

    public ProcessBoostProgressStarter(ProcessBoost boost) {
        this.boost = boost;
    }

    public void run() {
        new Thread(boost.progressRunnable).start();
    }
}
