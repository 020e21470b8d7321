/*
 * Models a stored notice keyed by a TypesTypedefs.ObjectId id. It holds an optional expireAt,
 * tags, buckets, keywords and the Incoming report it belongs to. Ordering walks the fields in
 * declaration order and hands the nested notice to Incoming.compare, while toBuilder replays the
 * set fields into a fresh builder. The companion Builder marks id as required through its HasId
 * phantom type, fills a raw record in place and releases it once from result. HistoryRecord keeps
 * these records in its notices field and orders them with this compare.
 */
package io.fsq.exceptionator.model.gen

import _root_.io.fsq.exceptionator.gen.TypesTypedefs
import _root_.io.fsq.spindle.runtime.{HasPrimaryKey, Record}
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.TBase
import org.apache.thrift.TBaseHelper
import org.bson.types.ObjectId
import org.joda.time.DateTime
import _root_.scala.collection.JavaConverters._

/** a single instance of an exception
 *
 */
trait NoticeRecord 
  extends Record[NoticeRecord]
  with HasPrimaryKey[TypesTypedefs.ObjectId, NoticeRecord]
  with Ordered[NoticeRecord]
  with TBase[NoticeRecord, NoticeRecord._Fields]
{
  
  override def meta: NoticeRecordMeta
  
  // Field accessors
  def id: TypesTypedefs.ObjectId
  def idOption: Option[TypesTypedefs.ObjectId]
  def idOrNull: TypesTypedefs.ObjectId
  def idOrThrow: TypesTypedefs.ObjectId
  def idIsSet: Boolean
  
  def expireAtOption: Option[TypesTypedefs.DateTime]
  def expireAtOrNull: TypesTypedefs.DateTime
  def expireAtOrThrow: TypesTypedefs.DateTime
  def expireAtIsSet: Boolean
  
  def tags: Seq[String]
  def tagsOption: Option[Seq[String]]
  def tagsOrDefault: Seq[String]
  def tagsOrNull: Seq[String]
  def tagsOrThrow: Seq[String]
  def tagsIsSet: Boolean
  
  def buckets: Seq[String]
  def bucketsOption: Option[Seq[String]]
  def bucketsOrDefault: Seq[String]
  def bucketsOrNull: Seq[String]
  def bucketsOrThrow: Seq[String]
  def bucketsIsSet: Boolean
  
  def noticeOption: Option[Incoming]
  def noticeOrNull: Incoming
  def noticeOrThrow: Incoming
  def noticeIsSet: Boolean
  
  def keywords: Seq[String]
  def keywordsOption: Option[Seq[String]]
  def keywordsOrDefault: Seq[String]
  def keywordsOrNull: Seq[String]
  def keywordsOrThrow: Seq[String]
  def keywordsIsSet: Boolean
  
  
  
  /**
   * Built on idOrNull rather than idOrThrow, so reading the key of a record without an id does not
   * go through the throwing accessor.
   */
  override def primaryKey = idOrNull
  
  // Comparison
  
  override def compare(that: NoticeRecord): Int = {
    // A null argument makes this record the greater one, so null sorts first.
    if (that eq null) {
      return 1
    }
    
    
    var cmp = 0
  
    // Ids are compared first, so two notices whose ids are both set and differ are ordered by
    // ObjectId alone. Later fields matter only on a tie, or when both ids are unset.
    cmp = (this.idIsSet).compareTo(that.idIsSet)
    if (cmp != 0) { return cmp }
    if (this.idIsSet) {
      cmp = (this.idOrNull).compareTo(that.idOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.expireAtIsSet).compareTo(that.expireAtIsSet)
    if (cmp != 0) { return cmp }
    if (this.expireAtIsSet) {
      cmp = (this.expireAtOrNull).compareTo(that.expireAtOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.tagsIsSet).compareTo(that.tagsIsSet)
    if (cmp != 0) { return cmp }
    if (this.tagsIsSet) {
      // TBaseHelper compares list lengths before elements, so a notice with fewer tags sorts first
      // whatever the tag text.
      cmp = TBaseHelper.compareTo(this.tags.asJava, that.tags.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.bucketsIsSet).compareTo(that.bucketsIsSet)
    if (cmp != 0) { return cmp }
    if (this.bucketsIsSet) {
      cmp = TBaseHelper.compareTo(this.buckets.asJava, that.buckets.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.noticeIsSet).compareTo(that.noticeIsSet)
    if (cmp != 0) { return cmp }
    if (this.noticeIsSet) {
      // Delegates to Incoming.compare, so two notices that tie up to buckets are ordered by their
      // reports, starting with the report's own id.
      cmp = (this.noticeOrNull).compareTo(that.noticeOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.keywordsIsSet).compareTo(that.keywordsIsSet)
    if (cmp != 0) { return cmp }
    if (this.keywordsIsSet) {
      cmp = TBaseHelper.compareTo(this.keywords.asJava, that.keywords.asJava)
      if (cmp != 0) { return cmp }
    }
    
    
    // Zero only when all six fields match in set state and value.
    0
  }
  
  override def <(that: NoticeRecord): Boolean = {
    (this.compare(that)) < 0
  }
  
  override def >(that: NoticeRecord): Boolean = {
    (this.compare(that)) > 0
  }
  
  override def <=(that: NoticeRecord): Boolean = {
    (this.compare(that)) <= 0
  }
  
  override def >=(that: NoticeRecord): Boolean = {
    (this.compare(that)) >= 0
  }
  
  override def compareTo(that: NoticeRecord): Int = {
    this.compare(that)
  }
  
  
  
  def write(oprot: TProtocol): Unit
  
  
  def deepCopy(): NoticeRecord
  
  // Mutation helpers (return copies)
  
  
  def copy(
    id: ObjectId = this.idOrNull,
    expireAt: DateTime = this.expireAtOrNull,
    tags: Seq[String] = this.tagsOrNull,
    buckets: Seq[String] = this.bucketsOrNull,
    notice: Incoming = this.noticeOrNull,
    keywords: Seq[String] = this.keywordsOrNull
  ): NoticeRecord
  
  /**
   * Copies only set fields into a new builder over a fresh raw record, passing values as they are
   * read from this record.
   */
  def toBuilder(): NoticeRecord.Builder.AllSpecified = {
    val _newBuilder = new NoticeRecord.Builder(NoticeRecord.createRawRecord)
    if (this.idIsSet) _newBuilder.id(this.idOrNull)
    if (this.expireAtIsSet) _newBuilder.expireAt(this.expireAtOrNull)
    if (this.tagsIsSet) _newBuilder.tags(this.tagsOrNull)
    if (this.bucketsIsSet) _newBuilder.buckets(this.bucketsOrNull)
    if (this.noticeIsSet) _newBuilder.notice(this.noticeOrNull)
    if (this.keywordsIsSet) _newBuilder.keywords(this.keywordsOrNull)
    _newBuilder
  }
  
  def mergeCopy(that: NoticeRecord): NoticeRecord
  def deepMergeCopy(that: NoticeRecord): NoticeRecord
}

object NoticeRecord extends NoticeRecordMeta with Serializable {
  class Builder[+State] private[NoticeRecord](private var obj: _root_.io.fsq.exceptionator.model.gen.RawNoticeRecord) {
    
    /**
     * The cast adds HasId to State with no runtime effect, and that marker is what lets result
     * compile.
     */
    def id(v: TypesTypedefs.ObjectId): Builder[State with Builder.HasId] = {
      obj.`id` = v
      this.asInstanceOf[Builder[State with Builder.HasId]]
    }
    
    def expireAt(v: TypesTypedefs.DateTime): Builder[State] = {
      obj.expireAt_=(v)
      this
    }
    /**
     * None runs expireAtUnset and clears any earlier value. Every Option overload below follows
     * the same rule.
     */
    def expireAt(vOpt: Option[TypesTypedefs.DateTime]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.expireAt_=(v)
        case None => obj.expireAtUnset()
      }
      this
    }
    
    def tags(v: Seq[String]): Builder[State] = {
      obj.`tags` = v
      this
    }
    def tags(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`tags` = v
        case None => obj.tagsUnset()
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
    
    def notice(v: Incoming): Builder[State] = {
      obj.notice_=(v)
      this
    }
    def notice(vOpt: Option[Incoming]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.notice_=(v)
        case None => obj.noticeUnset()
      }
      this
    }
    
    def keywords(v: Seq[String]): Builder[State] = {
      obj.`keywords` = v
      this
    }
    def keywords(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`keywords` = v
        case None => obj.keywordsUnset()
      }
      this
    }
    
    
    /**
     * Compiles only once id has been called. It returns obj and nulls the field, so a second call
     * throws IllegalStateException.
     */
    def result()(implicit ev0: State <:< Builder.HasId): NoticeRecord = {
      if (obj eq null) {
        throw new IllegalStateException("NoticeRecord.Builder.result invoked multiple times. Use a new Builder.")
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
     * id is the only required marker, so AllSpecified is Builder[HasId].
     */
    type HasAll = Builder.HasId
    type AllSpecified = Builder[HasAll]
    type AllUnspecified = Builder[Any]
  }
  
  /**
   * Starts with no markers, so id must be called before result compiles.
   */
  def newBuilder: NoticeRecord.Builder.AllUnspecified =
    new NoticeRecord.Builder(createRawRecord)
  
  
  implicit val companionProvider: _root_.io.fsq.exceptionator.model.gen.NoticeRecordCompanionProvider = new _root_.io.fsq.exceptionator.model.gen.NoticeRecordCompanionProvider
  
  /**
   * Sits in the companion's implicit scope, so a Seq[NoticeRecord] sorts by compare without an
   * import. It is also the order used when HistoryRecord compares its notices lists.
   */
  implicit val __$ordering: Ordering[NoticeRecord] = new Ordering[NoticeRecord] {
    override def compare(x: NoticeRecord, y: NoticeRecord): Int = x.compare(y)
  }
  /**
   * Gives Java APIs that take a Comparator the same order as compare.
   */
  implicit val __$comparator: java.util.Comparator[NoticeRecord] = new java.util.Comparator[NoticeRecord] {
    override def compare(x: NoticeRecord, y: NoticeRecord): Int = x.compare(y)
  }
}
