/*
 * A flat, mutable holder of report values: each private field carries a FieldKey annotation with a
 * short key string, and each field has a public setter that stores the argument as given. No
 * getters or other methods are declared, so outside this class the values can be read only through
 * reflection. Setters may be called in any order and any number of times; the last call wins, and
 * a field never set stays null.
 */
package com.ishumei.report;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each key appears once in this class, but keys neither follow declaration order nor form a
 * complete run: a21 to a23, a87, a89 to a96 and a99 to a107 are unused. A new field needs a key
 * not already listed, since nothing here checks for clashes.
 */
public class ReportPayload {
    /**
     * Field order and key order diverge from the start: sessionId below takes a4 while deviceId
     * after it takes a3, so a key cannot be inferred from a field's position.
     */
    @FieldKey(key = "a1")
    private String accountId;
    @FieldKey(key = "a2")
    private String appKey;
    @FieldKey(key = "a4")
    private String sessionId;
    @FieldKey(key = "a3")
    private String deviceId;
    @FieldKey(key = "a5")
    private String osVersion;
    @FieldKey(key = "a6")
    private String appVersion;

    @FieldKey(key = "a7")
    private String channel;
    @FieldKey(key = "a8")
    private String model;
    /**
     * brand carries a10 and timestamp a9, another swap of adjacent keys.
     */
    @FieldKey(key = "a10")
    private String brand;
    /**
     * timestamp is a boxed Long, so an unset value stays null rather than 0 and can be told apart
     * from a zero time.
     */
    @FieldKey(key = "a9")
    private Long timestamp;
    @FieldKey(key = "a11")
    private String language;
    @FieldKey(key = "a12")
    private Integer screenWidth;
    /**
     * tags takes a17 ahead of a13 to a16, which follow in the order a14, a13, a15, a16.
     */
    @FieldKey(key = "a17")
    private List<String> tags;
    @FieldKey(key = "a14")
    private String networkType;
    @FieldKey(key = "a13")
    private String carrier;
    @FieldKey(key = "a15")
    private String romVersion;
    /**
     * extra is typed Object, so setExtra accepts any value, collections included, with no
     * compile-time check on its type.
     */
    @FieldKey(key = "a16")
    private Object extra;

