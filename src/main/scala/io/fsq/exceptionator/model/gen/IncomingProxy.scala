/*
 * Implements Incoming by passing each accessor and record operation to a record returned by
 * underlying, which a subclass supplies. The trait holds no field state of its own, so every read
 * reflects the wrapped record. Every mutating call, such as read, clear or setFieldValue, changes
 * that record. A subclass can override single members to change their behaviour while the rest
 * passes through. Methods that build new records, such as copy, mergeCopy and deepCopy, return the
 * wrapped record's result rather than a new proxy.
 */
package io.fsq.exceptionator.model.gen

import org.apache.thrift.protocol.TProtocol

// Forwards every call to the wrapped record.
trait IncomingProxy extends Incoming {
  /**
   * Because this is a def, it is evaluated again on every forwarded call. A subclass that returned
   * a different instance each time would send successive calls to different records; implementing
   * it with a val keeps all calls on one record.
   */
  protected def underlying: Incoming

  override def meta: IncomingMeta = underlying.meta

  override def id: Int = underlying.id
  override def idOption: Option[Int] = underlying.idOption
  override def idOrDefault: Int = underlying.idOrDefault
  override def idOrNull: Integer = underlying.idOrNull
  override def idOrThrow: Int = underlying.idOrThrow
  override def idIsSet: Boolean = underlying.idIsSet

  override def exceptions: scala.collection.Seq[String] = underlying.exceptions
  override def exceptionsOption: Option[scala.collection.Seq[String]] = underlying.exceptionsOption
  override def exceptionsOrDefault: scala.collection.Seq[String] = underlying.exceptionsOrDefault
  override def exceptionsOrNull: scala.collection.Seq[String] = underlying.exceptionsOrNull
  override def exceptionsOrThrow: scala.collection.Seq[String] = underlying.exceptionsOrThrow
  override def exceptionsIsSet: Boolean = underlying.exceptionsIsSet

  override def exceptionStack: scala.collection.Seq[String] = underlying.exceptionStack
  override def exceptionStackOption: Option[scala.collection.Seq[String]] = underlying.exceptionStackOption
  override def exceptionStackOrDefault: scala.collection.Seq[String] = underlying.exceptionStackOrDefault
  override def exceptionStackOrNull: scala.collection.Seq[String] = underlying.exceptionStackOrNull
  override def exceptionStackOrThrow: scala.collection.Seq[String] = underlying.exceptionStackOrThrow
  override def exceptionStackIsSet: Boolean = underlying.exceptionStackIsSet

  override def session: scala.collection.immutable.Map[String, String] = underlying.session
  override def sessionOption: Option[scala.collection.immutable.Map[String, String]] = underlying.sessionOption
  override def sessionOrDefault: scala.collection.immutable.Map[String, String] = underlying.sessionOrDefault
  override def sessionOrNull: scala.collection.immutable.Map[String, String] = underlying.sessionOrNull
  override def sessionOrThrow: scala.collection.immutable.Map[String, String] = underlying.sessionOrThrow
  override def sessionIsSet: Boolean = underlying.sessionIsSet

  override def enviroment: scala.collection.immutable.Map[String, String] = underlying.enviroment
  override def enviromentOption: Option[scala.collection.immutable.Map[String, String]] =
    underlying.enviromentOption
  override def enviromentOrDefault: scala.collection.immutable.Map[String, String] = underlying.enviromentOrDefault
  override def enviromentOrNull: scala.collection.immutable.Map[String, String] = underlying.enviromentOrNull
  override def enviromentOrThrow: scala.collection.immutable.Map[String, String] = underlying.enviromentOrThrow
  override def enviromentIsSet: Boolean = underlying.enviromentIsSet

  /**
   * Host has only the Option, OrNull, OrThrow and IsSet forwarders. No host or hostOrDefault
   * override appears here, so any such member Incoming declares keeps its Incoming definition and
   * is not forwarded by this trait.
   */
  override def hostOption: Option[String] = underlying.hostOption
  override def hostOrNull: String = underlying.hostOrNull
  override def hostOrThrow: String = underlying.hostOrThrow
  override def hostIsSet: Boolean = underlying.hostIsSet

  /**
   * Version has the same four forwarders as host and, like host, has no plain or OrDefault
   * override here.
   */
  override def versionOption: Option[String] = underlying.versionOption
  override def versionOrNull: String = underlying.versionOrNull
  override def versionOrThrow: String = underlying.versionOrThrow
  override def versionIsSet: Boolean = underlying.versionIsSet

  override def count: Int = underlying.count
  override def countOption: Option[Int] = underlying.countOption
  override def countOrDefault: Int = underlying.countOrDefault
  override def countOrNull: Integer = underlying.countOrNull
  override def countOrThrow: Int = underlying.countOrThrow
  override def countIsSet: Boolean = underlying.countIsSet

