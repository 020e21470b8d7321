/*
 * Each factory builds a new record with every field set, so a test can change or merge what it
 * gets without touching other tests. The byte helpers write and read over in-memory transports,
 * binary unless another factory is given.
 */
package io.fsq.exceptionator.model.gen

import org.apache.thrift.TBase
import org.apache.thrift.protocol.{TBinaryProtocol, TProtocol, TProtocolFactory}
import org.apache.thrift.transport.{TMemoryBuffer, TMemoryInputTransport}
import org.bson.types.ObjectId
import org.joda.time.DateTime

/** Records of every type with each field set, and the bytes they make on a protocol. */
object Samples {
  /**
   * Fixed ids keep toString and ordering assertions repeatable; otherNoticeId orders after
   * noticeId.
   */
  val noticeId = new ObjectId("5f0c1e2d3c4b5a6978695a4b")
  val otherNoticeId = new ObjectId("5f0c1e2d3c4b5a6978695a4c")

  def incoming(): Incoming = Incoming.newBuilder.id(7).exceptions(Vector("java.io.IOException"))
    .exceptionStack(Vector("at Disk.write")).session(Map("user" -> "u1")).enviroment(Map("stage" -> "prod"))
    .host("web1").version("1.2").count(3).date(1000L).tags(Vector("io")).timeToExpire(60)
    .messages(Vector("disk full")).result()

  def notice(): NoticeRecord = NoticeRecord.newBuilder.id(noticeId).expireAt(new DateTime(2000L))
    .tags(Vector("web1")).buckets(Vector("b1")).notice(incoming()).keywords(Vector("disk")).result()

  /**
   * The history nests a notice that nests an incoming, three levels for the nested-read and
   * deep-copy checks.
   */
  def history(): HistoryRecord = HistoryRecord.newBuilder.id(new DateTime(5000L)).window(60).totalSampled(10)
    .sampleRate(1).earliestExpiration(new DateTime(6000L)).buckets(Vector("b1")).notices(Vector(notice())).result()

  def bucket(): BucketRecord = BucketRecord.newBuilder.id("b1").noticeCount(2).firstSeen(100L).lastSeen(200L)
    .firstVersion("1.0").lastVersion("1.2").notices(Vector(noticeId, otherNoticeId)).result()

  def histogram(): BucketRecordHistogram =
    BucketRecordHistogram.newBuilder.id("b1").histogram(Map("1.0" -> 1, "1.2" -> 4)).result()

  /** Each sample beside a maker of empty records of its type. */
  def all: Seq[(TBase[_, _], () => TBase[_, _])] = Seq(
    (incoming(), () => Incoming.createRawRecord),
    (notice(), () => NoticeRecord.createRawRecord),
    (history(), () => HistoryRecord.createRawRecord),
    (bucket(), () => BucketRecord.createRawRecord),
    (histogram(), () => BucketRecordHistogram.createRawRecord))

  val binary: TProtocolFactory = new TBinaryProtocol.Factory

  /** The bytes that write puts on a protocol of the factory's kind. */
  def written(factory: TProtocolFactory = binary)(write: TProtocol => Unit): Array[Byte] = {
    val buffer = new TMemoryBuffer(256)
    write(factory.getProtocol(buffer))
    // getArray returns the backing array, which can be longer than what was written, so it is cut
    // to length.
    buffer.getArray.take(buffer.length)
  }

  /**
   * record.write is passed as the function that writes to the new protocol.
   */
  def bytesOf(record: TBase[_, _], factory: TProtocolFactory = binary): Array[Byte] = written(factory)(record.write)

  def readInto[R <: TBase[_, _]](record: R, bytes: Array[Byte], factory: TProtocolFactory = binary): R = {
    // Fields the input lacks keep what the record held before, and the same record returns with
    // its own type.
    record.read(factory.getProtocol(new TMemoryInputTransport(bytes)))
    record
  }
}
