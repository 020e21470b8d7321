/*
 * Models an incoming report with twelve fields. They are an integer id, exception names, stack
 * lines, session and enviroment string maps, host, version, a count, a Long date, tags, a
 * timeToExpire integer and messages. Every field is optional: ordering and toBuilder work purely
 * from IsSet flags and values, and the companion Builder has no required markers, so result can be
 * called at any point. The builder fills one raw record from createRawRecord in place and gives it
 * up through result. NoticeRecord holds an Incoming as its notice and reaches this compare when it
 * orders notices.
 */
package io.fsq.exceptionator.model.gen

import _root_.io.fsq.spindle.runtime.Record
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.TBase
import org.apache.thrift.TBaseHelper
import _root_.scala.collection.JavaConverters._

/**
 * Unlike HistoryRecord and NoticeRecord, Incoming mixes in no HasPrimaryKey, so it exposes no
 * primaryKey.
 */
trait Incoming 
  extends Record[Incoming]
  with Ordered[Incoming]
  with TBase[Incoming, Incoming._Fields]
{
  
  override def meta: IncomingMeta
  
  // Field accessors
  def id: Int
  /**
   * id, count, date and timeToExpire each come in plain, Option, OrDefault, boxed OrNull and
   * OrThrow forms. toBuilder reads the OrDefault form only after IsSet is true, so a default never
   * stands in for an unset value there.
   */
  def idOption: Option[Int]
  def idOrDefault: Int
  def idOrNull: Integer
  def idOrThrow: Int
  def idIsSet: Boolean
  
  def exceptions: Seq[String]
  def exceptionsOption: Option[Seq[String]]
  def exceptionsOrDefault: Seq[String]
  def exceptionsOrNull: Seq[String]
  def exceptionsOrThrow: Seq[String]
  def exceptionsIsSet: Boolean
  
  def exceptionStack: Seq[String]
  def exceptionStackOption: Option[Seq[String]]
  def exceptionStackOrDefault: Seq[String]
  def exceptionStackOrNull: Seq[String]
  def exceptionStackOrThrow: Seq[String]
  def exceptionStackIsSet: Boolean
  
  def session: Map[String, String]
  def sessionOption: Option[Map[String, String]]
  def sessionOrDefault: Map[String, String]
  def sessionOrNull: Map[String, String]
  def sessionOrThrow: Map[String, String]
  def sessionIsSet: Boolean
  
  def enviroment: Map[String, String]
  def enviromentOption: Option[Map[String, String]]
  def enviromentOrDefault: Map[String, String]
  def enviromentOrNull: Map[String, String]
  def enviromentOrThrow: Map[String, String]
  def enviromentIsSet: Boolean
  
  /**
   * host and version have no plain or OrDefault accessor. compare and toBuilder use the OrNull
   * form, and only behind the matching IsSet check.
   */
  def hostOption: Option[String]
  def hostOrNull: String
  def hostOrThrow: String
  def hostIsSet: Boolean
  
  def versionOption: Option[String]
  def versionOrNull: String
  def versionOrThrow: String
  def versionIsSet: Boolean
  
  def count: Int
  def countOption: Option[Int]
  def countOrDefault: Int
  def countOrNull: Integer
  def countOrThrow: Int
  def countIsSet: Boolean
  
  def date: Long
  def dateOption: Option[Long]
  def dateOrDefault: Long
  def dateOrNull: java.lang.Long
  def dateOrThrow: Long
  def dateIsSet: Boolean
  
  def tags: Seq[String]
  def tagsOption: Option[Seq[String]]
  def tagsOrDefault: Seq[String]
  def tagsOrNull: Seq[String]
  def tagsOrThrow: Seq[String]
  def tagsIsSet: Boolean
  
  def timeToExpire: Int
  def timeToExpireOption: Option[Int]
  def timeToExpireOrDefault: Int
  def timeToExpireOrNull: Integer
  def timeToExpireOrThrow: Int
  def timeToExpireIsSet: Boolean
  
  def messages: Seq[String]
  def messagesOption: Option[Seq[String]]
  def messagesOrDefault: Seq[String]
  def messagesOrNull: Seq[String]
  def messagesOrThrow: Seq[String]
  def messagesIsSet: Boolean
  
  
  
  // Comparison
  
  override def compare(that: Incoming): Int = {
    // A null argument counts as smaller, so any record compares greater than null.
    if (that eq null) {
      return 1
    }
    
    
    var cmp = 0
  
    // Fields are compared in declaration order: unset sorts before set, values are compared only
    // when both are set, and the first non-zero result wins. Example: both ids unset and the
    // exceptions lists equal, but this has exceptionStack set while that does not. The result is
    // then positive, and session, host and date are never examined.
    cmp = (this.idIsSet).compareTo(that.idIsSet)
    if (cmp != 0) { return cmp }
    if (this.idIsSet) {
      cmp = (this.id).compareTo(that.id)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.exceptionsIsSet).compareTo(that.exceptionsIsSet)
    if (cmp != 0) { return cmp }
    if (this.exceptionsIsSet) {
      cmp = TBaseHelper.compareTo(this.exceptions.asJava, that.exceptions.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.exceptionStackIsSet).compareTo(that.exceptionStackIsSet)
    if (cmp != 0) { return cmp }
    if (this.exceptionStackIsSet) {
      cmp = TBaseHelper.compareTo(this.exceptionStack.asJava, that.exceptionStack.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.sessionIsSet).compareTo(that.sessionIsSet)
    if (cmp != 0) { return cmp }
    if (this.sessionIsSet) {
      // Map fields go through TBaseHelper on their Java views, which checks sizes before contents.
      // So a session with one entry sorts before one with two, whatever their keys.
      cmp = TBaseHelper.compareTo(this.session.asJava, that.session.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.enviromentIsSet).compareTo(that.enviromentIsSet)
    if (cmp != 0) { return cmp }
    if (this.enviromentIsSet) {
      cmp = TBaseHelper.compareTo(this.enviroment.asJava, that.enviroment.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.hostIsSet).compareTo(that.hostIsSet)
    if (cmp != 0) { return cmp }
    if (this.hostIsSet) {
      // String compareTo orders by UTF-16 code units, so "Z" sorts before "a" and host order is
      // case-sensitive.
      cmp = (this.hostOrNull).compareTo(that.hostOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.versionIsSet).compareTo(that.versionIsSet)
    if (cmp != 0) { return cmp }
    if (this.versionIsSet) {
      cmp = (this.versionOrNull).compareTo(that.versionOrNull)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.countIsSet).compareTo(that.countIsSet)
    if (cmp != 0) { return cmp }
    if (this.countIsSet) {
      cmp = (this.count).compareTo(that.count)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.dateIsSet).compareTo(that.dateIsSet)
    if (cmp != 0) { return cmp }
    if (this.dateIsSet) {
      cmp = (this.date).compareTo(that.date)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.tagsIsSet).compareTo(that.tagsIsSet)
    if (cmp != 0) { return cmp }
    if (this.tagsIsSet) {
      cmp = TBaseHelper.compareTo(this.tags.asJava, that.tags.asJava)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.timeToExpireIsSet).compareTo(that.timeToExpireIsSet)
    if (cmp != 0) { return cmp }
    if (this.timeToExpireIsSet) {
      cmp = (this.timeToExpire).compareTo(that.timeToExpire)
      if (cmp != 0) { return cmp }
    }
    
    cmp = (this.messagesIsSet).compareTo(that.messagesIsSet)
    if (cmp != 0) { return cmp }
    if (this.messagesIsSet) {
      cmp = TBaseHelper.compareTo(this.messages.asJava, that.messages.asJava)
      if (cmp != 0) { return cmp }
    }
    
    
    // Zero means all twelve fields match in set state and value.
    0
  }
  
  override def <(that: Incoming): Boolean = {
    (this.compare(that)) < 0
  }
  
  override def >(that: Incoming): Boolean = {
    (this.compare(that)) > 0
  }
  
  override def <=(that: Incoming): Boolean = {
    (this.compare(that)) <= 0
  }
  
  override def >=(that: Incoming): Boolean = {
    (this.compare(that)) >= 0
  }
  
  override def compareTo(that: Incoming): Int = {
    // The Java Comparable entry point, routed to compare so both views share one order.
    this.compare(that)
  }
  
  
  
  def write(oprot: TProtocol): Unit
  
  
  def deepCopy(): Incoming
  
  // Mutation helpers (return copies)
  
  
  def copy(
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
  ): Incoming
  
  /**
   * Copies only set fields into a new builder, so an unset count stays unset, while a count
   * explicitly set to 0 is replayed as 0. With no required markers, AllSpecified here is just
   * Builder[Any].
   */
  def toBuilder(): Incoming.Builder.AllSpecified = {
    val _newBuilder = new Incoming.Builder(Incoming.createRawRecord)
    if (this.idIsSet) _newBuilder.id(this.idOrDefault)
    if (this.exceptionsIsSet) _newBuilder.exceptions(this.exceptionsOrNull)
    if (this.exceptionStackIsSet) _newBuilder.exceptionStack(this.exceptionStackOrNull)
    if (this.sessionIsSet) _newBuilder.session(this.sessionOrNull)
    if (this.enviromentIsSet) _newBuilder.enviroment(this.enviromentOrNull)
    if (this.hostIsSet) _newBuilder.host(this.hostOrNull)
    if (this.versionIsSet) _newBuilder.version(this.versionOrNull)
    if (this.countIsSet) _newBuilder.count(this.countOrDefault)
    if (this.dateIsSet) _newBuilder.date(this.dateOrDefault)
    if (this.tagsIsSet) _newBuilder.tags(this.tagsOrNull)
    if (this.timeToExpireIsSet) _newBuilder.timeToExpire(this.timeToExpireOrDefault)
    if (this.messagesIsSet) _newBuilder.messages(this.messagesOrNull)
    _newBuilder
  }
  
  def mergeCopy(that: Incoming): Incoming
  def deepMergeCopy(that: Incoming): Incoming
}

object Incoming extends IncomingMeta with Serializable {
  /**
   * Each setter writes into the one raw record held in obj and returns this. Because Incoming has
   * no required fields, no setter adds a marker to State.
   */
  class Builder[+State] private[Incoming](private var obj: _root_.io.fsq.exceptionator.model.gen.RawIncoming) {
    
    def id(v: Int): Builder[State] = {
      obj.`id` = v
      this
    }
    /**
     * The Option overload lets one call either set or clear a field. Some(3) stores 3, while None
     * runs idUnset and removes any value set before. Every field below follows the same pattern.
     */
    def id(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`id` = v
        case None => obj.idUnset()
      }
      this
    }
    
    def exceptions(v: Seq[String]): Builder[State] = {
      obj.`exceptions` = v
      this
    }
    def exceptions(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`exceptions` = v
        case None => obj.exceptionsUnset()
      }
      this
    }
    
    def exceptionStack(v: Seq[String]): Builder[State] = {
      obj.`exceptionStack` = v
      this
    }
    def exceptionStack(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`exceptionStack` = v
        case None => obj.exceptionStackUnset()
      }
      this
    }
    
    def session(v: Map[String, String]): Builder[State] = {
      obj.`session` = v
      this
    }
    def session(vOpt: Option[Map[String, String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`session` = v
        case None => obj.sessionUnset()
      }
      this
    }
    
    def enviroment(v: Map[String, String]): Builder[State] = {
      obj.`enviroment` = v
      this
    }
    def enviroment(vOpt: Option[Map[String, String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`enviroment` = v
        case None => obj.enviromentUnset()
      }
      this
    }
    
    def host(v: String): Builder[State] = {
      obj.host_=(v)
      this
    }
    def host(vOpt: Option[String]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.host_=(v)
        case None => obj.hostUnset()
      }
      this
    }
    
    def version(v: String): Builder[State] = {
      obj.version_=(v)
      this
    }
    def version(vOpt: Option[String]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.version_=(v)
        case None => obj.versionUnset()
      }
      this
    }
    
    def count(v: Int): Builder[State] = {
      obj.`count` = v
      this
    }
    def count(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`count` = v
        case None => obj.countUnset()
      }
      this
    }
    
    def date(v: Long): Builder[State] = {
      obj.`date` = v
      this
    }
    def date(vOpt: Option[Long]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`date` = v
        case None => obj.dateUnset()
      }
      this
    }
    
    def tags(v: Seq[String]): Builder[State] = {
      obj.`tags` = v
      this
    }
    def tags(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`tags` = v
        case None => obj.tagsUnset()
      }
      this
    }
    
    def timeToExpire(v: Int): Builder[State] = {
      obj.`timeToExpire` = v
      this
    }
    def timeToExpire(vOpt: Option[Int]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`timeToExpire` = v
        case None => obj.timeToExpireUnset()
      }
      this
    }
    
    def messages(v: Seq[String]): Builder[State] = {
      obj.`messages` = v
      this
    }
    def messages(vOpt: Option[Seq[String]]): Builder[State] = {
      vOpt match {
        case Some(v) => obj.`messages` = v
        case None => obj.messagesUnset()
      }
      this
    }
    
    
    /**
     * No evidence is needed because nothing is required. It returns obj and sets the field to
     * null, so a second call throws IllegalStateException and the builder is spent.
     */
    def result(): Incoming = {
      if (obj eq null) {
        throw new IllegalStateException("Incoming.Builder.result invoked multiple times. Use a new Builder.")
      }
      val ret = obj
      obj = null
      ret
    }
  }
  
  object Builder {
    // Phantom types for tracking whether required fields have been specified
    type HasAll = Any
    type AllSpecified = Builder[HasAll]
    type AllUnspecified = Builder[Any]
  }
  
  /**
   * Returns a builder over a fresh raw record with every field unset, and result may be called on
   * it straight away.
   */
  def newBuilder: Incoming.Builder.AllUnspecified =
    new Incoming.Builder(createRawRecord)
  
  
  implicit val companionProvider: _root_.io.fsq.exceptionator.model.gen.IncomingCompanionProvider = new _root_.io.fsq.exceptionator.model.gen.IncomingCompanionProvider
  
  /**
   * Sits in the companion's implicit scope, so sorted collections of Incoming use compare without
   * an import.
   */
  implicit val __$ordering: Ordering[Incoming] = new Ordering[Incoming] {
    override def compare(x: Incoming, y: Incoming): Int = x.compare(y)
  }
  /**
   * Gives Java APIs that take a Comparator the same order as compare.
   */
  implicit val __$comparator: java.util.Comparator[Incoming] = new java.util.Comparator[Incoming] {
    override def compare(x: Incoming, y: Incoming): Int = x.compare(y)
  }
}
