// Stand-in of the SL library's CoroutineTask.
package lannerix.sl.library.execution.task;

public abstract class CoroutineTask {
    protected abstract boolean run();
}
