// Stand-in of the SL library's ErrorPolicy.
package lannerix.sl.library.execution.policy;

public enum ErrorPolicy {
    DEPURATE
}
