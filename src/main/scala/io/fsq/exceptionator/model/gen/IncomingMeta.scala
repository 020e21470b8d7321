/*
 * Describes the Thrift schema of the Incoming record for the Spindle runtime and builds its
 * instances. Each of the twelve fields has a Thrift descriptor, keyed by a short wire name and a
 * numeric id, and a typed field descriptor. The typed descriptors read through the record's Option
 * accessors and write or clear through RawIncoming, so they expect records made by this meta. Two
 * lookup maps and the `_Fields` enum let callers find a field by wire name or by id. The factory
 * methods all return a new RawIncoming, and `apply` fills in every field.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.common.thrift.base.EnhancedTField
import io.fsq.spindle.runtime._
import java.util.Collections
import org.apache.thrift.TFieldIdEnum
import org.apache.thrift.protocol._

/**
 * Metadata for Incoming records, also used as the provider that creates them.
 */
class IncomingMeta extends MetaRecord[Incoming, IncomingMeta] with RecordProvider[Incoming] {
  /**
   * Struct descriptor named "Incoming", the struct name used by the Thrift protocol.
   */
  val INCOMING_SDESC: TStruct = new TStruct("Incoming")
  /**
   * Each field descriptor pairs the short wire name with its Thrift type and id and an empty
   * annotation map. For example, the exceptions field is sent as "excs", a LIST with id 2, not
   * under its Scala name.
   */
  val ID_FDESC: TField = new EnhancedTField("id", TType.I32, 1, Collections.emptyMap[String, String]())
  val EXCEPTIONS_FDESC: TField = new EnhancedTField("excs", TType.LIST, 2, Collections.emptyMap[String, String]())
  val EXCEPTIONSTACK_FDESC: TField = new EnhancedTField("bt", TType.LIST, 3, Collections.emptyMap[String, String]())
  val SESSION_FDESC: TField = new EnhancedTField("sess", TType.MAP, 4, Collections.emptyMap[String, String]())
  val ENVIROMENT_FDESC: TField = new EnhancedTField("env", TType.MAP, 5, Collections.emptyMap[String, String]())
  val HOST_FDESC: TField = new EnhancedTField("h", TType.STRING, 6, Collections.emptyMap[String, String]())
  val VERSION_FDESC: TField = new EnhancedTField("v", TType.STRING, 7, Collections.emptyMap[String, String]())
  val COUNT_FDESC: TField = new EnhancedTField("n", TType.I32, 8, Collections.emptyMap[String, String]())
  val DATE_FDESC: TField = new EnhancedTField("d", TType.I64, 9, Collections.emptyMap[String, String]())
  val TAGS_FDESC: TField = new EnhancedTField("tags", TType.LIST, 10, Collections.emptyMap[String, String]())
  val TIMETOEXPIRE_FDESC: TField = new EnhancedTField("ttl", TType.I32, 11, Collections.emptyMap[String, String]())
  val MESSAGES_FDESC: TField = new EnhancedTField("msgs", TType.LIST, 12, Collections.emptyMap[String, String]())
  /**
   * Placeholder descriptor with an empty name, VOID type and id -1, so it matches none of the ids
   * 1 to 12 used above.
   */
  val UNKNOWN_FIELD = new TField("", TType.VOID, -1)
  /**
   * Looks up a descriptor by its wire name. Each key equals the name inside its TField, so "bt"
   * gives EXCEPTIONSTACK_FDESC, a LIST with id 3. A new field needs its entry here, with the same
   * spelling, to be found by name.
   */
  val wireNameToTField: Map[String, TField] = Map(
    "id" -> ID_FDESC,
    "excs" -> EXCEPTIONS_FDESC,
    "bt" -> EXCEPTIONSTACK_FDESC,
    "sess" -> SESSION_FDESC,
    "env" -> ENVIROMENT_FDESC,
    "h" -> HOST_FDESC,
    "v" -> VERSION_FDESC,
    "n" -> COUNT_FDESC,
    "d" -> DATE_FDESC,
    "tags" -> TAGS_FDESC,
    "ttl" -> TIMETOEXPIRE_FDESC,
    "msgs" -> MESSAGES_FDESC
  )
  /**
   * Looks up an enum case by Thrift field id, using the same numbers as the descriptors above. For
   * example, 9 gives `_Fields.date`, whose descriptor is the I64 field "d".
   */
  val idToTFieldIdEnum: Map[Short, TFieldIdEnum] = Map(
    1.toShort -> _Fields.id,
    2.toShort -> _Fields.exceptions,
    3.toShort -> _Fields.exceptionStack,
    4.toShort -> _Fields.session,
    5.toShort -> _Fields.enviroment,
    6.toShort -> _Fields.host,
    7.toShort -> _Fields.version,
    8.toShort -> _Fields.count,
    9.toShort -> _Fields.date,
    10.toShort -> _Fields.tags,
    11.toShort -> _Fields.timeToExpire,
    12.toShort -> _Fields.messages
  )
  /**
   * The only annotation on this record is the pair ("generate_proxy", "1").
   */
  override val annotations: Annotations = new Annotations(
    Vector(("generate_proxy", "1"))
  )

