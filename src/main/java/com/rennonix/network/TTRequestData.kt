/*
 * Builds the byte frame sent for one request: a big-endian fixed header followed by a body. Each
 * instance takes a sequence number from a shared atomic counter when it is constructed. packV2 is
 * the entry point: if setSendPackage supplied bytes, they are written as the body unchanged;
 * otherwise pack wraps data, hearderCmd and cmd into a UuCommon.UU_Package and serializes that as
 * the body. Both paths read SocketConnectionHandler's isVersion2 at call time to choose a 16- or
 * 20-byte header. requestResultCallback takes the request, an optional reply and a result type.
 */
package com.rennonix.network

import com.google.protobuf.nano.MessageNano
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.concurrent.atomic.AtomicInteger

@ExperimentalUnsignedTypes
class TTRequestData(var cmd: Int,
                    var data: ByteArray,
                    var hearderCmd: Int,
                    var priority: TTRequestPriority,
                    var rsa: Boolean,
                    var timeout: Int,
                    var  requestResultCallback: (request: TTRequestData, reply: TTResponseData?,
                                                     result: DataParseHandler.SendMessageResultType) -> Unit)

{
    companion object {

        val TAG = "TTRequestData"
        /**
         * Shared by every instance in the process, and getAndIncrement gives concurrent
         * constructions different values, starting at 0.
         */
        private  var globalSeq = AtomicInteger(0)
    }
    enum class TTRequestPriority {
        DEFAULT,
        SUPER,
        HIGH,
        LOW
    }


    /**
     * packV2 writes this as the body when it is set; while it stays null, packV2 falls back to
     * pack and serializes data instead.
     */
    private var sendPackage : ByteArray? = null
    var seq : Int = 0
    init {
        // Assigned once per instance, so the third request created gets seq 2; the same value is
        // written into the header at offset 12.
        seq = globalSeq.getAndIncrement()
    }
    var sendTime:Long = 0
    /**
     * Returns this so it can be chained, as in TTRequestData(...).setSendPackage(bytes).packV2().
     */
    fun setSendPackage(sendPackage: ByteArray): TTRequestData {
        this.sendPackage = sendPackage
        return this
    }

    /**
     * Header layout is totalLength (int), headerLength (short), version (short), hearderCmd (int),
     * seq (int), 16 bytes; version 2 appends cmd as a 4-byte packet type, giving 20. Example: a
     * 100-byte sendPackage under version 2 gives totalLength 120 and a 120-byte array.
     */
    fun packV2(): ByteArray? {
        if (sendPackage != null) {

            var byteArray: ByteArray? = null
            try {
                val outputStream = ByteArrayOutputStream()
                val dataOutputStream = DataOutputStream(outputStream)
                val isVersion2 : Boolean= SocketConnectionHandler.get().isVersion2
                var headerLength:Int = if (isVersion2) 20 else 16 //header len
                val PROTO_VER:Int = if (isVersion2) 2 else 1 // protocol version
                // sendPackage is already known to be non-null in this branch, so bodySize is its
                // size.
                val bodySize = if (sendPackage == null) 0 else sendPackage!!.size
                SDLog.d(TAG, "bodysize:" + bodySize)
                // write totallength
                dataOutputStream.writeInt(headerLength + bodySize)
                dataOutputStream.writeShort(headerLength)
                dataOutputStream.writeShort(PROTO_VER)
                dataOutputStream.writeInt(hearderCmd)
                dataOutputStream.writeInt(seq)

                // v2
                if (isVersion2) {
                    var pkt_type:Int =cmd
                    SDLog.d(TAG, "packet_type:" + pkt_type)
                    dataOutputStream.writeInt(pkt_type)
                }
                // DataOutputStream writes big-endian, which matches the default byte order of the
                // ByteBuffer reads in TTResponseData.
                dataOutputStream.write(sendPackage);

                dataOutputStream.close()
                byteArray = outputStream.toByteArray()
                SDLog.d(TAG, "byteArray:" + byteArray.size)
            } catch (e: Exception) {
                SDLog.e(TAG, "pack failed", e)
            }
            // Null when an exception was caught, so callers get no frame in that case.
            return byteArray
        } else {
            var byteArray = pack()
            return byteArray
        }

    }
    /**
     * Runs only when no sendPackage was set; the body is a serialized UU_Package carrying data,
     * hearderCmd as protocolType and cmd as packetType, with the compression and encryption fields
     * set to 0.
     */
    private fun pack(): ByteArray? {
        var byteArray: ByteArray? = null

        try {
            val outputStream = ByteArrayOutputStream()
            val dataOutputStream = DataOutputStream(outputStream)

            val PACKET_COMPRESS_NONE:Int = 0 // V2: 压缩算法 None
            val PACKET_CRYPT_NONE:Int = 0//加密算法

            var protoPackage = UuCommon.UU_Package()
            val isVersion2 : Boolean= SocketConnectionHandler.get().isVersion2
            var headerLength:Int = if (isVersion2) 20 else 16 //header len
            val PROTO_VER:Int = if (isVersion2) 2 else 1 // protocol version

            protoPackage.body = data
            protoPackage.protocolType = hearderCmd

            protoPackage.compressVersion = PACKET_COMPRESS_NONE
            protoPackage.compressAlgorithm = PACKET_COMPRESS_NONE
            protoPackage.cryptAlgorithm = PACKET_CRYPT_NONE
            protoPackage.packetType = cmd

            // The message is serialized here to measure it and again at the write below;
            // totalLength is right only if both calls give the same length.
            val bodySize = MessageNano.toByteArray(protoPackage).size
            SDLog.d(TAG, "bodysize:" + bodySize)
            // write totallength
            dataOutputStream.writeInt(headerLength + bodySize)
            dataOutputStream.writeShort(headerLength)
            dataOutputStream.writeShort(PROTO_VER)
            dataOutputStream.writeInt(hearderCmd)
            dataOutputStream.writeInt(seq)

            // v2
            if (isVersion2) {
                var pkt_type:Int = cmd
                SDLog.d(TAG, "packet_type:" + pkt_type)
                dataOutputStream.writeInt(pkt_type)
            }

            dataOutputStream.write(MessageNano.toByteArray(protoPackage));

            dataOutputStream.close()
            byteArray = outputStream.toByteArray()
            SDLog.d(TAG, "byteArray:" + byteArray.size)
        } catch (e: Exception) {
            SDLog.e(TAG, "pack failed", e)
        }
        return byteArray
    }

}
