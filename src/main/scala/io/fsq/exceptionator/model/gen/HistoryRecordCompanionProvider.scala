/*
 * Supplies the HistoryRecord companion object, typed as HistoryRecordMeta, through the spindle
 * CompanionProvider interface.
 */
package io.fsq.exceptionator.model.gen

import io.fsq.spindle.runtime.CompanionProvider

class HistoryRecordCompanionProvider extends CompanionProvider[HistoryRecord] {
  type CompanionT = HistoryRecordMeta
  override def provide: HistoryRecordMeta = HistoryRecord
}
