/*
 * Drives the five record types through what callers do with them. Each test takes new records from
 * Samples, so a change made in one assertion reaches no other. Bytes move through bytesOf and
 * readInto over in-memory transports, binary unless a factory is given.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.model.gen.Samples._
import io.fsq.spindle.runtime.{CompanionProvider, FieldDescriptor, MetaRecord, MutableRecord}
import java.util.{Collections, Comparator}
import org.apache.thrift.{TBase, TFieldIdEnum}
import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol, TField, TJSONProtocol, TList, TMap, TType}
import org.joda.time.DateTime
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import scala.collection.JavaConverters._

/** One test for each use a caller makes of the records, through all five record types. */
class CallerUsesTest {
  /**
   * The positional apply arguments follow the builder chains in Samples field for field, so every
   * value must land in the same slot for these to be equal.
   */
  @Test def buildRecords(): Unit = {
    assertEquals(incoming(), Incoming(7, Vector("java.io.IOException"), Vector("at Disk.write"), Map("user" -> "u1"),
      Map("stage" -> "prod"), "web1", "1.2", 3, 1000L, Vector("io"), 60, Vector("disk full")))
    assertEquals(notice(), NoticeRecord(noticeId, new DateTime(2000L), Vector("web1"), Vector("b1"), incoming(), Vector("disk")))
    assertEquals(history(), HistoryRecord(new DateTime(5000L), 60, 10, 1, new DateTime(6000L), Vector("b1"), Vector(notice())))
    assertEquals(bucket(), BucketRecord("b1", 2, 100L, 200L, "1.0", "1.2", Vector(noticeId, otherNoticeId)))
    // A raw record filled by assignment equals a built one, so equality looks at field values, not
    // at how the record was made.
    val raw = BucketRecordHistogram.createRawRecord
    raw.id = "b1"
    raw.histogram = Map("1.0" -> 1, "1.2" -> 4)
    assertEquals(histogram(), raw)
    assertEquals(BucketRecordHistogram.createRawRecord, BucketRecordHistogram.createRecord)
  }

  @Test def writeAndReadBackOnEveryProtocol(): Unit = {
    // Three protocols times five samples gives fifteen round trips, each into a new empty record
    // from the sample's maker.
    for (factory <- Seq(new TBinaryProtocol.Factory, new TCompactProtocol.Factory, new TJSONProtocol.Factory);
         (record, empty) <- all) {
      assertEquals(record, readInto(empty(), bytesOf(record, factory), factory))
    }
    // One history read rebuilds three levels: history, notice and incoming. A DateTime, an
    // ObjectId and a map inside nested structs must all survive it.
    val nested = readInto(HistoryRecord.createRawRecord, bytesOf(history()))
    assertEquals(new DateTime(6000L), nested.earliestExpirationOrThrow)
    assertEquals(noticeId, nested.notices.head.id)
    assertEquals(Map("user" -> "u1"), nested.notices.head.noticeOrThrow.session)
  }

  @Test def unknownFieldsAreKeptOrDropped(): Unit = {
    // A lone field with id 99 holding a string-to-list-of-I32 map, with no stop byte. No record
    // has an id above 12, so every record treats it as unknown.
    val unknownBytes = written() { oprot =>
      oprot.writeFieldBegin(new TField("", TType.MAP, 99))
      oprot.writeMapBegin(new TMap(TType.STRING, TType.LIST, 1))
      oprot.writeString("k")
      oprot.writeListBegin(new TList(TType.I32, 2))
      oprot.writeI32(1)
      oprot.writeI32(2)
      oprot.writeListEnd()
      oprot.writeMapEnd()
      oprot.writeFieldEnd()
    }
    for ((record, empty) <- all) {
      val known = bytesOf(record)
      // A binary struct ends with the field stop byte: the unknown field goes just before it.
      val withUnknown = known.init ++ unknownBytes ++ known.takeRight(1)
      // Preservation is on by default, so writing the read record gives back the input byte for
      // byte; kept unknown fields must come after the known ones.
      assertArrayEquals(withUnknown, bytesOf(readInto(empty(), withUnknown)))
      // The property is read at each call, so setting it here affects the very next read. The
      // finally clears it even when the assertion fails.
      System.setProperty("preserveUnknownFields", "false")
      try assertArrayEquals(known, bytesOf(readInto(empty(), withUnknown)))
      finally System.clearProperty("preserveUnknownFields")
    }
  }

