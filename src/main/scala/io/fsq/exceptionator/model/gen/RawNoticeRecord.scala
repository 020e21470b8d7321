/*
 * Holds a mutable notice record with six optional fields, each kept in a nullable var where null
 * means unset, and moves it to and from a Thrift protocol. write emits only the set fields, then
 * any preserved unknown fields. read sends each incoming field id to a per-field reader, resolves
 * negative-id headers by name, and keeps or skips ids it does not know. merge, mergeCopy and
 * deepMergeCopy fill unset fields from another record and join list fields. equals, hashCode and
 * getSetFields treat an unset field apart from any set value, and deepCopy and toString reuse
 * write through an in-memory buffer.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.{TStringProtocol, ThriftDateTimeHelper}
import io.fsq.spindle.runtime.{MurmurHash, MutableRecord, // scalastyle:ignore file.size.limit
  Record, RuntimeHelpers, TProtocolInfo, UnknownFields}
import java.nio.ByteBuffer
import org.apache.thrift.TException
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import org.bson.types.ObjectId
import org.joda.time.DateTime
import scala.runtime.ScalaRunTime

/**
 * One instance serves as both the read-only NoticeRecord view and a MutableRecord with setters;
 * meta points at the NoticeRecord companion, which holds the field descriptors used by write and
 * read.
 */
final class RawNoticeRecord extends Record[NoticeRecord] with MutableRecord[NoticeRecord] with NoticeRecord {
  override def meta: NoticeRecordMeta = NoticeRecord

  /**
   * null marks an unset field in all six vars and each xIsSet is only a null check, so passing
   * null to a setter is the same as calling its Unset method.
   */
  private[this] var _id: ObjectId = null
  private[this] var _expireAt: DateTime = null
  private[this] var _tags: Seq[String] = null
  private[this] var _buckets: Seq[String] = null
  private[this] var _notice: Incoming = null
  private[this] var _keywords: Seq[String] = null

  /**
   * Holds groups of fields read with ids this class does not handle; read prepends each new group,
   * so write reverses the list to emit them in arrival order.
   */
  private[this] var unknownFields: List[UnknownFields] = Nil

  /**
   * id has no default, so reading it while unset throws NullPointerException through idOrThrow;
   * use idOption or idOrNull when it may be missing.
   */
  override def id: ObjectId = idOrThrow
  override def idOption: Option[ObjectId] = if (idIsSet) Some(_id) else None
  override def idOrNull: ObjectId = _id
  override def idOrThrow: ObjectId = if (idIsSet) _id else throw new NullPointerException("field id of NoticeRecord missing")
  override def idIsSet: Boolean = _id != null
  def idUnset(): Unit = { _id = null }

  def id_=(x: ObjectId): Unit = { _id = x }

  /**
   * expireAt has no bare getter in this class, so callers choose Option, OrNull or OrThrow
   * explicitly.
   */
  override def expireAtOption: Option[DateTime] = if (expireAtIsSet) Some(_expireAt) else None
  override def expireAtOrNull: DateTime = _expireAt
  override def expireAtOrThrow: DateTime =
    if (expireAtIsSet) _expireAt else throw new NullPointerException("field expireAt of NoticeRecord missing")
  override def expireAtIsSet: Boolean = _expireAt != null
  def expireAtUnset(): Unit = { _expireAt = null }

  def expireAt_=(x: DateTime): Unit = { _expireAt = x }

  /**
   * List fields fall back to an empty Vector when unset, so tags never returns null, while
   * tagsOption and tagsOrNull still tell unset apart from a set empty list.
   */
  override def tags: Seq[String] = tagsOrDefault
  override def tagsOption: Option[Seq[String]] = if (tagsIsSet) Some(_tags) else None
  override def tagsOrDefault: Seq[String] = if (tagsIsSet) _tags else Vector.empty
  override def tagsOrNull: Seq[String] = _tags
  override def tagsOrThrow: Seq[String] =
    if (tagsIsSet) _tags else throw new NullPointerException("field tags of NoticeRecord missing")
  override def tagsIsSet: Boolean = _tags != null

