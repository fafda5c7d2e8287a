// Stand-in of the SL library's RequestRecordsManager.
package lannerix.sl.epicfight.runner.register;

import java.util.*;

public class RequestRecordsManager {
    public static final Map<String, String> REQUESTS = new LinkedHashMap<>();
    public static final Map<String, List<String>> COMMENTS = new LinkedHashMap<>();

    public static void requestExtraction(String modId, String patchId) { REQUESTS.put(modId, patchId); }

    public static void addRequestComment(String modId, String modName, String patchId, String patchName) {
        COMMENTS.put(modId, List.of(modName, patchId, patchName));
    }
}
