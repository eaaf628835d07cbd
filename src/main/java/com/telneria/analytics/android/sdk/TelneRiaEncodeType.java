package com.telneria.analytics.android.sdk;

/**
 * How a report body is encoded after compression; the ordinal goes on the wire.
 */
public enum TelneRiaEncodeType {
    NONE,
    BASE64
}
