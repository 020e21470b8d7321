/*
 * Holds one mutable Thrift record of twelve optional fields, lets callers read and change them,
 * and turns the record to and from a Thrift protocol stream. Fields are written and read in
 * wire-id order 1 to 12; an incoming field id, or a name looked up in the companion's table, picks
 * the private read_ helper that fills the backing variable. Presence is the shared state behind
 * everything: primitive fields keep a separate flag, and reference fields treat null as unset. The
 * IsSet checks drive the getters, write, merge, equals, hashCode and copy. Unknown fields gathered
 * during read are replayed by write only when the runtime says to preserve them.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.TStringProtocol
import io.fsq.spindle.runtime.{MurmurHash, MutableRecord, Record, RuntimeHelpers, UnknownFields, TProtocolInfo}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import org.apache.thrift.TException

/**
 * Implements the read-only Incoming view, the generic Record contract and in-place mutation in one
 * class, so each accessor declared by Incoming is overridden here against the private variables
 * below.
 */
final class RawIncoming extends Record[Incoming] with MutableRecord[Incoming] with Incoming {

  /**
   * Returns the companion object, which mergeCopy and deepCopy use to create a fresh empty raw
   * record.
   */
  override def meta: IncomingMeta = Incoming

  /**
   * Int cannot be null, so presence lives in a separate flag; a stored 0 alone does not say
   * whether id was ever set.
   */
  private[this] var _id: Int = 0
  private[this] var _idIsSet: Boolean = false
  /**
   * Returns the stored value even when unset, so an unset id reads as 0, the same as an explicit
   * 0.
   */
  override def id: Int = idOrDefault
  override def idOption: Option[Int] = if (idIsSet) Some(_id) else None
  override def idOrDefault: Int = _id
  /**
   * Boxes to Integer so null can mean absent; copy uses this as its default argument to carry
   * presence over.
   */
  override def idOrNull: Integer = if (idIsSet) _id else null
  override def idOrThrow: Int =
    if (idIsSet) _id
    else throw new NullPointerException("field id of Incoming missing")
  override def idIsSet: Boolean = _idIsSet
  /**
   * Marks the field set even for 0, so after id_=(0) idIsSet is true and write emits the field.
   */
  def id_=(x: Int) {
    _id = x
    _idIsSet = true
  }
  /**
   * Resets the value as well as the flag, so idOrDefault and id go back to 0 and no old value
   * leaks through.
   */
  def idUnset() {
    _idIsSet = false
    _id = 0
  }

  /**
   * Reference fields have no flag: null is the unset marker, and every IsSet check below is a
   * non-null test.
   */
  private[this] var _exceptions: Seq[String] = null
  override def exceptions: Seq[String] = exceptionsOrDefault
  override def exceptionsOption: Option[Seq[String]] = if (exceptionsIsSet) Some(_exceptions) else None
  /**
   * The empty Vector is returned, not stored, so reading the default leaves exceptionsIsSet false
   * and write still skips the field.
   */
  override def exceptionsOrDefault: Seq[String] = if (exceptionsIsSet) _exceptions else Vector.empty
  override def exceptionsOrNull: Seq[String] = _exceptions
  override def exceptionsOrThrow: Seq[String] =
    if (exceptionsIsSet) _exceptions
    else throw new NullPointerException("field exceptions of Incoming missing")
  override def exceptionsIsSet: Boolean = _exceptions ne null
  /**
   * Assigning null unsets the field, while an empty Seq counts as set and is written as a
   * zero-length list.
   */
  def exceptions_=(x: Seq[String]) {
    _exceptions = x
  }
  def exceptionsUnset() { _exceptions = null }

  private[this] var _exceptionStack: Seq[String] = null
  override def exceptionStack: Seq[String] = exceptionStackOrDefault
  override def exceptionStackOption: Option[Seq[String]] = if (exceptionStackIsSet) Some(_exceptionStack) else None
  override def exceptionStackOrDefault: Seq[String] = if (exceptionStackIsSet) _exceptionStack else Vector.empty
  override def exceptionStackOrNull: Seq[String] = _exceptionStack
  override def exceptionStackOrThrow: Seq[String] =
    if (exceptionStackIsSet) _exceptionStack
    else throw new NullPointerException("field exceptionStack of Incoming missing")
  override def exceptionStackIsSet: Boolean = _exceptionStack ne null
  def exceptionStack_=(x: Seq[String]) {
    _exceptionStack = x
  }
  def exceptionStackUnset() { _exceptionStack = null }

  /**
   * Same null-as-unset scheme as the Seq fields, holding string keys and values.
   */
  private[this] var _session: Map[String, String] = null
  override def session: Map[String, String] = sessionOrDefault
  override def sessionOption: Option[Map[String, String]] = if (sessionIsSet) Some(_session) else None
  /**
   * An unset session reads as an empty map; sessionOption and sessionOrThrow still tell the two
   * cases apart.
   */
  override def sessionOrDefault: Map[String, String] = if (sessionIsSet) _session else Map.empty
  override def sessionOrNull: Map[String, String] = _session
  override def sessionOrThrow: Map[String, String] =
    if (sessionIsSet) _session
    else throw new NullPointerException("field session of Incoming missing")
  override def sessionIsSet: Boolean = _session ne null
  def session_=(x: Map[String, String]) {
    _session = x
  }
  def sessionUnset() { _session = null }

