/*
 * Builds a sensor report: a base map from CommonReporter for the given rtype is marked rtype
 * "sensor", gets one entry per sensor item with its samples as {"v", "t"} maps, and then a send
 * time "t". getInstance returns one lazily created instance.
 */
package com.ishumei.report;

import com.ishumei.collect.SensorCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorReporter implements SensorProvider {

    private SensorReporter() {
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static SensorReporter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns null for every rtype; buildSensorPayload takes its base map from CommonReporter
     * instead.
     */
    @Override
    public Map<String, Object> load(int rtype) {
        return null;
    }

    public static class SingletonHolder {
        private static final SensorReporter INSTANCE = new SensorReporter();
    }

    public Map<String, Object> buildSensorPayload(int rtype, List<SensorCollector.SensorItem> sensorInfo, String sensorTypes) {
        Map<String, Object> body = CommonReporter.getInstance().load(rtype);
        body.put("rtype", "sensor");
        // With null or empty sensorInfo the map is returned with no "sensor" or "t" key.
        if (sensorInfo == null || sensorInfo.size() == 0) {
            return body;
        }

        List<Map> sensorList = new ArrayList<>();
        for (SensorCollector.SensorItem sensorContext : sensorInfo) {
            Map<String, Object> sensorData = new HashMap<>();
            // Sampled values keyed by their timestamp
            Map<Long, Object> valueMethodData = sensorContext.getValues(sensorTypes);
            // Items with no value map are skipped; if all are skipped, "sensor" is an empty list
            // but "t" is still set.
            if (valueMethodData == null) {
                continue;
            }
            sensorData.put("stype", sensorContext.getType());

            List<Map> valueList = new ArrayList<>();
            // Values {100: x, 200: y} give [{"v": x, "t": 100}, {"v": y, "t": 200}], in the map's
            // iteration order.
            for (Map.Entry<Long, Object> entry : valueMethodData.entrySet()) {
                Long key = entry.getKey();
                Object value = entry.getValue();
                Map<String, Object> vData = new HashMap<>();
                vData.put("v", value);
                vData.put("t", key);
                valueList.add(vData);
            }

            sensorData.put("value", valueList);
            sensorList.add(sensorData);
        }

        body.put("sensor", sensorList);
        body.put("t", System.currentTimeMillis());
        return body;
    }
}
