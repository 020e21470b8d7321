/*
 * Turns each argument into an Incoming wrapped in a NoticeRecord, and drops malformed arguments
 * with a message on stderr. One timestamp, taken once, stamps every Incoming, sets every expiry
 * and keys the single HistoryRecord. That record is written into one TMemoryBuffer and then read
 * back from the same buffer, so the read consumes exactly the bytes just written.
 */
package io.fsq.exceptionator.example

import io.fsq.exceptionator.model.gen.{HistoryRecord, Incoming, NoticeRecord}
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.bson.types.ObjectId
import org.joda.time.DateTime

/**
 * The library's one short caller. Each argument describes an exception as
 * host/version/ExceptionClass/message; each becomes a notice of one history, which is written
 * with the binary protocol, read back and printed.
 */
object HistoryExample {
  def main(args: Array[String]): Unit = {
    val now = DateTime.now()
    val notices = args.toVector.flatMap { arg =>
      // The limit of 4 keeps later slashes in the message: "web1/1.2/E/a/b" yields message "a/b".
      // Three parts or fewer fall to the skip case.
      arg.split("/", 4) match {
        case Array(host, version, exceptionClass, message) =>
          val incoming = Incoming.newBuilder
            .host(host)
            .version(version)
            .exceptions(Vector(exceptionClass))
            .messages(Vector(message))
            .date(now.getMillis)
            .result()
          Some(NoticeRecord.newBuilder
            .id(new ObjectId())
            .tags(Vector(host))
            .expireAt(now.plusDays(7))
            .notice(incoming)
            .result())
        case _ =>
          System.err.println(s"skipped '$arg': expected host/version/ExceptionClass/message")
          None
      }
    }

    // Buckets are the distinct exception classes, so two arguments naming one class give one
    // bucket. noticeOrThrow cannot throw here, since every notice was built with one.
    val history = HistoryRecord.newBuilder
      .id(now)
      .buckets(notices.flatMap(_.noticeOrThrow.exceptions).distinct)
      .notices(notices)
      .result()

    val buffer = new TMemoryBuffer(1024)
    history.write(new TBinaryProtocol(buffer))
    val readBack = HistoryRecord.createRawRecord
    readBack.read(new TBinaryProtocol(buffer))

    println(readBack)
    println(s"read back equals original: ${readBack == history}")
    println("notices in order:")
    notices.sorted.foreach(notice => println(s"  $notice"))
  }
}
