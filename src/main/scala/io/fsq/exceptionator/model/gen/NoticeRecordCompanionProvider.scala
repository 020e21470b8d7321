/*
 * Supplies spindle's runtime with the NoticeRecordMeta companion object whenever NoticeRecord's
 * companion is requested.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.CompanionProvider

class NoticeRecordCompanionProvider extends CompanionProvider[NoticeRecord] {
  type CompanionT = NoticeRecordMeta
  override def provide: NoticeRecordMeta = NoticeRecord
}
