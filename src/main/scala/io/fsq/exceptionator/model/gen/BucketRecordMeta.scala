/*
 * Describes the BucketRecord shape to the spindle runtime: seven optional fields with Thrift ids 1
 * to 7, their short wire names, and their Thrift types (string, i32, i64, and a list for notices).
 * It produces RawBucketRecord instances, tests an arbitrary object for the record type, and
 * exposes a typed descriptor per field whose setter and unsetter write straight into
 * RawBucketRecord. RawBucketRecord writes with the TField constants declared here and falls back
 * to wireNameToTField for headers without an id, while its read dispatch matches ids 1 to 7
 * itself, so ids must stay aligned in both places.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.gen.TypesTypedefs.ObjectId
import io.fsq.spindle.common.thrift.base.EnhancedTField
import io.fsq.spindle.runtime.{Annotations, FieldDescriptor, HasMetaPrimaryKey, MetaRecord, MutableRecord, OptionalFieldDescriptor, RecordProvider, UntypedFieldDescriptor, UntypedRecord}
import java.util.{Collections, HashMap => JHashMap}
import org.apache.thrift.TFieldIdEnum
import org.apache.thrift.protocol._

class BucketRecordMeta extends MetaRecord[BucketRecord, BucketRecordMeta] with HasMetaPrimaryKey[String, BucketRecord] with RecordProvider[BucketRecord] {
  override def createUntypedRawRecord: UntypedRecord = createRawRecord
  override def recordName: String = "BucketRecord"

  override def createRecord: BucketRecord = createRawRecord
  override def createRawRecord: RawBucketRecord = new RawBucketRecord

  override def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord] = ifInstanceFrom(x)
  /**
   * Type test only: the same object in Some when it is a BucketRecord (a proxy included), None for
   * null or anything else.
   */
  override def ifInstanceFrom(x: AnyRef): Option[BucketRecord] = {
    x match {
      case y: BucketRecord => Some(y)
      case _ => None
    }
  }

  /**
   * id is the primary key; records belong to the buckets collection, with ascending indexes on id
   * and lastSeen.
   */
  override val annotations: Annotations = new Annotations(Vector(("primary_key","id"), ("mongo_collection","buckets"), ("mongo_identifier","exceptionator"), ("index","id:asc"), ("index","lastSeen:asc"), ("generate_proxy","1")))

  /**
   * One case object per field, pairing Thrift id with field name; idToTFieldIdEnum and
   * RawBucketRecord.fieldForId hand these out.
   */
  object _Fields {
    case object id extends _Fields(1, "id")
    case object noticeCount extends _Fields(2, "noticeCount")
    case object firstSeen extends _Fields(3, "firstSeen")
    case object lastSeen extends _Fields(4, "lastSeen")
    case object firstVersion extends _Fields(5, "firstVersion")
    case object lastVersion extends _Fields(6, "lastVersion")
    case object notices extends _Fields(7, "notices")
  }
  sealed abstract class _Fields private (id: Short, name: String) extends TFieldIdEnum {
    def getThriftFieldId(): Short = id
    def getFieldName(): String = name
  }

  val BUCKETRECORD_SDESC = new TStruct("BucketRecord")
  val ID_FDESC: TField = new EnhancedTField("_id", TType.STRING, 1: Short, Collections.emptyMap[String, String]())
  val NOTICECOUNT_FDESC: TField = new EnhancedTField("n", TType.I32, 2: Short, Collections.emptyMap[String, String]())
  val FIRSTSEEN_FDESC: TField = new EnhancedTField("df", TType.I64, 3: Short, Collections.emptyMap[String, String]())
  val LASTSEEN_FDESC: TField = new EnhancedTField("dl", TType.I64, 4: Short, Collections.emptyMap[String, String]())
  val FIRSTVERSION_FDESC: TField = new EnhancedTField("vf", TType.STRING, 5: Short, Collections.emptyMap[String, String]())
  val LASTVERSION_FDESC: TField = new EnhancedTField("vl", TType.STRING, 6: Short, Collections.emptyMap[String, String]())
  /**
   * Besides its LIST type, the notices descriptor carries a "bson" -> "ObjectId" entry;
   * RawBucketRecord.write emits each element as the ObjectId's bytes.
   */
  val NOTICES_FDESC: TField = {
    val rv = new JHashMap[String, String]()
    rv.put("bson","ObjectId")
    new EnhancedTField("ids", TType.LIST, 7: Short, rv)
  }

  val UNKNOWN_FIELD: TField = new TField("", org.apache.thrift.protocol.TType.VOID, -1: Short)

  /**
   * RawBucketRecord.read uses this only for headers with a negative id: a header named "dl" with
   * id -1 resolves to LASTSEEN_FDESC and is read as field 4, while an unknown name keeps its
   * negative id and goes down the unknown-field path.
   */
  val wireNameToTField: Map[String, TField] =
    Map(("_id",ID_FDESC),("n",NOTICECOUNT_FDESC),("df",FIRSTSEEN_FDESC),("dl",LASTSEEN_FDESC),("vf",FIRSTVERSION_FDESC),("vl",LASTVERSION_FDESC),("ids",NOTICES_FDESC))

  val idToTFieldIdEnum: Map[Short, TFieldIdEnum] =
    Map((1: Short,_Fields.id),(2: Short,_Fields.noticeCount),(3: Short,_Fields.firstSeen),(4: Short,_Fields.lastSeen),(5: Short,_Fields.firstVersion),(6: Short,_Fields.lastVersion),(7: Short,_Fields.notices))


  /**
   * Each getter reads through the BucketRecord interface, so it works on proxies, but setterRaw
   * and unsetterRaw cast to RawBucketRecord and throw ClassCastException for any other
   * MutableRecord.
   */
  val id = new OptionalFieldDescriptor[String, BucketRecord, BucketRecordMeta]("_id", "id", 1, Map("wire_name"->"_id"), BucketRecordMeta.this, false, manifest[String]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].idUnset()
    override def getter(r: BucketRecord): Option[String] = r.idOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: String): Unit = { r.asInstanceOf[RawBucketRecord].id = v }
  }

  /**
   * noticeCount and the two timestamps are primitives; setting them through setterRaw also raises
   * their separate is-set flag in RawBucketRecord, so a stored 0 still counts as set.
   */
  val noticeCount = new OptionalFieldDescriptor[Int, BucketRecord, BucketRecordMeta]("n", "noticeCount", 2, Map("wire_name"->"n"), BucketRecordMeta.this, false, manifest[Int]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].noticeCountUnset()
    override def getter(r: BucketRecord): Option[Int] = r.noticeCountOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: Int): Unit = { r.asInstanceOf[RawBucketRecord].noticeCount = v }
  }

  val firstSeen = new OptionalFieldDescriptor[Long, BucketRecord, BucketRecordMeta]("df", "firstSeen", 3, Map("wire_name"->"df"), BucketRecordMeta.this, false, manifest[Long]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].firstSeenUnset()
    override def getter(r: BucketRecord): Option[Long] = r.firstSeenOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: Long): Unit = { r.asInstanceOf[RawBucketRecord].firstSeen = v }
  }

  val lastSeen = new OptionalFieldDescriptor[Long, BucketRecord, BucketRecordMeta]("dl", "lastSeen", 4, Map("wire_name"->"dl"), BucketRecordMeta.this, false, manifest[Long]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].lastSeenUnset()
    override def getter(r: BucketRecord): Option[Long] = r.lastSeenOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: Long): Unit = { r.asInstanceOf[RawBucketRecord].lastSeen = v }
  }

  val firstVersion = new OptionalFieldDescriptor[String, BucketRecord, BucketRecordMeta]("vf", "firstVersion", 5, Map("wire_name"->"vf"), BucketRecordMeta.this, false, manifest[String]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].firstVersionUnset()
    override def getter(r: BucketRecord): Option[String] = r.firstVersionOption
    // The version fields are strings that count as set when non-null; setterRaw stores v as given,
    // so a null v leaves the field unset.
    override def setterRaw(r: MutableRecord[BucketRecord], v: String): Unit = { r.asInstanceOf[RawBucketRecord].firstVersion_=(v) }
  }

  val lastVersion = new OptionalFieldDescriptor[String, BucketRecord, BucketRecordMeta]("vl", "lastVersion", 6, Map("wire_name"->"vl"), BucketRecordMeta.this, false, manifest[String]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].lastVersionUnset()
    override def getter(r: BucketRecord): Option[String] = r.lastVersionOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: String): Unit = { r.asInstanceOf[RawBucketRecord].lastVersion_=(v) }
  }

  /**
   * The list is typed Seq[ObjectId]; setterRaw stores the given Seq itself as the field value.
   */
  val notices = new OptionalFieldDescriptor[Seq[ObjectId], BucketRecord, BucketRecordMeta]("ids", "notices", 7, Map("wire_name"->"ids"), BucketRecordMeta.this, false, manifest[Seq[ObjectId]]) {
    def unsetterRaw(r: MutableRecord[BucketRecord]): Unit = r.asInstanceOf[RawBucketRecord].noticesUnset()
    override def getter(r: BucketRecord): Option[Seq[ObjectId]] = r.noticesOption
    override def setterRaw(r: MutableRecord[BucketRecord], v: Seq[ObjectId]): Unit = { r.asInstanceOf[RawBucketRecord].notices = v }
  }

  /**
   * Vector order follows the Thrift ids 1 through 7; primaryKey returns the id descriptor.
   */
  override val fields: Seq[FieldDescriptor[_, BucketRecord, BucketRecordMeta]] = Vector(id,noticeCount,firstSeen,lastSeen,firstVersion,lastVersion,notices)
  override def untypedFields: Seq[UntypedFieldDescriptor] = fields
  override def primaryKey: FieldDescriptor[String, BucketRecord, BucketRecordMeta] = id

  /**
   * Fills every field of a fresh RawBucketRecord. The three numeric fields always end up set, even
   * with 0, while the string and Seq fields stay unset if given null, because their set-ness is
   * tested by non-null.
   */
  def apply(
    id: String,
    noticeCount: Int,
    firstSeen: Long,
    lastSeen: Long,
    firstVersion: String,
    lastVersion: String,
    notices: Seq[ObjectId]
  ): BucketRecord = {
    val _rec = createRawRecord
    _rec.id = id
    _rec.noticeCount = noticeCount
    _rec.firstSeen = firstSeen
    _rec.lastSeen = lastSeen
    _rec.firstVersion_=(firstVersion)
    _rec.lastVersion_=(lastVersion)
    _rec.notices = notices
    _rec
  }
}
