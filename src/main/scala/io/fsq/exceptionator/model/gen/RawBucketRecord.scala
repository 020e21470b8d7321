/*
 * Holds a BucketRecord's seven fields in private mutable slots and implements its accessors,
 * Thrift encoding, merging, equality, hashing and copying. Reference fields count as set when
 * non-null, and the numeric fields keep a separate is-set flag so a stored 0 is distinguishable
 * from absent. write emits set fields in id order, followed by any preserved unknown fields. read
 * dispatches each incoming header by id to a read_ helper, falling back to
 * BucketRecord.wireNameToTField for headers without an id. deepCopy and toString both go through
 * write, so anything write omits is missing from their results too.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.exceptionator.gen.TypesTypedefs.ObjectId
import io.fsq.spindle.common.thrift.base.TStringProtocol
import io.fsq.spindle.runtime.{MurmurHash, MutableRecord, Record, RuntimeHelpers, TProtocolInfo, UnknownFields}
import java.nio.ByteBuffer
import org.apache.thrift.TException
import org.apache.thrift.protocol.{TField, TList, TProtocol, TProtocolUtil, TType}
import org.apache.thrift.transport.TMemoryBuffer

final class RawBucketRecord extends Record[BucketRecord] with MutableRecord[BucketRecord] with BucketRecord {

  /**
   * The BucketRecord companion object is the BucketRecordMeta instance for this class.
   */
  override def meta: BucketRecordMeta = BucketRecord

  private[this] var _id: String = null
  /**
   * Plain id throws NullPointerException when unset, unlike noticeCount and notices, which fall
   * back to 0 and an empty Vector.
   */
  override def id: String = idOrThrow
  override def idOption: Option[String] = if (_id ne null) Some(_id) else None
  override def idOrNull: String = _id
  override def idOrThrow: String = if (_id ne null) _id else throw new NullPointerException("field id of BucketRecord missing")
  override def idIsSet: Boolean = _id ne null
  def idUnset(): Unit = { _id = null }
  def id_=(x: String) { _id = x }

  /**
   * The unset state is value 0 with the flag false: noticeCount then returns 0, noticeCountOption
   * None and noticeCountOrNull null, and noticeCountOrThrow throws NullPointerException.
   */
  private[this] var _noticeCount: Int = 0
  private[this] var _noticeCountIsSet: Boolean = false
  override def noticeCount: Int = noticeCountOrDefault
  override def noticeCountOption: Option[Int] = if (_noticeCountIsSet) Some(_noticeCount) else None
  override def noticeCountOrDefault: Int = _noticeCount
  override def noticeCountOrNull: java.lang.Integer = if (_noticeCountIsSet) _noticeCount else null
  override def noticeCountOrThrow: Int = if (_noticeCountIsSet) _noticeCount else throw new NullPointerException("field noticeCount of BucketRecord missing")
  override def noticeCountIsSet: Boolean = _noticeCountIsSet
  /**
   * Any assignment, 0 included, marks the field set; only noticeCountUnset or clear lowers the
   * flag.
   */
  def noticeCount_=(x: Int): Unit = {
    _noticeCount = x
    _noticeCountIsSet = true
  }
  /**
   * Resets the value to 0 as well as the flag, so noticeCountOrDefault reads 0 after an unset.
   */
  def noticeCountUnset(): Unit = {
    _noticeCountIsSet = false
    _noticeCount = 0
  }

  /**
   * firstSeen and lastSeen follow the same value-plus-flag scheme as noticeCount, with 0L as the
   * unset value.
   */
  private[this] var _firstSeen: Long = 0L
  private[this] var _firstSeenIsSet: Boolean = false
  override def firstSeen: Long = firstSeenOrDefault
  override def firstSeenOption: Option[Long] = if (_firstSeenIsSet) Some(_firstSeen) else None
  override def firstSeenOrDefault: Long = _firstSeen
  override def firstSeenOrNull: java.lang.Long = if (_firstSeenIsSet) _firstSeen else null
  override def firstSeenOrThrow: Long = if (_firstSeenIsSet) _firstSeen else throw new NullPointerException("field firstSeen of BucketRecord missing")
  override def firstSeenIsSet: Boolean = _firstSeenIsSet
  def firstSeen_=(x: Long): Unit = {
    _firstSeen = x
    _firstSeenIsSet = true
  }
  def firstSeenUnset(): Unit = {
    _firstSeenIsSet = false
    _firstSeen = 0L
  }

  private[this] var _lastSeen: Long = 0L
  private[this] var _lastSeenIsSet: Boolean = false
  override def lastSeen: Long = lastSeenOrDefault
  override def lastSeenOption: Option[Long] = if (_lastSeenIsSet) Some(_lastSeen) else None
  override def lastSeenOrDefault: Long = _lastSeen
  override def lastSeenOrNull: java.lang.Long = if (_lastSeenIsSet) _lastSeen else null
  override def lastSeenOrThrow: Long = if (_lastSeenIsSet) _lastSeen else throw new NullPointerException("field lastSeen of BucketRecord missing")
  override def lastSeenIsSet: Boolean = _lastSeenIsSet
  def lastSeen_=(x: Long): Unit = {
    _lastSeen = x
    _lastSeenIsSet = true
  }
  def lastSeenUnset(): Unit = {
    _lastSeenIsSet = false
    _lastSeen = 0L
  }

  /**
   * Unlike the other fields, RawBucketRecord declares no plain firstVersion accessor, only Option,
   * OrNull, OrThrow and IsSet forms; null means unset, and lastVersion works the same way.
   */
  private[this] var _firstVersion: String = null
  override def firstVersionOption: Option[String] = if (_firstVersion ne null) Some(_firstVersion) else None
  override def firstVersionOrNull: String = _firstVersion
  override def firstVersionOrThrow: String = if (_firstVersion ne null) _firstVersion else throw new NullPointerException("field firstVersion of BucketRecord missing")
  override def firstVersionIsSet: Boolean = _firstVersion ne null
  def firstVersionUnset(): Unit = { _firstVersion = null }
  def firstVersion_=(x: String) { _firstVersion = x }

  private[this] var _lastVersion: String = null
  override def lastVersionOption: Option[String] = if (_lastVersion ne null) Some(_lastVersion) else None
  override def lastVersionOrNull: String = _lastVersion
  override def lastVersionOrThrow: String = if (_lastVersion ne null) _lastVersion else throw new NullPointerException("field lastVersion of BucketRecord missing")
  override def lastVersionIsSet: Boolean = _lastVersion ne null
  def lastVersionUnset(): Unit = { _lastVersion = null }
  def lastVersion_=(x: String) { _lastVersion = x }

  /**
   * null means unset; notices then reads as an empty Vector, but noticesOrNull stays null and
   * noticesOrThrow throws.
   */
  private[this] var _notices: Seq[ObjectId] = null
  override def notices: Seq[ObjectId] = noticesOrDefault
  override def noticesOption: Option[Seq[ObjectId]] = if (_notices ne null) Some(_notices) else None
  override def noticesOrDefault: Seq[ObjectId] = if (_notices ne null) _notices else Vector.empty
  override def noticesOrNull: Seq[ObjectId] = _notices
  override def noticesOrThrow: Seq[ObjectId] = if (_notices ne null) _notices else throw new NullPointerException("field notices of BucketRecord missing")
  override def noticesIsSet: Boolean = _notices ne null
  def notices_=(x: Seq[ObjectId]) { _notices = x }
  def noticesUnset(): Unit = { _notices = null }

  /**
   * Groups of fields read with ids this record does not know, newest group first; clear empties
   * it.
   */
  private[this] var unknownFields: List[UnknownFields] = Nil

  /**
   * Writes only set fields, in ascending id order. Example: with id "b1" and noticeCount 3 set and
   * all else unset, the struct holds field 1, then field 2, then the stop marker.
   */
  override def write(oprot: TProtocol): Unit = {
    oprot.writeStructBegin(BucketRecord.BUCKETRECORD_SDESC)
    if (_id ne null) {
      oprot.writeFieldBegin(BucketRecord.ID_FDESC)
      oprot.writeString(_id)
      oprot.writeFieldEnd()
    }
    if (_noticeCountIsSet) {
      oprot.writeFieldBegin(BucketRecord.NOTICECOUNT_FDESC)
      oprot.writeI32(_noticeCount)
      oprot.writeFieldEnd()
    }
    if (_firstSeenIsSet) {
      oprot.writeFieldBegin(BucketRecord.FIRSTSEEN_FDESC)
      oprot.writeI64(_firstSeen)
      oprot.writeFieldEnd()
    }
    if (_lastSeenIsSet) {
      oprot.writeFieldBegin(BucketRecord.LASTSEEN_FDESC)
      oprot.writeI64(_lastSeen)
      oprot.writeFieldEnd()
    }
    if (_firstVersion ne null) {
      oprot.writeFieldBegin(BucketRecord.FIRSTVERSION_FDESC)
      oprot.writeString(_firstVersion)
      oprot.writeFieldEnd()
    }
    if (_lastVersion ne null) {
      oprot.writeFieldBegin(BucketRecord.LASTVERSION_FDESC)
      oprot.writeString(_lastVersion)
      oprot.writeFieldEnd()
    }
    if (_notices ne null) {
      oprot.writeFieldBegin(BucketRecord.NOTICES_FDESC)
      // The list is declared with STRING elements, and each element goes out through writeBinary
      // as the ObjectId's toByteArray bytes; read_notices reads them back with readBinary.
      oprot.writeListBegin(new TList(TType.STRING, _notices.size))
      _notices.foreach { element =>
        oprot.writeBinary(ByteBuffer.wrap(element.toByteArray()))
      }
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    // unknownFields is built newest-first during read, so it is reversed here to write groups in
    // arrival order; nothing is written when preservation is off for this record.
    if (unknownFields.nonEmpty && RuntimeHelpers.preserveUnknownFields(this)) unknownFields.reverse.foreach(_.write(oprot))
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  /**
   * A header with the right id but a different wire type is skipped, and _id keeps whatever value
   * it had.
   */
  private def read_id(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRING) {
      _id = iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Sets the flag together with the value, so a 0 on the wire still counts as set.
   */
  private def read_noticeCount(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I32) {
      _noticeCount = iprot.readI32()
      _noticeCountIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_firstSeen(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I64) {
      _firstSeen = iprot.readI64()
      _firstSeenIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_lastSeen(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I64) {
      _lastSeen = iprot.readI64()
      _lastSeenIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_firstVersion(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRING) {
      _firstVersion = iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_lastVersion(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRING) {
      _lastVersion = iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Expects each list element as a 12-byte binary and builds a fresh Vector of new ObjectIds, with
   * its size hinted from the list header.
   */
  private def read_notices(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      _notices = {
        val _list = iprot.readListBegin()
        val _builder = Vector.newBuilder[ObjectId]
        var _i = _list.size
        _builder.sizeHint(_list.size)
        while (_i > 0) {
          val elem = (iprot.readBinary() match {
            // Fast path: when the buffer wraps exactly a 12-byte array, that array goes to
            // ObjectId directly without copying.
            case bb if bb.hasArray() && bb.array().length == 12 => new ObjectId(bb.array())
            case bb =>
              // Buffer not backed by an exact 12-byte array: copy the bytes out
              val a = new Array[Byte](12)
              bb.get(a)
              new ObjectId(a)
          })
          _builder += elem
          _i -= 1
        }
        _builder.result()
      }
      iprot.readListEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Does not clear first: fields absent from the input keep their current values, and fields
   * present overwrite them. Reading into a fresh record, as deepCopy does, gives exactly the
   * encoded fields.
   */
  override def read(iprot: TProtocol): Unit = {
    var currentUnknownFieldsOpt: Option[UnknownFields] = None
    // Created on the first unknown field that is kept
    def currentUnknownFields: UnknownFields = currentUnknownFieldsOpt match {
      case Some(uf) => uf
      case None =>
        val uf = new UnknownFields(this, TProtocolInfo.getProtocolName(iprot))
        // Prepending makes the list newest-first, which write undoes with reverse; each read call
        // adds at most one group, tagged with the protocol's name.
        unknownFields = uf :: unknownFields
        currentUnknownFieldsOpt = Some(uf)
        uf
    }

    iprot.readStructBegin()
    var wire_field_header = iprot.readFieldBegin()
    // Loops until a STOP header; each known branch reads or skips the value before readFieldEnd.
    while (wire_field_header.`type` != TType.STOP) {
      // Fields without an id are looked up by their wire name
      val field_header =
        // A name with no match keeps the original header, whose negative id then lands in the
        // unknown-field branch.
        if (wire_field_header.id < 0) BucketRecord.wireNameToTField.getOrElse(wire_field_header.name, wire_field_header)
        else wire_field_header
      try {
        field_header.id match {
          case 1 => read_id(iprot, field_header)
          case 2 => read_noticeCount(iprot, field_header)
          case 3 => read_firstSeen(iprot, field_header)
          case 4 => read_lastSeen(iprot, field_header)
          case 5 => read_firstVersion(iprot, field_header)
          case 6 => read_lastVersion(iprot, field_header)
          case 7 => read_notices(iprot, field_header)
          case _ =>
            // Values with unknown ids are kept for write to emit again only when preservation is
            // on; otherwise they are skipped and lost.
            if (RuntimeHelpers.preserveUnknownFields(this)) {
              currentUnknownFields.readUnknownField(iprot, field_header, this)
            } else {
              TProtocolUtil.skip(iprot, field_header.`type`)
            }
        }
      } catch {
        // Thrift errors are rewrapped with the field id for context; other exceptions pass through
        // unchanged.
        case e: TException =>
          throw new TException("Error reading field %d in structure BucketRecord".format(field_header.id), e)
      }
      iprot.readFieldEnd()
      wire_field_header = iprot.readFieldBegin()
    }
    iprot.readStructEnd()
  }

  /**
   * Fills each field unset here from that. Fields set on both keep this record's value, except
   * notices, which are concatenated this-then-that with duplicates kept: this [a, b] and that [b,
   * c] give [a, b, b, c]. Unknown fields are not merged.
   */
  override def merge(that: BucketRecord): Unit = {
    if (that.idIsSet && !this.idIsSet) {
      this.id = that.idOrNull
    }
    if (that.noticeCountIsSet && !this.noticeCountIsSet) {
      this.noticeCount = that.noticeCountOrDefault
    }
    if (that.firstSeenIsSet && !this.firstSeenIsSet) {
      this.firstSeen = that.firstSeenOrDefault
    }
    if (that.lastSeenIsSet && !this.lastSeenIsSet) {
      this.lastSeen = that.lastSeenOrDefault
    }
    if (that.firstVersionIsSet && !this.firstVersionIsSet) {
      this.firstVersion_=(that.firstVersionOrNull)
    }
    if (that.lastVersionIsSet && !this.lastVersionIsSet) {
      this.lastVersion_=(that.lastVersionOrNull)
    }
    if (that.noticesIsSet && !this.noticesIsSet) {
      this.notices = that.noticesOrNull
    } else if (that.noticesIsSet && this.noticesIsSet) {
      this.notices ++= that.notices
    }
  }

  /**
   * Builds a fresh record and merges this, then that, so this record's values take precedence and
   * notices come out this-then-that; neither input is changed.
   */
  override def mergeCopy(that: BucketRecord): BucketRecord = {
    val _copy = meta.createRawRecord
    _copy.merge(this)
    _copy.merge(that)
    _copy
  }

  /**
   * Same precedence and notices concatenation as merge, but starting from a builder of this record
   * and returning the built result.
   */
  override def deepMergeCopy(that: BucketRecord): BucketRecord = {
    val builder = toBuilder()
    if (that.idIsSet && !this.idIsSet) {
      builder.id(that.idOrNull)
    }
    if (that.noticeCountIsSet && !this.noticeCountIsSet) {
      builder.noticeCount(that.noticeCountOrDefault)
    }
    if (that.firstSeenIsSet && !this.firstSeenIsSet) {
      builder.firstSeen(that.firstSeenOrDefault)
    }
    if (that.lastSeenIsSet && !this.lastSeenIsSet) {
      builder.lastSeen(that.lastSeenOrDefault)
    }
    if (that.firstVersionIsSet && !this.firstVersionIsSet) {
      builder.firstVersion(that.firstVersionOrNull)
    }
    if (that.lastVersionIsSet && !this.lastVersionIsSet) {
      builder.lastVersion(that.lastVersionOrNull)
    }
    if (that.noticesIsSet && !this.noticesIsSet) {
      builder.notices(that.noticesOrNull)
    } else if (that.noticesIsSet && this.noticesIsSet) {
      builder.notices(this.notices ++ that.notices)
    }
    builder.result()
  }

  override def equals(that: Any): Boolean = that match {
    case that: BucketRecord => this.equals(that)
    case _ => false
  }

  /**
   * Each field must agree on set-ness and, when set, on value, so an unset noticeCount differs
   * from one set to 0. notices compare as Seqs, so element order matters, and unknown fields are
   * not compared.
   */
  def equals(that: BucketRecord): Boolean = {
    if (that eq null) false else {
      var _equals: Boolean = true
      _equals = _equals && (this.idIsSet == that.idIsSet) && (!this.idIsSet || this.idOrNull.equals(that.idOrNull))
      _equals = _equals && (this.noticeCountIsSet == that.noticeCountIsSet) && (!this.noticeCountIsSet || this.noticeCountOrDefault.equals(that.noticeCountOrDefault))
      _equals = _equals && (this.firstSeenIsSet == that.firstSeenIsSet) && (!this.firstSeenIsSet || this.firstSeenOrDefault.equals(that.firstSeenOrDefault))
      _equals = _equals && (this.lastSeenIsSet == that.lastSeenIsSet) && (!this.lastSeenIsSet || this.lastSeenOrDefault.equals(that.lastSeenOrDefault))
      _equals = _equals && (this.firstVersionIsSet == that.firstVersionIsSet) && (!this.firstVersionIsSet || this.firstVersionOrNull.equals(that.firstVersionOrNull))
      _equals = _equals && (this.lastVersionIsSet == that.lastVersionIsSet) && (!this.lastVersionIsSet || this.lastVersionOrNull.equals(that.lastVersionOrNull))
      _equals = _equals && (this.noticesIsSet == that.noticesIsSet) && (!this.noticesIsSet || this.noticesOrNull.equals(that.noticesOrNull))
      _equals
    }
  }

  /**
   * Each field adds its value hash when set and then a constant 10, so which fields are set shapes
   * the hash: id alone with hash h gives the sequence [h, 10, 10, ...], unlike noticeCount alone
   * with the same h, which gives [10, h, 10, ...].
   */
  override def hashCode(): Int = {
    val hasher = new MurmurHash(0)
    if (this.idIsSet)
      hasher.append(this._id.##)
    hasher.append(10)
    if (this.noticeCountIsSet)
      hasher.append(this._noticeCount)
    hasher.append(10)
    if (this.firstSeenIsSet)
      hasher.append(this._firstSeen.##)
    hasher.append(10)
    if (this.lastSeenIsSet)
      hasher.append(this._lastSeen.##)
    hasher.append(10)
    if (this.firstVersionIsSet)
      hasher.append(this._firstVersion.##)
    hasher.append(10)
    if (this.lastVersionIsSet)
      hasher.append(this._lastVersion.##)
    hasher.append(10)
    if (this.noticesIsSet)
      hasher.append(this._notices.##)
    hasher.append(10)
    hasher.hash
  }

  /** Returns the values of the set fields, in field order */
  def getSetFields: Seq[Any] = {
    // Prepends while walking fields 1 to 7 and reverses at the end; with id "a" and noticeCount 3
    // set, the result is List("a", 3).
    var ret: List[Any] = Nil
    if (this.idIsSet)
      ret = idOrNull :: ret
    if (this.noticeCountIsSet)
      ret = noticeCountOrDefault :: ret
    if (this.firstSeenIsSet)
      ret = firstSeenOrDefault :: ret
    if (this.lastSeenIsSet)
      ret = lastSeenOrDefault :: ret
    if (this.firstVersionIsSet)
      ret = firstVersionOrNull :: ret
    if (this.lastVersionIsSet)
      ret = lastVersionOrNull :: ret
    if (this.noticesIsSet)
      ret = noticesOrNull :: ret
    ret.reverse
  }

  /**
   * Returns every field to unset, numeric flags and values included, and drops preserved unknown
   * fields.
   */
  override def clear(): Unit = {
    idUnset()
    noticeCountUnset()
    firstSeenUnset()
    lastSeenUnset()
    firstVersionUnset()
    lastVersionUnset()
    noticesUnset()
    unknownFields = Nil
  }

  /**
   * Returns null, not an exception, for ids outside 1 to 7.
   */
  def fieldForId(id: Int): BucketRecord._Fields = id match {
    case 1 => BucketRecord._Fields.id
    case 2 => BucketRecord._Fields.noticeCount
    case 3 => BucketRecord._Fields.firstSeen
    case 4 => BucketRecord._Fields.lastSeen
    case 5 => BucketRecord._Fields.firstVersion
    case 6 => BucketRecord._Fields.lastVersion
    case 7 => BucketRecord._Fields.notices
    case _ => null
  }

  def isSet(field: BucketRecord._Fields): Boolean = {
    field match {
      case BucketRecord._Fields.id => idIsSet
      case BucketRecord._Fields.noticeCount => noticeCountIsSet
      case BucketRecord._Fields.firstSeen => firstSeenIsSet
      case BucketRecord._Fields.lastSeen => lastSeenIsSet
      case BucketRecord._Fields.firstVersion => firstVersionIsSet
      case BucketRecord._Fields.lastVersion => lastVersionIsSet
      case BucketRecord._Fields.notices => noticesIsSet
      case _ => false
    }
  }

  /**
   * Numeric fields come back boxed from their OrDefault form, so an unset noticeCount yields 0
   * rather than null, while reference fields yield null when unset. A field matching no case
   * throws IllegalStateException.
   */
  def getFieldValue(field: BucketRecord._Fields): AnyRef = {
    field match {
      case BucketRecord._Fields.id => idOrNull
      case BucketRecord._Fields.noticeCount => noticeCountOrDefault.asInstanceOf[AnyRef]
      case BucketRecord._Fields.firstSeen => firstSeenOrDefault.asInstanceOf[AnyRef]
      case BucketRecord._Fields.lastSeen => lastSeenOrDefault.asInstanceOf[AnyRef]
      case BucketRecord._Fields.firstVersion => firstVersionOrNull
      case BucketRecord._Fields.lastVersion => lastVersionOrNull
      case BucketRecord._Fields.notices => noticesOrNull
      case _ => throw new IllegalStateException
    }
  }

  /**
   * Casting null to Int or Long yields 0, so passing null for a numeric field sets it to 0 and
   * marks it set, while null for a reference field unsets it. A field matching no case is ignored.
   */
  def setFieldValue(field: BucketRecord._Fields, value: AnyRef): Unit = {
    field match {
      case BucketRecord._Fields.id => id = value.asInstanceOf[String]
      case BucketRecord._Fields.noticeCount => noticeCount = value.asInstanceOf[Int]
      case BucketRecord._Fields.firstSeen => firstSeen = value.asInstanceOf[Long]
      case BucketRecord._Fields.lastSeen => lastSeen = value.asInstanceOf[Long]
      case BucketRecord._Fields.firstVersion => firstVersion_=(value.asInstanceOf[String])
      case BucketRecord._Fields.lastVersion => lastVersion_=(value.asInstanceOf[String])
      case BucketRecord._Fields.notices => notices = value.asInstanceOf[Seq[ObjectId]]
      case _ =>
    }
  }

  /**
   * Round-trips through an in-memory binary encoding whose buffer starts at 1024 bytes, so the
   * copy shares no notices Vector or ObjectId with this record; unknown fields survive only when
   * preservation is on for both the write and the read.
   */
  override def deepCopy(): RawBucketRecord = {
    val trans = new TMemoryBuffer(1024)
    val prot = new org.apache.thrift.protocol.TBinaryProtocol.Factory().getProtocol(trans)
    this.write(prot)
    val copy = BucketRecord.createRawRecord
    copy.read(prot)
    copy
  }

  /**
   * Parameters are boxed or nullable so that null means leave that field unset, and the defaults
   * reproduce this record's set fields. Example: r.copy(noticeCount = null) yields a record like r
   * but with noticeCount unset. Values are stored as given, so the same notices Seq instance is
   * shared, and unknown fields are not carried over.
   */
  override def copy(
    id: String = this.idOrNull,
    noticeCount: java.lang.Integer = this.noticeCountOrNull,
    firstSeen: java.lang.Long = this.firstSeenOrNull,
    lastSeen: java.lang.Long = this.lastSeenOrNull,
    firstVersion: String = this.firstVersionOrNull,
    lastVersion: String = this.lastVersionOrNull,
    notices: Seq[ObjectId] = this.noticesOrNull
  ): RawBucketRecord = {
    val ret = new RawBucketRecord()
    if (id != null) ret.id = id
    if (noticeCount != null) ret.noticeCount = noticeCount
    if (firstSeen != null) ret.firstSeen = firstSeen
    if (lastSeen != null) ret.lastSeen = lastSeen
    if (firstVersion != null) ret.firstVersion_=(firstVersion)
    if (lastVersion != null) ret.lastVersion_=(lastVersion)
    if (notices != null) ret.notices = notices
    ret
  }

  /**
   * Renders through write with TStringProtocol into a memory buffer and decodes the bytes as
   * UTF-8.
   */
  override def toString(): String = {
    val trans = new TMemoryBuffer(1024)
    val oprot = new TStringProtocol(trans)
    write(oprot)
    trans.toString("UTF8")
  }
}
