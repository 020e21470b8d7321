// Stand-in for the outside runtime (io.fsq.spindle.common.thrift.base), which no registry serves.
package io.fsq.spindle.common.thrift.base

import org.apache.thrift.protocol.TField

/** A TField that also carries the field's annotations, such as "bson" -> "ObjectId". */
class EnhancedTField(name: String, `type`: Byte, id: Short, val annotations: java.util.Map[String, String])
  extends TField(name, `type`, id)
