/*
 * Defines the bucket record: a companion that builds instances through a type-checked builder and
 * supplies ordering, and a trait that declares per-field accessors and holds the shared comparison
 * and builder-conversion logic. A builder wraps one raw mutable record from createRawRecord. Its
 * setters write into that record, and result hands the same object out, after which the builder is
 * spent. compare walks the seven fields in declaration order. The Ordering, the Comparator, the
 * relational operators and compareTo all route through it, so they agree. toBuilder goes the other
 * way and copies the set fields into a fresh builder.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.gen.TypesTypedefs.ObjectId
import io.fsq.spindle.runtime.{HasPrimaryKey, Record}
import java.util.Comparator
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.{TBase, TBaseHelper}
import scala.collection.JavaConverters._

object BucketRecord extends BucketRecordMeta with Serializable {
  /** Builder for BucketRecord */
  object Builder {
    // Type-level indicators of whether the mandatory fields (if any) have been set yet
    sealed trait HasId
    
    sealed trait MaybeSpecified
    sealed class Specified extends MaybeSpecified
    sealed class Unspecified extends MaybeSpecified
    
    /**
     * Only id is required, so a builder counts as complete once its state includes HasId.
     */
    type HasAll = HasId
    
    type AllSpecified = Builder[HasAll]
    /**
     * A fresh builder starts as Builder[Any], which does not conform to HasId, so result will not
     * compile until id has been called.
     */
    type AllUnspecified = Builder[Any]
  }
  
  /**
   * State is a phantom type. It has no runtime value and only records which required setters have
   * run.
   */
  class Builder[+State] private[BucketRecord](private var obj: RawBucketRecord) {
    /**
     * This is the one setter that widens the state. The cast changes only the static type, since
     * State is never stored.
     */
    def id(v: String): Builder[State with Builder.HasId] = {
      obj.id = v
      this.asInstanceOf[Builder[State with Builder.HasId]]
    }
    
    def noticeCount(v: Int): Builder[State] = {
      obj.noticeCount = v
      this
    }
    /**
     * Some sets the field. None calls the raw record's unset method, so an earlier value does not
     * linger.
     */
    def noticeCount(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.noticeCount = v
        case None => obj.noticeCountUnset()
      }
      this
    }
    
    def firstSeen(v: Long): Builder[State] = {
      obj.firstSeen = v
      this
    }
    def firstSeen(vOpt: Option[Long]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.firstSeen = v
        case None => obj.firstSeenUnset()
      }
      this
    }
    
    def lastSeen(v: Long): Builder[State] = {
      obj.lastSeen = v
      this
    }
    def lastSeen(vOpt: Option[Long]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.lastSeen = v
        case None => obj.lastSeenUnset()
      }
      this
    }
    
    def firstVersion(v: String): Builder[State] = {
      obj.firstVersion_=(v)
      this
    }
    def firstVersion(vOpt: Option[String]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.firstVersion_=(v)
        case None => obj.firstVersionUnset()
      }
      this
    }
    
    def lastVersion(v: String): Builder[State] = {
      obj.lastVersion_=(v)
      this
    }
    def lastVersion(vOpt: Option[String]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.lastVersion_=(v)
        case None => obj.lastVersionUnset()
      }
      this
    }
    
    def notices(v: Seq[ObjectId]): Builder[State] = {
      obj.notices = v
      this
    }
    def notices(vOpt: Option[Seq[ObjectId]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.notices = v
        case None => obj.noticesUnset()
      }
      this
    }
    
    
    /**
     * The implicit evidence means this call compiles only after id was set. The raw record is
     * handed out as is, and obj is nulled, so a second call throws IllegalStateException.
     */
    def result()(implicit ev0: State <:< Builder.HasId): BucketRecord = {
      if (obj == null) {
        throw new IllegalStateException("BucketRecord.Builder.result invoked multiple times. Use a new Builder.")
      }
      
      val ret = obj
      obj = null
      ret
    }
  }
  
  /**
   * Each call allocates a new raw record, so builders never share one.
   */
  def newBuilder: Builder.AllUnspecified = new Builder(createRawRecord)
  
  implicit val companionProvider: BucketRecordCompanionProvider = new BucketRecordCompanionProvider
  
  /**
   * The Scala Ordering and the Java Comparator both delegate to the record's own compare, so
   * sorted collections in either API order records the same way.
   */
  implicit val __$ordering: Ordering[BucketRecord] = new Ordering[BucketRecord] {
    def compare(x: BucketRecord, y: BucketRecord): Int = x compare y
  }
  
  implicit val __$comparator: Comparator[BucketRecord] = new Comparator[BucketRecord] {
    def compare(x: BucketRecord, y: BucketRecord): Int = x compare y
  }
}

trait BucketRecord extends Record[BucketRecord] with HasPrimaryKey[String, BucketRecord] with Ordered[BucketRecord] with TBase[BucketRecord, BucketRecord._Fields] {  
  override def meta: BucketRecordMeta
  
  def id: String
  def idOption: Option[String]
  def idOrNull: String
  def idOrThrow: String
  def idIsSet: Boolean
  
  def noticeCount: Int
  def noticeCountOption: Option[Int]
  def noticeCountOrDefault: Int
  def noticeCountOrNull: Integer
  def noticeCountOrThrow: Int
  def noticeCountIsSet: Boolean
  
  def firstSeen: Long
  def firstSeenOption: Option[Long]
  def firstSeenOrDefault: Long
  def firstSeenOrNull: java.lang.Long
  def firstSeenOrThrow: Long
  def firstSeenIsSet: Boolean
  
