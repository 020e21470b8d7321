/*
 * Delegates the whole BucketRecordHistogram surface to one wrapped record: meta, the id and
 * histogram accessors, Thrift read and write, copying, field reflection and the Object methods. A
 * subclass supplies underlying and overrides only the members it wants to change. Mutations
 * through clear, read or setFieldValue land on the wrapped record, so later reads through the
 * proxy see them.
 */
package io.fsq.exceptionator.model.gen

import org.apache.thrift.protocol.TProtocol

/**
 * Forwards every member to underlying and holds no state. Override only what should behave
 * differently.
 */
trait BucketRecordHistogramProxy extends BucketRecordHistogram {
  /**
   * Each forwarder calls this anew on every use. If it returned a different record per call, a
   * setFieldValue followed by getFieldValue would touch two objects.
   */
  protected def underlying: BucketRecordHistogram

  override def meta: BucketRecordHistogramMeta = underlying.meta

  override def id: String = underlying.id
  override def idOption: Option[String] = underlying.idOption
  override def idOrNull: String = underlying.idOrNull
  override def idOrThrow: String = underlying.idOrThrow
  override def idIsSet: Boolean = underlying.idIsSet
  override def histogram: Map[String, Int] = underlying.histogram
  override def histogramOption: Option[Map[String, Int]] = underlying.histogramOption
  override def histogramOrDefault: Map[String, Int] = underlying.histogramOrDefault
  override def histogramOrNull: Map[String, Int] = underlying.histogramOrNull
  override def histogramOrThrow: Map[String, Int] = underlying.histogramOrThrow
  override def histogramIsSet: Boolean = underlying.histogramIsSet

  override def compare(that: BucketRecordHistogram): Int = underlying.compare(that)
  override def clear(): Unit = underlying.clear()
  /**
   * Decoding fills underlying from the protocol. The proxy keeps no fields of its own, so nothing
   * else needs refreshing afterwards.
   */
  override def read(iprot: TProtocol): Unit = underlying.read(iprot)
  override def write(oprot: TProtocol): Unit = underlying.write(oprot)

  /**
   * The copy comes from underlying and is not wrapped in this proxy, and a null argument leaves
   * that field unset. The merge and deep copy results are likewise unwrapped.
   */
  override def copy(id: String = this.idOrNull, histogram: Map[String, Int] = this.histogramOrNull): BucketRecordHistogram = underlying.copy(id = id, histogram = histogram)
  override def mergeCopy(that: BucketRecordHistogram): BucketRecordHistogram = underlying.mergeCopy(that)
  override def deepMergeCopy(that: BucketRecordHistogram): BucketRecordHistogram = underlying.deepMergeCopy(that)
  override def deepCopy(): BucketRecordHistogram = underlying.deepCopy()

  override def fieldForId(id: Int): BucketRecordHistogram._Fields = underlying.fieldForId(id)

  override def isSet(field: BucketRecordHistogram._Fields): Boolean = underlying.isSet(field)
  override def getFieldValue(field: BucketRecordHistogram._Fields): AnyRef = underlying.getFieldValue(field)
  override def setFieldValue(field: BucketRecordHistogram._Fields, value: AnyRef): Unit = underlying.setFieldValue(field, value)

  /**
   * Hashing and equality are taken from underlying, so a proxy hashes like the record it wraps.
   * Whether the wrapped record considers itself equal to the proxy depends on that record's own
   * equals.
   */
  override def hashCode(): Int = underlying.hashCode
  override def equals(that: Any): Boolean = underlying.equals(that)
  override def toString(): String = underlying.toString
}
