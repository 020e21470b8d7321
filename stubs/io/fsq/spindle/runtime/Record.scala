// Stand-in for the outside runtime (io.fsq.spindle.runtime), which no registry serves: the record
// types the model files extend, with only the members they call.
package io.fsq.spindle.runtime

/** Any record, whatever its type. */
trait UntypedRecord

/** A record of type R, which knows its meta. */
trait Record[R] extends UntypedRecord {
  def meta: MetaRecord[R, _]
}

/** A record that can be changed in place. */
trait MutableRecord[R] extends Record[R] {
  def merge(that: R): Unit
}

/** A record with a primary key of type K. */
trait HasPrimaryKey[K, R] {
  def primaryKey: K
}
