/*
 * Describes the schema of NoticeRecord for the spindle runtime. It builds Thrift field descriptors
 * under short wire names, maps those names and the numeric ids 1 to 6 back to fields, and defines
 * one typed descriptor per field. Each descriptor reads through the record's Option accessor, and
 * writes or unsets by casting the mutable record to RawNoticeRecord. The annotations give the
 * Mongo collection, primary key and indexes, and apply builds a fully populated record.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.EnhancedTField
import io.fsq.spindle.runtime._
import java.util.{Collections => JCollections, HashMap => JHashMap}
import org.apache.thrift.TFieldIdEnum
import org.apache.thrift.protocol.{TField, TStruct, TType}

class NoticeRecordMeta
  extends MetaRecord[NoticeRecord, NoticeRecordMeta]
  with HasMetaPrimaryKey[org.bson.types.ObjectId, NoticeRecord]
  with RecordProvider[NoticeRecord]
{
  override def recordName: String = "NoticeRecord"

  val NOTICERECORD_SDESC = new TStruct("NoticeRecord")
  /**
   * On the Thrift wire the id travels as TType.STRING, and the extra "bson" -> "ObjectId" entry
   * marks it as an ObjectId. The same pattern marks expireAt, carried as I64, as a DateTime.
   */
  val ID_FDESC: TField = new EnhancedTField("_id", TType.STRING, 1, {val rv = new JHashMap[String, String]; rv.put("bson", "ObjectId"); rv})
  val EXPIREAT_FDESC: TField = new EnhancedTField("e", TType.I64, 2, {val rv = new JHashMap[String, String]; rv.put("bson", "DateTime"); rv})
  val TAGS_FDESC: TField = new EnhancedTField("t", TType.LIST, 3, JCollections.emptyMap[String, String])
  val BUCKETS_FDESC: TField = new EnhancedTField("b", TType.LIST, 4, JCollections.emptyMap[String, String])
  val NOTICE_FDESC: TField = new EnhancedTField("n", TType.STRUCT, 5, JCollections.emptyMap[String, String])
  val KEYWORDS_FDESC: TField = new EnhancedTField("kw", TType.LIST, 6, JCollections.emptyMap[String, String])
  /**
   * Descriptor with an empty name, VOID type and id -1, so it matches none of the six real fields.
   */
  val UNKNOWN_FIELD = new TField("", TType.VOID, -1)

  /**
   * Keys are the stored names such as "e" and "kw", not the Scala names, so looking up "expireAt"
   * here finds nothing.
   */
  val wireNameToTField: scala.collection.immutable.Map[String, org.apache.thrift.protocol.TField] = scala.collection.immutable.Map(
    "_id" -> ID_FDESC,
    "e" -> EXPIREAT_FDESC,
    "t" -> TAGS_FDESC,
    "b" -> BUCKETS_FDESC,
    "n" -> NOTICE_FDESC,
    "kw" -> KEYWORDS_FDESC)

  object _Fields {
    case object id extends _Fields(1, "id")
    case object expireAt extends _Fields(2, "expireAt")
    case object tags extends _Fields(3, "tags")
    case object buckets extends _Fields(4, "buckets")
    case object notice extends _Fields(5, "notice")
    case object keywords extends _Fields(6, "keywords")
  }

  /**
   * The private constructor limits instances to the six case objects in _Fields. Their ids must
   * stay equal to the ids of the matching FDESC values and descriptors.
   */
  sealed abstract class _Fields private (id: Short, name: String) extends TFieldIdEnum {
    override def getThriftFieldId(): Short = id
    override def getFieldName(): String = name
  }

  /**
   * Resolves a numeric field id to its enum, for example 5 gives _Fields.notice. An id outside 1
   * to 6 is not present in the map.
   */
  val idToTFieldIdEnum: scala.collection.immutable.Map[Short, org.apache.thrift.TFieldIdEnum] = scala.collection.immutable.Map(
    1.toShort -> _Fields.id,
    2.toShort -> _Fields.expireAt,
    3.toShort -> _Fields.tags,
    4.toShort -> _Fields.buckets,
    5.toShort -> _Fields.notice,
    6.toShort -> _Fields.keywords)

  /**
   * Every creation path ends in a RawNoticeRecord. The setters and unsetters below depend on this
   * because they cast to that class, so any other MutableRecord would fail the cast with a
   * ClassCastException.
   */
  override def createUntypedRawRecord: UntypedRecord = createRawRecord
  override def createRecord: NoticeRecord = createRawRecord

  override def createRawRecord: RawNoticeRecord = new RawNoticeRecord

  override def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord] = ifInstanceFrom(x)
  /**
   * A type pattern never matches null, so null returns None just like an object of any other type.
   */
  override def ifInstanceFrom(x: AnyRef): Option[NoticeRecord] = x match {
    case t: NoticeRecord => Some(t)
    case _ => None
  }

  /**
   * Names id as primary key, stores records in the "notices" collection, and declares ascending
   * indexes on id, keywords and expireAt.
   */
  override val annotations: Annotations = new Annotations(Vector[(String, String)](("primary_key","id"),("mongo_collection","notices"),("mongo_identifier","exceptionator"),("index","id:asc"),("index","keywords:asc"),("index","expireAt:asc"),("generate_proxy","1")))

  /**
   * The arguments are the wire name, the Scala name, the field id, per-field annotations, the
   * owning meta and a false flag. Each later descriptor follows the same order.
   */
  val id = new OptionalFieldDescriptor[org.bson.types.ObjectId, NoticeRecord, NoticeRecordMeta](
    "_id",
    "id",
    1,
    Map(("wire_name" -> "_id")),
    this,
    false
  ) {
    // Casts to the raw class to reach its unset method, because the MutableRecord interface has no
    // field-specific mutators.
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].idUnset }
    override def getter(r: NoticeRecord): Option[org.bson.types.ObjectId] = r.idOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: org.bson.types.ObjectId): Unit = { r.asInstanceOf[RawNoticeRecord].id_=(v) }
  }

  val expireAt = new OptionalFieldDescriptor[org.joda.time.DateTime, NoticeRecord, NoticeRecordMeta](
    "e",
    "expireAt",
    2,
    Map(("wire_name" -> "e")),
    this,
    false
  ) {
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].expireAtUnset }
    override def getter(r: NoticeRecord): Option[org.joda.time.DateTime] = r.expireAtOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: org.joda.time.DateTime): Unit = { r.asInstanceOf[RawNoticeRecord].expireAt_=(v) }
  }

  val tags = new OptionalFieldDescriptor[Seq[String], NoticeRecord, NoticeRecordMeta](
    "t",
    "tags",
    3,
    Map(("wire_name" -> "t")),
    this,
    false
  ) {
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].tagsUnset }
    override def getter(r: NoticeRecord): Option[Seq[String]] = r.tagsOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: Seq[String]): Unit = { r.asInstanceOf[RawNoticeRecord].tags_=(v) }
  }

  val buckets = new OptionalFieldDescriptor[Seq[String], NoticeRecord, NoticeRecordMeta](
    "b",
    "buckets",
    4,
    Map(("wire_name" -> "b")),
    this,
    false
  ) {
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].bucketsUnset }
    override def getter(r: NoticeRecord): Option[Seq[String]] = r.bucketsOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: Seq[String]): Unit = { r.asInstanceOf[RawNoticeRecord].buckets_=(v) }
  }

  /**
   * Declared as a struct field rather than an optional one, and it carries the Incoming meta so
   * the nested notice can be handled with its own schema.
   */
  val notice = new StructFieldDescriptor[io.fsq.exceptionator.model.gen.NoticeRecord, NoticeRecordMeta, io.fsq.exceptionator.model.gen.Incoming, IncomingMeta](
    "n",
    "notice",
    5,
    Map(("wire_name" -> "n")),
    this,
    false,
    Incoming
  ) {
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].noticeUnset }
    override def getter(r: NoticeRecord): Option[io.fsq.exceptionator.model.gen.Incoming] = r.noticeOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: io.fsq.exceptionator.model.gen.Incoming): Unit = { r.asInstanceOf[RawNoticeRecord].notice_=(v) }
  }

  val keywords = new OptionalFieldDescriptor[Seq[String], NoticeRecord, NoticeRecordMeta](
    "kw",
    "keywords",
    6,
    Map(("wire_name" -> "kw")),
    this,
    false
  ) {
    override def unsetterRaw(r: MutableRecord[NoticeRecord]): Unit = { r.asInstanceOf[RawNoticeRecord].keywordsUnset }
    override def getter(r: NoticeRecord): Option[Seq[String]] = r.keywordsOption
    override def setterRaw(r: MutableRecord[NoticeRecord], v: Seq[String]): Unit = { r.asInstanceOf[RawNoticeRecord].keywords_=(v) }
  }

  override def untypedFields: Seq[UntypedFieldDescriptor] = fields
  /**
   * Listed in field-id order 1 to 6, and untypedFields returns this same sequence.
   */
  override val fields: Seq[FieldDescriptor[_, NoticeRecord, NoticeRecordMeta]] = Vector(id, expireAt, tags, buckets, notice, keywords)

  /**
   * Agrees with the ("primary_key","id") annotation above.
   */
  override def primaryKey: FieldDescriptor[org.bson.types.ObjectId, NoticeRecord, NoticeRecordMeta] = id

  /**
   * Takes a value for all six fields and returns the raw record typed as the immutable
   * NoticeRecord.
   */
  def apply(
    id: org.bson.types.ObjectId,
    expireAt: org.joda.time.DateTime,
    tags: Seq[String],
    buckets: Seq[String],
    notice: io.fsq.exceptionator.model.gen.Incoming,
    keywords: Seq[String]
  ): NoticeRecord = {
    // Each assignment below calls the raw record's setter for its field, in id order, and no
    // argument is checked before it is set.
    val ret = createRawRecord
    ret.id = id
    ret.expireAt_=(expireAt)
    ret.tags = tags
    ret.buckets = buckets
    ret.notice_=(notice)
    ret.keywords = keywords
    ret
  }
}
