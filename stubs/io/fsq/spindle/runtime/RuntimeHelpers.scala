// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: the
// settings and protocol facts the records' read and write ask for.
package io.fsq.spindle.runtime

import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol, TJSONProtocol, TProtocol}

object RuntimeHelpers {
  /** On unless the system property preserveUnknownFields is "false"; read at each call. */
  def preserveUnknownFields(record: UntypedRecord): Boolean =
    !"false".equalsIgnoreCase(System.getProperty("preserveUnknownFields"))
}

object TProtocolInfo {
  def getProtocolName(protocol: TProtocol): String = protocol match {
    case _: TBinaryProtocol => "binary"
    case _: TCompactProtocol => "compact"
    case _: TJSONProtocol => "json"
    case _ => protocol.getClass.getName
  }
}
