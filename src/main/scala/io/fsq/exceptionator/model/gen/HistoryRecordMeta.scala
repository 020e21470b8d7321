/*
 * Describes the stored layout of a HistoryRecord and gives generic code typed access to its
 * fields. Each of the seven fields has a Thrift TField with a short stored name and numeric id,
 * and both appear in the lookup maps and the _Fields enum. Each field also has a typed descriptor
 * whose getter reads the record's Option accessor and whose setter and unsetter write through a
 * RawHistoryRecord. The annotations carry the primary key, the Mongo collection and the index
 * specs, and apply builds a fully populated record.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.gen.TypesTypedefs.DateTime
import io.fsq.spindle.common.thrift.base.EnhancedTField
import io.fsq.spindle.runtime._
import org.apache.thrift.TFieldIdEnum
import org.apache.thrift.protocol._

class HistoryRecordMeta
  extends MetaRecord[HistoryRecord, HistoryRecordMeta]
  with HasMetaPrimaryKey[DateTime, HistoryRecord]
  with RecordProvider[HistoryRecord] {

  override def recordName: String = "HistoryRecord"

  /**
   * The struct descriptor carries only the record's name; the field layout comes from the TField
   * values below.
   */
  val HISTORYRECORD_SDESC = new TStruct("HistoryRecord")
  /**
   * The id is sent as a Thrift i64, and its attribute map holds "bson" -> "DateTime", the one
   * thing that sets it apart from a plain 64-bit integer field.
   */
  val ID_FDESC: TField =
    {
      val rv = new java.util.HashMap[String,String]()
      rv.put("bson", "DateTime")
      new EnhancedTField("_id", TType.I64, 1, rv)
    }

  /**
   * The stored names are single letters, such as "w" for window, and each must match its key in
   * wireNameToTField; these three Int fields are i32 with no extra attributes.
   */
  val WINDOW_FDESC: TField =
    new EnhancedTField("w", TType.I32, 2, java.util.Collections.emptyMap[String,String]())
  val TOTALSAMPLED_FDESC: TField =
    new EnhancedTField("s", TType.I32, 3, java.util.Collections.emptyMap[String,String]())
  val SAMPLERATE_FDESC: TField =
    new EnhancedTField("r", TType.I32, 4, java.util.Collections.emptyMap[String,String]())
  /**
   * earliestExpiration is handled like id: an i64 on the wire, tagged with the same "bson" ->
   * "DateTime" attribute.
   */
  val EARLIESTEXPIRATION_FDESC: TField =
    {
      val rv = new java.util.HashMap[String,String]()
      rv.put("bson", "DateTime")
      new EnhancedTField("e", TType.I64, 5, rv)
    }

  /**
   * Both list fields say only TType.LIST here; their element types, String and NoticeRecord,
   * appear only in the typed descriptors further down.
   */
  val BUCKETS_FDESC: TField =
    new EnhancedTField("b", TType.LIST, 6, java.util.Collections.emptyMap[String,String]())
  val NOTICES_FDESC: TField =
    new EnhancedTField("n", TType.LIST, 7, java.util.Collections.emptyMap[String,String]())

  /**
   * This TField has id -1, type VOID and an empty name, which puts it outside the ids 1 to 7 used
   * by the real fields.
   */
  val UNKNOWN_FIELD = new TField("", TType.VOID, -1)

  /**
   * The map is keyed by stored name, not Scala name; for example "s" resolves to
   * TOTALSAMPLED_FDESC with id 3. A new field needs matching entries here, in _Fields, in
   * idToTFieldIdEnum and in the fields vector.
   */
  val wireNameToTField = Map[String, TField](
    "_id" -> ID_FDESC,
    "w" -> WINDOW_FDESC,
    "s" -> TOTALSAMPLED_FDESC,
    "r" -> SAMPLERATE_FDESC,
    "e" -> EARLIESTEXPIRATION_FDESC,
    "b" -> BUCKETS_FDESC,
    "n" -> NOTICES_FDESC
  )

  /**
   * Each case object's id equals the id in its TField, so code can move between the Thrift
   * descriptor and the enum by number.
   */
  object _Fields {
    case object id extends _Fields(1, "id")
    case object window extends _Fields(2, "window")
    case object totalSampled extends _Fields(3, "totalSampled")
    case object sampleRate extends _Fields(4, "sampleRate")
    case object earliestExpiration extends _Fields(5, "earliestExpiration")
    case object buckets extends _Fields(6, "buckets")
    case object notices extends _Fields(7, "notices")
  }

  /**
   * The class is sealed and its constructor private, so the only members are the seven objects
   * created by its companion above.
   */
  sealed abstract class _Fields private (id: Short, name: String) extends TFieldIdEnum {
    override def getThriftFieldId(): Short = id
    override def getFieldName(): String = name
  }

  /**
   * Maps a numeric field id to its enum entry, for example 5 to earliestExpiration; any id not
   * listed here, such as -1, has no entry.
   */
  val idToTFieldIdEnum = Map[Short, TFieldIdEnum](
    1.toShort -> _Fields.id,
    2.toShort -> _Fields.window,
    3.toShort -> _Fields.totalSampled,
    4.toShort -> _Fields.sampleRate,
    5.toShort -> _Fields.earliestExpiration,
    6.toShort -> _Fields.buckets,
    7.toShort -> _Fields.notices
  )

  /**
   * All three creators return a new, empty RawHistoryRecord; the first two only widen its static
   * type.
   */
  override def createUntypedRawRecord: UntypedRecord = createRawRecord
  override def createRecord: HistoryRecord = createRawRecord
  override def createRawRecord: RawHistoryRecord = new RawHistoryRecord

  override def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord] = ifInstanceFrom(x)
  /**
   * This is a runtime type test, so null or any object that is not a HistoryRecord gives None.
   */
  override def ifInstanceFrom(x: AnyRef): Option[HistoryRecord] = {
    x match {
      case rec: HistoryRecord => Some(rec)
      case _ => None
    }
  }

  /**
   * Because "index" repeats, the annotations are an ordered sequence of pairs rather than a map.
   * The indexes cover id ascending, buckets ascending with id descending, and earliestExpiration
   * ascending.
   */
  override val annotations: Annotations = new Annotations(Vector(
    ("primary_key", "id"),
    ("mongo_collection", "history"),
    ("mongo_identifier", "exceptionator"),
    ("index", "id:asc"),
    ("index", "buckets:asc,id:desc"),
    ("index", "earliestExpiration:asc"),
    ("generate_proxy", "1")
  ))

  /**
   * The arguments are the stored name "_id", the Scala name "id", field id 1, the extra attributes
   * and the owning meta. The getter yields None when the field is unset. The setter and unsetter
   * cast to RawHistoryRecord, so a MutableRecord of any other class throws ClassCastException.
   */
  val id: OptionalFieldDescriptor[DateTime, HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[DateTime, HistoryRecord, HistoryRecordMeta](
    "_id",
    "id",
    1,
    Map(
      "wire_name" -> """_id"""
    ),
    this,
    false,
    manifest[DateTime]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].idUnset()
    }

    override def getter(rec: HistoryRecord): Option[DateTime] = {
      rec.idOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: DateTime): Unit = {
      rec.asInstanceOf[RawHistoryRecord].id = fieldValue
    }
  }

  /**
   * Same pattern as id, using stored name "w" and field id 2.
   */
  val window: OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta](
    "w",
    "window",
    2,
    Map(
      "wire_name" -> """w"""
    ),
    this,
    false,
    manifest[Int]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].windowUnset()
    }

    override def getter(rec: HistoryRecord): Option[Int] = {
      rec.windowOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawHistoryRecord].window = fieldValue
    }
  }

  val totalSampled: OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta](
    "s",
    "totalSampled",
    3,
    Map(
      "wire_name" -> """s"""
    ),
    this,
    false,
    manifest[Int]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].totalSampledUnset()
    }

    override def getter(rec: HistoryRecord): Option[Int] = {
      rec.totalSampledOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawHistoryRecord].totalSampled = fieldValue
    }
  }

  val sampleRate: OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[Int, HistoryRecord, HistoryRecordMeta](
    "r",
    "sampleRate",
    4,
    Map(
      "wire_name" -> """r"""
    ),
    this,
    false,
    manifest[Int]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].sampleRateUnset()
    }

    override def getter(rec: HistoryRecord): Option[Int] = {
      rec.sampleRateOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawHistoryRecord].sampleRate = fieldValue
    }
  }

  val earliestExpiration: OptionalFieldDescriptor[DateTime, HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[DateTime, HistoryRecord, HistoryRecordMeta](
    "e",
    "earliestExpiration",
    5,
    Map(
      "wire_name" -> """e"""
    ),
    this,
    false,
    manifest[DateTime]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].earliestExpirationUnset()
    }

    override def getter(rec: HistoryRecord): Option[DateTime] = {
      rec.earliestExpirationOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: DateTime): Unit = {
      // Calling the setter method by name, earliestExpiration_=, has the same effect as assigning
      // with =.
      rec.asInstanceOf[RawHistoryRecord].earliestExpiration_=(fieldValue)
    }
  }

  /**
   * The typed descriptor gives buckets its String element type, which BUCKETS_FDESC leaves out.
   */
  val buckets: OptionalFieldDescriptor[Seq[String], HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[Seq[String], HistoryRecord, HistoryRecordMeta](
    "b",
    "buckets",
    6,
    Map(
      "wire_name" -> """b"""
    ),
    this,
    false,
    manifest[Seq[String]]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].bucketsUnset()
    }

    override def getter(rec: HistoryRecord): Option[Seq[String]] = {
      rec.bucketsOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: Seq[String]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].buckets = fieldValue
    }
  }

  /**
   * notices holds nested NoticeRecord values, the only field here whose elements are records
   * themselves.
   */
  val notices: OptionalFieldDescriptor[Seq[NoticeRecord], HistoryRecord, HistoryRecordMeta] =
    new OptionalFieldDescriptor[Seq[NoticeRecord], HistoryRecord, HistoryRecordMeta](
    "n",
    "notices",
    7,
    Map(
      "wire_name" -> """n"""
    ),
    this,
    false,
    manifest[Seq[NoticeRecord]]
  ) {
    override def unsetterRaw(rec: MutableRecord[HistoryRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].noticesUnset()
    }

    override def getter(rec: HistoryRecord): Option[Seq[NoticeRecord]] = {
      rec.noticesOption
    }

    override def setterRaw(rec: MutableRecord[HistoryRecord], fieldValue: Seq[NoticeRecord]): Unit = {
      rec.asInstanceOf[RawHistoryRecord].notices = fieldValue
    }
  }

  override def untypedFields: Seq[UntypedFieldDescriptor] = fields
  /**
   * The vector lists the descriptors in field-id order 1 to 7, and untypedFields returns the same
   * vector.
   */
  override val fields: Seq[FieldDescriptor[_, HistoryRecord, HistoryRecordMeta]] = Vector(id, window, totalSampled, sampleRate, earliestExpiration, buckets, notices)

  /**
   * This agrees with the "primary_key" -> "id" annotation, and the field is stored under "_id".
   */
  override def primaryKey: FieldDescriptor[DateTime, HistoryRecord, HistoryRecordMeta] = id

  /**
   * Every field is a required argument, so the result has all seven fields set. The values are not
   * checked, for example sampleRate can be zero or negative.
   */
  def apply(
    id: DateTime,
    window: Int,
    totalSampled: Int,
    sampleRate: Int,
    earliestExpiration: DateTime,
    buckets: Seq[String],
    notices: Seq[NoticeRecord]
  ): HistoryRecord = {
    val _rec = createRawRecord
    _rec.id = id
    _rec.window = window
    _rec.totalSampled = totalSampled
    _rec.sampleRate = sampleRate
    _rec.earliestExpiration_=(earliestExpiration)
    _rec.buckets = buckets
    _rec.notices = notices
    _rec
  }
}