  /**
   * toString shows only set fields, under their wire names, in field order rather than the order
   * set: host is set before session yet printed after it. A set zero still shows, as "w":0.
   */
  @Test def renderOnlySetFieldsAsText(): Unit = {
    assertEquals("""{"_id":"b1","h":{"1.0":1,"1.2":4}}""", histogram().toString)
    assertEquals(s"""{"_id":"${noticeId.toHexString}","t":["a"]}""", NoticeRecord.newBuilder.id(noticeId).tags(Vector("a")).result().toString)
    assertEquals("""{"_id":5000,"w":0}""", HistoryRecord.newBuilder.id(new DateTime(5000L)).window(0).result().toString)
    assertEquals("""{"_id":"b1","n":2}""", BucketRecord.newBuilder.id("b1").noticeCount(2).result().toString)
    assertEquals("""{"sess":{"a":"b"},"h":"web1"}""", Incoming.newBuilder.host("web1").session(Map("a" -> "b")).result().toString)
    assertTrue(history().toString.contains(s""""n":[{"_id":"${noticeId.toHexString}","e":2000"""))
  }

  /**
   * Ordered's operators and compare, the implicit Ordering behind sorted, and the implicit Java
   * Comparator for Collections.sort must all agree that low comes first.
   */
  private def checkOrder[R <: Ordered[R]](low: R, high: R)(implicit ordering: Ordering[R], comparator: Comparator[R]): Unit = {
    assertTrue(low < high && high > low && low <= low && high >= low && !(high < low))
    assertTrue(low.compare(high) < 0 && high.compareTo(low) > 0 && low.compare(low) == 0)
    assertEquals(Seq(low, high), Seq(high, low).sorted)
    val list = new java.util.ArrayList[R](Seq(high, low).asJava)
    Collections.sort(list, comparator)
    assertEquals(Seq(low, high), list.asScala)
  }

  @Test def orderRecords(): Unit = {
    // Each pair differs in one field, for example count 3 against 4.
    checkOrder(incoming(), incoming().copy(count = 4))
    checkOrder(notice(), notice().copy(id = otherNoticeId))
    // Ordering reaches into list elements of nested records: the history whose notice expires at
    // 1000 sorts before the sample's 2000.
    checkOrder(history().copy(notices = Vector(notice().copy(expireAt = new DateTime(1000L)))), history())
    checkOrder(bucket().copy(lastVersion = "1.1"), bucket())
    checkOrder(histogram(), histogram().copy(histogram = Map("1.0" -> 1, "1.2" -> 5)))
  }

  /**
   * A field set to zero, an empty list or an empty map is unequal to the same field unset. A deep
   * copy equals its source and has the same hash.
   */
  @Test def equalityCountsPresence(): Unit = {
    for ((record, _) <- all) {
      assertEquals(record, record.deepCopy())
      assertEquals(record.hashCode, record.deepCopy().hashCode)
    }
    assertNotEquals(Incoming.newBuilder.result(), Incoming.newBuilder.count(0).result())
    assertNotEquals(NoticeRecord.newBuilder.id(noticeId).result(), NoticeRecord.newBuilder.id(noticeId).tags(Vector()).result())
    val historyId = new DateTime(5000L)
    assertNotEquals(HistoryRecord.newBuilder.id(historyId).result(), HistoryRecord.newBuilder.id(historyId).window(0).result())
    assertNotEquals(BucketRecord.newBuilder.id("b").result(), BucketRecord.newBuilder.id("b").firstSeen(0L).result())
    assertNotEquals(BucketRecordHistogram.newBuilder.id("b").result(), BucketRecordHistogram.newBuilder.id("b").histogram(Map.empty[String, Int]).result())
    assertNotEquals(bucket(), bucket().copy(firstVersion = "0.9"))
  }

