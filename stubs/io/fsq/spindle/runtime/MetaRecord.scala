// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: the meta
// types the model files' companions extend, with only the members they call.
package io.fsq.spindle.runtime

/** Describes the record type R: its name, annotations and fields, and creates its records. */
trait MetaRecord[R, M] {
  def recordName: String
  def createUntypedRawRecord: UntypedRecord
  def createRecord: R
  def createRawRecord: MutableRecord[R]
  def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord]
  def ifInstanceFrom(x: AnyRef): Option[R]
  def annotations: Annotations
  def fields: Seq[FieldDescriptor[_, R, M]]
  def untypedFields: Seq[UntypedFieldDescriptor]
}

/** A meta whose records have a primary key of type K, described by a field descriptor. */
trait HasMetaPrimaryKey[K, R] {
  def primaryKey: FieldDescriptor[K, R, _]
}

trait RecordProvider[R] {
  def createRecord: R
}

/** Found implicitly for a record type R; provide hands out that type's meta. */
trait CompanionProvider[R] {
  type CompanionT <: MetaRecord[R, _]
  def provide: CompanionT
}

/** Key/value pairs in their given order; a key such as "index" may repeat. */
class Annotations(val pairs: Seq[(String, String)])
