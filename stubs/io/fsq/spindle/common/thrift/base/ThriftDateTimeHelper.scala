// Stand-in for the outside runtime (io.fsq.spindle.common.thrift.base), which no registry serves.
package io.fsq.spindle.common.thrift.base

import org.apache.thrift.protocol.TProtocol
import org.joda.time.DateTime

/** A DateTime goes on the wire as its instant in I64 milliseconds. */
object ThriftDateTimeHelper {
  def write(oprot: TProtocol, dateTime: DateTime): Unit = oprot.writeI64(dateTime.getMillis)

  def read(iprot: TProtocol, millis: Long): DateTime = new DateTime(millis)
}