  /**
   * Follows the session pattern exactly; the name is used as it stands, and it must match the
   * companion's descriptor and _Fields entry.
   */
  private[this] var _enviroment: Map[String, String] = null
  override def enviroment: Map[String, String] = enviromentOrDefault
  override def enviromentOption: Option[Map[String, String]] = if (enviromentIsSet) Some(_enviroment) else None
  override def enviromentOrDefault: Map[String, String] = if (enviromentIsSet) _enviroment else Map.empty
  override def enviromentOrNull: Map[String, String] = _enviroment
  override def enviromentOrThrow: Map[String, String] =
    if (enviromentIsSet) _enviroment
    else throw new NullPointerException("field enviroment of Incoming missing")
  override def enviromentIsSet: Boolean = _enviroment ne null
  def enviroment_=(x: Map[String, String]) {
    _enviroment = x
  }
  def enviromentUnset() { _enviroment = null }

  /**
   * Unlike the other fields, host has no plain getter or OrDefault form, so callers must choose
   * Option, OrNull or OrThrow.
   */
  private[this] var _host: String = null
  override def hostOption: Option[String] = if (hostIsSet) Some(_host) else None
  override def hostOrNull: String = _host
  override def hostOrThrow: String =
    if (hostIsSet) _host
    else throw new NullPointerException("field host of Incoming missing")
  override def hostIsSet: Boolean = _host ne null
  def hostUnset() { _host = null }
  def host_=(x: String) {
    _host = x
  }

  /**
   * Same accessor set as host: no plain getter, and null marks the field unset.
   */
  private[this] var _version: String = null
  override def versionOption: Option[String] = if (versionIsSet) Some(_version) else None
  override def versionOrNull: String = _version
  override def versionOrThrow: String =
    if (versionIsSet) _version
    else throw new NullPointerException("field version of Incoming missing")
  override def versionIsSet: Boolean = _version ne null
  def versionUnset() { _version = null }
  def version_=(x: String) {
    _version = x
  }

  /**
   * Uses the same value-plus-flag scheme as id, so an unset count reads as 0 through count and
   * countOrDefault.
   */
  private[this] var _count: Int = 0
  private[this] var _countIsSet: Boolean = false
  override def count: Int = countOrDefault
  override def countOption: Option[Int] = if (countIsSet) Some(_count) else None
  override def countOrDefault: Int = _count
  override def countOrNull: Integer = if (countIsSet) _count else null
  override def countOrThrow: Int =
    if (countIsSet) _count
    else throw new NullPointerException("field count of Incoming missing")
  override def countIsSet: Boolean = _countIsSet
  def count_=(x: Int) {
    _count = x
    _countIsSet = true
  }
  def countUnset() {
    _countIsSet = false
    _count = 0
  }

  /**
   * A 64-bit value with its own flag; dateOrNull boxes to java.lang.Long so null can mean absent.
   */
  private[this] var _date: Long = 0L
  private[this] var _dateIsSet: Boolean = false
  override def date: Long = dateOrDefault
  override def dateOption: Option[Long] = if (dateIsSet) Some(_date) else None
  override def dateOrDefault: Long = _date
  override def dateOrNull: java.lang.Long = if (dateIsSet) _date else null
  override def dateOrThrow: Long =
    if (dateIsSet) _date
    else throw new NullPointerException("field date of Incoming missing")
  override def dateIsSet: Boolean = _dateIsSet
  def date_=(x: Long) {
    _date = x
    _dateIsSet = true
  }
  def dateUnset() {
    _dateIsSet = false
    _date = 0L
  }

  private[this] var _tags: Seq[String] = null
  override def tags: Seq[String] = tagsOrDefault
  override def tagsOption: Option[Seq[String]] = if (tagsIsSet) Some(_tags) else None
  override def tagsOrDefault: Seq[String] = if (tagsIsSet) _tags else Vector.empty
  override def tagsOrNull: Seq[String] = _tags
  override def tagsOrThrow: Seq[String] =
    if (tagsIsSet) _tags
    else throw new NullPointerException("field tags of Incoming missing")
  override def tagsIsSet: Boolean = _tags ne null
  def tags_=(x: Seq[String]) {
    _tags = x
  }
  def tagsUnset() { _tags = null }

  /**
   * Value-plus-flag pattern again; timeToExpireUnset clears the flag and restores 0.
   */
  private[this] var _timeToExpire: Int = 0
  private[this] var _timeToExpireIsSet: Boolean = false
  override def timeToExpire: Int = timeToExpireOrDefault
  override def timeToExpireOption: Option[Int] = if (timeToExpireIsSet) Some(_timeToExpire) else None
  override def timeToExpireOrDefault: Int = _timeToExpire
  override def timeToExpireOrNull: Integer = if (timeToExpireIsSet) _timeToExpire else null
  override def timeToExpireOrThrow: Int =
    if (timeToExpireIsSet) _timeToExpire
    else throw new NullPointerException("field timeToExpire of Incoming missing")
  override def timeToExpireIsSet: Boolean = _timeToExpireIsSet
  def timeToExpire_=(x: Int) {
    _timeToExpire = x
    _timeToExpireIsSet = true
  }
  def timeToExpireUnset() {
    _timeToExpireIsSet = false
    _timeToExpire = 0
  }

