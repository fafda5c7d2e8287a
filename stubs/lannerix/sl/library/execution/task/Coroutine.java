// Stand-in of the SL library's Coroutine.
package lannerix.sl.library.execution.task;

import java.util.*;

public class Coroutine {
    public static final Coroutine CLIENT = new Coroutine();
    private final List<CoroutineTask> tasks = new ArrayList<>();

    public void start(CoroutineTask task) { this.tasks.add(task); }

    public void tick() { this.tasks.removeIf(task -> !task.run()); }
}