  override def date: Long = underlying.date
  override def dateOption: Option[Long] = underlying.dateOption
  override def dateOrDefault: Long = underlying.dateOrDefault
  override def dateOrNull: java.lang.Long = underlying.dateOrNull
  override def dateOrThrow: Long = underlying.dateOrThrow
  override def dateIsSet: Boolean = underlying.dateIsSet

  override def tags: scala.collection.Seq[String] = underlying.tags
  override def tagsOption: Option[scala.collection.Seq[String]] = underlying.tagsOption
  override def tagsOrDefault: scala.collection.Seq[String] = underlying.tagsOrDefault
  override def tagsOrNull: scala.collection.Seq[String] = underlying.tagsOrNull
  override def tagsOrThrow: scala.collection.Seq[String] = underlying.tagsOrThrow
  override def tagsIsSet: Boolean = underlying.tagsIsSet

  override def timeToExpire: Int = underlying.timeToExpire
  override def timeToExpireOption: Option[Int] = underlying.timeToExpireOption
  override def timeToExpireOrDefault: Int = underlying.timeToExpireOrDefault
  override def timeToExpireOrNull: Integer = underlying.timeToExpireOrNull
  override def timeToExpireOrThrow: Int = underlying.timeToExpireOrThrow
  override def timeToExpireIsSet: Boolean = underlying.timeToExpireIsSet

  override def messages: scala.collection.Seq[String] = underlying.messages
  override def messagesOption: Option[scala.collection.Seq[String]] = underlying.messagesOption
  override def messagesOrDefault: scala.collection.Seq[String] = underlying.messagesOrDefault
  override def messagesOrNull: scala.collection.Seq[String] = underlying.messagesOrNull
  override def messagesOrThrow: scala.collection.Seq[String] = underlying.messagesOrThrow
  override def messagesIsSet: Boolean = underlying.messagesIsSet

  /**
   * The result is the wrapped record's ordering relative to that; the proxy itself plays no part
   * in the comparison.
   */
  override def compare(that: Incoming): Int = underlying.compare(that)
  override def clear(): Unit = underlying.clear()
  /**
   * Deserialises into the wrapped record, so the fields this proxy reports afterwards are the ones
   * just read; write likewise serialises the wrapped record.
   */
  override def read(iprot: TProtocol): Unit = underlying.read(iprot)
  override def write(oprot: TProtocol): Unit = underlying.write(oprot)

  /**
   * Each default reads the wrapped record through the OrNull forwarders, and the boxed parameter
   * types allow null for any field. For example, proxy.copy(count = 5) becomes
   * underlying.copy(underlying.idOrNull, ..., 5, underlying.dateOrNull, ...), which changes only
   * count. The result comes from underlying.copy, so it is a plain Incoming rather than a proxy,
   * and a subclass's overrides do not carry over to it.
   */
  override def copy(
    id: Integer = this.idOrNull,
    exceptions: scala.collection.Seq[String] = this.exceptionsOrNull,
    exceptionStack: scala.collection.Seq[String] = this.exceptionStackOrNull,
    session: scala.collection.immutable.Map[String, String] = this.sessionOrNull,
    enviroment: scala.collection.immutable.Map[String, String] = this.enviromentOrNull,
    host: String = this.hostOrNull,
    version: String = this.versionOrNull,
    count: Integer = this.countOrNull,
    date: java.lang.Long = this.dateOrNull,
    tags: scala.collection.Seq[String] = this.tagsOrNull,
    timeToExpire: Integer = this.timeToExpireOrNull,
    messages: scala.collection.Seq[String] = this.messagesOrNull
  ): Incoming = underlying.copy(id, exceptions, exceptionStack, session, enviroment, host, version, count, date, tags, timeToExpire, messages)

  /**
   * Both merges delegate with the wrapped record as the receiver, so the returned record is
   * underlying's result and carries none of the subclass's overrides.
   */
  override def mergeCopy(that: Incoming): Incoming = underlying.mergeCopy(that)
  override def deepMergeCopy(that: Incoming): Incoming = underlying.deepMergeCopy(that)
  override def deepCopy(): Incoming = underlying.deepCopy()
  override def fieldForId(id: Int): Incoming._Fields = underlying.fieldForId(id)
  override def isSet(field: Incoming._Fields): Boolean = underlying.isSet(field)
  override def getFieldValue(field: Incoming._Fields): AnyRef = underlying.getFieldValue(field)
  /**
   * Writes through to the wrapped record, so any other proxy over the same instance sees the new
   * value at once.
   */
  override def setFieldValue(field: Incoming._Fields, value: AnyRef): Unit = underlying.setFieldValue(field, value)
  /**
   * hashCode and equals both defer to the wrapped record, which keeps them consistent with each
   * other. proxy.equals(x) answers whether underlying equals x, while x.equals(proxy) depends on
   * x's own equals.
   */
  override def hashCode(): Int = underlying.hashCode
  override def equals(that: Any): Boolean = underlying.equals(that)
  /**
   * Returns the wrapped record's text, so a proxy prints exactly as its record does.
   */
  override def toString(): String = underlying.toString
}
