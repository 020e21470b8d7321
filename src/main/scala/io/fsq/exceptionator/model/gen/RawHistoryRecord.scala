/*
 * A mutable Thrift record for one history entry. It holds a timestamp id, three Int counters, an
 * optional expiration time, a list of bucket names and a list of nested NoticeRecord values.
 * Presence is tracked per field: reference fields count as set when non-null, and each Int field
 * has its own flag. `write` and `read` move the set fields through any TProtocol. Field ids the
 * reader does not know can be kept in `unknownFields` and written back out. `merge`, `copy`,
 * `deepCopy`, equality and hashing all use the same set/unset rules, so a field set to 0 is not
 * the same as an unset field.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.{TStringProtocol, ThriftDateTimeHelper}
import io.fsq.spindle.runtime.{
  MurmurHash,
  MutableRecord,
  Record,
  RuntimeHelpers,
  TProtocolInfo,
  UnknownFields
}
import org.apache.thrift.TException
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import org.joda.time.DateTime
import scala.collection.immutable.Vector

/**
 * Every field is a plain var that callers change through the `_=` setters and `Unset` methods.
 * `read` writes into the existing instance instead of building a new one.
 */
final class RawHistoryRecord extends Record[HistoryRecord] with MutableRecord[HistoryRecord] with HistoryRecord {
  /**
   * A null reference means the field is unset, so assigning null through `id_=` also unsets it.
   */
  private[this] var _id: DateTime = null
  /**
   * An Int cannot hold null, so presence lives in the flag below; the value starts at 0 and stays
   * 0 until set.
   */
  private[this] var _window: Int = _
  private[this] var _windowIsSet: Boolean = false
  private[this] var _totalSampled: Int = _
  private[this] var _totalSampledIsSet: Boolean = false
  private[this] var _sampleRate: Int = _
  private[this] var _sampleRateIsSet: Boolean = false
  private[this] var _earliestExpiration: DateTime = null
  private[this] var _buckets: Seq[String] = null
  private[this] var _notices: Seq[NoticeRecord] = null

  /**
   * `read` prepends each new UnknownFields group, so the list is newest-first; `write` reverses it
   * to replay the groups in the order they arrived.
   */
  private[this] var unknownFields: List[UnknownFields] = Nil

  override def meta: HistoryRecordMeta = HistoryRecord

  /**
   * This goes through idOrThrow, so reading an unset id throws a NullPointerException; the Int
   * accessors below return 0 instead.
   */
  override def id: DateTime = idOrThrow
  override def idOption: Option[DateTime] = if (idIsSet) Some(_id) else None
  override def idOrNull: DateTime = _id
  override def idOrThrow: DateTime = if (idIsSet) _id else throw new NullPointerException("field id of HistoryRecord missing")
  override def idIsSet: Boolean = _id != null
  def idUnset(): Unit = { _id = null }
  def id_=(x: DateTime): Unit = { _id = x }

  /**
   * This returns the raw value even when the field is unset, which is 0, so check `windowIsSet`
   * when 0 is a meaningful value.
   */
  override def window: Int = windowOrDefault
  override def windowOption: Option[Int] = if (windowIsSet) Some(_window) else None
  override def windowOrDefault: Int = _window
  /**
   * The value is boxed so that null can mean unset; `copy` uses this for its default argument.
   */
  override def windowOrNull: java.lang.Integer = if (windowIsSet) _window else null
  override def windowOrThrow: Int = if (windowIsSet) _window else throw new NullPointerException("field window of HistoryRecord missing")
  override def windowIsSet: Boolean = _windowIsSet
  def window_=(x: Int): Unit = { _window = x; _windowIsSet = true }
  /**
   * The value is reset to 0 as well as the flag, so after `window = 5` then `windowUnset()`,
   * `window` returns 0, not 5.
   */
  def windowUnset(): Unit = { _windowIsSet = false; _window = 0 }

  override def totalSampled: Int = totalSampledOrDefault
  override def totalSampledOption: Option[Int] = if (totalSampledIsSet) Some(_totalSampled) else None
  override def totalSampledOrDefault: Int = _totalSampled
  override def totalSampledOrNull: java.lang.Integer = if (totalSampledIsSet) _totalSampled else null
  override def totalSampledOrThrow: Int = if (totalSampledIsSet) _totalSampled else throw new NullPointerException("field totalSampled of HistoryRecord missing")
  override def totalSampledIsSet: Boolean = _totalSampledIsSet
  def totalSampled_=(x: Int): Unit = { _totalSampled = x; _totalSampledIsSet = true }
  def totalSampledUnset(): Unit = { _totalSampledIsSet = false; _totalSampled = 0 }

