/*
 * Presents a HistoryRecord whose field accessors, Thrift read and write, copy, merge and
 * reflective field calls each run the same member on the record from underlying. The proxy holds
 * no state of its own. Mutations such as clear, read and setFieldValue change the wrapped record,
 * so two proxies over one record see each other's changes. A subclass supplies underlying and may
 * override any member, and the members it leaves alone keep forwarding.
 */
package io.fsq.exceptionator.model.gen

import org.apache.thrift.protocol.TProtocol
import org.joda.time.DateTime

// Forwards every member to the wrapped record.
trait HistoryRecordProxy extends HistoryRecord {
  /**
   * This is re-evaluated by every forwarded member, so it must return the same record each time,
   * or reads and writes end up on different records.
   */
  protected def underlying: HistoryRecord

  /**
   * Companion lookups go through the wrapped record's meta, so meta-driven code handles the proxy
   * like any HistoryRecord.
   */
  override def meta: HistoryRecordMeta = underlying.meta

  /**
   * Each field has the same accessor family (plain, Option, OrNull, OrThrow, IsSet), and all of
   * them read the wrapped record's state.
   */
  override def id: DateTime = underlying.id
  override def idOption: Option[DateTime] = underlying.idOption
  override def idOrNull: DateTime = underlying.idOrNull
  override def idOrThrow: DateTime = underlying.idOrThrow
  override def idIsSet: Boolean = underlying.idIsSet

  override def window: Int = underlying.window
  override def windowOption: Option[Int] = underlying.windowOption
  override def windowOrDefault: Int = underlying.windowOrDefault
  override def windowOrNull: java.lang.Integer = underlying.windowOrNull
  override def windowOrThrow: Int = underlying.windowOrThrow
  override def windowIsSet: Boolean = underlying.windowIsSet

  override def totalSampled: Int = underlying.totalSampled
  override def totalSampledOption: Option[Int] = underlying.totalSampledOption
  override def totalSampledOrDefault: Int = underlying.totalSampledOrDefault
  override def totalSampledOrNull: java.lang.Integer = underlying.totalSampledOrNull
  override def totalSampledOrThrow: Int = underlying.totalSampledOrThrow
  override def totalSampledIsSet: Boolean = underlying.totalSampledIsSet

  override def sampleRate: Int = underlying.sampleRate
  override def sampleRateOption: Option[Int] = underlying.sampleRateOption
  override def sampleRateOrDefault: Int = underlying.sampleRateOrDefault
  override def sampleRateOrNull: java.lang.Integer = underlying.sampleRateOrNull
  override def sampleRateOrThrow: Int = underlying.sampleRateOrThrow
  override def sampleRateIsSet: Boolean = underlying.sampleRateIsSet

  /**
   * Unlike the other fields, earliestExpiration has no plain or OrDefault accessor, so callers
   * must choose Option, OrNull or OrThrow.
   */
  override def earliestExpirationOption: Option[DateTime] = underlying.earliestExpirationOption
  override def earliestExpirationOrNull: DateTime = underlying.earliestExpirationOrNull
  override def earliestExpirationOrThrow: DateTime = underlying.earliestExpirationOrThrow
  override def earliestExpirationIsSet: Boolean = underlying.earliestExpirationIsSet

  override def buckets: Seq[String] = underlying.buckets
  override def bucketsOption: Option[Seq[String]] = underlying.bucketsOption
  override def bucketsOrDefault: Seq[String] = underlying.bucketsOrDefault
  override def bucketsOrNull: Seq[String] = underlying.bucketsOrNull
  override def bucketsOrThrow: Seq[String] = underlying.bucketsOrThrow
  override def bucketsIsSet: Boolean = underlying.bucketsIsSet

  override def notices: Seq[NoticeRecord] = underlying.notices
  override def noticesOption: Option[Seq[NoticeRecord]] = underlying.noticesOption
  override def noticesOrDefault: Seq[NoticeRecord] = underlying.noticesOrDefault
  override def noticesOrNull: Seq[NoticeRecord] = underlying.noticesOrNull
  override def noticesOrThrow: Seq[NoticeRecord] = underlying.noticesOrThrow
  override def noticesIsSet: Boolean = underlying.noticesIsSet

  /**
   * That is passed through unchanged, so the ordering is the wrapped record's ordering against it.
   */
  override def compare(that: HistoryRecord): Int = underlying.compare(that)

  /**
   * Clears the wrapped record in place, because the proxy has no fields to reset.
   */
  override def clear(): Unit = underlying.clear()

  override def read(iprot: TProtocol): Unit = underlying.read(iprot)

  override def write(oprot: TProtocol): Unit = underlying.write(oprot)

  /**
   * Defaults are read through this, so a subclass override of an OrNull accessor changes what is
   * passed on. For example, overriding windowOrNull to return 5 makes copy() pass window = 5.
   */
  override def copy(
      id: DateTime = this.idOrNull,
      window: java.lang.Integer = this.windowOrNull,
      totalSampled: java.lang.Integer = this.totalSampledOrNull,
      sampleRate: java.lang.Integer = this.sampleRateOrNull,
      earliestExpiration: DateTime = this.earliestExpirationOrNull,
      buckets: Seq[String] = this.bucketsOrNull,
      notices: Seq[NoticeRecord] = this.noticesOrNull
  ): HistoryRecord = {
    // Returns whatever record the wrapped one builds, not a proxy, so the subclass's overrides do
    // not carry over to the copy.
    underlying.copy(
      id = id,
      window = window,
      totalSampled = totalSampled,
      sampleRate = sampleRate,
      earliestExpiration = earliestExpiration,
      buckets = buckets,
      notices = notices
    )
  }

  /**
   * Like copy, the merged result comes from the wrapped record and is not wrapped again.
   */
  override def mergeCopy(that: HistoryRecord): HistoryRecord = underlying.mergeCopy(that)

  override def deepMergeCopy(that: HistoryRecord): HistoryRecord = underlying.deepMergeCopy(that)

  override def deepCopy(): HistoryRecord = underlying.deepCopy()

  /**
   * The reflective field lookups and accessors use the wrapped record's field table and values.
   */
  override def fieldForId(id: Int): HistoryRecord._Fields = underlying.fieldForId(id)

  override def isSet(field: HistoryRecord._Fields): Boolean = underlying.isSet(field)

  override def getFieldValue(field: HistoryRecord._Fields): AnyRef = underlying.getFieldValue(field)

  override def setFieldValue(field: HistoryRecord._Fields, value: AnyRef): Unit = {
    underlying.setFieldValue(field, value)
  }

  /**
   * Hash, equality and text are all taken from the wrapped record.
   */
  override def hashCode(): Int = underlying.hashCode

  override def equals(that: Any): Boolean = underlying.equals(that)

  override def toString(): String = underlying.toString
}
