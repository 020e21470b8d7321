// Stand-in for the outside runtime (io.fsq.spindle.common.thrift.base), which no registry serves.
package io.fsq.spindle.common.thrift.base

import java.nio.ByteBuffer
import org.apache.thrift.protocol.TSimpleJSONProtocol
import org.apache.thrift.transport.TTransport

/**
 * The protocol a record's toString writes into: readable JSON text of the set fields by their
 * wire names, from libthrift's TSimpleJSONProtocol, with binary values (ObjectId bytes) as hex.
 */
class TStringProtocol(trans: TTransport) extends TSimpleJSONProtocol(trans) {
  override def writeBinary(bin: ByteBuffer): Unit = {
    val bytes = bin.duplicate()
    val hex = new StringBuilder
    while (bytes.hasRemaining) {
      hex.append("%02x".format(bytes.get))
    }
    writeString(hex.toString)
  }
}