  def lastSeen: Long
  def lastSeenOption: Option[Long]
  def lastSeenOrDefault: Long
  def lastSeenOrNull: java.lang.Long
  def lastSeenOrThrow: Long
  def lastSeenIsSet: Boolean
  
  def firstVersionOption: Option[String]
  def firstVersionOrNull: String
  def firstVersionOrThrow: String
  def firstVersionIsSet: Boolean
  
  def lastVersionOption: Option[String]
  def lastVersionOrNull: String
  def lastVersionOrThrow: String
  def lastVersionIsSet: Boolean
  
  def notices: Seq[ObjectId]
  def noticesOption: Option[Seq[ObjectId]]
  def noticesOrDefault: Seq[ObjectId]
  def noticesOrNull: Seq[ObjectId]
  def noticesOrThrow: Seq[ObjectId]
  def noticesIsSet: Boolean
  
  
  /**
   * Returns null, rather than throwing, when id is unset.
   */
  override def primaryKey: String = {
    idOrNull
  }
  
  /**
   * For each field in declaration order, an unset value sorts before a set one, and values are
   * compared only when both sides are set; the first nonzero result wins. For example, with two
   * records whose id is "a", where one has noticeCount unset and the other has 5, the unset one
   * orders first and the later fields are never read.
   */
  override def compare(that: BucketRecord): Int = {
    // A null argument orders before any record.
    if (that == null) {
      return 1
    }
    var cmp = 0
    
    cmp = (this.idIsSet).compareTo(that.idIsSet)
    if (cmp != 0) {
      return cmp
    }
    // The set flags already matched above, so when this side is set, the other side is set too.
    if (this.idIsSet) {
      cmp = (this.idOrNull).compareTo(that.idOrNull)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.noticeCountIsSet).compareTo(that.noticeCountIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.noticeCountIsSet) {
      cmp = (this.noticeCount).compareTo(that.noticeCount)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.firstSeenIsSet).compareTo(that.firstSeenIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.firstSeenIsSet) {
      cmp = (this.firstSeen).compareTo(that.firstSeen)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.lastSeenIsSet).compareTo(that.lastSeenIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.lastSeenIsSet) {
      cmp = (this.lastSeen).compareTo(that.lastSeen)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.firstVersionIsSet).compareTo(that.firstVersionIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.firstVersionIsSet) {
      cmp = (this.firstVersionOrNull).compareTo(that.firstVersionOrNull)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.lastVersionIsSet).compareTo(that.lastVersionIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.lastVersionIsSet) {
      cmp = (this.lastVersionOrNull).compareTo(that.lastVersionOrNull)
      if (cmp != 0) {
        return cmp
      }
    }
    
    cmp = (this.noticesIsSet).compareTo(that.noticesIsSet)
    if (cmp != 0) {
      return cmp
    }
    if (this.noticesIsSet) {
      // The Thrift helper compares list sizes before elements, so a shorter notices list orders
      // first whatever it holds.
      cmp = TBaseHelper.compareTo(this.notices.asJava, that.notices.asJava)
      if (cmp != 0) {
        return cmp
      }
    }
    
    0
  }
  
  override def <(that: BucketRecord): Boolean = {
    (this compare that) < 0
  }
  
  override def >(that: BucketRecord): Boolean = {
    (this compare that) > 0
  }
  
  override def <=(that: BucketRecord): Boolean = {
    (this compare that) <= 0
  }
  
  override def >=(that: BucketRecord): Boolean = {
    (this compare that) >= 0
  }
  
  override def compareTo(that: BucketRecord): Int = {
    this compare that
  }
  
  
  def write(oprot: TProtocol): Unit
  
  def deepCopy(): BucketRecord
  /**
   * The defaults read the OrNull accessors, which is why the primitive fields take boxed types: an
   * unset field's default is null.
   */
  def copy(id: String = this.idOrNull, noticeCount: Integer = this.noticeCountOrNull, firstSeen: java.lang.Long = this.firstSeenOrNull, lastSeen: java.lang.Long = this.lastSeenOrNull, firstVersion: String = this.firstVersionOrNull, lastVersion: String = this.lastVersionOrNull, notices: Seq[ObjectId] = this.noticesOrNull): BucketRecord
  
  /**
   * Copies only the set fields into a fresh raw record, so unset fields stay unset in the builder.
   * Each OrDefault read is guarded by IsSet, so it returns the stored value.
   */
  def toBuilder(): BucketRecord.Builder.AllSpecified = {
    val _ret = new BucketRecord.Builder(BucketRecord.createRawRecord)
    if (this.idIsSet) {
      _ret.id(this.idOrNull)
    }
    if (this.noticeCountIsSet) {
      _ret.noticeCount(this.noticeCountOrDefault)
    }
    if (this.firstSeenIsSet) {
      _ret.firstSeen(this.firstSeenOrDefault)
    }
    if (this.lastSeenIsSet) {
      _ret.lastSeen(this.lastSeenOrDefault)
    }
    if (this.firstVersionIsSet) {
      _ret.firstVersion(this.firstVersionOrNull)
    }
    if (this.lastVersionIsSet) {
      _ret.lastVersion(this.lastVersionOrNull)
    }
    if (this.noticesIsSet) {
      _ret.notices(this.noticesOrNull)
    }
    _ret
  }
  
  def mergeCopy(that: BucketRecord): BucketRecord
  
  def deepMergeCopy(that: BucketRecord): BucketRecord
  
}