  /**
   * copy with a named argument gives the same record as building with that value.
   */
  @Test def copyRecords(): Unit = {
    assertEquals(Incoming.newBuilder.host("web2").result(), Incoming.newBuilder.host("web1").result().copy(host = "web2"))
    assertEquals(notice().toBuilder().keywords(Vector("io")).result(), notice().copy(keywords = Vector("io")))
    // Passing null to copy unsets the field, just as window(None) does on a builder.
    assertEquals(history().toBuilder().window(None).result(), history().copy(window = null))
    assertEquals(BucketRecord.newBuilder.id("b2").noticeCount(2).result(), BucketRecord.newBuilder.id("b1").noticeCount(2).result().copy(id = "b2"))
    assertEquals(BucketRecordHistogram.newBuilder.id("b2").result(), BucketRecordHistogram.newBuilder.id("b1").result().copy(id = "b2"))
    for ((record, _) <- all) {
      assertNotSame(record, record.deepCopy())
    }
    val original = history()
    val deep = original.deepCopy()
    assertEquals(original, deep)
    // The nested incoming is copied too rather than shared with the source.
    assertNotSame(original.notices.head.noticeOrThrow, deep.notices.head.noticeOrThrow)
    assertEquals(original, original.toBuilder().result())
    assertEquals(incoming(), incoming().toBuilder().result())
  }

  /**
   * The expected record traces the merge rule. A scalar set in this stays (host web1), and one
   * unset here comes from that (count 5). Lists join this first, then that. Maps join with that's
   * value winning (k becomes 2), and keys only in this stay (x).
   */
  @Test def mergeRecords(): Unit = {
    val thisIncoming = Incoming.newBuilder.host("web1").tags(Vector("a")).session(Map("k" -> "1", "x" -> "0")).result()
    val thatIncoming = Incoming.newBuilder.host("web2").count(5).tags(Vector("b")).session(Map("k" -> "2")).result()
    val mergedIncoming = Incoming.newBuilder.host("web1").count(5).tags(Vector("a", "b")).session(Map("k" -> "2", "x" -> "0")).result()
    assertEquals(mergedIncoming, thisIncoming.mergeCopy(thatIncoming))
    assertEquals(mergedIncoming, thisIncoming.deepMergeCopy(thatIncoming))
    assertEquals(Vector("a"), thisIncoming.tags)
    // merge changes the record in place, so it runs on a deep copy: thisIncoming is still needed
    // below.
    val raw = thisIncoming.deepCopy().asInstanceOf[RawIncoming]
    raw.merge(thatIncoming)
    assertEquals(mergedIncoming, raw)

    val thisNotice = NoticeRecord.newBuilder.id(noticeId).tags(Vector("a")).notice(thisIncoming).result()
    val thatNotice = NoticeRecord.newBuilder.id(otherNoticeId).tags(Vector("b")).notice(thatIncoming).result()
    // The shallow merge keeps this side's nested incoming whole while tags still join;
    // deepMergeCopy below merges the two incomings field by field.
    assertEquals(NoticeRecord.newBuilder.id(noticeId).tags(Vector("a", "b")).notice(thisIncoming).result(), thisNotice.mergeCopy(thatNotice))
    assertEquals(mergedIncoming, thisNotice.deepMergeCopy(thatNotice).noticeOrThrow)

    val laterHistory = HistoryRecord.newBuilder.id(new DateTime(9000L)).window(5).buckets(Vector("b2")).result()
    assertEquals(history().toBuilder().buckets(Vector("b1", "b2")).result(), history().mergeCopy(laterHistory))
    // Lists join without dropping repeats, so noticeId appears twice, while id and noticeCount
    // stay b1 and 2.
    assertEquals(bucket().toBuilder().notices(Vector(noticeId, otherNoticeId, noticeId)).result(),
      bucket().deepMergeCopy(BucketRecord.newBuilder.id("b2").noticeCount(9).notices(Vector(noticeId)).result()))
    val thatHistogram = BucketRecordHistogram.newBuilder.id("b2").histogram(Map("1.2" -> 9, "2.0" -> 1)).result()
    // On the map, that side's 9 replaces 4 under "1.2", and the new key "2.0" is added.
    assertEquals(Map("1.0" -> 1, "1.2" -> 9, "2.0" -> 1), histogram().mergeCopy(thatHistogram).histogram)
    assertEquals("b1", histogram().deepMergeCopy(thatHistogram).id)
  }