  override def sampleRate: Int = sampleRateOrDefault
  override def sampleRateOption: Option[Int] = if (sampleRateIsSet) Some(_sampleRate) else None
  override def sampleRateOrDefault: Int = _sampleRate
  override def sampleRateOrNull: java.lang.Integer = if (sampleRateIsSet) _sampleRate else null
  override def sampleRateOrThrow: Int = if (sampleRateIsSet) _sampleRate else throw new NullPointerException("field sampleRate of HistoryRecord missing")
  override def sampleRateIsSet: Boolean = _sampleRateIsSet
  def sampleRate_=(x: Int): Unit = { _sampleRate = x; _sampleRateIsSet = true }
  def sampleRateUnset(): Unit = { _sampleRateIsSet = false; _sampleRate = 0 }

  override def earliestExpirationOption: Option[DateTime] = if (earliestExpirationIsSet) Some(_earliestExpiration) else None
  override def earliestExpirationOrNull: DateTime = _earliestExpiration
  override def earliestExpirationOrThrow: DateTime = if (earliestExpirationIsSet) _earliestExpiration else throw new NullPointerException("field earliestExpiration of HistoryRecord missing")
  override def earliestExpirationIsSet: Boolean = _earliestExpiration != null
  def earliestExpirationUnset(): Unit = { _earliestExpiration = null }
  def earliestExpiration_=(x: DateTime): Unit = { _earliestExpiration = x }

  override def buckets: Seq[String] = bucketsOrDefault
  override def bucketsOption: Option[Seq[String]] = if (bucketsIsSet) Some(_buckets) else None
  /**
   * An unset list reads as an empty Vector, so `buckets` never returns null; `bucketsOrNull` is
   * the only accessor that exposes null.
   */
  override def bucketsOrDefault: Seq[String] = if (bucketsIsSet) _buckets else Vector.empty[String]
  override def bucketsOrNull: Seq[String] = _buckets
  override def bucketsOrThrow: Seq[String] = if (bucketsIsSet) _buckets else throw new NullPointerException("field buckets of HistoryRecord missing")
  override def bucketsIsSet: Boolean = _buckets != null
  /**
   * Passing null here unsets the field, because presence is just `_buckets != null`.
   */
  def buckets_=(x: Seq[String]): Unit = { _buckets = x }
  def bucketsUnset(): Unit = { _buckets = null }

  override def notices: Seq[NoticeRecord] = noticesOrDefault
  override def noticesOption: Option[Seq[NoticeRecord]] = if (noticesIsSet) Some(_notices) else None
  /**
   * Like buckets, an unset notices list reads as an empty Vector instead of null.
   */
  override def noticesOrDefault: Seq[NoticeRecord] = if (noticesIsSet) _notices else Vector.empty[NoticeRecord]
  override def noticesOrNull: Seq[NoticeRecord] = _notices
  override def noticesOrThrow: Seq[NoticeRecord] = if (noticesIsSet) _notices else throw new NullPointerException("field notices of HistoryRecord missing")
  override def noticesIsSet: Boolean = _notices != null
  def notices_=(x: Seq[NoticeRecord]): Unit = { _notices = x }
  def noticesUnset(): Unit = { _notices = null }

