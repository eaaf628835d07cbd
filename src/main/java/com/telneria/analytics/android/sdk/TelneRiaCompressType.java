package com.telneria.analytics.android.sdk;

/**
 * How a report body is compressed; the ordinal goes on the wire.
 */
public enum TelneRiaCompressType {
    NONE,
    ZLIB
}
