/*
 * Presents a NoticeRecord whose field accessors, Thrift read and write, copy, merge and reflective
 * calls each run on the record from underlying. The proxy keeps no state, so clear, read and
 * setFieldValue change the wrapped record, and every proxy over that record sees the change.
 * Subclasses may override individual members, and the rest keep forwarding.
 */
package io.fsq.exceptionator.model.gen

import org.apache.thrift.protocol.TProtocol
import org.bson.types.ObjectId
import org.joda.time.DateTime

// Forwards every member to the wrapped record.
trait NoticeRecordProxy extends NoticeRecord {
  /**
   * Every forwarded member re-evaluates this, so it should return the same record on each call.
   */
  protected def underlying: NoticeRecord

  override def meta: NoticeRecordMeta = underlying.meta

  override def id: ObjectId = underlying.id
  override def idOption: Option[ObjectId] = underlying.idOption
  override def idOrNull: ObjectId = underlying.idOrNull
  override def idOrThrow: ObjectId = underlying.idOrThrow
  override def idIsSet: Boolean = underlying.idIsSet

  /**
   * expireAt and notice have no plain or OrDefault accessor, so callers must choose Option, OrNull
   * or OrThrow.
   */
  override def expireAtOption: Option[DateTime] = underlying.expireAtOption
  override def expireAtOrNull: DateTime = underlying.expireAtOrNull
  override def expireAtOrThrow: DateTime = underlying.expireAtOrThrow
  override def expireAtIsSet: Boolean = underlying.expireAtIsSet

  /**
   * tags, buckets and keywords each offer the full accessor family, including OrDefault.
   */
  override def tags: Seq[String] = underlying.tags
  override def tagsOption: Option[Seq[String]] = underlying.tagsOption
  override def tagsOrDefault: Seq[String] = underlying.tagsOrDefault
  override def tagsOrNull: Seq[String] = underlying.tagsOrNull
  override def tagsOrThrow: Seq[String] = underlying.tagsOrThrow
  override def tagsIsSet: Boolean = underlying.tagsIsSet

  override def buckets: Seq[String] = underlying.buckets
  override def bucketsOption: Option[Seq[String]] = underlying.bucketsOption
  override def bucketsOrDefault: Seq[String] = underlying.bucketsOrDefault
  override def bucketsOrNull: Seq[String] = underlying.bucketsOrNull
  override def bucketsOrThrow: Seq[String] = underlying.bucketsOrThrow
  override def bucketsIsSet: Boolean = underlying.bucketsIsSet

  override def noticeOption: Option[Incoming] = underlying.noticeOption
  override def noticeOrNull: Incoming = underlying.noticeOrNull
  override def noticeOrThrow: Incoming = underlying.noticeOrThrow
  override def noticeIsSet: Boolean = underlying.noticeIsSet

  override def keywords: Seq[String] = underlying.keywords
  override def keywordsOption: Option[Seq[String]] = underlying.keywordsOption
  override def keywordsOrDefault: Seq[String] = underlying.keywordsOrDefault
  override def keywordsOrNull: Seq[String] = underlying.keywordsOrNull
  override def keywordsOrThrow: Seq[String] = underlying.keywordsOrThrow
  override def keywordsIsSet: Boolean = underlying.keywordsIsSet

  /**
   * The ordering is the wrapped record's ordering against that.
   */
  override def compare(that: NoticeRecord): Int = underlying.compare(that)

  override def clear(): Unit = underlying.clear()

  /**
   * Deserialises into the wrapped record, replacing its contents in place.
   */
  override def read(iprot: TProtocol): Unit = underlying.read(iprot)

  override def write(oprot: TProtocol): Unit = underlying.write(oprot)

  /**
   * Defaults are read through this, so an overridden OrNull accessor in a subclass feeds its value
   * into the copy. For example, overriding tagsOrNull to return Seq("a") makes copy() pass tags =
   * Seq("a").
   */
  override def copy(
      id: ObjectId = this.idOrNull,
      expireAt: DateTime = this.expireAtOrNull,
      tags: Seq[String] = this.tagsOrNull,
      buckets: Seq[String] = this.bucketsOrNull,
      notice: Incoming = this.noticeOrNull,
      keywords: Seq[String] = this.keywordsOrNull
  ): NoticeRecord = {
    // The copy is built by the wrapped record and returned unwrapped, so subclass overrides do not
    // apply to it.
    underlying.copy(
      id = id,
      expireAt = expireAt,
      tags = tags,
      buckets = buckets,
      notice = notice,
      keywords = keywords
    )
  }

  /**
   * Merged and deep copies also come back unwrapped, straight from the wrapped record.
   */
  override def mergeCopy(that: NoticeRecord): NoticeRecord = underlying.mergeCopy(that)

  override def deepMergeCopy(that: NoticeRecord): NoticeRecord = underlying.deepMergeCopy(that)

  override def deepCopy(): NoticeRecord = underlying.deepCopy()

  override def fieldForId(id: Int): NoticeRecord._Fields = underlying.fieldForId(id)

  override def isSet(field: NoticeRecord._Fields): Boolean = underlying.isSet(field)

  override def getFieldValue(field: NoticeRecord._Fields): AnyRef = underlying.getFieldValue(field)

  /**
   * The value goes straight to the wrapped record's field, and the proxy does no checking of its
   * own.
   */
  override def setFieldValue(field: NoticeRecord._Fields, value: AnyRef): Unit = {
    underlying.setFieldValue(field, value)
  }

  /**
   * Hash, equality and text come from the wrapped record.
   */
  override def hashCode(): Int = underlying.hashCode

  override def equals(that: Any): Boolean = underlying.equals(that)

  override def toString(): String = underlying.toString
}
