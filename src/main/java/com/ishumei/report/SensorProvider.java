package com.ishumei.report;

import java.util.Map;

/**
 * Supplies the report map for a given report type.
 */
public interface SensorProvider {

    /**
     * @param rtype report type
     * @return report map
     */
    Map<String, Object> load(int rtype);
}
