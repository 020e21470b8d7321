/*
 * Describes the BucketRecordHistogram record shape to the spindle runtime: a string id and a
 * string-to-int map histogram, with Thrift ids 1 and 2 and wire names "_id" and "h". It creates
 * empty RawBucketRecordHistogram instances, tests arbitrary objects for the record type, and
 * exposes a descriptor per field whose setter and unsetter write into the raw class. When a field
 * header has no id, RawBucketRecordHistogram.read looks it up in wireNameToTField, and apply
 * builds a filled record in one call.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.EnhancedTField
import io.fsq.spindle.runtime.{Annotations, FieldDescriptor, HasMetaPrimaryKey, MetaRecord, MutableRecord, OptionalFieldDescriptor, RecordProvider, UntypedFieldDescriptor, UntypedRecord}
import java.util.Collections
import org.apache.thrift.TFieldIdEnum
import org.apache.thrift.protocol._

class BucketRecordHistogramMeta extends MetaRecord[BucketRecordHistogram, BucketRecordHistogramMeta] with HasMetaPrimaryKey[String, BucketRecordHistogram] with RecordProvider[BucketRecordHistogram] {
  override def createUntypedRawRecord: UntypedRecord = createRawRecord
  override def recordName: String = "BucketRecordHistogram"

  override def createRecord: BucketRecordHistogram = createRawRecord
  override def createRawRecord: RawBucketRecordHistogram = new RawBucketRecordHistogram

  override def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord] = ifInstanceFrom(x)
  /**
   * Type test only: returns the same instance wrapped in Some, or None for null or any other type.
   */
  override def ifInstanceFrom(x: AnyRef): Option[BucketRecordHistogram] = {
    x match {
      case y: BucketRecordHistogram => Some(y)
      case _ => None
    }
  }

  /**
   * id is the primary key, the mongo collection is bucket_histograms, and id has an ascending
   * index.
   */
  override val annotations: Annotations = new Annotations(Vector(("primary_key","id"), ("mongo_collection","bucket_histograms"), ("mongo_identifier","exceptionator"), ("index","id:asc"), ("generate_proxy","1")))

  object _Fields {
    case object id extends _Fields(1, "id")
    case object histogram extends _Fields(2, "histogram")
  }
  sealed abstract class _Fields private (id: Short, name: String) extends TFieldIdEnum {
    def getThriftFieldId(): Short = id
    def getFieldName(): String = name
  }

  val BUCKETRECORDHISTOGRAM_SDESC = new TStruct("BucketRecordHistogram")
  val ID_FDESC: TField = new EnhancedTField("_id", TType.STRING, 1: Short, Collections.emptyMap[String, String]())
  val HISTOGRAM_FDESC: TField = new EnhancedTField("h", TType.MAP, 2: Short, Collections.emptyMap[String, String]())

  val UNKNOWN_FIELD: TField = new TField("", org.apache.thrift.protocol.TType.VOID, -1: Short)

  /**
   * Lets read resolve a header that carries only a name: a header named "h" with id -1 becomes
   * HISTOGRAM_FDESC with id 2.
   */
  val wireNameToTField: Map[String, TField] =
    Map(("_id",ID_FDESC),("h",HISTOGRAM_FDESC))

  val idToTFieldIdEnum: Map[Short, TFieldIdEnum] =
    Map((1: Short,_Fields.id),(2: Short,_Fields.histogram))


  /**
   * The getter reads through the BucketRecordHistogram interface, but setterRaw and unsetterRaw
   * cast to RawBucketRecordHistogram, so any other MutableRecord implementation fails with
   * ClassCastException.
   */
  val id = new OptionalFieldDescriptor[String, BucketRecordHistogram, BucketRecordHistogramMeta]("_id", "id", 1, Map("wire_name"->"_id"), BucketRecordHistogramMeta.this, false, manifest[String]) {
    def unsetterRaw(r: MutableRecord[BucketRecordHistogram]): Unit = r.asInstanceOf[RawBucketRecordHistogram].idUnset()
    override def getter(r: BucketRecordHistogram): Option[String] = r.idOption
    override def setterRaw(r: MutableRecord[BucketRecordHistogram], v: String): Unit = { r.asInstanceOf[RawBucketRecordHistogram].id = v }
  }

  val histogram = new OptionalFieldDescriptor[Map[String, Int], BucketRecordHistogram, BucketRecordHistogramMeta]("h", "histogram", 2, Map("wire_name"->"h"), BucketRecordHistogramMeta.this, false, manifest[Map[String, Int]]) {
    def unsetterRaw(r: MutableRecord[BucketRecordHistogram]): Unit = r.asInstanceOf[RawBucketRecordHistogram].histogramUnset()
    override def getter(r: BucketRecordHistogram): Option[Map[String, Int]] = r.histogramOption
    override def setterRaw(r: MutableRecord[BucketRecordHistogram], v: Map[String, Int]): Unit = { r.asInstanceOf[RawBucketRecordHistogram].histogram = v }
  }

  override val fields: Seq[FieldDescriptor[_, BucketRecordHistogram, BucketRecordHistogramMeta]] = Vector(id,histogram)
  override def untypedFields: Seq[UntypedFieldDescriptor] = fields
  override def primaryKey: FieldDescriptor[String, BucketRecordHistogram, BucketRecordHistogramMeta] = id

  /**
   * Sets both fields on a fresh raw record; passing null for either leaves that field unset, since
   * set-ness is tested by non-null.
   */
  def apply(
    id: String,
    histogram: Map[String, Int]
  ): BucketRecordHistogram = {
    val _rec = createRawRecord
    _rec.id = id
    _rec.histogram = histogram
    _rec
  }
}