  /**
   * Seq field written as a Thrift list of strings, with an empty Vector as its read default.
   */
  private[this] var _messages: Seq[String] = null
  override def messages: Seq[String] = messagesOrDefault
  override def messagesOption: Option[Seq[String]] = if (messagesIsSet) Some(_messages) else None
  override def messagesOrDefault: Seq[String] = if (messagesIsSet) _messages else Vector.empty
  override def messagesOrNull: Seq[String] = _messages
  override def messagesOrThrow: Seq[String] =
    if (messagesIsSet) _messages
    else throw new NullPointerException("field messages of Incoming missing")
  override def messagesIsSet: Boolean = _messages ne null
  def messages_=(x: Seq[String]) {
    _messages = x
  }
  def messagesUnset() { _messages = null }

  // Unknown fields collected while reading, most recent first.
  private[this] var unknownFields: List[UnknownFields] = Nil

  /**
   * Emits only the fields that are set, in id order 1 to 12; an unset field produces no bytes, so
   * a reader cannot tell it apart from a field its own schema never defined.
   */
  override def write(oprot: TProtocol) {
    oprot.writeStructBegin(Incoming.INCOMING_SDESC)
    if (idIsSet) {
      oprot.writeFieldBegin(Incoming.ID_FDESC)
      oprot.writeI32(this._id)
      oprot.writeFieldEnd()
    }
    if (exceptionsIsSet) {
      oprot.writeFieldBegin(Incoming.EXCEPTIONS_FDESC)
      // The list header carries the element count taken from size before the elements are written,
      // so the Seq must not change while write runs.
      oprot.writeListBegin(new TList(TType.STRING, this._exceptions.size))
      this._exceptions.foreach { _iter =>
        oprot.writeString(_iter)
      }
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (exceptionStackIsSet) {
      oprot.writeFieldBegin(Incoming.EXCEPTIONSTACK_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, this._exceptionStack.size))
      this._exceptionStack.foreach { _iter =>
        oprot.writeString(_iter)
      }
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (sessionIsSet) {
      oprot.writeFieldBegin(Incoming.SESSION_FDESC)
      // A map is written as alternating key and value strings after a header that holds both
      // element types and the entry count.
      oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this._session.size))
      this._session.foreach { _iter =>
        oprot.writeString(_iter._1)
        oprot.writeString(_iter._2)
      }
      oprot.writeMapEnd()
      oprot.writeFieldEnd()
    }
    if (enviromentIsSet) {
      oprot.writeFieldBegin(Incoming.ENVIROMENT_FDESC)
      oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, this._enviroment.size))
      this._enviroment.foreach { _iter =>
        oprot.writeString(_iter._1)
        oprot.writeString(_iter._2)
      }
      oprot.writeMapEnd()
      oprot.writeFieldEnd()
    }
    if (hostIsSet) {
      oprot.writeFieldBegin(Incoming.HOST_FDESC)
      oprot.writeString(this._host)
      oprot.writeFieldEnd()
    }
    if (versionIsSet) {
      oprot.writeFieldBegin(Incoming.VERSION_FDESC)
      oprot.writeString(this._version)
      oprot.writeFieldEnd()
    }
    if (countIsSet) {
      oprot.writeFieldBegin(Incoming.COUNT_FDESC)
      oprot.writeI32(this._count)
      oprot.writeFieldEnd()
    }
    if (dateIsSet) {
      oprot.writeFieldBegin(Incoming.DATE_FDESC)
      oprot.writeI64(this._date)
      oprot.writeFieldEnd()
    }
    if (tagsIsSet) {
      oprot.writeFieldBegin(Incoming.TAGS_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, this._tags.size))
      this._tags.foreach { _iter =>
        oprot.writeString(_iter)
      }
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    if (timeToExpireIsSet) {
      oprot.writeFieldBegin(Incoming.TIMETOEXPIRE_FDESC)
      oprot.writeI32(this._timeToExpire)
      oprot.writeFieldEnd()
    }
    if (messagesIsSet) {
      oprot.writeFieldBegin(Incoming.MESSAGES_FDESC)
      oprot.writeListBegin(new TList(TType.STRING, this._messages.size))
      this._messages.foreach { _iter =>
        oprot.writeString(_iter)
      }
      oprot.writeListEnd()
      oprot.writeFieldEnd()
    }
    // unknownFields holds the newest group first, so it is reversed here to replay groups in the
    // order they were read, after every known field.
    if (!unknownFields.isEmpty && RuntimeHelpers.preserveUnknownFields(this)) {
      unknownFields.reverse.foreach(_.write(oprot))
    }
    // The stop marker is what ends the loop in read, so it must follow every field, unknown ones
    // included.
    oprot.writeFieldStop()
    oprot.writeStructEnd()
  }

  /**
   * Accepts the value only when the wire type is I32; any other type is skipped whole, leaving id
   * as it was and keeping the stream aligned.
   */
  private def read_id(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.I32) {
      _id = iprot.readI32()
      _idIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Rebuilds the list into a new Vector; on a non-list type the field is skipped and the old value
   * stays.
   */
  private def read_exceptions(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.LIST) {
      _exceptions =
        {
          val _list = iprot.readListBegin()
          val _builder = Vector.newBuilder[String]
          // Counts down from the header size, so a list of size 0 yields an empty Vector, which
          // marks the field set and differs from an absent field.
          var _i = _list.size
          _builder.sizeHint(_list.size)
          while (_i > 0) {
            val _elem: String =
              iprot.readString()
            _builder += _elem
            _i -= 1
          }
          _builder.result()
        }
      // The list end is read only after the builder result is assigned, matching the begin call
      // that opened the element loop.
      iprot.readListEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_exceptionStack(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.LIST) {
      _exceptionStack =
        {
          val _list = iprot.readListBegin()
          val _builder = Vector.newBuilder[String]
          var _i = _list.size
          _builder.sizeHint(_list.size)
          while (_i > 0) {
            val _elem: String =
              iprot.readString()
            _builder += _elem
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
   * Reads size key-value pairs into an immutable Map; if a key repeats on the wire, the later
   * value replaces the earlier one.
   */
  private def read_session(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.MAP) {
      _session =
        {
          val _map = iprot.readMapBegin()
          val _builder = Map.newBuilder[String, String]
          _builder.sizeHint(_map.size)
          var _i = _map.size
          while (_i > 0) {
            val _key =
              iprot.readString()
            val _value =
              iprot.readString()
            _builder += ((_key, _value))
            _i -= 1
          }
          _builder.result()
        }
      iprot.readMapEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_enviroment(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.MAP) {
      _enviroment =
        {
          val _map = iprot.readMapBegin()
          val _builder = Map.newBuilder[String, String]
          _builder.sizeHint(_map.size)
          var _i = _map.size
          while (_i > 0) {
            val _key =
              iprot.readString()
            val _value =
              iprot.readString()
            _builder += ((_key, _value))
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
   * A string on the wire sets host; a type mismatch skips the value and leaves any earlier host
   * unchanged.
   */
  private def read_host(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.STRING) {
      _host =
        iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_version(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.STRING) {
      _version =
        iprot.readString()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_count(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.I32) {
      _count = iprot.readI32()
      _countIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  /**
   * Only an I64 wire type is read into date; anything else is skipped.
   */
  private def read_date(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.I64) {
      _date = iprot.readI64()
      _dateIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_tags(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.LIST) {
      _tags =
        {
          val _list = iprot.readListBegin()
          val _builder = Vector.newBuilder[String]
          var _i = _list.size
          _builder.sizeHint(_list.size)
          while (_i > 0) {
            val _elem: String =
              iprot.readString()
            _builder += _elem
            _i -= 1
          }
          _builder.result()
        }
      iprot.readListEnd()
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_timeToExpire(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.I32) {
      _timeToExpire = iprot.readI32()
      _timeToExpireIsSet = true
    } else {
      TProtocolUtil.skip(iprot, field_header.`type`)
    }
  }

  private def read_messages(iprot: TProtocol, field_header: TField) {
    if (field_header.`type` == TType.LIST) {
      _messages =
        {
          val _list = iprot.readListBegin()
          val _builder = Vector.newBuilder[String]
          var _i = _list.size
          _builder.sizeHint(_list.size)
          while (_i > 0) {
            val _elem: String =
              iprot.readString()
            _builder += _elem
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
   * Fills fields from the stream without clearing them first, so fields absent from the input keep
   * their earlier values; deepCopy reads into a freshly created record.
   */
  override def read(iprot: TProtocol) {
    // At most one UnknownFields group is made per read call, and only when the first unknown field
    // appears; it is then prepended to unknownFields.
    var currentUnknownFieldsOpt: Option[UnknownFields] = None
    def currentUnknownFields: UnknownFields = {
      currentUnknownFieldsOpt match {
        case Some(uf) => uf
        case None =>
          val uf = new UnknownFields(this, TProtocolInfo.getProtocolName(iprot))
          unknownFields ::= uf
          currentUnknownFieldsOpt = Some(uf)
          uf
      }
    }

    iprot.readStructBegin()
    var _continue = true
    while (_continue) {
      val _field = iprot.readFieldBegin()
      // The STOP field that write emits last is the only way out of the loop.
      if (_field.`type` == TType.STOP) {
        _continue = false
      } else {
        // Fields without a wire id are resolved by their name.
        val effectiveField = if (_field.id >= 0) _field else Incoming.wireNameToTField.getOrElse(_field.name, _field)
        // When the name is not in wireNameToTField, the original header with its negative id falls
        // through to the default branch below.
        try {
          // Each known id goes to its read_ helper; the helper checks the wire type itself, so a
          // known id with the wrong type is skipped rather than rejected.
          effectiveField.id match {
            case 1 => read_id(iprot, effectiveField)
            case 2 => read_exceptions(iprot, effectiveField)
            case 3 => read_exceptionStack(iprot, effectiveField)
            case 4 => read_session(iprot, effectiveField)
            case 5 => read_enviroment(iprot, effectiveField)
            case 6 => read_host(iprot, effectiveField)
            case 7 => read_version(iprot, effectiveField)
            case 8 => read_count(iprot, effectiveField)
            case 9 => read_date(iprot, effectiveField)
            case 10 => read_tags(iprot, effectiveField)
            case 11 => read_timeToExpire(iprot, effectiveField)
            case 12 => read_messages(iprot, effectiveField)
            // Ids outside 1 to 12 are either kept, with the protocol name recorded, so write can
            // emit them again, or skipped so the reader stays aligned on the next header.
            case _ => {
              if (RuntimeHelpers.preserveUnknownFields(this)) {
                currentUnknownFields.readUnknownField(iprot, effectiveField, this)
              } else {
                TProtocolUtil.skip(iprot, effectiveField.`type`)
              }
            }
          }
        } catch {
          // Wraps the failure with the field id, so a bad value in field 4 reports "Error reading
          // field 4 in structure Incoming" and keeps the cause.
          case e: TException => {
            throw new TException("Error reading field %d in structure Incoming".format(effectiveField.id), e)
          }
        }
        // Each field header is closed before the next begins, whichever branch handled it.
        iprot.readFieldEnd()
      }
    }
    iprot.readStructEnd()
  }

  /**
   * Fills in what this record lacks from that: scalar fields keep this record's value when both
   * are set, and Seqs and maps are combined.
   */
  override def merge(that: Incoming) {
    if (that.idIsSet && ! this.idIsSet) {
      this.id_=(that.idOrDefault)
    }
    if (that.exceptionsIsSet && ! this.exceptionsIsSet) {
      this.exceptions_=(that.exceptionsOrNull)
    } else if (that.exceptionsIsSet && this.exceptionsIsSet) {
      // Seqs concatenate with this record first: exceptions [a] merged with [b] becomes [a, b],
      // and duplicate entries stay.
      this.exceptions_=(exceptions ++ that.exceptions)
    }
    if (that.exceptionStackIsSet && ! this.exceptionStackIsSet) {
      this.exceptionStack_=(that.exceptionStackOrNull)
    } else if (that.exceptionStackIsSet && this.exceptionStackIsSet) {
      this.exceptionStack_=(exceptionStack ++ that.exceptionStack)
    }
    if (that.sessionIsSet && ! this.sessionIsSet) {
      this.session_=(that.sessionOrNull)
    } else if (that.sessionIsSet && this.sessionIsSet) {
      // Maps combine with ++, so the right side wins on a shared key: {k->1} merged with {k->2,
      // j->3} gives {k->2, j->3}.
      this.session_=(session ++ that.session)
    }
    if (that.enviromentIsSet && ! this.enviromentIsSet) {
      this.enviroment_=(that.enviromentOrNull)
    } else if (that.enviromentIsSet && this.enviromentIsSet) {
      this.enviroment_=(enviroment ++ that.enviroment)
    }
    // Strings are never combined: host from that is used only when this record has none.
    if (that.hostIsSet && ! this.hostIsSet) {
      this.host_=(that.hostOrNull)
    }
    if (that.versionIsSet && ! this.versionIsSet) {
      this.version_=(that.versionOrNull)
    }
    if (that.countIsSet && ! this.countIsSet) {
      this.count_=(that.countOrDefault)
    }
    if (that.dateIsSet && ! this.dateIsSet) {
      this.date_=(that.dateOrDefault)
    }
    if (that.tagsIsSet && ! this.tagsIsSet) {
      this.tags_=(that.tagsOrNull)
    } else if (that.tagsIsSet && this.tagsIsSet) {
      this.tags_=(tags ++ that.tags)
    }
    if (that.timeToExpireIsSet && ! this.timeToExpireIsSet) {
      this.timeToExpire_=(that.timeToExpireOrDefault)
    }
    if (that.messagesIsSet && ! this.messagesIsSet) {
      this.messages_=(that.messagesOrNull)
    } else if (that.messagesIsSet && this.messagesIsSet) {
      this.messages_=(messages ++ that.messages)
    }
  }

  /**
   * Merges into a fresh record, this first and then that, so this record's scalars win and its Seq
   * entries come first; neither input is changed.
   */
  override def mergeCopy(that: Incoming): Incoming = {
    val copy = meta.createRawRecord
    copy.merge(this)
    copy.merge(that)
    copy
  }

  /**
   * Starts from a builder seeded by this record and applies the same rules as merge: scalars from
   * that only fill gaps, Seqs concatenate and maps let that win on shared keys.
   */
  override def deepMergeCopy(that: Incoming): Incoming = {
    val _newBuilder = this.toBuilder
    if (that.idIsSet && ! this.idIsSet) {
      _newBuilder.id(that.idOrDefault)
    }
    if (that.exceptionsIsSet && ! this.exceptionsIsSet) {
      _newBuilder.exceptions(that.exceptionsOrNull)
    } else if (that.exceptionsIsSet && this.exceptionsIsSet) {
      _newBuilder.exceptions(exceptions ++ that.exceptions)
    }
    if (that.exceptionStackIsSet && ! this.exceptionStackIsSet) {
      _newBuilder.exceptionStack(that.exceptionStackOrNull)
    } else if (that.exceptionStackIsSet && this.exceptionStackIsSet) {
      _newBuilder.exceptionStack(exceptionStack ++ that.exceptionStack)
    }
    if (that.sessionIsSet && ! this.sessionIsSet) {
      _newBuilder.session(that.sessionOrNull)
    } else if (that.sessionIsSet && this.sessionIsSet) {
      _newBuilder.session(session ++ that.session)
    }
    if (that.enviromentIsSet && ! this.enviromentIsSet) {
      _newBuilder.enviroment(that.enviromentOrNull)
    } else if (that.enviromentIsSet && this.enviromentIsSet) {
      _newBuilder.enviroment(enviroment ++ that.enviroment)
    }
    if (that.hostIsSet && ! this.hostIsSet) {
      _newBuilder.host(that.hostOrNull)
    }
    if (that.versionIsSet && ! this.versionIsSet) {
      _newBuilder.version(that.versionOrNull)
    }
    if (that.countIsSet && ! this.countIsSet) {
      _newBuilder.count(that.countOrDefault)
    }
    if (that.dateIsSet && ! this.dateIsSet) {
      _newBuilder.date(that.dateOrDefault)
    }
    if (that.tagsIsSet && ! this.tagsIsSet) {
      _newBuilder.tags(that.tagsOrNull)
    } else if (that.tagsIsSet && this.tagsIsSet) {
      _newBuilder.tags(tags ++ that.tags)
    }
    if (that.timeToExpireIsSet && ! this.timeToExpireIsSet) {
      _newBuilder.timeToExpire(that.timeToExpireOrDefault)
    }
    if (that.messagesIsSet && ! this.messagesIsSet) {
      _newBuilder.messages(that.messagesOrNull)
    } else if (that.messagesIsSet && this.messagesIsSet) {
      _newBuilder.messages(messages ++ that.messages)
    }
    // Produces a new record, leaving this and that unchanged.
    _newBuilder.result()
  }

  /**
   * The typed equals below is chosen by overload once the match narrows that to Incoming; any
   * other type compares unequal.
   */
  override def equals(that: Any): Boolean = that match {
    case that: Incoming => this.equals(that)
    case _ => false
  }

  /**
   * Two records are equal only when each field is set in both or in neither, and every field set
   * in both holds equal values.
   */
  def equals(that: Incoming): Boolean = {
    if (that eq null) {
      false
    } else {
      val _this_present_id = this.idIsSet
      val _that_present_id = that.idIsSet
      // Presence is compared before value, so an unset id and an id set to 0 are unequal even
      // though both read as 0.
      if (_this_present_id || _that_present_id) {
        if (!(_this_present_id && _that_present_id))
          return false
        if (this.idOrDefault != that.idOrDefault)
          return false
      }

      val _this_present_exceptions = this.exceptionsIsSet
      val _that_present_exceptions = that.exceptionsIsSet
      if (_this_present_exceptions || _that_present_exceptions) {
        if (!(_this_present_exceptions && _that_present_exceptions))
          return false
        // Seqs and maps compare by contents, so a Vector and another Seq with the same elements in
        // the same order are equal.
        if (this.exceptionsOrNull != that.exceptionsOrNull)
          return false
      }

      val _this_present_exceptionStack = this.exceptionStackIsSet
      val _that_present_exceptionStack = that.exceptionStackIsSet
      if (_this_present_exceptionStack || _that_present_exceptionStack) {
        if (!(_this_present_exceptionStack && _that_present_exceptionStack))
          return false
        if (this.exceptionStackOrNull != that.exceptionStackOrNull)
          return false
      }

      val _this_present_session = this.sessionIsSet
      val _that_present_session = that.sessionIsSet
      if (_this_present_session || _that_present_session) {
        if (!(_this_present_session && _that_present_session))
          return false
        if (this.sessionOrNull != that.sessionOrNull)
          return false
      }

      val _this_present_enviroment = this.enviromentIsSet
      val _that_present_enviroment = that.enviromentIsSet
      if (_this_present_enviroment || _that_present_enviroment) {
        if (!(_this_present_enviroment && _that_present_enviroment))
          return false
        if (this.enviromentOrNull != that.enviromentOrNull)
          return false
      }

      val _this_present_host = this.hostIsSet
      val _that_present_host = that.hostIsSet
      if (_this_present_host || _that_present_host) {
        if (!(_this_present_host && _that_present_host))
          return false
        if (this.hostOrNull != that.hostOrNull)
          return false
      }

      val _this_present_version = this.versionIsSet
      val _that_present_version = that.versionIsSet
      if (_this_present_version || _that_present_version) {
        if (!(_this_present_version && _that_present_version))
          return false
        if (this.versionOrNull != that.versionOrNull)
          return false
      }

      val _this_present_count = this.countIsSet
      val _that_present_count = that.countIsSet
      if (_this_present_count || _that_present_count) {
        if (!(_this_present_count && _that_present_count))
          return false
        if (this.countOrDefault != that.countOrDefault)
          return false
      }

      val _this_present_date = this.dateIsSet
      val _that_present_date = that.dateIsSet
      if (_this_present_date || _that_present_date) {
        if (!(_this_present_date && _that_present_date))
          return false
        if (this.dateOrDefault != that.dateOrDefault)
          return false
      }

      val _this_present_tags = this.tagsIsSet
      val _that_present_tags = that.tagsIsSet
      if (_this_present_tags || _that_present_tags) {
        if (!(_this_present_tags && _that_present_tags))
          return false
        if (this.tagsOrNull != that.tagsOrNull)
          return false
      }

      val _this_present_timeToExpire = this.timeToExpireIsSet
      val _that_present_timeToExpire = that.timeToExpireIsSet
      if (_this_present_timeToExpire || _that_present_timeToExpire) {
        if (!(_this_present_timeToExpire && _that_present_timeToExpire))
          return false
        if (this.timeToExpireOrDefault != that.timeToExpireOrDefault)
          return false
      }

      val _this_present_messages = this.messagesIsSet
      val _that_present_messages = that.messagesIsSet
      if (_this_present_messages || _that_present_messages) {
        if (!(_this_present_messages && _that_present_messages))
          return false
        if (this.messagesOrNull != that.messagesOrNull)
          return false
      }

      true
    }
  }

  /**
   * Mixes in only the fields that are set, so two records that equals treats as the same hash the
   * same.
   */
  override def hashCode(): Int = {
    val _hasher = new MurmurHash(0)
    if (idIsSet)
      _hasher.append(this._id)
    // The constant goes in after every field slot whether or not it is set, so a value's place in
    // the sequence affects the hash.
    _hasher.append(10)
    if (exceptionsIsSet)
      _hasher.append(this._exceptions.##)
    _hasher.append(10)
    if (exceptionStackIsSet)
      _hasher.append(this._exceptionStack.##)
    _hasher.append(10)
    if (sessionIsSet)
      _hasher.append(this._session.##)
    _hasher.append(10)
    if (enviromentIsSet)
      _hasher.append(this._enviroment.##)
    _hasher.append(10)
    if (hostIsSet)
      _hasher.append(this._host.##)
    _hasher.append(10)
    if (versionIsSet)
      _hasher.append(this._version.##)
    _hasher.append(10)
    if (countIsSet)
      _hasher.append(this._count)
    _hasher.append(10)
    if (dateIsSet)
      _hasher.append(this._date.##)
    _hasher.append(10)
    if (tagsIsSet)
      _hasher.append(this._tags.##)
    _hasher.append(10)
    if (timeToExpireIsSet)
      _hasher.append(this._timeToExpire)
    _hasher.append(10)
    if (messagesIsSet)
      _hasher.append(this._messages.##)
    _hasher.append(10)
    // The result depends on the current field values, so changing a record held in a hash set or
    // map key breaks lookup.
    _hasher.hash
  }

  /**
   * Gathers the values of set fields in id order; primitive fields come back boxed.
   */
  def getSetFields: Seq[Any] = {
    var _list: List[Any] = Nil
    if (idIsSet) {
      _list ::= idOrDefault
    }
    if (exceptionsIsSet) {
      _list ::= exceptionsOrNull
    }
    if (exceptionStackIsSet) {
      _list ::= exceptionStackOrNull
    }
    if (sessionIsSet) {
      _list ::= sessionOrNull
    }
    if (enviromentIsSet) {
      _list ::= enviromentOrNull
    }
    if (hostIsSet) {
      _list ::= hostOrNull
    }
    if (versionIsSet) {
      _list ::= versionOrNull
    }
    if (countIsSet) {
      _list ::= countOrDefault
    }
    if (dateIsSet) {
      _list ::= dateOrDefault
    }
    if (tagsIsSet) {
      _list ::= tagsOrNull
    }
    if (timeToExpireIsSet) {
      _list ::= timeToExpireOrDefault
    }
    if (messagesIsSet) {
      _list ::= messagesOrNull
    }
    // Values were prepended as they were found, so the list is reversed to restore the order 1 to
    // 12.
    _list.reverse
  }

  /**
   * Unsets all twelve fields through their Unset methods, which also return primitives to 0.
   */
  override def clear() {
    idUnset()
    exceptionsUnset()
    exceptionStackUnset()
    sessionUnset()
    enviromentUnset()
    hostUnset()
    versionUnset()
    countUnset()
    dateUnset()
    tagsUnset()
    timeToExpireUnset()
    messagesUnset()
    // Dropping unknownFields means a later write emits no leftover fields from an earlier read.
    unknownFields = Nil
  }

  /**
   * Maps a wire id 1 to 12 to its field constant; any other id returns null.
   */
  def fieldForId(id: Int): Incoming._Fields = id match {
    case 1 => Incoming._Fields.id
    case 2 => Incoming._Fields.exceptions
    case 3 => Incoming._Fields.exceptionStack
    case 4 => Incoming._Fields.session
    case 5 => Incoming._Fields.enviroment
    case 6 => Incoming._Fields.host
    case 7 => Incoming._Fields.version
    case 8 => Incoming._Fields.count
    case 9 => Incoming._Fields.date
    case 10 => Incoming._Fields.tags
    case 11 => Incoming._Fields.timeToExpire
    case 12 => Incoming._Fields.messages
    case _ => null
  }

  /**
   * A field that matches no case reports false.
   */
  def isSet(field: Incoming._Fields): Boolean = field match {
    case Incoming._Fields.id => idIsSet
    case Incoming._Fields.exceptions => exceptionsIsSet
    case Incoming._Fields.exceptionStack => exceptionStackIsSet
    case Incoming._Fields.session => sessionIsSet
    case Incoming._Fields.enviroment => enviromentIsSet
    case Incoming._Fields.host => hostIsSet
    case Incoming._Fields.version => versionIsSet
    case Incoming._Fields.count => countIsSet
    case Incoming._Fields.date => dateIsSet
    case Incoming._Fields.tags => tagsIsSet
    case Incoming._Fields.timeToExpire => timeToExpireIsSet
    case Incoming._Fields.messages => messagesIsSet
    case _ => false
  }

  /**
   * Returns stored values even for unset fields: unset primitives come back as boxed 0 and unset
   * references as null.
   */
  def getFieldValue(field: Incoming._Fields): AnyRef = {
    field match {
      case Incoming._Fields.id => idOrDefault
      case Incoming._Fields.exceptions => exceptionsOrNull
      case Incoming._Fields.exceptionStack => exceptionStackOrNull
      case Incoming._Fields.session => sessionOrNull
      case Incoming._Fields.enviroment => enviromentOrNull
      case Incoming._Fields.host => hostOrNull
      case Incoming._Fields.version => versionOrNull
      case Incoming._Fields.count => countOrDefault
      case Incoming._Fields.date => dateOrDefault
      case Incoming._Fields.tags => tagsOrNull
      case Incoming._Fields.timeToExpire => timeToExpireOrDefault
      case Incoming._Fields.messages => messagesOrNull
      // A field that matches no case throws, which sets it apart from isSet and setFieldValue.
      case _ => throw new IllegalStateException()
    }
  }.asInstanceOf[AnyRef]

  /**
   * Casts value to the field's type and calls its setter; a wrong runtime type fails with
   * ClassCastException.
   */
  def setFieldValue(field: Incoming._Fields, value: AnyRef) {
    field match {
      case Incoming._Fields.id => id_=(value.asInstanceOf[Int])
      case Incoming._Fields.exceptions => exceptions_=(value.asInstanceOf[Seq[String]])
      case Incoming._Fields.exceptionStack => exceptionStack_=(value.asInstanceOf[Seq[String]])
      case Incoming._Fields.session => session_=(value.asInstanceOf[Map[String, String]])
      case Incoming._Fields.enviroment => enviroment_=(value.asInstanceOf[Map[String, String]])
      case Incoming._Fields.host => host_=(value.asInstanceOf[String])
      case Incoming._Fields.version => version_=(value.asInstanceOf[String])
      case Incoming._Fields.count => count_=(value.asInstanceOf[Int])
      case Incoming._Fields.date => date_=(value.asInstanceOf[Long])
      case Incoming._Fields.tags => tags_=(value.asInstanceOf[Seq[String]])
      case Incoming._Fields.timeToExpire => timeToExpire_=(value.asInstanceOf[Int])
      case Incoming._Fields.messages => messages_=(value.asInstanceOf[Seq[String]])
      // A field that matches no case is ignored without error.
      case _ =>
    }
  }

  /**
   * Copies by writing this record in binary protocol to an in-memory buffer and reading it back
   * into a new raw record, so the copy's collections are newly built.
   */
  override def deepCopy(): RawIncoming = {
    // 1024 is only the starting capacity; the memory buffer grows as write needs.
    val trans = new TMemoryBuffer(1024)
    val prot = new TBinaryProtocol.Factory().getProtocol(trans)
    this.write(prot)
    val copy = meta.createRawRecord
    // Unknown fields reach the copy only if write emitted them, which depends on
    // preserveUnknownFields.
    copy.read(prot)
    copy
  }

  /**
   * Each argument defaults to this record's OrNull value, so null means "leave unset"; primitives
   * are boxed so that null is possible.
   */
  override def copy(
    id: Integer = this.idOrNull,
    exceptions: Seq[String] = this.exceptionsOrNull,
    exceptionStack: Seq[String] = this.exceptionStackOrNull,
    session: Map[String, String] = this.sessionOrNull,
    enviroment: Map[String, String] = this.enviromentOrNull,
    host: String = this.hostOrNull,
    version: String = this.versionOrNull,
    count: Integer = this.countOrNull,
    date: java.lang.Long = this.dateOrNull,
    tags: Seq[String] = this.tagsOrNull,
    timeToExpire: Integer = this.timeToExpireOrNull,
    messages: Seq[String] = this.messagesOrNull
  ): RawIncoming = {
    // Starts from an empty record, so passing null for a field that is set here yields a copy
    // without it.
    val ret = new RawIncoming
    // A non-null Integer is unboxed when passed to the Int setter, which also marks the field set.
    if (id != null) ret.id_=(id)
    if (exceptions != null) ret.exceptions_=(exceptions)
    if (exceptionStack != null) ret.exceptionStack_=(exceptionStack)
    if (session != null) ret.session_=(session)
    if (enviroment != null) ret.enviroment_=(enviroment)
    if (host != null) ret.host_=(host)
    if (version != null) ret.version_=(version)
    if (count != null) ret.count_=(count)
    if (date != null) ret.date_=(date)
    if (tags != null) ret.tags_=(tags)
    if (timeToExpire != null) ret.timeToExpire_=(timeToExpire)
    if (messages != null) ret.messages_=(messages)
    ret
  }

  /**
   * Renders the record by running write through TStringProtocol, so the text lists set fields,
   * plus any unknown fields write replays, in id order.
   */
  override def toString(): String = {
    val trans = new TMemoryBuffer(1024)
    val oprot = new TStringProtocol(trans)
    this.write(oprot)
    // Decodes the buffered bytes as UTF-8 into the returned text.
    trans.toString("UTF8")
  }

}
