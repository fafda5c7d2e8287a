// Stand-in of the SL library's SLLCore.
package lannerix.sl.library;

import java.util.*;

public class SLLCore {
    private static final List<QueuedWork> QUEUE = new ArrayList<>();
    private static int serverTicks;

    public static void queueServerWork(int ticks, Runnable work) { QUEUE.add(new QueuedWork(serverTicks + ticks, work)); }

    public static void tickServer() {
        serverTicks++;
        List<QueuedWork> due = QUEUE.stream().filter(work -> work.tick() <= serverTicks).toList();
        QUEUE.removeAll(due);
        due.forEach(work -> work.task().run());
    }

    private record QueuedWork(int tick, Runnable task) {
    }
}
