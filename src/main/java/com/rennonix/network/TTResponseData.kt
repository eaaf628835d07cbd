/*
 * Frames and decodes replies using the same header layout as TTRequestData. getPacketDataInfo
 * splits an incoming buffer into one complete packet and the bytes after it, and rejects buffers
 * whose header fields fail its checks. The constructor reads the header fields of a complete
 * packet and parses the bytes after the header as a UuCommon.UU_Package. The companion's header
 * length and version are computed once, when the companion is first initialized, from
 * SocketConnectionHandler's isVersion2. ret gives the parsed package's ret, or 0 when nothing was
 * parsed.
 */
package com.rennonix.network

import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.base.view.toByteArray
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.nio.ByteBuffer

@ExperimentalUnsignedTypes
class TTResponseData(data : ByteBuffer) {
    companion object {

        val LogTag = "TTResponseData"
        /**
         * Evaluated once, at companion initialization, so MIN_HEADER_LEN, MAX_HEADER_LEN and
         * PROTO_VER keep the mode in effect at that moment.
         */
        val isVersion2 : Boolean= SocketConnectionHandler.get().isVersion2
        var headerLength:Int = if (isVersion2) 20 else 16 //header len
        /**
         * Both bounds equal headerLength, so only a header of exactly 16 or exactly 20 bytes
         * passes the check below.
         */
        var MIN_HEADER_LEN:Int = headerLength
        var MAX_HEADER_LEN:Int = headerLength
        val PROTO_VER:Int = if (isVersion2) 2 else 1 // protocol version

        /*
         * Splits data into one complete packet and the bytes after it and passes both to result;
         * the packet is null when data is incomplete or invalid.
         */
        fun getPacketDataInfo(data: ByteBuffer,result: (ByteBuffer?, ByteBuffer?)-> Unit) {
            // Uses capacity rather than remaining, and all reads use absolute indices, so the
            // whole backing buffer is treated as the data whatever its position.
            val len = data.capacity()
            var packetData:ByteBuffer?=null
            var extraData:ByteBuffer?=ByteBuffer.allocate(0)
            //判断buffer长度是否
            if (len < headerLength) {
                SDLog.e(LogTag, "need more data")
                // Too short to read a header, so the packet is null and the whole buffer is handed
                // back to wait for more bytes.
                return result(packetData, data)
            }

            val totalLength = data.getInt(0)
            // This local shadows the companion headerLength and holds the value declared in the
            // packet itself.
            val headerLength = data.getShort(4).toInt()
            val version = data.getShort(6).toInt()
            if (totalLength < headerLength) {
                SDLog.e(LogTag, "check totalLength error,len=",len)
                // For an invalid header the leftover is an empty buffer, so the caller gets no
                // bytes to retry with.
                return result(packetData, extraData)

            }
            if (headerLength < MIN_HEADER_LEN || headerLength > MAX_HEADER_LEN) {
                SDLog.e(LogTag, "check headerLength error, len=",len)
                return result(packetData, extraData)
            }

            if (version != PROTO_VER) {
                SDLog.e(LogTag, "check version error, len=",data)
                return result(packetData, extraData)
            }

            if (len < totalLength) {
                SDLog.e(LogTag, "need more data");
                return result(null, data)
            } else if(len != totalLength) {
                SDLog.e(LogTag, "size != totalLength,size:"+len+",totalLength:"+totalLength)
                // Example: len 150 and totalLength 120 give a 120-byte packet (bytes 0 until 120)
                // and a 30-byte extra buffer (120 until 150) that may hold the start of the next
                // packet.
                val byteArray= data.toByteArray()!!
                packetData = ByteBuffer.wrap(byteArray.toList().subList(0,totalLength).toByteArray())
                val extraByteArray = byteArray.toList().subList(totalLength,len).toByteArray()
                extraData = ByteBuffer.wrap(extraByteArray)
                return result(packetData, extraData)

            }
            else{
                SDLog.d(LogTag, "size == totalLength,size:"+len+",totalLength:"+totalLength)
                packetData = data
                return result(packetData, ByteBuffer.allocate(0))
            }

        }
    }
    var totalLength : Int = 0
    var headerLength: Int = 0
    var version: Int = 0
    var headCmd : Int = 0
    var seq : Int = 0
    var tag : String = "TTResponseData"
    var packageData: ByteArray ? =null

    var contentPackage : UuCommon.UU_Package? =null
    init {
        try {
            val size = data.capacity()
            // Offsets follow the 16-byte base header; under version 2 the packet type at offset 16
            // is not read, and slicing from headerLength skips it.
            totalLength  = data.getInt(0)
            headerLength = data.getShort(4).toInt()
            version  = data.getShort(6).toInt()
            headCmd  = data.getInt(8)
            seq = data.getInt(12)

            // A length mismatch is only logged; packageData and contentPackage stay null and ret
            // returns 0.
            if (size != totalLength || totalLength <= 0) {
                SDLog.e(LogTag, "data len error, byteLen=" + size
                        + ", totalLen=" + totalLength
                        + ",headerLen=" + headerLength
                        + ",headCmd=" + headCmd
                        + ",seq=" + seq
                        + ",version=" + version
                       )

            }else {
                var byteArray= data.toByteArray()!!
                // Example: totalLength 120 with headerLength 20 keeps bytes 20 until 120, a
                // 100-byte serialized UU_Package.
                packageData = byteArray.toList().subList(headerLength,totalLength).toByteArray()

                contentPackage = UuCommon.UU_Package.parseFrom(packageData!!)

            }

        } catch (e: Exception) {
            // Any failure, such as a parse error or a read past a buffer shorter than 16 bytes, is
            // logged with the fields read so far, and the object is still built with the rest at
            // their defaults.
            SDLog.e(tag, "this.totalLength:${this.totalLength},this.headerLength:${headerLength},this.headCmd:${headCmd}")
            SDLog.e(tag, tagWithException("onError", e))
        }

    }

    public fun ret():Int {
       return  contentPackage?.ret ?:0
    }

}
