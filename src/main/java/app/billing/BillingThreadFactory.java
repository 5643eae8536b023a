/*
 * Thread factory that lets the default executor factory create each thread, then renames it
 * "PlayBillingLibrary-" plus a counter, so the first thread is PlayBillingLibrary-1.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        // getAndIncrement keeps the numbers unique even when threads are created concurrently.
        int andIncrement = threadCounter.getAndIncrement();
        StringBuilder sb = new StringBuilder(30);
        sb.append("PlayBillingLibrary-");
        sb.append(andIncrement);
        thread.setName(sb.toString());
        return thread;
    }
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
}