    /**
     * a19 precedes a18 here, locale closes this group at a20, and keys then resume at a24.
     */
    @FieldKey(key = "a19")
    private String userAgent;
    @FieldKey(key = "a18")
    private Map<String, String> headers;
    @FieldKey(key = "a20")
    private String locale;
    /**
     * ip, referrer and url take a24, a26 and a25 in that order.
     */
    @FieldKey(key = "a24")
    private String ip;
    @FieldKey(key = "a26")
    private String referrer;
    @FieldKey(key = "a25")
    private String url;
    @FieldKey(key = "a27")
    private List<String> events;
    @FieldKey(key = "a28")
    private Map<String, Object> attributes;
    @FieldKey(key = "a29")
    private String checksum;
    @FieldKey(key = "a30")
    private String digest;
    @FieldKey(key = "a31")
    private String battery;
    @FieldKey(key = "a32")
    private Integer batteryLevel;
    @FieldKey(key = "a33")
    private String cpuInfo;
    /**
     * memInfo takes a36 before storageInfo's a35, while resultCode, declared much further down,
     * holds a34.
     */
    @FieldKey(key = "a36")
    private String memInfo;
    @FieldKey(key = "a35")
    private String storageInfo;
    @FieldKey(key = "a37")
    private Integer sdkVersion;
    @FieldKey(key = "a38")
    private String simState;
    /**
     * wifiName (a41), bssid (a39) and bootTime (a40) are declared out of key order; wifiName is
     * written only by setWifiWame.
     */
    @FieldKey(key = "a41")
    private String wifiName;
    @FieldKey(key = "a39")
    private String bssid;
    @FieldKey(key = "a40")
    private Long bootTime;
    @FieldKey(key = "a42")
    private String gpsInfo;
    /**
     * latitude (a44) and longitude (a43) are Strings, so any numeric format or precision is left
     * to the caller.
     */
    @FieldKey(key = "a44")
    private String latitude;
    @FieldKey(key = "a43")
    private String longitude;
    @FieldKey(key = "a45")
    private String altitude;
    @FieldKey(key = "a46")
    private Map<String, String> sensorData;
    /**
     * uptime takes a48 before installedApps' a47.
     */
    @FieldKey(key = "a48")
    private Long uptime;
    @FieldKey(key = "a47")
    private List<String> installedApps;
    @FieldKey(key = "a49")
    private String packageName;
    @FieldKey(key = "a50")
    private Map<String, String> extras;
    /**
     * props takes a53 ahead of hosts (a51) and contextMap (a52).
     */
    @FieldKey(key = "a53")
    private Map<String, Object> props;
    @FieldKey(key = "a51")
    private List<String> hosts;
    @FieldKey(key = "a52")
    private Map<String, Object> contextMap;
    /**
     * resultCode holds a34, the one key declared far from its numeric neighbours.
     */
    @FieldKey(key = "a34")
    private Integer resultCode;
    @FieldKey(key = "a54")
    private String cookie;
    @FieldKey(key = "a55")
    private String token;
    @FieldKey(key = "a56")
    private String sign;
    @FieldKey(key = "a57")
    private Integer retryCount;
    @FieldKey(key = "a58")
    private String nonce;
    @FieldKey(key = "a59")
    private String signature;
    @FieldKey(key = "a60")
    private String scene;
    @FieldKey(key = "a61")
    private List<String> paths;
    @FieldKey(key = "a62")
    private String pageName;
    @FieldKey(key = "a63")
    private List<String> keys;
    @FieldKey(key = "a64")
    private Map<String, Object> meta;
    @FieldKey(key = "a65")
    private Long startTime;
    @FieldKey(key = "a66")
    private Map<String, String> cache;
    @FieldKey(key = "a67")
    private Map<String, String> options;
    @FieldKey(key = "a68")
    private List<String> filters;
    @FieldKey(key = "a69")
    private Long duration;
    @FieldKey(key = "a70")
    private Long endTime;
    @FieldKey(key = "a71")
    private Long interval;
    @FieldKey(key = "a72")
    private Map<String, Integer> counters;
    @FieldKey(key = "a73")
    private Integer uid;
    @FieldKey(key = "a74")
    private Integer pid;
    @FieldKey(key = "a75")
    private Integer priority;
    @FieldKey(key = "a76")
    private String reason;
    @FieldKey(key = "a77")
    private Map<String, Object> appState;
    /**
     * flags is a Set<Object>, so its elements are not held to one type, unlike tagSet below, which
     * holds Strings.
     */
    @FieldKey(key = "a78")
    private Set<Object> flags;
    @FieldKey(key = "a79")
    private String state;

    @FieldKey(key = "a80")
    private String eventType;
    @FieldKey(key = "a81")
    private String category;
    @FieldKey(key = "a82")
    private String label;
    @FieldKey(key = "a83")
    private String action;
    @FieldKey(key = "a84")
    private String subject;
    @FieldKey(key = "a85")
    private Set<String> tagSet;
    @FieldKey(key = "a86")
    private String content;

    /**
     * message takes a88; a87 is unused.
     */
    @FieldKey(key = "a88")
    private String message;

    /**
     * extraInfo takes a98 before detail's a97; after these the keys jump to a108.
     */
    @FieldKey(key = "a98")
    private String extraInfo;
    @FieldKey(key = "a97")
    private String detail;
    @FieldKey(key = "a108")
    private String crashLog;
    @FieldKey(key = "a109")
    private String stackTrace;

    @FieldKey(key = "a110")
    private String threadInfo;
    @FieldKey(key = "a111")
    private String processName;

    /**
     * Every setter assigns the reference it is given, so a List, Map or Set passed in is stored
     * without copying, and later changes made by the caller show up in this object.
     */
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public void setAppKey(String appKey) { this.appKey = appKey; }

    public void setScreenWidth(Integer screenWidth) { this.screenWidth = screenWidth; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    /**
     * Boxed setters such as this accept null, which returns the field to its unset state.
     */
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }

