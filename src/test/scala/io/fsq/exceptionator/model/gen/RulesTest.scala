/*
 * Pins down rules behind the caller-facing uses, mostly with hand-written wire bytes from
 * Samples.written. These let a record read input it would never write itself.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.model.gen.Samples._
import org.apache.thrift.TException
import org.apache.thrift.protocol.{TBinaryProtocol, TField, TMap, TProtocolDecorator, TStruct, TType}
import org.apache.thrift.transport.TMemoryInputTransport
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

/** The rules behind what callers do: builders, reading, ordering, equality, hashing and field access. */
class RulesTest {
  @Test def builderHandsOutItsRecordOnce(): Unit = {
    val builder = BucketRecordHistogram.newBuilder.id("b1")
    builder.result()
    // A builder hands out its record once; a second result throws.
    assertThrows(classOf[IllegalStateException], () => { builder.result(); () })
  }

  /** A histogram on the wire: id 1 written as the given I32 instead of a string, then the map. */
  private def histogramWithIntId(id: Int): Array[Byte] = written() { oprot =>
    oprot.writeStructBegin(new TStruct("BucketRecordHistogram"))
    // Field 1 is the string id, so this I32 header does not match, and the reader skips its value.
    oprot.writeFieldBegin(new TField("", TType.I32, 1))
    oprot.writeI32(id)
    oprot.writeFieldEnd()
    oprot.writeFieldBegin(new TField("", TType.MAP, 2))
    oprot.writeMapBegin(new TMap(TType.STRING, TType.I32, 1))
    oprot.writeString("1.0")
    oprot.writeI32(3)
    oprot.writeMapEnd()
    oprot.writeFieldEnd()
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  @Test def readingSkipsMismatchedTypesAndKeepsAbsentFields(): Unit = {
    val fresh = readInto(BucketRecordHistogram.createRawRecord, histogramWithIntId(5))
    assertFalse(fresh.idIsSet)
    assertEquals(Map("1.0" -> 3), fresh.histogram)
    val used = BucketRecordHistogram.createRawRecord
    used.id = "kept"
    readInto(used, histogramWithIntId(5))
    // Reading clears nothing: an id set before the read survives when the input has none it can
    // use.
    assertEquals(Some("kept"), used.idOption)
    assertEquals(Map("1.0" -> 3), used.histogram)
  }

  @Test def readErrorNamesTheField(): Unit = {
    val bytes = bytesOf(notice())
    // Cutting 20 bytes ends inside the nested incoming. The notice's keywords field with "disk"
    // takes 16 bytes and the two stop bytes 2 more, so the last 2 come off incoming's field 12
    // string. The outer error wraps the inner one as its cause.
    val error = assertThrows(classOf[TException], () => readInto(NoticeRecord.createRawRecord, bytes.take(bytes.length - 20)))
    assertEquals("Error reading field 5 in structure NoticeRecord", error.getMessage)
    assertTrue(error.getCause.getMessage.startsWith("Error reading field 12 in structure Incoming"))
  }

  @Test def headerWithoutIdIsResolvedByWireName(): Unit = {
    val names = Map[Short, String](1.toShort -> "_id", 2.toShort -> "h", 3.toShort -> "zz")
    // init drops the histogram's stop byte so that field 3 and a new stop can follow.
    val bytes = bytesOf(histogram()).init ++ written() { oprot =>
      oprot.writeFieldBegin(new TField("", TType.STRING, 3))
      oprot.writeString("unknown")
      oprot.writeFieldEnd()
      oprot.writeFieldStop()
    }
    // Reads like a protocol that names fields instead of numbering them.
    val byName = new TProtocolDecorator(new TBinaryProtocol(new TMemoryInputTransport(bytes))) {
      override def readFieldBegin(): TField = {
        val field = super.readFieldBegin()
        // The stop header passes through so the read loop still ends. Every other header loses its
        // id, leaving only the name to match.
        if (field.`type` == TType.STOP) field else new TField(names(field.id), field.`type`, -1)
      }
    }
    val record = BucketRecordHistogram.createRawRecord
    record.read(byName)
    assertEquals(histogram(), record)
    // The unmatched "zz" value is kept as raw bytes, which toString shows as hex.
    assertTrue(record.toString.endsWith(""""zz":"756e6b6e6f776e"}"""))
  }

  @Test def orderingPutsUnsetFirstAndListSizeBeforeElements(): Unit = {
    val unset = Incoming.newBuilder.host("b").result()
    val set = Incoming.newBuilder.id(-5).host("a").result()
    // The record without an id sorts first although its host "b" is the later string. So id is
    // compared before host, and unset ranks below any value, even -5.
    assertTrue(unset < set)
    // One element sorts before two, whatever they hold: list size decides before elements.
    assertTrue(Incoming.newBuilder.exceptions(Vector("b")).result() < Incoming.newBuilder.exceptions(Vector("a", "a")).result())
    assertTrue(notice() > null)
  }

  @Test def setFieldValueWithNullUnsetsReferenceFields(): Unit = {
    val record = notice()
    record.setFieldValue(NoticeRecord._Fields.tags, null)
    record.setFieldValue(NoticeRecord._Fields.notice, null)
    assertFalse(record.tagsIsSet || record.noticeIsSet)
    assertEquals(Vector(), record.tags)
    val incomingRecord = incoming()
    incomingRecord.setFieldValue(Incoming._Fields.host, null)
    assertEquals(None, incomingRecord.hostOption)
  }

  @Test def hashCodeTellsFieldsApart(): Unit = {
    val tagged = NoticeRecord.newBuilder.id(noticeId).tags(Vector("x")).result()
    val bucketed = NoticeRecord.newBuilder.id(noticeId).buckets(Vector("x")).result()
    // The same value in different fields must hash apart, so the hash depends on which field holds
    // it.
    assertNotEquals(tagged.hashCode, bucketed.hashCode)
    assertNotEquals(Incoming.newBuilder.id(3).result().hashCode, Incoming.newBuilder.count(3).result().hashCode)
    assertNotEquals(BucketRecord.newBuilder.id("b").firstSeen(1L).result().hashCode, BucketRecord.newBuilder.id("b").lastSeen(1L).result().hashCode)
  }
}