  /**
   * Copies every field from the sample into a raw record through the descriptors alone. It then
   * unsets them all and expects a record equal to a new empty one.
   */
  private def rebuildThroughDescriptors[R, M](meta: MetaRecord[R, M], sample: R): Unit = {
    // The method's own type F ties the getter's result to the setter's argument, which the
    // wildcard field type in meta.fields would not allow.
    def setFrom[F](field: FieldDescriptor[F, R, M], record: MutableRecord[R]): Unit =
      field.getter(sample).foreach(field.setterRaw(record, _))
    val record = meta.createRawRecord
    meta.fields.foreach(setFrom(_, record))
    assertEquals(sample, record)
    meta.fields.foreach(_.unsetterRaw(record))
    assertEquals(meta.createRecord, record)
    assertEquals(Some(record), meta.ifInstanceFrom(record))
    assertEquals(None, meta.ifInstanceFrom("not a record"))
    assertEquals(meta.fields, meta.untypedFields)
  }

  /**
   * Each descriptor's wire name must lead to a TField of the same id, and its id to a _Fields
   * entry of the same Scala name.
   */
  private def checkWireNames(fields: Seq[FieldDescriptor[_, _, _]], wireNameToTField: Map[String, TField],
                             idToTFieldIdEnum: Map[Short, TFieldIdEnum]): Unit = fields.foreach { field =>
    assertEquals(field.id, wireNameToTField(field.wireName).id.toInt)
    assertEquals(field.name, idToTFieldIdEnum(field.id.toShort).getFieldName)
  }

  @Test def describeRecordsThroughTheirMeta(): Unit = {
    rebuildThroughDescriptors(Incoming, incoming())
    rebuildThroughDescriptors(NoticeRecord, notice())
    rebuildThroughDescriptors(HistoryRecord, history())
    rebuildThroughDescriptors(BucketRecord, bucket())
    rebuildThroughDescriptors(BucketRecordHistogram, histogram())
    checkWireNames(Incoming.fields, Incoming.wireNameToTField, Incoming.idToTFieldIdEnum)
    checkWireNames(NoticeRecord.fields, NoticeRecord.wireNameToTField, NoticeRecord.idToTFieldIdEnum)
    checkWireNames(HistoryRecord.fields, HistoryRecord.wireNameToTField, HistoryRecord.idToTFieldIdEnum)
    checkWireNames(BucketRecord.fields, BucketRecord.wireNameToTField, BucketRecord.idToTFieldIdEnum)
    checkWireNames(BucketRecordHistogram.fields, BucketRecordHistogram.wireNameToTField, BucketRecordHistogram.idToTFieldIdEnum)

    assertEquals(Seq("Incoming", "NoticeRecord", "HistoryRecord", "BucketRecord", "BucketRecordHistogram"),
      Seq(Incoming, NoticeRecord, HistoryRecord, BucketRecord, BucketRecordHistogram).map(_.recordName))
    assertEquals(Seq("id:asc", "lastSeen:asc"), BucketRecord.annotations.pairs.collect { case ("index", v) => v })
    assertEquals(Seq("notices", "history", "buckets", "bucket_histograms"),
      Seq(NoticeRecord, HistoryRecord, BucketRecord, BucketRecordHistogram).flatMap(_.annotations.pairs.collect { case ("mongo_collection", v) => v }))
    assertEquals(Seq(("generate_proxy", "1")), Incoming.annotations.pairs)
    assertSame(HistoryRecord.id, HistoryRecord.primaryKey)
    assertEquals(Seq("id", "id", "id", "id"), Seq(NoticeRecord.primaryKey, HistoryRecord.primaryKey, BucketRecord.primaryKey, BucketRecordHistogram.primaryKey).map(_.name))
    assertSame(Incoming, NoticeRecord.notice.structMeta)
  }

