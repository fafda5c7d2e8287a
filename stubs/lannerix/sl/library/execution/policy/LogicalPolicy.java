// Stand-in of the SL library's LogicalPolicy.
package lannerix.sl.library.execution.policy;

import net.neoforged.api.distmarker.Dist;

public enum LogicalPolicy {
    LOGICAL_CLIENT(Dist.CLIENT);

    final Dist dist;

    LogicalPolicy(Dist dist) { this.dist = dist; }
}
