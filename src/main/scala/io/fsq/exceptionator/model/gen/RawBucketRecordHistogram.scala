/*
 * Holds a BucketRecordHistogram's id and its string-to-int histogram map in private mutable slots,
 * each counting as set when non-null. write emits set fields plus any preserved unknown fields.
 * read dispatches headers by id to read_id and read_histogram, looking up headers without an id in
 * BucketRecordHistogram.wireNameToTField. merge, equality, hashing and the copy methods all apply
 * the same set-ness rule, and deepCopy and toString both go through write.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.TStringProtocol
import io.fsq.spindle.runtime.{MurmurHash, MutableRecord, Record, RuntimeHelpers, TProtocolInfo, UnknownFields}
import org.apache.thrift.TException
import org.apache.thrift.protocol.{TField, TMap, TProtocol, TProtocolUtil, TType}
import org.apache.thrift.transport.TMemoryBuffer

final class RawBucketRecordHistogram extends Record[BucketRecordHistogram] with MutableRecord[BucketRecordHistogram] with BucketRecordHistogram {

  override def meta: BucketRecordHistogramMeta = BucketRecordHistogram

  private[this] var _id: String = null
  /**
   * Plain id throws NullPointerException when unset, whereas histogram falls back to an empty Map.
   */
  override def id: String = idOrThrow
  override def idOption: Option[String] = if (_id ne null) Some(_id) else None
  override def idOrNull: String = _id
  override def idOrThrow: String = if (_id ne null) _id else throw new NullPointerException("field id of BucketRecordHistogram missing")
  override def idIsSet: Boolean = _id ne null
  def idUnset(): Unit = { _id = null }
  def id_=(x: String) { _id = x }

  /**
   * null means unset; histogramOrNull then returns null and histogramOrThrow throws
   * NullPointerException.
   */
  private[this] var _histogram: Map[String, Int] = null
  override def histogram: Map[String, Int] = histogramOrDefault
  override def histogramOption: Option[Map[String, Int]] = if (_histogram ne null) Some(_histogram) else None
  override def histogramOrDefault: Map[String, Int] = if (_histogram ne null) _histogram else Map.empty
  override def histogramOrNull: Map[String, Int] = _histogram
  override def histogramOrThrow: Map[String, Int] = if (_histogram ne null) _histogram else throw new NullPointerException("field histogram of BucketRecordHistogram missing")
  override def histogramIsSet: Boolean = _histogram ne null
  def histogram_=(x: Map[String, Int]) { _histogram = x }
  def histogramUnset(): Unit = { _histogram = null }

  /**
   * Unknown-field groups from read, newest first; write reverses them and clear drops them.
   */
  private[this] var unknownFields: List[UnknownFields] = Nil

  override def write(oprot: TProtocol): Unit = {
    oprot.writeStructBegin(BucketRecordHistogram.BUCKETRECORDHISTOGRAM_SDESC)
    if (_id ne null) {
      oprot.writeFieldBegin(BucketRecordHistogram.ID_FDESC)
      oprot.writeString(_id)
      oprot.writeFieldEnd()
    }
    if (_histogram ne null) {
      oprot.writeFieldBegin(BucketRecordHistogram.HISTOGRAM_FDESC)
      // The map header declares string keys and i32 values; entries follow in the map's iteration
      // order, each key followed by its value.
      oprot.writeMapBegin(new TMap(TType.STRING, TType.I32, _histogram.size))
      _histogram.foreach { item =>
        oprot.writeString(item._1)
        oprot.writeI32(item._2)
      }
      oprot.writeMapEnd()
      oprot.writeFieldEnd()
    }
    if (unknownFields.nonEmpty && RuntimeHelpers.preserveUnknownFields(this)) unknownFields.reverse.foreach(_.write(oprot))
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  private def read_id(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRING) {
      _id = iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Builds a fresh immutable Map from the key/value pairs, and a key repeated on the wire keeps
   * its last value. A header with another wire type is skipped, and the field keeps its old value.
   */
  private def read_histogram(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.MAP) {
      _histogram = {
        val _map = iprot.readMapBegin()
        val _builder = Map.newBuilder[String, Int]
        _builder.sizeHint(_map.size)
        var _i = _map.size
        while (_i > 0) {
          val key: String = iprot.readString()
          val value: Int = iprot.readI32()
          _builder += ((key, value))
          _i -= 1
        }
        _builder.result()
      }
      iprot.readMapEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Does not clear first, so fields absent from the input keep their values.
   */
  override def read(iprot: TProtocol): Unit = {
    var currentUnknownFieldsOpt: Option[UnknownFields] = None
    // Created on the first unknown field that is kept
    def currentUnknownFields: UnknownFields = currentUnknownFieldsOpt match {
      case Some(uf) => uf
      case None =>
        val uf = new UnknownFields(this, TProtocolInfo.getProtocolName(iprot))
        // Prepending makes the list newest-first for write to reverse; each read call adds at most
        // one group, named for the protocol.
        unknownFields = uf :: unknownFields
        currentUnknownFieldsOpt = Some(uf)
        uf
    }

    iprot.readStructBegin()
    var wire_field_header = iprot.readFieldBegin()
    while (wire_field_header.`type` != TType.STOP) {
      // Fields without an id are looked up by their wire name
      val field_header =
        // A header named "h" with id -1 is read as field 2; an unmatched name keeps its negative
        // id and goes to the unknown-field branch.
        if (wire_field_header.id < 0) BucketRecordHistogram.wireNameToTField.getOrElse(wire_field_header.name, wire_field_header)
        else wire_field_header
      try {
        field_header.id match {
          case 1 => read_id(iprot, field_header)
          case 2 => read_histogram(iprot, field_header)
          case _ =>
            if (RuntimeHelpers.preserveUnknownFields(this)) {
              currentUnknownFields.readUnknownField(iprot, field_header, this)
            } else {
              TProtocolUtil.skip(iprot, field_header.`type`)
            }
        }
      } catch {
        // Only Thrift errors are rewrapped with the failing field id; others propagate as thrown.
        case e: TException =>
          throw new TException("Error reading field %d in structure BucketRecordHistogram".format(field_header.id), e)
      }
      iprot.readFieldEnd()
      wire_field_header = iprot.readFieldBegin()
    }
    iprot.readStructEnd()
  }

  /**
   * An unset field here takes that's value. When both histograms are set they are combined with
   * Map ++, so that's counts replace this record's on shared keys rather than being added: {a ->
   * 1, b -> 2} merged with {b -> 5} gives {a -> 1, b -> 5}.
   */
  override def merge(that: BucketRecordHistogram): Unit = {
    if (that.idIsSet && !this.idIsSet) {
      this.id = that.idOrNull
    }
    if (that.histogramIsSet && !this.histogramIsSet) {
      this.histogram = that.histogramOrNull
    } else if (that.histogramIsSet && this.histogramIsSet) {
      this.histogram ++= that.histogram
    }
  }

  /**
   * Merges this, then that, into a fresh record, so this record's id wins and that's counts win on
   * shared histogram keys.
   */
  override def mergeCopy(that: BucketRecordHistogram): BucketRecordHistogram = {
    val _copy = meta.createRawRecord
    _copy.merge(this)
    _copy.merge(that)
    _copy
  }

  /**
   * Same rules as merge, applied through a builder of this record and returning the built result.
   */
  override def deepMergeCopy(that: BucketRecordHistogram): BucketRecordHistogram = {
    val builder = toBuilder()
    if (that.idIsSet && !this.idIsSet) {
      builder.id(that.idOrNull)
    }
    if (that.histogramIsSet && !this.histogramIsSet) {
      builder.histogram(that.histogramOrNull)
    } else if (that.histogramIsSet && this.histogramIsSet) {
      builder.histogram(this.histogram ++ that.histogram)
    }
    builder.result()
  }

  override def equals(that: Any): Boolean = that match {
    case that: BucketRecordHistogram => this.equals(that)
    case _ => false
  }

  /**
   * Both fields must agree on set-ness and, when set, on value; maps compare by entries, so an
   * unset histogram differs from a set empty one.
   */
  def equals(that: BucketRecordHistogram): Boolean = {
    if (that eq null) false else {
      var _equals: Boolean = true
      _equals = _equals && (this.idIsSet == that.idIsSet) && (!this.idIsSet || this.idOrNull.equals(that.idOrNull))
      _equals = _equals && (this.histogramIsSet == that.histogramIsSet) && (!this.histogramIsSet || this.histogramOrNull.equals(that.histogramOrNull))
      _equals
    }
  }

  /**
   * Each field contributes its hash when set, followed by a constant 10, so id set alone and
   * histogram set alone with equal hashes still differ.
   */
  override def hashCode(): Int = {
    val hasher = new MurmurHash(0)
    if (this.idIsSet)
      hasher.append(this._id.##)
    hasher.append(10)
    if (this.histogramIsSet)
      hasher.append(this._histogram.##)
    hasher.append(10)
    hasher.hash
  }

  /** Returns the values of the set fields, in field order */
  def getSetFields: Seq[Any] = {
    var ret: List[Any] = Nil
    if (this.idIsSet)
      ret = idOrNull :: ret
    if (this.histogramIsSet)
      ret = histogramOrNull :: ret
    ret.reverse
  }

  override def clear(): Unit = {
    idUnset()
    histogramUnset()
    unknownFields = Nil
  }

  def fieldForId(id: Int): BucketRecordHistogram._Fields = id match {
    case 1 => BucketRecordHistogram._Fields.id
    case 2 => BucketRecordHistogram._Fields.histogram
    case _ => null
  }

  def isSet(field: BucketRecordHistogram._Fields): Boolean = {
    field match {
      case BucketRecordHistogram._Fields.id => idIsSet
      case BucketRecordHistogram._Fields.histogram => histogramIsSet
      case _ => false
    }
  }

  /**
   * Unset fields come back as null; a field matching no case throws IllegalStateException.
   */
  def getFieldValue(field: BucketRecordHistogram._Fields): AnyRef = {
    field match {
      case BucketRecordHistogram._Fields.id => idOrNull
      case BucketRecordHistogram._Fields.histogram => histogramOrNull
      case _ => throw new IllegalStateException
    }
  }

  /**
   * A null value unsets the field; a field matching no case is ignored.
   */
  def setFieldValue(field: BucketRecordHistogram._Fields, value: AnyRef): Unit = {
    field match {
      case BucketRecordHistogram._Fields.id => id = value.asInstanceOf[String]
      case BucketRecordHistogram._Fields.histogram => histogram = value.asInstanceOf[Map[String, Int]]
      case _ =>
    }
  }

  /**
   * Binary round trip through a buffer starting at 1024 bytes; the copy gets a newly built Map,
   * and it gets unknown fields only when preservation is on.
   */
  override def deepCopy(): RawBucketRecordHistogram = {
    val trans = new TMemoryBuffer(1024)
    val prot = new org.apache.thrift.protocol.TBinaryProtocol.Factory().getProtocol(trans)
    this.write(prot)
    val copy = BucketRecordHistogram.createRawRecord
    copy.read(prot)
    copy
  }

  /**
   * Null arguments leave fields unset; the given histogram Map is stored as is, and unknown fields
   * are not carried over.
   */
  override def copy(
    id: String = this.idOrNull,
    histogram: Map[String, Int] = this.histogramOrNull
  ): RawBucketRecordHistogram = {
    val ret = new RawBucketRecordHistogram()
    if (id != null) ret.id = id
    if (histogram != null) ret.histogram = histogram
    ret
  }

  /**
   * The text form comes from write through TStringProtocol and is decoded as UTF-8.
   */
  override def toString(): String = {
    val trans = new TMemoryBuffer(1024)
    val oprot = new TStringProtocol(trans)
    write(oprot)
    trans.toString("UTF8")
  }
}
