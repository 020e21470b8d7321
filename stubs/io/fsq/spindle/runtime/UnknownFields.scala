// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: keeps the
// fields a record read but does not know, so that its write can emit them again.
package io.fsq.spindle.runtime

import java.nio.ByteBuffer
import org.apache.thrift.protocol.{TField, TList, TMap, TProtocol, TProtocolException, TSet, TStruct, TType}

/**
 * One group of unknown fields, read with the protocol named protocolName. Each field keeps its
 * header and its whole value, nested values included; write emits them in the order read, with
 * no field stop after them.
 */
class UnknownFields(record: UntypedRecord, protocolName: String) {
  private[this] var fields = Vector.empty[(TField, Any)]

  def readUnknownField(iprot: TProtocol, field: TField, record: UntypedRecord): Unit = {
    fields :+= ((field, readValue(iprot, field.`type`)))
  }

  def write(oprot: TProtocol): Unit = writeFields(oprot, fields)

  private def writeFields(oprot: TProtocol, fieldValues: Seq[(TField, Any)]): Unit = fieldValues.foreach {
    case (field, value) =>
      oprot.writeFieldBegin(field)
      writeValue(oprot, field.`type`, value)
      oprot.writeFieldEnd()
  }

  private def readValue(iprot: TProtocol, ttype: Byte): Any = ttype match {
    case TType.BOOL => iprot.readBool()
    case TType.BYTE => iprot.readByte()
    case TType.I16 => iprot.readI16()
    case TType.I32 => iprot.readI32()
    case TType.I64 => iprot.readI64()
    case TType.DOUBLE => iprot.readDouble()
    // JSON tells text from base64 binary apart only by the reader's choice; other protocols keep the bytes.
    case TType.STRING if protocolName == "json" => iprot.readString()
    case TType.STRING =>
      val buffer = iprot.readBinary()
      val bytes = new Array[Byte](buffer.remaining)
      buffer.duplicate().get(bytes)
      bytes
    case TType.STRUCT =>
      iprot.readStructBegin()
      var structFields = Vector.empty[(TField, Any)]
      var field = iprot.readFieldBegin()
      while (field.`type` != TType.STOP) {
        structFields :+= ((field, readValue(iprot, field.`type`)))
        iprot.readFieldEnd()
        field = iprot.readFieldBegin()
      }
      iprot.readStructEnd()
      structFields
    case TType.LIST =>
      val list = iprot.readListBegin()
      val values = Vector.fill(list.size)(readValue(iprot, list.elemType))
      iprot.readListEnd()
      (list, values)
    case TType.SET =>
      val set = iprot.readSetBegin()
      val values = Vector.fill(set.size)(readValue(iprot, set.elemType))
      iprot.readSetEnd()
      (set, values)
    case TType.MAP =>
      val map = iprot.readMapBegin()
      val entries = Vector.fill(map.size)((readValue(iprot, map.keyType), readValue(iprot, map.valueType)))
      iprot.readMapEnd()
      (map, entries)
    case _ => throw new TProtocolException(TProtocolException.INVALID_DATA, "Unrecognized type " + ttype)
  }

  private def writeValue(oprot: TProtocol, ttype: Byte, value: Any): Unit = (ttype, value) match {
    case (TType.BOOL, v: Boolean) => oprot.writeBool(v)
    case (TType.BYTE, v: Byte) => oprot.writeByte(v)
    case (TType.I16, v: Short) => oprot.writeI16(v)
    case (TType.I32, v: Int) => oprot.writeI32(v)
    case (TType.I64, v: Long) => oprot.writeI64(v)
    case (TType.DOUBLE, v: Double) => oprot.writeDouble(v)
    case (TType.STRING, v: String) => oprot.writeString(v)
    case (TType.STRING, v: Array[Byte]) => oprot.writeBinary(ByteBuffer.wrap(v))
    case (TType.STRUCT, structFields: Seq[(TField, Any)] @unchecked) =>
      oprot.writeStructBegin(new TStruct(""))
      writeFields(oprot, structFields)
      oprot.writeFieldStop()
      oprot.writeStructEnd()
    case (TType.LIST, (list: TList, values: Seq[Any] @unchecked)) =>
      oprot.writeListBegin(list)
      values.foreach(writeValue(oprot, list.elemType, _))
      oprot.writeListEnd()
    case (TType.SET, (set: TSet, values: Seq[Any] @unchecked)) =>
      oprot.writeSetBegin(set)
      values.foreach(writeValue(oprot, set.elemType, _))
      oprot.writeSetEnd()
    case (TType.MAP, (map: TMap, entries: Seq[(Any, Any)] @unchecked)) =>
      oprot.writeMapBegin(map)
      entries.foreach { case (k, v) =>
        writeValue(oprot, map.keyType, k)
        writeValue(oprot, map.valueType, v)
      }
      oprot.writeMapEnd()
    case _ => throw new TProtocolException(TProtocolException.INVALID_DATA, "Unrecognized type " + ttype)
  }
}