  def tags_=(x: Seq[String]): Unit = { _tags = x }
  def tagsUnset(): Unit = { _tags = null }

  override def buckets: Seq[String] = bucketsOrDefault
  override def bucketsOption: Option[Seq[String]] = if (bucketsIsSet) Some(_buckets) else None
  override def bucketsOrDefault: Seq[String] = if (bucketsIsSet) _buckets else Vector.empty
  override def bucketsOrNull: Seq[String] = _buckets
  override def bucketsOrThrow: Seq[String] =
    if (bucketsIsSet) _buckets else throw new NullPointerException("field buckets of NoticeRecord missing")
  override def bucketsIsSet: Boolean = _buckets != null

  def buckets_=(x: Seq[String]): Unit = { _buckets = x }
  def bucketsUnset(): Unit = { _buckets = null }

  override def noticeOption: Option[Incoming] = if (noticeIsSet) Some(_notice) else None
  override def noticeOrNull: Incoming = _notice
  override def noticeOrThrow: Incoming =
    if (noticeIsSet) _notice else throw new NullPointerException("field notice of NoticeRecord missing")
  override def noticeIsSet: Boolean = _notice != null
  def noticeUnset(): Unit = { _notice = null }

  def notice_=(x: Incoming): Unit = { _notice = x }

  override def keywords: Seq[String] = keywordsOrDefault
  override def keywordsOption: Option[Seq[String]] = if (keywordsIsSet) Some(_keywords) else None
  override def keywordsOrDefault: Seq[String] = if (keywordsIsSet) _keywords else Vector.empty
  override def keywordsOrNull: Seq[String] = _keywords
  override def keywordsOrThrow: Seq[String] =
    if (keywordsIsSet) _keywords else throw new NullPointerException("field keywords of NoticeRecord missing")
  override def keywordsIsSet: Boolean = _keywords != null

  def keywords_=(x: Seq[String]): Unit = { _keywords = x }
  def keywordsUnset(): Unit = { _keywords = null }