  /**
   * One case object per field, holding the field id and the Scala field name rather than the wire
   * name. Id 2, for example, reports "exceptions", not "excs".
   */
  object _Fields {
    case object id extends _Fields(1, "id")
    case object exceptions extends _Fields(2, "exceptions")
    case object exceptionStack extends _Fields(3, "exceptionStack")
    case object session extends _Fields(4, "session")
    case object enviroment extends _Fields(5, "enviroment")
    case object host extends _Fields(6, "host")
    case object version extends _Fields(7, "version")
    case object count extends _Fields(8, "count")
    case object date extends _Fields(9, "date")
    case object tags extends _Fields(10, "tags")
    case object timeToExpire extends _Fields(11, "timeToExpire")
    case object messages extends _Fields(12, "messages")
  }
  /**
   * The class is sealed and its constructor private, so its only instances are the twelve case
   * objects declared in `_Fields`.
   */
  sealed abstract class _Fields private (id: Short, name: String) extends TFieldIdEnum {
    def getThriftFieldId(): Short = id
    def getFieldName(): String = name
  }

  /**
   * The arguments are the wire name, the Scala name, the id, the annotations, the owning meta and
   * a boolean flag. The getter returns None while the field is unset. The setter and unsetter cast
   * the record to RawIncoming, so any other MutableRecord[Incoming] implementation fails with a
   * ClassCastException.
   */
  val id = new OptionalFieldDescriptor[Int, Incoming, IncomingMeta](
    "id", "id", 1, Map("wire_name" -> "id"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].idUnset()
    }
    override def getter(rec: Incoming): Option[Int] = rec.idOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawIncoming].id = fieldValue
    }
  }
  /**
   * Wire name "excs" differs from the Scala name "exceptions". The annotation map repeats the wire
   * name.
   */
  val exceptions = new OptionalFieldDescriptor[Seq[String], Incoming, IncomingMeta](
    "excs", "exceptions", 2, Map("wire_name" -> "excs"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].exceptionsUnset()
    }
    override def getter(rec: Incoming): Option[Seq[String]] = rec.exceptionsOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Seq[String]): Unit = {
      rec.asInstanceOf[RawIncoming].exceptions = fieldValue
    }
  }
  /**
   * Sent on the wire as "bt" with id 3. It reads and writes the record's exceptionStack.
   */
  val exceptionStack = new OptionalFieldDescriptor[Seq[String], Incoming, IncomingMeta](
    "bt", "exceptionStack", 3, Map("wire_name" -> "bt"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].exceptionStackUnset()
    }
    override def getter(rec: Incoming): Option[Seq[String]] = rec.exceptionStackOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Seq[String]): Unit = {
      rec.asInstanceOf[RawIncoming].exceptionStack = fieldValue
    }
  }
  /**
   * A string-to-string map sent as "sess". Setting it replaces the whole map rather than merging
   * into it.
   */
  val session = new OptionalFieldDescriptor[Map[String, String], Incoming, IncomingMeta](
    "sess", "session", 4, Map("wire_name" -> "sess"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].sessionUnset()
    }
    override def getter(rec: Incoming): Option[Map[String, String]] = rec.sessionOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Map[String, String]): Unit = {
      rec.asInstanceOf[RawIncoming].session = fieldValue
    }
  }
  /**
   * The name "enviroment" is used with this spelling in every map, enum and accessor here, so any
   * rename has to change all of them together.
   */
  val enviroment = new OptionalFieldDescriptor[Map[String, String], Incoming, IncomingMeta](
    "env", "enviroment", 5, Map("wire_name" -> "env"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].enviromentUnset()
    }
    override def getter(rec: Incoming): Option[Map[String, String]] = rec.enviromentOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Map[String, String]): Unit = {
      rec.asInstanceOf[RawIncoming].enviroment = fieldValue
    }
  }
  /**
   * The setter calls the generated `host_=` method directly, the same call that `rec.host = value`
   * would make.
   */
  val host = new OptionalFieldDescriptor[String, Incoming, IncomingMeta](
    "h", "host", 6, Map("wire_name" -> "h"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].hostUnset()
    }
    override def getter(rec: Incoming): Option[String] = rec.hostOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: String): Unit = {
      rec.asInstanceOf[RawIncoming].host_=(fieldValue)
    }
  }
  val version = new OptionalFieldDescriptor[String, Incoming, IncomingMeta](
    "v", "version", 7, Map("wire_name" -> "v"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].versionUnset()
    }
    override def getter(rec: Incoming): Option[String] = rec.versionOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: String): Unit = {
      rec.asInstanceOf[RawIncoming].version_=(fieldValue)
    }
  }
  /**
   * Wire name "n", id 8, an I32 stored as Int.
   */
  val count = new OptionalFieldDescriptor[Int, Incoming, IncomingMeta](
    "n", "count", 8, Map("wire_name" -> "n"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].countUnset()
    }
    override def getter(rec: Incoming): Option[Int] = rec.countOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawIncoming].count = fieldValue
    }
  }
  /**
   * Wire name "d", id 9. It is the only I64 field and is stored as Long.
   */
  val date = new OptionalFieldDescriptor[Long, Incoming, IncomingMeta](
    "d", "date", 9, Map("wire_name" -> "d"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].dateUnset()
    }
    override def getter(rec: Incoming): Option[Long] = rec.dateOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Long): Unit = {
      rec.asInstanceOf[RawIncoming].date = fieldValue
    }
  }
  val tags = new OptionalFieldDescriptor[Seq[String], Incoming, IncomingMeta](
    "tags", "tags", 10, Map("wire_name" -> "tags"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].tagsUnset()
    }
    override def getter(rec: Incoming): Option[Seq[String]] = rec.tagsOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Seq[String]): Unit = {
      rec.asInstanceOf[RawIncoming].tags = fieldValue
    }
  }
  /**
   * Wire name "ttl", id 11, an I32 stored as Int.
   */
  val timeToExpire = new OptionalFieldDescriptor[Int, Incoming, IncomingMeta](
    "ttl", "timeToExpire", 11, Map("wire_name" -> "ttl"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].timeToExpireUnset()
    }
    override def getter(rec: Incoming): Option[Int] = rec.timeToExpireOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Int): Unit = {
      rec.asInstanceOf[RawIncoming].timeToExpire = fieldValue
    }
  }
  /**
   * Wire name "msgs", id 12, the last field both by id and in `fields`.
   */
  val messages = new OptionalFieldDescriptor[Seq[String], Incoming, IncomingMeta](
    "msgs", "messages", 12, Map("wire_name" -> "msgs"), this, false) {
    override def unsetterRaw(rec: MutableRecord[Incoming]): Unit = {
      rec.asInstanceOf[RawIncoming].messagesUnset()
    }
    override def getter(rec: Incoming): Option[Seq[String]] = rec.messagesOption
    override def setterRaw(rec: MutableRecord[Incoming], fieldValue: Seq[String]): Unit = {
      rec.asInstanceOf[RawIncoming].messages = fieldValue
    }
  }
  /**
   * Listed in id order, 1 to 12, and covering the same fields as the two lookup maps. Any field
   * added must appear here as well as in those maps.
   */
  override val fields: Seq[FieldDescriptor[_, Incoming, IncomingMeta]] = Vector(
    id, exceptions, exceptionStack, session, enviroment, host, version, count, date, tags, timeToExpire, messages
  )
  override def recordName: String = "Incoming"
  /**
   * All three creators end in `createRawRecord`, so each call returns a new, mutable RawIncoming
   * with no fields set.
   */
  override def createUntypedRawRecord: UntypedRecord = createRawRecord
  override def createRecord: Incoming = createRawRecord
  override def createRawRecord: RawIncoming = new RawIncoming
  /**
   * Delegates to the typed check. Some(Incoming) is widened to Option[UntypedRecord].
   */
  override def untypedIfInstanceFrom(x: AnyRef): Option[UntypedRecord] = {
    ifInstanceFrom(x)
  }
  /**
   * A null argument fails `isInstanceOf` and yields None, with no exception. Any Incoming passes,
   * whether or not it is a RawIncoming.
   */
  override def ifInstanceFrom(x: AnyRef): Option[Incoming] = {
    if (x.isInstanceOf[Incoming]) {
      Some(x.asInstanceOf[Incoming])
    } else {
      None
    }
  }
  /**
   * Returns the same `fields` vector seen through its untyped descriptor type.
   */
  override def untypedFields: Seq[UntypedFieldDescriptor] = fields
  /**
   * Builds a record with all twelve fields set, unlike `createRecord`, which leaves them all
   * unset. Each argument goes through the same setter that the field descriptors use.
   */
  def apply(
    id: Int,
    exceptions: Seq[String],
    exceptionStack: Seq[String],
    session: Map[String, String],
    enviroment: Map[String, String],
    host: String,
    version: String,
    count: Int,
    date: Long,
    tags: Seq[String],
    timeToExpire: Int,
    messages: Seq[String]
  ): Incoming = {
    val ret = createRawRecord
    ret.id = id
    ret.exceptions = exceptions
    ret.exceptionStack = exceptionStack
    ret.session = session
    ret.enviroment = enviroment
    ret.host_=(host)
    ret.version_=(version)
    ret.count = count
    ret.date = date
    ret.tags = tags
    ret.timeToExpire = timeToExpire
    ret.messages = messages
    // The RawIncoming is returned typed as Incoming, so callers cannot reach its setters without a
    // cast.
    ret
  }
}