  /**
   * Field ids run from 1 to fieldCount with no gap. Each set field is copied over by the generic
   * TBase accessors, and the id just past the last gives null.
   */
  private def copyThroughTBase[T <: TBase[T, F], F <: TFieldIdEnum](record: T, empty: T, fieldCount: Int): Unit = {
    val fields = (1 to fieldCount).map(record.fieldForId)
    fields.foreach(field => if (record.isSet(field)) empty.setFieldValue(field, record.getFieldValue(field)))
    assertEquals(record, empty)
    assertNull(record.fieldForId(fieldCount + 1))
    empty.clear()
    assertTrue(fields.forall(!empty.isSet(_)))
  }

  @Test def reachFieldsThroughTBase(): Unit = {
    // Each count equals the fields its sample sets, which is all of them.
    copyThroughTBase[Incoming, Incoming._Fields](incoming(), Incoming.createRecord, 12)
    copyThroughTBase[NoticeRecord, NoticeRecord._Fields](notice(), NoticeRecord.createRecord, 6)
    copyThroughTBase[HistoryRecord, HistoryRecord._Fields](history(), HistoryRecord.createRecord, 7)
    copyThroughTBase[BucketRecord, BucketRecord._Fields](bucket(), BucketRecord.createRecord, 7)
    copyThroughTBase[BucketRecordHistogram, BucketRecordHistogram._Fields](histogram(), BucketRecordHistogram.createRecord, 2)
    val raw = BucketRecord.createRawRecord
    raw.id = "b1"
    raw.lastSeen = 200L
    // getSetFields gives the values of set fields only, in this case two.
    assertEquals(Seq("b1", 200L), raw.getSetFields)
  }

  /**
   * A proxy must be indistinguishable from the record it wraps: equal in both directions, with the
   * same hash, text and bytes.
   */
  private def checkProxy(record: TBase[_, _], proxy: TBase[_, _]): Unit = {
    assertEquals(record, proxy)
    assertEquals(proxy, record)
    assertEquals(record.hashCode, proxy.hashCode)
    assertEquals(record.toString, proxy.toString)
    assertArrayEquals(bytesOf(record), bytesOf(proxy))
  }

  @Test def wrapRecordsInTheirProxies(): Unit = {
    checkProxy(incoming(), new IncomingProxy { val underlying = incoming() })
    checkProxy(notice(), new NoticeRecordProxy { val underlying = notice() })
    checkProxy(history(), new HistoryRecordProxy { val underlying = history() })
    checkProxy(bucket(), new BucketRecordProxy { val underlying = bucket() })
    checkProxy(histogram(), new BucketRecordHistogramProxy { val underlying = Samples.histogram() })
    val proxy = new IncomingProxy { val underlying = incoming() }
    assertEquals(0, proxy.compare(incoming()))
    assertEquals(incoming().copy(date = null), proxy.copy(date = null))
    assertEquals(Some("web1"), proxy.hostOption)
    assertEquals(Incoming, proxy.meta)
  }

  @Test def findTheMetaByRecordType(): Unit = {
    assertSame(Incoming, implicitly[CompanionProvider[Incoming]].provide)
    assertSame(NoticeRecord, implicitly[CompanionProvider[NoticeRecord]].provide)
    assertSame(HistoryRecord, implicitly[CompanionProvider[HistoryRecord]].provide)
    assertSame(BucketRecord, implicitly[CompanionProvider[BucketRecord]].provide)
    assertSame(BucketRecordHistogram, implicitly[CompanionProvider[BucketRecordHistogram]].provide)
    assertEquals("BucketRecord", implicitly[CompanionProvider[BucketRecord]].provide.recordName)
  }

  @Test def readPrimaryKeys(): Unit = {
    assertEquals(noticeId, notice().primaryKey)
    assertEquals(new DateTime(5000L), history().primaryKey)
    assertEquals("b1", bucket().primaryKey)
    assertEquals("b1", histogram().primaryKey)
    assertNull(BucketRecord.createRecord.primaryKey)
  }
}