  /**
   * Set fields are written in id order 1 to 7, and unset fields put nothing on the wire. Preserved
   * unknown fields follow, and the STOP marker ends the struct.
   */
  override def write(oprot: TProtocol): Unit = {
    oprot.writeStructBegin(HistoryRecord.HISTORYRECORD_SDESC)
    if (idIsSet) {
      oprot.writeFieldBegin(HistoryRecord.ID_FDESC)
      ThriftDateTimeHelper.write(oprot, this._id)
      oprot.writeFieldEnd()
    }
    if (windowIsSet) {
      oprot.writeFieldBegin(HistoryRecord.WINDOW_FDESC)
      oprot.writeI32(this._window)
      oprot.writeFieldEnd()
    }
    if (totalSampledIsSet) {
      oprot.writeFieldBegin(HistoryRecord.TOTALSAMPLED_FDESC)
      oprot.writeI32(this._totalSampled)
      oprot.writeFieldEnd()
    }
    if (sampleRateIsSet) {
      oprot.writeFieldBegin(HistoryRecord.SAMPLERATE_FDESC)
      oprot.writeI32(this._sampleRate)
      oprot.writeFieldEnd()
    }
    if (earliestExpirationIsSet) {
      oprot.writeFieldBegin(HistoryRecord.EARLIESTEXPIRATION_FDESC)
      ThriftDateTimeHelper.write(oprot, this._earliestExpiration)
      oprot.writeFieldEnd()
    }
    if (bucketsIsSet) {
      oprot.writeFieldBegin(HistoryRecord.BUCKETS_FDESC)
      // The list header carries the element type and the count from `size`, and a reader uses that
      // count to know how many strings follow.
      oprot.writeListBegin(new TList(TType.STRING, this._buckets.size))
      this._buckets.foreach(element => oprot.writeString(element))
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (noticesIsSet) {
      oprot.writeFieldBegin(HistoryRecord.NOTICES_FDESC)
      oprot.writeListBegin(new TList(TType.STRUCT, this._notices.size))
      // Each notice writes itself as a nested struct inside the same protocol stream.
      this._notices.foreach(element => element.write(oprot))
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    // Unknown fields are written back only when some were captured and the runtime setting for
    // this record allows keeping them.
    if (unknownFields.nonEmpty && RuntimeHelpers.preserveUnknownFields(this)) {
      unknownFields.reverse.foreach(_.write(oprot))
    }
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  /**
   * If the wire type does not match the expected I64, the value is skipped and `_id` keeps
   * whatever it held before, instead of failing.
   */
  private def read_id(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I64) {
      // The timestamp arrives as an I64 and ThriftDateTimeHelper turns it into a DateTime.
      _id = ThriftDateTimeHelper.read(iprot, iprot.readI64())
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * A wrong wire type is skipped, leaving the old value and flag unchanged. The flag is set only
   * when a value was actually read.
   */
  private def read_window(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I32) {
      _window = iprot.readI32()
      _windowIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_totalSampled(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I32) {
      _totalSampled = iprot.readI32()
      _totalSampledIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_sampleRate(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I32) {
      _sampleRate = iprot.readI32()
      _sampleRateIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_earliestExpiration(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I64) {
      _earliestExpiration = ThriftDateTimeHelper.read(iprot, iprot.readI64())
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * The bucket strings are collected into a Vector, and `sizeHint` reserves room for the count
   * given in the list header.
   */
  private def read_buckets(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      val _list = iprot.readListBegin()
      val _builder = Vector.newBuilder[String]
      _builder.sizeHint(_list.size)
      var _i = 0
      while (_i < _list.size) {
        _builder += iprot.readString()
        _i += 1
      }
      // `_buckets` is assigned only after every element has been read, so if a read fails partway
      // the previous list stays in place.
      _buckets = _builder.result()
      iprot.readListEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_notices(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      val _list = iprot.readListBegin()
      val _builder = Vector.newBuilder[NoticeRecord]
      _builder.sizeHint(_list.size)
      var _i = 0
      while (_i < _list.size) {
        // Each element is a fresh raw NoticeRecord that reads its own struct directly from the
        // same stream.
        _builder += { val s = NoticeRecord.createRawRecord; s.read(iprot); s }
        _i += 1
      }
      _notices = _builder.result()
      iprot.readListEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Fields are read until STOP arrives. The record is not cleared first, so fields missing from
   * the input keep their old values, while a list present in the input replaces the old list
   * instead of extending it.
   */
  override def read(iprot: TProtocol): Unit = {
    // One UnknownFields group is made per `read` call, and only when the first unrecognized id
    // shows up.
    var currentUnknownFields: UnknownFields = null
    iprot.readStructBegin()
    while ( {
      val wire_field_header = iprot.readFieldBegin()
      if (wire_field_header.`type` == TType.STOP) {
        false
      } else {
        // Fields without a wire id are resolved by name
        val field_header =
          // Some protocols carry field names instead of ids; the name is mapped back to its
          // declared header. An unknown name keeps the negative id and falls into the default case
          // below.
          if (wire_field_header.id < 0)
            HistoryRecord.wireNameToTField.getOrElse(wire_field_header.name, wire_field_header)
          else
            wire_field_header
        try {
          field_header.id match {
            case 1 => read_id(iprot, field_header)
            case 2 => read_window(iprot, field_header)
            case 3 => read_totalSampled(iprot, field_header)
            case 4 => read_sampleRate(iprot, field_header)
            case 5 => read_earliestExpiration(iprot, field_header)
            case 6 => read_buckets(iprot, field_header)
            case 7 => read_notices(iprot, field_header)
            // Any id outside 1 to 7 is either kept in the current UnknownFields group or skipped,
            // depending on the same runtime setting that `write` checks.
            case _ => if (RuntimeHelpers.preserveUnknownFields(this)) {
              if (currentUnknownFields eq null) {
                currentUnknownFields = new UnknownFields(this, TProtocolInfo.getProtocolName(iprot))
                unknownFields ::= currentUnknownFields
              }
              currentUnknownFields.readUnknownField(iprot, field_header, this)
            } else {
              TProtocolUtil.skip(iprot, field_header.`type`)
            }
          }
        } catch {
          // Only TException is wrapped, adding the field id to the message; other exceptions pass
          // through unchanged.
          case e: TException => throw new TException("Error reading field %d in structure HistoryRecord".format(field_header.id), e)
        }
        iprot.readFieldEnd()
        true
      }
    }) ()
    iprot.readStructEnd()
  }

  /**
   * For a scalar field, this record's value wins, and `that` only fills gaps. With this.window = 5
   * and that.window = 7, the result stays 5. The lists are joined this-first, so ["a"] merged with
   * ["b"] gives ["a", "b"]. Unknown fields are not merged.
   */
  override def merge(that: HistoryRecord): Unit = {
    if (that.idIsSet && !this.idIsSet) {
      id_=(that.idOrNull)
    }
    if (that.windowIsSet && !this.windowIsSet) {
      window_=(that.windowOrDefault)
    }
    if (that.totalSampledIsSet && !this.totalSampledIsSet) {
      totalSampled_=(that.totalSampledOrDefault)
    }
    if (that.sampleRateIsSet && !this.sampleRateIsSet) {
      sampleRate_=(that.sampleRateOrDefault)
    }
    if (that.earliestExpirationIsSet && !this.earliestExpirationIsSet) {
      earliestExpiration_=(that.earliestExpirationOrNull)
    }
    if (that.bucketsIsSet && !this.bucketsIsSet) {
      buckets_=(that.bucketsOrNull)
    } else if (that.bucketsIsSet && this.bucketsIsSet) {
      buckets_=(this.buckets ++ that.buckets)
    }
    if (that.noticesIsSet && !this.noticesIsSet) {
      notices_=(that.noticesOrNull)
    } else if (that.noticesIsSet && this.noticesIsSet) {
      notices_=(this.notices ++ that.notices)
    }
  }

  /**
   * A fresh record is filled from this first and then from that, so it gets the same precedence
   * and list joining as `merge` without changing either input.
   */
  override def mergeCopy(that: HistoryRecord): HistoryRecord = {
    val ret = HistoryRecord.createRawRecord
    ret.merge(this)
    ret.merge(that)
    ret
  }

  /**
   * This follows the same rules as `merge` (this wins for scalars, lists joined this-first), but
   * the result is built from a builder seeded with this record.
   */
  override def deepMergeCopy(that: HistoryRecord): HistoryRecord = {
    val builder = this.toBuilder
    if (that.idIsSet && !this.idIsSet) {
      builder.id(that.idOrNull)
    }
    if (that.windowIsSet && !this.windowIsSet) {
      builder.window(that.windowOrDefault)
    }
    if (that.totalSampledIsSet && !this.totalSampledIsSet) {
      builder.totalSampled(that.totalSampledOrDefault)
    }
    if (that.sampleRateIsSet && !this.sampleRateIsSet) {
      builder.sampleRate(that.sampleRateOrDefault)
    }
    if (that.earliestExpirationIsSet && !this.earliestExpirationIsSet) {
      builder.earliestExpiration(that.earliestExpirationOrNull)
    }
    if (that.bucketsIsSet && !this.bucketsIsSet) {
      builder.buckets(that.bucketsOrNull)
    } else if (that.bucketsIsSet && this.bucketsIsSet) {
      builder.buckets(this.buckets ++ that.buckets)
    }
    if (that.noticesIsSet && !this.noticesIsSet) {
      builder.notices(that.noticesOrNull)
    } else if (that.noticesIsSet && this.noticesIsSet) {
      builder.notices(this.notices ++ that.notices)
    }
    builder.result()
  }

  /**
   * Any HistoryRecord implementation is compared field by field, not only RawHistoryRecord; any
   * other type is unequal.
   */
  override def equals(that: Any): Boolean = that match {
    case that: HistoryRecord => this.equals(that)
    case _ => false
  }

  /**
   * Two fields match when both are unset, or when both are set with equal values, so an explicit
   * window of 0 does not equal an unset window. Unknown fields are ignored.
   */
  def equals(that: HistoryRecord): Boolean = {
    (that ne null) &&
    ((!this.idIsSet && !that.idIsSet) || (this.idIsSet && that.idIsSet && this.idOrNull.equals(that.idOrNull))) &&
    ((!this.windowIsSet && !that.windowIsSet) || (this.windowIsSet && that.windowIsSet && this.windowOrDefault == that.windowOrDefault)) &&
    ((!this.totalSampledIsSet && !that.totalSampledIsSet) || (this.totalSampledIsSet && that.totalSampledIsSet && this.totalSampledOrDefault == that.totalSampledOrDefault)) &&
    ((!this.sampleRateIsSet && !that.sampleRateIsSet) || (this.sampleRateIsSet && that.sampleRateIsSet && this.sampleRateOrDefault == that.sampleRateOrDefault)) &&
    ((!this.earliestExpirationIsSet && !that.earliestExpirationIsSet) || (this.earliestExpirationIsSet && that.earliestExpirationIsSet && this.earliestExpirationOrNull.equals(that.earliestExpirationOrNull))) &&
    ((!this.bucketsIsSet && !that.bucketsIsSet) || (this.bucketsIsSet && that.bucketsIsSet && this.bucketsOrNull.equals(that.bucketsOrNull))) &&
    ((!this.noticesIsSet && !that.noticesIsSet) || (this.noticesIsSet && that.noticesIsSet && this.noticesOrNull.equals(that.noticesOrNull)))
  }

  /**
   * A separator value 10 is appended after every field slot, set or not, so each field's position
   * changes the hash. Unknown fields are left out, which keeps the hash consistent with `equals`.
   */
  override def hashCode(): Int = {
    val hasher = new MurmurHash(0)
    if (idIsSet) {
      hasher.append(this._id.##)
    }
    hasher.append(10)
    if (windowIsSet) {
      hasher.append(this._window.##)
    }
    hasher.append(10)
    if (totalSampledIsSet) {
      hasher.append(this._totalSampled.##)
    }
    hasher.append(10)
    if (sampleRateIsSet) {
      hasher.append(this._sampleRate.##)
    }
    hasher.append(10)
    if (earliestExpirationIsSet) {
      hasher.append(this._earliestExpiration.##)
    }
    hasher.append(10)
    if (bucketsIsSet) {
      hasher.append(this._buckets.##)
    }
    hasher.append(10)
    if (noticesIsSet) {
      hasher.append(this._notices.##)
    }
    hasher.append(10)
    hasher.hash
  }

  /**
   * Values are prepended and then reversed, which gives id order. With only window = 3 and buckets
   * set, the result is List(3, buckets).
   */
  def getSetFields: Seq[Any] = {
    var ret: List[Any] = Nil
    if (idIsSet) {
      ret = idOrNull :: ret
    }
    if (windowIsSet) {
      ret = windowOrDefault :: ret
    }
    if (totalSampledIsSet) {
      ret = totalSampledOrDefault :: ret
    }
    if (sampleRateIsSet) {
      ret = sampleRateOrDefault :: ret
    }
    if (earliestExpirationIsSet) {
      ret = earliestExpirationOrNull :: ret
    }
    if (bucketsIsSet) {
      ret = bucketsOrNull :: ret
    }
    if (noticesIsSet) {
      ret = noticesOrNull :: ret
    }
    ret.reverse
  }

  /**
   * This unsets every declared field and also drops any captured unknown fields.
   */
  override def clear(): Unit = {
    this.idUnset()
    this.windowUnset()
    this.totalSampledUnset()
    this.sampleRateUnset()
    this.earliestExpirationUnset()
    this.bucketsUnset()
    this.noticesUnset()
    this.unknownFields = Nil
  }

  /**
   * Ids outside 1 to 7 map to null, not an exception.
   */
  def fieldForId(id: Int): HistoryRecord._Fields = (id: @annotation.switch) match {
    case 1 => HistoryRecord._Fields.id
    case 2 => HistoryRecord._Fields.window
    case 3 => HistoryRecord._Fields.totalSampled
    case 4 => HistoryRecord._Fields.sampleRate
    case 5 => HistoryRecord._Fields.earliestExpiration
    case 6 => HistoryRecord._Fields.buckets
    case 7 => HistoryRecord._Fields.notices
    case _ => null
  }

  def isSet(field: HistoryRecord._Fields): Boolean = field match {
    case HistoryRecord._Fields.id => idIsSet
    case HistoryRecord._Fields.window => windowIsSet
    case HistoryRecord._Fields.totalSampled => totalSampledIsSet
    case HistoryRecord._Fields.sampleRate => sampleRateIsSet
    case HistoryRecord._Fields.earliestExpiration => earliestExpirationIsSet
    case HistoryRecord._Fields.buckets => bucketsIsSet
    case HistoryRecord._Fields.notices => noticesIsSet
    case _ => false
  }

  /**
   * The Int fields come back boxed and return 0 when unset, not null; use `isSet` to tell the two
   * apart.
   */
  def getFieldValue(field: HistoryRecord._Fields): AnyRef = field match {
    case HistoryRecord._Fields.id => idOrNull
    case HistoryRecord._Fields.window => windowOrDefault.asInstanceOf[AnyRef]
    case HistoryRecord._Fields.totalSampled => totalSampledOrDefault.asInstanceOf[AnyRef]
    case HistoryRecord._Fields.sampleRate => sampleRateOrDefault.asInstanceOf[AnyRef]
    case HistoryRecord._Fields.earliestExpiration => earliestExpirationOrNull
    case HistoryRecord._Fields.buckets => bucketsOrNull
    case HistoryRecord._Fields.notices => noticesOrNull
    // A null or unrecognized field reaches this case and throws.
    case _ => throw new IllegalStateException()
  }

  /**
   * In Scala, `null.asInstanceOf[Int]` gives 0, so passing null for an Int field sets it to 0 and
   * marks it set. For a reference field, null unsets it. An unrecognized field is silently
   * ignored.
   */
  def setFieldValue(field: HistoryRecord._Fields, value: AnyRef): Unit = field match {
    case HistoryRecord._Fields.id => id_=(value.asInstanceOf[DateTime])
    case HistoryRecord._Fields.window => window_=(value.asInstanceOf[Int])
    case HistoryRecord._Fields.totalSampled => totalSampled_=(value.asInstanceOf[Int])
    case HistoryRecord._Fields.sampleRate => sampleRate_=(value.asInstanceOf[Int])
    case HistoryRecord._Fields.earliestExpiration => earliestExpiration_=(value.asInstanceOf[DateTime])
    case HistoryRecord._Fields.buckets => buckets_=(value.asInstanceOf[Seq[String]])
    case HistoryRecord._Fields.notices => notices_=(value.asInstanceOf[Seq[NoticeRecord]])
    case _ =>
  }

  /**
   * The copy is made by writing this record to an in-memory binary buffer (1024 bytes to start)
   * and reading it into a new record. Nothing is shared with the original except what the read
   * rebuilds, and unknown fields survive only if the preserve setting is on.
   */
  override def deepCopy(): RawHistoryRecord = {
    val trans = new TMemoryBuffer(1024)
    val prot = (new TBinaryProtocol.Factory()).getProtocol(trans)
    write(prot)
    val ret = HistoryRecord.createRawRecord
    ret.read(prot)
    ret
  }

  /**
   * Each default is the OrNull form of the current value, so a field that is unset stays unset.
   * `copy(window = 9)` keeps every other field and sets window. Passing null explicitly leaves
   * that field unset in the result. Unknown fields are not carried over.
   */
  override def copy(
    id: DateTime = this.idOrNull,
    window: Integer = this.windowOrNull,
    totalSampled: Integer = this.totalSampledOrNull,
    sampleRate: Integer = this.sampleRateOrNull,
    earliestExpiration: DateTime = this.earliestExpirationOrNull,
    buckets: Seq[String] = this.bucketsOrNull,
    notices: Seq[NoticeRecord] = this.noticesOrNull
  ): RawHistoryRecord = {
    val ret = new RawHistoryRecord
    if (id != null) ret.id = id
    if (window != null) ret.window = window
    if (totalSampled != null) ret.totalSampled = totalSampled
    if (sampleRate != null) ret.sampleRate = sampleRate
    if (earliestExpiration != null) ret.earliestExpiration_=(earliestExpiration)
    if (buckets != null) ret.buckets = buckets
    if (notices != null) ret.notices = notices
    ret
  }

  /**
   * The record is rendered through TStringProtocol into a memory buffer, and the bytes are decoded
   * as UTF-8.
   */
  override def toString(): String = {
    val trans = new TMemoryBuffer(1024)
    val oprot = new TStringProtocol(trans)
    write(oprot)
    trans.toString("UTF8")
  }
}
