// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: the field
// descriptors the metas create, with only the members they call.
package io.fsq.spindle.runtime

/** A field of any record type. */
trait UntypedFieldDescriptor {
  def wireName: String
  def name: String
  def id: Int
}

/**
 * A field of type F in record type R, whose meta is M: its wire name, Scala name, field id,
 * annotations and owner meta, and how to read, set and unset it on a record.
 */
abstract class FieldDescriptor[F, R, M](
  val wireName: String,
  val name: String,
  val id: Int,
  val annotations: Map[String, String],
  val meta: M
) extends UntypedFieldDescriptor {
  def getter(r: R): Option[F]
  def setterRaw(r: MutableRecord[R], v: F): Unit
  def unsetterRaw(r: MutableRecord[R]): Unit
}

/** An optional field. The flag the metas pass (always false) is not read here. */
abstract class OptionalFieldDescriptor[F, R, M](
  wireName: String,
  name: String,
  id: Int,
  annotations: Map[String, String],
  meta: M,
  flag: Boolean
) extends FieldDescriptor[F, R, M](wireName, name, id, annotations, meta) {
  def this(wireName: String, name: String, id: Int, annotations: Map[String, String], meta: M, flag: Boolean, manifest: Manifest[F]) =
    this(wireName, name, id, annotations, meta, flag)
}

/** A field holding a nested record of type ER, described by its meta EM. */
abstract class StructFieldDescriptor[R, M, ER, EM](
  wireName: String,
  name: String,
  id: Int,
  annotations: Map[String, String],
  meta: M,
  flag: Boolean,
  val structMeta: EM
) extends FieldDescriptor[ER, R, M](wireName, name, id, annotations, meta)
