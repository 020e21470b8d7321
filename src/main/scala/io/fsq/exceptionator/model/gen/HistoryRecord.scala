/*
 * Models a history entry keyed by an id of type TypesTypedefs.DateTime. Each entry carries window,
 * totalSampled and sampleRate integers, an optional earliestExpiration, bucket names and a list of
 * NoticeRecord values. The trait leaves storage and serialization abstract, and builds its
 * ordering, comparison operators and toBuilder only from the IsSet and value accessors. The
 * companion's Builder writes straight into a raw record from createRawRecord, tracks in its type
 * parameter whether id was given, and releases that record once through result. The implicit
 * Ordering and Comparator both delegate to compare, so Scala sorting and Java sorted collections
 * agree.
 */
package io.fsq.exceptionator.model.gen

import _root_.io.fsq.exceptionator.gen.TypesTypedefs
import _root_.io.fsq.spindle.runtime.{HasPrimaryKey, Record}
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.TBase
import org.apache.thrift.TBaseHelper
import org.joda.time.DateTime
import _root_.scala.collection.JavaConverters._

trait HistoryRecord 
  extends Record[HistoryRecord]
  with HasPrimaryKey[TypesTypedefs.DateTime, HistoryRecord]
  with Ordered[HistoryRecord]
  with TBase[HistoryRecord, HistoryRecord._Fields]
{
  
  override def meta: HistoryRecordMeta
  
  // Field accessors
  def id: TypesTypedefs.DateTime
  def idOption: Option[TypesTypedefs.DateTime]
  def idOrNull: TypesTypedefs.DateTime
  def idOrThrow: TypesTypedefs.DateTime
  def idIsSet: Boolean
  
  def window: Int
  def windowOption: Option[Int]
  def windowOrDefault: Int
  def windowOrNull: Integer
  def windowOrThrow: Int
  def windowIsSet: Boolean
  
  def totalSampled: Int
  def totalSampledOption: Option[Int]
  def totalSampledOrDefault: Int
  def totalSampledOrNull: Integer
  def totalSampledOrThrow: Int
  def totalSampledIsSet: Boolean
  
  def sampleRate: Int
  def sampleRateOption: Option[Int]
  def sampleRateOrDefault: Int
  def sampleRateOrNull: Integer
  def sampleRateOrThrow: Int
  def sampleRateIsSet: Boolean
  
  /**
   * earliestExpiration has no plain accessor, so compare and toBuilder read it through
   * earliestExpirationOrNull, and only after earliestExpirationIsSet is true.
   */
  def earliestExpirationOption: Option[TypesTypedefs.DateTime]
  def earliestExpirationOrNull: TypesTypedefs.DateTime
  def earliestExpirationOrThrow: TypesTypedefs.DateTime
  def earliestExpirationIsSet: Boolean
  
  def buckets: Seq[String]
  def bucketsOption: Option[Seq[String]]
  def bucketsOrDefault: Seq[String]
  def bucketsOrNull: Seq[String]
  def bucketsOrThrow: Seq[String]
  def bucketsIsSet: Boolean
  
  def notices: Seq[NoticeRecord]
  def noticesOption: Option[Seq[NoticeRecord]]
  def noticesOrDefault: Seq[NoticeRecord]
  def noticesOrNull: Seq[NoticeRecord]
  def noticesOrThrow: Seq[NoticeRecord]
  def noticesIsSet: Boolean
  
  
  
  /**
   * Built on idOrNull rather than idOrThrow, so asking for the key of a record without an id does
   * not go through the throwing accessor.
   */
  override def primaryKey = idOrNull
  
  // Comparison
  
  override def compare(that: HistoryRecord): Int = {
    // A null argument makes this record the greater one, so null sorts first in any ascending
    // order built on compare.
    if (that eq null) {
      return 1
    }
    
    
    var cmp = 0
  
    // Fields are checked in declaration order. For each field the IsSet flags are compared first,
    // and Boolean compareTo puts unset (false) before set (true). Values are compared only when
    // both flags are set, and the first non-zero result wins. Example: with equal ids, this window
    // 5 against that window 10 returns a negative number before totalSampled is looked at.
    cmp = (this.idIsSet).compareTo(that.idIsSet)
    if (cmp != 0) { return cmp }
    if (this.idIsSet) {
      cmp = (this.idOrNull).compareTo(that.idOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.windowIsSet).compareTo(that.windowIsSet)
    if (cmp != 0) { return cmp }
    if (this.windowIsSet) {
      cmp = (this.window).compareTo(that.window)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.totalSampledIsSet).compareTo(that.totalSampledIsSet)
    if (cmp != 0) { return cmp }
    if (this.totalSampledIsSet) {
      cmp = (this.totalSampled).compareTo(that.totalSampled)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.sampleRateIsSet).compareTo(that.sampleRateIsSet)
    if (cmp != 0) { return cmp }
    if (this.sampleRateIsSet) {
      cmp = (this.sampleRate).compareTo(that.sampleRate)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.earliestExpirationIsSet).compareTo(that.earliestExpirationIsSet)
    if (cmp != 0) { return cmp }
    if (this.earliestExpirationIsSet) {
      cmp = (this.earliestExpirationOrNull).compareTo(that.earliestExpirationOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.bucketsIsSet).compareTo(that.bucketsIsSet)
    if (cmp != 0) { return cmp }
    if (this.bucketsIsSet) {
      // TBaseHelper compares the Java list views by length first, then element by element. So
      // ["a","b"] sorts after ["z"] even though "a" is less than "z".
      cmp = TBaseHelper.compareTo(this.buckets.asJava, that.buckets.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.noticesIsSet).compareTo(that.noticesIsSet)
    if (cmp != 0) { return cmp }
    if (this.noticesIsSet) {
      // Each NoticeRecord element is compared through its own compare, which walks the
      // NoticeRecord fields in the same set-then-value way.
      cmp = TBaseHelper.compareTo(this.notices.asJava, that.notices.asJava)
      if (cmp != 0) { return cmp }
    }
    
    
    // Reached only when every field agrees in both set state and value.
    0
  }
  
  override def <(that: HistoryRecord): Boolean = {
    (this.compare(that)) < 0
  }
  
  override def >(that: HistoryRecord): Boolean = {
    (this.compare(that)) > 0
  }
  
  override def <=(that: HistoryRecord): Boolean = {
    (this.compare(that)) <= 0
  }
  
  override def >=(that: HistoryRecord): Boolean = {
    (this.compare(that)) >= 0
  }
  
  override def compareTo(that: HistoryRecord): Int = {
    this.compare(that)
  }
  
  
  
  def write(oprot: TProtocol): Unit
  
  
  def deepCopy(): HistoryRecord
  
  // Mutation helpers (return copies)
  
  
  def copy(
    id: DateTime = this.idOrNull,
    window: Integer = this.windowOrNull,
    totalSampled: Integer = this.totalSampledOrNull,
    sampleRate: Integer = this.sampleRateOrNull,
    earliestExpiration: DateTime = this.earliestExpirationOrNull,
    buckets: Seq[String] = this.bucketsOrNull,
    notices: Seq[NoticeRecord] = this.noticesOrNull
  ): HistoryRecord
  
  /**
   * Starts a builder on a fresh raw record and replays only the fields that are set, so an unset
   * field stays unset rather than turning into its default. The Int fields are read through
   * OrDefault, which is reached only once IsSet has confirmed a stored value.
   */
  def toBuilder(): HistoryRecord.Builder.AllSpecified = {
    val _newBuilder = new HistoryRecord.Builder(HistoryRecord.createRawRecord)
    if (this.idIsSet) _newBuilder.id(this.idOrNull)
    if (this.windowIsSet) _newBuilder.window(this.windowOrDefault)
    if (this.totalSampledIsSet) _newBuilder.totalSampled(this.totalSampledOrDefault)
    if (this.sampleRateIsSet) _newBuilder.sampleRate(this.sampleRateOrDefault)
    if (this.earliestExpirationIsSet) _newBuilder.earliestExpiration(this.earliestExpirationOrNull)
    if (this.bucketsIsSet) _newBuilder.buckets(this.bucketsOrNull)
    if (this.noticesIsSet) _newBuilder.notices(this.noticesOrNull)
    _newBuilder
  }
  
  def mergeCopy(that: HistoryRecord): HistoryRecord
  def deepMergeCopy(that: HistoryRecord): HistoryRecord
}

object HistoryRecord extends HistoryRecordMeta with Serializable {
  /**
   * State is a phantom type that records, at compile time only, which required setters have run.
   * Every setter mutates obj in place and returns this same builder, so earlier references to it
   * see later changes. No setter may be called after result has nulled obj.
   */
  class Builder[+State] private[HistoryRecord](private var obj: _root_.io.fsq.exceptionator.model.gen.RawHistoryRecord) {
    
    /**
     * The cast adds HasId to State with no runtime effect, and that marker is what lets result
     * compile.
     */
    def id(v: TypesTypedefs.DateTime): Builder[State with Builder.HasId] = {
      obj.`id` = v
      this.asInstanceOf[Builder[State with Builder.HasId]]
    }
    
    def window(v: Int): Builder[State] = {
      obj.`window` = v
      this
    }
    /**
     * None calls windowUnset and clears any value set earlier on this builder, which is different
     * from never calling the setter. Every Option overload below follows the same rule.
     */
    def window(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`window` = v
        case None => obj.windowUnset()
      }
      this
    }
    
    def totalSampled(v: Int): Builder[State] = {
      obj.`totalSampled` = v
      this
    }
    def totalSampled(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`totalSampled` = v
        case None => obj.totalSampledUnset()
      }
      this
    }
    
    def sampleRate(v: Int): Builder[State] = {
      obj.`sampleRate` = v
      this
    }
    def sampleRate(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`sampleRate` = v
        case None => obj.sampleRateUnset()
      }
      this
    }
    
    def earliestExpiration(v: TypesTypedefs.DateTime): Builder[State] = {
      obj.earliestExpiration_=(v)
      this
    }
    def earliestExpiration(vOpt: Option[TypesTypedefs.DateTime]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.earliestExpiration_=(v)
        case None => obj.earliestExpirationUnset()
      }
      this
    }
    
    def buckets(v: Seq[String]): Builder[State] = {
      obj.`buckets` = v
      this
    }
    def buckets(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`buckets` = v
        case None => obj.bucketsUnset()
      }
      this
    }
    
    def notices(v: Seq[NoticeRecord]): Builder[State] = {
      obj.`notices` = v
      this
    }
    def notices(vOpt: Option[Seq[NoticeRecord]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`notices` = v
        case None => obj.noticesUnset()
      }
      this
    }
    
    
    /**
     * The implicit evidence means result compiles only after id has been called. It hands over obj
     * itself and then nulls the field, so a second call throws IllegalStateException.
     */
    def result()(implicit ev0: State <:< Builder.HasId): HistoryRecord = {
      if (obj eq null) {
        throw new IllegalStateException("HistoryRecord.Builder.result invoked multiple times. Use a new Builder.")
      }
      val ret = obj
      obj = null
      ret
    }
  }
  
  object Builder {
    // Phantom types for tracking whether required fields have been specified
    sealed trait HasId
    sealed trait MaybeSpecified
    sealed class Specified extends MaybeSpecified
    sealed class Unspecified extends MaybeSpecified
    /**
     * id is the only required marker, so AllSpecified is Builder[HasId], while AllUnspecified,
     * Builder[Any], carries none.
     */
    type HasAll = Builder.HasId
    type AllSpecified = Builder[HasAll]
    type AllUnspecified = Builder[Any]
  }
  
  /**
   * Starts with no markers, so id must be set before result will compile.
   */
  def newBuilder: HistoryRecord.Builder.AllUnspecified =
    new HistoryRecord.Builder(createRawRecord)
  
  
  implicit val companionProvider: _root_.io.fsq.exceptionator.model.gen.HistoryRecordCompanionProvider = new _root_.io.fsq.exceptionator.model.gen.HistoryRecordCompanionProvider
  
  /**
   * Sits in the companion's implicit scope, so sorting a Seq[HistoryRecord] picks up compare
   * without an import.
   */
  implicit val __$ordering: Ordering[HistoryRecord] = new Ordering[HistoryRecord] {
    override def compare(x: HistoryRecord, y: HistoryRecord): Int = x.compare(y)
  }
  /**
   * Gives Java APIs that take a Comparator the same order as compare.
   */
  implicit val __$comparator: java.util.Comparator[HistoryRecord] = new java.util.Comparator[HistoryRecord] {
    override def compare(x: HistoryRecord, y: HistoryRecord): Int = x.compare(y)
  }
}
