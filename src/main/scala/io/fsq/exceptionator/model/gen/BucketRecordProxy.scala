/*
 * Forwards every BucketRecord member to an underlying record supplied by the implementing class.
 * Field reads, Thrift read and write, copying, comparison and equality all reach the underlying
 * instance, so a proxy and the record it wraps behave the same until a subclass overrides a
 * member. Because RawBucketRecord.equals compares through the BucketRecord accessors, a raw record
 * equals a proxy wrapping an equal record, and the hash codes match too.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.gen.TypesTypedefs.ObjectId
import org.apache.thrift.protocol.TProtocol

trait BucketRecordProxy extends BucketRecord {
  /**
   * Each forwarding member evaluates this anew on every call; if it returns a different record
   * later, later calls see that record.
   */
  protected def underlying: BucketRecord

  override def meta: BucketRecordMeta = underlying.meta

  /**
   * With a RawBucketRecord underneath, id throws NullPointerException when unset, while
   * noticeCount, firstSeen and lastSeen return 0.
   */
  override def id: String = underlying.id
  override def idOption: Option[String] = underlying.idOption
  override def idOrNull: String = underlying.idOrNull
  override def idOrThrow: String = underlying.idOrThrow
  override def idIsSet: Boolean = underlying.idIsSet
  override def noticeCount: Int = underlying.noticeCount
  override def noticeCountOption: Option[Int] = underlying.noticeCountOption
  override def noticeCountOrDefault: Int = underlying.noticeCountOrDefault
  override def noticeCountOrNull: java.lang.Integer = underlying.noticeCountOrNull
  override def noticeCountOrThrow: Int = underlying.noticeCountOrThrow
  override def noticeCountIsSet: Boolean = underlying.noticeCountIsSet
  override def firstSeen: Long = underlying.firstSeen
  override def firstSeenOption: Option[Long] = underlying.firstSeenOption
  override def firstSeenOrDefault: Long = underlying.firstSeenOrDefault
  override def firstSeenOrNull: java.lang.Long = underlying.firstSeenOrNull
  override def firstSeenOrThrow: Long = underlying.firstSeenOrThrow
  override def firstSeenIsSet: Boolean = underlying.firstSeenIsSet
  override def lastSeen: Long = underlying.lastSeen
  override def lastSeenOption: Option[Long] = underlying.lastSeenOption
  override def lastSeenOrDefault: Long = underlying.lastSeenOrDefault
  override def lastSeenOrNull: java.lang.Long = underlying.lastSeenOrNull
  override def lastSeenOrThrow: Long = underlying.lastSeenOrThrow
  override def lastSeenIsSet: Boolean = underlying.lastSeenIsSet
  override def firstVersionOption: Option[String] = underlying.firstVersionOption
  override def firstVersionOrNull: String = underlying.firstVersionOrNull
  override def firstVersionOrThrow: String = underlying.firstVersionOrThrow
  override def firstVersionIsSet: Boolean = underlying.firstVersionIsSet
  override def lastVersionOption: Option[String] = underlying.lastVersionOption
  override def lastVersionOrNull: String = underlying.lastVersionOrNull
  override def lastVersionOrThrow: String = underlying.lastVersionOrThrow
  override def lastVersionIsSet: Boolean = underlying.lastVersionIsSet
  /**
   * With a raw record underneath, notices returns an empty Vector when unset, whereas
   * noticesOrNull returns null.
   */
  override def notices: Seq[ObjectId] = underlying.notices
  override def noticesOption: Option[Seq[ObjectId]] = underlying.noticesOption
  override def noticesOrDefault: Seq[ObjectId] = underlying.noticesOrDefault
  override def noticesOrNull: Seq[ObjectId] = underlying.noticesOrNull
  override def noticesOrThrow: Seq[ObjectId] = underlying.noticesOrThrow
  override def noticesIsSet: Boolean = underlying.noticesIsSet

  override def compare(that: BucketRecord): Int = underlying.compare(that)
  override def clear(): Unit = underlying.clear()
  /**
   * read changes the underlying record in place; the proxy keeps no state of its own.
   */
  override def read(iprot: TProtocol): Unit = underlying.read(iprot)
  override def write(oprot: TProtocol): Unit = underlying.write(oprot)

  /**
   * Defaults come from this proxy's OrNull accessors, which forward, so copy() with no arguments
   * asks the underlying record for a new record with the same set fields, and a null argument
   * leaves that field unset. The result is whatever underlying.copy returns, not a proxy.
   */
  override def copy(id: String = this.idOrNull, noticeCount: java.lang.Integer = this.noticeCountOrNull, firstSeen: java.lang.Long = this.firstSeenOrNull, lastSeen: java.lang.Long = this.lastSeenOrNull, firstVersion: String = this.firstVersionOrNull, lastVersion: String = this.lastVersionOrNull, notices: Seq[ObjectId] = this.noticesOrNull): BucketRecord = underlying.copy(id = id, noticeCount = noticeCount, firstSeen = firstSeen, lastSeen = lastSeen, firstVersion = firstVersion, lastVersion = lastVersion, notices = notices)
  /**
   * mergeCopy and deepMergeCopy run on the underlying record, so its values win over that's for
   * fields set on both.
   */
  override def mergeCopy(that: BucketRecord): BucketRecord = underlying.mergeCopy(that)
  override def deepMergeCopy(that: BucketRecord): BucketRecord = underlying.deepMergeCopy(that)
  override def deepCopy(): BucketRecord = underlying.deepCopy()

  override def fieldForId(id: Int): BucketRecord._Fields = underlying.fieldForId(id)

  override def isSet(field: BucketRecord._Fields): Boolean = underlying.isSet(field)
  override def getFieldValue(field: BucketRecord._Fields): AnyRef = underlying.getFieldValue(field)
  override def setFieldValue(field: BucketRecord._Fields, value: AnyRef): Unit = underlying.setFieldValue(field, value)

  /**
   * equals and hashCode both forward, which keeps them consistent with each other for proxy and
   * wrapped record.
   */
  override def hashCode(): Int = underlying.hashCode
  override def equals(that: Any): Boolean = underlying.equals(that)
  override def toString(): String = underlying.toString
}