  /**
   * Only set fields are written, in id order 1 to 6; an unset field leaves nothing on the wire, so
   * read leaves its var null. A set but empty list is still written, as a zero-length list.
   */
  override def write(oprot: TProtocol): Unit = {
    oprot.writeStructBegin(NoticeRecord.NOTICERECORD_SDESC)
    if (idIsSet) {
      oprot.writeFieldBegin(NoticeRecord.ID_FDESC)
      // The ObjectId goes out as a binary field holding its 12-byte array, which read_id turns
      // back into an ObjectId.
      oprot.writeBinary(ByteBuffer.wrap(_id.toByteArray()))
      oprot.writeFieldEnd()
    }
    if (expireAtIsSet) {
      oprot.writeFieldBegin(NoticeRecord.EXPIREAT_FDESC)
      ThriftDateTimeHelper.write(oprot, _expireAt)
      oprot.writeFieldEnd()
    }
    if (tagsIsSet) {
      oprot.writeFieldBegin(NoticeRecord.TAGS_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, _tags.size))
      _tags.foreach(element => {
        oprot.writeString(element)
      })
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (bucketsIsSet) {
      oprot.writeFieldBegin(NoticeRecord.BUCKETS_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, _buckets.size))
      _buckets.foreach(element => {
        oprot.writeString(element)
      })
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (noticeIsSet) {
      oprot.writeFieldBegin(NoticeRecord.NOTICE_FDESC)
      _notice.write(oprot)
      oprot.writeFieldEnd()
    }
    if (keywordsIsSet) {
      oprot.writeFieldBegin(NoticeRecord.KEYWORDS_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, _keywords.size))
      _keywords.foreach(element => {
        oprot.writeString(element)
      })
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    // Unknown fields are replayed only if they were kept and the runtime still says to preserve
    // them for this record.
    if (unknownFields.nonEmpty && RuntimeHelpers.preserveUnknownFields(this)) {
      unknownFields.reverse.foreach(x => x.write(oprot))
    }
    // The stop marker ends the struct; read's loop ends when it sees it.
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  /**
   * Uses the buffer's backing array directly when it is exactly 12 bytes long, otherwise copies 12
   * bytes out of the buffer. As in every read_ method, a header whose type does not match is
   * skipped and the field keeps its prior value.
   */
  private def read_id(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRING) {
      _id = {
        val bb = iprot.readBinary()
        if (bb.hasArray() && bb.array().size == 12) {
          new ObjectId(bb.array())
        }
        else {
          val a = new Array[Byte](12)
          bb.get(a)
          new ObjectId(a)
        }
      }
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  private def read_expireAt(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.I64) {
      // The i64 from the wire is passed with the protocol to ThriftDateTimeHelper, which builds
      // the DateTime.
      _expireAt = ThriftDateTimeHelper.read(iprot, iprot.readI64())
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  /**
   * Reads exactly the announced count of strings into a Vector sized up front; a count of 0 gives
   * a set empty list, not an unset field.
   */
  private def read_tags(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      val _list = iprot.readListBegin()
      _tags = {
        var _i = _list.size
        val _builder = Vector.newBuilder[String]
        _builder.sizeHint(_list.size)
        while (_i > 0) {
          val _elem = iprot.readString()
          _builder += _elem
          _i -= 1
        }
        _builder.result()
      }
      iprot.readListEnd()
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  /**
   * Same list layout as tags; if the field appears twice on the wire, the second list replaces the
   * first, because each read assigns a fresh Vector.
   */
  private def read_buckets(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      val _list = iprot.readListBegin()
      _buckets = {
        var _i = _list.size
        val _builder = Vector.newBuilder[String]
        _builder.sizeHint(_list.size)
        while (_i > 0) {
          val _elem = iprot.readString()
          _builder += _elem
          _i -= 1
        }
        _builder.result()
      }
      iprot.readListEnd()
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  /**
   * The nested notice is read into a fresh raw Incoming record; a repeated notice field replaces
   * the earlier one instead of merging with it.
   */
  private def read_notice(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.STRUCT) {
      _notice = {
        val s = Incoming.createRawRecord
        s.read(iprot)
        s
      }
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  private def read_keywords(iprot: TProtocol, field_header: TField): Unit = {
    if (field_header.`type` == TType.LIST) {
      val _list = iprot.readListBegin()
      _keywords = {
        var _i = _list.size
        val _builder = Vector.newBuilder[String]
        _builder.sizeHint(_list.size)
        while (_i > 0) {
          val _elem = iprot.readString()
          _builder += _elem
          _i -= 1
        }
        _builder.result()
      }
      iprot.readListEnd()
    }
    else { TProtocolUtil.skip(iprot, field_header.`type`) }
  }

  /**
   * read does not clear the record first: fields present on the wire overwrite their vars, and
   * absent ones keep whatever they held.
   */
  override def read(iprot: TProtocol): Unit = {
    // The UnknownFields group is created on the first unknown id and shared for the rest of this
    // read, so a read with no unknown ids adds nothing to unknownFields.
    var currentUnknownFieldsOpt: Option[UnknownFields] = None
    def currentUnknownFields: UnknownFields = currentUnknownFieldsOpt match {
      case Some(uf) => uf
      case None =>
        val uf = new UnknownFields(this, TProtocolInfo.getProtocolName(iprot))
        unknownFields ::= uf
        currentUnknownFieldsOpt = Some(uf)
        uf
    }
    iprot.readStructBegin()
    var wire_field_header = iprot.readFieldBegin()
    while (wire_field_header.`type` != TType.STOP) {
      // A header with a negative id is looked up by its name in wireNameToTField; an unmatched
      // name keeps the negative id and ends up in the unknown-field branch.
      val field_header = if (wire_field_header.id < 0) {
        val resolvedOpt = NoticeRecord.wireNameToTField.get(wire_field_header.name)
        resolvedOpt match {
          case Some(resolved) => resolved
          case None => wire_field_header
        }
      } else {
        wire_field_header
      }
      try {
        // For example, id 3 with type LIST goes to read_tags, while id 9 falls to the default case
        // and is kept or skipped.
        field_header.id match {
          case 1 => read_id(iprot, field_header)
          case 2 => read_expireAt(iprot, field_header)
          case 3 => read_tags(iprot, field_header)
          case 4 => read_buckets(iprot, field_header)
          case 5 => read_notice(iprot, field_header)
          case 6 => read_keywords(iprot, field_header)
          case _ =>
            if (RuntimeHelpers.preserveUnknownFields(this)) {
              currentUnknownFields.readUnknownField(iprot, field_header, this)
            }
            else {
              TProtocolUtil.skip(iprot, field_header.`type`)
            }
        }
      } catch {
        // Rethrows any TException with the failing field id in the message; other exceptions pass
        // through unwrapped.
        case err: TException => throw new TException(
          "Error reading field %d in structure NoticeRecord".format(field_header.id), err
        )
      }
      iprot.readFieldEnd()
      wire_field_header = iprot.readFieldBegin()
    }
    iprot.readStructEnd()
  }

  /**
   * Mutates this record: id, expireAt and notice are taken from that only when unset here, and
   * lists are joined with this side first. Tags Seq("a") merged with Seq("b","a") give
   * Seq("a","b","a"), with no removal of duplicates. Unknown fields are not merged.
   */
  override def merge(that: NoticeRecord): Unit = {
    if (that.idIsSet && !idIsSet) {
      id = that.idOrNull
    }
    if (that.expireAtIsSet && !expireAtIsSet) {
      expireAt_=(that.expireAtOrNull)
    }
    if (that.tagsIsSet && !tagsIsSet) {
      tags = that.tagsOrNull
    } else if (that.tagsIsSet && tagsIsSet) {
      tags = tags ++ that.tags
    }
    if (that.bucketsIsSet && !bucketsIsSet) {
      buckets = that.bucketsOrNull
    } else if (that.bucketsIsSet && bucketsIsSet) {
      buckets = buckets ++ that.buckets
    }
    if (that.noticeIsSet && !noticeIsSet) {
      notice_=(that.noticeOrNull)
    }
    if (that.keywordsIsSet && !keywordsIsSet) {
      keywords = that.keywordsOrNull
    } else if (that.keywordsIsSet && keywordsIsSet) {
      keywords = keywords ++ that.keywords
    }
  }

  /**
   * Merging this and then that into an empty record leaves both inputs unchanged; values taken
   * whole are assigned, not copied.
   */
  override def mergeCopy(that: NoticeRecord): NoticeRecord = {
    val ret = NoticeRecord.createRawRecord
    ret.merge(this)
    ret.merge(that)
    ret
  }

  /**
   * Follows merge's rules, except that when both sides have a notice the two are combined with
   * Incoming.deepMergeCopy instead of keeping this side's notice.
   */
  override def deepMergeCopy(that: NoticeRecord): NoticeRecord = {
    val builder = this.toBuilder()
    if (that.idIsSet && !idIsSet) {
      builder.id(that.idOrNull)
    }
    if (that.expireAtIsSet && !expireAtIsSet) {
      builder.expireAt(that.expireAtOrNull)
    }
    if (that.tagsIsSet && !tagsIsSet) {
      builder.tags(that.tagsOrNull)
    } else if (that.tagsIsSet && tagsIsSet) {
      builder.tags(tags ++ that.tags)
    }
    if (that.bucketsIsSet && !bucketsIsSet) {
      builder.buckets(that.bucketsOrNull)
    } else if (that.bucketsIsSet && bucketsIsSet) {
      builder.buckets(buckets ++ that.buckets)
    }
    if (that.noticeIsSet && noticeIsSet) {
      builder.notice(noticeOrNull.deepMergeCopy(that.noticeOrNull))
    } else if (that.noticeIsSet && !noticeIsSet) {
      builder.notice(that.noticeOrNull)
    }
    if (that.keywordsIsSet && !keywordsIsSet) {
      builder.keywords(that.keywordsOrNull)
    } else if (that.keywordsIsSet && keywordsIsSet) {
      builder.keywords(keywords ++ that.keywords)
    }
    builder.result()
  }

  /**
   * Sends any NoticeRecord to the typed overload; every other value is unequal.
   */
  override def equals(that: Any): Boolean = that match {
    case that: NoticeRecord => this.equals(that)
    case _ => false
  }

  /**
   * Fields must agree on set state as well as value, so unset tags and a set empty tags are
   * unequal even though tags returns empty for both. Unknown fields are ignored.
   */
  def equals(that: NoticeRecord): Boolean = {
    that != null &&
    (if (this.idIsSet) that.idIsSet && this.idOrNull == that.idOrNull else !that.idIsSet) &&
    (if (this.expireAtIsSet) that.expireAtIsSet && this.expireAtOrNull == that.expireAtOrNull else !that.expireAtIsSet) &&
    (if (this.tagsIsSet) that.tagsIsSet && this.tagsOrNull == that.tagsOrNull else !that.tagsIsSet) &&
    (if (this.bucketsIsSet) that.bucketsIsSet && this.bucketsOrNull == that.bucketsOrNull else !that.bucketsIsSet) &&
    (if (this.noticeIsSet) that.noticeIsSet && this.noticeOrNull == that.noticeOrNull else !that.noticeIsSet) &&
    (if (this.keywordsIsSet) that.keywordsIsSet && this.keywordsOrNull == that.keywordsOrNull else !that.keywordsIsSet)
  }

  /**
   * A constant 10 is appended after every field, set or not, so each value's position affects the
   * hash: a record with only id set and one with only expireAt set hash apart even if both values
   * hash alike.
   */
  override def hashCode(): Int = {
    val hasher = new MurmurHash(0)
    if (idIsSet) {
      hasher.append(ScalaRunTime.hash(_id))
    }
    hasher.append(10)
    if (expireAtIsSet) {
      hasher.append(ScalaRunTime.hash(_expireAt))
    }
    hasher.append(10)
    if (tagsIsSet) {
      hasher.append(ScalaRunTime.hash(_tags))
    }
    hasher.append(10)
    if (bucketsIsSet) {
      hasher.append(ScalaRunTime.hash(_buckets))
    }
    hasher.append(10)
    if (noticeIsSet) {
      hasher.append(ScalaRunTime.hash(_notice))
    }
    hasher.append(10)
    if (keywordsIsSet) {
      hasher.append(ScalaRunTime.hash(_keywords))
    }
    hasher.append(10)
    hasher.hash
  }

  /**
   * Lists the values of set fields in id order by prepending and then reversing; unset fields are
   * left out, so a position in the result does not map to a field id.
   */
  def getSetFields: Seq[Any] = {
    var ret: List[Any] = Nil
    if (idIsSet) {
      ret ::= idOrNull
    }
    if (expireAtIsSet) {
      ret ::= expireAtOrNull
    }
    if (tagsIsSet) {
      ret ::= tagsOrNull
    }
    if (bucketsIsSet) {
      ret ::= bucketsOrNull
    }
    if (noticeIsSet) {
      ret ::= noticeOrNull
    }
    if (keywordsIsSet) {
      ret ::= keywordsOrNull
    }
    ret.reverse
  }

  /**
   * Also drops preserved unknown fields, so a later write emits only what is set afterwards.
   */
  override def clear(): Unit = {
    idUnset()
    expireAtUnset()
    tagsUnset()
    bucketsUnset()
    noticeUnset()
    keywordsUnset()
    unknownFields = Nil
  }

  /**
   * Ids outside 1 to 6 give null rather than an exception.
   */
  def fieldForId(id: Int): NoticeRecord._Fields = (id: @annotation.switch) match {
    case 1 => NoticeRecord._Fields.id
    case 2 => NoticeRecord._Fields.expireAt
    case 3 => NoticeRecord._Fields.tags
    case 4 => NoticeRecord._Fields.buckets
    case 5 => NoticeRecord._Fields.notice
    case 6 => NoticeRecord._Fields.keywords
    case _ => null
  }

  def isSet(field: NoticeRecord._Fields): Boolean = field match {
    case NoticeRecord._Fields.id => idIsSet
    case NoticeRecord._Fields.expireAt => expireAtIsSet
    case NoticeRecord._Fields.tags => tagsIsSet
    case NoticeRecord._Fields.buckets => bucketsIsSet
    case NoticeRecord._Fields.notice => noticeIsSet
    case NoticeRecord._Fields.keywords => keywordsIsSet
    case _ => false
  }

  /**
   * An unset field yields null; only a _Fields value missing from the match throws
   * IllegalStateException.
   */
  def getFieldValue(field: NoticeRecord._Fields): AnyRef = field match {
    case NoticeRecord._Fields.id => idOrNull
    case NoticeRecord._Fields.expireAt => expireAtOrNull
    case NoticeRecord._Fields.tags => tagsOrNull
    case NoticeRecord._Fields.buckets => bucketsOrNull
    case NoticeRecord._Fields.notice => noticeOrNull
    case NoticeRecord._Fields.keywords => keywordsOrNull
    case _ => throw new IllegalStateException()
  }

  /**
   * Casts are unchecked beyond the erased type, so a Seq of another element type is accepted for
   * the list fields; a null value unsets the field, and an unmatched field is ignored.
   */
  def setFieldValue(field: NoticeRecord._Fields, value: AnyRef): Unit = field match {
    case NoticeRecord._Fields.id => id = value.asInstanceOf[ObjectId]
    case NoticeRecord._Fields.expireAt => expireAt_=(value.asInstanceOf[DateTime])
    case NoticeRecord._Fields.tags => tags = value.asInstanceOf[Seq[String]]
    case NoticeRecord._Fields.buckets => buckets = value.asInstanceOf[Seq[String]]
    case NoticeRecord._Fields.notice => notice_=(value.asInstanceOf[Incoming])
    case NoticeRecord._Fields.keywords => keywords = value.asInstanceOf[Seq[String]]
    case _ =>
  }

  // Copies by writing to a memory buffer and reading the bytes back into a fresh record.
  override def deepCopy(): RawNoticeRecord = {
    // 1024 is only the buffer's starting size; the round trip yields a new Incoming instance and
    // new Vectors, unlike copy.
    val trans = new TMemoryBuffer(1024)
    val prot = (new TBinaryProtocol.Factory).getProtocol(trans)
    write(prot)
    val ret = NoticeRecord.createRawRecord
    ret.read(prot)
    ret
  }

  /**
   * Shares the current field objects rather than copying them; a null argument leaves that field
   * unset, and unknown fields are not carried over.
   */
  override def copy(
    id: ObjectId = this.idOrNull,
    expireAt: DateTime = this.expireAtOrNull,
    tags: Seq[String] = this.tagsOrNull,
    buckets: Seq[String] = this.bucketsOrNull,
    notice: Incoming = this.noticeOrNull,
    keywords: Seq[String] = this.keywordsOrNull
  ): RawNoticeRecord = {
    val ret = new RawNoticeRecord
    if (id != null) ret.id = id
    if (expireAt != null) ret.expireAt_=(expireAt)
    if (tags != null) ret.tags = tags
    if (buckets != null) ret.buckets = buckets
    if (notice != null) ret.notice_=(notice)
    if (keywords != null) ret.keywords = keywords
    ret
  }

  /**
   * Output follows write, so unset fields do not appear; the buffer's bytes are decoded as UTF-8.
   */
  override def toString(): String = {
    val trans = new TMemoryBuffer(1024)
    val oprot = new TStringProtocol(trans)
    write(oprot)
    trans.toString("UTF8")
  }
}