    public void setExtra(Object extra) { this.extra = extra; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setOsVersion(String osVersion) { this.osVersion = osVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public void setChannel(String channel) { this.channel = channel; }
    public void setModel(String model) { this.model = model; }
    public void setBrand(String brand) { this.brand = brand; }
    public void setLanguage(String language) { this.language = language; }
    public void setNetworkType(String networkType) { this.networkType = networkType; }
    public void setCarrier(String carrier) { this.carrier = carrier; }
    public void setRomVersion(String romVersion) { this.romVersion = romVersion; }

    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public void setLocale(String locale) { this.locale = locale; }
    public void setIp(String ip) { this.ip = ip; }

    public void setReferrer(String referrer) { this.referrer = referrer; }
    public void setUrl(String url) { this.url = url; }
    public void setEvents(List<String> events) { this.events = events; }
    public void setAttributes(Map<String, Object> attributes) { this.attributes = attributes; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public void setBattery(String battery) { this.battery = battery; }
    public void setCpuInfo(String cpuInfo) { this.cpuInfo = cpuInfo; }
    public void setStorageInfo(String storageInfo) { this.storageInfo = storageInfo; }
    public void setSimState(String simState) { this.simState = simState; }
    /**
     * setWifiWame is the only setter that writes wifiName; no setter named after the field exists.
     */
    public void setWifiWame(String wifiWame) { this.wifiName = wifiWame; }
    public void setBssid(String bssid) { this.bssid = bssid; }
    public void setGpsInfo(String gpsInfo) { this.gpsInfo = gpsInfo; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public void setAltitude(String altitude) { this.altitude = altitude; }
    public void setSensorData(Map<String, String> sensorData) { this.sensorData = sensorData; }

    public void setInstalledApps(List<String> installedApps) { this.installedApps = installedApps; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public void setExtras(Map<String, String> extras) { this.extras = extras; }

    public void setHosts(List<String> hosts) { this.hosts = hosts; }
    public void setContextMap(Map<String, Object> contextMap) { this.contextMap = contextMap; }
    public void setResultCode(Integer resultCode) { this.resultCode = resultCode; }
    public void setCookie(String cookie) { this.cookie = cookie; }
    public void setToken(String token) { this.token = token; }
    public void setSign(String sign) { this.sign = sign; }
    public void setRetryCount(Integer retryCount) { this.retryCount = retryCount; }
    public void setNonce(String nonce) { this.nonce = nonce; }
    public void setSignature(String signature) { this.signature = signature; }

    public void setScene(String scene) { this.scene = scene; }
    public void setPaths(List<String> paths) { this.paths = paths; }
    public void setPageName(String pageName) { this.pageName = pageName; }
    public void setKeys(List<String> keys) { this.keys = keys; }
    public void setMeta(Map<String, Object> meta) { this.meta = meta; }

    public void setStartTime(Long startTime) { this.startTime = startTime; }
    public void setCache(Map<String, String> cache) { this.cache = cache; }
    public void setOptions(Map<String, String> options) { this.options = options; }
    public void setFilters(List<String> filters) { this.filters = filters; }
    public void setDuration(Long duration) { this.duration = duration; }
    public void setEndTime(Long endTime) { this.endTime = endTime; }
    public void setInterval(Long interval) { this.interval = interval; }
    public void setCounters(Map<String, Integer> counters) { this.counters = counters; }
    public void setUid(Integer uid) { this.uid = uid; }
    public void setPid(Integer pid) { this.pid = pid; }
    public void setPriority(Integer priority) { this.priority = priority; }
    public void setReason(String reason) { this.reason = reason; }
    public void setAppState(Map<String, Object> appState) { this.appState = appState; }
    public void setFlags(Set<Object> flags) { this.flags = flags; }
    public void setState(String state) { this.state = state; }

    public void setEventType(String eventType) { this.eventType = eventType; }
    public void setCategory(String category) { this.category = category; }
    public void setLabel(String label) { this.label = label; }
    public void setAction(String action) { this.action = action; }
    public void setSubject(String subject) { this.subject = subject; }
    public void setTagSet(Set<String> tagSet) { this.tagSet = tagSet; }
    public void setContent(String content) { this.content = content; }

    public void setMessage(String message) { this.message = message; }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
    public void setDetail(String detail) { this.detail = detail; }
    public void setCrashLog(String crashLog) { this.crashLog = crashLog; }
    public void setStackTrace(String stackTrace) { this.stackTrace = stackTrace; }

    public void setThreadInfo(String threadInfo) { this.threadInfo = threadInfo; }
    public void setProcessName(String processName) { this.processName = processName; }

    /**
     * checksum and digest are set independently; nothing here derives either from the other
     * fields.
     */
    public void setChecksum(String checksum) { this.checksum = checksum; }
    public void setDigest(String digest) { this.digest = digest; }

    public void setMemInfo(String memInfo) { this.memInfo = memInfo; }
    public void setBatteryLevel(Integer batteryLevel) { this.batteryLevel = batteryLevel; }
    public void setBootTime(Long bootTime) { this.bootTime = bootTime; }
    public void setUptime(Long uptime) { this.uptime = uptime; }
    public void setSdkVersion(Integer sdkVersion) { this.sdkVersion = sdkVersion; }
    public void setProps(Map<String, Object> props) { this.props = props; }
}
