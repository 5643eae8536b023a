/*
 * Records the ID of the thread that creates each instance.
 */
package threading;

public final class ThreadIdHolder {


    public final long threadId = Thread.currentThread().getId();

}
