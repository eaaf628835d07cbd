/*
 * Pairs a cached response with its absolute expiry time in milliseconds. Equality and hashCode
 * both use the two fields, with the hash computed as the expiry's hash times 31 plus the
 * response's hash.
 */
package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano

class ResponseWrap( val expireTimestamp : Long,  val rsp: MessageNano) {
    override fun equals(other: Any?): Boolean {
        if(this===other)return true
        if(other is ResponseWrap&&rsp.equals(other.rsp) &&expireTimestamp.equals(other.expireTimestamp))return true
        return false
    }

    override fun hashCode(): Int {
        var  result  =  expireTimestamp.hashCode() * 31
        result += rsp.hashCode()
        return result
    }
    override fun toString(): String {
        return "ResponeWrap(rspExpireTimestampTime=$expireTimestamp, rsp=$rsp)"
    }

}
