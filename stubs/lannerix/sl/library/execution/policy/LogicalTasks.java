// Stand-in of the SL library's LogicalTasks.
package lannerix.sl.library.execution.policy;

import java.util.logging.*;

import net.neoforged.fml.loading.FMLEnvironment;

public class LogicalTasks {
    private static final Logger LOGGER = Logger.getLogger(LogicalTasks.class.getName());

    public static void run(LogicalPolicy side, ErrorPolicy errorPolicy, String name, Runnable task) {
        if (FMLEnvironment.dist != side.dist) {
            return;
        }
        try {
            task.run();
        } catch (RuntimeException e) {
            if (errorPolicy != ErrorPolicy.DEPURATE) {
                throw e;
            }
            LOGGER.log(Level.SEVERE, "Task failed: " + name, e);
        }
    }
}
