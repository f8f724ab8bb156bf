// Stand-in for Tencent LiteAV UGC com.tencent.ugc.TXUGCPartsManager (video SDK not available here).
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The recorded parts of the current recording (none can be recorded without the SDK). */
public class TXUGCPartsManager {

    private final List<String> parts = new ArrayList<>();

    public List<String> getPartsPathList() {
        return new ArrayList<>(parts);
    }

    /** Total duration of the parts in milliseconds. */
    public int getDuration() {
        return 0;
    }

    public void deleteLastPart() {
        if (!parts.isEmpty()) {
            new File(parts.remove(parts.size() - 1)).delete();
        }
    }

    public void deleteAllParts() {
        for (String part : parts) {
            new File(part).delete();
        }
        parts.clear();
    }
}
