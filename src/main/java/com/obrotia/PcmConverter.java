/*
 * Converts between 16-bit little-endian PCM bytes and short samples, taking the low byte first in
 * each pair.
 */
package com.obrotia;

public class PcmConverter {
    public static short[] toShorts(byte[] bytes) {
        int shortArrayLength = bytes.length / 2;
        // An odd trailing byte gets a sample of its own with a zero high byte, e.g. 3 bytes give 2
        // shorts, and the second holds only byte 2.
        if (bytes.length%2 == 1)
            shortArrayLength++;
        short[] shorts = new short[shortArrayLength];

        for (int i=0;i<shorts.length;i++) {
            int lsb = 0;
            int msb = 0;

            int _lsbIndex = 2 * i;
            if (_lsbIndex < bytes.length) {
                lsb = bytes[_lsbIndex] & 0xFF;
            }

            int _msbIndex = 2 * i + 1;
            if ( _msbIndex < bytes.length) {
                // Shifting before masking keeps only bits 8 to 15, which drops the sign extension
                // of a negative byte; the cast to short then takes the sign from the high byte.
                msb = bytes[_msbIndex] << 8 & 0xFF00;
            }

            int value = msb | lsb;
            shorts[i] = (short) value;
        }
        return shorts;
    }

    public static byte[] toBytes(short[] shorts) {
        byte[] bytes = new byte[shorts.length * 2];
        for (int i = 0; i < shorts.length; i++) {
            int _lsbIndex = 2 * i;
            if (_lsbIndex < bytes.length) {
                bytes[2 * i] = (byte) (shorts[i] & 0xFF);
            }

            int _msbIndex = 2 * i + 1;
            if (_msbIndex < bytes.length) {
                bytes[2 * i + 1] = (byte) ((shorts[i] >> 8) & 0xFF);
            }
        }

        return bytes;
    }
}
