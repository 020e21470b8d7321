/*
 * Defines the histogram record for a bucket, keyed by id and carrying a map from string to count.
 * The companion's builder wraps one raw record from createRawRecord, fills it through setters and
 * releases it once from result, while toBuilder on the trait goes the other way. The Ordering, the
 * Comparator, the relational operators and compareTo all route through compare, which looks at id
 * and then at histogram.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.{HasPrimaryKey, Record}
import java.util.Comparator
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.{TBase, TBaseHelper}
import scala.collection.JavaConverters._

object BucketRecordHistogram extends BucketRecordHistogramMeta with Serializable {
  /** Builder for BucketRecordHistogram */
  object Builder {
    // Type-level indicators of whether the mandatory fields (if any) have been set yet
    sealed trait HasId
    
    sealed trait MaybeSpecified
    sealed class Specified extends MaybeSpecified
    sealed class Unspecified extends MaybeSpecified
    
    type HasAll = HasId
    
    type AllSpecified = Builder[HasAll]
    type AllUnspecified = Builder[Any]
  }
  
  /**
   * State records at the type level whether id has been set. It exists only for the compile-time
   * check in result.
   */
  class Builder[+State] private[BucketRecordHistogram](private var obj: RawBucketRecordHistogram) {
    def id(v: String): Builder[State with Builder.HasId] = {
      obj.id = v
      this.asInstanceOf[Builder[State with Builder.HasId]]
    }
    
    def histogram(v: Map[String, Int]): Builder[State] = {
      obj.histogram = v
      this
    }
    /**
     * None clears the histogram through the raw record's unset method. Some assigns the whole map
     * in place of the old one.
     */
    def histogram(vOpt: Option[Map[String, Int]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.histogram = v
        case None => obj.histogramUnset()
      }
      this
    }
    
    
    /**
     * This call compiles only once id has been set. It hands out the builder's own raw record and
     * nulls it, so a second call throws IllegalStateException.
     */
    def result()(implicit ev0: State <:< Builder.HasId): BucketRecordHistogram = {
      if (obj == null) {
        throw new IllegalStateException("BucketRecordHistogram.Builder.result invoked multiple times. Use a new Builder.")
      }
      
      val ret = obj
      obj = null
      ret
    }
  }
  
  def newBuilder: Builder.AllUnspecified = new Builder(createRawRecord)
  
  implicit val companionProvider: BucketRecordHistogramCompanionProvider = new BucketRecordHistogramCompanionProvider
  
  implicit val __$ordering: Ordering[BucketRecordHistogram] = new Ordering[BucketRecordHistogram] {
    def compare(x: BucketRecordHistogram, y: BucketRecordHistogram): Int = x compare y
  }
  
  implicit val __$comparator: Comparator[BucketRecordHistogram] = new Comparator[BucketRecordHistogram] {
    def compare(x: BucketRecordHistogram, y: BucketRecordHistogram): Int = x compare y
  }
}

trait BucketRecordHistogram extends Record[BucketRecordHistogram] with HasPrimaryKey[String, BucketRecordHistogram] with Ordered[BucketRecordHistogram] with TBase[BucketRecordHistogram, BucketRecordHistogram._Fields] {  
  override def meta: BucketRecordHistogramMeta
  
  def id: String
  def idOption: Option[String]
  def idOrNull: String
  def idOrThrow: String
  def idIsSet: Boolean
  
  def histogram: Map[String, Int]
  def histogramOption: Option[Map[String, Int]]
  def histogramOrDefault: Map[String, Int]
  def histogramOrNull: Map[String, Int]
  def histogramOrThrow: Map[String, Int]
  def histogramIsSet: Boolean
  
  
  /**
   * Null when id is unset.
   */
  override def primaryKey: String = {
    idOrNull
  }
  
  /**
   * Orders by id, then by histogram, and for each field an unset value sorts before a set one. For
   * example, with equal ids where only one record has a histogram, the one without it orders
   * first.
   */
  override def compare(that: BucketRecordHistogram): Int = {
    if (that == null) {
      return 1
    }
    var cmp = 0
    
    cmp = (this.idIsSet).compareTo(that.idIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.idIsSet) {
      cmp = (this.idOrNull).compareTo(that.idOrNull)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.histogramIsSet).compareTo(that.histogramIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.histogramIsSet) {
      // Maps are compared through the Thrift helper on Java views, and it checks map size before
      // entries, so a histogram with fewer keys orders first.
      cmp = TBaseHelper.compareTo(this.histogram.asJava, that.histogram.asJava)
      if (cmp != 0) {
        return cmp
      }
    }
    
    0
  }
  
  override def <(that: BucketRecordHistogram): Boolean = {
    (this compare that) < 0
  }
  
  override def >(that: BucketRecordHistogram): Boolean = {
    (this compare that) > 0
  }
  
  override def <=(that: BucketRecordHistogram): Boolean = {
    (this compare that) <= 0
  }
  
  override def >=(that: BucketRecordHistogram): Boolean = {
    (this compare that) >= 0
  }
  
  override def compareTo(that: BucketRecordHistogram): Int = {
    this compare that
  }
  
  
  def write(oprot: TProtocol): Unit
  
  def deepCopy(): BucketRecordHistogram
  def copy(id: String = this.idOrNull, histogram: Map[String, Int] = this.histogramOrNull): BucketRecordHistogram
  
  /**
   * Only the set fields are copied, so the new builder keeps unset fields unset instead of filling
   * in defaults.
   */
  def toBuilder(): BucketRecordHistogram.Builder.AllSpecified = {
    val _ret = new BucketRecordHistogram.Builder(BucketRecordHistogram.createRawRecord)
    if (this.idIsSet) {
      _ret.id(this.idOrNull)
    }
    if (this.histogramIsSet) {
      _ret.histogram(this.histogramOrNull)
    }
    _ret
  }
  
  def mergeCopy(that: BucketRecordHistogram): BucketRecordHistogram
  
  def deepMergeCopy(that: BucketRecordHistogram): BucketRecordHistogram
  
}
