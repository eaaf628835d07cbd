// Stand-in for Shumei's sensor collector (not served here): one sensor's samples, keyed by timestamp.
package com.ishumei.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class SensorCollector {

    public static class SensorItem {
        private final int type;
        private final Map<String, Map<Long, Object>> valuesByTypes = new LinkedHashMap<>();

        public SensorItem(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void putValue(String sensorTypes, long timestamp, Object value) {
            Map<Long, Object> values = valuesByTypes.get(sensorTypes);
            if (values == null) {
                values = new LinkedHashMap<>();
                valuesByTypes.put(sensorTypes, values);
            }
            values.put(timestamp, value);
        }

        /** The samples taken for the given sensor-type list, or null when none were. */
        public Map<Long, Object> getValues(String sensorTypes) {
            return valuesByTypes.get(sensorTypes);
        }
    }
}
